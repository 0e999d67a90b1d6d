/*
 * Scans three images spread over two folders in deep mode and opens the folder list, checking one
 * row per folder with its image count. It then taps a folder and checks that only that folder's
 * photos reach the recover screen. The isDeepScan flag is checked on the arguments the folder
 * screen received.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import androidx.recyclerview.widget.RecyclerView
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.nav
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.scan
import app.databinding.AlbumItemBinding
import app.ui.adapter.PhotoAdapter
import app.ui.adapter.PhotoGroupAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FoundFoldersTest {
    @Test
    fun listsOneRowAFolderAndATapOpensItsPhotos() {
        val root = TestApp.storage()
        TestApp.image(File(root, "Camera/a.png"), 4)
        TestApp.image(File(root, "Camera/b.png"), 5)
        TestApp.image(File(root, "Screens/c.png"), 6)
        val activity = TestApp.start()
        activity.scan(deep = true).mBinding.seeImagesButton.performClick()
        TestApp.idle()
        assertEquals(R.id.groupScreenFragment, activity.nav().currentDestination!!.id)
        assertTrue(activity.nav().currentBackStackEntry!!.arguments!!.getBoolean("isDeepScan"))

        val list = activity.findViewById<RecyclerView>(R.id.photo_group_recycler_view)
        // Rows are keyed by folder name, taken from the bound album's path, so the check does not
        // depend on row order; only rows laid out as children are seen.
        val rows = (0 until list.childCount).associate {
            val binding = (list.getChildViewHolder(list.getChildAt(it)) as PhotoGroupAdapter.PhotoGroupViewHolder).binding as AlbumItemBinding
            File(binding.mAlbum.path).name to binding
        }
        assertEquals(mapOf("Camera" to "(2) Image(s) ", "Screens" to "(1) Image(s) "), rows.mapValues { it.value.mboundView2.text.toString() })

        rows.getValue("Camera").container.performClick()
        TestApp.idle()
        assertEquals(R.id.recoverPhotosScreenFragment, activity.nav().currentDestination!!.id)
        val photos = (activity.findViewById<RecyclerView>(R.id.files_recycler_view).adapter as PhotoAdapter).currentList
        // Sorted because the order of the recover list is not under test.
        assertEquals(listOf("a.png", "b.png"), photos.map { File(it.path).name }.sorted())
    }
}
