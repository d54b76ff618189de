/*
 * Stand-in for the IronSource SDK's entry class, under the obfuscated name the project calls (the
 * ad service can't be had here). a(activity, appKey, units) sets the SDK up for those ad units;
 * with an app key, the rewarded video loads by itself (again after each show) and the offerwall is
 * available. Loads answer on the main looper and fail for a unit not set up or an empty app key.
 * Showing a loaded interstitial or video plays its listener's callbacks in order and uses it up.
 */
package com.ironsource.c;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.ironsource.c.d.b;
import com.ironsource.c.e.l;
import com.ironsource.c.f.k;
import com.ironsource.c.f.p;
import com.ironsource.c.f.t;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class x {
    public enum a_2 {OFFERWALL, REWARDED_VIDEO, INTERSTITIAL, BANNER}

    static boolean debug;
    static String userId;
    static String appKey;
    static List<a_2> units = new ArrayList<>();
    static p offerwallListener;
    static k interstitialListener;
    static t videoListener;
    static boolean interstitialReady;
    static boolean videoReady;

    /** Logs every call of the SDK when on. */
    public static void a(boolean debugOn) {
        debug = debugOn;
    }

    public static void a(String uid) {
        userId = uid;
    }

    public static void a(Activity activity, String key, a_2... adUnits) {
        appKey = key;
        units = Arrays.asList(adUnits);
        log("init " + key + " for " + userId + " " + units);
        loadVideo();
        if (units.contains(a_2.OFFERWALL)) {
            post(() -> {
                if (offerwallListener != null) offerwallListener.a(d());
            });
        }
    }

    public static void a(p listener) {
        offerwallListener = listener;
    }

    public static void a(k listener) {
        interstitialListener = listener;
    }

    public static void a(t listener) {
        videoListener = listener;
    }

    /** Whether a rewarded video is ready. */
    public static boolean a() {
        return videoReady;
    }

    /** Shows the rewarded video at the placement. */
    public static void b(String placement) {
        log("show video " + placement);
        if (!videoReady) {
            if (videoListener != null) videoListener.e(new b(509, "No ads to show"));
            return;
        }
        videoReady = false;
        if (videoListener != null) {
            videoListener.h();
            videoListener.j();
            videoListener.k();
            videoListener.a(new l(placement));
            videoListener.i();
        }
        loadVideo();
    }

    /** Loads an interstitial. */
    public static void b() {
        log("load interstitial");
        post(() -> {
            interstitialReady = ready(a_2.INTERSTITIAL);
            if (interstitialListener == null) return;
            if (interstitialReady) interstitialListener.a();
            else interstitialListener.c(new b(510, "Interstitial not set up"));
        });
    }

    /** Whether an interstitial is ready. */
    public static boolean c() {
        return interstitialReady;
    }

    /** Shows the interstitial at the placement. */
    public static void c(String placement) {
        log("show interstitial " + placement);
        if (interstitialListener == null) return;
        if (!interstitialReady) {
            interstitialListener.d(new b(509, "No ads to show"));
            return;
        }
        interstitialReady = false;
        interstitialListener.d();
        interstitialListener.f();
        interstitialListener.e();
    }

    /** Whether the offerwall is available. */
    public static boolean d() {
        return ready(a_2.OFFERWALL);
    }

    /** Shows the offerwall at the placement. */
    public static void d(String placement) {
        log("show offerwall " + placement);
        if (offerwallListener == null) return;
        if (!d()) {
            offerwallListener.a(new b(509, "Offerwall not available"));
            return;
        }
        offerwallListener.b();
        offerwallListener.c();
    }

    /** Loads a banner into the layout: a plain placeholder stands for the creative. */
    public static void a(y banner) {
        log("load banner");
        post(() -> {
            if (!ready(a_2.BANNER)) return;
            TextView creative = new TextView(banner.getContext());
            creative.setText("Ad");
            creative.setTextColor(Color.WHITE);
            creative.setBackgroundColor(Color.DKGRAY);
            banner.removeAllViews();
            banner.addView(creative);
        });
    }

    private static void loadVideo() {
        post(() -> {
            videoReady = ready(a_2.REWARDED_VIDEO);
            if (videoListener != null) videoListener.b(videoReady);
        });
    }

    private static boolean ready(a_2 unit) {
        return !TextUtils.isEmpty(appKey) && units.contains(unit);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void log(String message) {
        if (debug) Log.d("IronSource", message);
    }
}
