/*
 * Wraps one AdMob interstitial behind three static calls: initInterstitial builds the ad, attaches
 * a listener and starts the first load, and showInterstitial either shows the loaded ad or reports
 * failure and reloads. The adLoaded flag is the state shared between the listener and
 * showInterstitial. Each listener callback that reaches the game posts its sendJS and analytics
 * calls to the GL thread. Closing an ad starts the next load, so each load serves at most one
 * show.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdmobInterstitialAd {
    /**
     * Set true only by onAdLoaded and cleared by showInterstitial before it posts the show, so one
     * successful load allows one show.
     */
    static boolean adLoaded = false;
    static InterstitialAd interstitialAd;

    // 初始化插屏广告
    static void initInterstitial() {
        // Must run before loadInterstitial or showInterstitial, because both dereference
        // interstitialAd.
        interstitialAd = new InterstitialAd(GameHelper.activity);
        interstitialAd.setAdUnitId(AdIds.admobInterstitialAdUnitPath);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                Log.d("观看Adx插屏", "插屏点击");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.intersClickEvent, "AdmobX");
                        GameHelper.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }

            @Override
            public void onAdClosed() {
                Log.d("观看Adx插屏", "插屏关闭");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
                // Reloading on close means the next showInterstitial can find adLoaded true again
                // once onAdLoaded fires.
                AdmobInterstitialAd.loadInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("观看Adx插屏", "加载失败");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("观看adx插屏", "onAdLeftApplication()");
            }

            @Override
            public void onAdLoaded() {
                Log.d("观看Adx插屏", "加载成功");
                AdmobInterstitialAd.adLoaded = true;
            }

            @Override
            public void onAdOpened() {
                Log.d("观看Adx插屏", "插屏显示");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.intersShowEvent, "AdmobX");
                        GameHelper.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }
        });
        AdmobInterstitialAd.loadInterstitial();
    }

    // 加载插屏广告
    static void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // The ask event is logged on every load request: the first one from initInterstitial,
        // reloads after a close, and reloads after a failed show.
        GameHelper.activity.UmengOnEvent(UmengEvents.intersAskEvent, "AdmobX");
    }

    // 展示插屏广告
    static void showInterstitial() {
        if (AdmobInterstitialAd.adLoaded) {
            // Clearing the flag first means a second call made before the next onAdLoaded takes
            // the failure branch instead of showing the same ad again.
            AdmobInterstitialAd.adLoaded = false;
            GameHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdmobInterstitialAd.interstitialAd.show();
                }
            });
        } else {
            Log.d("观看Adx插屏", "重新加载");
            // In this branch intersFail is sent from the calling thread rather than posted to the
            // GL thread, and the reload is posted to the UI thread.
            GameHelper.activity.sendJS("AdCtr.intersFail()");
            GameHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdmobInterstitialAd.loadInterstitial();
                }
            });
        }

    }
}
