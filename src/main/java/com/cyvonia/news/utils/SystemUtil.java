/*
 * isFlymeOS looks for a fixed word anywhere in Build.DISPLAY, ignoring case. isMIUI compares
 * Build.MANUFACTURER with a fixed name, ignoring case.
 */
package com.cyvonia.news.utils;

import android.os.Build;

/**
 * Which vendor system the device runs.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    public static boolean isFlymeOS() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
