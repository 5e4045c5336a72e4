// Stand-in for the oldcharting fork's data.LineDataSet. Its getters are the fork's line contract
// app.chart.dataset.LineStyle (their meanings noted where the fork's names say otherwise).
package com.github.mikephil.oldcharting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import com.github.mikephil.oldcharting.formatter.IFillFormatter;
import com.github.mikephil.oldcharting.utils.Utils;

import java.util.List;

import app.chart.dataset.LineStyle;

public class LineDataSet extends DataSet implements LineStyle {
    public enum Mode {
        LINEAR
    }

    private float lineWidth = Utils.convertDpToPixel(1f);
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private boolean drawCircles = true;
    private boolean drawHighlight;
    private SparseArray labels = new SparseArray();

    public LineDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    /** Whether the position of the last drawn point is posted (with the code of setBusEventType). */
    public void setDrawHighlight(boolean enabled) {
        drawHighlight = enabled;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(10f, width)));
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /** The x labels by entry index. */
    public void setXLabels(SparseArray<String> labels) {
        this.labels = labels;
    }

    @Override
    public boolean isDrawCircles() {
        return drawCircles;
    }

    @Override
    public float getFillAlpha() {
        return 85;
    }

    @Override
    public DashPathEffect getDashPathEffectValue() {
        return null;
    }

    @Override
    public boolean isDashed() {
        return false;
    }

    /** Whether the area below the line is filled. */
    @Override
    public boolean isDrawIcons() {
        return drawFilled;
    }

    @Override
    public int getFillColorValue() {
        return fillColor;
    }

    @Override
    public int getFillAlphaValue() {
        return 85;
    }

    @Override
    public float getLineWidthExtra() {
        return 0;
    }

    @Override
    public Drawable getFillDrawable() {
        return null;
    }

    @Override
    public float getLineWidthValue() {
        return lineWidth;
    }

    @Override
    public Mode getMode() {
        return Mode.LINEAR;
    }

    @Override
    public boolean isSteppedLine() {
        return false;
    }

    @Override
    public int getCircleHoleColor(int index) {
        return Color.WHITE;
    }

    @Override
    public int getCircleRadius() {
        return (int) Utils.convertDpToPixel(4f);
    }

    @Override
    public boolean isDrawFilled() {
        return drawFilled;
    }

    @Override
    public float getCubicIntensity() {
        return 0.2f;
    }

    /** Fills down to the bottom of the axis the set belongs to. */
    @Override
    public IFillFormatter getFillFormatter() {
        return (set, chart) -> chart.getAxis(set.getAxisDependency()).getAxisMinimum();
    }

    @Override
    public boolean isDrawCubic() {
        return false;
    }

    /** Whether the line is drawn dashed, into the renderer's bitmap. */
    @Override
    public boolean isDrawCircleHole() {
        return false;
    }

    /** Whether the position of the last drawn point is posted. */
    @Override
    public boolean isDrawHighlight() {
        return drawHighlight;
    }

    @Override
    public int getCircleHoleRadius() {
        return (int) Utils.convertDpToPixel(2f);
    }

    @Override
    public float getFormLineDashEffect() {
        return 0;
    }

    @Override
    public DashPathEffect getDashLine() {
        return null;
    }

    /** The x labels set with setXLabels. */
    @Override
    public SparseArray getSparseColors() {
        return labels;
    }
}
