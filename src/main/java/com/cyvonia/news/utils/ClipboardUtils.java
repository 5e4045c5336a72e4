/*
 * Small static helpers: copying plain text to the system clipboard, opening the dialer with a
 * number, and reading build properties to recognise Flyme or MIUI ROMs. Property lookups go
 * through getSystemProperty, which reaches android.os.SystemProperties by reflection and falls
 * back to the given default on any exception.
 */
package com.cyvonia.news.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ClipboardUtils {
    public static void copyText(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
    }

    public static void dialPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /** 判断手机是否为Flyme OS */
    public static boolean isFlyme() {
        // Matches case-insensitively anywhere in the display id; the empty default from a failed
        // lookup gives false.
        return getDisplayId().toLowerCase().contains("flyme");
    }

    /** 获取显示的ID */
    public static String getDisplayId() {
        return getSystemProperty("ro.build.display.id", "");
    }

    /** 判断手机是否为MIUI */
    public static boolean isMiui() {
        // MIUI版本名称属性
        String miuiVersionNameProp = "ro.miui.ui.version.name";
        // 获取系统属性的值，如果没有，则认为不是MIUI
        String miuiVersionName = getSystemProperty(miuiVersionNameProp, null);
        // A missing property yields the null default, and TextUtils.isEmpty treats null and empty
        // alike as not MIUI.
        return !TextUtils.isEmpty(miuiVersionName);
    }

    /**
     * 获取系统属性，失败时返回默认值
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        try {
            // 通过反射调用系统隐藏的类
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getMethod("get", String.class, String.class);
            // SystemProperties.get is static, so the clz target passed to invoke plays no part in
            // the call.
            return (String) method.invoke(clz, propName, defaultValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }
}
