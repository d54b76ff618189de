/*
 * Manages one rewarded ad in static fields, guarded by two flags: loading blocks overlapping
 * requests and rewardReady marks a finished load. playRewardVideo is the entry point. With an ad
 * ready, it clears the flag and shows the ad on the UI thread through a callback that relays open,
 * reward, close and show failure to JavaScript. With no ad ready, it reports failure and requests
 * a new one. Both closing the ad and a failed show request the next ad, and preloadRewardVideo
 * simply starts the first load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class RewardedVideoHelper {
  static RewardedAd rewardedAd;
  static RewardedAdLoadCallback loadCallback;
  static RewardedAdCallback rewardedCallback;
  static Boolean rewardReady = false;
  static Boolean loading = false;

  static void preloadRewardVideo() {
    requestRewardVideo();
  }

  static void requestRewardVideo() {
    // Each request replaces rewardedAd with a new instance, so this guard keeps a second call from
    // discarding an ad whose load is still pending. Both load callbacks reset loading, which lets
    // a later call retry after a failure.
    if (loading) return;

    loading = true;
    rewardedAd = new RewardedAd(GameHelper.activity, AdIds.admobRewardedAdUnitPath);
    loadCallback = new RewardedAdLoadCallback() {
      @Override
      public void onRewardedAdLoaded() {
        rewardReady = true;
        loading = false;
        Log.d("观看Admob视频", "加载成功");
      }

      @Override
      public void onRewardedAdFailedToLoad(int errorCode) {
        // Code to be executed when the rewarded ad fails to load.
        loading = false;
        Log.d("观看Admob视频", "加载失败");
      }
    };
    rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
  }

  static void showRewardVideo() {
    // A new callback is built for every show. videoSuc is sent only from onUserEarnedReward, so a
    // user who closes early produces VedioClose without videoSuc. rewardedAd must already exist,
    // meaning requestRewardVideo has run.
    rewardedCallback = new RewardedAdCallback() {
      @Override
      public void onRewardedAdOpened() {
        Log.d("观看Admob视频", "视频开始");

        GameHelper.activity.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            GameHelper.activity.UmengOnEvent(UmengEvents.videoShowEvent, "Admob");
            GameHelper.activity.sendJS("AdCtr.vedioShow()");
          }
        });
      }

      @Override
      public void onRewardedAdClosed() {
        Log.d("观看Admob视频", "视频关闭");
        GameHelper.activity.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            GameHelper.activity.sendJS("AdCtr.VedioClose()");
          }
        });

        // Code to be executed when the user dismisses the ad.
        requestRewardVideo();
      }

      @Override
      public void onUserEarnedReward(RewardItem reward) {
        GameHelper.activity.runOnGLThread(new Runnable() {
          @Override
          public void run() {
            GameHelper.activity.UmengOnEvent(UmengEvents.videoOverEvent, "Admob");
            GameHelper.activity.sendJS("AdCtr.videoSuc()");

          }
        });

        Log.d("观看Admob视频", "视频结束");
      }

      @Override
      public void onRewardedAdFailedToShow(int errorCode) {

        GameHelper.activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            GameHelper.activity.sendJS("AdCtr.viedioFail()");
            requestRewardVideo();
          }
        });
        Log.d("观看Admob视频", "显示失败");
      }
    };
    rewardedAd.show(GameHelper.activity, rewardedCallback);
  }

  static void playRewardVideo() {
    // The flag is cleared before the show is posted, so a second quick call cannot show the same
    // ad. Otherwise viedioFail goes to JavaScript immediately and a new request is posted. That
    // request returns early if a load is already in progress.
    if (rewardReady) {
      rewardReady = false;
      GameHelper.activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          showRewardVideo();
        }
      });
    } else {
      Log.d("观看Admob视频", "重新加载");
      GameHelper.activity.sendJS("AdCtr.viedioFail()");
      GameHelper.activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          requestRewardVideo();
        }
      });
    }
  }
}
