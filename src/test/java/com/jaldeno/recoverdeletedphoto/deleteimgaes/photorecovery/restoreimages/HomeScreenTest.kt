/*
 * Drives the home screen under Robolectric. Every navigation button must reach its destination,
 * share must start a chooser carrying the store link, and rate and more must open view intents.
 * The second test feeds a counting interstitial straight into the load callback, showing that a
 * click is held while the ad is up and replayed once it is dismissed.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.app.Activity
import android.content.Intent
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.click
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.nav
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.TestApp.screen
import com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages.fragments.MainScreenFragment
import app.recovery.screens.MainInterstitialLoadCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * The link that the share text and the rate button must produce, built from the app's package
     * id.
     */
    private val storeLink = "https://play.google.com/store/apps/details?id=" +
        "com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages"

    @Test
    fun eachButtonReachesItsScreenOrLink() {
        TestApp.storage()
        val activity = TestApp.start()
        for ((button, destination) in listOf(
            R.id.scan_button to R.id.scanDeepScreenFragment,
            R.id.duplicate_button to R.id.duplicateFragments,
            R.id.large_button to R.id.largeFragment,
            R.id.stored_button to R.id.savedScreenFragment
        )) {
            activity.click(button)
            assertEquals(destination, activity.nav().currentDestination!!.id)
            // Going back to home, and idling so the pop completes, makes each click start from
            // home.
            activity.nav().popBackStack()
            TestApp.idle()
        }

        activity.click(R.id.share_button)
        // nextStartedActivity hands out each started intent once, so each check reads the intent
        // its own click started.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Photo Recovery") && text.endsWith(storeLink))

        activity.click(R.id.rate_button)
        assertEquals(storeLink, shadowOf(activity).nextStartedActivity.dataString)
        activity.click(R.id.more_button)
        val more = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertEquals("https://play.google.com/store/search?q=Photo Recovery", more.dataString)
    }

    @Test
    fun aClickHeldForALoadedInterstitialIsReplayedWhenTheAdCloses() {
        TestApp.storage()
        val activity = TestApp.start()
        val home = activity.screen() as MainScreenFragment
        val ad = ShownAd()
        // Calling onAdLoaded directly puts the ad in place without any network load.
        MainInterstitialLoadCallback(home).onAdLoaded(ad)

        activity.click(R.id.large_button)
        assertEquals(1, ad.shown)
        assertSame(activity.findViewById(R.id.large_button), home.pendingView)
        // While the ad is up, the click is held and no navigation has happened yet.
        assertEquals(R.id.mainScreenFragment, activity.nav().currentDestination!!.id)

        // Dismissing through the callback the ad was given plays the held click; the !! fails the
        // test if no callback was set.
        ad.callback!!.onAdDismissedFullScreenContent()
        TestApp.idle()
        assertEquals(R.id.largeFragment, activity.nav().currentDestination!!.id)
        assertNull(home.pendingView)
        assertNull(home.interstitialAd)
    }

    /** An interstitial that counts its shows, as a loaded one would be. */
    class ShownAd : InterstitialAd() {
        var callback: FullScreenContentCallback? = null
        var shown = 0
        /**
         * Overriding both callback accessors keeps whatever callback the app code sets, so the
         * test can fire its events, and show only counts calls.
         */
        override fun getFullScreenContentCallback() = callback
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback) {
            this.callback = callback
        }
        override fun show(activity: Activity) {
            shown++
        }
    }
}
