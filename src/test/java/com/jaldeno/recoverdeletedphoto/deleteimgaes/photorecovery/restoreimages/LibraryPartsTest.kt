/*
 * Exercises smaller pieces directly, without the activity: the object pool, RangeSubstring, the
 * native ad binder and three generated bindings. Layouts are inflated through an inflater themed
 * with the app theme. Each binding test goes through DataBindingUtil, so the layout's id must map
 * to a binding class. The native ad tests bind an ad whose optional assets are either all present
 * or all null, then compare the resulting views.
 */
package com.jaldeno.recoverdeletedphoto.deleteimgaes.photorecovery.restoreimages

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.HowToUseBinding
import app.databinding.PrivacyPolicyBinding
import app.databinding.SettingsBinding
import app.photo.util.NativeAdBinder
import app.pool.FactoryPools
import app.pool.StateVerifier
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import j.n.RangeSubstring
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LibraryPartsTest {
    /**
     * The application context is wrapped with AppTheme so theme attributes used by the layouts
     * resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * A minimal poolable whose verifier lets the test see whether it is marked released.
     */
    class Pooled : FactoryPools.Poolable {
        private val verifier = StateVerifier.DefaultStateVerifier()
        override fun getStateVerifier() = verifier
    }

    @Test
    fun thePoolCreatesOnEmptyTracksReleasesAndReuses() {
        var created = 0
        // The factory counts its calls, which shows when the pool creates rather than reuses.
        val pool = FactoryPools.createPool(2) { created++; Pooled() }
        val first = pool.acquire()!!
        assertEquals(1, created)
        first.stateVerifier.throwIfReleased()

        pool.release(first)
        // After release, the verifier throws on throwIfReleased.
        assertThrows(IllegalStateException::class.java) { first.stateVerifier.throwIfReleased() }
        val again = pool.acquire()!!
        // The next acquire returns the released instance without calling the factory, and clears
        // its released mark.
        assertSame(first, again)
        assertEquals(1, created)
        again.stateVerifier.throwIfReleased()
    }

    @Test
    fun anIndexRangeGivesItsSlice() {
        assertEquals("otl", RangeSubstring("kotlin")(1..3))
    }

    /**
     * optional switches every asset except headline and media between a value and null; the icon
     * drawable is kept so its identity can be compared.
     */
    class Ad(private val optional: Boolean) : NativeAd() {
        val icon = ColorDrawable()
        override fun getHeadline() = "Headline"
        override fun getMediaContent() = object : MediaContent {}
        override fun getBody() = "Body".takeIf { optional }
        override fun getCallToAction() = "Install".takeIf { optional }
        override fun getIcon() = object : Image() {
            override fun getDrawable(): Drawable = icon
        }.takeIf { optional }
        override fun getPrice() = "Free".takeIf { optional }
        override fun getStore() = "Store".takeIf { optional }
        override fun getStarRating() = 4.5.takeIf { optional }
        override fun getAdvertiser() = "Advertiser".takeIf { optional }
        override fun destroy() {}
    }

    /**
     * Binds the ad into the small native layout and checks what every case shares: the ad is set
     * on the view, and the headline text and media content are filled.
     */
    private fun bind(ad: NativeAd) = (inflater.inflate(R.layout.native_ad_small, null) as NativeAdView).also {
        NativeAdBinder.bindNativeAd(ad, it)
        assertSame(ad, it.nativeAd)
        assertEquals("Headline", (it.headlineView as TextView).text.toString())
        assertNotNull(it.mediaView.mediaContent)
    }

    /**
     * A fixed order of the optional asset views, matched by the expected lists below.
     */
    private fun NativeAdView.visibilities() = listOf(bodyView, callToActionView, iconView, priceView, storeView, starRatingView, advertiserView)
        .map { it.visibility }

    @Test
    fun theNativeAdBinderFillsTheAssetsAndHidesTheAbsentOnes() {
        val full = Ad(optional = true)
        val view = bind(full)
        assertEquals(List(7) { View.VISIBLE }, view.visibilities())
        assertEquals(listOf("Body", "Install", "Free", "Store", "Advertiser"),
            listOf(view.bodyView, view.callToActionView, view.priceView, view.storeView, view.advertiserView).map { (it as TextView).text.toString() })
        assertSame(full.icon, (view.iconView as ImageView).drawable)
        assertEquals(4.5f, (view.starRatingView as RatingBar).rating)
        assertEquals("Install", (view.callToActionView as Button).text.toString())

        // Absent assets are hidden, but not all the same way: body, call to action, rating and
        // advertiser become INVISIBLE, while icon, price and store become GONE.
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.GONE, View.GONE, View.GONE, View.INVISIBLE, View.INVISIBLE),
            bind(Ad(optional = false)).visibilities())
    }

    /**
     * Inflates with no parent and no attach, so the layout's root is the binding's root.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, null, false)

    @Test
    fun theSettingsHowToUseAndPrivacyBindingsGetEveryView() {
        val settings = inflate<SettingsBinding>(R.layout.fragment_settings)
        listOf(settings.backImageButton, settings.homeButton, settings.licenceImageView, settings.moreButton, settings.nativeAdFrame,
            settings.privacyButton, settings.quitButton, settings.rateButton, settings.shareButton).forEach { assertNotNull(it) }
        assertEquals(listOf("Rate", "Share", "More", "Home", "Privacy Policy", "Quit"),
            listOf(settings.rateButton, settings.shareButton, settings.moreButton, settings.homeButton, settings.privacyButton, settings.quitButton)
                .map { it.text.toString() })

        val howToUse = inflate<HowToUseBinding>(R.layout.fragment_how_to_use)
        listOf(howToUse.howToUseTextView, howToUse.nativeAdFrame, howToUse.nextButton).forEach { assertNotNull(it) }
        // The how-to layout's root view is the scroll view the binding exposes.
        assertSame(howToUse.root, howToUse.rootScrollView)

        val privacy = inflate<PrivacyPolicyBinding>(R.layout.fragment_privacy_policy)
        listOf(privacy.aggreeButton, privacy.privacyPolicyCheckBox, privacy.privacyPolicyTextView).forEach { assertNotNull(it) }
        assertEquals("Agree", privacy.aggreeButton.text.toString())
    }
}
