/*
 * Line chart for historical series that replaces the base marker drawing with its own highlight
 * labels. It draws a date label under the x axis. When side markers are on, it also draws value
 * labels at the left and right content edges, linked by horizontal guide lines. Values and dates
 * come from the TimeLineData passed to setMarkerViews, looked up by each highlight's getIndex().
 * The layout used depends on how many data sets the LineData holds and on the first set's
 * getColorCount(). onTouchEvent keeps horizontal drags from being taken by a parent view.
 */
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.utils.MPPointD;

import app.chart.dataset.LineStyle;

import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import app.chart.axis.StatsLineRenderer;
import app.chart.axis.LabelledXAxis;

import app.chart.model.TimeLineData;

public class TimeHistoryLineChart extends LineChart {
    /**
     * Reset to zero by both setMarkerViews overloads.
     */
    private float scrollOffset = 0;
    /**
     * Label views for the left edge, the right edge and the band below the x axis; none is created
     * here, they only arrive through setMarkerViews.
     */
    private LeftMarkerView leftMarkerView;
    private TimeRightMarkerView rightMarkerView;
    private BarBottomMarkerView bottomMarkerView;
    private Paint linePaint;
    /**
     * Source of all marker text: getSyncModels() supplies the prices, change rate or yields and
     * getModels() supplies the date, both indexed by the highlight's getIndex(), so each list must
     * reach every index that can be highlighted.
     */
    private TimeLineData timeDataModels;
    /**
     * Starts false, so until setLeftVisible(true) is called only the bottom date label is drawn.
     */
    private boolean leftVisible;

    private LineChart compareChart;

    public TimeHistoryLineChart(Context context) {
        super(context);
    }

    public TimeHistoryLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeHistoryLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void createXAxis() {
        mXAxis = new LabelledXAxis();
    }

    @Override
    protected void createXAxisRenderer() {
        // Plain XAxisRenderer over the LabelledXAxis, mapping x values through the left-axis
        // transformer.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler,mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void createRenderer() {
        // Line drawing is delegated to StatsLineRenderer, which receives the view's Context
        // besides the chart, animator and viewport handler.
        mRenderer = new StatsLineRenderer(this, mAnimator, mViewPortHandler, getContext());
    }
    /**
     * Must be called before a highlight is drawn: drawMarkers dereferences all three views and
     * timeDataModels, and a missing one ends in an exception that drawMarkers catches and logs, so
     * no markers appear.
     */
    public void setMarkerViews(LeftMarkerView leftMarkerView, TimeRightMarkerView rightMarkerView, BarBottomMarkerView bottomMarkerView, TimeLineData timeDataModels) {
        this.leftMarkerView = leftMarkerView;
        this.rightMarkerView = rightMarkerView;
        this.bottomMarkerView = bottomMarkerView;
        this.timeDataModels = timeDataModels;
        scrollOffset = 0;
    }

    /**
     * Same as the four-argument overload, and also keeps a reference to a second LineChart.
     */
    public void setMarkerViews(LeftMarkerView leftMarkerView, TimeRightMarkerView rightMarkerView, BarBottomMarkerView bottomMarkerView, TimeLineData timeDataModels,LineChart compareChart) {
        this.leftMarkerView = leftMarkerView;
        this.rightMarkerView = rightMarkerView;
        this.bottomMarkerView = bottomMarkerView;
        this.timeDataModels = timeDataModels;
        this.compareChart = compareChart;
        scrollOffset = 0;

    }

