/*
 * Stand-in for Google Mobile Ads' reward (the ad service can't be had here): the project reads
 * nothing from it.
 */
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
