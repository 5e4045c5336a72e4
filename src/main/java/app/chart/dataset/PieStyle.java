/*
 * Extends DataSetBase directly rather than BaseStyle, adding slice spacing, selection shift and
 * radius, slice colors, value-line lengths, width and color, x and y value positions, and a
 * slice-text flag.
 */
package app.chart.dataset;

import com.github.mikephil.oldcharting.data.PieDataSet;

import java.util.List;

public interface PieStyle extends DataSetBase {
    float getSliceSpace();

    float getSelectionShift();

    float getValueLinePart1Length();

    List getSliceColors();

    boolean isUsingSliceColorAsValueLineColor();

    int getValueLineColor();

    float getValueLinePart2Length();

    float getValueLineWidth();

    PieDataSet.ValuePosition getXValuePosition();

    PieDataSet.ValuePosition getYValuePosition();

    boolean isDrawSliceText();

    float getSliceRadius();
}
