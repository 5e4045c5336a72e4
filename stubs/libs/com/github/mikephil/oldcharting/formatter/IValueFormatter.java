// Stand-in for the oldcharting fork's formatter.IValueFormatter: the text drawn at a data value.
package com.github.mikephil.oldcharting.formatter;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
