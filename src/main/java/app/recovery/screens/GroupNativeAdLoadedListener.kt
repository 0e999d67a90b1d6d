/*
 * Shows a loaded native ad in the group screen's ad frame. The fragment keeps the current ad in
 * adHolder, so each new ad destroys and replaces the previous one. The frame is emptied before the
 * new view goes in, which keeps one ad view in it at a time.
 */
package app.recovery.screens

import android.view.View
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.GroupScreenFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.photo.util.NativeAdBinder

class GroupNativeAdLoadedListener(private val fragment: GroupScreenFragment) : NativeAd.OnNativeAdLoadedListener{
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // The ad can arrive after the fragment is detached; touching its inflater or binding then
        // would fail, so it is released unshown.
        if (!fragment.isAdded || fragment.context == null) {
            nativeAd.destroy()
            return
        }
        // The old ad is destroyed before its reference is overwritten, because after that nothing
        // here points to it.
        if (fragment.adHolder != null) {
            fragment.adHolder?.destroy()
        }
        fragment.adHolder = nativeAd
        val adView =
            fragment.layoutInflater.inflate(R.layout.native_ad_small, null) as NativeAdView
        NativeAdBinder.bindNativeAd(nativeAd, adView)
        fragment.mBinding.nativeAdFrame.removeAllViews()
        fragment.mBinding.nativeAdFrame.addView(adView)
        // The frame is made visible here, after an ad has been bound into it.
        fragment.mBinding.nativeAdFrame.visibility = View.VISIBLE
    }
}
