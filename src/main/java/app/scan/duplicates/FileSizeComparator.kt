/*
 * Orders photos by size, largest first: compare returns -1 when the first is bigger, so sizes 5,
 * 9, 2 sort to 9, 5, 2.
 */
package app.scan.duplicates

import app.model.PhotoModel

class FileSizeComparator : Comparator<PhotoModel>{
    override fun compare(p0: PhotoModel, p1: PhotoModel): Int {
        return if (p1.size < p0.size) {
            -1
        } else if (p1.size == p0.size) {
            0
        } else {
            1
        }
    }

    companion object {
        val SIZE_COMPARATOR: FileSizeComparator = FileSizeComparator()
    }
}
