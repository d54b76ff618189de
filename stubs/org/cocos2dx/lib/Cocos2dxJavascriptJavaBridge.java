/*
 * Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: there is no JS engine here, so
 * evalString logs the script it is handed under the tag "Cocos2dxJS".
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    public static void evalString(String script) {
        Log.i("Cocos2dxJS", script);
    }
}
