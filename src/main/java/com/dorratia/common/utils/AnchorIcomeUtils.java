/*
 * Holds one public static string, null until some code assigns it.
 */
package com.dorratia.common.utils;

public class AnchorIcomeUtils {
    public static String anchorIncome;
}
