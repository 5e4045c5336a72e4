package com.cyvonia.news.ui.column.chart.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the bar chart view: the decimals its value markers show.
 */
public class BaseChartView extends LinearLayout {
    protected int chartData = 2;

    public BaseChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
