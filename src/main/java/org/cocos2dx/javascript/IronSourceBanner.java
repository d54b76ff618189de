/*
 * Shows and hides a banner held in the static bannerView, which must be assigned before either
 * method runs. showBanner posts to the UI thread, hands bannerView to x.a, makes it visible and
 * logs the banner ask event. hideBanner checks for a parent on the calling thread and posts the
 * hide only when bannerView has one.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;

import com.ironsource.c.x;
import com.ironsource.c.y;

class IronSourceBanner {
    static y bannerView;

    static void showBanner() {
        Log.d("openBannerAd", "ddddddddd");
        GameHelper.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                x.a(bannerView);
                bannerView.setVisibility(View.VISIBLE);

                GameHelper.activity.UmengOnEvent(UmengEvents.bannerAskEvent, "IronSource");
            }
        });
    }

    static void hideBanner() {
        Log.d("closeBanner", "111111");
        // Without a parent, the banner is left unchanged.
        if (bannerView.getParent() != null) {
            Log.d("closeBanner", "222222");
            GameHelper.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bannerView.setVisibility(View.INVISIBLE);
                }
            });
        }
    }
}
