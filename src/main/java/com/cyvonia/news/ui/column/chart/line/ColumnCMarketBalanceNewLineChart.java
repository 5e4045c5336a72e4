/*
 * Extends LineChart with a LabelledXAxis, an x-axis renderer using the left-axis transformer and a
 * line renderer, and draws its own highlight circles before the default markers. The owning view
 * first calls setMarkerViews with marker views and raw lists of DataListPhoneLocationBean rows;
 * drawMarkers then matches those rows against each highlight. With more than one data set it
 * circles every row, in every list, whose getYr() equals the highlighted x. With one data set it
 * takes the yield at the highlight's index in the first list. onTouchEvent keeps horizontal drags
 * from being taken over by the parent view.
 */
package com.cyvonia.news.ui.column.chart.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import app.chart.axis.LabelledXAxis;
import app.chart.dataset.DataSetBase;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.cyvonia.news.bean.DataListPhoneLocationBean;

import com.github.mikephil.oldcharting.renderer.LineChartRenderer;
import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import java.util.ArrayList;
import java.util.List;

public class ColumnCMarketBalanceNewLineChart extends LineChart {


    public ColumnCMarketBalanceNewLineChart(Context context) {
        super(context);
    }

    public ColumnCMarketBalanceNewLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnCMarketBalanceNewLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void createXAxis() {
        // Swapping in this axis type is what lets the owning view cast getXAxis() to
        // LabelledXAxis.
        this.mXAxis = new LabelledXAxis();
    }

