package com.cyvonia.news.widget.charting;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.charts.BarLineChartBase;

/**
 * 多选图表基类: the chart a CheckMultipleLineNoBorderMarkerView is pinned to.
 */
public abstract class CheckMultipleChart extends BarLineChartBase {

    public CheckMultipleChart(Context context) {
        super(context);
    }

    public CheckMultipleChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckMultipleChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The area the data is drawn in. */
    public RectF getContentRect() {
        return mViewPortHandler.getContentRect();
    }
}
