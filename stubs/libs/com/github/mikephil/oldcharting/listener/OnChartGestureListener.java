// Stand-in for the oldcharting fork's listener.OnChartGestureListener: touch gestures performed on a chart.
package com.github.mikephil.oldcharting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void onChartTranslate(MotionEvent me, float dX, float dY);

    void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void onChartLongPressed(MotionEvent me);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me);

    void onChartScale(MotionEvent me, float scaleX, float scaleY);
}
