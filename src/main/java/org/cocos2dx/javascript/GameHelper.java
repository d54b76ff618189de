/*
 * Gives the game static helpers built on one shared AppActivity: it starts the ad SDKs and ad
 * managers, and it performs device tasks such as vibration, toasts, clipboard copy and paste,
 * opening a store page or mail app, and checking, listing or launching installed packages. Most
 * methods dereference activity, so it must be assigned before any of them run. Toast and clipboard
 * work runs on new threads, each of which prepares its own Looper. The Tapjoy connection starts
 * the offer wall load once it succeeds.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.c.x;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;
import java.util.List;

class GameHelper {

    /**
     * Also read by each ad class here for SDK construction, sendJS and thread posting.
     */
    static AppActivity activity;
    static boolean initialized;
    static String defaultText = "";

    // 初始化广告管理器
    static void initAdManagers() {
        // The AdMob calls build ads from activity and AdIds.
        AdmobRewardedVideo.init();
        AdmobInterstitialAd.initInterstitial();
        InterstitialAdHelper.initInterstitial();
        RewardedVideoHelper.preloadRewardVideo();
    }

    // 初始化 Admob
    static void initAds() {
        MobileAds.initialize(activity, AdIds.admobAppId);
        FacebookAds.init();
        IronSourceAds.init();
    }

    static void vibrate(int time, int amplitude) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern means no initial delay and then vibrate for time milliseconds. A repeat
        // index of -1 plays the pattern once. For example, vibrate(200, x) buzzes once for 200 ms.
        final long[] pattern = {0, time};
        vibrator.vibrate(pattern, -1);
    }

    // 初始化 ironSource
    static void initIronSource(String uid) {
        x.a(true);
        x.a(uid);
        x.a(activity, AdIds.ironSourceAppKey, x.a_2.OFFERWALL, x.a_2.REWARDED_VIDEO, x.a_2.INTERSTITIAL, x.a_2.BANNER);
        // Registers the offer wall listener after the SDK calls above.
        IronSourceOfferWall.initOfferWall();
        IronSourceOfferWall.initOfferWall();

    }

    static void openMarket(String packageName, String storePackageName) {
        try {
            // An empty or null package name returns without doing anything. Any exception from
            // building or starting the intent, such as having no app that handles market URIs, is
            // caught and printed.
            if (TextUtils.isEmpty(packageName)) return;
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(storePackageName)) intent.setPackage(storePackageName);
            // FLAG_ACTIVITY_NEW_TASK lets the store open as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendEmail(String address, String subject, String text) {
        // ACTION_SENDTO with a mailto URI targets mail apps. No exception handling is done here,
        // so a device without a matching app throws ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(intent);
    }

    //显示弹窗
    /**
     * The thread shows the text given at call time.
     */
    static void showToast(final String text) {
        System.out.print("这个是弹窗");
        // Toast.makeText needs a Looper on the calling thread, so the worker prepares one first
        // and then runs it with loop so the toast can be processed.
        Thread thread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                Looper.loop();
            }
        };
        thread.start();
    }

    static void initTapjoy() {
        // The connect call passes no flags.
        Hashtable<String, Object> connectFlags = new Hashtable<String, Object>();
        Tapjoy.connect(activity.getApplicationContext(), AdIds.tapjoySdkKey, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectFailure() {
                Log.d("TapjpyListen", "失败");
            }

            @Override
            public void onConnectSuccess() {
                // The offer wall load starts only after a successful connect.
                OfferWall.loadOfferWall();
                Log.d("TapjpyListen", "成功");
            }
        });
        // Consent is set right after connect is called, without waiting for either callback.
        Tapjoy.setUserConsent("1");
    }

    /**
     * Carries the text to the copy thread, because the anonymous Thread reads it from this static
     * field.
     */
    static String clipText;

    static void copyToClipboard(String text) {
        clipText = text;
        Thread thread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", clipText);
                clipboard.setPrimaryClip(clip);
                // The confirmation toast runs on its own further thread through showToast.
                showToast("Copy Success");
                Looper.loop();
            }
        };
        thread.start();
    }


    // 判断是否安装相应APP
    public static int isPackageInstalled(String packageName) {
        // Returns 1 when any installed package name equals packageName and 0 otherwise, including
        // when the list is null. For example, "com.android.chrome" gives 1 only if that exact name
        // is present.
        PackageManager pckManager = activity.getPackageManager();
        List<PackageInfo> packages = pckManager.getInstalledPackages(0);
        if (packages == null) return 0;
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            if (packageInfo.packageName.equals(packageName)) {
                return 1;
            }
        }
        return 0;
    }


    static void pasteFromClipboard() {

        Thread thread = new Thread() {
            @Override
            public void run() {
                Looper.prepare();

                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // With no primary clip, run returns before Looper.loop and nothing is shown.
                if (!clipboard.hasPrimaryClip()) return;
                ClipData clip = clipboard.getPrimaryClip();
                String label = String.valueOf(clipboard.getPrimaryClipDescription().getLabel());
                // Shows the first clip item coerced to text as a toast.
                showToast(clip.getItemAt(0).coerceToText(activity).toString());

                Looper.loop();
            }
        };
        thread.start();

    }

    public static String getInstalledPackageNames() {
        PackageManager pckManager = activity.getPackageManager();
        // For example, packages a.b and c.d give "a.b/c.d/", with a trailing slash. A null list
        // gives the empty string.
        String packageNames = "";
        List<PackageInfo> packages = pckManager.getInstalledPackages(0);
        if (packages == null) return packageNames;
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);
            packageNames += packageInfo.packageName + "/";
        }
        return packageNames;
    }

    public static void launchApp(String packageName) {
        // getLaunchIntentForPackage returns null for a package that is not installed or has no
        // launcher activity, and in that case the call returns silently.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) return;
        activity.startActivity(intent);
    }

}
