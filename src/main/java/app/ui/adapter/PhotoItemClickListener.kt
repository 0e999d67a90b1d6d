package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Click handler that reports the holder's position at click time instead of the position it was
 * bound at.
 */
class PhotoItemClickListener(private val holder: PhotoAdapter.PhotoViewHolder, private val listener: PhotoClickCallback) : View.OnClickListener {
    override fun onClick(p0: View) {
        // Reads the position when clicked; a click while the row is being removed (NO_POSITION) is
        // dropped.
        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
            listener.onItemClick(p0, holder.bindingAdapterPosition)
    }
}
