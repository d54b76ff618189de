/*
 * Holds the Umeng app key and the event names given to UmengOnEvent, grouped by ad type (banner,
 * video, interstitial) and stage (ask, show, click, and over for video).
 */
package org.cocos2dx.javascript;

class UmengEvents {

    static String appKey="YOUR_UMENG_APP_KEY";
    static String bannerAskEvent="AD_Banner_ask";
    static String bannerShowEvent="AD_Banner_show";
    static String bannerClickEvent="AD_Banner_click";
    /**
     * IronSourceVideo reports the video names, each with "IronSource" as the second argument.
     */
    static String videoShowEvent="AD_Video_show";
    static String videoAskEvent="AD_Video_ask";
    static String videoClickEvent="AD_Video_click";
    static String videoOverEvent="AD_Video_over";
    static String intersAskEvent="AD_Inters_ask";
    static String intersShowEvent="AD_Inters_show";
    static String intersClickEvent="AD_Inters_click";
}
