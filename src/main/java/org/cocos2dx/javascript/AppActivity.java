package org.cocos2dx.javascript;

import android.os.Bundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The game's activity. onCreate hands itself to GameHelper before any helper runs, then starts
 * Umeng, the ad SDKs and Tapjoy. sendJS and UmengOnEvent carry answers back to the script and to
 * analytics.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameHelper.activity = this;
        UMConfigure.init(this, UmengEvents.appKey, "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        GameHelper.initAds();
        GameHelper.initAdManagers();
        GameHelper.initTapjoy();
    }

    // 执行 JS 代码：JS 引擎在 GL 线程上，UI 线程的调用也经由它
    void sendJS(final String js) {
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    // 友盟自定义事件
    void UmengOnEvent(String name, String label) {
        MobclickAgent.onEvent(this, name, label);
    }
}
