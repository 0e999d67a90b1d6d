/*
 * Shows the results of a duplicate-photo scan as a list and lets the user view, delete or inspect
 * any photo through a popup menu. onCreateView inflates the layout, gets the view model and sets
 * up the action bar with an up arrow. It then attaches a PhotoAdapter that reports row clicks back
 * to this fragment, and wires four LiveData streams to observer objects that each receive the
 * fragment itself. A row click opens a popup whose actions all read the photo at that adapter
 * position from data.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.duplicates

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.ui.adapter.PhotoAdapter
import app.ui.adapter.PhotoClickCallback
import app.databinding.ScanResultBinding
import app.model.PhotoModel
import app.scan.duplicates.DeleteClickListener
import app.scan.duplicates.DuplicateCountObserver
import app.scan.duplicates.DuplicateListObserver
import app.scan.duplicates.DuplicatePhotosViewModel
import app.scan.duplicates.ProgressObserver
import app.scan.duplicates.StatusObserver

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

import java.io.File

/**
 * Serves as the adapter's click callback, so every row tap arrives in onItemClick with the row
 * view and its position.
 */
class DuplicateFragments : Fragment(), PhotoClickCallback {

    lateinit var mBinding: ScanResultBinding
    lateinit var mViewModel: DuplicatePhotosViewModel
    lateinit var adapter: PhotoAdapter

    /**
     * Read by position in every popup action, so it has to list photos in the adapter's order and
     * hold at least position+1 entries, or the lookup throws IndexOutOfBoundsException.
     */
    var data = ArrayList<PhotoModel>()

    companion object {
        const val DEFAULT_INDEX = 0
    }
   override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ScanResultBinding.inflate(inflater)

        // Passing the fragment scopes the view model to it, so scan state survives configuration
        // changes while this fragment lives.
        mViewModel = ViewModelProvider(this)[DuplicatePhotosViewModel::class.java]

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            show()
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
           // Sets the action bar title
           setTitle(getString(R.string.duplicate_photos))
        }

        // Without this call the fragment would not receive onOptionsItemSelected for the up arrow.
        setHasOptionsMenu(true)



        adapter = PhotoAdapter(this)
        mBinding.recyclerView.adapter = adapter
        // A TextView set to marquee ellipsizing scrolls only while selected, so this lets long
        // progress text scroll.
        mBinding.progressText.isSelected = true

        // Observing with viewLifecycleOwner stops updates when the view is destroyed and avoids
        // stacking observers when the view is recreated.
        mViewModel.duplicatesData.observe(viewLifecycleOwner, DuplicateListObserver(this))
        mViewModel.progressData.observe(viewLifecycleOwner, ProgressObserver(this))
        mViewModel.countData.observe(viewLifecycleOwner, DuplicateCountObserver(this))
        mViewModel.statusData.observe(viewLifecycleOwner, StatusObserver(this))


        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled above; it is handled like a back press.
        if(item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        // Returns false in every case, including home, so normal menu handling still continues.
        return false
    }

    override fun onItemClick(view: View, position: Int) {

        PopupMenu(requireActivity(),view).apply {
            menuInflater.inflate(
                R.menu.popup_duplicate,
                menu
            )
            setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {

                    when (item.itemId){

                        R.id.nav_popup_duplicate_view->{

                            // Only ActivityNotFoundException is caught: if no app can open the
                            // image, the tap silently does nothing.
                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                // The authority is the package name plus ".provider" and must
                                // match a declared FileProvider, which turns the file path into a
                                // content URI the viewer can read with the grant flag below.
                                val photoURI = FileProvider.getUriForFile(
                                    requireActivity().baseContext,
                                    requireActivity().applicationContext.packageName.toString() + ".provider",
                                    File(data[position].path)
                                )
                                // The same MIME type is sent for every file, whatever its
                                // extension.
                                intent.setDataAndType(photoURI, "image/jpg")
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {

                            }

                            return true
                        }
                        R.id.nav_popup_duplicate_delete->{

                            AlertDialog.Builder(requireActivity()).apply {
                                setTitle(getString(R.string.delete_photo_titile))
                                setMessage(getString(R.string.delete_photo_description))
                                // Deletion is left to the listener, which gets this fragment and
                                // the clicked position; Cancel passes null, so it only dismisses
                                // the dialog.
                                setPositiveButton("Delete", DeleteClickListener(this@DuplicateFragments,position))
                                setNegativeButton("Cancel", null)
                            }.show()

                            return true
                        }
                        R.id.nav_popup_duplicate_details->{

                            data[position].apply {
                                // The name is whatever follows the last '/': "/sdcard/DCIM/a.jpg"
                                // gives "a.jpg", and a path with no '/' gives lastIndexOf -1, so
                                // the substring starts at 0 and the whole path is shown.
                                val detailMessage=StringBuilder().append("NAME: ")
                                    .append(path.substring(path.lastIndexOf("/")+1))
                                    .append("\n")
                                    .append("LOCATION: ")
                                    .append(path)
                                    .append("\n")
                                    .append("FILE SIZE: ")
                                    .append(Formatter.formatShortFileSize(requireActivity(), size))
                                val builder= AlertDialog.Builder(requireActivity())
                                builder.setTitle("Image Info!")
                                builder.setMessage(detailMessage)
                                builder.setPositiveButton("ClOSE", null)
                                builder.show()
                            }

                            return true
                        }
                    }


                // Ids that match no branch also return true, so every popup click counts as
                // handled.
                return true
                }

            })
            // Shows the popup; it needs an anchor view
            show()
        }

    }
}
