package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.databinding.ToolbarBinding
import app.recovery.screens.ActionScanDeepToScrapperScreen
import app.recovery.screens.AdFailureListener
import app.recovery.screens.ScanDeepInterstitialLoadCallback
import app.recovery.screens.ScanDeepNativeAdListener
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import h.b.c.g_2
import i.d.b.a.a.f0.b

/**
 * A simple [Fragment] subclass.
 *
 */
class ScanDeepScreenFragment : Fragment() {

    private lateinit var mBinding: ToolbarBinding
    var interstitialAd: InterstitialAd? = null
    var rootView: View? = null
    var adHolder: UnifiedNativeAd? = null
    var adShown = false
    var adListener: b? = null
    var adSize: g_2? = null

    companion object {
        const val defaultCode = 0
    }

    /**
     * Navigation errors are swallowed. This covers a missing controller or a destination that
     * can't be reached from the current one, such as after a second quick tap.
     */
    fun navigateHome() {
        try {
            val scanOptionAction = ActionScanDeepToScrapperScreen(true)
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

        mBinding.toolDeleteImages.setOnClickListener {
            // show() returns Unit, never null, so navigateHome() runs here only while no
            // interstitial has loaded. Until the load below completes, every tap navigates
            // straight away.
            interstitialAd?.show(requireActivity()) ?: navigateHome()
        }
        mBinding.toolLostImages.setOnClickListener {
            interstitialAd?.show(requireActivity()) ?: navigateHome()
        }
        mBinding.toolAllImages.setOnClickListener {
            interstitialAd?.show(requireActivity()) ?: navigateHome()
        }

        ////load interstitial ad
        val interstitialRequest = AdRequest.Builder().build()
        // Video in the native ad below starts muted.
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_id), interstitialRequest,
            ScanDeepInterstitialLoadCallback(this))
        val builder = AdLoader.Builder(requireActivity(), getString(R.string.native_banner))
        builder.forUnifiedNativeAd(ScanDeepNativeAdListener(this))
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .build()

        builder.withNativeAdOptions(adOptions)

        builder.withAdListener(AdFailureListener())

        // Requests from the listed device are served test ads.
        val adRequest = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()

        builder.build().loadAd(adRequest)


        return mBinding.root
    }


    /**
     * The native ad is released with the fragment, not its view, so it outlives view recreation.
     */
    override fun onDestroy() {
        adHolder?.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
