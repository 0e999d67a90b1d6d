package app.ui.adapter

import android.view.View

/**
 * Click handler that reports the holder's position at click time instead of the position it was
 * bound at.
 */
class PhotoItemClickListener(private val holder: PhotoAdapter.PhotoViewHolder, private val listener: PhotoClickCallback) : View.OnClickListener {
    override fun onClick(p0: View) {
        // Reads the position when clicked; it is NO_POSITION (-1) while the row is being removed.
        listener.onItemClick(p0, holder.bindingAdapterPosition)
    }
}
