/*
 * Click handler that starts photo recovery for the selected images. It first compares the free
 * space on external storage with the total size of the selected files, and stops with a warning
 * dialog when space is short. Otherwise it cancels any recovery still running in the view model's
 * scope, puts a new main-thread scope in its place and launches restoreImagesInit there. With
 * nothing selected it only shows a toast.
 */
package app.recovery.screens

import android.app.AlertDialog
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import android.util.Log
import android.view.View
import android.widget.Toast
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.RecoverPhotosScreenFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import restore.viewmodels.restoreImagesInit

class RecoverClickListener(private val fragment: RecoverPhotosScreenFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        if (RecoverPhotosScreenFragment.getViewModel(fragment).selectedImages.isNotEmpty()) {
            val internalStorage = Environment.getExternalStorageDirectory()
            val stat = StatFs(internalStorage.path)
            val blockSize = stat.blockSizeLong
            // Free bytes are block size times available blocks, e.g. 4096 × 1,000,000 =
            // 4,096,000,000; a 5,000,000,000-byte selection would then show the dialog.
            val bytesAvailable = blockSize * stat.availableBlocksLong
            println("bytes Available: ${Formatter.formatFileSize(fragment.context, bytesAvailable)}")
            val selectedSize = fragment.selectedSize()
            println("bytes Available File size: ${Formatter.formatFileSize(fragment.context, selectedSize)}")
            if (bytesAvailable < selectedSize) {
                AlertDialog.Builder(fragment.context)
                    .setIcon(android.R.drawable.ic_dialog_alert).setTitle("Low Storage")
                    .setMessage(
                        "Selected Files size (${Formatter.formatFileSize(fragment.context, selectedSize)}) " +
                                "has exceeded the Storage space available (${Formatter.formatFileSize(fragment.context, bytesAvailable)}) " +
                                "on your Device. Please deselect some files."
                    ).setNegativeButton(
                        "Ok", null
                    ).show()
                // Returning here leaves any running recovery untouched and starts nothing new.
                return
            }

            val sharedViewModel = RecoverPhotosScreenFragment.getViewModel(fragment)

            // A running recovery is cancelled and replaced by a fresh scope before starting again
            if (sharedViewModel.scope.isActive) {
                sharedViewModel.scope.cancel()
                Log.d("progress cancelled", "canceled")
                // A cancelled scope cannot launch new work, so a fresh one is needed before the
                // launch below.
                sharedViewModel.scope = CoroutineScope(Dispatchers.Main)
            }
            sharedViewModel.scope.launch {
                sharedViewModel.restoreImagesInit()
            }
        } else {
            Toast.makeText(fragment.context, "No Image was selected to be recovered", Toast.LENGTH_SHORT).show()
        }
    }
}
