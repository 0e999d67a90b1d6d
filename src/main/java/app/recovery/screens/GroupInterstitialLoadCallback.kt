/*
 * Stores the result of an interstitial load on the group screen fragment. A failure stores null; a
 * success stores the ad and attaches a GroupAdCallback, so closing or failing to show it resumes
 * the pending row navigation.
 */
package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.GroupScreenFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class GroupInterstitialLoadCallback(private val fragment: GroupScreenFragment) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        fragment.mInterstitialAd = null
    }

    override fun onAdLoaded(p0: InterstitialAd) {
        fragment.mInterstitialAd = p0
        // Attached as soon as the ad arrives, before anything can show it.
        p0.fullScreenContentCallback = GroupAdCallback(fragment)
    }
}
