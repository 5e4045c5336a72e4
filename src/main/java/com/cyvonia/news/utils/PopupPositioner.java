/*
 * Computes screen coordinates for showing a popup next to an anchor view; both methods return {x,
 * y} arrays aligned with the anchor's left edge. One method flips the popup above the anchor when
 * it would not fit below; the other always places it below, after a dp gap.
 */
package com.cyvonia.news.utils;

import android.util.TypedValue;
import android.view.View;

public class PopupPositioner {

    /**
     * 计算 PopupWindow 弹出的位置
     *
     * @return 返回一个包含 X 和 Y 坐标的数组
     */
    public static int[] calculatePopupLocation(View anchorView, View popupView) {
        int[] location = new int[2];

        int[] anchorLocation = new int[2];

        // 获取被点击的位置在屏幕上的偏移量
        anchorView.getLocationOnScreen(anchorLocation);
        int anchorViewHeight = anchorView.getHeight();

        int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());

        // 获取 PopupWindow 的高度
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();

        // The space below is screen height minus the anchor's bottom. With a 2000 px screen, an
        // anchor at y 1700 that is 100 tall and a 300 px popup, 200 < 300, so the popup goes above
        // at y 1400.
        boolean isPopupAboveAnchor = (screenHeight - anchorLocation[1] - anchorViewHeight) < popupHeight;

        if (isPopupAboveAnchor) {
            location[0] = anchorLocation[0];
            location[1] = anchorLocation[1] - popupHeight;
        } else {
            location[0] = anchorLocation[0];
            location[1] = anchorLocation[1] + anchorViewHeight;
        }

        return location;
    }


    public static int[] calculateLocationBelow(View anchorView, int offsetInDp) {
        int[] location = new int[2];
        int[] anchorLocation = new int[2];

        anchorView.getLocationOnScreen(anchorLocation);
        int anchorViewHeight = anchorView.getHeight();

        // Converts dp to px using the display density: 8 dp at density 2.75 gives 22 px after
        // truncation.
        int offsetInPixels = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                offsetInDp,
                anchorView.getResources().getDisplayMetrics()
        );

        location[0] = anchorLocation[0];
        // Nothing here keeps the result on screen; an anchor near the bottom pushes y past the
        // screen height.
        location[1] = anchorLocation[1] + anchorViewHeight + offsetInPixels;

        return location;
    }
}
