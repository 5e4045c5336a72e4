package com.cyvonia.news.ui.column.chart.scatter;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.listener.OnChartGestureListener;
import com.github.mikephil.oldcharting.stockChart.view.BaseView;

/**
 * Base of the scatter chart views: the decimals of their axis values and the gesture listener that
 * keeps the chart in step with the list.
 */
public class MyScatterBaseView extends BaseView {
    protected int decimalDigits = 2;
    protected OnChartGestureListener gestureListener;

    public MyScatterBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
