package app.recovery.screens

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

class ScanDeepRewardListener(private val fragment: ScanDeepScreenFragment) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // ScanDeepAdCallback reads this flag on dismissal. Without it, closing the ad does not
        // start the deep scan.
        fragment.rewardEarned = true
    }
}
