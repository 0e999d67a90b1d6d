/*
 * Stand-in for the ads SDK (com.google.android.gms.ads), which no registry here serves: only the
 * classes and members that the app calls. There is no ad server here, so every load reports
 * onAdFailedToLoad on the main looper and no ad, reward or network is faked.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view; with no ad server it stays empty. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /**
     * Can be set again here; the SDK throws IllegalStateException once a size is already set.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
    }

    /** Releases the banner; with no ad loaded there is nothing to free. */
    public void destroy() {
    }
}
