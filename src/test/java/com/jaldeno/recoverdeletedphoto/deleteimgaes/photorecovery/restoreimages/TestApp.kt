/*
 * Shared drivers for the Robolectric tests. start builds MainActivity through its full lifecycle,
 * and each click helper idles the main looper afterwards so posted work runs before the caller
 * asserts; waitFor extends this to background work by polling. scan chains the clicks from home
 * through the options screen, and for a deep scan the Watch Video dialog, then waits for either
 * end of the scan. storage and image build the files a scan sees.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.content.DialogInterface
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.photo.util.StorageHelper
import app.ui.adapter.PhotoAdapter
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScrapperScreenFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Test helpers: start the app, drive its main looper, lay images on its storage. */
object TestApp {
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Runs the tasks due now on the main looper; posted tasks run only when a test asks.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Idles the main looper while background work (the scans) runs, until the condition holds. */
    fun waitFor(condition: () -> Boolean) {
        // Polls for up to 20 seconds, idling and then sleeping 10 ms so background threads can
        // post; one last idle runs anything posted at the end before the assertion, which fails
        // with "timed out".
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
        idle()
        assertTrue("timed out", condition())
    }

    fun MainActivity.nav(): NavController = navHost().navController

    /**
     * The host's primary navigation fragment is the screen on show; !! throws when there is none.
     */
    fun MainActivity.screen(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }

    /** Scans from the home screen, deep through the "Watch Video" dialog, and waits for the end. */
    fun MainActivity.scan(deep: Boolean): ScrapperScreenFragment {
        click(R.id.scan_button)
        if (deep) {
            click(R.id.deep_scan_button)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
        } else {
            click(R.id.normal_scan_button)
        }
        val scrapper = screen() as ScrapperScreenFragment
        // && binds before ||: a scan that found images ends when isScanning is null with progress
        // set, an empty one when Go Back shows.
        waitFor {
            scrapper.mViewModel.isScanning.value == null && scrapper.mViewModel.progress.value != 0 ||
                scrapper.mBinding.goBackButton.visibility == View.VISIBLE
        }
        return scrapper
    }

    /** Taps a photo row of a list screen, which opens its popup menu. */
    fun MainActivity.tapRow(listId: Int, position: Int) {
        val list = findViewById<RecyclerView>(listId)
        (list.findViewHolderForAdapterPosition(position) as PhotoAdapter.PhotoViewHolder).binding.container.performClick()
        idle()
    }

    /** Picks the item with this title from the popup menu on screen. */
    fun pickFromPopup(title: String) {
        // The popup's content is searched for its ListView, because the menu items live in that
        // list's adapter.
        val items = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.listView()!!
        val position = (0 until items.adapter.count).first { (items.adapter.getItem(it) as MenuItem).title == title }
        items.performItemClick(null, position, position.toLong())
        idle()
    }

    private fun View.listView(): ListView? = when (this) {
        is ListView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).listView() }
        else -> null
    }

    /**
     * The external storage, emptied. StorageHelper keeps the recovery folder it found first, so
     * every test is pinned to that folder's storage.
     */
    fun storage(): File {
        val root = File(StorageHelper.PHOTO_FOLDER_PATH).parentFile!!
        // Deleting and recreating the root also removes the recovery folder, so each test starts
        // with it absent.
        root.deleteRecursively()
        root.mkdirs()
        // Points Environment's external storage at this root.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath())
        return root
    }

    /** Writes a real PNG image of the given size, creating its folders. */
    fun image(file: File, width: Int, height: Int = width): File {
        file.parentFile!!.mkdirs()
        // A new BufferedImage is all black, so only the size tells two files apart.
        ImageIO.write(BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file)
        return file
    }
}
