// Stand-in for the oldcharting fork's listener.OnChartGestureListener: touch gestures performed on a chart.
// Method names are the fork's: a translate, b gesture start, c fling, d gesture end, e long press, f double tap,
// g single tap, h scale.
package com.github.mikephil.oldcharting.listener;

import android.view.MotionEvent;

public interface OnChartGestureListener {
    void a(MotionEvent me, float dX, float dY);

    void b(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void c(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void d(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void e(MotionEvent me);

    void f(MotionEvent me);

    void g(MotionEvent me);

    void h(MotionEvent me, float scaleX, float scaleY);
}
