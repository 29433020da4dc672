/*
 * Holds the host's Application for the module; the SDK start-up hands it over through init, and
 * Utils.getContext() reads the same value.
 */
package com.dorratia.common.utils;

import android.app.Application;

public class GUtils {

    private static Application sApp;

    public static void init(Application app) {
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}
