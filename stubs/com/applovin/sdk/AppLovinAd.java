/*
 * Stand-in for an AppLovin ad (the ad service can't be had here): whether it has been shown, since
 * an ad is shown once.
 */
package com.applovin.sdk;

public class AppLovinAd {
    private boolean shown;

    AppLovinAd() {
    }

    /** Marks the ad as shown; false when it was shown before. */
    public boolean use() {
        if (shown) return false;
        shown = true;
        return true;
    }
}
