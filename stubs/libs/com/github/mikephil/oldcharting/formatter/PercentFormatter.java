// Stand-in for the oldcharting fork's formatter.PercentFormatter: a value with one decimal and a percent sign.
package com.github.mikephil.oldcharting.formatter;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentFormatter implements IValueFormatter {
    protected final DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return decimalFormat.format(value) + " %";
    }
}
