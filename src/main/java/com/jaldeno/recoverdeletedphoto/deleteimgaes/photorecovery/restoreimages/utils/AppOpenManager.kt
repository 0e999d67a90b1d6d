/*
 * Requests one app-open ad for the given activity and shows it the moment it arrives. A failed
 * load clears appOpenAd, so showAdIfAvailable then returns at once. A loaded ad is shown only
 * while AdState.isShowingAd is false, and this class never changes the flag.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.utils

import android.app.Activity
import app.photo.util.AppOpenAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.R
import common.ads.AdState

/**
 * Loads an app-open ad and shows it once loaded, unless one is already showing.
 */
class AppOpenManager(private val activity: Activity) {
    var appOpenAd: AppOpenAd? = null

    fun loadAd() {
        AppOpenAd.load(activity, activity.getString(R.string.app_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    showAdIfAvailable()
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    appOpenAd = null
                }
            })
    }

    fun showAdIfAvailable() {
        val ad = appOpenAd ?: return
        if (!AdState.isShowingAd) {
            // The listener is handed this manager and is set before show, so every event from this
            // showing reaches it.
            ad.setFullScreenContentCallback(AppOpenAdListener(this))
            ad.show(activity)
        }
    }
}
