/*
 * Load callback for the deep-scan interstitial. A loaded ad is stored on the fragment with
 * ScanDeepAdDismissCallback attached. A failed load clears the reference, so no stale ad remains
 * to be shown. The fragment holds only this one ad reference, and each load replaces it.
 */
package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class ScanDeepInterstitialLoadCallback(private val fragment: ScanDeepScreenFragment) : InterstitialAdLoadCallback() {


    override fun onAdFailedToLoad(adError: LoadAdError) {
        fragment.interstitialAd = null
    }


    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        fragment.interstitialAd = interstitialAd
        // On dismissal or a failed show, ScanDeepAdDismissCallback replays the click stored in
        // pendingView.
        fragment.interstitialAd?.fullScreenContentCallback = ScanDeepAdDismissCallback(fragment)
    }

}
