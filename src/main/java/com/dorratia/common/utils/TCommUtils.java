/*
 * Click throttling for the common module: a click within CLICK_INTERVAL of the last accepted one
 * counts as a fast double click.
 */
package com.dorratia.common.utils;

public class TCommUtils {

    private static final long CLICK_INTERVAL = 500L;

    /**
     * Zero means no click was accepted yet.
     */
    private static long lastClickTime = 0;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (lastClickTime != 0 && time - lastClickTime <= CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
