// Stand-in for the StockChart add-on's MyTimeBarChart of the oldcharting fork: the volume bars under a time-share
// line; at a highlight it shows the volume at the left edge and the time below the chart.
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.charts.CombinedChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;

import app.chart.model.TimeLineData;

public class MyTimeBarChart extends CombinedChart {
    private LeftMarkerView leftMarker;
    private BarBottomMarkerView bottomMarker;
    private TimeLineData data;

    public MyTimeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void d0(LeftMarkerView leftMarker, BarBottomMarkerView bottomMarker, TimeLineData data) {
        this.leftMarker = leftMarker;
        this.bottomMarker = bottomMarker;
        this.data = data;
    }

    @Override
    protected void m(Canvas canvas) {
        if (data == null || bottomMarker == null || !v() || !E()) return;
        for (Highlight highlight : D) {
            Entry entry = b.getEntryForHighlight(highlight);
            float[] pos = p(highlight);
            if (entry == null || highlight.getIndex() < 0 || highlight.getIndex() >= data.getModels().size() || !t.isInBounds(pos[0], pos[1])) continue;
            TimeDataModel model = data.getModels().get(highlight.getIndex());
            leftMarker.setData((float) model.getVolume());
            leftMarker.refreshContent(entry, highlight);
            leftMarker.draw(canvas, t.contentLeft() + leftMarker.getWidth() / 2f, pos[1] + leftMarker.getHeight() / 2f);
            bottomMarker.setData(model.getDate());
            bottomMarker.refreshContent(entry, highlight);
            bottomMarker.draw(canvas, Math.max(t.contentLeft() + bottomMarker.getWidth() / 2f, Math.min(pos[0], t.contentRight() - bottomMarker.getWidth() / 2f)),
                    t.contentBottom() + bottomMarker.getHeight());
        }
    }
}
