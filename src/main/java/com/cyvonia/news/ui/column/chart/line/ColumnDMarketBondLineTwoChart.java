/*
 * Draws a colored dot on each line at the highlighted day, then the usual marker, and keeps
 * horizontal drags from being taken by the parent view. The dot heights come from per-series maps
 * of day offset to yield text, passed in through setMap. The raw lists passed to setData(List)
 * only decide whether dots are drawn and bound the per-series loop. The plotted points themselves
 * come from the LineData held by the base chart. Both setters must be called with series in the
 * same order as the chart's data sets, or the dots are skipped or taken from the wrong series.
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

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.cyvonia.news.bean.column.DmarketBondData;

import app.chart.dataset.LineStyle;

import app.chart.axis.LineAverageRenderer;

import com.github.mikephil.oldcharting.renderer.XAxisRenderer;

import app.chart.axis.LabelledXAxis;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ColumnDMarketBondLineTwoChart extends LineChart {
    /**
     * Raw per-series lists from setData(List); drawMarkers reads only whether this is null or
     * empty, and its size bounds the per-series loop.
     */
    private List data;
    private boolean leftVisible;
    private final List bufferList = new ArrayList<>();
    private final List auxList = new ArrayList<>();
    private final List pixelPoints = new ArrayList<>();
    private final List pointColors = new ArrayList<>();

    /**
     * One map per series, in the chart's data set order, from whole-day offset to yield text;
     * filled by setMap and read when drawing dots.
     */
    private List ytmMaps;
    /**
     * A new Paint is created on each dot pass, so no style carries over between draws.
     */
    private Paint paint;
    public ColumnDMarketBondLineTwoChart(Context context) {
        super(context);
    }

    public ColumnDMarketBondLineTwoChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColumnDMarketBondLineTwoChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public void setVolSelected(VolSelectedListener ctpSelectedListener) {
    }

    @Override
    protected void createXAxisRenderer() {
        // The x axis renderer is built against the left axis transformer, and pairs with the
        // LabelledXAxis created in createXAxis.
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }
    @Override
    public void createXAxis() {
        // ColumnDMarketBondLineTwoView casts getXAxis() to LabelledXAxis, so changing this type
        // makes that cast throw ClassCastException.
        mXAxis = new LabelledXAxis();
    }

    @Override
    protected void createRenderer() {
        mRenderer = new LineAverageRenderer(this, mAnimator, mViewPortHandler, getContext());
    }

    // Draws a dot on every line at the highlighted x position before the marker itself
    @Override
    protected void drawMarkers(Canvas canvas) {
        // Unless data is non-null and non-empty and mIndicesToHighlight is non-null, super.drawMarkers is skipped as well.
        if (data != null) {
            if (data.size() != 0 && mIndicesToHighlight != null){
                // A missing map key or mismatched list sizes throws into the catch below, so some
                // dots may be missing, but super.drawMarkers still runs.
                try {
                    for (int i = 0; i < mIndicesToHighlight.length; i++) {
                        Highlight h = mIndicesToHighlight[i];
                        // The data set is looked up by the highlight's data set index, and its
                        // circle-color count gates the drawing below.
                        LineStyle set = ((LineData) mData).getDataSetByIndex(h.getDataSetIndex());
                        // When getDataSetCount() exceeds 1, every series gets a white-ringed dot. Otherwise only
                        // series 0 gets one filled dot of radius 10.
                        if (((LineData) mData).getDataSetCount()>1){

                            Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                            int dataSetIndex = set.getEntryIndex(e);
                            // An entry is skipped while its index exceeds
                            // set.getCircleColorCountValue() scaled by the animator's x phase, so
                            // dots follow an x animation. For example, a count of 40 at phase 0.5
                            // skips indices above 20.
                            if (e != null && !(dataSetIndex > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {
                                float[] pts = getMarkerPosition(h);
                                // Dots are drawn only when the marker position lies inside the
                                // viewport, so a highlight scrolled out of view draws nothing.
                                if (mViewPortHandler.isInBounds(pts[0], pts[1])){
                                    // These lists are fields reused across highlights; clearing
                                    // them here keeps points and colors from an earlier highlight
                                    // out of this pass.
                                    auxList.clear();
                                    pixelPoints.clear();
                                    pointColors.clear();
                                    bufferList.clear();

                                    // Loops by data.size(), so data, ytmMaps and the chart's
                                    // series must have the same count and order. A series without
                                    // the highlighted day gives null and gets no dot.
                                    for (int j = 0; j < data.size(); j++) {
                                        // The key is the highlight x cast to long, which matches
                                        // the whole-day offsets setChartData uses as map keys; an
                                        // x of 12.0 looks up key 12.
                                        Object ytm = ((Map) ytmMaps.get(j)).get((long) h.getX());
                                        if (ytm == null) {
                                            continue;
                                        }
                                        // Float.parseFloat throws on non-numeric text, which ends
                                        // the whole highlight loop in the catch.
                                        pixelPoints.add(this.getTransformer(((LineData) mData).getDataSetByIndex(j).getAxisDependency()).getPixelForValues(h.getX(), Float.parseFloat((String) ytm)));
                                        // Color k lines up with point k because both lists grow
                                        // together, and a skipped series adds to neither.
                                        pointColors.add(((LineData) mData).getDataSetByIndex(j).getColorCount());
                                    }
                                    paint = new Paint();
                                    paint.setColor(getAxisLeft().getGridColor());
                                    paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                    paint.setAntiAlias(true);
                                    paint.setStrokeWidth(2);
                                    paint.setStyle(Paint.Style.FILL);
                                    for (int k = 0; k <pixelPoints.size() ; k++) {
                                        if (pixelPoints.size() -1 >=k){
                                            paint.setStyle(Paint.Style.FILL);
                                            paint.setColor((Integer) pointColors.get(k));
                                            // The x position comes from h.getXPx() and only y from the
                                            // transformed yield. The white stroke of radius 8 is
                                            // drawn after the radius-7 fill so the ring sits on
                                            // top.
                                            canvas.drawCircle(h.getXPx(), (float) ((MPPointD) pixelPoints.get(k)).y, 7, paint);
                                            paint.setStyle(Paint.Style.STROKE);
                                            paint.setColor(Color.WHITE);
                                            canvas.drawCircle(h.getXPx(), (float) ((MPPointD) pixelPoints.get(k)).y, 8, paint);
                                        }
                                    }
                                }
                            }
                        }else {
                            Entry e = ((LineData) mData).getEntryForHighlight(mIndicesToHighlight[i]);
                            int dataSetIndex = set.getEntryIndex(e);
                            if (e != null && !(dataSetIndex > set.getCircleColorCountValue() * mAnimator.getPhaseX())) {
                                float[] pts = getMarkerPosition(h);
                                if (mViewPortHandler.isInBounds(pts[0], pts[1])){
                                    // A day missing from the first map gives null here, and
                                    // Float.parseFloat(null) throws, so the single dot is dropped
                                    // through the catch.
                                    float y = Float.parseFloat((String) ((Map) ytmMaps.get(0)).get((long) h.getX()));
                                    paint = new Paint();
                                    paint.setColor(getAxisLeft().getGridColor());
                                    paint.setStrokeWidth(getAxisLeft().getGridLineWidth());
                                    LineStyle lineStyle = ((LineData) mData).getDataSetByIndex(0);
                                    MPPointD pd = this.getTransformer(lineStyle.getAxisDependency()).getPixelForValues(h.getX(), y);
                                    paint.setAntiAlias(true);
                                    paint.setStrokeWidth(2);
                                    paint.setStyle(Paint.Style.FILL);
                                    paint.setColor(lineStyle.getColorCount());
                                    // Unlike the multi-series branch, the x position here comes
                                    // from the transformed point, not from h.getXPx().
                                    canvas.drawCircle((float) pd.x,(float) pd.y, 10, paint);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the dots, so the marker view is painted over them.
                super.drawMarkers(canvas);
            }
        }
    }

    /**
     * The down position of the current gesture, which each ACTION_MOVE is compared against.
     */
    PointF touchDownPoint = new PointF();


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownPoint.x = event.getX();
                touchDownPoint.y = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                Log.i("getScrollX ", getScrollX() + "");
                // Only horizontal travel counts. A move from x 100 to 106 is 6 px, past the 5 px
                // limit, so the parent stops intercepting for the rest of the gesture.
                // Vertical-only movement leaves interception to the parent.
                if (Math.abs(event.getX() - touchDownPoint.x) > 5) { //判断在 x轴的滑动距离
                    getParent().requestDisallowInterceptTouchEvent(true);//请求parent不拦截
                }
                break;
        }
        // Every event still reaches the base chart, so its own drag and highlight handling keeps
        // working.
        return super.onTouchEvent(event);
    }

    /**
     * This overload takes raw lists; a LineData argument still resolves to the base chart's
     * setData, which holds the plotted series.
     */
    public void setData(List<List<DmarketBondData>> data){
        this.data = data;
    }

    public void setLeftVisible(boolean leftVisible){
        this.leftVisible = leftVisible;
    }

    /**
     * The map order must match the data set order in the chart's LineData, since drawMarkers
     * indexes both by the same j.
     */
    public void setMap(List<Map<Long, String>> ytmMaps) {
        this.ytmMaps = ytmMaps;
    }


    public interface VolSelectedListener{
    }

}
