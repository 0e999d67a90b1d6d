package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.RecoverPhotosScreenFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Once the ad is dismissed or fails to show, the next one is loaded for a later tap; the ad never
 * blocks the flow.
 */
class RecoverAdCallback(private val fragment: RecoverPhotosScreenFragment) : FullScreenContentCallback() {


    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        fragment.loadInterstitial()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        fragment.interstitialAd = null
        // The failed ad is dropped, and the next one is loaded.
        fragment.loadInterstitial()
    }

    /**
     * The ad is single-use, so it is dropped once shown. The next one loads on dismissal.
     */
    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        fragment.interstitialAd = null
    }
}
