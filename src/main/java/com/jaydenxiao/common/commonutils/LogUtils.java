package com.jaydenxiao.common.commonutils;

import android.util.Log;

/**
 * Error log of the app under one tag; takes null messages.
 */
public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void loge(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
