// Stand-in for the oldcharting fork's data.LineData.
package com.github.mikephil.oldcharting.data;

import java.util.List;

import app.chart.dataset.LineStyle;

public class LineData extends ChartData<LineStyle> {
    public LineData() {
    }

    public LineData(List<? extends LineStyle> dataSets) {
        super(dataSets);
    }
}
