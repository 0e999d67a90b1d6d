/*
 * Shows photo groups in a RecyclerView, with updates diffed by PhotoGroupDiffCallback. Each row
 * binds one PhotoGroupModel. Taps go through PhotoGroupItemClickListener, which passes only the
 * row's current position to the callback.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AlbumItemBindingBase
import app.model.PhotoGroupModel

class PhotoGroupAdapter constructor(val clickListener: AlbumClickCallback) : ListAdapter<PhotoGroupModel, PhotoGroupAdapter.PhotoGroupViewHolder>(PhotoGroupDiffCallback()) {

    override fun onBindViewHolder(holder: PhotoGroupViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setAlbum(item)
        // Set again on every bind. The listener reads the holder's position when clicked, so moves
        // and removals do not leave it stale.
        holder.binding.container.setOnClickListener(PhotoGroupItemClickListener(holder,clickListener))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoGroupViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = AlbumItemBindingBase.inflate(layoutInflater, parent, false)
        return PhotoGroupViewHolder(binding)
    }

    class PhotoGroupViewHolder(val binding: AlbumItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)
}
