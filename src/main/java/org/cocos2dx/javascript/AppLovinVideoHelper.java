/*
 * Shows AppLovin rewarded videos for the game script. initVideo creates the single incentivizedAd
 * and starts its first preload, and loadVideo preloads again and counts an ask. showVideo picks
 * one of three outcomes. On success it hands the SDK fresh listeners that forward display, reward,
 * close and click to the script on the GL thread and to analytics. A full play is heard as
 * vedioShow, videoSuc, VedioClose in that order.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

/**
 * Holds one incentivized ad. showVideo reports viedioFail when initVideo never ran or nothing is
 * loaded, and in the latter case starts a load. Closing starts the next load.
 */
class AppLovinVideoHelper {
    /**
     * Null until initVideo runs; after that the same object serves every preload and every show.
     */
    static AppLovinIncentivizedInterstitial incentivizedAd;

    // 初始化视频广告
    static void initVideo() {
        AppLovinVideoHelper.incentivizedAd = AppLovinIncentivizedInterstitial.create(GameHelper.activity);
        // initVideo must run before any loadVideo, because loadVideo calls preload on this object.
        AppLovinVideoHelper.loadVideo();
    }

    // 加载广告
    static void loadVideo() {
        AppLovinVideoHelper.incentivizedAd.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                Log.d("观看AppLovin视频", "加载成功");
            }
        });
        // Counted per request, so a failed show followed by its reload adds a second
        // videoAskEvent.
        GameHelper.activity.UmengOnEvent(UmengEvents.videoAskEvent, "AppLovin");
    }

    // 展示广告
    static void showVideo() {
        if (AppLovinVideoHelper.incentivizedAd == null) {
            Log.d("观看AppLovin视频", "显示失败");
            GameHelper.activity.sendJS("AdCtr.viedioFail()");
        } else if (!AppLovinVideoHelper.incentivizedAd.isAdReadyToDisplay()) {
            Log.d("观看AppLovin视频", "重新加载");
            GameHelper.activity.sendJS("AdCtr.viedioFail()");
            AppLovinVideoHelper.loadVideo();
        } else {
            // Only reward verification sends videoSuc and the videoOverEvent; display alone sends
            // just vedioShow.
            AppLovinAdRewardListener rewardListener = new AppLovinAdRewardListener() {
                @Override
                public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
                    Log.d("观看AppLovin视频", "视频结束");
                    GameHelper.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            GameHelper.activity.UmengOnEvent(UmengEvents.videoOverEvent, "AppLovin");
                            GameHelper.activity.sendJS("AdCtr.videoSuc()");
                        }
                    });
                }
            };
            AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
                @Override
                public void adDisplayed(AppLovinAd ad) {
                    Log.d("观看AppLovin视频", "视频显示");
                    GameHelper.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            GameHelper.activity.sendJS("AdCtr.vedioShow()");
                            GameHelper.activity.UmengOnEvent(UmengEvents.videoShowEvent, "AppLovin");
                        }
                    });
                }

                @Override
                public void adHidden(AppLovinAd ad) {
                    Log.d("观看AppLovin视频", "视频关闭");
                    GameHelper.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            GameHelper.activity.sendJS("AdCtr.VedioClose()");
                        }
                    });
                    // The next preload starts on the callback's thread as soon as the video is
                    // hidden, so a later showVideo can find an ad ready once it loads.
                    AppLovinVideoHelper.loadVideo();
                }
            };
            AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
                @Override
                public void adClicked(AppLovinAd ad) {
                    Log.d("观看AppLovin视频", "视频点击");
                    GameHelper.activity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            GameHelper.activity.UmengOnEvent(UmengEvents.videoClickEvent, "AppLovin");
                            GameHelper.activity.sendJS("AdCtr.VedioClick()");
                        }
                    });
                }
            };
            AppLovinVideoHelper.incentivizedAd.show(GameHelper.activity, rewardListener, null, displayListener, clickListener);
        }
    }
}
