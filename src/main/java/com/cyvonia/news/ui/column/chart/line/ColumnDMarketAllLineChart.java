/*
 * Line chart that swaps in its own x axis and renderers and draws selection dots for every series
 * at the highlighted x. setMarkerViews must be called first: it supplies the marker views and the
 * grouped BaseColumnDataBean lists, and drawMarkers draws nothing without them. With several data
 * sets, each highlight is matched against every group by expiration date, and each match's yield
 * is turned into a pixel height through its data set's axis. A coloured dot with a white ring is
 * then drawn there; with one data set a single dot marks the highlight.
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

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.cyvonia.news.bean.column.BaseColumnDataBean;

import app.chart.axis.LabelledXAxis;
import app.chart.dataset.DataSetBase;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.renderer.XAxisRenderer;
import app.chart.axis.StatsLineRenderer;

import java.util.ArrayList;
import java.util.List;

public class ColumnDMarketAllLineChart extends LineChart {
    /**
     * The outer list is indexed like the chart's data sets; each inner list holds
     * BaseColumnDataBean items or nulls, and the drawing code casts them without checks.
     */
    private List dataGroups;
    private Paint paint;
    private BarBottomMarkerView bottomMarker;
    private LeftMarkerView leftMarker;
    private TimeRightMarkerView rightMarker;
    private LineChart secondaryChart;
    private boolean leftVisible;
    private final List pendingEntries = new ArrayList<>();
    private final List pendingValues = new ArrayList<>();
    /**
     * highlightPoints (MPPointD pixel positions) and highlightColors (Integer colours) are filled
     * in step, so entry i of one matches entry i of the other.
     */
    private final List highlightPoints = new ArrayList<>();
    private final List highlightColors = new ArrayList<>();
    PointF lastTouch = new PointF();
    @Override
    protected void createXAxisRenderer() {
        // Maps x axis positions with the left axis transformer.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    /**
     * Group index i is later resolved to data set index i, so dataGroups must list groups in the
     * same order as the data sets in the chart's LineData.
     */
    public void setMarkerViews(List dataGroups,LeftMarkerView leftMarker,
                               TimeRightMarkerView lineRightMarkerView,
                               BarBottomMarkerView bottomMarkerView,
                               List pendingEntries,
                               List pendingValues,
                               List highlightPoints,
                               List highlightColors,
                               List pendingValues1,
                               LineChart secondaryChart) {
        this.leftMarker = leftMarker;
        this.rightMarker = lineRightMarkerView;
        this.bottomMarker = bottomMarkerView;
        this.secondaryChart = secondaryChart;
        this.dataGroups=dataGroups;
    }

    public ColumnDMarketAllLineChart(Context context) {
        super(context);
    }

    public ColumnDMarketAllLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnDMarketAllLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    protected void drawMarkers(Canvas canvas) {
        // Without groups, neither the dots nor the superclass marker views are drawn.
        if (dataGroups == null || dataGroups.size() == 0) {
            return;
        }
        if (mIndicesToHighlight != null) {

            try {
                for (int i = 0; i < mIndicesToHighlight.length; i++) {
                    Highlight highlight = mIndicesToHighlight[i];
                    DataSetBase set = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                    // Two or more data sets take the per-group branch; exactly one takes the
                    // single-dot branch.
                    if (((LineData) mData).getDataSetCount() > 1) {//多折
                        Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                        int xIndex = set.getEntryIndex(e);
                        // Skips entries not yet revealed by the animation: with
                        // getCircleColorCountValue() at 100 and phase 0.5, entry indices above 50
                        // are skipped.
                        if (e == null || xIndex > set.getCircleColorCountValue() * mAnimator.getPhaseX())
                            continue;
                        float[] pts = getMarkerPosition(highlight);
                        if (!mViewPortHandler.isInBounds(pts[0], pts[1])) {
                            continue;
                        }
                        highlightPoints.clear();
                        highlightColors.clear();
                        for (int index = 0;index< dataGroups.size();index++){
                            for (int index2 =0;index2<((List)dataGroups.get(index)).size();index2++){
                                // Matching uses exact float equality on the parsed date, so "2.5"
                                // matches a highlight at x 2.5. A date that is not a number throws
                                // NumberFormatException; it is caught below, which ends the loop
                                // over the remaining highlights.
                                if (((List)dataGroups.get(index)).get(index2) != null && Float.parseFloat(((BaseColumnDataBean)((List)dataGroups.get(index)).get(index2)).getExpiration_date())==highlight.getX()){
                                    // The yield has % removed before parsing, so "3.25%" gives
                                    // 3.25. That value and the highlight x go through the
                                    // transformer of the data set at the group's index to get
                                    // pixels.
                                    highlightPoints.add(getTransformer(((LineData) mData).getDataSetByIndex(index).getAxisDependency()).getPixelForValues(highlight.getX(), Float.parseFloat((((BaseColumnDataBean)((List)dataGroups.get(index)).get(index2))).getYtm().replace("%",""))));
                                    highlightColors.add(((LineData) mData).getDataSetByIndex(index).getColorCount());
                                }
                            }
                        }

                        // Grid colour and width are overwritten below: the width becomes 2 and the
                        // colour is set per dot.
                        paint = new Paint();
                        paint.setColor(getAxisLeft().getGridColor());
                        paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(2);
                        paint.setStyle(Paint.Style.FILL);
                        for (int index = 0;index<highlightPoints.size();index++){
                            if ((highlightPoints.size()-1)>=index){
                                //绘制选中点
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(((Integer)highlightColors.get(index)).intValue());
                                // Dots share the highlight's x pixel but each takes its own y, so
                                // all series at that x are marked on one vertical; a radius 7 fill
                                // is then ringed by a radius 8 white stroke.
                                canvas.drawCircle(
                                        highlight.getXPx(),
                                        (float)((MPPointD)highlightPoints.get(index)).y,
                                        7,
                                        paint
                                );
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setColor(Color.WHITE);
                                canvas.drawCircle(
                                        highlight.getXPx(),
                                        (float)((MPPointD)highlightPoints.get(index)).y,
                                        8,
                                        paint
                                );
                            }

                        }

                    } else {
                        Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                        int xIndex = set.getEntryIndex(e);
                        if (e == null || xIndex > set.getCircleColorCountValue() * mAnimator.getPhaseX())
                            continue;
                        float[] pts = getMarkerPosition(highlight);
                        if (!mViewPortHandler.isInBounds(pts[0], pts[1])) {
                            continue;
                        }
                        int bottomTextOffset = bottomMarker.getWidth() / 2;
                        paint = new Paint();
                        paint.setColor(getAxisLeft().getGridColor());
                        paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        DataSetBase lineDataSet = ((LineData) mData).getDataSetByIndex(0);
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(2);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(lineDataSet.getColorCount());

                        // With one series the dot sits at the highlight's own pixel position,
                        // radius 10, in that data set's colour.
                        canvas.drawCircle(highlight.getXPx(), highlight.getYPx(), 10, paint);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // draw the marker:
            super.drawMarkers(canvas);
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.x = event.getX();
                lastTouch.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX ", getScrollX() + "");
                // A horizontal move of more than 5 px from the down point, e.g. from 100 to 106,
                // stops the parent from intercepting, so a scrolling parent does not take the
                // drag. The request is not withdrawn here.
                if (Math.abs(event.getX() - lastTouch.x) > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void createRenderer() {
        mRenderer = new StatsLineRenderer(this, mAnimator, mViewPortHandler, getContext());
    }

    /**
     * Set by ColumnDMarketAllLineView's touch listener while the pointer moves.
     */
    public void setLeftVisible(boolean leftVisible) {
        this.leftVisible = leftVisible;
    }

    @Override
    public void createXAxis() {
        // ColumnDMarketAllLineView casts getXAxis() to LabelledXAxis, which holds only because the
        // axis is created here.
        mXAxis = new LabelledXAxis();
    }


    public void setVolSelected(VolSelectListener volSelectListener) {

    }

    public interface VolSelectListener {

    }
}
