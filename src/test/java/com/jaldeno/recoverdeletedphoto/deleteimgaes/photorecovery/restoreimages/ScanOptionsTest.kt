/*
 * Covers the scan-options screen that the home scan button opens. scanOptions fakes the network
 * through the ConnectivityManager shadow before that click, then checks the screen is shown with
 * the action bar hidden. The tests follow its exits: back to home; a normal scan reached with
 * isDeepScan false; a deep scan that, online, passes a non-cancelable Watch Video dialog and a
 * Loading Ad dialog that closes with no ad before scanning with isDeepScan true; and, offline,
 * only an internet toast with no navigation.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.click
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.nav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ScanOptionsTest {
    private fun scanOptions(online: Boolean): MainActivity {
        TestApp.storage()
        val activity = TestApp.start()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Online is a Wi-Fi capability set; offline gives the active network no capabilities at
        // all, which the offline test expects to end in the internet toast.
        val capabilities = if (online) ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        } else null
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        activity.click(R.id.scan_button)
        assertEquals(R.id.scanDeepScreenFragment, activity.nav().currentDestination!!.id)
        assertFalse(activity.supportActionBar!!.isShowing)
        return activity
    }

    /**
     * arguments!! throws if the current destination was reached without arguments.
     */
    private fun MainActivity.deepScanArgument() = nav().currentBackStackEntry!!.arguments!!.getBoolean("isDeepScan")

    /**
     * Reads the title from appcompat's alertTitle view, since the dialog has no title getter.
     */
    private fun AlertDialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()

    @Test
    fun backReturnsHomeAndNormalScanOpensTheScanningScreen() {
        val activity = scanOptions(online = true)
        activity.click(R.id.back_image_button)
        assertEquals(R.id.mainScreenFragment, activity.nav().currentDestination!!.id)

        // Back on home, the options screen is opened again for the normal scan.
        activity.click(R.id.scan_button)
        activity.click(R.id.normal_scan_button)
        assertEquals(R.id.scrapperScreenFragment, activity.nav().currentDestination!!.id)
        assertFalse(activity.deepScanArgument())
    }

    @Test
    fun deepScanOnlineWatchesTheVideoThenScansDeep() {
        val activity = scanOptions(online = true)
        activity.click(R.id.deep_scan_button)
        val watch = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Watch Video", watch.title())
        assertFalse(shadowOf(watch).isCancelable)

        watch.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
        // no ad loads: the "Loading Ad" dialog closes and the scan goes on
        val loading = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Loading Ad", loading.title())
        assertFalse(loading.isShowing)
        assertEquals(R.id.scrapperScreenFragment, activity.nav().currentDestination!!.id)
        assertTrue(activity.deepScanArgument())
    }

    @Test
    fun deepScanOfflineOnlyAsksForTheInternet() {
        val activity = scanOptions(online = false)
        activity.click(R.id.deep_scan_button)
        assertEquals("Please Connect to Internet for this feature", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.scanDeepScreenFragment, activity.nav().currentDestination!!.id)
    }
}
