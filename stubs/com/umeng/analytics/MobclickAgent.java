/*
 * Stand-in for Umeng analytics (the service can't be had here): onEvent logs the event and its
 * label under the tag "MobclickAgent" in place of sending them.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", eventId + " " + label);
    }
}
