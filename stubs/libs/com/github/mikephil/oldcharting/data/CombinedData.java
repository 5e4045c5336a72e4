// Stand-in for the oldcharting fork's data.CombinedData: line, bar and candle data drawn in one chart.
package com.github.mikephil.oldcharting.data;

import app.chart.dataset.DataSetBase;

public class CombinedData extends ChartData<DataSetBase> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public void setData(BarData data) {
        barData = data;
        collect();
    }

    public void setData(CandleData data) {
        candleData = data;
        collect();
    }

    public void setData(LineData data) {
        lineData = data;
        collect();
    }

    public BarData getBarData() {
        return barData;
    }

    public LineData getLineData() {
        return lineData;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    private void collect() {
        dataSets.clear();
        if (lineData != null) dataSets.addAll(lineData.getDataSets());
        if (barData != null) dataSets.addAll(barData.getDataSets());
        if (candleData != null) dataSets.addAll(candleData.getDataSets());
    }
}
