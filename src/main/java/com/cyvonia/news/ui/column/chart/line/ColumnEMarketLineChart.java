/*
 * A line chart that paints its own highlight dots for every series at the touched x position and
 * keeps horizontal drags from being taken by the parent layout. Factory overrides install a
 * LabelledXAxis, an XAxisRenderer and a LineChartRenderer in place of the base ones. When the
 * chart holds more than one data set, drawMarkers reads both the series list from setData and the
 * per-series maps from setMap, so both must be set first; with one data set only the series list
 * must be non-empty.
 */
package com.cyvonia.news.ui.column.chart.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.cyvonia.news.bean.SeriesData;

import app.chart.dataset.LineStyle;

import com.github.mikephil.oldcharting.renderer.LineChartRenderer;
import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import app.chart.axis.LabelledXAxis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

public class ColumnEMarketLineChart extends LineChart {
    /**
     * Only its size is read: it sets how many series get a dot, and null or empty turns custom dot
     * drawing off entirely.
     */
    private List<List<SeriesData>> seriesList;
    /**
     * One map per series, keyed by x value cut to a long; drawMarkers strips "%" and parses the
     * rest as a float, so "12.5%" becomes a y of 12.5.
     */
    private List<Map<Long, String>> mapList;
    private long mapKey;
    private LeftMarkerView leftMarker;
    private TimeRightMarkerView rightMarker;
    private BarBottomMarkerView bottomMarker;
    private boolean leftVisible;
    private LineChart linkedChart;
    private TimeLineData dataSelector;
    private final List<String> highlightBuffer = new ArrayList<>();
    private final List<String> pointBuffer = new ArrayList<>();
    private final List<MPPointD> valuePoints = new ArrayList<>();
    private final List<Integer> pointColors = new ArrayList<>();
    public interface VolSelectListener {
    }

    public void setMap(List<Map<Long,String>> mapList){
        this.mapList=mapList;
    }
    public void setMap(long key){
        this.mapKey=key;
    }


    public ColumnEMarketLineChart(Context context) {
        super(context);
    }

    public ColumnEMarketLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public ColumnEMarketLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    @Override
    public void createXAxis() {
        // Replaces the base x axis so the axis label behaviour comes from LabelledXAxis.
        mXAxis =new LabelledXAxis();
    }

    @Override
    protected void createXAxisRenderer() {
        // Built with the left-axis transformer, so x labels are positioned with the left axis's
        // value-to-pixel matrix.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler,mXAxis, mLeftAxisTransformer);
    }
    @Override
    protected void createRenderer() {
        mRenderer = new LineChartRenderer(ColumnEMarketLineChart.this,mAnimator, mViewPortHandler);

    }
    public void setMarkers(LeftMarkerView lm, TimeRightMarkerView rm, BarBottomMarkerView bm,
                           final TimeLineData timeData, final LineChart vol){
        this.leftMarker = lm;
        this.rightMarker = rm;
        bottomMarker =bm;
        dataSelector=timeData;
        linkedChart =vol;
    }


    public void setVolSelected(VolSelectListener listener) {
    }

    /**
     * Stores the reference as given; the outer list size drives the per-series dot loop in
     * drawMarkers.
     */
    public void setData(List<List<SeriesData>> data){
        this.seriesList=data;
    }

    public void setLeftVisible(boolean isVisible) {
        this.leftVisible = isVisible;
    }


    private Paint xy;

