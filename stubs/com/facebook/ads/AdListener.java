/*
 * Stand-in for the Audience Network listener that both full-screen listeners extend (the ad
 * service can't be had here).
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
