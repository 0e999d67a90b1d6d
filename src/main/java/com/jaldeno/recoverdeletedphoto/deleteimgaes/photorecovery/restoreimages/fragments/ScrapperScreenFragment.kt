/*
 * Runs a photo scan, shows its progress, and then leads on to the grouped results. onCreateView
 * reads the isDeepScan argument and gets a SharedViewModel scoped to the activity. It restarts the
 * scan only when the requested mode differs from the one the model holds. The binding gets the
 * view model for its layout expressions, ScanStatusObserver watches isScanning, and the see-images
 * button navigates to the group screen with the same flag. A native ad also loads through
 * ScrapperNativeAdListener, and adHolder is destroyed in onDestroy.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.databinding.ScanResultBindingBase
import app.recovery.screens.ActionScrapperScreenFragmentToGroupScreenFragment
import app.recovery.screens.AdLoadErrorListener
import app.recovery.screens.ScanStatusObserver
import app.recovery.screens.ScrapperNativeAdListener
import app.recovery.screens.ScrapperScreenFragmentArgs
import restore.viewmodels.SharedViewModel
import restore.viewmodels.SharedViewModelFactory
import com.bumptech.glide.Glide
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A simple [Fragment] subclass.
 *
 */
class ScrapperScreenFragment : Fragment() {
    private lateinit var args: ScrapperScreenFragmentArgs
    lateinit var mBinding: ScanResultBindingBase
    lateinit var mViewModel: SharedViewModel
    var adHolder: NativeAd? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scrapper_screen,
            container,
            false)
        // read the navigation arguments, defaulting to a normal scan
        args = if (arguments != null) {
            val bundle = requireArguments()
            // The bundle's class loader is set to that of the args class before any value is read
            // from it.
            bundle.classLoader = ScrapperScreenFragmentArgs::class.java.classLoader
            val isDeepScan = if (bundle.containsKey("isDeepScan")) bundle.getBoolean("isDeepScan") else false
            ScrapperScreenFragmentArgs(isDeepScan)
        } else {
            ScrapperScreenFragmentArgs(false)
        }

        //hide action bar
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.hide()
        // Because the scope is the activity, other fragments of the same activity get this same
        // SharedViewModel. The factory and its isDeepScan flag only take effect when the model is
        // first created, and later lookups return the existing instance.
        mViewModel = ViewModelProvider(
            requireActivity(),
            SharedViewModelFactory(args.isDeepScan))
            .get(SharedViewModel::class.java)
        // For example, if the model holds scanning false and the screen opens with isDeepScan
        // true, scanning and imagesOnly become true and initScanning runs. Opening it again with
        // true skips this block, so the current scan keeps its state.
        if (args.isDeepScan != mViewModel.scanning) {
            mViewModel.scanning = args.isDeepScan
            mViewModel.imagesOnly = args.isDeepScan
            mViewModel.initScanning()
        }

        // Glide.with(this) ties the GIF load to this fragment's lifecycle.
        Glide
            .with(this)
            .load(R.drawable.scanning_gif)
            .into(mBinding.iconView)

        mBinding.seeImagesButton.setOnClickListener {
            // The same scan mode goes on to the group screen.
            it.findNavController().navigate(ActionScrapperScreenFragmentToGroupScreenFragment(args.isDeepScan))
        }
        mBinding.goBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        val builder = AdLoader.Builder(requireActivity(), getString(R.string.native_banner))
        // ScrapperNativeAdListener receives the loaded native ad, and AdLoadErrorListener below
        // gets the failures.
        builder.forNativeAd(ScrapperNativeAdListener(this))
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        builder.withAdListener(AdLoadErrorListener())

        // The request names a test device, so that device gets test ads.
        val adRequest = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()

        builder.build().loadAd(adRequest)

        // ScanStatusObserver holds this fragment and is removed when the view is destroyed.
        mViewModel.isScanning.observe(viewLifecycleOwner,
            ScanStatusObserver(this))
        mBinding.setViewModel(mViewModel)
        // The view's lifecycle, so the binding stops observing when the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner

        // If an earlier scan left a non-empty folder list and isScanning holds no value, the
        // see-images button shows straight away, with no wait for an update from the observer.
        if (mViewModel.folders.value != null) {
            val hasFolders = mViewModel.folders.value?.isNotEmpty()
            if (hasFolders!!) {

                if (mViewModel.isScanning.value == null) {
                    mBinding.seeImagesButton.visibility = View.VISIBLE
                }

            }
        }


        return mBinding.root
    }



    /**
     * Destroying the native ad here, not in onDestroyView, keeps it for the fragment's whole life,
     * even across view rebuilds.
     */
    override fun onDestroy() {
        adHolder?.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
