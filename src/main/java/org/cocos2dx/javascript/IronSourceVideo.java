/*
 * Connects a video ad SDK to the game's JavaScript layer. init passes one anonymous listener to
 * com.ironsource.c.x.a. Most of the listener's methods log a message, then post a Runnable to the
 * GL thread that calls an AdCtr function through sendJS, and some also record a Umeng event tagged
 * "IronSource". showVideo checks com.ironsource.c.x.a(). If that is true it calls x.b with a
 * placement name; if false it reports failure to JavaScript. Both methods dereference
 * GameHelper.activity, so it must be set before either is called.
 */
package org.cocos2dx.javascript;

import android.util.Log;

class IronSourceVideo {
    static void init(){
        Log.d("观看IronSource视频","视频初始");
        com.ironsource.c.x.a(new com.ironsource.c.f.t() {
            @Override
            public void a(com.ironsource.c.e.l place) {
                // The JS call and the Umeng event run later on the GL thread, while the log below
                // runs at once, so it can print before them.
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.videoSuc()");
                        GameHelper.activity.UmengOnEvent(UmengEvents.videoOverEvent,"IronSource");
                    }
                });
                Log.d("观看IronSource视频","视频奖励");
            }

            @Override
            public void b(com.ironsource.c.e.l place) {
                Log.d("观看IronSource视频","视频点击");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.videoClickEvent,"IronSource");
                        GameHelper.activity.sendJS("AdCtr.VedioClick()");
                    }
                });
            }

            // Only logs the boolean; nothing reaches JavaScript or Umeng from this callback.
            @Override
            public void b(boolean available) {
                Log.d("观看IronSource视频",available?"加载成功":"加载失败");
            }

            @Override
            public void e(com.ironsource.c.d.b error) {
                // The error object is ignored, and the failure is reported with the same
                // AdCtr.viedioFail() call that showVideo sends when its check is false. This gives
                // JavaScript one failure path.
                Log.d("观看IronSource视频","显示失败");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.viedioFail()");
                    }
                });
            }

            @Override
            public void h() {
                Log.d("观看IronSource视频","视频显示");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.vedioShow()");
                        GameHelper.activity.UmengOnEvent(UmengEvents.videoShowEvent,"IronSource");
                    }
                });
            }

            @Override
            public void i() {
                Log.d("观看IronSource视频","视频关闭");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
            }

            // j and k only log; they post nothing to the GL thread.
            @Override
            public void j() {
                Log.d("观看IronSource视频","视频开始");

            }

            @Override
            public void k() {
                Log.d("观看IronSource视频","视频结束");

            }

        });
    }

    /**
     * The check result picks the branch. On true, the ask event is recorded after x.b is called.
     * On false, the only effect is the failure call.
     */
    static void showVideo(){
        if(com.ironsource.c.x.a()){
            // The placement name is passed as a literal, so it must match the name the SDK knows.
            com.ironsource.c.x.b("DefaultRewardedVideo");
            GameHelper.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    GameHelper.activity.UmengOnEvent(UmengEvents.videoAskEvent,"IronSource");
                }
            });

        }else{
            // The failure is posted to the GL thread like the listener's calls, and the log here
            // runs inside the Runnable on that thread.
            GameHelper.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("观看IronSource视频","重新加载");
                    GameHelper.activity.sendJS("AdCtr.viedioFail()");
                }
            });

        }
    }
}
