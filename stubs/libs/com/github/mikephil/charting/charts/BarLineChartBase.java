// Stand-in for MPAndroidChart 3.1's charts.BarLineChartBase: a chart with x and y axes; tap to select the nearest
// value, drag to pan and pinch to zoom where enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawGridBackground;
    private float minScaleX = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectAt(e.getX());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The vertical distance dy is dropped, so a drag only pans along x; MPAndroidChart
                // also pans y once the y axis is zoomed.
                mViewPortHandler.postTranslateScale(-dx, 1f, 0f);
                invalidate();
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleXEnabled) return false;
                mViewPortHandler.postTranslateScale(0f, detector.getScaleFactor(), detector.getFocusX());
                invalidate();
                return true;
            }
        });
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * The axis argument is ignored, so the left transformer comes back for either side;
     * MPAndroidChart returns a separate right-axis transformer when asked for the right axis.
     */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mLeftAxisTransformer;
    }

    /**
     * Only the left axis is read here, while MPAndroidChart takes the larger maximum of the left
     * and right axes.
     */
    public float getYChartMax() {
        return mAxisLeft.getAxisMaximum();
    }

    /**
     * Only the left axis is read here, while MPAndroidChart takes the smaller minimum of the left
     * and right axes.
     */
    public float getYChartMin() {
        return mAxisLeft.getAxisMinimum();
    }

    /** The chart shows at most 1 / scaleX of the x range; y is never zoomed. */
    public void setScaleMinima(float scaleX, float scaleY) {
        minScaleX = scaleX;
        mViewPortHandler.setMinimumScaleX(scaleX);
    }

    /** Pinching zooms only the x axis, the one axis the stand-in zooms. */
    public void setPinchZoom(boolean enabled) {
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** A double tap does nothing in the stand-in, whether or not it may zoom. */
    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The x range of the data. */
    protected float[] xRange() {
        float[] r = mData.getRanges();
        return new float[]{r[0], r[1]};
    }

    private void selectAt(float x) {
        if (mData == null) return;
        float value = mLeftAxisTransformer.xValueAt(x);
        Entry best = null;
        int bestSet = -1;
        for (int k = 0; k < mData.getDataSets().size(); k++) {
            IDataSet set = mData.getDataSets().get(k);
            if (!set.isVisible()) continue;
            for (Entry e : set.getEntries()) {
                if (best == null || Math.abs(e.getX() - value) < Math.abs(best.getX() - value)) {
                    best = e;
                    bestSet = k;
                }
            }
        }
        highlight(best == null ? null : new Highlight(best.getX(), best.getY(), bestSet), best);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestures.onTouchEvent(event);
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) return;
        float[] x = xRange();
        float[] r = mData.getRanges();
        mXAxis.calculate(x[0], x[1]);
        mAxisLeft.calculate(Math.min(r[2], 0f), r[3]);
        paint.setTextSize(mAxisLeft.getTextSize());
        float left = mExtraLeftOffset + (mAxisLeft.isEnabled() ? labelWidth(mAxisLeft) + 12f : 12f);
        float bottom = getHeight() - mXAxis.getTextSize() * 2f;
        mViewPortHandler.setContent(left, mAxisLeft.getTextSize(), getWidth() - mExtraRightOffset - 12f, bottom);
        mViewPortHandler.setMinimumScaleX(minScaleX);
        mLeftAxisTransformer.prepare(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mViewPortHandler.getContentRect(), paint);
        }
        // Only the left and x axes are drawn and the right axis never is, whereas MPAndroidChart
        // draws the right axis too while it is enabled, which is its default.
        drawAxis(canvas, mAxisLeft, false);
        drawAxis(canvas, mXAxis, true);
        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (mIndicesToHighlight != null) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
    }

    private float labelWidth(AxisBase axis) {
        float width = 0;
        for (float v : axis.entries) width = Math.max(width, paint.measureText(axis.getLabel(v)));
        return width;
    }

    /** Grid lines, axis line and labels of the x axis (below the content) or the left axis. */
    private void drawAxis(Canvas canvas, AxisBase axis, boolean isX) {
        if (!axis.isEnabled()) return;
        android.graphics.RectF content = mViewPortHandler.getContentRect();
        paint.setTextSize(axis.getTextSize());
        paint.setTextAlign(isX ? Paint.Align.CENTER : Paint.Align.RIGHT);
        for (float v : axis.entries) {
            float[] pt = {isX ? v : 0f, isX ? 0f : v};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            if (isX && (pt[0] < content.left - 1 || pt[0] > content.right + 1)) continue;
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                paint.setPathEffect(axis.getGridDash());
                if (isX) canvas.drawLine(pt[0], content.top, pt[0], content.bottom, paint);
                else canvas.drawLine(content.left, pt[1], content.right, pt[1], paint);
                paint.setPathEffect(null);
            }
            paint.setColor(axis.getTextColor());
            String label = axis.getLabel(v);
            // X labels always go below the content here; MPAndroidChart's x axis puts them on top
            // by default.
            if (isX) canvas.drawText(label, pt[0], content.bottom + axis.getTextSize() * 1.3f, paint);
            else canvas.drawText(label, content.left - 6f, pt[1] + axis.getTextSize() / 3f, paint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getGridColor());
            if (isX) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
            else canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (!isX && ((YAxis) axis).isDrawZeroLineEnabled()) {
            float[] zero = {0f, 0f};
            mLeftAxisTransformer.pointValuesToPixel(zero);
            paint.setColor(Color.GRAY);
            canvas.drawLine(content.left, zero[1], content.right, zero[1], paint);
        }
    }
}
