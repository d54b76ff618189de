/*
 * Loads and shows AdMob rewarded ads, sending their open, reward and close events to the game
 * script. loadRewardedVideo builds a fresh RewardedAd for each request and uses the loading flag
 * to skip a request while one is pending. showOrReload is the entry point for showing: it shows
 * only when rewardedLoaded is set and otherwise reports failure and asks for a load. Both closing
 * the ad and failing to show it start the next load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdmobRewardedVideo {
    static RewardedAd rewardedAd;
    static RewardedAdLoadCallback loadCallback;
    static RewardedAdCallback showCallback;
    /**
     * Set by onRewardedAdLoaded and cleared by showOrReload, so each completed load permits one
     * show.
     */
    static Boolean rewardedLoaded = false;
    /**
     * Guards loadRewardedVideo against overlapping requests; both load callbacks reset it, so a
     * failed load does not block later requests.
     */
    static Boolean loading = false;

    // 初始化视频广告
    static void init() {
        AdmobRewardedVideo.loadRewardedVideo();
    }

    // 加载广告
    static void loadRewardedVideo() {
        // 防止重复加载
        if (AdmobRewardedVideo.loading) {
            return;
        } else {
            AdmobRewardedVideo.loading = true;
        }
        // Each request replaces rewardedAd and loadCallback with new objects, so anything holding
        // the old ad no longer sees the current one.
        AdmobRewardedVideo.rewardedAd = new RewardedAd(GameHelper.activity,
                AdIds.admobRewardedAdUnitPath);
        AdmobRewardedVideo.loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                AdmobRewardedVideo.loading = false;
                Log.d("观看Adx视频", "加载失败");
            }

            @Override
            public void onRewardedAdLoaded() {
                AdmobRewardedVideo.rewardedLoaded = true;
                AdmobRewardedVideo.loading = false;
                Log.d("观看Adx视频", "加载成功");
            }
        };
        AdRequest adRequest = new AdRequest.Builder().build();
        AdmobRewardedVideo.rewardedAd.loadAd(adRequest, AdmobRewardedVideo.loadCallback);
    }

    // 展示广告
    static void showRewardedVideo() {
        // The show callback is rebuilt on every show. This method assumes rewardedAd has finished
        // loading, which showOrReload checks through rewardedLoaded, so callers should go through
        // showOrReload.
        AdmobRewardedVideo.showCallback = new RewardedAdCallback() {
            @Override
            public void onRewardedAdClosed() {
                Log.d("观看Adx视频", "视频关闭");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
                // If a load is already pending, the loading guard turns this reload into a no-op.
                AdmobRewardedVideo.loadRewardedVideo();
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                // Unlike the other callbacks, this one posts to the UI thread and starts the
                // reload there.
                GameHelper.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.viedioFail()");
                        AdmobRewardedVideo.loadRewardedVideo();
                    }
                });
                Log.d("观看Adx视频", "显示失败");

            }

            @Override
            public void onRewardedAdOpened() {
                Log.d("观看Adx视频", "视频开始");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.videoShowEvent, "AdmobX");
                        GameHelper.activity.sendJS("AdCtr.vedioShow()");
                    }
                });
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // The reward sends videoSuc, and the close arrives separately through
                // onRewardedAdClosed, so the script can receive both for one viewing.
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.videoOverEvent, "AdmobX");
                        GameHelper.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
                Log.d("观看Adx视频", "视频结束");
            }
        };
        AdmobRewardedVideo.rewardedAd.show(GameHelper.activity, AdmobRewardedVideo.showCallback);
    }

    /**
     * For example, the first call after a load clears the flag and shows the ad. A second call
     * before the next load completes sends viedioFail and requests a load, which returns at once
     * while loading is still true.
     */
    static void showOrReload() {
        if (AdmobRewardedVideo.rewardedLoaded) {
            AdmobRewardedVideo.rewardedLoaded = false;
            GameHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdmobRewardedVideo.showRewardedVideo();
                }
            });
        } else {
            Log.d("观看Adx视频", "重新加载");
            GameHelper.activity.sendJS("AdCtr.viedioFail()");
            GameHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdmobRewardedVideo.loadRewardedVideo();
                }
            });
        }

    }
}
