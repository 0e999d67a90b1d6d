/*
 * Shows the saved images in a recycler view with an adaptive banner ad below them, and opens a
 * tapped image in an outside viewer app. onCreateView does the setup in order: it sets up the
 * action bar, inflates the binding, gets a StoredViewModel and attaches a PhotoAdapter. It then
 * observes the view model's images and loading LiveData through RecoverListObserver and
 * SavedEmptyStateObserver. Taps come back from the adapter to onItemClick, which looks up the path
 * by position in the same images list, so adapter positions must match that list. Each view builds
 * its own banner, and onDestroyView destroys it.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.ImageListBinding
import app.recovery.screens.RecoverListObserver
import app.recovery.screens.SavedEmptyStateObserver
import app.ui.adapter.PhotoAdapter
import app.ui.adapter.PhotoClickCallback
import restore.viewmodels.StoredViewModel
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.io.File

class SavedScreenFragment : Fragment(), PhotoClickCallback {

    lateinit var mBinding: ImageListBinding
    lateinit var mViewModel: StoredViewModel
    private var adView: AdView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.show()
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.saved_media)
        // Without this call, the fragment would not get the click on the up arrow enabled above,
        // and onOptionsItemSelected would never see it.
        this.setHasOptionsMenu(true)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_screen, container, false)

        // The provider is scoped to this fragment, so the images survive a configuration change
        // but are not shared with other screens.
        mViewModel = ViewModelProvider(this).get(StoredViewModel::class.java)
        val adapter = PhotoAdapter(this)
        mBinding.imageRecyclerView.adapter = adapter
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again on the next onCreateView.
        mViewModel.images.observe(viewLifecycleOwner, RecoverListObserver(adapter))
        mViewModel.loading.observe(viewLifecycleOwner, SavedEmptyStateObserver(this))

        this.adView = AdView(requireContext())
        adView!!.adUnitId = getString(R.string.banners_id)
        mBinding.adaptiveBannerFrame.addView(adView)
        val adRequest = AdRequest.Builder().build()

        //Define AdSize
        val display = requireActivity().windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Adaptive banner sizes take a width in dp, for example 1080 px at density 2.625 gives
        // 411.
        val adWidth = (widthPixels / density).toInt()

        //Get Banner Size
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        adView?.adSize = adSize

        //Finally Load AdView
        adView?.loadAd(adRequest)

        return mBinding.root
    }

    override fun onDestroyView() {
        // Each view makes its own banner, so this one is released with it.
        adView?.destroy()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts like the back button.
            android.R.id.home -> requireActivity().onBackPressed()
        }

        // Every item, handled or not, returns false, so the event still goes on to the other menu
        // handlers.
        return false
    }


    override fun onItemClick(view: View, position: Int) {
        // Nothing happens if the images list or the item's path is null.
        mViewModel.images.value?.get(position)?.path?.let { path ->
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val file = File(path)
                // The authority is the package name plus ".provider", so it has to match the
                // authority a FileProvider is registered under, and the file has to sit in one of
                // that provider's paths.
                val uri: Uri = FileProvider.getUriForFile(
                    requireActivity().baseContext,
                    requireActivity().applicationContext.packageName + ".provider",
                    file
                )
                intent.setDataAndType(uri, "image/jpg")
                // This grant lets the viewer app read the content URI without any storage
                // permission of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // If no installed app can view the image, the ActivityNotFoundException is caught
                // and the tap does nothing.
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }
}
