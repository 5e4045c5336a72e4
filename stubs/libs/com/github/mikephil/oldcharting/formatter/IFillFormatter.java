// Stand-in for the oldcharting fork's formatter.IFillFormatter: the value down (or up) to which a line's area is filled.
package com.github.mikephil.oldcharting.formatter;

import com.github.mikephil.oldcharting.interfaces.dataprovider.LineDataProvider;

import app.chart.dataset.LineStyle;

public interface IFillFormatter {
    float getFillLinePosition(LineStyle dataSet, LineDataProvider chart);
}
