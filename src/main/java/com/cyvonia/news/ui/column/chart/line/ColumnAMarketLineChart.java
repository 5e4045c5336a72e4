/*
 * Line chart that swaps in a LabelledXAxis with a plain x-axis renderer and a LineChartRenderer.
 * Horizontal drags are claimed from the parent so a scrolling container does not take them. For
 * each highlight it fills bottom, left and right marker views from TimeLineData and paints dots at
 * the line values. setMarkerViews must supply that data and those views before drawMarkers can do
 * anything, and the base drawMarkers then runs for the regular marker.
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
import android.view.ViewParent;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.utils.MPPointD;

import app.chart.dataset.LineStyle;

import com.github.mikephil.oldcharting.renderer.LineChartRenderer;
import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import app.chart.axis.LabelledXAxis;

import app.chart.model.TimeLineData;

/**
 * 实时图
 */
public class ColumnAMarketLineChart extends LineChart {

    /**
     * Replaced with a new Paint for every highlight in drawMarkers; the field only keeps the last
     * one.
     */
    private Paint paint;
    private boolean leftVisible;
    /**
     * Shared source of price, average price, yields and dates, read by highlight x index in
     * drawMarkers.
     */
    private TimeLineData stockDataSource;
    /**
     * Each of the three marker views below is filled, measured at its natural size and laid out at
     * the origin inside drawMarkers.
     */
    private BarBottomMarkerView bottomMarkerView;
    private LeftMarkerView leftMarkerView;
    private TimeRightMarkerView timeRightMarkerView;
    private LineChart lineChart;

    public ColumnAMarketLineChart(Context context) {
        super(context);
    }

    public ColumnAMarketLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnAMarketLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void createXAxis() {
        // createXAxisRenderer() builds XAxisRenderer from mXAxis, so it receives whatever object this method assigned.
        mXAxis = new LabelledXAxis();
    }

