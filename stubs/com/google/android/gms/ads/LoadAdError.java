/*
 * Stand-in for the ads SDK (com.google.android.gms.ads), which no registry here serves: only the
 * classes and members that the app calls. There is no ad server here, so every load reports
 * onAdFailedToLoad on the main looper and no ad, reward or network is faked.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError extends AdError {
    /** The SDK's code when no ad could be fetched for the request. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** Reports, on the main looper, that no ad could be fetched: there is no ad server here. */
    public static void postNoFill(Consumer<LoadAdError> onAdFailedToLoad) {
        // The callback runs on a later pass of the main looper, never inside the load call itself.
        new Handler(Looper.getMainLooper()).post(() ->
                onAdFailedToLoad.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }
}
