/*
 * Decides how photo-group lists are diffed. Groups match when their paths are equal, and a matched
 * row is redrawn only if the models differ by equals.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.PhotoGroupModel

class PhotoGroupDiffCallback : DiffUtil.ItemCallback<PhotoGroupModel>() {

    override fun areItemsTheSame(oldItem: PhotoGroupModel, newItem: PhotoGroupModel): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: PhotoGroupModel, newItem: PhotoGroupModel): Boolean {
        return oldItem == newItem
    }
}
