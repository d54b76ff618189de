/*
 * Loads and shows AppLovin interstitials for the game script. loadInterstitial asks the ad service
 * for the next interstitial and records an ask event. showInterstitial has two outcomes. If
 * nothing is parked, it reports intersFail and asks again. Otherwise it takes the parked ad,
 * clears the slot and shows the ad in a dialog whose listeners tell the script and analytics about
 * display, close and click.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

/**
 * loadedAd holds the last ad received until showInterstitial uses it. loadInterstitial needs no
 * init, and closing starts the next load.
 */
class AppLovinInterstitialHelper {
    /**
     * Null until an ad arrives, and null again right after each show; it is set only from the load
     * callback.
     */
    static AppLovinAd loadedAd;

    // 加载插屏广告
    static void loadInterstitial() {
        AppLovinSdk.getInstance(GameHelper.activity).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                AppLovinInterstitialHelper.loadedAd = ad;
                Log.d("观看AppLovin插屏", "加载成功");
            }
        });
        // The ask is counted when the request goes out, before the load answers, so each call adds
        // one intersAskEvent whether or not an ad arrives.
        GameHelper.activity.UmengOnEvent(UmengEvents.intersAskEvent, "AppLovin");
    }

    // 展示插屏广告
    static void showInterstitial() {
        if (AppLovinInterstitialHelper.loadedAd == null) {
            // The script hears of the failure first; the reload only prepares a later show and
            // does not retry this one.
            GameHelper.activity.sendJS("AdCtr.intersFail()");
            Log.d("观看AppLovin插屏", "重新加载");
            AppLovinInterstitialHelper.loadInterstitial();
            return;
        }
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(GameHelper.activity), GameHelper.activity);
        dialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd ad) {
                Log.d("观看AppLovin插屏", "插屏显示");
                // Script and analytics updates are posted to the GL thread, and sendJS posts again
                // from there.
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.intersShow()");
                        GameHelper.activity.UmengOnEvent(UmengEvents.intersShowEvent, "AppLovin");
                    }
                });
            }

            @Override
            public void adHidden(AppLovinAd ad) {
                Log.d("观看AppLovin插屏", "插屏关闭");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
                // This runs on the callback's own thread, outside the posted runnable, so the next
                // load is requested without waiting for the GL thread.
                AppLovinInterstitialHelper.loadInterstitial();
            }
        });
        dialog.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd ad) {
                Log.d("观看AppLovin插屏", "插屏点击");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.intersClickEvent, "AppLovin");
                        GameHelper.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }
        });
        AppLovinAd ad = AppLovinInterstitialHelper.loadedAd;
        // Cleared before the show, so the same ad is never shown twice.
        AppLovinInterstitialHelper.loadedAd = null;
        dialog.showAndRender(ad);
    }
}
