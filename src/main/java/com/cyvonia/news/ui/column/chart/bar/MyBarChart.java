/*
 * CombinedChart subclass that swaps in the app's CombinedChartRenderer and decides whether a drag
 * stays with the chart or goes to a scrolling parent. dispatchTouchEvent asks the parent not to
 * intercept on every event. onTouchEvent then measures each move against the point where the
 * finger went down. It keeps that request for horizontal drags and releases it for mainly vertical
 * ones. setBottomMarker only stores the bottom marker, the data provider and the time type in
 * fields.
 */
package com.cyvonia.news.ui.column.chart.bar;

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

public class MyBarChart extends CombinedChart {

    private BarBottomMarkerView bottomMarkerView;
    private KLineChartData dataProvider;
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

    /**
     * 使用自定义渲染器
     */
    @Override
    public void createRenderer() {
        // Built from the chart's own animator and viewport handler, so it animates and lays out
        // like the base renderer.
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * 设置底部的marker
     * @param bottomMarkerView
     * @param provider
     * @param timeType
     */
    public void setBottomMarker(BarBottomMarkerView bottomMarkerView, KLineChartData provider, TimeType timeType){
        this.bottomMarkerView = bottomMarkerView;
        this.dataProvider = provider;
        this.timeType = timeType;
    }

    /**
     * Holds the ACTION_DOWN coordinates and serves as the baseline for both drag thresholds below.
     */
    PointF lastTouchPoint=new PointF();
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs before onTouchEvent on each event, so the parent gets its final answer from
        // the decision onTouchEvent makes.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录手指按下的位置
                lastTouchPoint.x = e.getX();
                lastTouchPoint.y = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX ", getScrollX() + "");
                // The horizontal test comes first, so a diagonal drag keeps the chart in control.
                // For example, dx 8 and dy 30 stays with the chart, while dx 3 and dy 25 lets the
                // parent intercept. With dx 4 and dy 10, neither test passes and the previous
                // request stands.
                if (Math.abs(e.getX() - lastTouchPoint.x) > 5) {
                    //水平方向滑动事件交给子View处理
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (Math.abs(e.getY() - lastTouchPoint.y) > 20) {
                    //竖直方向滑动事件交给父View处理
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // The event is still passed to CombinedChart, so its own highlighting and scrolling keep
        // working.
        return super.onTouchEvent(e);
    }

}
