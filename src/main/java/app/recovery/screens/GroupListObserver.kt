/*
 * Pushes each new group list into the adapter, which diffs it against the rows on screen. A null
 * list clears the rows.
 */
package app.recovery.screens

import androidx.lifecycle.Observer
import app.model.PhotoGroupModel
import app.ui.adapter.PhotoGroupAdapter

class GroupListObserver(private val adapter: PhotoGroupAdapter) : Observer<ArrayList<PhotoGroupModel>?> {
    override fun onChanged(it: ArrayList<PhotoGroupModel>?) {
        adapter.submitList(it)
    }
}
