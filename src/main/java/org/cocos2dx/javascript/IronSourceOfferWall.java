/*
 * Registers an IronSource listener through x.a and exposes showOfferWall, which calls
 * x.d("DefaultOfferWall") only when x.d() returns true. The listener methods only log, apart from
 * a(int, int, boolean), which also returns true. Nothing in this class calls sendJS, so the game
 * script gets no result from an offer wall show.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ironsource.c.x;

class IronSourceOfferWall {

    // 初始化 OfferWall
    static void initOfferWall() {
        // GameHelper.initIronSource runs this after its SDK calls, and GameHelper.initTapjoy
        // starts the offer wall load.
        x.a(new com.ironsource.c.f.p() {
            @Override
            public void a(com.ironsource.c.d.b error) {
                Log.d("观看IronSource积分墙", "显示失败");
            }

            @Override
            public void a(boolean available) {
                if (available) Log.d("观看IronSource积分墙", "加载成功");
                else Log.d("观看IronSource积分墙", "加载失败");
            }

            @Override
            public boolean a(int credits, int totalCredits, boolean totalCreditsFlag) {
                Log.d("观看IronSource积分墙", "积分墙奖励成功");
                return true;
            }

            @Override
            public void b() {
                Log.d("观看IronSource积分墙", "显示成功");
            }

            @Override
            public void b(com.ironsource.c.d.b error) {
                Log.d("观看IronSource积分墙", "积分墙奖励失败");
            }

            @Override
            public void c() {
                Log.d("观看IronSource积分墙", "积分墙关闭");
            }
        });
    }

    // 显示 OfferWall
    static void showOfferWall() {
        // When x.d() is false, nothing happens and the caller gets no failure signal, unlike the
        // interstitial show paths.
        if (x.d())
            x.d("DefaultOfferWall");
    }
}
