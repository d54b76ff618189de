/*
 * Checks that launching AppActivity registers it as GameHelper.activity, loads an Admob
 * interstitial, logs its ask event, connects Tapjoy and attaches the IronSource banner.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.tapjoy.Tapjoy;

import org.junit.Test;

public class StartTest extends GameCase {

    @Test
    public void startHandsTheActivityOverAndSetsUpTheServices() {
        // Cleared first so the later check proves this launch loaded the ad.
        AdmobInterstitialAd.adLoaded = false;
        AppActivity started = launch();
        assertSame(started, GameHelper.activity);
        assertTrue(AdmobInterstitialAd.adLoaded);
        assertTrue(events().contains("AD_Inters_ask AdmobX"));
        assertTrue(Tapjoy.isConnected());
        assertTrue(messages("TapjpyListen").contains("成功"));
        assertNotNull(IronSourceBanner.bannerView.getParent());
    }
}
