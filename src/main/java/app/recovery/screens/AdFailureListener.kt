/*
 * Ad listener that ignores load failures, so a failed ad changes nothing.
 */
package app.recovery.screens

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailureListener : AdListener() {
    override fun onAdFailedToLoad(errorCode: LoadAdError) {
    }
}
