/*
 * Dialog click handler that deletes the image at the given list position from disk and from the
 * shared view model list, then refreshes the adapter.
 */
package app.largefiles.scan

import android.content.DialogInterface

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.largeFiles.LargeFragment

import java.io.File

class DeletePhotoListener(private val fragment: LargeFragment, private val position: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val vm = fragment.viewModel
        val item = vm.dataList[position]
        val file = File(item.path)
        if (file.exists()) file.delete()
        // Removing by index shifts every later item down by one.
        vm.dataList.removeAt(position)
        vm.scanResults.value = vm.dataList
        fragment.adapter.notifyItemRangeRemoved(position, 1)
    }
}
