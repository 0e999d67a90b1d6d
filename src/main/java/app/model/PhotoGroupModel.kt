/*
 * Pairs a path string with a mutable list of photo models.
 */
package app.model

data class PhotoGroupModel(val path: String, @JvmField val photosList: ArrayList<PhotoModel>)
