/*
 * Checks the large photos screen on three images made with different arguments, and on empty
 * storage. The first test expects the list largest first, then deletes the middle row through the
 * popup and its confirm button, and checks that only that file and its row go. The second checks
 * the empty view and a scanned count of zero.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.click
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.screen
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.tapRow
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.largeFiles.LargeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LargePhotosTest {
    @Test
    fun listsEveryImageLargestFirstAndDeletesTheTappedOne() {
        val root = TestApp.storage()
        val small = TestApp.image(File(root, "A/small.png"), 4)
        val large = TestApp.image(File(root, "B/large.png"), 40, 300)
        val medium = TestApp.image(File(root, "A/medium.png"), 20, 100)
        val activity = TestApp.start()
        activity.click(R.id.large_button)
        val screen = activity.screen() as LargeFragment
        // With images present, the wait also needs rows, so the assertions do not run before the
        // list is filled.
        TestApp.waitFor { screen.binding.scanContainer.visibility == View.GONE && screen.adapter.currentList.isNotEmpty() }
        assertEquals("Large Photos", activity.supportActionBar!!.title)
        // Paths are compared in order, so this pins the sort.
        assertEquals(listOf(large, medium, small).map { it.path }, screen.adapter.currentList.map { it.path })
        assertEquals(View.GONE, screen.binding.emptyView.visibility)

        // Row 1 is medium in the order checked above.
        activity.tapRow(R.id.recycler_view, 1)
        TestApp.pickFromPopup("Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.idle()
        assertFalse(medium.exists())
        assertEquals(listOf(large, small).map { it.path }, screen.adapter.currentList.map { it.path })
    }

    @Test
    fun anEmptyStorageShowsTheEmptyView() {
        TestApp.storage()
        val activity = TestApp.start()
        activity.click(R.id.large_button)
        val screen = activity.screen() as LargeFragment
        // Only the scan container is waited on here, since the list stays empty.
        TestApp.waitFor { screen.binding.scanContainer.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.binding.emptyView.visibility)
        assertEquals("0 files Scanned", screen.binding.progressText.text.toString())
    }
}
