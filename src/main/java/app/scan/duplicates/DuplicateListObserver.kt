/*
 * Stores each non-null duplicate list as the fragment's data, which ProgressObserver later checks
 * for emptiness, and submits it to the adapter; null is ignored.
 */
package app.scan.duplicates

import androidx.lifecycle.Observer
import app.model.PhotoModel
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.duplicates.DuplicateFragments

class DuplicateListObserver(private val fragment: DuplicateFragments) : Observer<ArrayList<PhotoModel>?> {
    override fun onChanged(t: ArrayList<PhotoModel>?) {
        t?.let {
            fragment.data = it
            fragment.adapter.submitList(it)
        }
    }
}
