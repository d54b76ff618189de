/*
 * Stand-in for the AppLovin video playback listener (the ad service can't be had here): the
 * project hands none.
 */
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
