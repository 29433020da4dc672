/*
 * Context access for the common utilities, backed by the Application held in GUtils, and the
 * logout that forgets the stored user session.
 */
package com.dorratia.common.utils;

import android.content.Context;

public class Utils {

    public static Context getContext() {
        return GUtils.getApp();
    }

    /**
     * Removes the stored access token and user record; a null value deletes the key.
     */
    public static void logOut() {
        SharePreUtil.setAccessToken(null);
        SharePreUtil.setUserInfo(null);
    }
}
