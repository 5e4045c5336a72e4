/*
 * Turns a finished touch gesture on the chart into a highlight and a date report. When a gesture
 * ends, the entry under the lift point is highlighted, and its index picks a row from the stock
 * data whose bond name goes to the select-date listener. Every other gesture callback only calls
 * updateViewMatrix, which reads the chart's touch matrix. The listener and the data can be
 * replaced through setters after construction, which is how BarChartView keeps them current.
 */
package com.cyvonia.news.ui.column.chart.bar.amarket;

import android.graphics.Matrix;
import android.util.Log;
import android.view.MotionEvent;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.listener.ChartTouchListener;
import com.github.mikephil.oldcharting.listener.OnChartGestureListener;

public class BarChartGestureListener implements OnChartGestureListener {

    private final Chart chart;
    private BarChartView.OnSelectDateListener selectDateListener;
    private stock.kline.KLineChartData stockData;

    /**
     * Either the listener or the data may be null here; onChartGestureEnd checks both before
     * reporting.
     */
    public BarChartGestureListener(Chart chart , BarChartView.OnSelectDateListener selectDateListener,stock.kline.KLineChartData stockData) {
        this.chart = chart;
        this.selectDateListener = selectDateListener;
        this.stockData = stockData;
    }

    public void setSelectDateListener(BarChartView.OnSelectDateListener selectDateListener) {
        this.selectDateListener = selectDateListener;
    }

    public void setStockData(stock.kline.KLineChartData stockData) {
        this.stockData = stockData;
    }

    public void updateViewMatrix(){
        float[] matrixValues = new float[9];
        Matrix matrix = chart.getViewPortHandler().getMatrixTouch();
        matrix.getValues(matrixValues);

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        updateViewMatrix();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        updateViewMatrix();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        updateViewMatrix();
    }


    @Override
    public void onChartScale(MotionEvent me, float x, float y) {
        updateViewMatrix();
    }


    @Override
    public void onChartLongPressed(MotionEvent me) {
        updateViewMatrix();
    }

    @Override
    public void onChartFling(MotionEvent me, MotionEvent lastMe, float scaleX, float scaleY) {
        updateViewMatrix();
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        updateViewMatrix();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // The lookup uses the coordinates where the gesture ended. A null result means there is no
        // entry there, and then nothing is highlighted or reported.
        Highlight highlightValue = chart.getHighlightByTouchPoint(me.getX(), me.getY()); // 获取高亮显示
        if (highlightValue != null){
            chart.highlightValue(highlightValue);
            // Both can still be null: BarChartView builds this listener in configureChart before
            // any data is bound, and passes its listener field as it is at that moment.
            if (selectDateListener != null && stockData != null){
                // highlightValue.getIndex() is used as a position in stockData.getModels() without a bounds
                // check, so it must lie within the list.
                selectDateListener.onSelectDate(stockData.getModels().get(highlightValue.getIndex()).getBond_name());
            }
        }
        updateViewMatrix();
        Log.e("highlightValue1", "null");
    }
}
