/*
 * Shows the scan count in the fragment's progress text, so 42 becomes "42 files Scanned"; non-Int
 * values are ignored.
 */
package app.largefiles.scan

import androidx.lifecycle.Observer

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.largeFiles.LargeFragment

class ProgressObserver<T>(private val fragment: LargeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as? Int)?.let { count ->
            fragment.binding.progressText.text = "$count files Scanned"
        }
    }
}
