package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.duplicates

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import app.ui.adapter.PhotoAdapter
import app.ui.adapter.PhotoClickCallback
import app.photo.recovery.restore.images.core.databinding.FragmentDuplicateFragmentsBinding
import app.model.PhotoModel
import app.scan.duplicates.DeleteClickListener
import app.scan.duplicates.DuplicateCountObserver
import app.scan.duplicates.DuplicateListObserver
import app.scan.duplicates.DuplicatePhotosViewModel
import app.photo.recovery.restore.images.core.ui.duplicates.ProgressObserver
import app.scan.duplicates.StatusObserver

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R

import h.b.c.g_2
import h.b.c.h_2
import h.b.c.u
import h.b.g.f_2
import h.b.h.p0
import h.p.e0

import java.io.File

class DuplicateFragments : Fragment(), PhotoClickCallback {

    lateinit var mBinding: FragmentDuplicateFragmentsBinding
    lateinit var mViewModel: DuplicatePhotosViewModel
    lateinit var adapter: PhotoAdapter

    /**
     * Popup actions read this list by adapter position, so it must hold the same items in the same
     * order as the adapter.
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
        mBinding = FragmentDuplicateFragmentsBinding.inflate(inflater)

        mViewModel = e0(this).a(DuplicatePhotosViewModel::class.java)

        (requireActivity() as h_2).r()?.apply {
            e()
        }
        (requireActivity() as h_2).r()?.apply {
            d(true)
        }
        (requireActivity() as h_2).r()?.apply {
           // Sets the action bar title through its toolbar
           (this as u).e.setTitle(getString(R.string.duplicate_photos))
        }

        // Without this the fragment receives no onOptionsItemSelected calls, and the home handling
        // below never runs.
        setHasOptionsMenu(true)



        adapter = PhotoAdapter(this)
        mBinding.recyclerView.adapter = adapter
        // A text view runs marquee scrolling only while selected.
        mBinding.progressText.isSelected = true

        // Passing viewLifecycleOwner ties each observer to the view's lifetime, so a re-created
        // view does not collect duplicate observers.
        mViewModel.duplicatesData.e(viewLifecycleOwner, DuplicateListObserver(this))
        mViewModel.progressData.e(viewLifecycleOwner, ProgressObserver(this))
        mViewModel.countData.e(viewLifecycleOwner, DuplicateCountObserver(this))
        mViewModel.statusData.e(viewLifecycleOwner, StatusObserver(this))


        return mBinding.root
    }

    override fun T() {
        super.T()
    }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        // False marks the item as not consumed, even after home has gone back.
        return false
    }

    override fun onItemClick(view: View, position: Int) {

        p0(requireActivity(),view).apply {
            f_2(a).inflate(
                R.menu.popup_duplicate,
                b
            )
            e=object : p0.a {
                override fun onMenuItemClick(item: MenuItem): Boolean {

                    when (item.itemId){

                        R.id.nav_popup_duplicate_view->{

                            try {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                // The authority is the package name plus ".provider" and must
                                // match a FileProvider declared for the app. Otherwise
                                // getUriForFile throws IllegalArgumentException, which the catch
                                // below does not cover.
                                val photoURI = FileProvider.getUriForFile(
                                    requireActivity().baseContext,
                                    requireActivity().applicationContext.packageName.toString() + ".provider",
                                    File(data[position].path)
                                )
                                intent.setDataAndType(photoURI, "image/jpg")
                                // Lets the receiving viewer read the content URI without holding
                                // storage permission itself.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                // Throws ActivityNotFoundException when no app can open the image;
                                // that case is caught and the click does nothing.
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {

                            }

                            return true
                        }
                        R.id.nav_popup_duplicate_delete->{

                            // a holds the dialog parameters: d title, f message, g/h positive button, i/j negative button
                            g_2.a(requireActivity()).apply {
                                a.d = getString(R.string.delete_photo_titile)
                                a.f = getString(R.string.delete_photo_description)
                                a.g = "Delete"
                                a.h = DeleteClickListener(this@DuplicateFragments,position)
                                a.i = "Cancel"
                                // With no listener, Cancel only closes the dialog; the delete
                                // listener is attached to the positive button alone.
                                a.j = null
                            }.b()

                            return true
                        }
                        R.id.nav_popup_duplicate_details->{

                            data[position].apply {
                                // The name is everything after the last slash, so
                                // "/sdcard/DCIM/a.jpg" gives "a.jpg". A path with no slash gives
                                // lastIndexOf -1, and the whole path is used.
                                val detailMessage=StringBuilder().append("NAME: ")
                                    .append(path.substring(path.lastIndexOf("/")+1))
                                    .append("\n")
                                    .append("LOCATION: ")
                                    .append(path)
                                    .append("\n")
                                    .append("FILE SIZE: ")
                                    .append(Formatter.formatShortFileSize(requireActivity(), size))
                                val builder= g_2.a(requireActivity())
                                builder.a.d = "Image Info!"
                                builder.a.f = detailMessage
                                builder.a.g = "ClOSE"
                                builder.a.h = null
                                builder.b()
                            }

                            return true
                        }
                    }


                // Ids outside the three cases are also reported as handled.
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
