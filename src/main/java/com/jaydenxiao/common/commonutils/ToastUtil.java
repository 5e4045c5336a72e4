package com.jaydenxiao.common.commonutils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Toasts over the application context, so any class can show one.
 */
public class ToastUtil {

    public static void showShort(CharSequence message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void show(CharSequence message, int duration) {
        Toast.makeText(Utils.getApp(), message, duration).show();
    }
}
