package app.model

/**
 * Toggling selected changes equals and hashCode, since it is a constructor property.
 */
data class PhotoModel(@JvmField val path: String, @JvmField val size: Long, @JvmField var selected: Boolean)
