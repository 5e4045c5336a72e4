// Stand-in for the oldcharting fork's data.CandleData.
package com.github.mikephil.oldcharting.data;

import app.chart.dataset.CandleStyle;

public class CandleData extends ChartData<CandleStyle> {
}
