// Stand-in for the oldcharting fork's formatter.IAxisValueFormatter: the text of an axis label.
package com.github.mikephil.oldcharting.formatter;

import com.github.mikephil.oldcharting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
