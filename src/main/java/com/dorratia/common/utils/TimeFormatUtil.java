/*
 * Converts millisecond timestamps into fixed-pattern text in the device's default time zone and
 * returns an empty string when formatting fails. Each pattern has its own per-thread
 * SimpleDateFormat, because that class keeps mutable state and must not be shared between threads.
 */
package com.dorratia.common.utils;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class TimeFormatUtil {
    private TimeFormatUtil() {
    }

    public static long getCurrentTime() {
        long value = 0L;
        try {
            value = System.currentTimeMillis();
        } catch (Exception e) {
        }

        return value;
    }

    private static final ThreadLocal<DateFormat> dateTimeFormat = new ThreadLocal<DateFormat>() {
        @SuppressLint("ConstantLocale")
        @Override
        protected DateFormat initialValue() {
            // Each thread creates its instance on its first get(). Locale.US keeps ASCII digits
            // whatever the device language, so 0 in UTC formats as "1970-01-01 00:00:00".
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        }
    };
    private static final ThreadLocal<DateFormat> monthDayTimeFormat = new ThreadLocal<DateFormat>() {
        @SuppressLint("ConstantLocale")
        @Override
        protected DateFormat initialValue() {
            // Omits the year and the seconds, so timestamps a year apart can print the same.
            return new SimpleDateFormat("MM-dd HH:mm", Locale.US);
        }
    };
    private static final ThreadLocal<DateFormat> timeFormat = new ThreadLocal<DateFormat>() {
        @SuppressLint("ConstantLocale")
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("HH:mm", Locale.US);
        }
    };

    /**
     * timeMills is epoch milliseconds, and the result uses the JVM default time zone, so the same
     * value prints differently on devices in other zones.
     */
    public static String changeLongDateToStrDate(long timeMills) {

        String result = "";
        try {
            result = Objects.requireNonNull(dateTimeFormat.get()).format(new Date(timeMills));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String changeLongDateToMMDDHHMM(long timeMills) {

        String result = "";
        try {
            result = Objects.requireNonNull(monthDayTimeFormat.get()).format(new Date(timeMills));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String changeLongDateToHHMM(long timeMills) {

        String result = "";
        try {
            result = Objects.requireNonNull(timeFormat.get()).format(new Date(timeMills));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private static final ThreadLocal<DateFormat> dateFormat = new ThreadLocal<DateFormat>() {
        @SuppressLint("ConstantLocale")
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };

    /**
     * Date only: the time of day is dropped, so every moment of one local day gives the same text.
     */
    public static String changeLongDateToYYMMDD(long timeMills) {
        String result = "";
        try {
            result = Objects.requireNonNull(dateFormat.get()).format(new Date(timeMills));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
