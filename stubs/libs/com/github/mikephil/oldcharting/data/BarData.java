// Stand-in for the oldcharting fork's data.BarData: bar sets with a bar width in x units.
package com.github.mikephil.oldcharting.data;

import app.chart.dataset.DataSetStyle;

public class BarData extends ChartData<DataSetStyle> {
    private float barWidth = 0.85f;

    public BarData(DataSetStyle... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
