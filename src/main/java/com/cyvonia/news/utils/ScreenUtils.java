/*
 * Reads the pixel width and height from the display metrics of the context's resources. The
 * private constructor keeps the class from being instantiated.
 */
package com.cyvonia.news.utils;

import android.content.Context;

/**
 * Size of the app's display area in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
