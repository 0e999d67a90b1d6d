/*
 * Updates the scan screen from the view model's scanning flag. True hides the see-images and back
 * buttons and shows a start toast. False shows see-images if folders were found, or the back
 * button if none were, then resets the flag and shows a completion toast.
 */
package app.recovery.screens

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScrapperScreenFragment

class ScanStatusObserver(private val fragment: ScrapperScreenFragment) : Observer<Boolean?> {

    override fun onChanged(it: Boolean?) {
        if (it != null) {
            if (it) {
                fragment.mBinding.seeImagesButton.visibility = View.INVISIBLE
                Toast.makeText(fragment.requireActivity().applicationContext,"Scanning Started",Toast.LENGTH_SHORT).show()
                fragment.mBinding.goBackButton.visibility = View.GONE
            } else {
                // When folders is null, neither button changes.
                fragment.mViewModel.folders.value?.let { folders ->
                    if (folders.isNotEmpty()) {
                        fragment.mBinding.seeImagesButton.visibility = View.VISIBLE
                        fragment.mBinding.goBackButton.visibility = View.GONE
                    }else{
                        fragment.mBinding.goBackButton.visibility = View.VISIBLE
                    }
                }
                // Reset to null so that a re-delivered value is skipped by the null check and
                // completion is not shown twice.
                fragment.mViewModel.isScanning.value = null
                Toast.makeText(fragment.requireActivity().applicationContext,"Scanning Complete",Toast.LENGTH_SHORT).show()
            }
        }
    }

}
