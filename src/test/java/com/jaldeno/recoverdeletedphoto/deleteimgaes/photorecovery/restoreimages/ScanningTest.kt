/*
 * Scans a storage tree built for each test and compares what the scan screen found, folder by
 * folder. found maps each folder's path relative to the storage root to the sorted names of its
 * photos, so scan order doesn't matter. A normal scan should find images only in dot folders and a
 * deep scan images everywhere but the recovery folder Stored Images_Photos, with the title showing
 * the count; an empty storage ends on Go Back.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.view.View
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.nav
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.scan
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScrapperScreenFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanningTest {
    private fun ScrapperScreenFragment.found(root: File) = mViewModel.folders.value!!.associate {
        it.path.removePrefix(root.path) to it.photosList.map { photo -> File(photo.path).name }.sorted()
    }

    @Test
    fun normalScanFindsHiddenImagesAndDeepScanEveryImageOutsideTheRecoveryFolder() {
        val root = TestApp.storage()
        TestApp.image(File(root, "DCIM/.hidden/a.png"), 4)
        TestApp.image(File(root, "DCIM/.hidden/b.png"), 5)
        // Not an image, so it is expected in neither scan's lists.
        File(root, "DCIM/.hidden/notes.txt").writeText("not an image")
        TestApp.image(File(root, ".thumbs/e.png"), 6)
        TestApp.image(File(root, "Pictures/c.png"), 7)
        TestApp.image(File(root, "Stored Images_Photos/d.png"), 8)
        val activity = TestApp.start()

        val normal = activity.scan(deep = false)
        // e.png under the root's own .thumbs counts as hidden too, while c.png and d.png are left
        // out.
        assertEquals(mapOf("/DCIM/.hidden" to listOf("a.png", "b.png"), "/.thumbs" to listOf("e.png")), normal.found(root))
        assertEquals("3", normal.mBinding.titleView.text.toString())
        assertEquals(View.INVISIBLE, normal.mBinding.iconView.visibility)
        assertEquals(View.VISIBLE, normal.mBinding.seeImagesButton.visibility)
        assertTrue(ShadowToast.showedToast("Scanning Started") && ShadowToast.showedToast("Scanning Complete"))

        // Pops back to home, keeping it, so scan() starts from the scan button again.
        activity.nav().popBackStack(R.id.mainScreenFragment, false)
        TestApp.idle()
        val deep = activity.scan(deep = true)
        assertEquals(mapOf(
            "/DCIM/.hidden" to listOf("a.png", "b.png"), "/.thumbs" to listOf("e.png"), "/Pictures" to listOf("c.png")
        ), deep.found(root))
        // Deep count 4 is a, b, e and c; d in the recovery folder is still excluded.
        assertEquals("4", deep.mBinding.titleView.text.toString())
    }

    @Test
    fun anEmptyStorageEndsWithGoBack() {
        TestApp.storage()
        val activity = TestApp.start()
        val scrapper = activity.scan(deep = false)
        // With no images the scan ends on Go Back, the second branch of scan()'s wait condition.
        assertEquals(View.VISIBLE, scrapper.mBinding.goBackButton.visibility)
        assertEquals(View.INVISIBLE, scrapper.mBinding.seeImagesButton.visibility)

        scrapper.mBinding.goBackButton.performClick()
        TestApp.idle()
        assertEquals(R.id.scanDeepScreenFragment, activity.nav().currentDestination!!.id)
    }
}
