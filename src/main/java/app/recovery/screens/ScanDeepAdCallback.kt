package app.recovery.screens

import android.widget.Toast
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class ScanDeepAdCallback(private val fragment: ScanDeepScreenFragment) :
    FullScreenContentCallback() {

    /**
     * rewardEarned is set only by ScanDeepRewardListener. Closing the ad early leaves the user on
     * this screen with a toast instead of starting the deep scan.
     */
    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        if (fragment.rewardEarned) {
            fragment.navigateToDeepScan()
        } else {
            Toast.makeText(fragment.requireActivity(), "You did not watch complete video", Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * A failed show still starts the deep scan, so the user is not stuck.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        fragment.navigateToDeepScan()
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        fragment.rewardedAd = null
    }
}
