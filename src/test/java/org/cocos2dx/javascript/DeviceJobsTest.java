/*
 * Checks the device-facing WebInter and SystemInfo calls against Robolectric shadows. The calls
 * cover analytics, clipboard, toasts, sharing, installed apps, store and mail intents, system
 * info, vibration and network state. Each test reads the shadow of the launched activity or of a
 * system service to see what the call started or set. Toast checks poll, because those calls toast
 * from threads of their own.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.provider.Settings;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class DeviceJobsTest extends GameCase {

    @Test
    public void eventReachesAnalytics() {
        WebInter.UmengOnEvent("level_up", "7");
        // The event is logged as the name, a space, then the label.
        assertEquals("level_up 7", events().get(0));
    }

    @Test
    public void copyFillsTheClipboardAndToasts() throws Exception {
        WebInter.copy("hello world");
        awaitToast("Copy Success");
        assertEquals("hello world", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pasteToastsTheClipboardText() throws Exception {
        clipboard().setPrimaryClip(ClipData.newPlainText("Label", "from the clipboard"));
        WebInter.paste();
        awaitToast("from the clipboard");
        // A clip holding only a URI is toasted as the URI's text, so paste does not need a
        // plain-text clip.
        clipboard().setPrimaryClip(ClipData.newRawUri(null, Uri.parse("https://example.com/invite")));
        WebInter.paste();
        awaitToast("https://example.com/invite");
    }

    @Test
    public void toastShowsTheText() throws Exception {
        WebInter.showToast("level cleared");
        awaitToast("level cleared");
    }

    @Test
    public void shareOpensAChooserForResult() {
        WebInter.openShare("join me");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The share goes out as a chooser started for result with request code 10, titled Lucky
        // Mining, wrapping a plain-text SEND of the argument.
        assertEquals(10, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals("Lucky Mining", started.intent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("join me", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void installedAppsAreFoundListedAndOpened() {
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        shadowOf(activity.getPackageManager()).installPackage(other);
        // Installing the package in the shadow package manager makes isAvilible return 1.
        // getAvilible lists each package name followed by a slash, and opening the game's own
        // package starts AppActivity.
        assertEquals(1, WebInter.isAvilible("com.example.other"));
        String names = WebInter.getAvilible();
        assertTrue(names.contains("com.sdygp.lucky.mining/") && names.contains("com.example.other/"));
        WebInter.openApp("com.sdygp.lucky.mining");
        assertEquals(new ComponentName(activity, AppActivity.class), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    @Test
    public void storePageOfTheAppOpensInTheStore() {
        // The first argument is the store's package and the second is the app id, which ends up in
        // a market details URI.
        WebInter.launchAppDetail("com.android.vending", "com.example.game");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.game", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void sysInfoHoldsTheThirteenKeys() throws Exception {
        JSONObject info = new JSONObject(WebInter.getSysInfo());
        // There are exactly 13 keys. sdk_ver and root are stored as integers, resolution as two
        // numbers joined by a comma, and network as getNetWorkStates reports it.
        assertEquals(13, info.length());
        assertEquals(Build.VERSION.SDK_INT, info.get("sdk_ver"));
        assertTrue(info.get("root") instanceof Integer);
        assertTrue(info.getString("resolution").matches("\\d+,\\d+"));
        assertEquals(SystemInfo.getNetWorkStates(activity), info.getString("network"));
    }

    @Test
    public void testDeviceInfoIsTheDeviceId() {
        // getTestDeviceInfo returns the ANDROID_ID setting unchanged.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        assertEquals("a1b2c3d4", SystemInfo.getTestDeviceInfo(activity));
    }

    @Test
    public void emailGoesToTheAddressWithSubjectAndText() {
        WebInter.sendEmail("Feedback", "Great game", "dev@example.com");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:dev@example.com", intent.getDataString());
        assertEquals("Feedback", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Great game", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void vibratorPulsesOnce() {
        // Arguments 200 and 0 give the pattern {0, 200}: no delay, then one 200 ms pulse. The
        // repeat of -1 means it does not loop.
        WebInter.setVibrator(200, 0);
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        assertArrayEquals(new long[]{0, 200}, shadowOf(vibrator).getPattern());
        assertEquals(-1, shadowOf(vibrator).getRepeat());
    }

    @Test
    public void missingInputsDoNothing() throws Exception {
        // With an empty clipboard there is no toast; an absent app starts nothing; an empty app id
        // opens no store page.
        WebInter.paste();
        WebInter.openApp("com.example.absent");
        WebInter.launchAppDetail("com.android.vending", "");
        assertNull(shadowOf(activity).getNextStartedActivity());
        WebInter.launchAppDetail("", "com.example.game");
        // An empty store package still starts the page, just without a target package.
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
        assertEquals(0, WebInter.isAvilible("com.example.absent"));
        assertNull(SystemInfo.getTestDeviceInfo(null));
        // Toasts come from other threads, so the test waits 300 ms before checking that none were
        // shown.
        Thread.sleep(300);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void networkTypesAndFlagsAreTold() {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Only a connected network counts. WIFI and MOBILE are named; a disconnected or absent
        // network is NONE.
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, true));
        assertEquals("WIFI", SystemInfo.getNetWorkStates(activity));
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, true));
        assertEquals("MOBILE", SystemInfo.getNetWorkStates(activity));
        shadowOf(connectivity).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, false));
        assertEquals("NONE", SystemInfo.getNetWorkStates(activity));
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("NONE", SystemInfo.getNetWorkStates(activity));
        // Whether a VPN is up depends on the machine running the test, so the expectation is built
        // from isVpnUsed. A set proxy host and port add Proxy ahead of it.
        String vpn = SystemInfo.isVpnUsed() == 1 ? "VPN" : "";
        assertEquals("[" + vpn + "]", SystemInfo.NetConfig());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "8080");
        try {
            assertEquals(vpn.isEmpty() ? "[Proxy]" : "[Proxy, VPN]", SystemInfo.NetConfig());
        } finally {
            // System properties are shared by the whole JVM, so they are removed even when the
            // check fails.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    private static NetworkInfo network(int type, boolean connected) {
        // Connected and disconnected set the detailed and the coarse state together so the two
        // agree. The subtype is 0 and the network is marked available.
        return ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    private ClipboardManager clipboard() {
        return activity.getSystemService(ClipboardManager.class);
    }

    // copy, paste and showToast toast from threads of their own.
    private static void awaitToast(String text) throws InterruptedException {
        // Polls every 20 ms for at most 100 rounds, about two seconds, then asserts once more so a
        // missing toast fails.
        for (int wait = 0; wait < 100 && !ShadowToast.showedToast(text); wait++) {
            Thread.sleep(20);
        }
        assertTrue(ShadowToast.showedToast(text));
    }
}
