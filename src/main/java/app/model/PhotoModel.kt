package app.model

/**
 * Toggling isSelected changes equals and hashCode, since it is a constructor property.
 */
data class PhotoModel(val path: String, val size: Long, var isSelected: Boolean)
