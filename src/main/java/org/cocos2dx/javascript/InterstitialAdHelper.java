/*
 * Wraps a single Google Mobile Ads interstitial that lives in static fields. initInterstitial
 * builds the ad, attaches a listener and starts the first load, and showInterstitial displays it
 * only when the loaded flag is set. The listener relays open, click and close to JavaScript on the
 * GL thread and logs analytics events for show and click. Closing starts the next load.
 * initInterstitial must run before requestInterstitial or showInterstitial, because both use
 * interstitialAd.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;



class InterstitialAdHelper {
  static InterstitialAd interstitialAd;
  /**
   * Starts false, is set by onAdLoaded and is cleared by showInterstitial just before display. A
   * failed load leaves it unchanged.
   */
  static boolean interstitialLoaded;


  static void initInterstitial() {
    interstitialAd = new InterstitialAd(GameHelper.activity);

    interstitialAd.setAdUnitId(AdIds.admobInterstitialId);
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        Log.d("观看Admob插屏", "加载成功");
        interstitialLoaded = true;
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {
        // Code to be executed when an ad request fails.
        Log.d("观看Admob插屏", "加载失败");
      }

      @Override
      public void onAdOpened() {
        Log.d("观看Admob插屏", "插屏显示");
        GameHelper.activity.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            GameHelper.activity.UmengOnEvent(UmengEvents.intersShowEvent, "Admob");
            GameHelper.activity.sendJS("AdCtr.intersShow()");
          }
        });
      }

      @Override
      public void onAdLeftApplication() {
        // Code to be executed when the user has left the app.
        Log.d("观看插屏ad", "onAdLeftApplication()");
      }

      @Override
      public void onAdClosed() {
        Log.d("观看Admob插屏", "插屏关闭");
        GameHelper.activity.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            GameHelper.activity.sendJS("AdCtr.IntersClose()");
          }
        });
        // Code to be executed when when the interstitial ad is closed.
        requestInterstitial();
      }

      @Override
      public void onAdClicked() {
        Log.d("观看Admob插屏", "插屏点击");
        GameHelper.activity.runOnGLThread(new Runnable() {
          @Override
          public void run() {

            GameHelper.activity.UmengOnEvent(UmengEvents.intersClickEvent, "Admob");
            GameHelper.activity.sendJS("AdCtr.IntersClick()");
          }
        });
      }
    });

    requestInterstitial();
  }

  static void requestInterstitial() {
    AdRequest adRequest = new AdRequest.Builder().build();
    interstitialAd.loadAd(adRequest);

    // An ask event is logged on every load request, including the reloads triggered by close and
    // by a failed show.
    GameHelper.activity.UmengOnEvent(UmengEvents.intersAskEvent, "Admob");

  }

  static void showInterstitial() {
    // The flag is cleared before the show is posted, so a second quick call cannot show the same
    // ad twice. When no ad is loaded, JavaScript is told intersFail at once and a fresh load is
    // posted on the UI thread.
    if (interstitialLoaded) {
      interstitialLoaded = false;
      GameHelper.activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          interstitialAd.show();
        }
      });
    } else {
      Log.d("观看Admob插屏", "重新加载");
      GameHelper.activity.sendJS("AdCtr.intersFail()");

      GameHelper.activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          requestInterstitial();
        }
      });
    }
  }
}
