/*
 * Stand-in for Tapjoy's entry class (the offer-wall service can't be had here). connect answers on
 * the main looper: connected with an SDK key, a failure for an empty one.
 */
package com.tapjoy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.Hashtable;

public class Tapjoy {
    private static boolean connected;
    static Activity activity;

    public static void connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = !TextUtils.isEmpty(sdkKey);
            if (connected) listener.onConnectSuccess();
            else listener.onConnectFailure();
        });
    }

    public static void setUserConsent(String consent) {
        Log.i("Tapjoy", "user consent " + consent);
    }

    public static boolean isConnected() {
        return connected;
    }

    public static void setActivity(Activity current) {
        activity = current;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
