/*
 * Toggles the scanning panel from the scanning flag: true shows it and false hides it.
 */
package app.largefiles.scan

import android.view.View

import androidx.lifecycle.Observer

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.largeFiles.LargeFragment

class ScanVisibilityObserver<T>(private val fragment: LargeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as? Boolean)?.let {
            if (it) {
                fragment.binding.scanContainer.visibility = View.VISIBLE
            } else {
                fragment.binding.scanContainer.visibility = View.GONE
                // If no results have reached fragment.photos when scanning ends, the empty view is
                // shown; nothing here hides it again.
                if (fragment.photos.isEmpty()) {
                    fragment.binding.emptyView.visibility = View.VISIBLE
                }
            }
        }
    }
}
