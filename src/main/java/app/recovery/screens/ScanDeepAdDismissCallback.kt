/*
 * Interstitial callbacks for the deep-scan screen. Once the ad closes or fails to show, they
 * replay the click held in pendingView, then clear pendingView so that click runs only once.
 */
package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class ScanDeepAdDismissCallback(private val fragment: ScanDeepScreenFragment) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // An IllegalStateException from the replayed click is ignored, so pendingView is still
        // cleared.
        try {
            fragment.pendingView?.performClick()
        } catch (_: IllegalStateException) {
        }
        fragment.pendingView = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        fragment.interstitialAd = null
        try {
            fragment.pendingView?.performClick()
        } catch (_: IllegalStateException) {
        }
        fragment.pendingView = null
    }

    override fun onAdShowedFullScreenContent() {
        fragment.interstitialAd = null
    }
}
