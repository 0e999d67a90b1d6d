package app.recovery.screens

import android.view.View
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.photo.util.NativeAdBinder

class ScanDeepNativeAdListener(private val fragment: ScanDeepScreenFragment) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        // The ad can arrive after the fragment lost its view. In that case it is not bound,
        // because the binding would have no views to use, and is released unshown.
        if (fragment.isAdded && fragment.view != null) {
            // The previous ad is destroyed before it is replaced, so only one ad is held at a
            // time.
            fragment.adHolder?.destroy()
            fragment.adHolder = unifiedNativeAd
            val adView = fragment.layoutInflater.inflate(
                R.layout.native_ad_small,
                null
            ) as NativeAdView

            NativeAdBinder.bindNativeAd(unifiedNativeAd, adView)
            // The frame holds only the newest ad view.
            fragment.mBinding.adFrame.removeAllViews()
            fragment.mBinding.adFrame.addView(adView)
            fragment.mBinding.adFrame.visibility = View.VISIBLE
        } else {
            unifiedNativeAd.destroy()
        }
    }
}
