/*
 * A CombinedChart that swaps in CombinedChartRenderer and stores the bottom marker, data and time
 * type that setBottomMarker passes in. It also decides whether a parent view may intercept
 * touches. Every dispatched event first asks the parent not to intercept. onTouchEvent then lets
 * the parent take over only when a move travels more than 20 px vertically without exceeding 5 px
 * horizontally.
 */
package com.cyvonia.news.ui.market.chart.bar;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.oldcharting.charts.CombinedChart;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.enums.TimeType;

import app.chart.axis.CombinedChartRenderer;

import app.chart.model.KLineChartData;

/**
 * Barchart, with both bar and line data.
 */
public class MyBarChart extends CombinedChart {

    private BarBottomMarkerView bottomMarkerView;
    private KLineChartData klineData;
    private TimeType timeType = TimeType.TIME_DATE;

    public MyBarChart(Context context) {
        super(context);
    }

    public MyBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void createRenderer() {
        // The renderer is replaced so that drawing goes through CombinedChartRenderer instead of
        // the base chart's own renderer.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public void setBottomMarker(BarBottomMarkerView markerView, KLineChartData xAxisValues, TimeType timeType) {
        this.bottomMarkerView = markerView;
        this.klineData = xAxisValues;
        this.timeType = timeType;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs for every event before onTouchEvent, so each gesture starts with the parent
        // blocked from intercepting.
        getParent().requestDisallowInterceptTouchEvent(true);//参数为 true 时表示请不要拦截触摸事件
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The position of the last ACTION_DOWN; the move checks below measure distance from it.
     */
    PointF touchDownPoint = new PointF();
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownPoint.x = event.getX();
                touchDownPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX ", getScrollX() + "");
                // The horizontal test wins: a move of 6 px across and 30 px down keeps the parent
                // out, while 3 px across and 30 px down hands the gesture back to it.
                if (Math.abs(event.getX() - touchDownPoint.x) > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (Math.abs(event.getY() - touchDownPoint.y) > 20){
                    getParent().requestDisallowInterceptTouchEvent(false);
                }

                break;
        }
        return super.onTouchEvent(event);
    }
}
