package app.recovery.screens

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.ScanDeepScreenFragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

class ScanDeepLoadAdDialogListener(private val fragment: ScanDeepScreenFragment) :
    DialogInterface.OnClickListener {
    /**
     * Shows a non-cancellable loading dialog, then requests a rewarded ad. The dialog is stored in
     * dialog so that ScanDeepRewardedLoadCallback can dismiss it whatever the load result.
     */
    override fun onClick(di: DialogInterface, which: Int) {
        val builder = AlertDialog.Builder(fragment.requireActivity())
        builder.setTitle("Loading Ad")
        // The dialog cannot be cancelled, so it stays up until the load finishes.
        builder.setCancelable(false)
        builder.setMessage("Loading Ad Please wait...")
        fragment.dialog = builder.show()
        val adRequest = AdRequest.Builder()
            .build()
        RewardedAd.load(
            fragment.requireActivity(),
            fragment.getString(R.string.rewarded_id),
            adRequest,
            ScanDeepRewardedLoadCallback(fragment)
        )
    }
}
