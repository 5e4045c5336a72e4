// Stand-in for the oldcharting fork's components.AxisBase: range, labels, grid, axis line and limit lines of an axis.
package com.github.mikephil.oldcharting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.oldcharting.formatter.IAxisValueFormatter;
import com.github.mikephil.oldcharting.utils.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    /** The axis maximum. */
    public float mAxisMaximum;
    protected float axisMinimum;
    protected float axisRange;
    protected boolean customMaximum;
    protected boolean customMinimum;

    /** The label values and their count, as computed for the current range. */
    public float[] entries = new float[0];
    public int mEntryCount;
    protected int decimals;

    protected int labelCount = 6;
    protected boolean forceLabels;
    protected float granularity = 1f;
    protected boolean granularityEnabled;
    protected IAxisValueFormatter formatter;

    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected boolean drawLimitLinesBehindData;
    protected int gridColor = Color.GRAY;
    protected float gridLineWidth = 1f;
    protected int axisLineColor = Color.GRAY;
    protected float axisLineWidth = 1f;
    protected DashPathEffect gridDashEffect;
    protected final List<LimitLine> limitLines = new ArrayList<>();

    public AxisBase() {
        textSize = Utils.convertDpToPixel(10f);
        yOffset = Utils.convertDpToPixel(5f);
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** Axis line width in dp. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = Utils.convertDpToPixel(width);
    }

    public void setAxisMaximum(float max) {
        customMaximum = true;
        mAxisMaximum = max;
        axisRange = Math.abs(mAxisMaximum - axisMinimum);
    }

    public void setAxisMinimum(float min) {
        customMinimum = true;
        axisMinimum = min;
        axisRange = Math.abs(mAxisMaximum - axisMinimum);
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void setDrawLimitLinesBehindData(boolean enabled) {
        drawLimitLinesBehindData = enabled;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    /** Grid line width in dp. */
    public void setGridLineWidth(float width) {
        gridLineWidth = Utils.convertDpToPixel(width);
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** The number of labels, 2..25; when forced, exactly count labels spread evenly over the range. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    /** Draws the grid dashed: lineLength on, spaceLength off (pixels), from phase. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void addLimitLine(LimitLine limitLine) {
        limitLines.add(limitLine);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public int getGridColor() {
        return gridColor;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** The text of label index. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= entries.length) return "";
        return formatter != null ? formatter.getFormattedValue(entries[index], this) : defaultLabel(entries[index]);
    }

    private String defaultLabel(float value) {
        StringBuilder pattern = new StringBuilder("0");
        if (decimals > 0) pattern.append('.');
        for (int i = 0; i < decimals; i++) pattern.append('0');
        return new DecimalFormat(pattern.toString()).format(value);
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public float getAxisRange() {
        return axisRange;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public boolean isDrawLimitLinesBehindData() {
        return drawLimitLinesBehindData;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public DashPathEffect getGridDashEffect() {
        return gridDashEffect;
    }

    /** Takes the data range unless the maximum or minimum are set, and computes the label values. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMinimum ? axisMinimum : dataMin;
        float max = customMaximum ? mAxisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max = max + 1f;
            min = min - 1f;
        }
        axisMinimum = min;
        mAxisMaximum = max;
        axisRange = Math.abs(max - min);
        computeEntries(min, max);
    }

    /** The label values for the range min..max: labelCount values spread evenly when forced, else round steps. */
    public void computeEntries(float min, float max) {
        int count = labelCount;
        double range = Math.abs(max - min);
        if (count == 0 || range <= 0 || Double.isInfinite(range)) {
            entries = new float[0];
            mEntryCount = 0;
            return;
        }
        if (forceLabels) {
            double interval = range / (count - 1);
            entries = new float[count];
            for (int k = 0; k < count; k++) entries[k] = (float) (min + k * interval);
            mEntryCount = count;
            decimals = decimalsFor(interval);
            return;
        }
        // The step is rounded to 1, 2, 5 or 10 times a power of ten and only then raised to the
        // granularity. The library applies the granularity first and moves only steps whose
        // leading digit is above 5 to the next power of ten, so it keeps steps such as 3. For
        // 0..18 with 6 labels, the raw step 3 becomes 5 here, giving 0, 5, 10, 15, where the
        // library gives 0, 3, ..., 18.
        double interval = niceInterval(range / count);
        if (granularityEnabled && interval < granularity) interval = granularity;
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int size = last >= first ? (int) Math.round((last - first) / interval) + 1 : 0;
        entries = new float[size];
        for (int k = 0; k < size; k++) entries[k] = (float) (first + k * interval);
        mEntryCount = size;
        decimals = decimalsFor(interval);
    }

    private static double niceInterval(double raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double residual = raw / magnitude;
        return (residual > 5 ? 10 : residual > 2 ? 5 : residual > 1 ? 2 : 1) * magnitude;
    }

    private static int decimalsFor(double interval) {
        return interval >= 1 || interval <= 0 ? 0 : (int) Math.ceil(-Math.log10(interval));
    }
}
