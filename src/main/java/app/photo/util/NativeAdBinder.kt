package app.photo.util

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.nativead.NativeAdView
import i.d.b.a.e.a.lg
import i.d.b.a.e.a.t1

object NativeAdBinder {

    /**
     * Binds a [NativeAdView] with the provided data.
     */
    fun bindNativeAd(nativeAd: i.d.b.a.a.c0.b, adView: NativeAdView) {
        // The layout must contain every id below, because each view is later dereferenced without
        // a null check.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // Throws ClassCastException if nativeAd is not an lg.
        val ad = nativeAd as lg

        // —– Headline –––––––––––––––––––––––––––––––––––––
        (adView.headlineView as TextView).text = callOrNull { ad.a.a() }

        // —– Media (img/video) ––––––––––––––––––––––––––––
        adView.mediaView.setMediaContent(callOrNull { if (ad.a.w() != null) t1(ad.a.w()) else null })

        // —– Body –––––––––––––––––––––––––––––––––––––––––
        if (callOrNull { ad.a.f() } == null) {
            // Missing text uses INVISIBLE and keeps its layout space, while icon and price use
            // GONE and collapse.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = callOrNull { ad.a.f() }
        }

        // —– Call to action –––––––––––––––––––––––––––––––
        if (callOrNull { ad.a.i() } == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = callOrNull { ad.a.i() }
        }

        // —– App icon ––––––––––––––––––––––––––––––––––––
        if (ad.c == null) {
            // Store also collapses with GONE when absent.
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                ad.c.b_3
            )
            adView.iconView.visibility = View.VISIBLE
        }

        // —– Price –––––––––––––––––––––––––––––––––––––––
        if (callOrNull { ad.a.l() } == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = callOrNull { ad.a.l() }
        }

        // —– Store –––––––––––––––––––––––––––––––––––––––
        if (callOrNull { ad.a.k() } == null) {
            adView.storeView.visibility = View.GONE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = callOrNull { ad.a.k() }
        }

        // —– Star rating –––––––––––––––––––––––––––––––––
        if (nativeAd.b() == null) {
            // nativeAd.b() is not wrapped in callOrNull, so any exception it throws reaches the
            // caller.
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating =
                 nativeAd.b()!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        // —– Advertiser –––––––––––––––––––––––––––––––––––
        if (callOrNull { ad.a.g() } == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = callOrNull { ad.a.g() }
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Called last, once every asset view is registered and filled.
        adView.setNativeAd(nativeAd)
    }

    // Runs a call on the ad, logging a RemoteException and yielding null instead.
    private inline fun <T> callOrNull(block: () -> T): T? =
        try {
            // Only RemoteException is caught, and any other exception from block still propagates.
            block()
        } catch (e: RemoteException) {
            i.d.b.a.b.k.d.x1("", e)
            // A null result makes the caller treat the asset as absent and hide its view.
            null
        }
}
