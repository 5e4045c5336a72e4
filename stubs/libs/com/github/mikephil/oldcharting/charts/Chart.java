// Stand-in for the oldcharting fork's charts.Chart: the base view of every chart, with its data, x axis, animator,
// viewport, highlights, marker and listeners.
package com.github.mikephil.oldcharting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.animation.Easing;
import com.github.mikephil.oldcharting.components.Description;
import com.github.mikephil.oldcharting.components.IMarker;
import com.github.mikephil.oldcharting.components.Legend;
import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.data.ChartData;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.listener.ChartTouchListener;
import com.github.mikephil.oldcharting.listener.OnChartGestureListener;
import com.github.mikephil.oldcharting.renderer.DataRenderer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.selection.ChartSelectionListener;

public abstract class Chart extends ViewGroup {
    protected ChartData mData;
    protected Highlight[] mIndicesToHighlight;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected XAxis mXAxis;

    private Legend legend;
    private Description description;
    private IMarker marker;
    private boolean drawMarkers = true;
    private String noDataText = "No chart data available.";
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ChartSelectionListener selectionListener;
    private OnChartGestureListener gestureListener;
    private ChartTouchListener touchListener;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    protected final float[] extraOffsets = new float[4];

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mAnimator = new ChartAnimator(animation -> postInvalidate());
        mViewPortHandler = new ViewPortHandler();
        legend = new Legend();
        description = new Description();
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
        touchListener = new ChartTouchListener(this);
        createXAxis();
    }

    /** Creates the x axis. */
    public void createXAxis() {
        mXAxis = new XAxis();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(ChartData data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    public ChartData getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** The stand-in stops a drag where it ends, so deceleration has no effect. */
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    /**
     * The coefficient is ignored, so nothing is stored; the library keeps it, clamped to below 1.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTap;
    }

    public boolean isHighlightPerDragEnabled() {
        return false;
    }

    public void setOnChartValueSelectedListener(ChartSelectionListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = Utils.convertDpToPixel(left);
        extraOffsets[1] = Utils.convertDpToPixel(top);
        extraOffsets[2] = Utils.convertDpToPixel(right);
        extraOffsets[3] = Utils.convertDpToPixel(bottom);
    }

    public boolean isDrawMarkersEnabled() {
        return drawMarkers;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    public float[] getMarkerPosition(Highlight highlight) {
        return new float[]{highlight.getXPx(), highlight.getYPx()};
    }

    public void highlightValue(Highlight highlight) {
        highlightValue(highlight, false);
    }

    /** Highlights the value (none when null), telling the selection listener when asked. */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = highlight == null || mData == null ? null : mData.getEntryForHighlight(highlight);
        if (entry == null) {
            mIndicesToHighlight = null;
        } else {
            highlight.setY(entry.getY());
            highlight.setIndex(mData.getDataSetByIndex(highlight.getDataSetIndex()).getEntryIndex(entry));
            placeHighlight(highlight, entry);
            mIndicesToHighlight = new Highlight[]{highlight};
        }
        if (callListener && selectionListener != null) {
            if (valuesToHighlight()) selectionListener.onValueSelected(entry, highlight);
            else selectionListener.onNothingSelected();
        }
        invalidate();
    }

    /** Sets the pixel position the highlight is drawn at. */
    protected void placeHighlight(Highlight highlight, Entry entry) {
    }

    /** The highlight of the value at the touch point, or null. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Any touch gives null in this base class; the library's Chart asks its highlighter for
        // the value nearest the touch.
        return null;
    }

    /** Pans by dx, dy pixels; false when the chart does not pan. */
    public boolean drag(float dx, float dy) {
        return false;
    }

    /** Zooms by the factor around the point; false when the chart does not zoom. */
    public boolean scale(float factor, float x, float y) {
        return false;
    }

    public void doubleTapZoom(float x, float y) {
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        mAnimator.animateY(durationMillis, easing);
    }

    /** Takes up changed data: recomputes what depends on it and redraws. */
    public void notifyDataSetChanged() {
        if (mRenderer != null) mRenderer.initBuffers();
        invalidate();
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Draws the marker at each highlighted value. */
    protected void drawMarkers(Canvas canvas) {
        if (marker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry entry = mData.getEntryForHighlight(highlight);
            float[] pos = getMarkerPosition(highlight);
            if (entry == null || !mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, pos[0], pos[1]);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size goes to the viewport with no check that it is positive and bounded, and no data
        // refresh follows; the library performs both here.
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch off or no data, this falls back to View's own handling; the library's
        // bar-line chart returns false in both cases.
        if (!touchEnabled || mData == null) return super.onTouchEvent(event);
        return touchListener.onTouch(this, event);
    }
}
