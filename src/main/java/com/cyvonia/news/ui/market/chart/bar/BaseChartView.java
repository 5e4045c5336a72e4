package com.cyvonia.news.ui.market.chart.bar;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.mikephil.oldcharting.utils.Utils;

import app.chart.axis.LinkedChartTouchListener;

/**
 * Base of the market bar chart view: decimals of the values, the paint labels are measured with,
 * whether it is shown full screen, and the gesture listener of its chart.
 */
public class BaseChartView extends LinearLayout {
    protected int precision = 2;
    protected boolean fullScreen;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected LinkedChartTouchListener gestureListener;

    public BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }
}
