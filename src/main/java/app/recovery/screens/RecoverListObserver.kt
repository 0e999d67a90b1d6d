/*
 * Observer that casts each emitted value to an ArrayList of PhotoModel and passes it to the photo
 * adapter.
 */
package app.recovery.screens

import androidx.lifecycle.Observer
import app.ui.adapter.PhotoAdapter
import app.model.PhotoModel

class RecoverListObserver<T>(private val adapter: PhotoAdapter) : Observer<T> {
    override fun onChanged(list: T) {
        adapter.submitList(list as ArrayList<PhotoModel>)
    }
}
