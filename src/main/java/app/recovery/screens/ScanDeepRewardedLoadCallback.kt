package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class ScanDeepRewardedLoadCallback(private val fragment: ScanDeepScreenFragment) :
    RewardedAdLoadCallback() {

    /**
     * Without an ad, the loading dialog is closed and the user goes home anyway.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {

        fragment.adListener = null
        fragment.adSize?.dismiss()
        fragment.navigateHome()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {


        // adListener holds the rewarded ad itself.
        fragment.adListener = rewardedAd
        fragment.adSize?.dismiss()

        if (fragment.adListener != null) {
            fragment.adListener?.show(
                fragment.requireActivity(),
                ScanDeepRewardListener(fragment)
            )
        } else {
            fragment.adSize?.dismiss()
            fragment.navigateHome()
        }


        // ScanDeepAdCallback decides on dismissal whether to go home, based on adShown.
        fragment.adListener?.fullScreenContentCallback = ScanDeepAdCallback(fragment)
    }

}
