/*
 * Sizes one judge-chart bar row just before its first draw, in proportion to the row's value. It
 * then posts a BarFadeRunnable that reads the new width back and fades the bar in.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;

class BarWidthPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ColumnCMarketJudgeViewFragment fragment;
    final View itemView;
    final View barView;
    final DataListBean bean;
    final double maxValue;

    BarWidthPreDrawListener(ColumnCMarketJudgeViewFragment fragment, View itemView, View barView, DataListBean bean, double maxValue) {
        this.fragment = fragment;
        this.itemView = itemView;
        this.barView = barView;
        this.bean = bean;
        this.maxValue = maxValue;
    }

    @Override
    public boolean onPreDraw() {
        //在绘制之前
        itemView.getViewTreeObserver().removeOnPreDrawListener(this);
        int containerWidth = itemView.findViewById(R.id.bar_container).getWidth();
        int tvmarginleftWidth = itemView.findViewById(R.id.tv_percent).getWidth();
        int available = containerWidth - tvmarginleftWidth;
        LinearLayout.LayoutParams params =
                (LinearLayout.LayoutParams) barView.getLayoutParams();
        // Example: a 300 px container and a 60 px label leave 240 px; value "50" with max 100
        // gives 240 * 50 / 100 = 120 px. The trailing * 100 / 100 leaves the result unchanged.
        params.width = (int) ((available * Double.parseDouble(bean.getValue()) / maxValue) * 100 / 100);
        barView.setLayoutParams(params);
        itemView.postDelayed(new BarFadeRunnable(this, params), 0);
        // Returning false cancels this draw pass, so the bar is not drawn once at its old width.
        return false;
    }
}
