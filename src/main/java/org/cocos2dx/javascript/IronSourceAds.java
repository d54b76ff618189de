/*
 * Creates a y view for the activity, stores it in IronSourceBanner.bannerView, and adds it full
 * width along the bottom of the content.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.widget.FrameLayout;

import com.ironsource.c.y;

class IronSourceAds {

    // 创建 IronSource 横幅，放在画面底部
    static void init() {
        IronSourceBanner.bannerView = new y(GameHelper.activity);
        GameHelper.activity.addContentView(IronSourceBanner.bannerView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
