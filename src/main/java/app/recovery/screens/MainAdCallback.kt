/*
 * Replays a click that was held back while an interstitial played on the main screen. The fragment
 * stores the tapped view in pendingView. After the ad closes or fails to show, the ad reference is
 * cleared, the view is clicked again and pendingView is reset, so the click fires once.
 */
package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.MainScreenFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class MainAdCallback(private val fragment: MainScreenFragment) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        fragment.interstitialAd  = null
        try {
            // An IllegalStateException raised by the replayed click is swallowed, so pendingView
            // is still cleared.
            fragment.pendingView?.performClick()
        } catch (e: java.lang.IllegalStateException) {
        }
        fragment.pendingView = null
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        fragment.interstitialAd  = null
        try {
            fragment.pendingView?.performClick()
        } catch (e: java.lang.IllegalStateException) {
        }
        fragment.pendingView = null
    }

    override fun onAdShowedFullScreenContent() {
        // Cleared once shown, so this ad object is not shown again.
        fragment.interstitialAd  = null
    }
}
