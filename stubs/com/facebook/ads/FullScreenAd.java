/*
 * Stand-in base of the Audience Network full-screen ads (the ad service can't be had here). loadAd
 * answers on the main looper: loaded, or an error for an empty placement id. A loaded ad is
 * invalidated an hour after its load, and show uses it up.
 */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

abstract class FullScreenAd<L extends AdListener> implements Ad {
    private static final long VALID_MILLIS = 60 * 60 * 1000;
    private final String placementId;
    L listener;
    private boolean loaded;
    private long loadedAt;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                listener.onError(this, new AdError(1001, "No fill"));
            } else {
                loaded = true;
                loadedAt = SystemClock.elapsedRealtime();
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return SystemClock.elapsedRealtime() - loadedAt > VALID_MILLIS;
    }

    /** Marks a loaded ad as shown; false when there is none to show. */
    boolean use() {
        if (!loaded) return false;
        loaded = false;
        return true;
    }
}
