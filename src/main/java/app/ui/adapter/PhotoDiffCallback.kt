/*
 * Decides how photo lists are diffed. Items match when their paths are equal, and a matched row is
 * redrawn only if the models differ by equals.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.PhotoModel

class PhotoDiffCallback : DiffUtil.ItemCallback<PhotoModel>() {
    override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean {
        return oldItem == newItem
    }
}
