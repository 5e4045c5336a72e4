package com.cyvonia.news.ui.column.chart.bar.amarket;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.mikephil.oldcharting.listener.OnChartGestureListener;
import com.github.mikephil.oldcharting.utils.Utils;

/**
 * Base of the primary-market chart views: decimals of the values, the paint labels are measured
 * with, and the gesture listener of the bar chart.
 */
public class BaseChartView extends LinearLayout {
    protected int precision = 2;
    protected boolean selectEnabled;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected OnChartGestureListener gestureListener;

    public BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
