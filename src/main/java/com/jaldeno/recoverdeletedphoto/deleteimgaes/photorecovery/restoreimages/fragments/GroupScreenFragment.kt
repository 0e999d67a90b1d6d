/*
 * Shows the folders from the shared scan model in a list and opens the recover screen for the
 * tapped folder, with interstitial and native ads loaded alongside. The view model is taken from
 * the activity, so the folder list and the selected folder are the same objects the other scan
 * screens use. A tap either navigates at once or, when an interstitial is held in mInterstitialAd,
 * shows it first and parks the position in pendingPosition for the ad's callbacks.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.databinding.PhotoGroupBinding
import app.recovery.screens.ActionGroupScreenFragmentToRecoverPhotosScreenFragment
import app.recovery.screens.AdLoadErrorListener
import app.recovery.screens.GroupInterstitialLoadCallback
import app.recovery.screens.GroupListObserver
import app.recovery.screens.GroupNativeAdLoadedListener
import app.recovery.screens.GroupScreenFragmentArgs
import app.ui.adapter.AlbumClickCallback
import app.ui.adapter.PhotoGroupAdapter
import restore.viewmodels.SharedViewModel
import restore.viewmodels.SharedViewModelFactory
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Lists the folders that the scan found; a tap opens the recover screen on that folder.
 */
class GroupScreenFragment : Fragment(), AlbumClickCallback {

    lateinit var mBinding: PhotoGroupBinding
    private lateinit var mViewModel: SharedViewModel
    private lateinit var args: GroupScreenFragmentArgs
    var mInterstitialAd: InterstitialAd? = null
    var adHolder: NativeAd? = null
    /**
     * -1 means no tap is waiting for an ad to close.
     */
    var pendingPosition = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_screen, container, false)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.show()
        actionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        // A null arguments bundle is replaced by an empty one before parsing.
        args = GroupScreenFragmentArgs.fromBundle(arguments ?: Bundle())
        // The scan's view model, shared with the scanning and recover screens.
        mViewModel = ViewModelProvider(requireActivity(), SharedViewModelFactory(args.isDeepScan))[SharedViewModel::class.java]
        val adapter = PhotoGroupAdapter(this)
        mBinding.photoGroupRecyclerView.adapter = adapter
        // The observer is bound to the view's lifecycle, so it stops with the view and a recreated
        // view registers a fresh one.
        mViewModel.folders.observe(viewLifecycleOwner, GroupListObserver(adapter))

        // Loads start on every view creation, and their results arrive later through callbacks
        // that are handed this fragment.
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_id), AdRequest.Builder().build(),
            GroupInterstitialLoadCallback(this))
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
            .build()
        AdLoader.Builder(requireActivity(), getString(R.string.native_banner))
            .forNativeAd(GroupNativeAdLoadedListener(this))
            .withNativeAdOptions(adOptions)
            .withAdListener(AdLoadErrorListener())
            .build()
            .loadAd(AdRequest.Builder().build())

        return mBinding.root
    }

    /**
     * While an interstitial is loaded the position waits in pendingPosition and the ad is shown;
     * GroupAdCallback navigates after it.
     */
    override fun onGroupClick(position: Int) {
        val ad = mInterstitialAd
        if (ad != null) {
            pendingPosition = position
            ad.show(requireActivity())
        } else {
            navigateToResults(position)
        }
    }

    fun navigateToResults(position: Int) {
        // The selection is stored before navigating so the recover screen can read it from the
        // shared model.
        mViewModel.selectFolder(position)
        mBinding.root.findNavController().navigate(ActionGroupScreenFragmentToRecoverPhotosScreenFragment(args.isDeepScan))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
        }
        // Returning false lets the item go on to normal menu handling, for home as well.
        return false
    }

    override fun onDestroy() {
        // adHolder is never assigned in this class; any native ad placed in it is released with
        // the fragment, not with its view.
        adHolder?.destroy()
        super.onDestroy()
    }
}
