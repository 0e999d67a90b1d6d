package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PhotoGroupItemClickListener(private val holder: PhotoGroupAdapter.PhotoGroupViewHolder, private val listener: AlbumClickCallback) : View.OnClickListener {
    override fun onClick(p0: View) {
        // Only the position is passed on; the clicked view is not. A click while the row is being
        // removed (NO_POSITION) is dropped.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
            listener.onGroupClick(holder.bindingAdapterPosition)
    }
}
