/*
 * Stand-in for the ads SDK (com.google.android.gms.ads), which no registry here serves: only the
 * classes and members that the app calls. There is no ad server here, so every load reports
 * onAdFailedToLoad on the main looper and no ad, reward or network is faked.
 */
package com.google.android.gms.ads;

public class VideoOptions {
    private VideoOptions() {
    }

    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            // startMuted is ignored and never reaches the built options, unlike the real builder,
            // which keeps it.
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
