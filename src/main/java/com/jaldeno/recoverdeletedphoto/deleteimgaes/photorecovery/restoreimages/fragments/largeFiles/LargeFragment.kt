/*
 * Shows the results of a large-photo scan as a list, with a popup on each row to open the photo in
 * another app or delete it. onCreateView sets up the action bar first, then inflates the layout,
 * gets the view model and attaches a PhotoAdapter that reports row clicks back here. Three
 * LiveData streams, for scanning state, results and scanned count, feed observer objects that
 * receive the fragment. The popup actions look up the photo by adapter position in photos.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.largeFiles

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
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
import app.databinding.ScanBinding
import app.model.PhotoModel
import app.largefiles.scan.DeletePhotoListener
import app.largefiles.scan.FileListObserver
import app.largefiles.scan.LargeViewModel
import app.largefiles.scan.ProgressObserver
import app.largefiles.scan.ScanVisibilityObserver

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

import java.io.File

/**
 * Acts as the adapter's click callback; each row tap reaches onItemClick with the anchor view and
 * position.
 */
class LargeFragment : Fragment(), PhotoClickCallback {

    lateinit var binding: ScanBinding
    lateinit var viewModel: LargeViewModel
    lateinit var adapter: PhotoAdapter

    /**
     * Indexed by the clicked position in both popup actions, so it must follow the adapter's order
     * and cover that position.
     */
    var photos = ArrayList<PhotoModel>()

    companion object {
         const val DEFAULT_INDEX = 0
    }
   override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            show()
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // Sets the action bar title
            setTitle(getString(R.string.large_photos))
        }

        // Needed so the up arrow reaches onOptionsItemSelected.
        setHasOptionsMenu(true)

        binding = ScanBinding.inflate(inflater)

        // Scoped to this fragment, so the view model and its scan state outlive configuration
        // changes.
        viewModel = ViewModelProvider(this)[LargeViewModel::class.java]



        adapter = PhotoAdapter(this)
        binding.recyclerView.adapter = adapter
        // Selecting the status text lets it scroll if the layout ellipsizes it as a marquee.
        binding.statusTextView.isSelected = true

        // Bound to viewLifecycleOwner, so updates stop with the view and observers are not
        // duplicated when it is recreated.
        viewModel.scanning.observe(viewLifecycleOwner, ScanVisibilityObserver(this))
        viewModel.scanResults.observe(viewLifecycleOwner, FileListObserver(this))
        viewModel.scannedCount.observe(viewLifecycleOwner, ProgressObserver(this))


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        // False is returned even after handling home, leaving further menu handling to the
        // activity.
        return false
    }

    override fun onItemClick(view: View, position: Int) {
        PopupMenu(requireActivity(),view).apply {
            menuInflater.inflate(
                R.menu.popup_large,
                menu
            )
            setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when (item.itemId){
                        R.id.nav_popup_large_view->{

                            // If no installed app handles ACTION_VIEW for images, the
                            // ActivityNotFoundException is swallowed and nothing opens.
                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                // The content URI comes from the FileProvider whose authority is
                                // the package name plus ".provider", and the read-permission flag
                                // lets the receiving app open it.
                                val photoURI = FileProvider.getUriForFile(
                                    requireActivity().baseContext,
                                    requireActivity().applicationContext.packageName.toString() + ".provider",
                                    File(photos[position].path)
                                )
                                intent.setDataAndType(photoURI, "image/jpg")
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {

                            }

                        }
                        R.id.nav_popup_large_delete->{

                            AlertDialog.Builder(requireActivity()).apply {
                                setTitle(getString(R.string.delete_photo_titile))
                                setMessage(getString(R.string.delete_photo_description))
                                // The listener receives this fragment and the clicked position and
                                // carries out the deletion; Cancel passes null, so it only closes
                                // the dialog.
                                setPositiveButton("Delete", DeletePhotoListener(this@LargeFragment,position))
                                setNegativeButton("Cancel", null)
                            }.show()

                            return true
                        }


                    }
                    // The view action has no return of its own and ends here, so it and any
                    // unmatched id also report the click as handled.
                    return true
                }

            })
            // Shows the popup; it needs an anchor view
            show()
        }
    }

}
