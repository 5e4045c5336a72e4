// Stand-in for the oldcharting fork's charts.BarLineChartBase: a chart with x and two y axes, zoom and pan.
package com.github.mikephil.oldcharting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.DataSet;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.oldcharting.renderer.XAxisRenderer;
import com.github.mikephil.oldcharting.renderer.YAxisRenderer;
import com.github.mikephil.oldcharting.utils.MPPointD;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;

import app.chart.dataset.DataSetBase;

public abstract class BarLineChartBase extends Chart implements BarLineScatterCandleBubbleDataProvider {
    protected YAxis axisLeft;
    protected YAxis axisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer rightTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected YAxisRenderer leftAxisRenderer;
    protected YAxisRenderer rightAxisRenderer;

    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoom = true;
    private boolean highlightPerDrag = true;
    private boolean autoScaleMinMax;
    private boolean drawBorders;
    private boolean drawGridBackground;
    private final Paint borderPaint = new Paint();
    private final Paint gridBackgroundPaint = new Paint();
    private int maxVisibleCount = 100;
    private float maxHighlightDistance = Utils.convertDpToPixel(500f);
    private float[] viewPortOffsets;
    private float visibleXRangeMax;
    private float visibleXRangeMin;

    {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        gridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        rightTransformer = new Transformer(mViewPortHandler);
        leftAxisRenderer = new YAxisRenderer(mViewPortHandler, axisLeft, mLeftAxisTransformer);
        rightAxisRenderer = new YAxisRenderer(mViewPortHandler, axisRight, rightTransformer);
        createXAxisRenderer();
        createRenderer();
    }

    /** Creates the x axis renderer. */
    protected void createXAxisRenderer() {
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    }

