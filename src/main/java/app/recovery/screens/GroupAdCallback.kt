/*
 * Resumes a navigation that was held back while an interstitial played on the group screen. The
 * fragment stores the tapped row in pendingPosition, where -1 means nothing is waiting. When the
 * ad closes or fails to show, navigateToResults runs for that row and the marker goes back to -1.
 */
package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.GroupScreenFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class GroupAdCallback(private val fragment: GroupScreenFragment) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        if (fragment.pendingPosition != -1) {
            try {
                fragment.navigateToResults(fragment.pendingPosition)
            } catch (e: IllegalArgumentException) {
            }
            fragment.pendingPosition = -1
        }
    }

    override fun onAdFailedToShowFullScreenContent(p0: AdError) {
        // The failed ad is dropped here, and the held navigation still goes ahead.
        fragment.mInterstitialAd = null
        if (fragment.pendingPosition != -1) {
            try {
                fragment.navigateToResults(fragment.pendingPosition)
            } catch (e: IllegalArgumentException) {
            }
            fragment.pendingPosition = -1
        }
    }

    override fun onAdShowedFullScreenContent() {
        // Cleared once shown, so this ad object is not offered again.
        fragment.mInterstitialAd = null
    }
}
