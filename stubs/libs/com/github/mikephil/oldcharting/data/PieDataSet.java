// Stand-in for the oldcharting fork's data.PieDataSet. Its getters are the fork's pie contract app.chart.dataset.PieStyle.
package com.github.mikephil.oldcharting.data;

import android.graphics.Color;

import com.github.mikephil.oldcharting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import app.chart.dataset.PieStyle;

public class PieDataSet extends DataSet implements PieStyle {
    public enum ValuePosition {
        INSIDE_SLICE, OUTSIDE_SLICE
    }

    private float sliceSpace;
    private float selectionShift = Utils.convertDpToPixel(18f);
    private float valueLineOffset = 75f;
    private int valueLineColor = Color.BLACK;
    private ValuePosition valuePosition = ValuePosition.INSIDE_SLICE;
    private List<Integer> valueColors = new ArrayList<>();

    public PieDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    /** How far the selected slice moves out, in dp. */
    public void setSelectionShift(float shift) {
        selectionShift = Utils.convertDpToPixel(shift);
    }

    /** Space between slices in dp. */
    public void setSliceSpace(float space) {
        sliceSpace = Utils.convertDpToPixel(Math.min(20f, Math.max(0f, space)));
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    /** Colours of the values, by slice. */
    public void setValueTextColors(List<Integer> colors) {
        valueColors = new ArrayList<>(colors);
    }

    /** Where on the slice's radius (percent) the value line starts. */
    public void setValueLinePart1OffsetPercentage(float percent) {
        valueLineOffset = percent;
    }

    public void setYValuePosition(ValuePosition position) {
        valuePosition = position;
    }

    public float getValueLineOffset() {
        return valueLineOffset;
    }

    public int getValueColor(int index) {
        return valueColors.isEmpty() ? getValueTextColorValue() : valueColors.get(index % valueColors.size());
    }

    @Override
    public float getSliceSpace() {
        return sliceSpace;
    }

    @Override
    public float getSelectionShift() {
        return selectionShift;
    }

    @Override
    public float getValueLinePart1Length() {
        // Fixed at 0.3 in this stub, while the library's pie data set lets this length be set and
        // uses 0.3 only as its default.
        return 0.3f;
    }

    @Override
    public List getSliceColors() {
        return colors;
    }

    @Override
    public boolean isUsingSliceColorAsValueLineColor() {
        return false;
    }

    @Override
    public int getValueLineColor() {
        return valueLineColor;
    }

    @Override
    public float getValueLinePart2Length() {
        return 0.4f;
    }

    @Override
    public float getValueLineWidth() {
        return 1f;
    }

    @Override
    public ValuePosition getXValuePosition() {
        // Always INSIDE_SLICE in this stub, while the library lets the x value position be set,
        // with INSIDE_SLICE as its default.
        return ValuePosition.INSIDE_SLICE;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return valuePosition;
    }

    @Override
    public boolean isDrawSliceText() {
        return true;
    }

    @Override
    public float getSliceRadius() {
        return 0;
    }
}
