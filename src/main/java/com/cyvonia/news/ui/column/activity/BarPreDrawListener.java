/*
 * Sizes one bar row the first time it is about to draw. The bar width is the container width, less
 * the percent label, scaled by the row's value over the maximum; a BarGrowRunnable is then posted
 * to animate the bar in.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.column_atype.BaseColumnTypeListBean;

class BarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ColumnAMarketTypeActivity activity;
    final View rowView;
    final View barView;
    final BaseColumnTypeListBean bean;
    final double maxValue;

    BarPreDrawListener(ColumnAMarketTypeActivity activity, View rowView, View barView, BaseColumnTypeListBean bean, double maxValue) {
        this.activity = activity;
        this.rowView = rowView;
        this.barView = barView;
        this.bean = bean;
        this.maxValue = maxValue;
    }

    @Override
    public boolean onPreDraw() {
        // Removed first, so the sizing runs only once per row.
        rowView.getViewTreeObserver().removeOnPreDrawListener(this);
        View rowBarContainer = rowView.findViewById(R.id.bar_container);
        View barPercent = rowView.findViewById(R.id.tv_percent);
        int rowBarContainerWidth = rowBarContainer.getWidth() - barPercent.getWidth();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) barView.getLayoutParams();
        // A value such as "25.5%" becomes 25.5; with 600 px free and a maximum of 100, that gives
        // 153 px. Any value containing "-" counts as 0. Non-numeric text makes parseDouble throw
        // NumberFormatException.
        lp.width = (int) (rowBarContainerWidth * Double.parseDouble(bean.getValue().replace("%", "").contains("-") ? "0" : bean.getValue().replace("%", "")) / maxValue * 100 / 100);
        barView.setLayoutParams(lp);
        rowView.postDelayed(new BarGrowRunnable(this, lp), 0);
        // Returning false cancels this draw pass, so the row is not drawn at its old width.
        return false;
    }
}
