// Stand-in for the oldcharting fork's charts.Chart: the base view of every chart, with its data, x axis, animator,
// viewport, highlights, marker and listeners. The one-letter members are the fork's names as its callers use them:
// b data, D highlights, i x axis, r renderer, t viewport, u animator; t() creates the x axis, m(Canvas) draws the
// marker, o(x, y) finds the highlight at a touch point, p(h) its drawn position, q(h) / r(h, callListener)
// highlight, v() markers on, E() something highlighted, g / h animate x / y, y() data changed, j() clear.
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
    protected ChartData b;
    protected Highlight[] D;
    protected ViewPortHandler t;
    protected ChartAnimator u;
    protected DataRenderer r;
    protected XAxis i;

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
        u = new ChartAnimator(animation -> postInvalidate());
        t = new ViewPortHandler();
        legend = new Legend();
        description = new Description();
        infoPaint.setColor(Color.rgb(247, 189, 51));
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(Utils.convertDpToPixel(12f));
        touchListener = new ChartTouchListener(this);
        t();
    }

    /** Creates the x axis. */
    public void t() {
        i = new XAxis();
    }

    public XAxis getXAxis() {
        return i;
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
        b = data;
        D = null;
        y();
    }

    public ChartData getData() {
        return b;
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
        return t;
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    /** Extra space around the chart, in dp. */
    public void B(float left, float top, float right, float bottom) {
        extraOffsets[0] = Utils.convertDpToPixel(left);
        extraOffsets[1] = Utils.convertDpToPixel(top);
        extraOffsets[2] = Utils.convertDpToPixel(right);
        extraOffsets[3] = Utils.convertDpToPixel(bottom);
    }

    public boolean v() {
        return drawMarkers;
    }

    public boolean E() {
        return D != null && D.length > 0 && D[0] != null;
    }

    public float[] p(Highlight highlight) {
        return new float[]{highlight.getXPx(), highlight.getYPx()};
    }

    public void q(Highlight highlight) {
        r(highlight, false);
    }

    /** Highlights the value (none when null), telling the selection listener when asked. */
    public void r(Highlight highlight, boolean callListener) {
        Entry entry = highlight == null || b == null ? null : b.getEntryForHighlight(highlight);
        if (entry == null) {
            D = null;
        } else {
            highlight.setY(entry.getY());
            highlight.setIndex(b.getDataSetByIndex(highlight.getDataSetIndex()).getEntryIndex(entry));
            placeHighlight(highlight, entry);
            D = new Highlight[]{highlight};
        }
        if (callListener && selectionListener != null) {
            if (E()) selectionListener.onValueSelected(entry, highlight);
            else selectionListener.onNothingSelected();
        }
        invalidate();
    }

    /** Sets the pixel position the highlight is drawn at. */
    protected void placeHighlight(Highlight highlight, Entry entry) {
    }

    /** The highlight of the value at the touch point, or null. */
    public Highlight o(float x, float y) {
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

    public void g(int durationMillis) {
        u.animateX(durationMillis);
    }

    public void h(int durationMillis, Easing.EasingOption easing) {
        u.animateY(durationMillis, easing);
    }

    /** Takes up changed data: recomputes what depends on it and redraws. */
    public void y() {
        if (r != null) r.initBuffers();
        invalidate();
    }

    public void j() {
        b = null;
        D = null;
        invalidate();
    }

    /** Draws the marker at each highlighted value. */
    protected void m(Canvas canvas) {
        if (marker == null || !v() || !E()) return;
        for (Highlight highlight : D) {
            Entry entry = b.getEntryForHighlight(highlight);
            float[] pos = p(highlight);
            if (entry == null || !t.isInBounds(pos[0], pos[1])) continue;
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, pos[0], pos[1]);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        t.setChartDimens(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (b == null) {
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, infoPaint);
            return;
        }
        drawChart(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || b == null) return super.onTouchEvent(event);
        return touchListener.onTouch(this, event);
    }
}
