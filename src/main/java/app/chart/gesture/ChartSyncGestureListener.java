/*
 * Keeps a group of charts moving together and turns a tap into a filtered selection. Most gesture
 * callbacks call syncMatrices, which copies the main chart's touch matrix onto each visible chart
 * in charts. onChartGestureEnd instead highlights the touched point. When a callback and filtered
 * list were given, it also refills filteredList from dataList with the items whose parsed getYr
 * value lies near the highlighted x, then passes that list to the callback. filteredList is
 * cleared and refilled in place, so the callback gets the same list object every time.
 */
package app.chart.gesture;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.listener.ChartTouchListener;
import com.github.mikephil.oldcharting.listener.OnChartGestureListener;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.ui.column.chart.scatter.ColumnCRatingYiedScatterView;

import java.util.List;

/**
 * Copies this chart's viewport matrix onto the other charts after each gesture so they move
 * together. The onChartGestureEnd callback also filters dataList around the touched value.
 */
public class ChartSyncGestureListener implements OnChartGestureListener {
    /**
     * Chart whose viewport drives the others and whose touch points are read.
     */
    private final Chart chart;
    /**
     * Charts that follow chart's viewport; null turns off both syncing and gesture-end handling.
     */
    private final Chart[] charts;
    private ColumnCRatingYiedScatterView.Callback listener;
    /**
     * Output list, held by the caller, that onChartGestureEnd clears and refills.
     */
    private List filteredList;
    /**
     * Source items scanned on each gesture end, read as DataListBean elements.
     */
    private List dataList;

    public ChartSyncGestureListener(
            Chart chart,
            Chart[] otherCharts,
            ColumnCRatingYiedScatterView.Callback listener,
            List filteredList,
            List dataList) {
        this.chart = chart;
        this.charts = otherCharts;
        this.listener = listener;
        this.filteredList = filteredList;
        this.dataList = dataList;
    }

    /**
     * With this constructor the callback and lists stay null, so onChartGestureEnd highlights but never filters.
     */
    public ChartSyncGestureListener(Chart chart, Chart[] otherCharts) {
        this.chart = chart;
        this.charts = otherCharts;
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncMatrices();
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncMatrices();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
        syncMatrices();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Gesture-end handling also depends on charts, so a listener built without other charts
        // never highlights.
        if (charts == null) {
            return;
        }
        Highlight h = chart.getHighlightByTouchPoint(me.getX(), me.getY());
        if (h != null) {
            chart.highlightValue(h);
            if (listener != null && filteredList != null) {
                // Current horizontal zoom; the half-width of the band is 0.25 divided by it.
                float nowXScale = chart.getViewPortHandler().getScaleX();
                filteredList.clear();
                // keep the items whose yield lies within a scale-dependent band around the touched value;
                // yields containing "-" count as 0
                for (DataListBean bean : (List<DataListBean>) dataList) {
                    // The band is [h.getX() - 0.25/scale, h.getX() + 0.25/scale] with both ends
                    // inclusive; for example x 5 at scale 2 keeps yields from 4.875 to 5.125, so
                    // zooming in narrows the selection.
                    if (h.getX() - 0.25 / nowXScale <= Float.parseFloat(bean.getYr().contains("-") ? "0" : bean.getYr())
                            && Float.parseFloat(bean.getYr().contains("-") ? "0" : bean.getYr()) <= h.getX() + 0.25 / nowXScale) {
                        filteredList.add(bean);
                    }
                }
                listener.onSelectionChanged(filteredList);
            }
        }
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncMatrices();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        syncMatrices();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        syncMatrices();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncMatrices();
    }

    /**
     * Does nothing when no other charts were given. Every gesture callback except onChartGestureEnd ends here.
     */
    public void syncMatrices() {
        if (charts == null) {
            return;
        }
        float[] mainMatrixPts = new float[9];
        float[] matrixPts = new float[9];
        // Reads the main chart's touch matrix once, then applies the same nine values to every
        // follower.
        chart.getViewPortHandler().getMatrixTouch().getValues(mainMatrixPts);
        for (Chart otherChart : charts) {
            // INVISIBLE and GONE charts are skipped and keep their old viewport until a later
            // sync.
            if (otherChart.getVisibility() != View.VISIBLE) {
                continue;
            }
            Matrix mat = otherChart.getViewPortHandler().getMatrixTouch();
            mat.getValues(matrixPts);
            // All nine entries are overwritten, so the follower ends with an exact copy of the
            // main matrix, scale and translation included.
            matrixPts[0] = mainMatrixPts[0];
            matrixPts[1] = mainMatrixPts[1];
            matrixPts[2] = mainMatrixPts[2];
            matrixPts[3] = mainMatrixPts[3];
            matrixPts[4] = mainMatrixPts[4];
            matrixPts[5] = mainMatrixPts[5];
            matrixPts[6] = mainMatrixPts[6];
            matrixPts[7] = mainMatrixPts[7];
            matrixPts[8] = mainMatrixPts[8];
            mat.setValues(matrixPts);
            // Passing true makes refresh apply the new matrix to the follower's viewport and
            // redraw it.
            otherChart.getViewPortHandler().refresh(mat, otherChart, true);
        }
    }
}
