/*
 * A PopupWindow that, on API 24 and later, resizes itself just before a drop-down show so it fills
 * the space below the anchor's visible bottom edge. Which screen height it subtracts from depends
 * on a full-screen check, the real display width and Flyme or MIUI checks. Only the five-argument
 * constructor sets isAll and activity; with the other constructors activity stays null, and
 * getNavigationBarHeight then falls back to application resources.
 */
package com.cyvonia.news.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.MyUtils;
import com.cyvonia.news.utils.SystemUtil;

public class PopWindow extends PopupWindow {
    private boolean isAll;
    /**
     * Null unless the five-argument constructor is used, which getNavigationBarHeight tolerates.
     */
    private Activity activity;


    public PopWindow(Context context) {
        super(context);
    }

    public PopWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PopWindow(View contentView) {
        super(contentView);
    }

    public PopWindow(int width, int height) {
        super(width, height);
    }

    public PopWindow(View contentView, int width, int height, boolean isAll, Activity activity) {
        super(contentView, width, height);
        this.isAll = isAll;
        this.activity = activity;
    }

    /**
     * The height is recomputed on each call, so on API 24 and later any height set beforehand is
     * overwritten; older versions keep whatever was set.
     */
    @Override
    public void showAsDropDown(View anchor) {
        //适配7.0 系统对弹出popwindow的影响
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            //获取在整个屏幕内的可见区域
            anchor.getGlobalVisibleRect(rect);

            WindowManager windowManager = (WindowManager) MyApplication.appContext.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getRealMetrics counts the system bar areas, whereas the resources' DisplayMetrics
            // used in other branches may report a smaller app-usable height; the branches differ
            // in which of the two they subtract from.
            windowManager.getDefaultDisplay().getRealMetrics(outMetrics);
            int height = 0;
            // Full-screen devices at least 780 px wide subtract the bars from the real panel
            // height. This uses the anchor's visible bottom. For example, 2340 − 200
            // anchor bottom − 130 nav = 2010.
            if (MyUtils.isAllScreenDevice(MyApplication.appContext) && outMetrics.widthPixels >= 780) {
                if (isAll) {
                    height = outMetrics.heightPixels - rect.bottom - getNavigationBarHeight(this.activity);
                } else {
                    height = outMetrics.heightPixels - rect.bottom - getNavigationBarHeight(this.activity);
                }
                // The Flyme result replaces the general one, and MIUI, checked last, replaces
                // both.
                if (SystemUtil.isFlymeOS()) {
                    height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                }
                if (SystemUtil.isMIUI()) {
                    // With no navigation bar on MIUI there is nothing to subtract, so the full
                    // real height is used.
                    if (!MyUtils.isNavigationBarExist(this.activity)) {
                        height = outMetrics.heightPixels - rect.bottom;
                    } else {
                        height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                    }
                }
            } else {
                // Other devices use the resources' height, e.g. 1920 − 300 anchor bottom = 1620
                // px.
                height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            }
            //设置弹窗的高度为锚点下方的可用高度
            this.setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    public int getNavigationBarHeight(Activity activity) {
        Resources resources = activity != null ? activity.getResources() : MyApplication.appContext.getResources();
        // If the platform dimen is missing, getIdentifier returns 0 and getDimensionPixelSize
        // throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        //获取NavigationBar的高度
        return resources.getDimensionPixelSize(resourceId);
    }

}
