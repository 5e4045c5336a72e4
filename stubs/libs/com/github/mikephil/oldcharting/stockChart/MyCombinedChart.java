// Stand-in for the StockChart add-on's MyCombinedChart of the oldcharting fork: the bar chart under a K-line chart;
// at a highlight it shows the bar's date below the chart.
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.charts.CombinedChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.stockChart.enums.TimeType;

import app.chart.model.KLineChartData;

public class MyCombinedChart extends CombinedChart {
    private BarBottomMarkerView bottomMarker;
    private KLineChartData data;

    public MyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The marker shows the model's date (TimeType.TIME_DATE, the one type there is). */
    public void setMarker(BarBottomMarkerView bottomMarker, KLineChartData data, TimeType type) {
        this.bottomMarker = bottomMarker;
        this.data = data;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (data == null || bottomMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry entry = mData.getEntryForHighlight(highlight);
            float[] pos = getMarkerPosition(highlight);
            if (entry == null || highlight.getIndex() < 0 || highlight.getIndex() >= data.getModels().size() || !mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            bottomMarker.setData(data.getModels().get(highlight.getIndex()).getDate_time());
            bottomMarker.refreshContent(entry, highlight);
            bottomMarker.draw(canvas, Math.max(mViewPortHandler.contentLeft() + bottomMarker.getWidth() / 2f, Math.min(pos[0], mViewPortHandler.contentRight() - bottomMarker.getWidth() / 2f)),
                    mViewPortHandler.contentBottom() + bottomMarker.getHeight());
        }
    }
}
