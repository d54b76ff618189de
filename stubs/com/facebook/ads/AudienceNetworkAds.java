/*
 * Stand-in for the Audience Network set-up call (the ad service can't be had here): initialize
 * logs that it ran.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "initialize " + context.getPackageName());
    }
}
