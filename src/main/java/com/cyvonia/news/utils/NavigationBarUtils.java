/*
 * Static device and package queries: version code and version name from the PackageManager, a
 * screen aspect-ratio test, and a check for the system navigation bar view in an activity's decor
 * view. On failure the version lookups show a toast with the exception message and fall back to 0
 * or an empty string.
 */
package com.cyvonia.news.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jaydenxiao.common.commonutils.ToastUtil;

public class NavigationBarUtils {

    public static int getVersionCode(Context context) {
        int versionCode = 0;

        try {
            PackageManager localPackageManager = context.getPackageManager();
            PackageInfo localPackageInfo = localPackageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = localPackageInfo.versionCode;
        } catch (Exception e) {
            ToastUtil.showShort(e.getMessage());
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        String versionName = "";

        try {
            PackageManager localPackageManager = context.getPackageManager();
            PackageInfo localPackageInfo = localPackageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = localPackageInfo.versionName;
        } catch (Exception e) {
            ToastUtil.showShort(e.getMessage());
        }
        return versionName;
    }


    /**
     * Each isTablet call writes both flags: tablet holds the latest result, and versionChecked is
     * only ever set to true.
     */
    private static volatile boolean versionChecked;

    private static volatile boolean tablet;

    public static boolean isTablet(Context context) {
        versionChecked = true;
        tablet = false;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        float ratio = 0;
        // With no WindowManager the ratio stays 0 and false is returned.
        if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            // getRealSize includes system decorations such as the navigation bar, so the ratio
            // uses the full panel size.
            display.getRealSize(point);
            float smaller = point.x < point.y ? point.x : point.y;
            float larger = point.x < point.y ? point.y : point.x;
            // Long side over short side, so orientation does not matter. 1080x2160 gives 2.0,
            // which passes the 1.97 threshold; 1080x1920 gives about 1.78, which does not.
            ratio = larger / smaller;

            if (ratio >= 1.97f) {
                tablet = true;
            }
        }

        return tablet;
    }

    public static boolean hasNavigationBar(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (null != decorView) {
            final int childCount = decorView.getChildCount();
            // Only the decor view's direct children are scanned, looking for one whose resource
            // entry name is navigationBarBackground.
            for (int i = 0; i < childCount; i++) {
                decorView.getChildAt(i).getContext().getPackageName();
                final int id = decorView.getChildAt(i).getId();
                // Views without an id are skipped, since getResourceEntryName needs a real
                // resource id.
                if (id != View.NO_ID) {
                    String resourceEntryName = activity.getResources().getResourceEntryName(decorView.getChildAt(i).getId());
                    if ("navigationBarBackground".equals(resourceEntryName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
