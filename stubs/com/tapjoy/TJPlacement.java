/*
 * Stand-in for a Tapjoy placement (the offer-wall service can't be had here). requestContent
 * answers on the main looper: content ready while Tapjoy is connected, a failure otherwise.
 * showContent shows ready content, over Tapjoy's activity, and uses it up.
 */
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!Tapjoy.isConnected()) {
                listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected"));
                return;
            }
            contentReady = true;
            listener.onRequestSuccess(this);
            listener.onContentReady(this);
        });
    }

    public boolean isContentAvailable() {
        return contentReady;
    }

    public boolean isContentReady() {
        return contentReady;
    }

    public void showContent() {
        if (!contentReady) return;
        contentReady = false;
        Log.i("Tapjoy", "show " + name + " over " + Tapjoy.activity);
        listener.onContentShow(this);
        listener.onContentDismiss(this);
    }
}
