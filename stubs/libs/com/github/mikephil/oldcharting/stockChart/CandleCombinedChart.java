// Stand-in for the StockChart add-on's CandleCombinedChart of the oldcharting fork: the K-line combined chart; at a
// highlight it shows the bar's value at the left and at the right edge.
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.charts.CombinedChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.stockChart.model.KLineDataModel;

import app.chart.model.KLineChartData;

public class CandleCombinedChart extends CombinedChart {
    private LeftMarkerView leftMarker;
    private KRightMarkerView rightMarker;
    private KLineChartData data;

    public CandleCombinedChart(Context context) {
        super(context);
    }

    public CandleCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMarker(LeftMarkerView leftMarker, KRightMarkerView rightMarker, KLineChartData data) {
        this.leftMarker = leftMarker;
        this.rightMarker = rightMarker;
        this.data = data;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (data == null || leftMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry entry = mData.getEntryForHighlight(highlight);
            float[] pos = getMarkerPosition(highlight);
            if (entry == null || highlight.getIndex() < 0 || highlight.getIndex() >= data.getModels().size() || !mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            KLineDataModel model = data.getModels().get(highlight.getIndex());
            leftMarker.setData(model.getValue());
            leftMarker.refreshContent(entry, highlight);
            leftMarker.draw(canvas, mViewPortHandler.contentLeft() + leftMarker.getWidth() / 2f, pos[1] + leftMarker.getHeight() / 2f);
            rightMarker.setData(model.getValue());
            rightMarker.refreshContent(entry, highlight);
            rightMarker.draw(canvas, mViewPortHandler.contentRight() - rightMarker.getWidth() / 2f, pos[1] + rightMarker.getHeight() / 2f);
        }
    }
}
