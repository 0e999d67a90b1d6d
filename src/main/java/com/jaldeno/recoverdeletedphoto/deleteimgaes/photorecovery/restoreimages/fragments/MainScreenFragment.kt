/*
 * Builds the home screen: it wires each button to a screen or an outside link and loads an
 * interstitial and an adaptive banner. Navigation clicks go through openScreen, which defers the
 * click while an interstitial sits in interstitialAd; the ad's callbacks then use pendingView to
 * finish it. The banner lives only as long as the view, while interstitialAd and pendingView stay
 * on the fragment.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.databinding.MainBinding
import app.photo.util.AppShareHelper
import app.recovery.screens.MainInterstitialLoadCallback
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The home screen: scan, duplicates, large photos and saved media, and the rate, share and more
 * links.
 */
class MainScreenFragment : Fragment() {

    private lateinit var mBinding: MainBinding
    var interstitialAd: InterstitialAd? = null
    var pendingView: View? = null
    private var adView: AdView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_screen, container, false)
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.show()
        // The home screen is the start destination, so it has no up arrow, and the title is set
        // back to the app name because other screens show their own titles.
        actionBar?.setDisplayHomeAsUpEnabled(false)
        actionBar?.title = getString(R.string.app_name)

        // A new load starts each time the view is created; the callback is handed this fragment so
        // a loaded ad can reach interstitialAd.
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_id), AdRequest.Builder().build(),
            MainInterstitialLoadCallback(this))

        mBinding.scanButton.setOnClickListener { openScreen(it, R.id.scanDeepScreenFragment) }
        mBinding.duplicateButton.setOnClickListener { openScreen(it, R.id.duplicateFragments) }
        mBinding.largeButton.setOnClickListener { openScreen(it, R.id.largeFragment) }
        mBinding.storedButton.setOnClickListener { openScreen(it, R.id.savedScreenFragment) }
        mBinding.shareButton.setOnClickListener { AppShareHelper.shareApp(requireActivity()) }
        mBinding.rateButton.setOnClickListener {
            // The store link is built from the package name at run time, so it follows the
            // installed id.
            openLink("https://play.google.com/store/apps/details?id=" + requireContext().packageName)
        }
        mBinding.moreButton.setOnClickListener {
            openLink("https://play.google.com/store/search?q=" + getString(R.string.app_name))
        }

        adView = AdView(requireContext())
        adView!!.adUnitId = getString(R.string.banners_id)
        mBinding.adaptiveBannerFrame.addView(adView)
        // The adaptive banner takes the screen width in dp.
        val metrics = resources.displayMetrics
        // For example, 1080 pixels at density 3.0 gives 360 dp; the conversion to Int truncates
        // toward zero.
        adView?.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (metrics.widthPixels / metrics.density).toInt())
        adView?.loadAd(AdRequest.Builder().build())

        return mBinding.root
    }

    override fun onDestroyView() {
        // Each view makes its own banner, so this one is released with it.
        adView?.destroy()
        super.onDestroyView()
    }

    /**
     * While an interstitial is loaded the click is held in pendingView and the ad shown instead;
     * MainAdCallback replays the click once the ad is gone.
     */
    private fun openScreen(view: View, destination: Int) {
        val ad = interstitialAd
        if (ad != null) {
            pendingView = view
            ad.show(requireActivity())
        } else {
            // With no ad held, the click navigates from the clicked view at once.
            view.findNavController().navigate(destination)
        }
    }

    private fun openLink(link: String) {
        try {
            // A device with no app for the link throws ActivityNotFoundException, which is caught
            // and ignored, so the tap does nothing.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