    @Override
    protected void createXAxisRenderer() {
        // X positions for labels come from the left-axis transformer.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void createRenderer() {
        // Built on the chart's own animator and viewport handler, so line drawing follows the same
        // phase and content area as the markers.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * drawMarkers() reads stockDataSource and all three marker views. Until this is called they are null,
     * and the resulting exception is swallowed there, so no markers or dots appear.
     */
    public void setMarkerViews(LeftMarkerView leftMarkerView, TimeRightMarkerView timeRightMarkerView, BarBottomMarkerView markerView, TimeLineData stockDataSource, LineChart lineChart) {
        this.leftMarkerView = leftMarkerView;
        this.timeRightMarkerView = timeRightMarkerView;
        this.bottomMarkerView = markerView;
        this.stockDataSource = stockDataSource;
        this.lineChart = lineChart;
    }

    /**
     * Set on ACTION_DOWN and read on each ACTION_MOVE to measure horizontal travel.
     */
    PointF touchStart = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only DOWN and MOVE get extra handling; every other action goes straight to the base
        // handler.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStart.x = ev.getX();
                touchStart.y = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX ", getScrollX() + "");
                // Only horizontal travel counts. A press at x=100 moved to x=106 exceeds the 5 px
                // threshold and locks the gesture to this chart, while a purely vertical drag
                // never does.
                if (Math.abs(ev.getX() - touchStart.x) > 5) {
                    ViewParent parent = this.getParent();
                    // Once requested, the parent stops intercepting for the rest of this gesture.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // The base handler still sees every event, so highlighting and chart gestures keep
        // working.
        return super.onTouchEvent(ev);
    }
    public interface OnVolSelectedListener {
    }

    /**
     * Fills and lays out the bottom, left and right marker views for each highlight and draws dots
     * on the lines. The branch depends on getDataSetCount() of the data and the first set's color: price plus
     * average price, price only, or yields.
     */
    @Override
    protected void drawMarkers(Canvas canvas) {

        // if there is no marker view or drawing marker is disabled
        if (!isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        // An exception on any highlight stops the loop for all later highlights, but
        // super.drawMarkers below still runs.
        try {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];

                // Used only for the entry index and the animation cutoff; the branches pick their
                // own sets for drawing.
                LineStyle set = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                // This branch reads a second line set for the average price, at getDataSetIndex()+1 or at index
                // 1.
                if (((LineData) mData).getDataSetCount() > 1) {
                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int entryIndex = set.getEntryIndex(e);
                    if (e == null)
                        continue;
                    // Entries beyond the animated portion are skipped. With
                    // getCircleColorCountValue() of 240 and phase 0.5, the cutoff is 120, so entry
                    // 121 is skipped.
                    if (entryIndex > set.getCircleColorCountValue() * mAnimator.getPhaseX()) {
                        continue;
                    }
                    // Skips highlights whose marker point falls outside the content area.
                    float[] pos = getMarkerPosition(highlight);

                    if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                        continue;
                    // getX() is truncated to an index used on both getSyncModels() and getModels(). The two lists must be
                    // index-aligned and at least that long.
                    float price = (float) stockDataSource.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPrice();
                    float averagePrice = (float) stockDataSource.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getAveragePrice();
                    String date = stockDataSource.getModels().get((int) mIndicesToHighlight[i].getX()).getDate();
                    // The bottom marker shows the date for this index and is measured and laid out
                    // before anything is drawn.
                    bottomMarkerView.setData(date);
                    bottomMarkerView.refreshContent(e, highlight);
                    bottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    bottomMarkerView.layout(0, 0, bottomMarkerView.getMeasuredWidth(), bottomMarkerView.getMeasuredHeight());
                    // When getDataSetIndex() is 0, this addresses the same sets 0 and 1 as the else branch. The
                    // branches differ only in how the sets are looked up.
                    if (highlight.getDataSetIndex() == 0) {
                        LineStyle lineSet0 = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                        // The price dot uses set 0's axis and the average-price dot uses set 1's
                        // axis, both at the highlight's x.
                        MPPointD p0 = getTransformer(lineSet0.getAxisDependency()).getPixelForValues(highlight.getX(), price);
                        LineStyle lineSet1 = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex() + 1);
                        MPPointD p1 = getTransformer(lineSet1.getAxisDependency()).getPixelForValues(highlight.getX(), averagePrice);

                        // The right marker shows the average price and the left marker shows the
                        // price.
                        timeRightMarkerView.setData(averagePrice);
                        timeRightMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                        timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
                        timeRightMarkerView.layout(0,0,timeRightMarkerView.getMeasuredWidth(),timeRightMarkerView.getMeasuredHeight());

                        leftMarkerView.setData(price);
                        leftMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                        leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
                        leftMarkerView.layout(0,0,leftMarkerView.getMeasuredWidth(),leftMarkerView.getMeasuredHeight());


                        // The grid color and width set first are replaced before drawing, leaving
                        // a filled 10 px dot in set 0's getColorCount() color. Set 1's dot reuses
                        // the same paint with only the color changed.
                        paint = new Paint();
                        paint.setColor(getAxisLeft().getGridColor());
                        paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        paint.setColor(lineSet0.getColorCount());
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(2);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle((float) p0.x, (float) p0.y, 10, paint);
                        paint.setColor(lineSet1.getColorCount());
                        canvas.drawCircle((float) p1.x, (float) p1.y, 10, paint);
                    } else {
                        // Fixed indices 0 and 1 mean this branch always pairs the first two sets,
                        // whichever set was highlighted.
                        LineStyle lineSet0 = ((LineData) mData).getDataSetByIndex(0);
                        MPPointD p0 = getTransformer(lineSet0.getAxisDependency()).getPixelForValues(highlight.getX(), price);
                        LineStyle lineSet1 = ((LineData) mData).getDataSetByIndex(1);
                        MPPointD p1 = getTransformer(lineSet1.getAxisDependency()).getPixelForValues(highlight.getX(), averagePrice);
                        timeRightMarkerView.setData(averagePrice);
                        timeRightMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                        timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
                        timeRightMarkerView.layout(0,0,timeRightMarkerView.getMeasuredWidth(),timeRightMarkerView.getMeasuredHeight());

                        leftMarkerView.setData(price);
                        leftMarkerView.refreshContent(e,mIndicesToHighlight[i]);
                        leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED));
                        leftMarkerView.layout(0,0,leftMarkerView.getMeasuredWidth(),leftMarkerView.getMeasuredHeight());

                        paint = new Paint();
                        paint.setColor(getAxisLeft().getGridColor());
                        paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        paint.setColor(lineSet0.getColorCount());
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(2);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle((float) p0.x, (float) p0.y, 10, paint);
                        paint.setColor(lineSet1.getColorCount());
                        canvas.drawCircle((float) p1.x, (float) p1.y, 10, paint);
                    }
                } else if (((LineData) mData).getDataSets().get(0).getColorCount() == Color.parseColor("#003DFF")) {
                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int entryIndex = set.getEntryIndex(e);
                    if (e == null)
                        continue;
                    if (entryIndex > set.getCircleColorCountValue() * mAnimator.getPhaseX()) {
                        continue;
                    }
                    float[] pos = getMarkerPosition(highlight);

                    if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                        continue;
                    float price = (float) stockDataSource.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPrice();
                    stockDataSource.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPer();
                    String date = stockDataSource.getModels().get((int) mIndicesToHighlight[i].getX()).getDate();
                    bottomMarkerView.setData(date);
                    bottomMarkerView.refreshContent(e, highlight);
                    bottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    bottomMarkerView.layout(0, 0, bottomMarkerView.getMeasuredWidth(), bottomMarkerView.getMeasuredHeight());
                    int llunmH = bottomMarkerView.getWidth() / 2;

                    // The left marker shows the price at this index.
                    leftMarkerView.setData(price);
                    leftMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                    leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    leftMarkerView.layout(0, 0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());


                    paint = new Paint();
                    paint.setColor(getAxisLeft().getGridColor());
                    paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                    LineStyle lineSet0 = ((LineData) mData).getDataSetByIndex(0);
                    MPPointD p0 = getTransformer(lineSet0.getAxisDependency()).getPixelForValues(highlight.getX(), price);
                    // One dot in set 0's color marks the price.
                    paint.setColor(lineSet0.getColorCount());
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(2);
                    paint.setStyle(Paint.Style.FILL);
                    // The dot is drawn 5 px right of the price point.
                    canvas.drawCircle((float) p0.x + 5, (float) p0.y, 10, paint);
                } else {
                    // Any other single set is treated as yields. Only the bottom and right markers
                    // are updated, and the left marker keeps its last content.
                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int entryIndex = set.getEntryIndex(e);
                    if (e == null)
                        continue;
                    if (entryIndex > set.getCircleColorCountValue() * mAnimator.getPhaseX()) {
                        continue;
                    }
                    float[] pos = getMarkerPosition(highlight);

                    if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                        continue;
                    stockDataSource.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getYields();
                    float yields1 = (float) stockDataSource.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getYields();
                    String date = stockDataSource.getModels().get((int) mIndicesToHighlight[i].getX()).getDate();
                    bottomMarkerView.setData(date);
                    bottomMarkerView.refreshContent(e, highlight);
                    bottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    bottomMarkerView.layout(0, 0, bottomMarkerView.getMeasuredWidth(), bottomMarkerView.getMeasuredHeight());
                    int llunmle = bottomMarkerView.getWidth() / 2;
                    // The right marker shows the yields value at this index.
                    timeRightMarkerView.setData(yields1);
                    timeRightMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                    timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    timeRightMarkerView.layout(0, 0, timeRightMarkerView.getMeasuredWidth(), timeRightMarkerView.getMeasuredHeight());

                    paint = new Paint();
                    paint.setColor(getAxisLeft().getGridColor());
                    paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                    LineStyle lineSet0 = ((LineData) mData).getDataSetByIndex(0);
                    // The yields value is mapped through set 0's axis, and its dot is also shifted
                    // 5 px right.
                    MPPointD p0 = getTransformer(lineSet0.getAxisDependency()).getPixelForValues(highlight.getX(), yields1);
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(2);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(lineSet0.getColorCount());
                    canvas.drawCircle((float) p0.x + 5, (float) p0.y, 10, paint);
                }
            }
        } catch (Exception ignored) {
            // 绘制气泡出错时忽略，继续绘制图表
        }
        // The base drawMarkers then handles the marker set with setMarker, even after an exception
        // above.
        super.drawMarkers(canvas);
    }

    public void setVolSelected(OnVolSelectedListener volSelected) {

    }


    public void setLeftVisible(boolean leftVisible) {
        this.leftVisible = leftVisible;
    }


}
