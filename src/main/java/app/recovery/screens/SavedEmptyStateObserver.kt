/*
 * Observer of a Boolean flag for the saved screen. True hides the progress bar and, if the image
 * list is empty, shows the empty-state text. False hides the empty-state text.
 */
package app.recovery.screens

import android.view.View
import androidx.lifecycle.Observer
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.SavedScreenFragment

class SavedEmptyStateObserver<T>(private val fragment: SavedScreenFragment) :
    Observer<T> {
    override fun onChanged(payload: T) {
        val value = payload as Boolean
        if (value) {
            fragment.mBinding.progressBar.visibility = View.GONE
            if (fragment.mViewModel.images.value?.isEmpty()!!) {
                fragment.mBinding.noImageFoundTextView.visibility = View.VISIBLE
            }
        } else {
            fragment.mBinding.noImageFoundTextView.visibility = View.GONE
        }
    }
}
