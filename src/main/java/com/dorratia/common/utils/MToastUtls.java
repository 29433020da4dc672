/*
 * Shows short or long toasts on the context from Utils.getContext(), given either text or a string
 * resource ID.
 */
package com.dorratia.common.utils;

import android.widget.Toast;

public class MToastUtls {
    /**
     * 显示短toast
     * @param mg
     */
    public static void showSHORT(String mg) {

        Toast.makeText(Utils.getContext(), mg, Toast.LENGTH_SHORT).show();
    }
    /**
     * 显示短toast
     * @param mg
     */
    public static void showSHORT(int mg) {
        // The int is a string resource ID resolved through getResources().getString, which throws
        // Resources.NotFoundException for an unknown ID.
        Toast.makeText(Utils.getContext(), Utils.getContext().getResources().getString(mg), Toast.LENGTH_SHORT).show();
    }


    /**
     * 显示长toast
     * @param mg
     */
    public static void showLONG(String mg) {
        Toast.makeText(Utils.getContext(), mg, Toast.LENGTH_LONG).show();
    }
}
