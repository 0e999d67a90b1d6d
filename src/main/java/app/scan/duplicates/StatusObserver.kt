/*
 * Copies every status string, null included, into the fragment's status text view, for example
 * "3/10 files Scanned".
 */
package app.scan.duplicates

import androidx.lifecycle.Observer
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.duplicates.DuplicateFragments

class StatusObserver(private val fragment: DuplicateFragments) : Observer<String?> {
    override fun onChanged(t: String?) {
        fragment.mBinding.statusTextView.text = t
    }
}
