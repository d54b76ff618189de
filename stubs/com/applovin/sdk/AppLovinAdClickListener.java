/*
 * Stand-in for the AppLovin click listener (the ad service can't be had here).
 */
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
