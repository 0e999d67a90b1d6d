/*
 * Drives the recover screen from a real scan: openRecoverScreen lays three PNGs in the hidden
 * folder .photos, sets the free space through ShadowStatFs, scans, opens See Images and then the
 * first folder, and keeps the fragment it lands on. row finds a laid-out row by its photo's file
 * name, and tap clicks it and idles, so each selection settles before the next assertion.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoItemBinding
import app.databinding.PhotoItemBindingBase
import app.photo.util.StorageHelper
import app.ui.adapter.PhotoAdapter
import app.ui.adapter.PhotoGroupAdapter
import app.ui.adapter.PhotoItemClickListener
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.click
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.scan
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.screen
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.RecoverPhotosScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecoverTest {
    /**
     * All three are set by openRecoverScreen; reading one before it runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var root: File
    private lateinit var activity: MainActivity
    private lateinit var recover: RecoverPhotosScreenFragment

    /** Scans three hidden photos and opens their folder on the recover screen. */
    private fun openRecoverScreen(freeBlocks: Int) {
        root = TestApp.storage()
        // Square sizes of 4, 5 and 6 pixels give each PNG different bytes, which is what lets
        // recovered() tell the copies apart by content.
        for ((name, size) in listOf("a.png" to 4, "b.png" to 5, "c.png" to 6)) {
            TestApp.image(File(root, ".photos/$name"), size)
        }
        // The same count fills total, free and available blocks, so freeBlocks = 0 reports a
        // storage with no room, which the second test needs for its Low Storage dialog.
        ShadowStatFs.registerStats(root, freeBlocks, freeBlocks, freeBlocks)
        activity = TestApp.start()
        activity.scan(deep = false).mBinding.seeImagesButton.performClick()
        TestApp.idle()
        val folders = activity.findViewById<RecyclerView>(R.id.photo_group_recycler_view)
        (folders.getChildViewHolder(folders.getChildAt(0)) as PhotoGroupAdapter.PhotoGroupViewHolder).binding.container.performClick()
        TestApp.idle()
        recover = activity.screen() as RecoverPhotosScreenFragment
    }

    /**
     * Looks only among attached rows, and first throws NoSuchElementException when no row shows
     * that file.
     */
    private fun row(name: String): PhotoItemBinding {
        val list = activity.findViewById<RecyclerView>(R.id.files_recycler_view)
        return (0 until list.childCount)
            .map { (list.getChildViewHolder(list.getChildAt(it)) as PhotoAdapter.PhotoViewHolder).binding as PhotoItemBinding }
            .first { File(it.mPhoto.path).name == name }
    }

    private fun tap(name: String) {
        row(name).container.performClick()
        TestApp.idle()
    }

    /**
     * Bytes of every file in the recovery folder, as a set so names and order don't matter; a
     * missing folder gives an empty set through orEmpty.
     */
    private fun recovered() = File(StorageHelper.PHOTO_FOLDER_PATH).listFiles().orEmpty().map { it.readBytes().toList() }.toSet()

    @Test
    fun recoversTheTwoSelectedPhotosAndEndsTheSelection() {
        openRecoverScreen(freeBlocks = 1000)
        // A click on a row that has no position (one being removed) selects nothing.
        val list = activity.findViewById<RecyclerView>(R.id.files_recycler_view)
        // Inflated but never bound or attached, so the holder has no adapter position when its
        // listener is called directly.
        val unbound = PhotoAdapter.PhotoViewHolder(PhotoItemBindingBase.inflate(activity.layoutInflater, list, false))
        PhotoItemClickListener(unbound, recover).onClick(unbound.binding.root)
        assertNull(recover.actionMode)
        tap("a.png")
        tap("c.png")
        assertEquals("2 Selected", recover.actionMode!!.title)
        // mboundView3 is shown on a selected row and hidden on one that isn't.
        assertEquals(View.VISIBLE, row("a.png").mboundView3.visibility)
        assertEquals(View.GONE, row("b.png").mboundView3.visibility)
        assertTrue(activity.findViewById<View>(R.id.recover_button).isEnabled)

        activity.click(R.id.recover_button)
        // The copy runs in the background; waitFor idles until restoring is null again.
        TestApp.waitFor { recover.mViewModel.restoring.value == null }
        val sources = listOf("a.png", "c.png").map { File(root, ".photos/$it").readBytes().toList() }.toSet()
        assertEquals(sources, recovered())
        val recoveryFolder = File(StorageHelper.PHOTO_FOLDER_PATH).canonicalPath
        // Every descriptor this process holds, resolved to its file; one that can't be resolved
        // becomes an empty string and drops out of the filter, and where /proc/self/fd is absent
        // the list is empty.
        val open = File("/proc/self/fd").listFiles().orEmpty().map { runCatching { it.canonicalPath }.getOrDefault("") }
        assertEquals(emptyList<String>(), open.filter { it.startsWith(recoveryFolder) })
        assertTrue(recover.mViewModel.imagesToRestore.isEmpty())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recover_button).visibility)
        // The dialog stays up right after the copy and must be gone after one second of looper
        // time, which idleFor advances.
        assertTrue(recover.progressDialog!!.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(recover.progressDialog)
    }

    @Test
    fun selectAllTogglesAndLowStorageRecoversNothing() {
        openRecoverScreen(freeBlocks = 0)
        tap("b.png")
        val selectAll = recover.actionMode!!.menu.findItem(R.id.nav_action_mode_select_all)
        // Select-all counts the already selected b.png once, so the title reads 3, not 4.
        recover.onActionItemClicked(recover.actionMode, selectAll)
        TestApp.idle()
        assertEquals("3 Selected", recover.actionMode!!.title)
        assertEquals(R.drawable.ic_checked_24, shadowOf(selectAll.icon as BitmapDrawable).createdFromResId)

        activity.click(R.id.recover_button)
        assertEquals("Low Storage", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertTrue(recovered().isEmpty())

        recover.onActionItemClicked(recover.actionMode, selectAll)
        TestApp.idle()
        assertEquals("0 Selected", recover.actionMode!!.title)
        assertEquals(R.drawable.ic_baseline_radio_button_unchecked_24, shadowOf(selectAll.icon as BitmapDrawable).createdFromResId)
        assertFalse(activity.findViewById<View>(R.id.recover_button).isEnabled)
    }
}
