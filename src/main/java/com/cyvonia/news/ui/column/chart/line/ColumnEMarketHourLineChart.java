/*
 * A LineChart subclass that swaps in a LabelledXAxis, an XAxisRenderer bound to the left-axis
 * transformer, and a LineAverageRenderer. It draws its own highlight dots before the library's
 * markers. It takes three separate inputs: the chart's LineData, a per-series list through
 * setData, and per-series value maps through setMap. With one data set the dot comes from the
 * highlight itself. With several, each series' y is read from its map at the highlighted x, so the
 * list, the maps and the data sets must line up index by index.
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
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.cyvonia.news.bean.SeriesData;

import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import app.chart.axis.LabelledXAxis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.chart.axis.LineAverageRenderer;

/**
 * 分时线
 */
public class ColumnEMarketHourLineChart extends LineChart{

    PointF touchPoint = new PointF();

    private List data;
    private boolean leftVisible;
    private final List tempEntries = new ArrayList<>();
    private final List tempValues = new ArrayList<>();
    private Paint paint;
    private final List pixelPoints = new ArrayList<>();
    private final List pointColors = new ArrayList<>();
    /**
     * One map per series, from an x value to a value string that may end in %. drawMarkers reads
     * it at the same index as the data sets.
     */
    private List mapList;
    private long mapKey;

    public void setMap(List<Map<Long, String>> map) {
        mapList = map;
    }

    public void setMap(long key) {
        mapKey = key;
    }

    public ColumnEMarketHourLineChart(Context context) {
        super(context);
    }

    public ColumnEMarketHourLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnEMarketHourLineChart(Context context, AttributeSet attrs,
                                int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void createXAxis() {
        // 覆盖为自定义的 X 轴
        mXAxis = new LabelledXAxis();
    }


    @Override
    protected void createXAxisRenderer() {
        // X labels are placed using the left axis transformer.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    @Override
    protected void createRenderer() {
        mRenderer = new LineAverageRenderer(this, mAnimator, mViewPortHandler, getContext());
    }

    /**
     * Nothing is drawn unless setData was given a non-empty list and there are highlights. Any
     * exception is printed and skips the remaining dots, but super.drawMarkers still runs.
     */
    @Override
    protected void drawMarkers(Canvas c) {
        // 绘制高亮状态
        if(data == null || data.size() == 0 || mIndicesToHighlight == null) return;
        try {
        for (int i = 0; i < mIndicesToHighlight.length; i++) {
            Highlight highlight = mIndicesToHighlight[i];
            app.chart.dataset.LineStyle set = ((LineData) mData).getDataSetByIndex(highlight.getDataSetIndex());
            // With one data set the dot sits at the highlight's own x and y. It is drawn with
            // radius 10 in the first set's colour.
            if (((LineData) mData).getDataSetCount() <= 1) {
                Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                int x = set.getEntryIndex(e);
                // Entries whose index exceeds getCircleColorCountValue() scaled by the animator's
                // X phase get no dot. With a value of 100 and a phase of 0.5, only indices up to
                // 50 qualify.
                if (e != null && !(x > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {
                    final float[] pts = getMarkerPosition(highlight);
                    // 防止触摸越界不显示点
                    if (mViewPortHandler.isInBounds(pts[0], pts[1])) {
                        app.chart.dataset.LineStyle firstSet = ((LineData) mData).getDataSetByIndex(0);
                        MPPointD pix = getTransformer(firstSet.getAxisDependency()).getPixelForValues(highlight.getX(), highlight.getY());
                        paint = new Paint();
                        paint.setColor(getAxisLeft().getGridColor());
                        paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        paint.setAntiAlias(true);//抗锯齿
                        paint.setStrokeWidth(2f);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(firstSet.getColorCount());
                        c.drawCircle((float) pix.x, (float) pix.y, 10f, paint);
                    }
                }
            } else {
                Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                int x = set.getEntryIndex(e);
                // The same index and phase check as the single-set branch gates the multi-series
                // dots.
                if (e != null && !(x > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {
                    final float[] pts = getMarkerPosition(highlight);
                    // 防止触摸越界不显示点
                    if (mViewPortHandler.isInBounds(pts[0], pts[1])) {
                        int mhighLightCircleRadius = 7;
                        tempValues.clear();
                        pixelPoints.clear();
                        pointColors.clear();
                        tempEntries.clear();

                        // Each series' y comes from its map at the highlight's x cast to long,
                        // with % stripped, so "12.5%" gives 12.5. A missing key yields null and
                        // makes this line throw.
                        for (int j = 0; j < data.size(); j++) {
                            pixelPoints.add(getTransformer(((LineData) mData).getDataSetByIndex(j).getAxisDependency()).getPixelForValues(highlight.getX(), Float.parseFloat(((String) ((Map) mapList.get(j)).get((long) highlight.getX())).replace("%", ""))));
                            pointColors.add(((LineData) mData).getDataSetByIndex(j).getColorCount());
                        }
                        paint = new Paint();
                        paint.setColor(getAxisLeft().getGridColor());
                        paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                        paint.setAntiAlias(true);//抗锯齿
                        paint.setStrokeWidth(2f);
                        paint.setStyle(Paint.Style.FILL);
                           // Dots share the highlight's pixel x. Each is filled with its series
                           // colour at radius 7 and then ringed in white at radius 8.
                           for (int j = 0; j < pixelPoints.size(); j++) {
                                   if (pixelPoints.size() -1 >= j) {
                                       paint.setStyle(Paint.Style.FILL);
                                       paint.setColor((int) pointColors.get(j));
                                       c.drawCircle(highlight.getXPx(), (float) ((MPPointD)pixelPoints.get(j)).y, mhighLightCircleRadius, paint);
                                       paint.setStyle(Paint.Style.STROKE);
                                       paint.setColor(Color.WHITE);
                                       c.drawCircle(highlight.getXPx(), (float) ((MPPointD)pixelPoints.get(j)).y, mhighLightCircleRadius + 1f, paint);
                                   }
                           }
                      }
                }
            }
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.drawMarkers(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Only the size of this list is read, as the gate and loop bound in drawMarkers. It does not
     * become the chart's LineData.
     */
    public void setData(List<List<SeriesData>> data) {
        this.data = data;
    }

    public void setLeftVisible(boolean visible) {
        leftVisible = visible;
    }

    public void setVolSelected(VolSelectListener listener) {

    }

    public interface VolSelectListener {

    }
}
