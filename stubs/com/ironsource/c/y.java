/*
 * Stand-in for the IronSource banner layout, under the obfuscated name the project calls (the ad
 * service can't be had here): a FrameLayout that x.a(y) fills with a placeholder once loaded.
 */
package com.ironsource.c;

import android.app.Activity;
import android.widget.FrameLayout;

public class y extends FrameLayout {

    public y(Activity activity) {
        super(activity);
    }
}
