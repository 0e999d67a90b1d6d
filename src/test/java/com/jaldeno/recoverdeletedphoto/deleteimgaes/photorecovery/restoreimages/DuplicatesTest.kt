/*
 * Runs the duplicates screen over test storage holding one byte-identical pair, an unrelated image
 * and two same-size files that differ after the first byte. It checks the header texts and the
 * list, opens one row's details and then deletes that row. The deletion part passes only if
 * exactly the tapped file is removed while its twin and the other image stay.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.click
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.screen
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.tapRow
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.duplicates.DuplicateFragments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DuplicatesTest {
    @Test
    fun listsTheTwinsAndDeletesExactlyTheTappedOne() {
        val root = TestApp.storage()
        val original = TestApp.image(File(root, "Pics/original.png"), 8)
        // copyTo makes a byte-for-byte twin, the only pair expected in the list.
        original.copyTo(File(root, "Pics/copy.png"))
        TestApp.image(File(root, "Pics/other.png"), 30)
        // Same size and leading byte, other content: not duplicates.
        File(root, "Pics/lookalike1.png").writeBytes(byteArrayOf(1, 2, 3, 4))
        File(root, "Pics/lookalike2.png").writeBytes(byteArrayOf(1, 5, 6, 7))
        val activity = TestApp.start()
        activity.click(R.id.duplicate_button)
        val screen = activity.screen() as DuplicateFragments
        // Waits until the progress view is gone and the list has rows, not just one of the two.
        TestApp.waitFor { screen.mBinding.progressContainer.visibility == View.GONE && screen.adapter.currentList.isNotEmpty() }
        assertEquals("Duplicate Photos", activity.supportActionBar!!.title)
        assertEquals("2 Duplicate(s) Found", screen.mBinding.duplicatesFound.text.toString())
        assertEquals("4/5 files Scanned", screen.mBinding.statusTextView.text.toString())
        // Compared as sets because the test does not fix the order of the two rows.
        assertEquals(setOf("original.png", "copy.png"), screen.adapter.currentList.map { File(it.path).name }.toSet())
        assertEquals(View.GONE, screen.mBinding.noImagesTextView.visibility)

        activity.tapRow(R.id.recycler_view, 0)
        TestApp.pickFromPopup("Details")
        // The tapped row is taken to be data[0], so the details check and the delete below both
        // refer to that file.
        val first = File(screen.data[0].path)
        val details = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(details, details.startsWith("NAME: ${first.name}\nLOCATION: ${first.path}\nFILE SIZE: "))

        activity.tapRow(R.id.recycler_view, 0)
        TestApp.pickFromPopup("Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitFor { screen.adapter.currentList.size == 1 }
        assertFalse(first.exists())
        // Whichever twin sat in row 0 is deleted, and the other one is the one expected to stay.
        val kept = setOf("original.png", "copy.png").minus(first.name).single()
        assertTrue(File(root, "Pics/$kept").exists() && File(root, "Pics/other.png").exists())
        assertEquals(listOf(kept), screen.adapter.currentList.map { File(it.path).name })
    }
}
