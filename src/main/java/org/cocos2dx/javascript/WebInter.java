/*
 * Static entry points that the JavaScript side of the game calls. Each one forwards to GameHelper,
 * ShareHelper, SystemInfo or an ad helper class and holds little logic of its own. getSysInfo
 * gathers the SystemInfo values into one JSON string. setUserId runs GameHelper.initIronSource
 * only once. setVedioAd and setIntersAd choose which ad class to prepare from a short network
 * code. Methods that reach GameHelper.activity need it assigned before their first call.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;



public class WebInter {


    public static void UmengOnEvent(String name, String label)
    {
        GameHelper.activity.UmengOnEvent(name, label);
    }



    /**
     剪切板设置字符串
     */
    public static void copy(String str)
    {
        GameHelper.copyToClipboard(str);
    }

    /**
    剪切板粘贴
     */
    public static void paste()
    {
        GameHelper.pasteFromClipboard();
    }


    /**
     显示Toast，播报内容为str
     @param str:播报文本内容
     */
    public static void showToast(String str)
    {
        GameHelper.showToast(str);
    }

    /**
     打开分享
     @param content:分享的文本内容
     */
    public static void openShare(String content)
    {
        ShareHelper.shareText(content);
    }

    /**
     退出关闭当前游戏
     */
    public static void exit()
    {
        // finish() only closes the activity, so System.exit(0) follows to end the whole process at
        // once. Work queued to run after finish may never execute.
        GameHelper.activity.finish();
        System.exit(0);
    }


    /**
     监测app是否安装
     */
    public static int isAvilible(String packagename)
    {
        // Passes GameHelper.isPackageInstalled's int straight through.
        return GameHelper.isPackageInstalled(packagename);
    }

    /**
     打开app
     @param pkn:APP包名
     */
    public static void openApp(String pkn)
    {
        Log.d("打开APP",pkn);
        GameHelper.launchApp(pkn);
    }

    /**
     获取已安装应用列表
     */
    public static String getAvilible()
    {
        return GameHelper.getInstalledPackageNames();
    }
    /**
     推荐商店内打开app详情
     @param storepkn:商店包名
     @param detail:app包名
     */
    public static void launchAppDetail(String storepkn,String detail)
    {
        GameHelper.openMarket(detail, storepkn);
    }

    /**
     获取系统信息
     @return 系统内部信息封装为json
     */
    public static String getSysInfo()
    {
        // Thirteen SystemInfo values are stored under short keys and serialized with JSONObject.
        // Ints such as sdk_ver and root stay JSON numbers, while the rest are strings, e.g.
        // "resolution":"1080,2340" or "network":"WIFI". HashMap gives no fixed key order in the
        // output.
        Map<String, Object> maps = new HashMap<String, Object>();
        String os_ver = SystemInfo.SystemVersion();
        int sdk_ver = SystemInfo.SystemSDK();
        String lang = SystemInfo.SystemLanguage();
        String mrf = SystemInfo.SystemFrom();
        String model = SystemInfo.SystemModel();
        String network = SystemInfo.getNetWorkStates(GameHelper.activity);
        String resolution = SystemInfo.getScreenInfo(GameHelper.activity);
        int root = SystemInfo.isRoot();
        String tz = SystemInfo.SystemTimeZone();
        // IMSI, network type and screen size all use GameHelper.activity as their Context, so this
        // method needs the activity set.
        String imsi = SystemInfo.getIMSI(GameHelper.activity);
        String network_config = SystemInfo.NetConfig();
        String aid = SystemInfo.AndroidID();
        String uid = SystemInfo.UID();
        maps.put("sdk_ver", sdk_ver);
        maps.put("os_ver", os_ver);
        maps.put("lang", lang);
        maps.put("mrf", mrf);
        maps.put("model", model);
        maps.put("network", network);
        maps.put("resolution", resolution);
        maps.put("root", root);
        maps.put("tz", tz);
        maps.put("imsi", imsi);
        maps.put("network_config", network_config);
        maps.put("aid", aid);
        maps.put("uid", uid);

        return new JSONObject(maps).toString();
    }


    /**
     发送邮件
     */
    public static void sendEmail(String name,String body,String addr)
    {
        GameHelper.sendEmail(addr,name,body);
    }

    /**
     * 广告代码
     */

    public static void openFaceBookIntersAd()
    {
        FacebookInterstitialAd.showInterstitial();
    }

    public static void openFaceBookVedioAd()
    {

        FacebookRewardedVideo.showRewardedVideo();
    }


    public static void openAppLovinInters()
    {
        AppLovinInterstitialHelper.showInterstitial();
    }


    public static void openAppLovinVedioAd()
    {

        AppLovinVideoHelper.showVideo();
    }


    public static void openApplovinVedio()
    {

        IronSourceVideo.showVideo();
    }

    public static void openBannerAd()
    {
        Log.d("Bnaner  ", "来了");
        IronSourceBanner.showBanner();
    }

    public static void closeBannerAd()
    {

        IronSourceBanner.hideBanner();
    }



    public static void openRewardVedioAd()
    {
        IronSourceVideo.showVideo();
        System.out.println("这个就是点击的测试了");
    }


    public static void openInterstitialAd()
    {
        IronSourceInterstitial.showInterstitial();
        System.out.println("这个就是点击的测试了");
    }

    public static void openTapjoyWall()
    {

        OfferWall.showOfferWall();
    }


    public static void openIronSourceInters()
    {
        IronSourceInterstitial.showInterstitial();
    }

    public static void openIronSourceVedioAd()
    {
        IronSourceVideo.showVideo();
    }

    public static void openIronSourceWall()
    {
        IronSourceOfferWall.showOfferWall();
    }




    public static void openAdmobIntersAd()
    {

        InterstitialAdHelper.showInterstitial();
    }


    public static void openAdmobVedioAd()
    {

        RewardedVideoHelper.playRewardVideo();
    }


    public static void openAdmobXIntersAd()
    {
        AdmobInterstitialAd.showInterstitial();
    }


    public static void openAdmobXVedioAd()
    {
        AdmobRewardedVideo.showOrReload();
    }



    /**
     * Records whether setUserId has already run. Only the first call reaches
     * GameHelper.initIronSource, and later calls, even with a different uid, are ignored.
     */
    static Boolean userIdSet = false;

    public static void setUserId(String uid)
    {
        if (!userIdSet)
        {
            userIdSet = true;

            GameHelper.initIronSource(uid);
        }


    }


    /**
     * "is" selects IronSourceVideo.init, "fb" selects FacebookRewardedVideo.initRewardedVideo and
     * "al" selects AppLovinVideoHelper.initVideo. Any other code does nothing, and a null network
     * throws NullPointerException at equals.
     */
    public static void setVedioAd(String network)
    {

            Log.d("观看setVedioAd   ",network);
            if (network.equals("is"))
        {
            IronSourceVideo.init();
        }else if (network.equals("fb"))
        {
            FacebookRewardedVideo.initRewardedVideo();
        }else if(network.equals("al"))
        {
            AppLovinVideoHelper.initVideo();
        }
    }


    /**
     * Uses the same network codes as setVedioAd. "al" calls
     * AppLovinInterstitialHelper.loadInterstitial directly rather than an init method, and unknown
     * codes are ignored.
     */
    public static void setIntersAd(String network)
    {

        Log.d("观看setIntersAd   ",network);
        if (network.equals("is"))
        {

            IronSourceInterstitial.initInterstitial();
        }else if (network.equals("fb"))
        {
            FacebookInterstitialAd.initInterstitial();
        }else if(network.equals("al"))
        {

            AppLovinInterstitialHelper.loadInterstitial();
        }

    }


    public static void setAdId(String AdmobbannerId, String adMobAppId, String admobBannerId, String admobIntersAdId, String fbIntersAdId)
    {
        AdIds.admobAppId = adMobAppId;
        AdIds.admobBannerId = admobBannerId;
        AdIds.admobInterstitialId = admobIntersAdId;
        AdIds.facebookInterstitialId = fbIntersAdId;
    }


    /**
     * Passes the duration in milliseconds and the amplitude unchanged to GameHelper.vibrate.
     */
    public static void setVibrator(int milliseconds,int amplitude)
    {
        GameHelper.vibrate(milliseconds,amplitude);
    }
}
