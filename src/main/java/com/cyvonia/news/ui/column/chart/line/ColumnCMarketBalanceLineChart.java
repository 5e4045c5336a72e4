/*
 * Draws a dot for each series at the highlighted x of a multi-line percentage chart, then lets the
 * base class draw its markers. With two or more data sets, each series' y comes from a percent
 * string looked up by x in its map from setMap, and each dot gets a filled series-coloured centre
 * and a white ring. With one set, the y is the yield of the matching DataListPhoneLocationBean in
 * listData, the bottom and right marker views are refreshed, and one plain dot is drawn. listData,
 * shared by setData and setMarkerViews, also sets how many series the multi-set loop visits.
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
import com.cyvonia.news.bean.DataListPhoneLocationBean;

import app.chart.dataset.LineStyle;

import com.github.mikephil.oldcharting.renderer.LineChartRenderer;
import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import app.chart.axis.LabelledXAxis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ColumnCMarketBalanceLineChart extends LineChart {
    private LeftMarkerView leftMarkerView;
    private BarBottomMarkerView barBottomMarker;
    private TimeRightMarkerView timeRightMarkerView;
  /**
   * Outer list has one element per series, each a list of DataListPhoneLocationBean when set
   * through setData.
   */
  private List listData;
    private LineChart chart;

  private Paint paint;

    public ColumnCMarketBalanceLineChart(Context context) {
        super(context);
    }
    /**
     * 日期和百分比的对应
     */
    private List mapList;
    public void setMap(List<Map<Long,String>> map) {
        this.mapList = map;
    }
    private long mapKey;
    /**
     * Shares the name with the list overload; a long argument selects this one, which sets mapKey.
     */
    public void setMap(long key) {
        this.mapKey = key;
    }
    public ColumnCMarketBalanceLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnCMarketBalanceLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void createXAxisRenderer() {
        // Renderer for the LabelledXAxis from createXAxis(), using the left axis transformer.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void createRenderer(){
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);

    }

    /**
     * The single-series branch of drawMarkers() uses these markers, so they must be set before drawing. data
     * replaces any list given to setData; whichever call comes last wins.
     */
    public void setMarkerViews(LeftMarkerView leftMarkerView, TimeRightMarkerView timeRightMarkerView, BarBottomMarkerView barBottomMarker, List data, LineChart chart){
        this.leftMarkerView  = leftMarkerView;
        this.timeRightMarkerView = timeRightMarkerView;
        this.barBottomMarker= barBottomMarker;
        this.listData =data;
        this.chart = chart;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // Returning before super.drawMarkers means an empty or null list leaves the chart completely
        // undrawn.
        if (listData == null || listData.size() == 0) {
            return;
        }
        // A null highlight array returns early as well, skipping super.drawMarkers.
        if (mIndicesToHighlight == null)
            return;
            // Any exception (a missing map key, an unparsable percent, an index out of range)
            // stops the remaining highlights. super.drawMarkers still runs.
            try {
                for (int i = 0; i < mIndicesToHighlight.length; i++) {
                    Highlight highlight = mIndicesToHighlight[i];
                    // set is the highlight's own data set, used only for the entry-index check.
                    LineStyle set = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());

                    if (((LineData) mData).getDataSetCount() > 1) {
                        Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);

                        int deltaX = set.getEntryIndex(e);

                        // An entry not found, or with an index past getCircleColorCountValue()
                        // times phase X, is skipped: with 100 and 0.3 the limit is 30, so index 31
                        // gets no dots.
                        if (e == null || deltaX > set.getCircleColorCountValue() * mAnimator.getPhaseX())
                            continue;

                        float[] pos = getMarkerPosition(highlight);

                        if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                            continue;
                        } else {

                            // The four lists are fields reused across highlights and draws, so
                            // they are emptied first; otherwise points and colours from an earlier
                            // highlight would be drawn again.
                            extras.clear();
                            points.clear();
                            colors.clear();
                            labels.clear();

                            //获取x轴对应的百分比
                            for (int t = 0; t < listData.size(); t++) {


                                // Series t pairs data set t with mapList element t, so both must
                                // cover every index below listData.size().
                                LineStyle dataSet = ((LineData) mData).getDataSetByIndex(t);


                                // The x value is truncated to a long key: getX() 20.0 looks up 20L. A
                                // missing key yields null, and the parse below then throws, which
                                // is caught further down.
                                String percent = (String) ((Map) mapList.get(t)).get(Long.valueOf((long) highlight.getX()));

                                // "3.25%" becomes 3.25f, mapped to pixels on this series' axis;
                                // only the y of the result is drawn.
                                MPPointD point = getTransformer(dataSet.getAxisDependency()).getPixelForValues(highlight.getX(), Float.parseFloat(percent.replace("%", "")));


                                points.add(point);
                                colors.add(dataSet.getColorCount());

                            }

                            paint = new Paint();
                            paint.setColor(getAxisLeft().getGridColor());
                            paint.setStrokeWidth(getAxisLeft().getGridLineWidth());

                            paint.setAntiAlias(true);
                            paint.setStrokeWidth(2);
                            paint.setStyle(Paint.Style.FILL);

                            for (int j = 0; j < points.size(); j++) {
                                if (points.size() - 1 >= j) {
                                    // Fill is set again on every pass because the ring at the end
                                    // of the previous pass left the paint on STROKE.
                                    paint.setStyle(Paint.Style.FILL);
                                    paint.setColor((Integer) colors.get(j));
                                    // x comes from highlight.getXPx() rather than point.x, so every
                                    // series' dot lines up on the highlight. Each dot is a filled
                                    // 7 px circle in the series colour with an 8 px white ring
                                    // stroked over it.
                                    canvas.drawCircle(highlight.getXPx(), (float) ((MPPointD) points.get(j)).y, 7.0F, paint);
                                    // The stroke width is still 2 from above, so the white ring
                                    // covers radius 7 to 9 and rims the 7 px fill.
                                    paint.setStyle(Paint.Style.STROKE);
                                    paint.setColor(Color.WHITE);
                                    canvas.drawCircle(highlight.getXPx(), (float) ((MPPointD) points.get(j)).y, 8.0F, paint);


                                }
                            }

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


                            // With a single data set, the value is the yield at index getIndex() of the
                            // first inner list, with "%" stripped: "2.5%" becomes 2.5f.
                            float currentAveragePrice = Float.parseFloat(((DataListPhoneLocationBean)((List) listData.get(0)).get(mIndicesToHighlight[i].getIndex())).getYield().replace("%", ""));



                            // The bottom marker gets no new data here; refreshContent alone
                            // updates it from the entry and highlight.
                            barBottomMarker.refreshContent(e, highlight);

                            barBottomMarker.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            barBottomMarker.layout(0, 0, barBottomMarker.getMeasuredWidth(), barBottomMarker.getMeasuredHeight());


                            // getWidth() reads the width just fixed by layout(), which equals the
                            // measured width.
                            int markerWidth = barBottomMarker.getWidth();
                            int width = markerWidth / 2;


                            // The right marker shows the same yield value used for the dot.
                            timeRightMarkerView.setData(currentAveragePrice);
                            timeRightMarkerView.refreshContent(e, mIndicesToHighlight[i]);
                            timeRightMarkerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            timeRightMarkerView.layout(0, 0, timeRightMarkerView.getMeasuredWidth(), timeRightMarkerView.getMeasuredHeight());


                            paint = new Paint();
                            paint.setColor(getAxisLeft().getGridColor());
                            paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                            LineStyle dataSet = ((LineData) mData).getDataSetByIndex(0);
                            // Unlike the multi-set branch, x here is the transformed point.x
                            // rather than highlight.getXPx(), and the dot is a plain 10 px fill
                            // with no ring.
                            MPPointD point = getTransformer(dataSet.getAxisDependency()).getPixelForValues(highlight.getX(), currentAveragePrice);

                            paint.setAntiAlias(true);
                            paint.setStrokeWidth(2);
                            paint.setStyle(Paint.Style.FILL);
                            paint.setColor(dataSet.getColorCount());
                            canvas.drawCircle((float) point.x, (float) point.y, 10.0F, paint);


                        }


                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }



        super.drawMarkers(canvas);

    }
    private boolean leftVisible;

    public void setLeftVisible(boolean leftVisible){
        this.leftVisible=leftVisible;
    }
    /**
     * Stores the bean lists only; chart entries still come through the inherited
     * setData(LineData). listData.get(0) is the first series.
     */
    public void setData(List<List<DataListPhoneLocationBean>> list) {

        this.listData=list;
    }


    public interface VolSelectListener {
    }




    /**
     * Down position of the current gesture, used for the horizontal-travel test on ACTION_MOVE.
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

                // A horizontal move of more than 5 px, say from x 40 to 46, asks the parent not to
                // intercept, so it no longer scrolls the page while the user drags across the
                // chart.
                if (Math.abs(event.getX() - touchPoint.x) > 5) {
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Events always go on to the base chart's own touch handling.
        return super.onTouchEvent(event);
    }

    public void setVolSelected(VolSelectListener listener){
    }

    @Override
    public void createXAxis() {
        // Swaps in a LabelledXAxis, which createXAxisRenderer() then passes to the XAxisRenderer.
        this.mXAxis = new LabelledXAxis();
    }



    /**
     * Allocated once and reused: points holds MPPointD values and colors boxed Integer colours,
     * read back with casts by index j, so the two stay in step.
     */
    private final List labels = new ArrayList<>();
    private final List extras = new ArrayList<>();
    private final List points = new ArrayList<>();
    private final List colors = new ArrayList<>();

}
