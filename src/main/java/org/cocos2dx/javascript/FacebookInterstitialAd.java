/*
 * Manages one Facebook Audience Network interstitial whose single ad object is built and given its
 * listener in initInterstitial, then reused for every load. Listener callbacks forward clicks,
 * impressions and dismissals to the game script on the GL thread. No callback starts a new load. A
 * reload happens only when showInterstitial finds the ad missing a load or invalidated.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitialAd {
    static InterstitialAd interstitialAd;

    // 初始化插屏广告
    static void initInterstitial() {
        // The listener attached below stays on this one object, so every later loadAd on it
        // reports through the same callbacks.
        FacebookInterstitialAd.interstitialAd = new InterstitialAd(GameHelper.activity, AdIds.facebookInterstitialId);
        FacebookInterstitialAd.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.intersClickEvent, "FaceBook");
                        GameHelper.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
                Log.d("观看FaceBook插屏", "插屏点击");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Load success and failure only log; after an error, nothing requests a new ad
                // until showInterstitial is called.
                Log.d("观看FaceBook插屏", "加载成功");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.d("观看FaceBook插屏", "加载失败");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // The script is told about the dismissal, but no new load is started here.
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
                Log.d("观看Inter", "onInterstitialDismissed()");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("观看Inter", "onInterstitialDisplayed()");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("观看FaceBook插屏", "插屏显示");
                // The show event and intersShow are tied to the impression callback;
                // onInterstitialDisplayed only logs.
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.intersShow()");
                        GameHelper.activity.UmengOnEvent(UmengEvents.intersShowEvent, "FaceBook");
                    }
                });
            }
        });
        FacebookInterstitialAd.loadInterstitial();
    }

    // 加载插屏广告
    static void loadInterstitial() {
        FacebookInterstitialAd.interstitialAd.loadAd();
        // Logs an ask event for each load request, including requests from initInterstitial and
        // from each failed show.
        GameHelper.activity.UmengOnEvent(UmengEvents.intersAskEvent, "FaceBook");
    }

    // 展示插屏广告
    static void showInterstitial() {
        // Checks run in order. Null means initInterstitial never ran. Not loaded, or loaded but
        // invalidated, reports failure and reloads.
        if (FacebookInterstitialAd.interstitialAd == null) {
            // Failure is sent from the caller's thread; unlike the listener callbacks, these
            // sendJS calls are not posted to the GL thread.
            GameHelper.activity.sendJS("AdCtr.intersFail()");
            Log.d("观看FaceBook插屏", "显示失败");
        } else if (!FacebookInterstitialAd.interstitialAd.isAdLoaded()) {
            GameHelper.activity.sendJS("AdCtr.intersFail()");
            Log.d("观看FaceBook插屏", "重新加载");
            FacebookInterstitialAd.loadInterstitial();
        } else if (FacebookInterstitialAd.interstitialAd.isAdInvalidated()) {
            GameHelper.activity.sendJS("AdCtr.intersFail()");
            Log.d("观看FaceBook插屏", "显示失败");
            FacebookInterstitialAd.loadInterstitial();
        } else {
            // The show is called directly on the calling thread, with no runOnUiThread wrapper.
            FacebookInterstitialAd.interstitialAd.show();
        }
    }
}
