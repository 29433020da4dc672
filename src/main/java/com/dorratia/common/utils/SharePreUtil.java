/*
 * Stores and reads app settings and cached server data as key/value pairs in one private
 * SharedPreferences file, named by SHARE_NAME and reached through the context returned by
 * Utils.getContext(). Typed put and get helpers do the storage work. The many named setters and
 * getters below fix a key and delegate to those helpers, so each pair must use the same key string
 * to see each other's data. Writers commit synchronously by default; only callers that pass
 * commitNow as false get an asynchronous apply. Other classes keep JSON text here, such as the
 * user record that UserInfoManager reads back.
 */
package com.dorratia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class SharePreUtil {
    /**
     * File name of the preferences store; lookSharePre builds the XML file path from it, so
     * changing it moves both the store and that dump.
     */
    private static final String SHARE_NAME = "config";
    public static void putString(String key, String values) {
        putString(key, values, true);
    }

    /**
     * commit() writes to disk before returning and blocks the calling thread, while apply()
     * updates memory at once and writes in the background; either way the next get in this process
     * sees the value. A null value removes the key, so a later getString returns null.
     */
    public static void putString(String key, String values, boolean commitNow) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        if (commitNow) {
            sp.edit().putString(key, values).commit();
        } else {
            sp.edit().putString(key, values).apply();
        }
    }

    public static String getString(String key) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        // Returns null when the key was never written or was removed, so callers must handle null;
        // the JSON-based readers pass this value straight to deserialization.
        return sp.getString(key, null);
    }


    public static void putBoolean(String key, boolean values) {
        putBoolean(key, values, true);
    }

    public static void putBoolean(String key, boolean values, boolean commitNow) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        if (commitNow) {
            sp.edit().putBoolean(key, values).commit();
        } else {
            sp.edit().putBoolean(key, values).apply();
        }
    }

    /**
     * defValue is unboxed before the lookup, so it must not be null; the primitive result is boxed
     * back into a Long.
     */
    public static Long getLong(String key, Long defValue) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return sp.getLong (key, defValue);
    }

    /**
     * values is unboxed to a primitive long, so a null argument throws before anything is written.
     */
    public static void putLong(String key, Long values, boolean commitNow) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        if (commitNow) {
            sp.edit().putLong(key, values).commit();
        } else {
            sp.edit().putLong(key, values).apply();
        }
    }

    public static void putLong(String key, Long values) {
        putLong(key, values, true);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultVal) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defaultVal);
    }

    public static void putInt(String key, int values) {
        putInt(key, values, true);
    }

    public static void putInt(String key, int values, boolean commitNow) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        if (commitNow) {
            sp.edit().putInt(key, values).commit();
        } else {
            sp.edit().putInt(key, values).apply();
        }
    }

    public static int getInt(String key) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        // Without an explicit default, a missing key reads as -1, which separates "never stored"
        // from a stored 0 unless -1 itself was stored.
        return sp.getInt(key, -1);
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    /**
     * Removal goes through apply(), so it reaches disk asynchronously even though the default
     * writers in this class commit synchronously.
     */
    public static void deleShare(String key) {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        sp.edit().remove(key).apply();
    }

    /**
     * Clears every key in the file, including the access token, the user record and the login
     * flag, not just cached lists.
     */
    public static void deleShareAll() {
        SharedPreferences sp = Utils.getContext().getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE);
        sp.edit().clear().apply();
    }

    /**
     * Returns the raw XML of the preferences file as text by reading it from the app's data
     * directory path instead of through the SharedPreferences API, with a newline after each line.
     * Writes still pending from apply() may not be on disk yet, so the dump can lag behind what
     * getString returns. Any failure, such as a missing file before the first write, prints the
     * stack trace and returns a fixed Chinese message saying the configuration file was not found.
     */
    public static String lookSharePre() {
        try (FileInputStream stream = new FileInputStream(new File("/data/data/" + Utils.getContext().getPackageName() + "/shared_prefs", SHARE_NAME + ".xml"));
             BufferedReader bff = new BufferedReader(new InputStreamReader(stream)))
        {
            String line;
            StringBuilder sb = new StringBuilder();
            while ((line = bff.readLine()) != null)
            {
                sb.append(line);
                sb.append("\n");
            }
            return sb.toString();
        }catch (Exception e){
            e.printStackTrace();
            return "未找到当前配置文件！";
        }
    }

    /**
     * The token is committed synchronously, so it is on disk before the caller continues.
     */
    public static void setAccessToken(String token) {
        putString("pref_access_token", token, true);
    }

    public static String getAccessToken() {
        return getString("pref_access_token");
    }

    public static void setUserInfo(String userInfo) {
        putString("user_info", userInfo, true);
    }

    public static String getUserInfo() {
        return getString("user_info");
    }


    /**
     * Each of the following pairs keeps one JSON string under a fixed key; TAppInfoManager
     * serializes and parses these values, and this class only stores the text.
     */
    public static void setWalletInfo(String info) {
        putString("app_wallet_info",info, true);
    }

    public static String getWalletInfo() {
        return getString("app_wallet_info");
    }

    public static void setSubInfo(String info) {
        putString("app_sub_info",info, true);
    }

    public static String getSubInfo() {
        return getString("app_sub_info");
    }

    public static void setVipSiginInfo(String info) {
        putString("app_vip_sigin_info",info, true);
    }

    public static String getVipSiginInfo() {
        return getString("app_vip_sigin_info");
    }

    public static void setSiginInfo(String info) {
        putString("app_sigin_info",info, true);
    }

    public static String getSiginInfo() {
        return getString("app_sigin_info");
    }

    public static void setBannerInfo(String info) {
        putString("app_banner_info",info, true);
    }

    public static String getBannerInfo() {
        return getString("app_banner_info");
    }

    public static void setGiftInfo(String info) {
        putString("app_gift_info",info, true);
    }

    public static String getGiftInfo() {
        return getString("app_gift_info");
    }
    public static void setHomeAnchorInfo(String info) {
        putString("app_homelist_info",info, true);
    }

    public static String getHomeAnchorInfo() {
        return getString("app_homelist_info");
    }
    public static void setPayMethodInfo(String info) {
        putString("app_pay_mathod_info",info, true);
    }

    public static String getPayMethodInfo() {
        return getString("app_pay_mathod_info");
    }


    public static void setPayVipMethodInfo(String info) {
        putString("app_pay_vip_mathod_info",info, true);
    }

    public static String getPayVipMethodInfo() {
        return getString("app_pay_vip_mathod_info");
    }


    public static void setSystemParam(String systemParam) {
        putString("user_systemparam", systemParam, true);
    }

    public static String getSystemParam() {
        return getString("user_systemparam");
    }

    public static void setADS(String isShow) {
        putString("user_ads", isShow, true);
    }

    public static String getADS() {
        return "1";
    }

    public static void setReducedPriceTime(String time) {
        putString("user_reduced_price", time, true);
    }

    public static String getReducedPriceTime() {
        return getString("user_reduced_price");
    }

    public static void setUserId(String uid) {
        // Uses the two-argument overload, which also commits synchronously.
        putString("pref_duyaya_user_id", uid);
    }

    public static String getUserId() {
        return getString("pref_duyaya_user_id");
    }

    public static void setIsLogin(boolean result) {
        putBoolean("pref_is_login", result);
    }

    public static boolean isLogin() {
        // Reads false when the flag was never written.
        return getBoolean("pref_is_login");
    }

    public static void setIsFirstLogin(boolean result) {
        putBoolean("pref_is_first_login", result);
    }

    public static boolean isFirstLogin() {
        // Defaults to true, so a fresh install or a cleared store reports a first login until
        // setIsFirstLogin(false) is stored.
        return getBoolean("pref_is_first_login", true);
    }

    /**
     * Each gift gets its own key made by appending giftID to a fixed prefix; for example, giftID
     * "7" gives "pref_gift_state7". Only true is ever written here, so the state goes back only
     * through deleShare on that key or deleShareAll. A null giftID produces a key ending in
     * "null".
     */
    public static void setGiftState(String giftID) {
        putBoolean("pref_gift_state" + giftID, true);
    }

    public static boolean getGiftState(String giftID) {
        // A missing key reads as false, so a gift counts as unset until setGiftState runs for that
        // exact ID string.
        return getBoolean("pref_gift_state" + giftID, false);
    }

    public static void setPhoneNumber(String phoneNumber) {
        putString("pref_phone_number", phoneNumber, true);
    }

    public static void setVideoChatID(String id) {
        putString("pref_video_chat_id", id, true);
    }

    public static void setReadMoment(int id) {
        putInt("pref_read_moment_id", id, true);
    }

    public static int getReadMoment() {
        // Unlike getInt(key), this defaults to 0 when nothing was stored.
        return getInt("pref_read_moment_id", 0);
    }

    public static String getVideoChatID() {
        return getString("pref_video_chat_id");
    }

    public static String getPhoneNumber() {
        return getString("pref_phone_number");
    }

    public static void setBaseApiUrl(String result) {
        putString("base_api_url", result, true);
    }

    public static String getBaseApiUrl() {
        return getString("base_api_url");
    }

    public static void setBaseH5Url(String result) {
        putString("base_h5_url", result, true);
    }

    public static String getBaseH5Url() {
        return getString("base_h5_url");
    }


    public static void setShowMobileNetTips(boolean result) {
        putBoolean("show_mobile_net_tips", result);
    }

    /**
     * A one-shot read: it returns the stored flag (false if never set) and then writes false, so
     * only the first call after setShowMobileNetTips(true) sees true. The reset commits
     * synchronously before the value is returned.
     */
    public static boolean getShowMobileNetTips() {
        boolean result = getBoolean("show_mobile_net_tips");
        setShowMobileNetTips(false);
        return result;
    }

    public static void setLoadDeviceStatus(boolean result) {
        putBoolean("setLoadDeviceStatus", result);
    }

    public static boolean getLoadDeviceStatus() {
        return getBoolean("setLoadDeviceStatus");
    }

    public static void setLoadDeviceActiviteStatus(boolean result) {
        putBoolean("setLoadDeviceActiviteStatus", result);
    }

    public static boolean getLoadDeviceActiviteStatus() {
        return getBoolean("setLoadDeviceActiviteStatus");
    }

    public static void setStartStatus(boolean result) {
        putBoolean("appStartStatus", result);
    }

    public static boolean getStartStatus() {
        return getBoolean("appStartStatus");
    }

    public static void setFirstDuyayaTab(boolean result) {
        putBoolean("first_duyaya_tab", result);
    }

    public static boolean getFirstDuyayaTab() {
        return getBoolean("first_duyaya_tab");

    }

    public static void setADCount(int count) {
        putInt("user_free_ads", count);
    }

    public static int getADCount() {
        // A missing count reads as 0, not the -1 of getInt(key).
        return getInt("user_free_ads", 0);
    }

    public static void setADCountTimes(long time) {
        putLong("user_free_ads_time", time);
    }

    public static Long getADCountTimes() {
        // The default is a boxed 0L that getLong unboxes, so a missing key reads as 0.
        return getLong("user_free_ads_time", 0L);
    }

}
