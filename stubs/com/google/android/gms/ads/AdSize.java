/*
 * Stand-in for the ads SDK (com.google.android.gms.ads), which no registry here serves: only the
 * classes and members that the app calls. There is no ad server here, so every load reports
 * onAdFailedToLoad on the main looper and no ad, reward or network is faked.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** A banner as wide as asked, at the SDK's smallest anchored height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height is fixed at 50; the SDK works it out from the device's screen.
        return new AdSize(width, 50);
    }
}
