package app.photo.util

import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.utils.AppOpenManager
import common.ads.AdState
import i.d.b.a.a.l

class AppOpenAdListener(private val appOpenManager: AppOpenManager) : l() {
    override fun a() {
        // Drop the dismissed ad and load the next one.
        appOpenManager.appOpenAd = null
        AdState.isShowingAd = false
        appOpenManager.loadAd()
    }

    /**
     * Nothing is reset or reloaded here, so AdState.isShowingAd keeps its value.
     */
    override fun b(adError: i.d.b.a.a.a) {
    }

    override fun c() {
        // Cleared again in a().
        AdState.isShowingAd = true
    }
}
