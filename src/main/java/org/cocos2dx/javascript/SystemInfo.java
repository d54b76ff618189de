/*
 * Gathers device, locale, network and screen facts for the game bridge, returning them as plain
 * strings or as 0/1 ints. Each static method reads Android system services or Build fields on its
 * own, and the methods share no state. SystemLanguage, NetConfig, AndroidID and UID read
 * GameHelper.activity instead of taking a Context, so that field must be set before they are
 * called. getIMSI, isRoot, getScreenInfo and isVpnUsed catch exceptions and fall back to "", 0 or
 * the unadjusted values, so a missing permission or service gives a default rather than a crash.
 */
package org.cocos2dx.javascript;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SystemInfo {

    /**
     * IMSI是国际移动用户识别码的简称(International Mobile Subscriber Identity)
     * IMSI共有15位
     * 中国移动的 IMSI 编号是46000
     * 中国联通的IMSI 编号是46001
     */
    public static String getIMSI(Context context) {
        // A missing phone-state permission or an absent telephony service throws inside this block
        // and lands in the catch, which returns "". That is the same value given for a null
        // subscriber id, so callers never receive null.
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = telephonyManager.getSubscriberId();
            // IMSI号前面3位460是国家，紧接着后面2位00是中国移动，01中国联通
            if (imsi == null) {
                imsi = "";
            }

            return imsi;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 手机品牌
     */
    public static String SystemFrom() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * 手机操作系统版本
     */
    public static String SystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 手机操作系统SDK
     */
    public static int SystemSDK() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * 手机型号
     */
    public static String SystemModel() {
        return android.os.Build.MODEL;
    }

    /**
     * 手机语言
     */
    public static String SystemLanguage() {

        Locale locale;

        // getLocales() exists only from API 24, and older releases fall back to the single locale
        // field. The result is the first, preferred locale rendered by Locale.toString, for
        // example "en_US".
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = GameHelper.activity.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = GameHelper.activity.getResources().getConfiguration().locale;
        }

        return locale.toString();
    }

    /**
     * 手机时区
     */
    public static String SystemTimeZone() {
        // Uses the JVM default zone and asks for its short standard-time name (daylight flag
        // false). A zone that is in summer time therefore still reports its standard abbreviation,
        // and a zone with no abbreviation gives an offset form such as "GMT+08:00".
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    /**
     *1 代表是 root 机
     *0 代表不是 root 机
     */
    public static int isRoot() {
        // The result is 1 when either su path exists and 0 otherwise. If exists() throws, the
        // exception is swallowed and the initial 0 is returned.
        int root = 0;
        try {
            if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {
                root = 0;
            } else {
                root = 1;
            }
        } catch (Exception e) {

        }
        return root;
    }


    public static String getNetWorkStates(Context context) {
        // Only a connected active network of mobile or Wi-Fi type replaces this default. No active
        // network, a disconnected one, or any other type all return "NONE".
        String type = "NONE";

        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = connMgr.getActiveNetworkInfo();
        if (nInfo != null && nInfo.isConnected()) {
            switch (nInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE: {
                    type = "MOBILE";
                    break;
                }
                case ConnectivityManager.TYPE_WIFI: {
                    type = "WIFI";
                    break;
                }
                default:
                    break;
            }
        }

        return type;
    }

    public static String getScreenInfo(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);

        // Starts from DisplayMetrics, which can leave out space taken by system bars. The two
        // version checks below replace these values through reflection: getRawWidth/getRawHeight
        // on API 14 to 16, and getRealSize on 17 and later. If reflection fails, the metrics
        // values remain and the result is still "width,height", e.g. "1080,2340".
        int Height = dm.heightPixels;
        int Width = dm.widthPixels;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Width = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                Height = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                Point realSize = new Point();
                Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
                Width = realSize.x;
                Height = realSize.y;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Width + "," + Height;
    }



    /**
     * 获取设备Id号和Mac Address
     *
     * @param context Activity或Application
     * @return 设备Id号
     */
    public static String getTestDeviceInfo(Context context) {
        // Only index 0, the general device id, is returned. It stays null when context is null or
        // when either lookup throws, so callers must accept a null result.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            } catch (Exception e) {
            }
        }

        return deviceInfo[0];
    }

    /**
     * VPN信息
     */
    public static int isVpnUsed() {
        // Returns 1 as soon as an interface that is up and has at least one address is named tun0
        // or ppp0. Interfaces that are down or have no address are skipped. Any Throwable raised
        // while enumerating gives 0.
        try{
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if(niList != null)
            {
                for(NetworkInterface intf : Collections.list(niList))
                {
                    if(!intf.isUp() || intf.getInterfaceAddresses().size() == 0)
                    {
                        continue;
                    }
                    if("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())){
                        return 1;
                    }
                }
            }
        }catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;

    }

    /*** 检测代理**/
    private static int isWifiProxy(Context context) {
        final boolean IS_ICS_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (IS_ICS_OR_LATER) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = android.net.Proxy.getHost(context);
            proxyPort = android.net.Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1) ? 1 : 0;
    }


    public static String NetConfig() {
        // Collects detected flags and returns ArrayList.toString, so a proxy plus a VPN gives
        // "[Proxy, VPN]" and a VPN alone gives "[VPN]". When nothing is detected, a single empty
        // entry is added so the list is never empty.
        ArrayList<String> info = new ArrayList<String>();
        if (isWifiProxy(GameHelper.activity) == 1) {
            info.add("Proxy");
        }
        if (isVpnUsed() ==1) {
            info.add("VPN");
        }

        if (info.size() <1) {
            info.add("");
        }
        return info.toString();
    }

    public static String AndroidID()
    {
        // Reads the ANDROID_ID key through the activity's ContentResolver and returns whatever
        // comes back, which may be null.
        return Settings.System.getString(GameHelper.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String UID()
    {
        // Scans the running processes for the one whose name equals this app's process name and
        // returns its uid as a decimal string. Entries with a null name are skipped, and "" is
        // returned when nothing matches.
        ActivityManager activityManager = (ActivityManager) GameHelper.activity.getSystemService(Context.ACTIVITY_SERVICE);
        ApplicationInfo applicationInfo = GameHelper.activity.getApplicationInfo();
        List<ActivityManager.RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();

        for(ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.processName == null) {
                continue;
            }
            boolean foregroundApp = processInfo.processName.equals(applicationInfo.processName);
            if(foregroundApp){
                return String.valueOf(processInfo.uid);

            }
        }

        return "";
    }




}
