// Stand-in for the oldcharting fork's data.DataSet: a series of entries with its colours, axis and value text.
// The getters are the fork's data-set contract app.chart.dataset.DataSetBase, whose names the fork gives other
// meanings (noted at each).
package com.github.mikephil.oldcharting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.oldcharting.components.Legend;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.formatter.IValueFormatter;
import com.github.mikephil.oldcharting.model.GradientColor;
import com.github.mikephil.oldcharting.utils.MPPointF;
import com.github.mikephil.oldcharting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.chart.dataset.DataSetBase;

public abstract class DataSet implements DataSetBase {
    public enum Rounding {
        UP, DOWN, CLOSEST
    }

    protected final List<Entry> entries;
    private final String label;
    protected List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean drawValues = true;
    private IValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = Utils.convertDpToPixel(9f);
    private Typeface valueTypeface;
    private float formSize = 8f;
    private int precision = 2;
    private int code;
    private int highlightColor = Color.rgb(255, 187, 115);
    private GradientColor gradientColor;
    private float yMin, yMax, xMin, xMax;

    protected DataSet(List<? extends Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    public void calcMinMax() {
        yMin = xMin = Float.MAX_VALUE;
        yMax = xMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            if (!Float.isNaN(e.getY())) {
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
        }
    }

    /** The entries. */
    public List<Entry> getValues() {
        return entries;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = Utils.convertDpToPixel(size);
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    /** A bar option of the fork that the stand-in's renderers do not use. */
    public void N0(boolean enabled) {
    }

    /** A vertical gradient from start to end colour for the bars. */
    public void setGradientColor(int startColor, int endColor) {
        gradientColor = new GradientColor(startColor, endColor);
    }

    /** The decimals of the values shown. */
    public void setPrecision(int precision) {
        this.precision = precision;
    }

    /** A code posted with the position of the highlighted value. */
    public void setBusEventType(int code) {
        this.code = code;
    }

    /** Whether icons are drawn; the stand-in draws none. */
    public void setDrawIcons(boolean enabled) {
    }

    public void setHighLightColor(int color) {
        highlightColor = color;
    }

    public int getHighLightColor() {
        return highlightColor;
    }

    public int getValueTextColorValue() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** The code set with setBusEventType. */
    @Override
    public int getEntryCount() {
        return code;
    }

    /** The number of entries. */
    @Override
    public int getCircleColorCountValue() {
        return entries.size();
    }

    @Override
    public float getFormLineWidth() {
        return 1.5f;
    }

    @Override
    public int getColorAt(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    @Override
    public boolean isVisible2() {
        return true;
    }

    @Override
    public int getCircleColor(int index) {
        return getColorAt(index);
    }

    @Override
    public void setFormSize(float size) {
        formSize = size;
    }

    /** The colours. */
    @Override
    public List getEntries() {
        return colors;
    }

    /** Recomputes the value ranges (the range given is not needed: all entries count). */
    @Override
    public void setRange(float min, float max) {
        calcMinMax();
    }

    @Override
    public List getEntriesForXValue(float xValue) {
        List<Entry> matches = new ArrayList<>();
        for (Entry e : entries) if (e.getX() == xValue) matches.add(e);
        return matches;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    @Override
    public boolean isHighlightEnabled() {
        return true;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    /** The offset of icons, which the stand-in does not draw. */
    @Override
    public MPPointF getValueFormatter() {
        return new MPPointF();
    }

    /** The main colour. */
    @Override
    public int getColorCount() {
        return colors.get(0);
    }

    @Override
    public boolean isDashedLine() {
        return false;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    /** The decimals set with setPrecision. */
    @Override
    public int getValueColor() {
        return precision;
    }

    @Override
    public DashPathEffect getDashPathEffect() {
        return null;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public Entry getEntryByValue(float xValue, float closestToY) {
        return getEntryByRounding(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    @Override
    public boolean isDrawCircles() {
        return false;
    }

    @Override
    public Legend.LegendForm getLegendForm() {
        return Legend.LegendForm.SQUARE;
    }

    /** The entry whose x is closest to xValue (or the next below / above), among those the closest to closestToY. */
    @Override
    public Entry getEntryByRounding(float xValue, float closestToY, Rounding rounding) {
        Entry best = null;
        for (Entry e : entries) {
            if (rounding == Rounding.UP && e.getX() < xValue || rounding == Rounding.DOWN && e.getX() > xValue) continue;
            if (best == null) {
                best = e;
                continue;
            }
            float d = Math.abs(e.getX() - xValue), bestD = Math.abs(best.getX() - xValue);
            if (d < bestD || d == bestD && !Float.isNaN(closestToY) && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY)) {
                best = e;
            }
        }
        return best;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    /** The bar gradient set with setGradientColor, or null. */
    @Override
    public GradientColor getHighlightPaint() {
        return gradientColor;
    }

    @Override
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    @Override
    public float getValueTextSizeValue() {
        return valueTextSize;
    }

    @Override
    public IValueFormatter getValueFormatterValue() {
        return valueFormatter;
    }

    @Override
    public int getEntryIndex(Entry entry) {
        return entries.indexOf(entry);
    }

    @Override
    public float getFormSizeValue() {
        return formSize;
    }
}
