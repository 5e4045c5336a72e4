// Stand-in for MPAndroidChart 3.1's formatter.ValueFormatter: the text of axis labels and values.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    /** Formats with up to one decimal. */
    public static final ValueFormatter DEFAULT = new ValueFormatter() {
    };

    public String getFormattedValue(float value) {
        return new DecimalFormat("###,###,##0.#").format(value);
    }

    /** @deprecated callers override getAxisLabel or getFormattedValue(float). */
    @Deprecated
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value, axis);
    }
}
