package app.ui.adapter

import android.view.View

class PhotoGroupItemClickListener(private val holder: PhotoGroupAdapter.PhotoGroupViewHolder, private val listener: AlbumClickCallback) : View.OnClickListener {
    override fun onClick(p0: View) {
        // Only the position is passed on; the clicked view is not.
        listener.onGroupClick(holder.bindingAdapterPosition)
    }
}
