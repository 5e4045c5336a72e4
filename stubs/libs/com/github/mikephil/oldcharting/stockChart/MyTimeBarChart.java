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

    public void setMarker(LeftMarkerView leftMarker, BarBottomMarkerView bottomMarker, TimeLineData data) {
        this.leftMarker = leftMarker;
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
            TimeDataModel model = data.getModels().get(highlight.getIndex());
            leftMarker.setData((float) model.getVolume());
            leftMarker.refreshContent(entry, highlight);
            leftMarker.draw(canvas, mViewPortHandler.contentLeft() + leftMarker.getWidth() / 2f, pos[1] + leftMarker.getHeight() / 2f);
            bottomMarker.setData(model.getDate());
            bottomMarker.refreshContent(entry, highlight);
            bottomMarker.draw(canvas, Math.max(mViewPortHandler.contentLeft() + bottomMarker.getWidth() / 2f, Math.min(pos[0], mViewPortHandler.contentRight() - bottomMarker.getWidth() / 2f)),
                    mViewPortHandler.contentBottom() + bottomMarker.getHeight());
        }
    }
}
