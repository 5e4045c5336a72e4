/*
 * Draws the highlight decoration for a line chart: when a point is highlighted, drawMarkers reads
 * each series' value at that x index from the raw rows given to setChartData, loads the values
 * into left, right and bottom marker views, and draws a filled, white-ringed dot on each line. The
 * chart also swaps in a LabelledXAxis, an XAxisRenderer that maps with the left-axis transformer,
 * and a StatsLineRenderer. setChartData must run before any highlight is drawn, because
 * drawMarkers returns early while rows is null. Touch handling keeps horizontal drags inside the
 * chart instead of letting a scrolling parent take them.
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

import app.chart.dataset.LineStyle;

import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import app.chart.axis.LabelledXAxis;

import java.util.ArrayList;
import java.util.List;

import app.chart.model.TimeLineData;

import app.chart.axis.StatsLineRenderer;

public class ColumnEMarketChinaIndexLineChart extends LineChart {

    /**
     * Position of the last ACTION_DOWN; onTouchEvent compares later moves against it to tell a
     * horizontal drag from a small jitter.
     */
    PointF touchStart = new PointF();

    /**
     * Per-highlight scratch list of boxed Float values, one per series in rows order. It is
     * cleared and refilled for each highlight inside drawMarkers, so it only holds the values of
     * the current highlight.
     */
    private final List values = new ArrayList();

    /**
     * Scratch list of the data sets that get a dot, in the same order as values, so index k in
     * both lists refers to the same series.
     */
    private final List dataSets = new ArrayList();

    /**
     * Pixel positions (MPPointD) for the dots, filled in parallel with dataSets, so points.get(k)
     * is where the dot for dataSets.get(k) is drawn.
     */
    private final List points = new ArrayList();

    /**
     * Marker views supplied through setChartData. drawMarkers only fills, measures and lays them
     * out; it does not draw them itself.
     */
    private LeftMarkerView leftMarker;
    private TimeRightMarkerView rightMarker;
    private BarBottomMarkerView bottomMarker;
    /**
     * Rebuilt for every highlight inside drawMarkers, so styles set during one dot pass do not
     * carry over to the next highlight.
     */
    private Paint paint;
    /**
     * Read only by the single-line branch whose color is #003DFF, which takes the price from
     * getSyncModels() and the date from getModels() at the highlighted x index.
     */
    private TimeLineData timeData;
    /**
     * Raw series data: rows.get(k) is series k, a list of rows in which element 1 is a numeric
     * string, indexed by the integer x of a highlight.
     */
    private List rows;
    private LineChart compareChart;


    public interface VolSelectedListener {

    }

    /**
     * Mirrors the View constructors so the chart can be built in code or inflated from XML with
     * attributes and a style; each one defers to LineChart.
     */
    public ColumnEMarketChinaIndexLineChart(Context context) {
        super(context);
    }

    public ColumnEMarketChinaIndexLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnEMarketChinaIndexLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void createXAxis() {
        // Overrides createXAxis() so the chart's x axis object is a LabelledXAxis instead of the default
        // one.
        mXAxis = new LabelledXAxis();
    }

    /**
     * The x-axis renderer maps values through the left-axis transformer, so x labels line up with
     * data plotted against the left axis.
     */
    @Override
    protected void createXAxisRenderer() {
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler,mXAxis,mLeftAxisTransformer);
    }

    /**
     * Replaces the default line renderer with StatsLineRenderer, which is also handed the Context.
     */
    @Override
    protected void createRenderer() {
        mRenderer = new StatsLineRenderer(this, mAnimator, mViewPortHandler,getContext());
    }

    /**
     * Stores the markers, the comparison chart and the rows that drawMarkers reads. The remaining
     * list arguments are accepted but not kept by this method. Call it before highlighting, or
     * drawMarkers finds rows null and draws nothing extra.
     */
    public void setChartData(
            List rows, LeftMarkerView leftMarker, TimeRightMarkerView rightMarker, BarBottomMarkerView bottomMarker, List mas,List analysis, List analysisExp, List sync, List bargaining,LineChart baseChart) {
        this.leftMarker = leftMarker;
        this.rightMarker = rightMarker;
        this.bottomMarker = bottomMarker;
        this.compareChart = baseChart;
        this.rows = rows;
    }

    private boolean leftVisible = false;

    /**
     * Draws, for every current highlight, the dots and marker data before the base class draws its
     * own markers. The branch is chosen by the number of data sets: with two or more, every series
     * in rows gets a dot; with one, the line's color decides whether values come from timeData or
     * from rows.get(0).
     */
    @Override
    protected void drawMarkers(Canvas c) {

        // With no rows or no highlight there is nothing to decorate. This returns before
        // super.drawMarkers, so the base markers are skipped too in that case.
        if (rows==null||rows.size()==0||mIndicesToHighlight==null) {
            return;
        }
        // A parse, cast or index failure anywhere in the loop stops decorating the remaining
        // highlights for this frame, but super.drawMarkers below still runs.
        try{
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight mHighlight = mIndicesToHighlight[i];
                // 点击的是哪条线
                LineStyle mDataSet = ((LineData) mData).getDataSetByIndex(mHighlight.getDataSetIndex());
                if (((LineData) mData).getDataSetCount()>1){ //判断LineData里面有多少ILineDataSet
                    //获取高亮赋值的点
                    Entry entry = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    int currentIndex = mDataSet.getEntryIndex(entry);
                    // Only entries inside the animated part of the line are decorated: if
                    // getCircleColorCountValue() returns 100 and the animator's phaseX is 0.5,
                    // only indices up to 50 pass. getEntryIndex on a null entry is called before
                    // the null check, so that call must tolerate null.
                    if (entry != null && currentIndex <= mDataSet.getCircleColorCountValue() * mAnimator.getPhaseX()) {
                        // Nothing is drawn when the highlighted point lies outside the content
                        // area, for example while the chart is zoomed or scrolled away from it.
                        float[] position = getMarkerPosition(mHighlight);
                        if (mViewPortHandler.isInBounds(position[0], position[1])) {
                            values.clear();
                            for (int k=0;k<rows.size();k++) {
                                // rows.get(k) is series k, indexed by the highlight x cast to int,
                                // so x values must be 0-based row indices. Element 1 of each row
                                // is a numeric string.
                                // A shorter series has no point here and gets no dot (NaN); reading it threw, and the
                                // catch below then left every series without its dot.
                                float volume = (int)mIndicesToHighlight[i].getX() >= ((List)rows.get(k)).size() ? Float.NaN : Float.parseFloat((String)((List)((List)rows.get(k)).get((int)mIndicesToHighlight[i].getX())).get(1));
                                // Stored boxed, and later cast back with (Float) when pixel
                                // positions and marker values are read.
                                values.add(volume);
                            }
                            //根据点击区域的位置，确定需要添加标记的线，以及标记的值，画圆圈的颜色和原点
                            dataSets.clear();
                            // Cleared together with dataSets so the two lists stay aligned by
                            // index for this highlight.
                            points.clear();
                            // Both branches collect the data sets at indices 0 to rows.size()-1.
                            // With a highlight on data set 0, the offset added below is 0.
                            if (mHighlight.getDataSetIndex()==0){
                                for (int dataSetIndex = 0; dataSetIndex < rows.size(); dataSetIndex++) {
                                    dataSets.add(((LineData) mData).getDataSetByIndex(mHighlight.getDataSetIndex()+dataSetIndex));
                                }
                                for (int position1= 0 ; position1 < dataSets.size(); position1++) {
                                    // Converts the highlighted x and each series' own value into
                                    // screen pixels, using the transformer of that series' axis,
                                    // so every dot sits on its own line rather than on the touched
                                    // one.
                                    MPPointD pix = getTransformer(((LineStyle)dataSets.get(position1)).getAxisDependency()).getPixelForValues(mHighlight.getX(), (Float) values.get(position1));
                                    points.add(pix);
                                }

                                // The right marker shows series 1 and the left marker shows series
                                // 0, so this path needs at least two series in rows; with fewer,
                                // get(1) throws and the catch ends this frame's decoration.
                                rightMarker.setData((Float)values.get(1));
                                rightMarker.refreshContent(entry, mIndicesToHighlight[i]);
                                // Measuring with UNSPECIFIED lets the marker size itself to its
                                // new content. Laying it out at the origin then gives it a valid
                                // width and height for whoever draws it.
                                rightMarker.measure(
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED),
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED));
                                rightMarker.layout(0,
                                        0,
                                        rightMarker.getMeasuredWidth(),
                                        rightMarker.getMeasuredHeight());
                                leftMarker.setData((Float)values.get(0));
                                leftMarker.refreshContent(entry, mIndicesToHighlight[i]);
                                leftMarker.measure(
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED),
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED));
                                leftMarker.layout(0,
                                        0,
                                        leftMarker.getMeasuredWidth(),
                                        leftMarker.getMeasuredHeight());

                                // The stroke width taken from the grid is replaced by 2 a few
                                // lines later, so both the fill and the ring use the fixed width
                                // of 2.
                                paint = new Paint();
                                paint.setColor(getAxisLeft().getGridColor());
                                paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(2);

                                // Each dot is a filled circle of radius 7 in the series color,
                                // with a white stroked ring of radius 8 on top, which keeps it
                                // visible against lines of any color.
                                for (int k = 0; k < dataSets.size(); k++){
                                    paint.setStyle(Paint.Style.FILL);
                                    paint.setColor(((LineStyle)dataSets.get(k)).getColorCount());//设置内圈的颜色
                                    c.drawCircle((float) ((MPPointD)points.get(k)).x, (float) ((MPPointD)points.get(k)).y, 7, paint);//实心
                                    paint.setStyle(Paint.Style.STROKE);
                                    paint.setColor(Color.WHITE);
                                    c.drawCircle((float) ((MPPointD)points.get(k)).x, (float) ((MPPointD)points.get(k)).y, 8, paint);
                                }
                            }else{
                                // Same steps as the index-0 branch: collect the first rows.size()
                                // data sets, map each value to pixels, fill the markers, then draw
                                // the dots.
                                for (int dataSetIndex = 0; dataSetIndex < rows.size(); dataSetIndex++) {
                                    dataSets.add(((LineData) mData).getDataSetByIndex(dataSetIndex));
                                }
                                for (int k= 0 ; k < dataSets.size(); k++) {
                                    MPPointD pix = getTransformer(((LineStyle)dataSets.get(k)).getAxisDependency()).getPixelForValues(mHighlight.getX(), (Float) values.get(k));
                                    points.add(pix);
                                }

                                // As above, the right marker takes series 1 and the left marker
                                // takes series 0.
                                rightMarker.setData((Float)values.get(1));
                                rightMarker.refreshContent(entry, mIndicesToHighlight[i]);
                                rightMarker.measure(
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED),
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED));
                                rightMarker.layout(0,
                                        0,
                                        rightMarker.getMeasuredWidth(),
                                        rightMarker.getMeasuredHeight());
                                leftMarker.setData((Float)values.get(0));
                                leftMarker.refreshContent(entry, mIndicesToHighlight[i]);
                                leftMarker.measure(
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED),
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED));
                                leftMarker.layout(0,
                                        0,
                                        leftMarker.getMeasuredWidth(),
                                        leftMarker.getMeasuredHeight());

                                paint = new Paint();
                                paint.setColor(getAxisLeft().getGridColor());
                                paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(2);

                                // This style is set again inside the loop, and the loop resets it
                                // on every pass, so each dot starts filled.
                                paint.setStyle(Paint.Style.FILL);
                                for (int k = 0; k < dataSets.size(); k++){
                                    paint.setStyle(Paint.Style.FILL);
                                    paint.setColor(((LineStyle)dataSets.get(k)).getColorCount());//设置内圈的颜色
                                    c.drawCircle((float) ((MPPointD)points.get(k)).x, (float) ((MPPointD)points.get(k)).y, 7, paint);//实心
                                    paint.setStyle(Paint.Style.STROKE);
                                    paint.setColor(Color.WHITE);
                                    c.drawCircle((float) ((MPPointD)points.get(k)).x, (float) ((MPPointD)points.get(k)).y, 8, paint);
                                }
                            }
                        }
                    }
                }else {
                    // 只有一条线时，按线的颜色区分显示方式
                    if (((LineData) mData).getDataSets().get(0).getColorCount()==(Color.parseColor("#003DFF"))) {
                        // Single line drawn in #003DFF: the price comes from timeData's sync model
                        // at the highlighted index, the date goes to the bottom marker, and the
                        // price goes to the left marker.
                        Entry entry = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                        int currentIndex = mDataSet.getEntryIndex(entry);
                        if (entry != null && currentIndex <= mDataSet.getCircleColorCountValue() * mAnimator.getPhaseX()) {
                            float[] position = getMarkerPosition(mHighlight);
                            if (mViewPortHandler.isInBounds(position[0], position[1])) {
                                // The x value is cast to int and used as a list index, so x values
                                // must be 0-based positions within getSyncModels() and
                                // getModels().
                                float price = (float) timeData.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPrice();
                                timeData.getSyncModels().get((int) mIndicesToHighlight[i].getX()).getPer();
                                String time = timeData.getModels().get((int) mIndicesToHighlight[i].getX()).getDate();
                                // The bottom marker is measured and laid out before its width is
                                // read just below, so getWidth() returns the size for this time
                                // string.
                                bottomMarker.setData(time);
                                bottomMarker.refreshContent(entry, mHighlight);
                                bottomMarker.measure(
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED),
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED));
                                bottomMarker.layout(0,
                                        0,
                                        bottomMarker.getMeasuredWidth(),
                                        bottomMarker.getMeasuredHeight());
                                int x = bottomMarker.getWidth() / 2;

                                // Only the left marker is updated in this mode; the right marker
                                // keeps whatever it last showed.
                                leftMarker.setData(price);
                                leftMarker.refreshContent(entry, mIndicesToHighlight[i]);
                                leftMarker.measure(
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED),
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED));
                                leftMarker.layout(0,
                                        0,
                                        leftMarker.getMeasuredWidth(),
                                        leftMarker.getMeasuredHeight());

                                paint = new Paint();
                                paint.setColor(getAxisLeft().getGridColor());
                                paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                // With a single data set, index 0 is the only line, and the dot is
                                // placed on its axis at the synced price.
                                LineStyle set = ((LineData) mData).getDataSetByIndex(0);

                                MPPointD point = getTransformer(set.getAxisDependency()).getPixelForValues(mHighlight.getX(), price);
                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(2);
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(set.getColorCount());//设置内圈的颜色

                                c.drawCircle((float) point.x, (float) point.y, 7, paint);//实心
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setColor(Color.WHITE);
                                c.drawCircle((float) point.x, (float) point.y, 8, paint);
                            }
                        }
                    }else{
                        // Any other single line: its value at the highlighted index is read from
                        // series 0 of rows and shown on the right marker only.
                        Entry entry = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                        int currentIndex = mDataSet.getEntryIndex(entry);
                        if (entry != null && currentIndex <= mDataSet.getCircleColorCountValue()* mAnimator.getPhaseX()) {
                            float[] position = getMarkerPosition(mHighlight);
                            if (mViewPortHandler.isInBounds(position[0], position[1])) {
                                // Same lookup as the multi-series loop, but with no length check.
                                // An x past the end of rows.get(0) throws, and the catch ends this
                                // frame's decoration.
                                float pre = Float.parseFloat((String)((List)((List)rows.get(0)).get((int)mIndicesToHighlight[i].getX())).get(1));

                                int x = bottomMarker.getWidth() / 2;
                                rightMarker.setData(pre);
                                rightMarker.refreshContent(entry, mIndicesToHighlight[i]);
                                rightMarker.measure(
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED),
                                        View.MeasureSpec.makeMeasureSpec(0,
                                                View.MeasureSpec.UNSPECIFIED));
                                rightMarker.layout(0,
                                        0,
                                        rightMarker.getMeasuredWidth(),
                                        rightMarker.getMeasuredHeight());

                                paint = new Paint();
                                paint.setColor(getAxisLeft().getGridColor());
                                paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                LineStyle set = ((LineData) mData).getDataSetByIndex(0);

                                // The dot is placed at the value read from rows rather than the
                                // entry's own y, so it follows the raw data string.
                                MPPointD point = getTransformer(set.getAxisDependency()).getPixelForValues(mHighlight.getX(), pre);

                                paint.setAntiAlias(true);
                                paint.setStrokeWidth(2);
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(set.getColorCount());//设置内圈的颜色
                                c.drawCircle((float) point.x, (float) point.y, 7, paint);//实心
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setColor(Color.WHITE);
                                c.drawCircle((float) point.x, (float) point.y, 8, paint);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are only logged, so a bad row hides the dots for that frame without crashing
            // the draw pass.
            ex.printStackTrace();
            Log.i("xyz", "Exception:" + ex.getClass().getName());
        }

        // Runs after the custom dots, so anything the base class draws for the markers appears on
        // top of them.
        super.drawMarkers(c);
    }

    /**
     * Always passes the event on to LineChart and returns its result. The cases here only record
     * the start point and decide whether the parent may still take the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            // Records where the gesture began, for the horizontal-distance test on ACTION_MOVE.
            case MotionEvent.ACTION_DOWN: {
                touchStart.x = event.getX();
                touchStart.y= event.getY();
                break;
            }
            // Only horizontal travel is measured. For example, a start at x=100 and a move to
            // x=106 gives 6, which is over 5, so the parent is told not to intercept, while a
            // mostly vertical drag stays available to a scrolling parent.
            case MotionEvent.ACTION_MOVE: {
                Log.i("getScrollX ", getScrollX() + "");
                // 横向滑动超过5像素时，不让父布局拦截触摸事件
                if ( Math.abs(event.getX() - touchStart.x)>5) {
                    // ViewGroup clears this request when a new gesture begins, so it has to be
                    // made again on each drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        // LineChart's own touch handling still drives highlighting, dragging and zooming.
        return super.onTouchEvent(event);
    }

    public void setVolSelected(ColumnEMarketChinaIndexLineChart.VolSelectedListener volSelected) {

    }

    public void setLeftVisible(boolean visible) {
        leftVisible = visible;
    }

}
