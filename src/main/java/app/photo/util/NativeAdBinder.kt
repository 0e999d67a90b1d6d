/*
 * Fills a native ad layout from a loaded NativeAd. It registers each child view with the
 * NativeAdView, copies each asset into its view, and hides views whose asset is null. The ad is
 * attached at the end. Most asset reads go through callOrNull, so a RemoteException is logged and
 * treated as a missing asset; the icon and star rating are read directly.
 */
package app.photo.util

import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdBinder {

    /**
     * Binds a [NativeAdView] with the provided data.
     */
    fun bindNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        // The layout must contain each of these ids with the view types cast below (TextView,
        // Button, ImageView, RatingBar). A missing id or a different view type makes the later
        // casts or calls throw.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        // —– Headline –––––––––––––––––––––––––––––––––––––
        (adView.headlineView as TextView).text = callOrNull { nativeAd.headline }

        // —– Media (img/video) ––––––––––––––––––––––––––––
        adView.mediaView.setMediaContent(callOrNull { nativeAd.mediaContent })

        // —– Body –––––––––––––––––––––––––––––––––––––––––
        if (callOrNull { nativeAd.body } == null) {
            // Body, call to action and advertiser use INVISIBLE, so they keep their space in the
            // layout; icon, price and store use GONE and collapse.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            // The asset is read a second time for the text, again through callOrNull, so a failure
            // on this read sets null text on a visible view.
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = callOrNull { nativeAd.body }
        }

        // —– Call to action –––––––––––––––––––––––––––––––
        if (callOrNull { nativeAd.callToAction } == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = callOrNull { nativeAd.callToAction }
        }

        // —– App icon ––––––––––––––––––––––––––––––––––––
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }

        // —– Price –––––––––––––––––––––––––––––––––––––––
        if (callOrNull { nativeAd.price } == null) {
            adView.priceView.visibility = View.GONE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = callOrNull { nativeAd.price }
        }

        // —– Store –––––––––––––––––––––––––––––––––––––––
        if (callOrNull { nativeAd.store } == null) {
            adView.storeView.visibility = View.GONE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = callOrNull { nativeAd.store }
        }

        // —– Star rating –––––––––––––––––––––––––––––––––
        if (nativeAd.starRating == null) {
            // starRating is not wrapped in callOrNull, so any exception it throws reaches the
            // caller.
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating =
                 nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        // —– Advertiser –––––––––––––––––––––––––––––––––––
        if (callOrNull { nativeAd.advertiser } == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = callOrNull { nativeAd.advertiser }
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Comes after every view is registered and filled, so the ad is attached to the fully
        // populated layout.
        adView.setNativeAd(nativeAd)
    }

    // Runs a call on the ad, logging a RemoteException and yielding null instead.
    private inline fun <T> callOrNull(block: () -> T): T? =
        try {
            // Inline with a lambda, so each call site reads the ad property in place. Only
            // RemoteException is caught; any other exception reaches the caller.
            block()
        } catch (e: RemoteException) {
            Log.e("NativeAdBinder", "", e)
            // Returning null sends the caller down the same branch as a missing asset; for
            // example, a failing body read hides the body view.
            null
        }
}
