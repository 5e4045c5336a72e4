// Stand-in for the oldcharting fork's listener.ChartTouchListener: turns touches on a chart into highlights, drags,
// zooms and the gesture listener's calls.
package com.github.mikephil.oldcharting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.highlight.Highlight;

public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener,
        ScaleGestureDetector.OnScaleGestureListener {
    public enum ChartGesture {
        NONE, DRAG, PINCH_ZOOM, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private final Chart chart;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private Highlight lastHighlighted;
    private MotionEvent lastEvent;

    public ChartTouchListener(Chart chart) {
        this.chart = chart;
        gestureDetector = new GestureDetector(chart.getContext(), this);
        scaleDetector = new ScaleGestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        lastEvent = event;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && listener != null) listener.onChartGestureStart(event, lastGesture);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) listener.onChartGestureEnd(event, lastGesture);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (chart.isHighlightPerDragEnabled() && chart.valuesToHighlight()) {
            Highlight h = chart.getHighlightByTouchPoint(e2.getX(), e2.getY());
            if (h != null) {
                lastHighlighted = h;
                chart.highlightValue(h, true);
            }
        } else if (chart.drag(-distanceX, -distanceY)) {
            lastGesture = ChartGesture.DRAG;
            OnChartGestureListener listener = chart.getOnChartGestureListener();
            if (listener != null) listener.onChartTranslate(e2, -distanceX, -distanceY);
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartSingleTapped(e);
        if (!chart.isHighlightPerTapEnabled()) return false;
        Highlight h = chart.getHighlightByTouchPoint(e.getX(), e.getY());
        // A repeat tap is matched on x and data-set index only, while the library's
        // Highlight.equalTo also compares the stack and data indices.
        if (h == null || lastHighlighted != null && h.getX() == lastHighlighted.getX() && h.getDataSetIndex() == lastHighlighted.getDataSetIndex()) {
            lastHighlighted = null;
            chart.highlightValue(null, true);
        } else {
            lastHighlighted = h;
            chart.highlightValue(h, true);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartLongPressed(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartDoubleTapped(e);
        chart.doubleTapZoom(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = ChartGesture.FLING;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) listener.onChartFling(e1, e2, velocityX, velocityY);
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = detector.getScaleFactor();
        if (chart.scale(scale, detector.getFocusX(), detector.getFocusY())) {
            lastGesture = ChartGesture.PINCH_ZOOM;
            OnChartGestureListener listener = chart.getOnChartGestureListener();
            // Both axes get the same factor in this stub, while the library reports each axis's
            // own factor, using 1 for an axis it cannot zoom further.
            if (listener != null) listener.onChartScale(lastEvent, scale, scale);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
