package restore.viewmodels

import app.photo.util.StorageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Copies each entry of imagesToRestore into PHOTO_FOLDER_PATH under a name taken from the current
 * time in milliseconds and the entry's index. restoring stays true while copying.
 */
suspend fun SharedViewModel.restoreImagesInit() {
    restoring.value = true
    withContext(Dispatchers.IO) {
        val folder = File(StorageHelper.PHOTO_FOLDER_PATH);
        if (!folder.exists() ) {
            folder.mkdirs();
        }

        // A source that cannot be opened is skipped and the loop moves on.
        imagesToRestore.forEachIndexed { index, it ->
            val file = File(it.path)
            val name = "${System.currentTimeMillis()}_$index.jpg"
            val newFile = File(folder, name);

            try {
                // Both streams are closed once the copy ends, or fails.
                FileInputStream(file).use { inputStream ->
                    FileOutputStream(newFile).use { out ->
                        val buf = ByteArray(1024)
                        var len: Int
                        // read returns -1 at end of stream, which ends the loop. Each chunk is at
                        // most 1024 bytes.
                        while (inputStream.read(buf).also { len = it } > 0) {
                            out.write(buf, 0, len)
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
            }
        }
        restoring.postValue(false)
    }
}
