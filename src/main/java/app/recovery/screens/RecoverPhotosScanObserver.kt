/*
 * Updates the recover screen from the view model's restoring flag. True shows saving progress.
 * False shows completion, ends any open action mode and resets the flag to null.
 */
package app.recovery.screens

import android.util.Log
import androidx.lifecycle.Observer
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.RecoverPhotosScreenFragment

internal class RecoverPhotosScanObserver(private val fragment: RecoverPhotosScreenFragment) :
    Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        if (it != null) {
            try {
                if (it) {
                    RecoverPhotosScreenFragment.showSavingProgress(fragment)
                } else {
                    RecoverPhotosScreenFragment.showSavingComplete(fragment)
                    if(fragment.actionMode != null)
                    fragment.actionMode!!.finish()
                    // Setting null makes a re-delivered value hit the null check, so completion is
                    // not handled twice.
                    fragment.mViewModel.restoring.value = null
                }
            } catch (e: Exception) {
                // Any UI failure is logged instead of thrown, so the observer survives it.
                Log.e("RecoverPhotos", "restoring UI failed", e)
            }
        }
    }
}
