package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.largeFiles

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import app.ui.adapter.PhotoAdapter
import app.ui.adapter.PhotoClickCallback
import app.photo.recovery.restore.images.core.databinding.FragmentLargeBinding
import app.model.PhotoModel
import app.largefiles.scan.DeletePhotoListener
import app.largefiles.scan.FileListObserver
import app.largefiles.scan.LargeViewModel
import app.photo.recovery.restore.images.core.ui.large.ProgressObserver
import app.largefiles.scan.ScanVisibilityObserver

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

import h.b.c.g_2
import h.b.c.h_2
import h.b.c.u
import h.b.g.f_2
import h.b.h.p0
import h.p.e0

import java.io.File

class LargeFragment : Fragment(), PhotoClickCallback {

    lateinit var binding: FragmentLargeBinding
    lateinit var viewModel: LargeViewModel
    lateinit var adapter: PhotoAdapter

    /**
     * Popup actions read this list by adapter position, so it must mirror the adapter's items and
     * order.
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

        (requireActivity() as h_2).r()?.apply {
            e()
        }
        (requireActivity() as h_2).r()?.apply {
            d(true)
        }
        (requireActivity() as h_2).r()?.apply {
            // Sets the action bar title through its toolbar
            (this as u).e.setTitle(getString(R.string.large_photos))
        }

        // Required for onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true)

        binding = FragmentLargeBinding.inflate(inflater)

        viewModel = e0(this).a(LargeViewModel::class.java)



        adapter = PhotoAdapter(this)
        binding.recyclerView.adapter = adapter
        // Marquee scrolling runs only while the text view is selected.
        binding.status.isSelected = true

        // Observers bound to viewLifecycleOwner are removed with the view, so re-created views do
        // not stack them.
        viewModel.scanning.e(viewLifecycleOwner, ScanVisibilityObserver(this))
        viewModel.scanResults.e(viewLifecycleOwner, FileListObserver(this))
        viewModel.scannedCount.e(viewLifecycleOwner, ProgressObserver(this))


        return binding.root
    }

    override fun T() {
        super.T()
    }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        // Returns false in every case, even after handling home.
        return false
    }

    override fun onItemClick(view: View, position: Int) {
        p0(requireActivity(),view).apply {
            f_2(a).inflate(
                R.menu.popup_large,
                b
            )
            e=object : p0.a {
                override fun onMenuItemClick(item: MenuItem): Boolean {
                    when (item.itemId){
                        R.id.nav_popup_large_view->{

                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                // The authority must match a FileProvider declared as the package
                                // name plus ".provider". A mismatch throws
                                // IllegalArgumentException, which is not caught here.
                                val photoURI = FileProvider.getUriForFile(
                                    requireActivity().baseContext,
                                    requireActivity().applicationContext.packageName.toString() + ".provider",
                                    File(photos[position].path)
                                )
                                intent.setDataAndType(photoURI, "image/jpg")
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // Throws ActivityNotFoundException when no app can show the image;
                                // the catch turns that into a no-op.
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {

                            }

                        }
                        R.id.nav_popup_large_delete->{

                            // a holds the dialog parameters: d title, f message, g/h positive button, i/j negative button
                            g_2.a(requireActivity()).apply {
                                a.d = getString(R.string.delete_photo_titile)
                                a.f = getString(R.string.delete_photo_description)
                                a.g = "Delete"
                                a.h = DeletePhotoListener(this@LargeFragment,position)
                                a.i = "Cancel"
                                // With no listener, Cancel only closes the dialog; deletion hangs
                                // on the positive button.
                                a.j = null
                            }.b()

                            return true
                        }


                    }
                    // Reached after the view action and for unknown ids, so both are reported as
                    // handled.
                    return true
                }

            }
            // Shows the popup; it needs an anchor view
            if (!d.f()) {
                throw IllegalStateException("MenuPopupHelper cannot be used without an anchor")
            }
        }
    }

}
