/*
 * Lets the user go back, start a normal scan or start a deep scan, and loads an interstitial ad
 * and a native ad at the same time. onCreateView hides the action bar and gives each of the three
 * controls a ScanOptionClickListener with its own code and this fragment. It then starts both ad
 * loads, whose callback classes also receive this fragment. The public fields (interstitialAd,
 * rewardedAd, adHolder, pendingView, rewardEarned, dialog) hold ad and dialog state that those
 * outside listener and callback classes can read and set. navigateToDeepScan is the exit to the
 * scrapper screen, with the deep-scan flag set to true.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.databinding.ToolbarBinding
import app.recovery.screens.ActionScanDeepScreenFragmentToScrapperScreenFragment
import app.recovery.screens.AdFailureListener
import app.recovery.screens.ScanDeepInterstitialLoadCallback
import app.recovery.screens.ScanDeepNativeAdListener
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import unnamed.ScanOptionClickListener

/**
 * A simple [Fragment] subclass.
 *
 */
class ScanDeepScreenFragment : Fragment() {

    lateinit var mBinding: ToolbarBinding
    var interstitialAd: InterstitialAd? = null
    var pendingView: View? = null
    var adHolder: NativeAd? = null
    var rewardEarned = false
    var rewardedAd: RewardedAd? = null
    var dialog: AlertDialog? = null

    companion object {
        const val defaultCode = 0
    }

    /**
     * findNavController throws IllegalStateException when the view has no NavController, and
     * navigate throws IllegalArgumentException when the action is not valid from the current
     * destination. Both are caught, so the call then just does nothing.
     */
    fun navigateToDeepScan() {
        try {
            val scanOptionAction = ActionScanDeepScreenFragmentToScrapperScreenFragment(true)
            mBinding.root.findNavController().navigate(scanOptionAction)
        } catch (e: IllegalStateException) {
            return
        } catch (e: IllegalArgumentException) {
            return
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater ,
        container: ViewGroup? ,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_deep_screen, container, false)
        ////hide action bar
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.hide()

        // back, normal scan and deep scan
        mBinding.imageView.setOnClickListener(ScanOptionClickListener(0, this))
        mBinding.rightButton.setOnClickListener(ScanOptionClickListener(1, this))
        mBinding.leftButton.setOnClickListener(ScanOptionClickListener(2, this))

        ////load interstitial ad
        val interstitialRequest = AdRequest.Builder().build()
        // The load runs in the background, and ScanDeepInterstitialLoadCallback gets the result,
        // holding this fragment.
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_id), interstitialRequest,
            ScanDeepInterstitialLoadCallback(this))
        val builder = AdLoader.Builder(requireActivity(), getString(R.string.native_banner))
        builder.forNativeAd(ScanDeepNativeAdListener(this))
        // Videos in the native ad start muted.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        // AdFailureListener receives load failures of the native ad.
        builder.withAdListener(AdFailureListener())

        // The request names a test device, so that device gets test ads.
        val adRequest = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()

        builder.build().loadAd(adRequest)


        return mBinding.root
    }


    /**
     * The native ad is destroyed in onDestroy, not in onDestroyView, so it lives as long as the
     * fragment does, even when the view is rebuilt.
     */
    override fun onDestroy() {
        adHolder?.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
