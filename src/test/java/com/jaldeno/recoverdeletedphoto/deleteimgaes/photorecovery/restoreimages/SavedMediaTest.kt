/*
 * Checks the saved-images screen that the home screen's stored button opens: openSaved clicks it
 * and waits for the progress bar to go. The tests expect files put straight into the recovery
 * folder to be listed, a tap on the first to start a viewer, and an absent folder to show the
 * no-image text.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.photo.util.StorageHelper
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.click
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.tapRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SavedMediaTest {
    private fun openSaved(): MainActivity {
        val activity = TestApp.start()
        activity.click(R.id.stored_button)
        TestApp.waitFor { activity.findViewById<ProgressBar>(R.id.progress_bar).visibility == View.GONE }
        return activity
    }

    @Test
    fun listsTheRecoveredFilesAndOpensOneInAViewer() {
        TestApp.storage()
        TestApp.image(File(StorageHelper.PHOTO_FOLDER_PATH, "1.jpg"), 4)
        TestApp.image(File(StorageHelper.PHOTO_FOLDER_PATH, "2.jpg"), 5)
        val activity = openSaved()
        val list = activity.findViewById<RecyclerView>(R.id.image_recycler_view)
        // The adapter is a ListAdapter, whose new list can arrive after a background diff, so the
        // count is awaited rather than read once.
        TestApp.waitFor { list.adapter!!.itemCount == 2 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_image_found_text_view).visibility)

        activity.tapRow(R.id.image_recycler_view, 0)
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("image/jpg", viewer.type)
        // The first row's name is read back because the test doesn't fix the list order.
        val name = File((list.adapter as app.ui.adapter.PhotoAdapter).currentList[0].path).name
        assertEquals("content://${activity.packageName}.provider/external_files/Stored%20Images_Photos/$name", viewer.dataString)
        // Only this flag is masked out, so other flags on the intent don't matter.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun aMissingFolderShowsTheNoImageText() {
        // storage() deletes the root, so the recovery folder doesn't exist at all here.
        TestApp.storage()
        val activity = openSaved()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.no_image_found_text_view).visibility)
    }
}
