/*
 * Ad listener that ignores load failures and leaves every other event at its default.
 */
package app.recovery.screens

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdLoadErrorListener : AdListener() {
    override fun onAdFailedToLoad(p0: LoadAdError) {

    }
}
