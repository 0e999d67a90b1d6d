/*
 * Orders PhotoModel entries by size, descending; for sizes 10 and 5, compare returns -1.
 */
package app.largefiles.scan

import app.model.PhotoModel

import java.util.Comparator

// Largest files first
object FileSizeComparator : Comparator<PhotoModel> {
    override fun compare(o1: PhotoModel, o2: PhotoModel): Int {
        return if (o2.size < o1.size) -1 else if (o2.size == o1.size) 0 else 1
    }
}
