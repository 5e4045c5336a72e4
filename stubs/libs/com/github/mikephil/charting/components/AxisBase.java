// Stand-in for MPAndroidChart 3.1's components.AxisBase: range, labels, grid and axis line of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected float axisMinimum;
    protected float axisMaximum;
    protected boolean customMinimum;
    protected boolean customMaximum;
    protected int labelCount = 6;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    protected boolean centerAxisLabels;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected int gridColor = Color.rgb(200, 200, 200);
    protected DashPathEffect gridDash;
    protected ValueFormatter valueFormatter;
    /** The label values for the current range. */
    public float[] entries = new float[0];

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        axisMaximum = max;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(25, count));
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    /** Labels sit between the values rather than on them. */
    public void setCenterAxisLabels(boolean enabled) {
        centerAxisLabels = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public int getGridColor() {
        return gridColor;
    }

    public DashPathEffect getGridDash() {
        return gridDash;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public String getLabel(float value) {
        return valueFormatter != null ? valueFormatter.getAxisLabel(value, this) : ValueFormatter.DEFAULT.getAxisLabel(value, this);
    }

    /** Takes the data range where no minimum or maximum is set, and computes the label values. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMinimum) axisMinimum = dataMin;
        if (!customMaximum) axisMaximum = dataMax;
        // An empty range only raises the maximum here; the library also lowers the minimum by one.
        if (axisMaximum <= axisMinimum) axisMaximum = axisMinimum + 1f;
        // Label values are computed here, unlike the library, where the axis renderer does it; the
        // step rounds up to 1, 2, 5 or 10 times a power of ten: 0..100 over six labels gives 16.7,
        // then step 20, labels 0 to 100.
        double raw = (axisMaximum - axisMinimum) / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        double interval = (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
        if (granularityEnabled && interval < granularity) interval = granularity;
        double first = Math.ceil(axisMinimum / interval) * interval;
        int count = Math.max(0, (int) Math.floor((axisMaximum - first) / interval) + 1);
        entries = new float[count];
        for (int k = 0; k < count; k++) entries[k] = (float) (first + k * interval + (centerAxisLabels ? interval / 2 : 0));
    }
}
