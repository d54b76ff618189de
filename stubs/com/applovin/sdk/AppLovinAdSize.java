/*
 * Stand-in for the AppLovin ad sizes (the ad service can't be had here).
 */
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize INTERSTITIAL = new AppLovinAdSize("INTER");
    public static final AppLovinAdSize INCENTIVIZED = new AppLovinAdSize("INCENTIVIZED");

    private final String label;

    private AppLovinAdSize(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
