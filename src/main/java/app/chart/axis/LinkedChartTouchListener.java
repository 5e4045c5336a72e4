/*
 * Keeps a group of charts scrolled and zoomed together with one source chart, and clears that
 * chart's highlight after taps. Every gesture callback calls syncLinkedCharts, which copies the
 * source chart's touch matrix into each visible linked chart. Gesture start clears the highlight
 * unless the gesture was a drag or long press. Gesture end after a single tap or long press posts
 * a delayed check that clears it only if no further gesture has ended since. lastTapTime is the
 * state shared between onChartGestureEnd and those delayed checks.
 */
package app.chart.axis;

import android.graphics.Matrix;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.listener.ChartTouchListener;
import com.github.mikephil.oldcharting.listener.OnChartGestureListener;

/**
 * 同步联动图表的缩放与平移
 *
 */
public class LinkedChartTouchListener implements OnChartGestureListener {

    private final Chart chart;
    /**
     * As varargs, passing no linked charts yields an empty array rather than null, so syncing
     * loops zero times.
     */
    private final Chart[] linkedCharts;
    private long lastTapTime;
    private long lastHighlightTime;
    /**
     * Set to true at gesture start and gesture end, and to false in the other callbacks.
     */
    private boolean touching;


    /**
     * linkedCharts may be null. Then syncing does nothing, and onChartGestureEnd returns before recording the tap
     * time.
     */
    public LinkedChartTouchListener(Chart chart,
                                    Chart... linkedCharts) {
        this.chart = chart;
        this.linkedCharts = linkedCharts;
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncLinkedCharts();
        touching = false;
    }


    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        syncLinkedCharts();
        touching = true;

        // Every gesture except drag and long press calls chart.highlightValue with null.
        if(lastPerformedGesture!=ChartTouchListener.ChartGesture.DRAG&&lastPerformedGesture!=ChartTouchListener.ChartGesture.LONG_PRESS){
            chart.highlightValue(null, true);
            // Logged at error level, with the gesture appended to the message.
            Log.e("highlightValue4", "null" + lastPerformedGesture);
        }

        // Recorded at every gesture start, whatever the gesture.
        lastHighlightTime = System.currentTimeMillis();
    }

    @Override
    public void onChartFling(MotionEvent me, MotionEvent me2, float velocityX, float velocityY) {
        syncLinkedCharts();
        touching = false;
    }


    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

        if (linkedCharts == null) {
            return;
        }

        touching = true;

        syncLinkedCharts();

        // A check runs 2000 ms after a single tap or long press. It calls chart.highlightValue only if no later
        // onChartGestureEnd call has moved lastTapTime, so each new tap postpones the reset. new Handler() binds
        // to the calling thread's looper.
        if(lastPerformedGesture==ChartTouchListener.ChartGesture.SINGLE_TAP||lastPerformedGesture==ChartTouchListener.ChartGesture.LONG_PRESS) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    Log.e("highlightValue5", "null" + (System.currentTimeMillis() - lastTapTime));

                    // For example, a tap ending at 0 ms posts a check for 2000 ms. Another gesture
                    // ending at 1500 ms moves lastTapTime, so that check sees 500 ms and leaves
                    // the highlight in place.
                    if(System.currentTimeMillis()-lastTapTime>=2000){

                        chart.highlightValue(null, true);

                    }
                }
            }, 2000);
        }

            // Set on every onChartGestureEnd call after the check is posted, so any touch defers pending checks.
            lastTapTime = System.currentTimeMillis();

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        touching = false;

       syncLinkedCharts();

    }


    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncLinkedCharts();
        touching = false;
    }


    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncLinkedCharts();
        touching = false;
    }


    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncLinkedCharts();
        touching = false;
    }


    public void syncLinkedCharts() {

        if (linkedCharts == null) {
            return;
        }

        float[] chartMatrixValues = new float[9];
        float[] chartGestureMatrixValues = new float[9];

        Matrix chartGestureMatrix = chart.getViewPortHandler().getMatrixTouch();
        // The source matrix is read once and applied to every linked chart.
        chartGestureMatrix.getValues(chartGestureMatrixValues);

        for (Chart linkedChart : linkedCharts) {

            // Hidden charts are skipped and keep their old matrix until a later sync runs while
            // they are visible.
            if(linkedChart.getVisibility()!= View.VISIBLE)continue;
            final Matrix linkedMatrix = linkedChart.getViewPortHandler().getMatrixTouch();
            linkedMatrix.getValues(chartMatrixValues);

            // All nine values are overwritten, so the linked matrix ends up identical to the
            // source; reading it first only fills the scratch array.
            chartMatrixValues[0] = chartGestureMatrixValues[0];
            chartMatrixValues[1] = chartGestureMatrixValues[1];
            chartMatrixValues[2] = chartGestureMatrixValues[2];
            chartMatrixValues[3] = chartGestureMatrixValues[3];
            chartMatrixValues[4] = chartGestureMatrixValues[4];
            chartMatrixValues[5] = chartGestureMatrixValues[5];
            chartMatrixValues[6] = chartGestureMatrixValues[6];
            chartMatrixValues[7] = chartGestureMatrixValues[7];
            chartMatrixValues[8] = chartGestureMatrixValues[8];
            linkedMatrix.setValues(chartMatrixValues);
            // Passes the new matrix to the linked chart's viewport handler, with false as the last
            // argument.
            linkedChart.getViewPortHandler().refresh(linkedMatrix, linkedChart, false);
        }
    }
}
