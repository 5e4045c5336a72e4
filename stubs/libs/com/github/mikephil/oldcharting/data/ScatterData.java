// Stand-in for the oldcharting fork's data.ScatterData.
package com.github.mikephil.oldcharting.data;

import java.util.List;

import app.chart.dataset.DataSetBase;

public class ScatterData extends ChartData<DataSetBase> {
    public ScatterData(List<? extends DataSetBase> dataSets) {
        super(dataSets);
    }
}
