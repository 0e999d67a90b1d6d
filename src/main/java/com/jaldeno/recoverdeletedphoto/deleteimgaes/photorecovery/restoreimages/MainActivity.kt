/*
 * Sets up the activity's layout and asks for storage access when any of the listed permissions is
 * still missing. It then starts the app-open ad, which shows itself as soon as it loads.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.photo.util.AppShareHelper
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.utils.AppOpenManager

/**
 * Hosts the navigation graph, whose start is the home screen.
 */
class MainActivity : AppCompatActivity() {
    lateinit var appOpenManager: AppOpenManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (AppShareHelper.storagePermissions.any {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }) {
            // All listed permissions are asked for together, including those already granted, and
            // the request code tags the result.
            ActivityCompat.requestPermissions(this, AppShareHelper.storagePermissions, STORAGE_REQUEST_CODE)
        }

        appOpenManager = AppOpenManager(this)
        appOpenManager.loadAd()
    }

    companion object {
        const val STORAGE_REQUEST_CODE = 1
    }
}
