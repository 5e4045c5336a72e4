/*
 * Draws several bond price series as one line chart, using a labelled X axis and a custom line
 * renderer, and on each highlight draws one coloured dot per series at the highlighted day. The
 * owning view first passes in the raw series with setData. Once parsing finishes, it passes one
 * map per series from day offset to price text with setMap. drawMarkers reads both and converts
 * each map value to pixels through the transformer of the matching data set. Because of that,
 * positions in the raw series list, the map list and the LineData data sets must line up. Touch
 * handling stops a scrolling parent from taking horizontal drags.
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

import app.chart.axis.LabelledXAxis;

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.stockChart.BarBottomMarkerView;
import com.github.mikephil.oldcharting.stockChart.LeftMarkerView;
import com.github.mikephil.oldcharting.stockChart.TimeRightMarkerView;
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.cyvonia.news.bean.column.DmarketBondData;

import app.chart.dataset.DataSetBase;
import app.chart.dataset.LineStyle;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

public class ColumnDMarketBondLineOneChart extends LineChart {

    private BarBottomMarkerView bottomMarkerView;
    private LeftMarkerView leftMarkerView;
    private TimeRightMarkerView rightMarkerView;

    public ColumnDMarketBondLineOneChart(Context context) {
        super(context);
    }

    public ColumnDMarketBondLineOneChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnDMarketBondLineOneChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Swaps in a LabelledXAxis; the owning view casts getXAxis() to that type, so this override
     * and that cast must stay in step.
     */
    @Override
    public void createXAxis() {
        mXAxis = new LabelledXAxis();
    }

    @Override
    protected void createXAxisRenderer() {
        // The X axis renderer is built with the left axis transformer, even though the owning view
        // plots every data set against the right axis.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void createRenderer() {
        mRenderer = new app.chart.axis.StatsLineRenderer(this, mAnimator, mViewPortHandler, getContext());
    }

    public interface VolSelectListener {
    }

    public void setVolSelected(VolSelectListener volSelected) {
    }

    private TimeLineData markerListener;

    //设置十字线的标记视图及联动图表
    public void setMarkers(LeftMarkerView leftMarkerView, TimeRightMarkerView rightMarkerView, BarBottomMarkerView bottomMarkerView, TimeLineData timeLineteam, LineChart chartLeft) {
        this.leftMarkerView = leftMarkerView;
        this.rightMarkerView = rightMarkerView;
        this.bottomMarkerView = bottomMarkerView;
        this.markerListener = timeLineteam;
        this.linkedChart = chartLeft;
    }

    private LineChart linkedChart;

    /**
     * Raw series list from setData. drawMarkers checks it for null or emptiness and uses its size
     * as the number of dots per highlight, so it must not be longer than valueMaps or the data set
     * list.
     */
    private List chartData;
    /**
     * One map per series from day offset (the X value) to price text, set by setMap after the
     * background parse; it stays null until then.
     */
    private List valueMaps;
    private final List valueCache = new ArrayList();
    private final List lineDatas = new ArrayList();
    /**
     * Line colour of each series, index-aligned with drawPoints and rebuilt for every highlight.
     */
    private final List pointsCache = new ArrayList();
    private Paint paint;
    /**
     * Pixel position of each series' value on the highlighted day, rebuilt for every highlight and
     * read back when the dots are drawn.
     */
    private final List<MPPointD> drawPoints = new ArrayList<>();

    @Override
    protected void drawMarkers(Canvas canvas) {
        // This returns before super.drawMarkers, so nothing in this method or super.drawMarkers draws for a frame with
        // no series data or no highlights.
        if (chartData == null || chartData.size() == 0 || mIndicesToHighlight == null) {
            return;
        }

        // Any failure inside is printed and abandons the remaining highlights for this frame, but
        // super.drawMarkers below still runs. Examples are a series with no value on the
        // highlighted day, where the map lookup returns null, or a price that does not parse.
        try {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {
                Highlight highlight = mIndicesToHighlight[i];
                LineStyle lineDataSet = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
                // With more than one data set every series gets a dot; with a single one only
                // series 0 is drawn.
                if (((LineData) mData).getDataSetCount() > 1) {
                    Entry entry = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    // 获取当前lineIndex条线上当前点的索引
                    int valueIndex = lineDataSet.getEntryIndex(entry);
                    // Dots appear only when the entry index is within getCircleColorCountValue()
                    // scaled by the animator's X phase. For example, at phase 0.5 with a count of
                    // 100, only indices up to 50 qualify during an X animation.
                    if (entry != null && valueIndex <= (lineDataSet.getCircleColorCountValue()) * mAnimator.getPhaseX()) {
                        float[] pts = getMarkerPosition(highlight);
                        // getMarkerPosition gives the highlight's pixel position, and no dots are
                        // drawn when that position lies outside the content rect.
                        if (mViewPortHandler.isInBounds(pts[0], pts[1])) {
                            // The shared lists are cleared per highlight so that points and
                            // colours from an earlier highlight or frame are not drawn again.
                            lineDatas.clear();
                            drawPoints.clear();
                            pointsCache.clear();
                            valueCache.clear();
                            for (int j = 0; j < chartData.size(); j++) {
                                // The Y pixel comes from each series' own map value for the same
                                // day, not from the highlighted entry, so each dot sits on its own
                                // line; a value of "3.25%" becomes 3.25 before conversion.
                                drawPoints.add(getTransformer(((DataSetBase) ((LineData) mData).getDataSetByIndex(j)).getAxisDependency()).getPixelForValues(highlight.getX(), Float.parseFloat(((Map<Long, String>) valueMaps.get(j)).get((long) highlight.getX()).replace("%", ""))));
                                // 记录每条线的颜色
                                pointsCache.add(((DataSetBase) ((LineData) mData).getDataSetByIndex(j)).getColorCount());
                            }
                            paint = new Paint();
                            paint.setColor(getAxisLeft().getGridColor());//线颜色
                            paint.setStrokeWidth(getAxisLeft().getGridLineWidth());//设置线条宽度
                            // 绘制高亮点覆盖
                            paint.setAntiAlias(true);//抗锯齿，让线条更光滑清楚，但是花的时间更多
                            // Width 2 only affects the white ring drawn in STROKE style below.
                            paint.setStrokeWidth(2);
                            paint.setStyle(Paint.Style.FILL);
                            for (int i1 = 0; i1 < drawPoints.size(); i1++) {
                                if (drawPoints.size() - 1 >= i1) {
                                    paint.setStyle(Paint.Style.FILL);
                                    paint.setColor((int) pointsCache.get(i1));// 将点的颜色设置成对应线条的颜色
                                    // Each dot is a filled 7 px circle in the series colour at the
                                    // highlight's X pixel, followed by an 8 px white ring around
                                    // it.
                                    canvas.drawCircle(highlight.getXPx(), (float) drawPoints.get(i1).y, 7f, paint);
                                    paint.setStyle(Paint.Style.STROKE);
                                    paint.setColor(Color.WHITE);// 将点的颜色设置成白色
                                    //设置点的边框色
                                    canvas.drawCircle(highlight.getXPx(), (float) drawPoints.get(i1).y, 8f, paint);
                                }
                            }
                        }
                    }
                } else {
                    Entry entry = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                    // 获取当前lineindex条线上当前点的索引
                    int valueIndex = lineDataSet.getEntryIndex(entry);
                    if (entry != null && valueIndex <= (lineDataSet.getCircleColorCountValue()) * mAnimator.getPhaseX()) {
                        float[] pixels = getMarkerPosition(highlight);
                        if (mViewPortHandler.isInBounds(pixels[0], pixels[1])) {
                            // Here the text is parsed without stripping a percent sign, and both X
                            // and Y of the dot come from the converted point.
                            float pts = Float.parseFloat(((Map<Long, String>) valueMaps.get(0)).get((long) highlight.getX()));
                            paint = new Paint();
                            paint.setColor(getAxisLeft().getGridColor());//线颜色
                            paint.setStrokeWidth(getAxisLeft().getGridLineWidth());//设置线条宽度
                            LineStyle iLineDataSet = ((LineData) mData).getDataSetByIndex(0);
                            MPPointD dd = getTransformer(iLineDataSet.getAxisDependency()).getPixelForValues(highlight.getX(), pts);
                            // 绘制高亮点覆盖
                            paint.setAntiAlias(true);//抗锯齿，让线条更光滑清楚，但是花的时间更多
                            paint.setStrokeWidth(2);
                            paint.setStyle(Paint.Style.FILL);
                            paint.setColor(iLineDataSet.getColorCount());// 将点的颜色设置成对应线条的颜色
                            // Single-series highlight: one filled 10 px circle in the line colour,
                            // with no ring.
                            canvas.drawCircle((float) dd.x, (float) dd.y, 10f, paint);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dots above are drawn first, so anything super.drawMarkers draws lands on top of them.
        super.drawMarkers(canvas);
    }

    PointF touchDownPoint = new PointF();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press position is kept so later MOVE events can measure horizontal travel
                // from it.
                touchDownPoint.x = event.getX();
                touchDownPoint.y = event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX ", getScrollX() + "");
                // Only X travel is compared, so a mostly vertical drag still leaves the parent
                // free to intercept the gesture.
                if (Math.abs(event.getX() - touchDownPoint.x) > 5) {
                    //横向移动超过5像素时禁止父View拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // The event always goes on to LineChart's own handling; this method only affects whether
        // the parent may intercept it.
        return super.onTouchEvent(event);
    }

    private boolean leftVisible;

    /**
     * Only stores the flag; the owning view's touch listener sets it on press, move and release.
     */
    public void setLeftVisible(boolean enabled) {
        leftVisible = enabled;
    }

    public void setData(List<List<DmarketBondData>> allContractData) {
        this.chartData = allContractData;
    }

    /**
     * Each map must sit at the same index as its data set, because drawMarkers pairs
     * valueMaps.get(j) with getDataSetByIndex(j).
     */
    public void setMap(List<Map<Long, String>> traceMaps) {
        this.valueMaps = traceMaps;
    }
}
