/*
 * Runnable that closes the fragment's progress dialog if it is showing, then clears the reference
 * so a later run finds nothing to close.
 */
package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.RecoverPhotosScreenFragment

class DismissDialogRunnable(private val fragment: RecoverPhotosScreenFragment) : Runnable {
    override fun run() {

        if (fragment.progressDialog?.isShowing == true) {
            fragment.progressDialog?.dismiss()
        }
        fragment.progressDialog = null


    }
}
