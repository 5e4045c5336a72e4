// Stand-in for the StockChart add-on's view.BaseView of the oldcharting fork: the base layout of the chart views,
// with their decimals and gesture listeners, the bus events charts post and a pulsing view for the last point.
// The field name a is the fork's as its subclasses use it.
package com.github.mikephil.oldcharting.stockChart.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.chart.axis.LinkedChartTouchListener;
import app.chart.selection.ChartSelectionListener;
import event.BusEvent;

public class BaseView extends LinearLayout implements ChartSelectionListener {
    /** A flag each view gives its own meaning (sub chart, highlight, volume shown, ...). */
    protected boolean a;
    /** The decimals of the values shown. */
    protected int decimals = 2;
    /** Paint for measuring label texts. */
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected LinkedChartTouchListener chartTouchListener;
    protected LinkedChartTouchListener candleChartTouchListener;

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPrecision(int precision) {
        decimals = precision;
    }

    /** Lets the view pulse (grow and fade) without end. */
    public void startPulseAnimation(View view) {
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.6f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.6f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.2f));
        pulse.setDuration(1200);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
    }

    /** Bus events of the charts (the position of a line's last point); views that register take them up. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BusEvent event) {
    }

    @Override
    public void onValueSelected(Entry entry, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