    //绘制聚焦位置的点
    @Override
    protected void drawMarkers(Canvas canvas) {
        // Without series or an active highlight nothing extra is drawn, and the base marker
        // drawing is skipped too.
        if (seriesList == null || seriesList.size() == 0 || mIndicesToHighlight == null) {
            return;
        }
        try {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];
                LineStyle dataSet = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                // Several data sets get one dot per series at the highlighted x; a single data set
                // gets one larger dot at the highlight's own value.
                if (((LineData) mData).getDataSetCount() > 1) {

                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);

                    int entryIndex = dataSet.getEntryIndex(e);
                    // Skips entries not yet revealed by the animation: with a count value of 100
                    // and phaseX 0.5, an entry at index 60 gets no dot.
                    if (e == null || entryIndex > dataSet.getCircleColorCountValue() * mAnimator.getPhaseX()) {
                        continue;
                    }
                    float[] pts = getMarkerPosition(highlight);
                    // Dots are only drawn when the marker position lies inside the chart's content
                    // area.
                    if (mViewPortHandler.isInBounds(pts[0], pts[1])) {
                        pointBuffer.clear();
                        valuePoints.clear();
                        pointColors.clear();
                        highlightBuffer.clear();
                        // Each index j is used against mapList and the data sets too, so they need
                        // at least as many entries; a missing map key for this x throws, and the
                        // catch below ends all dot drawing for this pass.
                        for (int j = 0; j < seriesList.size(); j++) {
                            // The dot's y pixel comes from the map's value for this x, not from
                            // the highlighted entry's y.
                            MPPointD yValue = getTransformer(((LineData) mData).getDataSetByIndex(j).getAxisDependency())
                                    .getPixelForValues(highlight.getX(),
                                            Float.parseFloat(mapList.get(j).get((long) highlight.getX()).replace("%", "")));
                            valuePoints.add(yValue);
                            pointColors.add(((LineData) mData).getDataSetByIndex(j).getColorCount());
                        }
                        xy=new Paint();
                        xy.setColor(getAxisLeft().getGridColor());
                        xy.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        xy.setAntiAlias(true);
                        // The fixed width of 2 replaces the grid line width set just above.
                        xy.setStrokeWidth(2);
                        xy.setStyle(Paint.Style.FILL);

                        // Each series gets a filled dot of radius 7 in its colour, then a white
                        // ring of radius 8 drawn as a stroke around it.
                        for (int j = 0; j < valuePoints.size(); j++) {
                            if ((valuePoints.size() - 1) >= j) {
                                xy.setStyle(Paint.Style.FILL);
                                xy.setColor(pointColors.get(j));
                                canvas.drawCircle(highlight.getXPx(), (float) valuePoints.get(j).y, 7, xy);
                                xy.setStyle(Paint.Style.STROKE);
                                xy.setColor(Color.WHITE);
                                canvas.drawCircle(highlight.getXPx(), (float) valuePoints.get(j).y
                                        , 8, xy);
                            }
                        }

                    }

                } else {
                    Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);

                    int entryIndex = dataSet.getEntryIndex(e);
                    if (e == null || entryIndex > dataSet.getCircleColorCountValue() * mAnimator.getPhaseX()) {
                        continue;
                    }
                    float[] pts = getMarkerPosition(highlight);
                    if (mViewPortHandler.isInBounds(pts[0], pts[1])) {
                        xy=new Paint();

                        xy.setColor(getAxisLeft().getGridColor());
                        xy.setStrokeWidth(getAxisLeft().getGridLineWidth());

                        LineStyle dataSet1 = ((LineData) mData).getDataSetByIndex(0);

                        // For a single series the dot's position comes straight from the
                        // highlight's x and y values.
                        MPPointD myPos = getTransformer(dataSet1.getAxisDependency())
                                .getPixelForValues(highlight.getX(),
                                        highlight.getY());
                        xy.setAntiAlias(true);
                        xy.setStrokeWidth(2);
                        xy.setStyle(Paint.Style.FILL);
                        xy.setColor(dataSet1.getColorCount());

                        // Radius 10 and filled only, with no white ring as in the multi-series
                        // case.
                        canvas.drawCircle((float)myPos.x, (float)myPos.y,10,xy);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the dots, even when drawing failed, so the base markers are painted on top.
        super.drawMarkers(canvas);
    }
    /**
     * Where the current gesture started; ACTION_MOVE compares against it.
     */
    PointF lastTouchPoint = new PointF();
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchPoint.x = event.getX();
                lastTouchPoint.y = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel counts: a press at x=100 moving to x=106 blocks the
                // parent, while pure vertical movement leaves the parent free to scroll.
                if (Math.abs(event.getX() - lastTouchPoint.x) > 5) {
                    getParent().requestDisallowInterceptTouchEvent(true);// 横向滑动时禁止父布局拦截触摸事件
                }
                break;
        }
        // Every event still reaches the base chart, so its own highlight and drag handling keep
        // working.
        return super.onTouchEvent(event);
    }


}
