// Stand-in for the oldcharting fork's data.ChartData: the data sets of a chart and their value ranges.
package com.github.mikephil.oldcharting.data;

import android.graphics.Typeface;

import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.formatter.IValueFormatter;
import com.github.mikephil.oldcharting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chart.dataset.DataSetBase;

public class ChartData<T extends DataSetBase> {
    protected final List<T> dataSets;

    public ChartData() {
        dataSets = new ArrayList<>();
    }

    public ChartData(List<? extends T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        this(Arrays.asList(dataSets));
    }

    /** The data set at index, or null. */
    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The entry the highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        for (Object o : set.getEntriesForXValue(highlight.getX())) {
            Entry entry = (Entry) o;
            if (Float.isNaN(highlight.getY()) || entry.getY() == highlight.getY()) return entry;
        }
        return null;
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) set.setDrawValues(enabled);
    }

    public void setValueFormatter(IValueFormatter formatter) {
        for (T set : dataSets) set.setValueFormatter(formatter);
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) ((DataSet) set).setValueTextColor(color);
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        for (T set : dataSets) ((DataSet) set).setValueTextSize(size);
    }

    public void setValueTypeface(Typeface typeface) {
        for (T set : dataSets) set.setValueTypeface(typeface);
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getCircleColorCountValue();
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) if (set.getCircleColorCountValue() > 0) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) if (set.getCircleColorCountValue() > 0) max = Math.max(max, set.getXMax());
        return max;
    }

    /** The lowest y of the sets on the axis within [fromX, toX] (all x when fromX > toX). */
    public float getYMin(YAxis.AxisDependency axis, float fromX, float toX) {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getAxisDependency() != axis) continue;
            for (int k = 0; k < set.getCircleColorCountValue(); k++) {
                Entry e = set.getEntryForIndex(k);
                if ((fromX > toX || e.getX() >= fromX && e.getX() <= toX) && !Float.isNaN(e.getY())) min = Math.min(min, e.getY());
            }
        }
        return min;
    }

    public float getYMax(YAxis.AxisDependency axis, float fromX, float toX) {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getAxisDependency() != axis) continue;
            for (int k = 0; k < set.getCircleColorCountValue(); k++) {
                Entry e = set.getEntryForIndex(k);
                if ((fromX > toX || e.getX() >= fromX && e.getX() <= toX) && !Float.isNaN(e.getY())) max = Math.max(max, e.getY());
            }
        }
        return max;
    }
}
