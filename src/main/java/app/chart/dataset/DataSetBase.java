/*
 * Declares the accessors and setters a chart data set exposes: entry lookup by index, by x value
 * and by rounding, the x and y bounds, per-index and per-circle colors, value text styling, legend
 * form and axis dependency. It is the root of every style interface in this package, which extend
 * it either directly or through BaseStyle.
 */
package app.chart.dataset;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.oldcharting.components.Legend;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.DataSet;
import com.github.mikephil.oldcharting.data.Entry;

import java.util.List;

import com.github.mikephil.oldcharting.formatter.IValueFormatter;
import com.github.mikephil.oldcharting.model.GradientColor;

/**
 * Common contract for a chart data set. getValueFormatter returns the MPPointF type, while
 * getValueFormatterValue returns the ValueFormatter taken by setValueFormatter. getEntries and
 * getEntriesForXValue return raw Lists, so callers cast each element.
 */
public interface DataSetBase {
    /**
     * getEntryForIndex and getEntryIndex map in opposite directions between a position and its
     * Entry.
     */
    Entry getEntryForIndex(int index);

    int getEntryCount();

    float getFormLineWidth();

    int getColorAt(int index);

    Typeface getValueTypeface();

    /**
     * isVisible2 and isVisible are separate methods, so an implementation must supply both.
     */
    boolean isVisible2();

    int getCircleColor(int index);

    void setFormSize(float size);

    List getEntries();

    void setRange(float min, float max);

    List getEntriesForXValue(float xValue);

    float getYMax();

    boolean isHighlightEnabled();

    YAxis.AxisDependency getAxisDependency();

    void setDrawValues(boolean enabled);

    int getCircleColorCountValue();

    com.github.mikephil.oldcharting.utils.MPPointF getValueFormatter();

    int getColorCount();

    boolean isDashedLine();

    float getYMin();

    float getXMin();

    int getValueColor();

    DashPathEffect getDashPathEffect();

    boolean isVisible();

    /**
     * Takes the same xValue and closestToY parameters as getEntryByRounding, which adds a
     * DataSet.Rounding argument.
     */
    Entry getEntryByValue(float xValue, float closestToY);

    void setValueTypeface(Typeface typeface);

    boolean isDrawCircles();

    Legend.LegendForm getLegendForm();

    Entry getEntryByRounding(float xValue, float closestToY, DataSet.Rounding rounding);

    void setValueFormatter(IValueFormatter formatter);

    String getLabel();

    float getXMax();

    GradientColor getHighlightPaint();

    /**
     * Sets one color, while getColorAt and getColorCount read colors back by index.
     */
    void setColor(int color);

    float getValueTextSizeValue();

    IValueFormatter getValueFormatterValue();

    int getEntryIndex(Entry entry);

    float getFormSizeValue();
}
