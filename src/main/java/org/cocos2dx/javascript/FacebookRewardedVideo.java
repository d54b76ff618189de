/*
 * Manages one Facebook rewarded video ad object, created once in initRewardedVideo together with a
 * listener that forwards click, impression, completion and close events to the game script on the
 * GL thread. loadRewardedVideo requests a new ad only when no request is pending, and the loading
 * flag it sets is cleared by either load callback. showRewardedVideo shows the ad only if it is
 * loaded and valid, and otherwise reports failure and asks for a new load. Closing the ad
 * schedules a reload one second later.
 */
package org.cocos2dx.javascript;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

class FacebookRewardedVideo {
    static RewardedVideoAd rewardedVideoAd;
    /**
     * Set by loadRewardedVideo, and cleared by onAdLoaded and onError.
     */
    static Boolean loading = false;

    // 初始化视频广告
    static void initRewardedVideo() {
        FacebookRewardedVideo.rewardedVideoAd = new RewardedVideoAd(GameHelper.activity,
                AdIds.facebookRewardedVideoId);
        FacebookRewardedVideo.rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdClicked(Ad ad) {
                Log.d("观看FaceBook视频", "视频点击");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.videoClickEvent, "FaceBook");
                        GameHelper.activity.sendJS("AdCtr.VedioClick()");
                    }
                });
            }

            @Override
            public void onAdLoaded(Ad ad) {
                FacebookRewardedVideo.loading = false;
                Log.d("观看FaceBook视频", "加载成功");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                FacebookRewardedVideo.loading = false;
                Log.d("观看FaceBook视频", "加载失败");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("观看FaceBook视频", "视频显示");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.vedioShow()");
                        GameHelper.activity.UmengOnEvent(UmengEvents.videoShowEvent, "FaceBook");
                    }
                });
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d("观看FaceBook视频", "视频关闭");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
                // A Handler built without a Looper binds to the looper of the thread running this
                // callback. The reload calls loadAd on the ad object directly, so the loading flag
                // is not set and no videoAskEvent is logged for it.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 1000 ms after the close, reusing the same ad object and listener.
                        FacebookRewardedVideo.rewardedVideoAd.loadAd();
                    }
                },1000);
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d("观看FaceBook视频", "视频结束");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.videoOverEvent, "FaceBook");
                        GameHelper.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
            }
        });
        FacebookRewardedVideo.loadRewardedVideo();
    }

    // 加载广告
    static void loadRewardedVideo() {
        // 防止重复加载
        if (FacebookRewardedVideo.loading) {
            // For example, if showRewardedVideo finds no loaded ad twice during one pending
            // request, the first call starts a load and the second returns here, yet both calls
            // still send viedioFail.
            return;
        } else {
            FacebookRewardedVideo.loading = true;
        }
        FacebookRewardedVideo.rewardedVideoAd.loadAd();
        // The ask event is logged only when a request actually starts.
        GameHelper.activity.UmengOnEvent(UmengEvents.videoAskEvent, "FaceBook");
    }

    // 展示广告
    static void showRewardedVideo() {
        // Checks run in order. Null means init never ran. Not loaded, or loaded but invalidated,
        // reports failure and reloads.
        if (FacebookRewardedVideo.rewardedVideoAd == null) {
            Log.d("观看FaceBook视频", "显示失败");
            GameHelper.activity.sendJS("AdCtr.viedioFail()");
        } else if (!FacebookRewardedVideo.rewardedVideoAd.isAdLoaded()) {
            Log.d("观看FaceBook视频", "重新加载");
            GameHelper.activity.sendJS("AdCtr.viedioFail()");
            FacebookRewardedVideo.loadRewardedVideo();
        } else if (FacebookRewardedVideo.rewardedVideoAd.isAdInvalidated()) {
            Log.d("观看FaceBook视频", "显示失败");
            GameHelper.activity.sendJS("AdCtr.viedioFail()");
            FacebookRewardedVideo.loadRewardedVideo();
        } else {
            // The show is called on the calling thread, with no runOnUiThread wrapper.
            FacebookRewardedVideo.rewardedVideoAd.show();
        }
    }
}
