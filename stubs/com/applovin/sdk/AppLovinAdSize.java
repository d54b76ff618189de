/*
 * Stand-in for the AppLovin ad sizes (the ad service can't be had here).
 */
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize();
    public static final AppLovinAdSize INCENTIVIZED = new AppLovinAdSize();

    private AppLovinAdSize() {
    }
}
