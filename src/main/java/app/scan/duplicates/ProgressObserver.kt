/*
 * Shows the progress container on true. On false it hides the container and reveals the no-images
 * text when the fragment's stored data is empty, which depends on the list arriving first. Null is
 * ignored.
 */
package app.scan.duplicates

import android.view.View
import androidx.lifecycle.Observer
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.duplicates.DuplicateFragments

class ProgressObserver(private val fragment: DuplicateFragments) : Observer<Boolean?> {
    override fun onChanged(t: Boolean?) {
        t?.let {
            if (it) {
                fragment.mBinding.progressContainer.visibility = View.VISIBLE
            } else {
                fragment.mBinding.progressContainer.visibility = View.GONE
                if (fragment.data.isEmpty()) {
                    fragment.mBinding.noImagesTextView.visibility = View.VISIBLE
                }
            }
        }
    }
}
