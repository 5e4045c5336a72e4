// Stand-in for the oldcharting fork's charts.PieChart: slices of one pie data set, an optional hole, values inside or
// outside the slices, tap to select and drag to rotate.
package com.github.mikephil.oldcharting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.PieData;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.renderer.PieChartRenderer;

import app.chart.dataset.PieStyle;

public class PieChart extends Chart {
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public PieData getPieData() {
        return (PieData) mData;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public int getHoleColor() {
        return holeColor;
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public int getTransparentCircleColor() {
        return transparentCircleColor;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public int getTransparentCircleAlpha() {
        return transparentCircleAlpha;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** Entry labels are not drawn on the slices. */
    public void setDrawEntryLabels(boolean enabled) {
    }

    /** No centre text is drawn. */
    public void setDrawCenterText(boolean enabled) {
    }

    public Highlight getSelected() {
        return valuesToHighlight() ? mIndicesToHighlight[0] : null;
    }

    /** The square the pie is drawn in, leaving room for outside values. */
    public RectF getCircleBox() {
        RectF content = mViewPortHandler.getContentRect();
        float diameter = Math.min(content.width(), content.height()) * 0.7f;
        float cx = content.centerX(), cy = content.centerY();
        return new RectF(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSetCount() == 0) return null;
        RectF box = getCircleBox();
        float dx = x - box.centerX(), dy = y - box.centerY();
        if (Math.hypot(dx, dy) > box.width() / 2) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        angle = ((angle - rotationAngle) % 360 + 720) % 360;
        PieStyle set = getPieData().getDataSetByIndex(0);
        float total = 0;
        for (int k = 0; k < set.getCircleColorCountValue(); k++) total += set.getEntryForIndex(k).getY();
        float start = 0;
        for (int k = 0; k < set.getCircleColorCountValue(); k++) {
            Entry e = set.getEntryForIndex(k);
            float sweep = total == 0 ? 0 : e.getY() / total * 360f;
            if (angle >= start && angle < start + sweep) return new Highlight(k, e.getY(), 0);
            start += sweep;
        }
        return null;
    }

    @Override
    public boolean drag(float dx, float dy) {
        if (!rotationEnabled) return false;
        // The pie turns by a third of a degree per pixel of horizontal drag and keeps its sign, so
        // the angle can fall below zero. The library instead turns the pie to follow the finger's
        // angle around the centre and keeps the angle within 0..360.
        rotationAngle = (rotationAngle + dx / 3f) % 360f;
        invalidate();
        return true;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        mViewPortHandler.restrainViewPort(extraOffsets[0], extraOffsets[1], extraOffsets[2], extraOffsets[3]);
        if (content.isEmpty()) return;
        mRenderer.drawData(canvas);
        mRenderer.drawExtremes(canvas);
        mRenderer.drawValues(canvas);
        drawMarkers(canvas);
    }
}
