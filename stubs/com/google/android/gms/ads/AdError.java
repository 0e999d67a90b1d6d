/*
 * Stand-in for the ads SDK (com.google.android.gms.ads), which no registry here serves: only the
 * classes and members that the app calls. There is no ad server here, so every load reports
 * onAdFailedToLoad on the main looper and no ad, reward or network is faked.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        // The SDK's toString prints the error as JSON; this prints domain, code and message.
        return domain + " " + code + ": " + message;
    }
}
