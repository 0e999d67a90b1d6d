/*
 * Receives the adapter position of a tapped photo-group row.
 */
package app.ui.adapter

interface AlbumClickCallback {
    fun onGroupClick(position: Int)
}