    @Override
    protected void createXAxisRenderer() {
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void createRenderer() {
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }


    private LeftMarkerView leftMarker;
    private TimeRightMarkerView rightMarker;
    private BarBottomMarkerView bottomMarker;
    private LineChart linkedChart;
    /**
     * Raw lists from setMarkerViews, indexed like the chart's data sets: drawMarkers pairs list j
     * with data set j.
     */
    private List detailLists;
    /**
     * Parallel lists rebuilt for each highlight: point j is drawn with color j.
     */
    private final List circlePoints = new ArrayList();
    private final List circleColors = new ArrayList();
    /**
     * Only stored here; the owning view's touch listener sets it.
     */
    private boolean leftVisible;

    public void setLeftVisible(boolean leftVisible) {
        this.leftVisible = leftVisible;
    }

    private Paint markerPaint;

    public void setVolSelected(VolumeSelectionListener volSelected) {

    }


    public interface VolumeSelectionListener {

    }

    /**
     * Must be called before any circles can draw, because drawMarkers returns at once while
     * detailLists is null or empty.
     */
    public void setMarkerViews(LeftMarkerView leftMarker, TimeRightMarkerView rightMarker, BarBottomMarkerView bottomMarker, List detailLists, LineChart linkedChart) {
        this.leftMarker = leftMarker;
        this.rightMarker = rightMarker;
        this.bottomMarker = bottomMarker;
        this.detailLists = detailLists;
        this.linkedChart = linkedChart;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (detailLists == null || detailLists.size() == 0) {
            return;
        }
        if (mIndicesToHighlight == null)
            return;
        // render all Markers
        try {
            // Everything in the loop runs inside the try. The first exception, such as a null row
            // or an unparsable yield, stops the remaining highlights for this frame and is
            // printed, and super.drawMarkers still runs.
            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];
                DataSetBase set = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                // More than one data set selects all-series mode; a single set takes the else
                // branch.
                if (((LineData) mData).getDataSetCount() > 1) //多条线模式
                {
                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int index = set.getEntryIndex(e);
                    // Entries whose index is above getCircleColorCountValue() times the animator's
                    // x phase are skipped, so during an x animation with phase below 1, fewer
                    // points qualify.
                    if (e != null && !(index > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {        // raw data points

                        float[] positions = getMarkerPosition(highlight);
                        // Highlights whose marker position falls outside the content area are
                        // skipped.
                        if (!mViewPortHandler.isInBounds(positions[0], positions[1])) {
                            continue;
                        }


                        // Refreshed, measured with no size limit, and laid out at its own measured
                        // size.
                        bottomMarker.refreshContent(e, highlight);
                        bottomMarker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        //正确地布局对应视图;
                        bottomMarker.layout(0, 0, bottomMarker.getMeasuredWidth(), bottomMarker.getMeasuredHeight());

                        circlePoints.clear();
                        circleColors.clear();
                        for (int j = 0; j < detailLists.size(); j++) {
                            for (int k = 0; k < ((List) detailLists.get(j)).size(); k++) {
                                // Uses the same exact float match of parsed getYr() against the
                                // highlighted x as the owning view's detail marker. Because list j
                                // is paired with data set j, there must be at least as many data
                                // sets as lists.
                                if (((List) detailLists.get(j)).get(k) != null && Float.parseFloat(((DataListPhoneLocationBean) ((List) detailLists.get(j)).get(k)).getYr()) == highlight.getX()) {
                                    DataSetBase iSet = ((LineData) mData).getDataSetByIndex(j);
                                    // Only the y pixel of this conversion, from the yield with "%"
                                    // removed, is used; the circles take their x from
                                    // highlight.getXPx().
                                    circlePoints.add(getTransformer(iSet.getAxisDependency()).
                                            getPixelForValues(highlight.getX(), Float.parseFloat(((DataListPhoneLocationBean) ((List) detailLists.get(j)).get(k)).getYield().replace("%", ""))));
                                    // The matching set's getColorCount() value is stored here and
                                    // later used as the fill color.
                                    circleColors.add(iSet.getColorCount());
                                }
                            }
                        }

                        // A new Paint is made per highlight; the grid color and width set first
                        // are replaced before any circle is drawn.
                        markerPaint = new Paint();
                        markerPaint.setColor(getAxisLeft().getGridColor());
                        markerPaint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        markerPaint.setAntiAlias(true);
                        markerPaint.setStrokeWidth(2f);
                        markerPaint.setStyle(Paint.Style.FILL);
                        for (int j = 0; j < circlePoints.size(); j++) {
                            if (circlePoints.size() - 1 >= j) {
                                markerPaint.setStyle(Paint.Style.FILL);
                                //填充颜色
                                markerPaint.setColor((Integer) circleColors.get(j));
                                // Draws a filled circle of radius 7 px in the series color, then a
                                // white 2 px outline of radius 8 px around it.
                                canvas.drawCircle(highlight.getXPx(), (float) ((MPPointD) circlePoints.get(j)).y, 7, markerPaint);

                                //填充边框画笔
                                markerPaint.setStyle(Paint.Style.STROKE);
                                markerPaint.setColor(Color.WHITE);
                                canvas.drawCircle(highlight.getXPx(), (float) ((MPPointD) circlePoints.get(j)).y, 8, markerPaint);
                            }
                        }
                    }
                } else {
                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int index = set.getEntryIndex(e);
                    if (e != null && !(index > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {        // raw data points

                        float[] positions = getMarkerPosition(highlight);
                        if (!mViewPortHandler.isInBounds(positions[0], positions[1])) {
                            continue;
                        }
                        Entry centerEntry = e;
                        //得到当前点对应的收益
                        float currentYr = Float.parseFloat(((DataListPhoneLocationBean) ((List) detailLists.get(0)).get(mIndicesToHighlight[i].getIndex())).getYield().replace("%", ""));

                        bottomMarker.refreshContent(e, highlight);
                        bottomMarker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        //正确地布局对应视图;
                        bottomMarker.layout(0, 0, bottomMarker.getMeasuredWidth(), bottomMarker.getMeasuredHeight());

                        float bottomMarkerHalf = bottomMarker.getWidth() / 2;
                        // The right marker gets the parsed yield before refreshContent, then is
                        // measured and laid out like the bottom marker.
                        rightMarker.setData(currentYr);
                        rightMarker.refreshContent(centerEntry, mIndicesToHighlight[i]);
                        rightMarker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        //正确地布局对应视图;
                        rightMarker.layout(0, 0, rightMarker.getMeasuredWidth(), rightMarker.getMeasuredHeight());

                        markerPaint = new Paint();
                        markerPaint.setColor(getAxisLeft().getGridColor());
                        markerPaint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        DataSetBase iSet = ((LineData) mData).getDataSetByIndex(0);
                        // Both circle coordinates come from converting (highlighted x, yield) with
                        // the first set's transformer, unlike the multi-series branch, which takes
                        // x from getXPx().
                        MPPointD centerPoint = getTransformer(iSet.getAxisDependency()).
                                getPixelForValues(highlight.getX(), currentYr);
                        markerPaint.setAntiAlias(true);
                        markerPaint.setStrokeWidth(2f);
                        markerPaint.setStyle(Paint.Style.FILL);
                        markerPaint.setColor(iSet.getColorCount());
                        // Draws one filled circle of radius 10 px in that set's getColorCount()
                        // color, with no outline.
                        canvas.drawCircle((float) centerPoint.x, (float) centerPoint.y, 10, markerPaint);
                    }
                }

            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Runs even when the loop threw, so the marker set by the owning view draws after the
        // circles, on top of them.
        super.drawMarkers(canvas);
    }

    /**
     * Position of the last ACTION_DOWN; moves are measured from here, not from the previous move.
     */
    PointF lastTouchPoint = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPoint.x = ev.getX();
                lastTouchPoint.y = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX ", getScrollX() + "");
                // Once the finger is more than 5 px horizontally from the down point, the parent
                // is asked not to intercept the rest of the gesture. For example, down at x 100
                // with a move to 106 qualifies, but 104 does not; vertical movement alone never
                // triggers it.
                if (Math.abs(ev.getX() - lastTouchPoint.x) > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true); //请求父视图不要拦截触摸事件
                }
                break;
        }

        // Every event still goes to LineChart's own handling, whose result is returned.
        return super.onTouchEvent(ev);
    }
}
