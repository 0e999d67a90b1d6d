/*
 * Stores the result of an interstitial load on the main screen fragment. A failure stores null; a
 * success stores the ad and attaches a MainAdCallback, so closing or failing to show it replays
 * the held click.
 */
package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.MainScreenFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class MainInterstitialLoadCallback(private val fragment: MainScreenFragment) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        fragment.interstitialAd  = null
    }

    override fun onAdLoaded(p0: InterstitialAd) {
        fragment.interstitialAd = p0
        p0.fullScreenContentCallback = MainAdCallback(fragment)
    }
}
