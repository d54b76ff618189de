/*
 * Stand-in for the Audience Network rewarded video listener (the ad service can't be had here).
 */
package com.facebook.ads;

public interface RewardedVideoAdListener extends AdListener {
    void onRewardedVideoCompleted();

    void onRewardedVideoClosed();
}
