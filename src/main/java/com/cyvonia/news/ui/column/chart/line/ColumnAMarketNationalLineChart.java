/*
 * Draws filled dots over a price line chart at each highlighted point, then lets the base class
 * draw its own markers. With two or more data sets, the dot heights come from price and
 * average-price values read from dataModel at the highlight's x, with one dot for set 0 and one
 * for set 1, and the left, right and bottom marker views are filled and laid out. With a single
 * set, one dot sits at the highlight's own y. Overridden creation hooks supply a LabelledXAxis and
 * the stock renderers, and horizontal drags keep the gesture from a scrolling parent.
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

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.cyvonia.news.bean.DataListBean;

import app.chart.dataset.LineStyle;

import com.github.mikephil.oldcharting.renderer.LineChartRenderer;
import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import app.chart.axis.LabelledXAxis;

import java.util.List;

import app.chart.model.TimeLineData;

public class ColumnAMarketNationalLineChart extends LineChart {
    /**
     * leftMarkerView is given the current price and timeRightMarkerView the average price of the
     * highlighted x; drawMarkers sizes both to their own content and lays them out at 0,0 for
     * every highlight.
     */
    private LeftMarkerView leftMarkerView;
    private TimeRightMarkerView timeRightMarkerView;
    /**
     * Replaced with a new Paint for every highlight drawn, so colour and style never carry over
     * from an earlier pass.
     */
    private Paint paint;
    /**
     * Supplies the per-x values in drawMarkers: getSyncModels() gives price and average price,
     * getModels() gives the date, both indexed by the highlight's x truncated to int.
     */
    private TimeLineData dataModel;
    /**
     * Receives the date of the highlighted x through setData before refreshContent, then is
     * measured and laid out like the side markers.
     */
    private BarBottomMarkerView barBottomMarker;
    public ColumnAMarketNationalLineChart(Context context) {
        super(context);
    }

    public ColumnAMarketNationalLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnAMarketNationalLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void createXAxisRenderer() {

        // Pairs the mXAxis created in createXAxis() with the left axis transformer.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void createRenderer(){
        // The stock line renderer shares mAnimator with drawMarkers, whose phase X also scales the
        // entry-index limit there.
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);

    }
    public void setVolSelected(VolSelectListener listener){
    }

    private List listData;
    public void setListData(List<DataListBean> listData){
        this.listData =listData;
    }
    @Override
    protected void drawMarkers(Canvas canvas) {

        // Returning here also skips super.drawMarkers, so nothing at all is drawn when either check fails.
        if (!isDrawMarkersEnabled() || !valuesToHighlight())
            return;

        // The branch below depends on how many data sets the chart holds, not on which set this
        // highlight belongs to, so every highlight in a multi-set chart draws the same pair of
        // dots for its x.
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];

            // set is only used for the entry-index check that follows.
            LineStyle set = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());

            if (((LineData) mData).getDataSetCount() > 1) {
                Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);

                // Worked example: with getCircleColorCountValue() 240 and phase X 0.5 the limit is
                // 120, so an entry at index 130 is skipped and one at 100 is drawn.
                int deltaX = set.getEntryIndex(e);

                // A highlight whose entry is missing, or whose getEntryIndex value exceeds getCircleColorCountValue() times mAnimator.getPhaseX(),
                // is skipped.
                if (e == null || deltaX > set.getCircleColorCountValue() * mAnimator.getPhaseX())
                    continue;

                float[] pos = getMarkerPosition(highlight);

                // Highlights whose pixel position fails mViewPortHandler.isInBounds are skipped.
                if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                    continue;
                } else {

            // getX() is truncated to an int list index, so getX() 37.0 reads element 37. Both the getSyncModels()
            // and getModels() lists must hold more entries than the largest highlighted x.
            float currentPrice=(float) dataModel.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPrice();
            // Average price comes from the same sync model as the price; the date below comes from
            // the separate getModels() list at the same index.
            float currentAveragePrice=(float) dataModel.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getAveragePrice();
            String date=dataModel.getModels().get((int) mIndicesToHighlight[i].getX()).getDate();
            barBottomMarker.setData(date);
            barBottomMarker.refreshContent(e, highlight);

                    // UNSPECIFIED specs let the view report its preferred size, and layout then
                    // fixes it at that size with its top-left at 0,0.
                    barBottomMarker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    barBottomMarker.layout(0, 0, barBottomMarker.getMeasuredWidth(), barBottomMarker.getMeasuredHeight());

                // When getDataSetIndex() is 0, sets getDataSetIndex() and getDataSetIndex()+1 are sets 0 and 1, the same sets the else
                // branch uses, so both branches draw the same dots.
                if (highlight.getDataSetIndex() == 0) {

                    LineStyle dataSet = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                    // The y is currentPrice from dataModel, not highlight.getY(), so the dot sits
                    // at the model's value for that x on set 0's axis.
                    MPPointD point = getTransformer(dataSet.getAxisDependency()).getPixelForValues(highlight.getX(), currentPrice);

                    LineStyle dataSet2 = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex() + 1);
                    // Set 1 gives the colour and axis for the average-price dot.
                    MPPointD point2 = getTransformer(dataSet2.getAxisDependency()).getPixelForValues(highlight.getX(), currentAveragePrice);


                    // The right marker shows the average price and the left marker the price, each
                    // filled before it is measured so the measured size fits the new content.
                    timeRightMarkerView.setData(currentAveragePrice);
                    timeRightMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                    timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    timeRightMarkerView.layout(0, 0, timeRightMarkerView.getMeasuredWidth(), timeRightMarkerView.getMeasuredHeight());


                    leftMarkerView.setData(currentPrice);
                    leftMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                    leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    leftMarkerView.layout(0, 0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());

                    // The dot takes the data set's getColorCount() colour and is a filled 10 px circle, so the
                    // stroke width has no effect on it.
                    paint = new Paint();
                    paint.setColor(getAxisLeft().getGridColor());
                    paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                    paint.setColor(dataSet.getColorCount());
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(2);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle((float) point.x, (float) point.y, 10.0F, paint);
                    // Only the colour changes for the second dot; fill style, anti-aliasing and
                    // radius carry over from the first.
                    paint.setColor(dataSet2.getColorCount());
                    canvas.drawCircle((float) point2.x, (float) point2.y, 10.0F, paint);

                } else {


                    // Sets 0 and 1 are fixed here, so a highlight on set 1 or higher still draws
                    // the price dot on set 0 and the average dot on set 1.
                    LineStyle dataSet = ((LineData) mData).getDataSetByIndex(0);
                    MPPointD point = getTransformer(dataSet.getAxisDependency()).getPixelForValues(highlight.getX(), currentPrice);

                    LineStyle dataSet2 = ((LineData) mData).getDataSetByIndex(1);
                    MPPointD point2 = getTransformer(dataSet2.getAxisDependency()).getPixelForValues(highlight.getX(), currentAveragePrice);



                    timeRightMarkerView.setData(currentAveragePrice);
                    timeRightMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                    timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    timeRightMarkerView.layout(0, 0, timeRightMarkerView.getMeasuredWidth(), timeRightMarkerView.getMeasuredHeight());


                    leftMarkerView.setData(currentPrice);
                    leftMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                    leftMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    leftMarkerView.layout(0, 0, leftMarkerView.getMeasuredWidth(), leftMarkerView.getMeasuredHeight());

                    paint = new Paint();
                    paint.setColor(getAxisLeft().getGridColor());
                    paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                    paint.setColor(dataSet.getColorCount());
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(2);
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle((float) point.x, (float) point.y, 10.0F, paint);

                    paint.setColor(dataSet2.getColorCount());
                    canvas.drawCircle((float) point2.x, (float) point2.y, 10.0F, paint);

                }
                }
            }else {
                // With a single data set, one filled 10 px dot is drawn at the highlight's own y
                // (getY()) in set 0's colour. Both sides of this colour test draw that same dot.
                if (((LineData) mData).getDataSets().get(0).getColorCount()==Color.parseColor("#003DFF")) {

                    // Same entry, animation-range and bounds checks as the multi-set branch, since
                    // that check ran only there.
                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);

                    int deltaX = set.getEntryIndex(e);

                    if (e == null || deltaX > set.getCircleColorCountValue() * mAnimator.getPhaseX())
                        continue;
                    float[] pos = getMarkerPosition(highlight);

                    if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                        continue;
                    } else {
                        paint = new Paint();
                        paint.setColor(getAxisLeft().getGridColor());
                        paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        LineStyle dataSet = ((LineData) mData).getDataSetByIndex(0);
                        // No dataModel lookup here: the dot's y is the highlight's own y, mapped
                        // through set 0's axis.
                        MPPointD point = getTransformer(dataSet.getAxisDependency()).getPixelForValues(highlight.getX(), highlight.getY());
                        paint.setColor(dataSet.getColorCount());
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(2);
                        paint.setStyle(Paint.Style.FILL);
                        canvas.drawCircle((float) point.x, (float) point.y, 10.0F, paint);
                    }
                } else {

                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);

                    int deltaX = set.getEntryIndex(e);

                    if (e == null || deltaX > set.getCircleColorCountValue() * mAnimator.getPhaseX())
                        continue;


                    float[] pos = getMarkerPosition(highlight);

                    if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                        continue;
                    } else {
                        paint = new Paint();
                        paint.setColor(getAxisLeft().getGridColor());
                        paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        LineStyle dataSet = ((LineData) mData).getDataSetByIndex(0);
                        MPPointD point = getTransformer(dataSet.getAxisDependency()).getPixelForValues(highlight.getX(), highlight.getY());
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(2);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(dataSet.getColorCount());
                        canvas.drawCircle((float) point.x, (float) point.y, 10.0F, paint);
                    }
                }
            }


        }
        // Runs after the dots, so anything the base class draws for the markers lands above them.
        super.drawMarkers(canvas);

    }
    private boolean leftVisible;

    public void setLeftVisible(boolean leftVisible){
        this.leftVisible=leftVisible;
    }


    public interface VolSelectListener {
    }


    /**
     * Where the current gesture went down; ACTION_MOVE compares against its x.
     */
    PointF touchPoint = new PointF();

    /**
     * 解决ScrollView和这个图表的滑动冲突
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchPoint.x = event.getX();
                touchPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX " ,getScrollX()+"");

                // Only horizontal travel counts: a finger that goes down at x 100 and moves to 106
                // (6 > 5) makes the parent stop intercepting, while a purely vertical drag never
                // does, so the parent can still scroll.
                if (Math.abs(event.getX() - touchPoint.x) > 5) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Every event still reaches the base chart, so its own highlighting and dragging run
        // whatever happened above.
        return super.onTouchEvent(event);
    }

    @Override
    public void createXAxis() {
        // Replaces the default x axis with a LabelledXAxis; createXAxisRenderer() passes this
        // mXAxis to its renderer.
        this.mXAxis = new LabelledXAxis();
    }
}
