/*
 * Stand-in for the AppLovin load listener (the ad service can't be had here).
 */
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);
}
