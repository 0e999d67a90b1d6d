/*
 * Shows each non-null duplicate count as the fragment's "N Duplicate(s) Found" text; a null value
 * leaves the text unchanged.
 */
package app.scan.duplicates

import androidx.lifecycle.Observer
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.duplicates.DuplicateFragments

class DuplicateCountObserver(private val fragment: DuplicateFragments) : Observer<Int?> {
    override fun onChanged(t: Int?) {
        t?.let {
            fragment.mBinding.duplicatesFound.text = "$it Duplicate(s) Found"
        }
    }
}
