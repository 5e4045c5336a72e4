/*
 * Extends FilledStyle with line-specific settings: a LineDataSet.Mode plus stepped and cubic flags
 * and cubic intensity, circle radius, hole color and hole radius, fill and highlight flags, a fill
 * formatter, a dash line effect and a SparseArray of colors.
 */
package app.chart.dataset;

import android.graphics.DashPathEffect;
import android.util.SparseArray;

import com.github.mikephil.oldcharting.data.LineDataSet;

import com.github.mikephil.oldcharting.formatter.IFillFormatter;

public interface LineStyle extends FilledStyle {
    float getLineWidthValue();

    LineDataSet.Mode getMode();

    boolean isSteppedLine();

    int getCircleHoleColor(int index);

    int getCircleRadius();

    boolean isDrawFilled();

    float getCubicIntensity();

    IFillFormatter getFillFormatter();

    boolean isDrawCubic();

    boolean isDrawCircleHole();

    boolean isDrawHighlight();

    int getCircleHoleRadius();

    float getFormLineDashEffect();

    DashPathEffect getDashLine();

    SparseArray getSparseColors();
}
