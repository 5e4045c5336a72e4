/*
 * Combined chart used as the bar chart in BarChartView's layout. It has its own renderer and keeps
 * a bottom marker, the data it refers to and a time type. setBottomMarker only stores those three
 * values, and touch handling goes straight to CombinedChart.
 */
package com.cyvonia.news.ui.column.chart.bar.amarket;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.oldcharting.charts.CombinedChart;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.enums.TimeType;

import app.chart.axis.CombinedChartRenderer;

/**
 * CombinedChart whose createRenderer() assigns mRenderer a new app.chart.axis.CombinedChartRenderer built from this chart, mAnimator and mViewPortHandler.
 */
public class MyBarChart extends CombinedChart {

    /**
     * Null until setBottomMarker runs.
     */
    private BarBottomMarkerView bottomMarkerView;
    private stock.kline.KLineChartData stockData;
    /**
     * Defaults to TIME_DATE, the same value BarChartView passes.
     */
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
        // mAnimator and mViewPortHandler are handed to the renderer as they are when this runs, so
        // they must already exist.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * BarChartView calls this on every non-empty bind, replacing all three values.
     */
    public void setBottomMarker(BarBottomMarkerView bottomMarkerView, stock.kline.KLineChartData stockData, TimeType timeType){
        this.bottomMarkerView = bottomMarkerView;
        this.stockData = stockData;
        this.timeType = timeType;
    }
    PointF touchPoint = new PointF();
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
