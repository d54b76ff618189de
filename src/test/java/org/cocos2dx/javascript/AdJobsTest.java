/*
 * Drives the ad flows through the WebInter entry points on a freshly launched game and checks two
 * logs: script strings the engine received and analytics events. Tests call idle between steps
 * because loads, callbacks and script delivery are posted to the main looper. Most checks go
 * through assertShown. Others cover one-time setup, banners, offer walls, changed ids, failed or
 * stale loads, and unknown codes.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class AdJobsTest extends GameCase {
    /**
     * The exact order expected from one successful video is shown, rewarded, closed. Any extra
     * string such as viedioFail breaks the equality.
     */
    private static final List<String> VIDEO_JS = List.of("AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()");
    private static final List<String> INTERS_JS = List.of("AdCtr.intersShow()", "AdCtr.IntersClose()");

    // Each test is a new game: setUserId has not run yet.
    @Before
    public void newPlayer() {
        WebInter.userIdSet = false;
    }

    @Test
    public void setUserIdSetsIronSourceUpOnce() {
        // The second id is ignored. Only one IronSource init is logged and it names player-1, so
        // setUserId sets the network up once per game.
        WebInter.setUserId("player-1");
        WebInter.setUserId("player-2");
        idle();
        List<String> inits = messages("IronSource");
        assertEquals(1, inits.size());
        assertTrue(inits.get(0).startsWith("init " + AdIds.ironSourceAppKey + " for player-1"));
        assertTrue(messages("观看IronSource积分墙").contains("加载成功"));
    }

    @Test
    public void rewardedVideoPlaysOnEachNetwork() {
        WebInter.setUserId("player");
        // setVedioAd with is, fb or al prepares that network before its own open call; the event
        // suffix names the network that played.
        assertShown(() -> WebInter.setVedioAd("is"), WebInter::openIronSourceVedioAd, VIDEO_JS, "AD_Video_over IronSource");
        assertShown(() -> WebInter.setVedioAd("fb"), WebInter::openFaceBookVedioAd, VIDEO_JS, "AD_Video_over FaceBook");
        assertShown(() -> WebInter.setVedioAd("al"), WebInter::openAppLovinVedioAd, VIDEO_JS, "AD_Video_over AppLovin");
    }

    @Test
    public void interstitialShowsOnEachNetwork() {
        WebInter.setUserId("player");
        assertShown(() -> WebInter.setIntersAd("is"), WebInter::openIronSourceInters, INTERS_JS, "AD_Inters_show IronSource");
        assertShown(() -> WebInter.setIntersAd("fb"), WebInter::openFaceBookIntersAd, INTERS_JS, "AD_Inters_show FaceBook");
        assertShown(() -> WebInter.setIntersAd("al"), WebInter::openAppLovinInters, INTERS_JS, "AD_Inters_show AppLovin");
    }

    @Test
    public void admobAdsShowFromTheStart() {
        // No setUserId or set call is needed because these ads are ready from launch, so prepare
        // does nothing.
        assertShown(() -> {}, WebInter::openAdmobIntersAd, INTERS_JS, "AD_Inters_show Admob");
        assertShown(() -> {}, WebInter::openAdmobVedioAd, VIDEO_JS, "AD_Video_over Admob");
    }

    @Test
    public void admobXAdsShowFromTheStart() {
        assertShown(() -> {}, WebInter::openAdmobXIntersAd, INTERS_JS, "AD_Inters_show AdmobX");
        assertShown(() -> {}, WebInter::openAdmobXVedioAd, VIDEO_JS, "AD_Video_over AdmobX");
    }

    @Test
    public void bannerShowsAndHides() {
        WebInter.setUserId("player");
        WebInter.openBannerAd();
        idle();
        // Showing makes the banner visible with one child and logs a single banner ask; closing
        // makes it INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, IronSourceBanner.bannerView.getVisibility());
        assertEquals(1, IronSourceBanner.bannerView.getChildCount());
        assertEquals(List.of("AD_Banner_ask IronSource"), events());
        WebInter.closeBannerAd();
        idle();
        assertEquals(View.INVISIBLE, IronSourceBanner.bannerView.getVisibility());
    }

    @Test
    public void offerWallsShow() {
        WebInter.setUserId("player");
        idle();
        WebInter.openTapjoyWall();
        // The Tapjoy wall logs onContentShow during the open call itself. After the following
        // idle, stageFailedPlacement reports content ready.
        assertTrue(messages("TapjoyOfferWall").contains("onContentShow: "));
        idle();
        assertTrue(OfferWall.stageFailedPlacement.isContentReady());
        WebInter.openIronSourceWall();
        assertTrue(messages("观看IronSource积分墙").contains("显示成功"));
    }

    @Test
    public void setAdIdChangesTheIdsLaterLoadsUse() {
        // The second to fifth arguments land in admobAppId, admobBannerId, admobInterstitialId and
        // facebookInterstitialId, in that order.
        WebInter.setAdId("b", "app-2", "banner-2", "inters-2", "");
        assertEquals(List.of("app-2", "banner-2", "inters-2", ""),
                List.of(AdIds.admobAppId, AdIds.admobBannerId, AdIds.admobInterstitialId, AdIds.facebookInterstitialId));
        WebInter.setIntersAd("fb");
        idle();
        // This open, made with an empty Facebook id, is not checked. What matters is that once the
        // id is set again, a new load and show succeed, so the failed load leaves nothing stuck.
        WebInter.openFaceBookIntersAd();
        WebInter.setAdId("b", "app-2", "banner-2", "inters-2", "facebook-2");
        assertShown(() -> WebInter.setIntersAd("fb"), WebInter::openFaceBookIntersAd, INTERS_JS, "AD_Inters_show FaceBook");
    }

    @Test
    public void showBeforeTheLoadAnsweredFailsAndAsksAgain() {
        WebInter.setVedioAd("al");
        WebInter.openAppLovinVedioAd();
        idle();
        // The show came before the looper ran, so the preload from setVedioAd had not answered.
        // The result is one viedioFail, and the reload makes two AppLovin asks in all.
        assertEquals(List.of("AdCtr.viedioFail()"), js());
        assertEquals(2, Collections.frequency(events(), "AD_Video_ask AppLovin"));
        assertShown(() -> {}, WebInter::openAppLovinVedioAd, VIDEO_JS, "AD_Video_over AppLovin");
    }

    @Test
    public void failedLoadLetsALaterCallLoadAgain() {
        String id = AdIds.facebookRewardedVideoId;
        // An empty id makes the Facebook video load fail. The open then reports viedioFail and
        // asks again, two asks in all. The id is restored even if an assertion throws.
        AdIds.facebookRewardedVideoId = "";
        try {
            WebInter.setVedioAd("fb");
            idle();
            WebInter.openFaceBookVedioAd();
            idle();
            assertEquals(List.of("AdCtr.viedioFail()"), js());
            assertEquals(2, Collections.frequency(events(), "AD_Video_ask FaceBook"));
        } finally {
            AdIds.facebookRewardedVideoId = id;
        }
    }

    @Test
    public void admobAdsLoadWithTheirOwnUnitIds() {
        String banner = AdIds.admobBannerId;
        String inters = AdIds.admobInterstitialId;
        try {
            // After relaunching with no banner id, the interstitial still shows. With no
            // interstitial id, the video still shows. So each Admob unit loads on its own id.
            AdIds.admobBannerId = "";
            launch();
            assertShown(() -> {}, WebInter::openAdmobIntersAd, INTERS_JS, "AD_Inters_show Admob");
            AdIds.admobInterstitialId = "";
            launch();
            assertShown(() -> {}, WebInter::openAdmobVedioAd, VIDEO_JS, "AD_Video_over Admob");
        } finally {
            AdIds.admobBannerId = banner;
            AdIds.admobInterstitialId = inters;
        }
    }

    @Test
    public void failedIronSourceInterstitialLoadIsRetriedOnShow() {
        String key = AdIds.ironSourceAppKey;
        // The first setUserId runs with an empty key, so the interstitial load fails. The flag is
        // then cleared so setUserId runs again with the real key. The first open then finds
        // nothing, reports intersFail and reloads, and the second open shows.
        AdIds.ironSourceAppKey = "";
        try {
            WebInter.setUserId("player");
            WebInter.setIntersAd("is");
            idle();
        } finally {
            AdIds.ironSourceAppKey = key;
        }
        WebInter.userIdSet = false;
        WebInter.setUserId("player");
        idle();
        ShadowLog.clear();
        WebInter.openIronSourceInters();
        idle();
        assertEquals(List.of("AdCtr.intersFail()"), js());
        assertShown(() -> {}, WebInter::openIronSourceInters, INTERS_JS, "AD_Inters_show IronSource");
    }

    @Test
    public void expiredFacebookAdsAreReloaded() {
        WebInter.setIntersAd("fb");
        WebInter.setVedioAd("fb");
        idle();
        // Moving the clock two hours past the loads makes both Facebook ads count as expired, so
        // each open fails and reloads before the next one shows.
        shadowOf(getMainLooper()).idleFor(Duration.ofHours(2));
        WebInter.openFaceBookIntersAd();
        WebInter.openFaceBookVedioAd();
        idle();
        assertEquals(List.of("AdCtr.intersFail()", "AdCtr.viedioFail()"), js());
        assertShown(() -> {}, WebInter::openFaceBookIntersAd, INTERS_JS, "AD_Inters_show FaceBook");
        assertShown(() -> {}, WebInter::openFaceBookVedioAd, VIDEO_JS, "AD_Video_over FaceBook");
    }

    @Test
    public void shownAdIsNotShownTwice() {
        // Both opens come before the looper runs. The first takes the loaded ad and the second
        // finds none, so intersShow appears once and intersFail is heard as well.
        WebInter.openAdmobXIntersAd();
        WebInter.openAdmobXIntersAd();
        idle();
        assertEquals(1, Collections.frequency(js(), "AdCtr.intersShow()"));
        assertTrue(js().contains("AdCtr.intersFail()"));
    }

    @Test
    public void unknownNetworkCodesDoNothing() {
        // Unrecognised codes start no load, so there is no script string and no analytics event.
        WebInter.setVedioAd("xx");
        WebInter.setIntersAd("xx");
        idle();
        assertEquals(List.of(), js());
        assertEquals(List.of(), events());
    }

    @Test
    public void bannerWithoutParentIsNotHidden() {
        ((ViewGroup) IronSourceBanner.bannerView.getParent()).removeView(IronSourceBanner.bannerView);
        WebInter.closeBannerAd();
        idle();
        assertEquals(View.VISIBLE, IronSourceBanner.bannerView.getVisibility());
    }

    @Test
    public void tapjoyWallWaitsForTheConnection() {
        String key = AdIds.tapjoySdkKey;
        // With no SDK key, the connection listener logs 失败 under TapjpyListen and the wall is not
        // shown, because openTapjoyWall depends on the connection.
        AdIds.tapjoySdkKey = "";
        try {
            launch();
            WebInter.openTapjoyWall();
            idle();
            assertEquals(List.of("失败"), messages("TapjpyListen"));
            assertEquals(List.of(), messages("TapjoyOfferWall"));
        } finally {
            AdIds.tapjoySdkKey = key;
        }
    }

    /** Prepares the ad, lets it load, shows it, and checks the script heard it in order. */
    private static void assertShown(Runnable prepare, Runnable open, List<String> script, String event) {
        prepare.run();
        idle();
        // Clearing here drops what preparing logged. js() then holds only what the open produced
        // and must match script exactly, while the event only has to be present.
        ShadowLog.clear();
        open.run();
        idle();
        assertEquals(script, js());
        assertTrue(events().contains(event));
    }
}
