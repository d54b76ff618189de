/*
 * Holds the app keys and ad unit identifiers that the ad classes read as static fields. For
 * example, AdmobRewardedVideo builds each rewarded ad from admobRewardedAdUnitPath.
 */
package org.cocos2dx.javascript;

class AdIds {
    static String ironSourceAppKey = "YOUR_IRONSOURCE_APP_KEY";
    static String admobAppId = "YOUR_ADMOB_APP_ID";
    static String admobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID";
    static String admobBannerId = "YOUR_ADMOB_BANNER_ID";
    static String facebookRewardedVideoId = "YOUR_FACEBOOK_REWARDED_VIDEO_ID";
    static String facebookInterstitialId = "YOUR_FACEBOOK_INTERSTITIAL_ID";

    static String tapjoySdkKey = "YOUR_TAPJOY_SDK_KEY";

    static String admobRewardedAdUnitPath = "YOUR_ADMOB_REWARDED_AD_UNIT_PATH";
    static String admobInterstitialAdUnitPath = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_PATH";
}
