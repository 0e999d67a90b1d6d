package app.scan.duplicates

import android.content.DialogInterface
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.duplicates.DuplicateFragments
import java.io.File

class DeleteClickListener(private val fragment: DuplicateFragments, val position: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        fragment.mViewModel.apply {
            val path = duplicatesList[position].path
            val deleteFile = File(path)
            if (deleteFile.exists()) {
                deleteFile.delete()
            }
            // The entry is removed even when the file was missing or delete() returned false. The
            // position indexes duplicatesList, the list that is shown.
            duplicatesList.removeAt(position)
            duplicatesData.value = duplicatesList
            fragment.adapter.notifyItemRangeRemoved(position, 1)
        }
    }
}
