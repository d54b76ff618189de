/*
 * Connects an IronSource listener, registered through x.a, to the game script and the analytics
 * calls. Listener methods either only log or post sendJS and UmengOnEvent calls to the GL thread.
 * initInterstitial registers the listener and starts the first load. showInterstitial branches on
 * x.c(), and both branches request another load and log an ask event.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ironsource.c.x;

class IronSourceInterstitial {

    // 初始化插屏广告（这里自带加载插屏广告）
    static void initInterstitial() {
        // Among the overloads, d() sends intersShow with a show event, d(error) sends intersFail,
        // e sends IntersClose, g sends a click event, a and c only log, and f does nothing.
        x.a(new com.ironsource.c.f.k() {
            @Override
            public void a() {
                Log.d("观看IronSource插屏", "加载成功");
            }

            @Override
            public void c(com.ironsource.c.d.b error) {
                Log.d("观看IronSource插屏", "加载失败");
            }

            @Override
            public void d() {
                Log.d("观看IronSource插屏", "插屏显示");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.intersShow()");
                        GameHelper.activity.UmengOnEvent(UmengEvents.intersShowEvent, "IronSource");
                    }
                });

            }

            @Override
            public void d(com.ironsource.c.d.b error) {
                Log.d("观看IronSource插屏", "显示失败");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.intersFail()");
                    }
                });
            }

            @Override
            public void e() {
                Log.d("观看IronSource插屏", "插屏关闭");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
            }

            @Override
            public void f() {
            }

            @Override
            public void g() {
                Log.d("观看IronSource插屏", "插屏点击");
                GameHelper.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        GameHelper.activity.UmengOnEvent(UmengEvents.intersClickEvent, "IronSource");
                        GameHelper.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }
        });
        // Each call to initInterstitial registers a listener, requests a load and logs an ask
        // event on the GL thread.
        IronSourceInterstitial.loadInterstitial();
        GameHelper.activity.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                GameHelper.activity.UmengOnEvent(UmengEvents.intersAskEvent, "IronSource");
            }
        });
    }

    // 加载插屏广告
    static void loadInterstitial() {
        // Logs no ask event itself; each caller posts intersAskEvent separately.
        x.b();
    }

    // 展示插屏广告
    static void showInterstitial() {
        // When x.c() returns true, x.c gets the string "DefaultInterstitial", and then a new load
        // is requested at once and an ask event is logged.
        if (x.c()) {
            x.c("DefaultInterstitial");
            IronSourceInterstitial.loadInterstitial();
            GameHelper.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    GameHelper.activity.UmengOnEvent(UmengEvents.intersAskEvent, "IronSource");
                }
            });
        } else {
            // On failure the script gets intersFail and a new load and ask event follow.
            IronSourceInterstitial.loadInterstitial();
            GameHelper.activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    GameHelper.activity.sendJS("AdCtr.intersFail()");
                    GameHelper.activity.UmengOnEvent(UmengEvents.intersAskEvent, "IronSource");
                }
            });
            Log.d("观看IronSource插屏", "重新加载");
        }

    }
}
