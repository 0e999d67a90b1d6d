/*
 * Opens a system chooser to send a plain-text recommendation that names the app and appends its
 * store listing link, built from the package name.
 */
package app.photo.util

import android.Manifest
import android.content.Context
import android.content.Intent
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

object AppShareHelper {

    val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun shareApp(context: Context) {

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // After trimIndent, the text ends with the app name and one newline, so the appended link
        // starts on its own line.
        var shareMessage = """
            Let me recommend you this application
            
            ${context.getString(R.string.app_name)}
            
            """.trimIndent()

        shareMessage += "https://play.google.com/store/apps/details?id=" + context.applicationContext.packageName
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        context.startActivity(Intent.createChooser(intent, "Share using"))
    }
}
