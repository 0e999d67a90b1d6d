package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class ScanDeepRewardedLoadCallback(private val fragment: ScanDeepScreenFragment) :
    RewardedAdLoadCallback() {

    /**
     * Without an ad, the loading dialog is closed and the deep scan starts anyway.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {

        fragment.rewardedAd = null
        fragment.dialog?.dismiss()
        fragment.navigateToDeepScan()
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {


        fragment.rewardedAd = rewardedAd
        fragment.dialog?.dismiss()

        if (fragment.rewardedAd != null) {
            fragment.rewardedAd?.show(
                fragment.requireActivity(),
                ScanDeepRewardListener(fragment)
            )
        } else {
            fragment.dialog?.dismiss()
            fragment.navigateToDeepScan()
        }


        // ScanDeepAdCallback decides on dismissal whether to start the deep scan, based on
        // rewardEarned.
        fragment.rewardedAd?.fullScreenContentCallback = ScanDeepAdCallback(fragment)
    }

}
