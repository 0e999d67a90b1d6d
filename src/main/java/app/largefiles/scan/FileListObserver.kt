/*
 * Observes scan results; a PhotoModel list is stored on the fragment and submitted to its adapter,
 * and any other value is ignored.
 */
package app.largefiles.scan

import androidx.lifecycle.Observer

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.largeFiles.LargeFragment

import app.model.PhotoModel

class FileListObserver<T>(private val fragment: LargeFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as? ArrayList<PhotoModel>)?.let { items ->
            fragment.photos = items
            fragment.adapter.submitList(items)
        }
    }
}
