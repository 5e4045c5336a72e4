// Stand-in for the oldcharting fork's data.CombinedData: line, bar and candle data drawn in one chart.
// Method names E, F, G (set) and z (bar data) are the fork's.
package com.github.mikephil.oldcharting.data;

import app.chart.dataset.DataSetBase;

public class CombinedData extends ChartData<DataSetBase> {
    private LineData lineData;
    private BarData barData;
    private CandleData candleData;

    public void E(BarData data) {
        barData = data;
        collect();
    }

    public void F(CandleData data) {
        candleData = data;
        collect();
    }

    public void G(LineData data) {
        lineData = data;
        collect();
    }

    public BarData z() {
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
        if (lineData != null) dataSets.addAll(lineData.g());
        if (barData != null) dataSets.addAll(barData.g());
        if (candleData != null) dataSets.addAll(candleData.g());
    }
}
