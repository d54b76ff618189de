/*
 * Stand-in for the Cocos2d-x engine's activity (the engine can't be had here). It is a plain
 * Activity; runOnGLThread posts to the main looper in place of the GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