    /** Creates the data renderer. */
    protected abstract void createRenderer();

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    @Override
    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : rightTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // Always false here; the library returns the y axis's own inverted flag, so an inverted
        // axis has no effect in this code.
        return false;
    }

    @Override
    public float getLowestVisibleX() {
        return Math.max(mXAxis.getAxisMinimum(), (float) mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom()).x);
    }

    @Override
    public float getHighestVisibleX() {
        return Math.min(mXAxis.getAxisMaximum(), (float) mLeftAxisTransformer.getValuesByTouchPoint(mViewPortHandler.contentRight(), mViewPortHandler.contentBottom()).x);
    }

    public YAxisRenderer getRendererRightYAxis() {
        return rightAxisRenderer;
    }

    public void setRendererRightYAxis(YAxisRenderer renderer) {
        rightAxisRenderer = renderer;
    }

    /** Fixed space (pixels) between the view's edges and the content. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        viewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** The chart shows at most max and at least min x units at a time. */
    public void setVisibleXRange(float max, float min) {
        setVisibleXRangeMaximum(Math.max(max, min));
        setVisibleXRangeMinimum(Math.min(max, min));
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMax = range;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float range) {
        visibleXRangeMin = range;
        invalidate();
    }

    /** Pans so that x is the leftmost value in view. */
    public void moveViewToX(float x) {
        post(() -> {
            prepare();
            float[] pt = {x, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
            matrix.postTranslate(mViewPortHandler.contentLeft() - pt[0], 0f);
            mViewPortHandler.refresh(matrix, this, true);
        });
    }

    /** Zooms by scaleX, scaleY around the pixel point x, y. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
        matrix.postScale(scaleX, scaleY, x - mViewPortHandler.contentLeft(), y - mViewPortHandler.contentBottom());
        mViewPortHandler.refresh(matrix, this, true);
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        autoScaleMinMax = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** Values are drawn only while fewer entries than this are in view. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    /** How far (dp) from a value a touch may be and still highlight it. */
    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = Utils.convertDpToPixel(distance);
    }

    /** Pinch zoom scales both axes alike; the stand-in scales each enabled axis by the pinch. */
    public void setPinchZoom(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDrag = enabled;
    }

    @Override
    public boolean isHighlightPerDragEnabled() {
        return highlightPerDrag;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    /** Pans while zoomed in; a chart shown whole does not pan (a drag then highlights, when enabled). */
    @Override
    public boolean drag(float dx, float dy) {
        if (!dragEnabled || mViewPortHandler.getScaleX() <= 1f && mViewPortHandler.getScaleY() <= 1f) return false;
        Matrix matrix = new Matrix(mViewPortHandler.getMatrixTouch());
        matrix.postTranslate(dx, dy);
        mViewPortHandler.refresh(matrix, this, true);
        return true;
    }

    @Override
    public boolean scale(float factor, float x, float y) {
        if (!scaleXEnabled && !scaleYEnabled) return false;
        zoom(scaleXEnabled ? factor : 1f, scaleYEnabled ? factor : 1f, x, y);
        return true;
    }

    @Override
    public void doubleTapZoom(float x, float y) {
        if (doubleTapToZoom) scale(1.4f, x, y);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDistance = maxHighlightDistance;
        for (int k = 0; k < mData.getDataSetCount(); k++) {
            DataSetBase set = mData.getDataSetByIndex(k);
            if (!set.isHighlightEnabled() || set.getCircleColorCountValue() == 0) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            float xValue = (float) trans.getValuesByTouchPoint(x, y).x;
            Entry e = set.getEntryByRounding(xValue, Float.NaN, DataSet.Rounding.CLOSEST);
            if (e == null) continue;
            MPPointD px = trans.getPixelForValues(e.getX(), Float.isNaN(e.getY()) ? 0f : e.getY());
            float distance = (float) Math.hypot(px.x - x, Float.isNaN(e.getY()) ? 0 : px.y - y);
            if (distance <= bestDistance) {
                bestDistance = distance;
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, k, set.getAxisDependency());
            }
        }
        return best;
    }

    @Override
    protected void placeHighlight(Highlight highlight, Entry entry) {
        DataSetBase set = mData.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return;
        highlight.setAxis(set.getAxisDependency());
        MPPointD px = getTransformer(set.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY() * mAnimator.getPhaseY());
        highlight.setDraw((float) px.x, (float) px.y);
    }

    /** The x range of the data, widened where bars need room. */
    protected float[] xRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    /** Computes the axis ranges, the content rectangle and the value-to-pixel mappings. */
    protected void prepare() {
        if (mData == null) return;
        float[] x = xRange();
        if (mData.getEntryCount() == 0) x = new float[]{0f, 1f};
        mXAxis.calculate(x[0], x[1]);
        calculateYAxes(1f, 0f);
        calculateOffsets();
        prepareMatrices();
        if (autoScaleMinMax) {
            calculateYAxes(getLowestVisibleX(), getHighestVisibleX());
            prepareMatrices();
        }
        mXAxisRenderer.computeAxis(getLowestVisibleX(), getHighestVisibleX());
    }

    private void calculateYAxes(float fromX, float toX) {
        float leftMin = mData.getYMin(YAxis.AxisDependency.LEFT, fromX, toX), leftMax = mData.getYMax(YAxis.AxisDependency.LEFT, fromX, toX);
        float rightMin = mData.getYMin(YAxis.AxisDependency.RIGHT, fromX, toX), rightMax = mData.getYMax(YAxis.AxisDependency.RIGHT, fromX, toX);
        if (leftMin > leftMax) {
            leftMin = rightMin;
            leftMax = rightMax;
        }
        if (rightMin > rightMax) {
            rightMin = leftMin;
            rightMax = leftMax;
        }
        if (leftMin > leftMax) {
            leftMin = rightMin = 0f;
            leftMax = rightMax = 1f;
        }
        axisLeft.calculate(leftMin, leftMax);
        axisRight.calculate(rightMin, rightMax);
    }

    private void calculateOffsets() {
        if (viewPortOffsets != null) {
            mViewPortHandler.restrainViewPort(viewPortOffsets[0], viewPortOffsets[1], viewPortOffsets[2], viewPortOffsets[3]);
            return;
        }
        float min = Utils.convertDpToPixel(10f);
        mViewPortHandler.restrainViewPort(Math.max(min, leftAxisRenderer.getRequiredWidth()) + extraOffsets[0], min + extraOffsets[1],
                Math.max(min, rightAxisRenderer.getRequiredWidth()) + extraOffsets[2], Math.max(min, mXAxisRenderer.getLabelHeight()) + extraOffsets[3]);
    }

    private void prepareMatrices() {
        float xRange = mXAxis.getAxisRange();
        rightTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), xRange, axisRight.getAxisRange(), axisRight.getAxisMinimum());
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), xRange, axisLeft.getAxisRange(), axisLeft.getAxisMinimum());
        // Both offsets are prepared as not inverted; the library passes each y axis's isInverted()
        // value here.
        rightTransformer.prepareMatrixOffset(false);
        mLeftAxisTransformer.prepareMatrixOffset(false);
        mViewPortHandler.setMinimumScaleX(visibleXRangeMax > 0 ? xRange / visibleXRangeMax : 1f);
        mViewPortHandler.setMaximumScaleX(visibleXRangeMin > 0 ? xRange / visibleXRangeMin : 0f);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        prepare();
        if (drawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), gridBackgroundPaint);
        if (drawBorders) canvas.drawRect(mViewPortHandler.getContentRect(), borderPaint);
        mXAxisRenderer.renderGridLines(canvas);
        leftAxisRenderer.renderGridLines(canvas);
        rightAxisRenderer.renderGridLines(canvas);
        if (axisLeft.isDrawLimitLinesBehindData()) leftAxisRenderer.renderLimitLines(canvas);
        if (axisRight.isDrawLimitLinesBehindData()) rightAxisRenderer.renderLimitLines(canvas);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        canvas.restoreToCount(save);
        mRenderer.drawExtremes(canvas);
        mXAxisRenderer.renderAxisLine(canvas);
        leftAxisRenderer.renderAxisLine(canvas);
        rightAxisRenderer.renderAxisLine(canvas);
        if (!axisLeft.isDrawLimitLinesBehindData()) leftAxisRenderer.renderLimitLines(canvas);
        if (!axisRight.isDrawLimitLinesBehindData()) rightAxisRenderer.renderLimitLines(canvas);
        mXAxisRenderer.renderAxisLabels(canvas);
        leftAxisRenderer.renderAxisLabels(canvas);
        rightAxisRenderer.renderAxisLabels(canvas);
        if (mData.getEntryCount() < maxVisibleCount * mViewPortHandler.getScaleX()) mRenderer.drawValues(canvas);
        // The legend and the description are never drawn here, though the library's chart renders
        // both as part of its draw pass.
        drawMarkers(canvas);
    }
}
