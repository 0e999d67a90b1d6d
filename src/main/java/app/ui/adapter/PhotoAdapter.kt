/*
 * Shows photos in a RecyclerView, with updates diffed by PhotoDiffCallback. Each row binds one
 * PhotoModel and forwards taps through PhotoItemClickListener. That listener reads the row's
 * position at click time and passes the view and position to the given callback.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhotoItemBindingBase
import app.model.PhotoModel

class PhotoAdapter(private val clickListener: PhotoClickCallback) :
    ListAdapter<PhotoModel, PhotoAdapter.PhotoViewHolder>(PhotoDiffCallback()) {

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setPhoto(item)
        // Set again on every bind. The listener holds the holder rather than a fixed position, so
        // it stays correct after rows move.
        holder.binding.container.setOnClickListener(
            PhotoItemClickListener(holder, clickListener)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = PhotoItemBindingBase.inflate(layoutInflater, parent, false)
        return PhotoViewHolder(binding)
    }

    class PhotoViewHolder(val binding: PhotoItemBindingBase) :
        RecyclerView.ViewHolder(binding.root)
}
