/*
 * Keeps the shared AdState showing flag in step with the app-open ad's full-screen lifecycle. When
 * the ad is dismissed, it clears the held ad and asks the manager to load a fresh one.
 */
package app.photo.util

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.utils.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import common.ads.AdState

class AppOpenAdListener(private val appOpenManager: AppOpenManager) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Drop the dismissed ad and load the next one.
        appOpenManager.appOpenAd = null
        AdState.isShowingAd = false
        // Runs after the flag is cleared, so the new load starts in a not-showing state.
        appOpenManager.loadAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
    }

    override fun onAdShowedFullScreenContent() {
        // Cleared again in onAdDismissedFullScreenContent().
        AdState.isShowingAd = true
    }
}
