/*
 * Gathers candidate storage mount points and checks whether a file decodes as an image. The scan
 * runs the mount command and keeps slash-led fields from read-write vold lines that name a common
 * filesystem. It then always adds the primary external storage directory.
 */
package app.photo.util

import android.graphics.BitmapFactory
import android.os.Environment
import java.util.Locale
import java.util.regex.Pattern

object StorageHelper {

    val PHOTO_FOLDER_PATH = Environment.getExternalStorageDirectory().toString() + "/Stored Images_Photos/"

    fun getStoragePaths(): HashSet<String> {
        val paths = HashSet<String>()
        // Case-insensitive; a line matches only if vold, then a listed filesystem, then rw appear
        // in that order, e.g. "/dev/block/vold/x /mnt/ext vfat rw".
        val massStoragePattern = Pattern.compile("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")
        val output = StringBuilder()
        try {
            val process = ProcessBuilder().command("mount")
                .redirectErrorStream(true)
                .start()
            process.waitFor()
            val `is` = process.inputStream
            val buffer = ByteArray(1024)
            var read = `is`.read(buffer)
            while (read != -1) {
                output.append(String(buffer, 0, read))
                read = `is`.read(buffer)
            }
            `is`.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val lines = output.toString().split("\n").toTypedArray()
        for (line in lines) {
            // Lines mentioning asec are skipped in any letter case.
            if (!line.lowercase(Locale.US).contains("asec")) {
                if (massStoragePattern.matcher(line).matches()) {
                    val parts = line.split(" ").toTypedArray()
                    for (part in parts) {
                        if (part.startsWith("/")) {
                            // Drops the vold device field, so from the example above only /mnt/ext
                            // is kept.
                            if (!part.lowercase(Locale.US).contains("vold")) {
                                paths.add(part)
                            }
                        }
                    }
                }
            }
        }
        val externalStorage = Environment.getExternalStorageDirectory()
        externalStorage.absolutePath.also {
            // Always added, so the set is never empty; if the scan already found this path, the
            // HashSet keeps one entry.
            paths.add(it)
        }
        return paths
    }

    fun isValidImage(imagePath: String): Boolean {
        val opts = BitmapFactory.Options()
        // Only the bounds are decoded, not the pixels; when decoding fails, BitmapFactory leaves
        // outWidth and outHeight at -1.
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, opts)
        // True only when both dimensions were read.
        return !(opts.outWidth == -1 || opts.outHeight == -1)
    }
}
