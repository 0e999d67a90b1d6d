/*
 * Starts the app and checks that the home screen is the first destination and that the main
 * buttons and banner frame are visible. It also checks the button labels, the title, and that
 * storage access was asked for. The permission check relies on MainActivity requesting only while
 * some storage permission is missing.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.Manifest
import android.view.View
import android.widget.Button
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.nav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheHomeScreenWithItsButtonsAndAsksForStorage() {
        val activity = TestApp.start()

        assertEquals(R.id.mainScreenFragment, activity.nav().currentDestination!!.id)
        for (id in listOf(R.id.scan_button, R.id.duplicate_button, R.id.large_button, R.id.adaptive_banner_frame)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
        val texts = listOf(R.id.stored_button, R.id.rate_button, R.id.share_button, R.id.more_button)
            .map { activity.findViewById<Button>(it).text.toString() }
        assertEquals(listOf("Saved", "Rate", "Share", "More"), texts)
        assertEquals("Photo Recovery", activity.supportActionBar!!.title)
        // lastRequestedPermission holds the permissions of the most recent request.
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions
            .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }
}