    /**
     * For each highlight the entry is resolved, and the highlight is skipped if the X animation
     * has not yet revealed it or it lies outside the content rectangle. One of three layouts is
     * then drawn: two or more data sets (price left, average price right, each at its own axis's
     * y); a single set whose first set's getColorCount() equals the int from
     * Color.parseColor("#003DFF") (price and change rate); or any other single set (yields on the
     * right only).
     */
    @Override
    protected void drawMarkers(Canvas canvas) {
        LineStyle dataSet;
        Highlight highlight;
        // valuesToHighlight() is what guards the loop's use of mIndicesToHighlight below.
        if (!isDrawMarkersEnabled() || !valuesToHighlight()) return;
        // An exception anywhere in the loop stops marker drawing for this pass and is only logged.
        // Causes include a highlight index beyond the model lists or a marker view never set.
        try {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                highlight = mIndicesToHighlight[i];
                // The highlight's own data set, used only for the entry-index check; the values
                // shown come from timeDataModels instead.
                dataSet = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                // With two or more sets, data sets 0 and 1 both exist, which the axis lookups in
                // this branch rely on.
                if (((LineData) mData).getDataSetCount() > 1)

                {
                    Entry entry = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int entryIndex = dataSet.getEntryIndex(entry)
                            ;
                    // Skips highlights whose entry is missing or lies past the part revealed by
                    // the X animation: with getCircleColorCountValue() at 240 and phase 0.5, entry
                    // indices above 120 are skipped.
                    if (entry == null || entryIndex > dataSet.getCircleColorCountValue() * mAnimator.getPhaseX())
                        continue;

                    // Pixel position of the highlight; only positions inside the content rectangle
                    // get markers.
                    float[] pos = getMarkerPosition(highlight);
                    boolean visible = mViewPortHandler.isInBounds(pos[0], pos[1]);


                    if (visible) {

                        // Values are read from the sync models at the highlight's index rather
                        // than from the entry: getPrice() feeds the left label and
                        // getAveragePrice() the right one.
                        float yValue = (float) timeDataModels.getSyncModels().get(mIndicesToHighlight[i].getIndex()).getPrice();

                        float averageValue = (float) timeDataModels.getSyncModels().get(mIndicesToHighlight[i].getIndex()).getAveragePrice();
                        String dateTime = timeDataModels.getModels().get(mIndicesToHighlight[i].getIndex()).getDate();


                            bottomMarkerView.setData(dateTime);
                            bottomMarkerView.refreshContent(entry, highlight);
                            // The marker views are not laid out by any parent, so each is measured
                            // unconstrained and laid out at its natural size here; without this
                            // getWidth() and getHeight() below would be zero.
                            bottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            bottomMarkerView.layout(0, 0, bottomMarkerView.getMeasuredWidth(), bottomMarkerView.getMeasuredHeight());
                            /**
                             * 这里修改一下X轴标志位置
                             */
                            int width = bottomMarkerView.getWidth();
                            // Half the label width is the margin that keeps the date label inside
                            // the content width.
                            int markerWidth = width / 2;
                            // Example: width 120 gives a margin of 60; a highlight at
                            // contentRight() - 40 is within 60 of the edge, so the label is
                            // centred at contentRight() - 60 instead of on the highlight, and the
                            // left edge is handled the same way.
                            if (mViewPortHandler.contentRight() - pos[0] <= markerWidth) {
                                bottomMarkerView.draw(canvas, mViewPortHandler.contentRight() - bottomMarkerView.getWidth() / 2, mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                            } else if (pos[0] - mViewPortHandler.contentLeft() <= markerWidth) {
                                bottomMarkerView.draw(canvas, mViewPortHandler.contentLeft() + bottomMarkerView.getWidth() / 2, mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                            } else {
                                // Away from both edges the label is centred on the highlight's x;
                                // its y is contentBottom() plus the label height, placing it in
                                // the band below the plot.
                                bottomMarkerView.draw(canvas, pos[0], mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                            }

                        if (leftVisible) {
                            // For dataset index 0, index and index + 1 name the same sets 0 and 1
                            // that the else branch names directly, so both sub-branches place
                            // labels identically.
                            if (highlight.getDataSetIndex() == 0) {
                                // Only the y of these pixel points is used: lPoint.y maps the
                                // price on data set 0's axis and rPoint.y maps the average price
                                // on data set 1's axis, so the two labels can sit at different
                                // heights.
                                MPPointD lPoint = getTransformer(((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex()).getAxisDependency()).getPixelForValues(highlight.getDataSetIndex(), yValue);
                                MPPointD rPoint = getTransformer(((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex() + 1).getAxisDependency()).getPixelForValues(highlight.getDataSetIndex(), averageValue);
                                // setData has to come before refreshContent, which formats the
                                // stored value and ignores the entry.
                                rightMarkerView.setData(averageValue);
                                rightMarkerView.refreshContent(entry, mIndicesToHighlight[i]);
                                rightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                rightMarkerView.layout(0, 0, rightMarkerView.getMeasuredWidth(), rightMarkerView.getMeasuredHeight());
                                // With right-axis labels outside the chart the label sits just
                                // beyond contentRight(), over the label column; otherwise just
                                // inside it. Adding half the height, together with
                                // TimeRightMarkerView's offset of minus its full height, centres
                                // the label on rPoint.y.
                                if (getAxisRight().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                                    rightMarkerView.draw(canvas, mViewPortHandler.contentRight() + rightMarkerView.getWidth() / 2,
                                            (float) rPoint.y + rightMarkerView.getHeight() / 2);
                                } else {
                                    rightMarkerView.draw(canvas, mViewPortHandler.contentRight() - rightMarkerView.getWidth() / 2,
                                            (float) rPoint.y + rightMarkerView.getHeight() / 2);
                                }
                                leftMarkerView.setData(yValue);
                                leftMarkerView.refreshContent(entry, mIndicesToHighlight[i]);
                                leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                leftMarkerView.layout(0, 0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());

                                // Mirrors the right label on the left edge, at the price's y.
                                if (getAxisLeft().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                                    leftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - leftMarkerView.getWidth() / 2,
                                            (float) lPoint.y + leftMarkerView.getHeight() / 2);
                                } else {
                                    leftMarkerView.draw(canvas, mViewPortHandler.contentLeft() + leftMarkerView.getWidth() / 2,
                                            (float) lPoint.y + leftMarkerView.getHeight() / 2);
                                }

                                // A new Paint is built on every draw; its colour and stroke width
                                // come from the left axis grid, so the guide lines match the grid.
                                linePaint = new Paint();
                                linePaint.setColor(getAxisLeft().getGridColor());

                                linePaint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                // The price guide line starts one left-label width in from
                                // contentLeft() so it does not cross the left label. It is lowered
                                // by a sixteenth of the label height in integer pixels; a 40-pixel
                                // label gives 2.
                                canvas.drawLine(mViewPortHandler.contentLeft() + leftMarkerView.getWidth(),
                                        (float) lPoint.y + leftMarkerView.getHeight() / 16,
                                        mViewPortHandler.contentRight(),
                                        (float) lPoint.y + leftMarkerView.getHeight() / 16,
                                        linePaint);


                                // The average-price guide line starts at contentLeft() and stops
                                // one left-label width short of contentRight(), leaving a gap at
                                // the right end where the right label is drawn.
                                canvas.drawLine(mViewPortHandler.contentLeft(), (float) rPoint.y + leftMarkerView.getHeight() / 16,
                                        mViewPortHandler.contentRight() - leftMarkerView.getWidth(),
                                        (float) rPoint.y + leftMarkerView.getHeight() / 16,
                                        linePaint);
                            } else {
                                // Same drawing as above, with data sets 0 and 1 named explicitly
                                // for the two axis lookups.
                                MPPointD lPoint = getTransformer(((LineData) mData).getDataSetByIndex(0).getAxisDependency()).getPixelForValues(highlight.getDataSetIndex(), yValue);
                                MPPointD rPoint = getTransformer(((LineData) mData).getDataSetByIndex(1).getAxisDependency()).getPixelForValues(highlight.getDataSetIndex(), averageValue);
                                rightMarkerView.setData(averageValue);
                                rightMarkerView.refreshContent(entry, mIndicesToHighlight[i]);
                                rightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                rightMarkerView.layout(0, 0, rightMarkerView.getMeasuredWidth(), rightMarkerView.getMeasuredHeight());
                                if (getAxisRight().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                                    rightMarkerView.draw(canvas, mViewPortHandler.contentRight() + rightMarkerView.getWidth() / 2,
                                            (float) rPoint.y + rightMarkerView.getHeight() / 2);
                                } else {
                                    rightMarkerView.draw(canvas, mViewPortHandler.contentRight() - rightMarkerView.getWidth() / 2,
                                            (float) rPoint.y + rightMarkerView.getHeight() / 2);
                                }
                                leftMarkerView.setData(yValue);
                                leftMarkerView.refreshContent(entry, mIndicesToHighlight[i]);
                                leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                leftMarkerView.layout(0, 0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());

                                if (getAxisLeft().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                                    leftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - leftMarkerView.getWidth() / 2,
                                            (float) lPoint.y + leftMarkerView.getHeight() / 2);
                                } else {
                                    leftMarkerView.draw(canvas, mViewPortHandler.contentLeft() + leftMarkerView.getWidth() / 2,
                                            (float) lPoint.y + leftMarkerView.getHeight() / 2);
                                }

                                linePaint = new Paint();
                                linePaint.setColor(getAxisLeft().getGridColor());

                                linePaint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                canvas.drawLine(mViewPortHandler.contentLeft() + leftMarkerView.getWidth(),
                                        (float) lPoint.y + leftMarkerView.getHeight() / 16,
                                        mViewPortHandler.contentRight(),
                                        (float) lPoint.y + leftMarkerView.getHeight() / 16,
                                        linePaint);


                                canvas.drawLine(mViewPortHandler.contentLeft(), (float) rPoint.y + leftMarkerView.getHeight() / 16,
                                        mViewPortHandler.contentRight() - leftMarkerView.getWidth(),
                                        (float) rPoint.y + leftMarkerView.getHeight() / 16,
                                        linePaint);
                            }

                        }
                    }
                }
                else if (((LineData) mData).getDataSets().get(0).getColorCount()==Color.parseColor("#003DFF")){
                    // Reached only with a single data set whose first set's getColorCount()
                    // matches that parsed colour int; the count is compared as a plain int.
                    Entry entry = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int entryIndex = dataSet.getEntryIndex(entry)
                            ;
                    if (entry == null || entryIndex > dataSet.getCircleColorCountValue() * mAnimator.getPhaseX())
                        continue;

                    float[] pos = getMarkerPosition(highlight);
                    boolean visible = mViewPortHandler.isInBounds(pos[0], pos[1]);


                    if (visible) {

                        // In this layout the right label shows getChg_rate(). Both labels are
                        // placed at the highlight's own y, pos[1], instead of going through an
                        // axis transformer.
                        float yValue = (float) timeDataModels.getSyncModels().get(mIndicesToHighlight[i].getIndex()).getPrice();

                        float averageValue = (float) timeDataModels.getSyncModels().get(mIndicesToHighlight[i].getIndex()).getChg_rate();;

                        String dateTime = timeDataModels.getModels().get(mIndicesToHighlight[i].getIndex()).getDate();

                        bottomMarkerView.setData(dateTime);
                        bottomMarkerView.refreshContent(entry, highlight);
                        bottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        bottomMarkerView.layout(0, 0, bottomMarkerView.getMeasuredWidth(), bottomMarkerView.getMeasuredHeight());
                        /**
                         * 这里修改一下X轴标志位置
                         */
                        int width = bottomMarkerView.getWidth();
                        int markerWidth = width / 2;
                        if (mViewPortHandler.contentRight() - pos[0] <= markerWidth) {
                            bottomMarkerView.draw(canvas, mViewPortHandler.contentRight() - bottomMarkerView.getWidth() / 2, mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                        } else if (pos[0] - mViewPortHandler.contentLeft() <= markerWidth) {
                            bottomMarkerView.draw(canvas, mViewPortHandler.contentLeft() + bottomMarkerView.getWidth() / 2, mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                        } else {
                            bottomMarkerView.draw(canvas, pos[0], mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                        }

                        // The side labels are drawn only after setLeftVisible(true).
                        if (leftVisible) {
                                rightMarkerView.setData(averageValue);
                                rightMarkerView.refreshContent(entry, mIndicesToHighlight[i]);
                                rightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                rightMarkerView.layout(0, 0, rightMarkerView.getMeasuredWidth(), rightMarkerView.getMeasuredHeight());
                                if (getAxisRight().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                                    rightMarkerView.draw(canvas, mViewPortHandler.contentRight() + rightMarkerView.getWidth() / 2,
                                            pos[1] + rightMarkerView.getHeight() / 2);
                                } else {
                                    rightMarkerView.draw(canvas, mViewPortHandler.contentRight() - rightMarkerView.getWidth() / 2,
                                            pos[1] + rightMarkerView.getHeight() / 2);
                                }
                                leftMarkerView.setData(yValue);
                                leftMarkerView.refreshContent(entry, mIndicesToHighlight[i]);
                                leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                leftMarkerView.layout(0, 0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());

                                if (getAxisLeft().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                                    leftMarkerView.draw(canvas, mViewPortHandler.contentLeft() - leftMarkerView.getWidth() / 2,
                                            pos[1] + leftMarkerView.getHeight() / 2);
                                } else {
                                    leftMarkerView.draw(canvas, mViewPortHandler.contentLeft() + leftMarkerView.getWidth() / 2,
                                            pos[1] + leftMarkerView.getHeight() / 2);
                                }

                                linePaint = new Paint();
                                linePaint.setColor(getAxisLeft().getGridColor());

                                linePaint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                // A single guide line at pos[1], starting one left-label width in
                                // from contentLeft().
                                canvas.drawLine(mViewPortHandler.contentLeft() + leftMarkerView.getWidth(),
                                        pos[1] + leftMarkerView.getHeight() / 16,
                                        mViewPortHandler.contentRight(),
                                        pos[1] + leftMarkerView.getHeight() / 16,
                                        linePaint);

                            }

                    }
                }
                else {
                    // Any other single data set: the bottom date label plus, when enabled, the
                    // yields value on the right label only.
                    Entry entry = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int entryIndex = dataSet.getEntryIndex(entry)
                            ;
                    if (entry == null || entryIndex > dataSet.getCircleColorCountValue() * mAnimator.getPhaseX())
                        continue;

                    float[] pos = getMarkerPosition(highlight);
                    boolean visible = mViewPortHandler.isInBounds(pos[0], pos[1]);


                    if (visible) {

                        float yValue = (float) timeDataModels.getSyncModels().get(mIndicesToHighlight[i].getIndex()).getYields();
                        float averageValue = (float) timeDataModels.getSyncModels().get(mIndicesToHighlight[i].getIndex()).getYields();

                        String dateTime = timeDataModels.getModels().get(mIndicesToHighlight[i].getIndex()).getDate();


                        bottomMarkerView.setData(dateTime);
                        bottomMarkerView.refreshContent(entry, highlight);
                        bottomMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        bottomMarkerView.layout(0, 0, bottomMarkerView.getMeasuredWidth(), bottomMarkerView.getMeasuredHeight());
                        /**
                         * 这里修改一下X轴标志位置
                         */
                        int width = bottomMarkerView.getWidth();
                        int markerWidth = width / 2;
                        if (mViewPortHandler.contentRight() - pos[0] <= markerWidth) {
                            bottomMarkerView.draw(canvas, mViewPortHandler.contentRight() - bottomMarkerView.getWidth() / 2, mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                        } else if (pos[0] - mViewPortHandler.contentLeft() <= markerWidth) {
                            bottomMarkerView.draw(canvas, mViewPortHandler.contentLeft() + bottomMarkerView.getWidth() / 2, mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                        } else {
                            bottomMarkerView.draw(canvas, pos[0], mViewPortHandler.contentBottom() + bottomMarkerView.getHeight());
                        }

                        if (leftVisible) {
                                // No left label is drawn in this layout, so the right label alone
                                // carries the value.
                                rightMarkerView.setData(averageValue);
                                rightMarkerView.refreshContent(entry, mIndicesToHighlight[i]);
                                rightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                rightMarkerView.layout(0, 0, rightMarkerView.getMeasuredWidth(), rightMarkerView.getMeasuredHeight());
                                if (getAxisRight().getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                                    rightMarkerView.draw(canvas, mViewPortHandler.contentRight() + rightMarkerView.getWidth() / 2,
                                            pos[1] + rightMarkerView.getHeight() / 2);
                                } else {
                                    rightMarkerView.draw(canvas, mViewPortHandler.contentRight() - rightMarkerView.getWidth() / 2,
                                            pos[1] + rightMarkerView.getHeight() / 2);
                                }

                                linePaint = new Paint();
                                linePaint.setColor(getAxisLeft().getGridColor());

                                linePaint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                // The guide line spans the full content width because no left
                                // label sits at its start. Its vertical offset still uses
                                // leftMarkerView's height, so a left marker view must have been
                                // set even for this layout.
                                canvas.drawLine(mViewPortHandler.contentLeft(),
                                        pos[1] + leftMarkerView.getHeight() / 16,
                                        mViewPortHandler.contentRight(),
                                        pos[1] + leftMarkerView.getHeight() / 16,
                                        linePaint);

                            }

                    }

                }

                }
        } catch (Exception e) {
            // Logged with its stack trace; nothing propagates out of drawMarkers.
            Log.e("TimeHistoryLineChart", "Failed to draw highlight markers", e);
        }

    }

    public interface VolSelectListener {

    }

    public void setVolSelected(VolSelectListener volSelectListener) {

    }

    /**
     * Position of the last ACTION_DOWN, the origin for measuring horizontal drag distance.
     */
    PointF touchDown = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is compared unmasked, so secondary-pointer events match neither case and go
        // straight to the base handler.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown.x = event.getX();
                touchDown.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX ",""+getScrollX());
                // More than 5 pixels of horizontal travel from the down point claims the gesture
                // for this chart; vertical movement alone never does. Example: down at x 100, a
                // move to 106 claims it, a move to 104 does not.
                if (Math.abs(event.getX() - touchDown.x) > 5) {

                    // 禁止上层View拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Every event still reaches the base chart's touch handling, whatever happened above.
        return super.onTouchEvent(event);
    }

    /**
     * Does not invalidate the view, so the change shows on the next redraw.
     */
    public void setLeftVisible(boolean visible) {
        leftVisible = visible;
    }
}
