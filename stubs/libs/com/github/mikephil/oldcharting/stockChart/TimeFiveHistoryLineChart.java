// Stand-in for the StockChart add-on's TimeFiveHistoryLineChart of the oldcharting fork: a five-day price line with
// labelled x axis; at a highlight it shows the time below and, when the left side is visible, the price at the left
// and the change rate at the right edge.
package com.github.mikephil.oldcharting.stockChart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.charts.LineChart;
import com.github.mikephil.oldcharting.components.MarkerView;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.stockChart.model.TimeDataModel;
import com.github.mikephil.oldcharting.stockChart.renderer.TimeXAxisRenderer;

import app.chart.axis.LabelledXAxis;
import app.chart.model.TimeLineData;

public class TimeFiveHistoryLineChart extends LineChart {
    private LeftMarkerView leftMarker;
    private TimeRightMarkerView rightMarker;
    private BarBottomMarkerView bottomMarker;
    private TimeLineData data;
    private boolean leftVisible;

    public TimeFiveHistoryLineChart(Context context) {
        super(context);
    }

    public TimeFiveHistoryLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeFiveHistoryLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void t() {
        i = new LabelledXAxis();
    }

    @Override
    protected void M() {
        l0 = new TimeXAxisRenderer(t, (LabelledXAxis) i, j0, this);
    }

    public void e0(LeftMarkerView leftMarker, TimeRightMarkerView rightMarker, BarBottomMarkerView bottomMarker, TimeLineData data) {
        this.leftMarker = leftMarker;
        this.rightMarker = rightMarker;
        this.bottomMarker = bottomMarker;
        this.data = data;
    }

    public void setLeftVisible(boolean visible) {
        leftVisible = visible;
    }

    @Override
    protected void m(Canvas canvas) {
        if (data == null || bottomMarker == null || !v() || !E()) return;
        for (Highlight highlight : D) {
            Entry entry = b.getEntryForHighlight(highlight);
            float[] pos = p(highlight);
            if (entry == null || highlight.getIndex() < 0 || highlight.getIndex() >= data.getSyncModels().size() || !t.isInBounds(pos[0], pos[1])) continue;
            TimeDataModel model = (TimeDataModel) data.getSyncModels().get(highlight.getIndex());
            bottomMarker.setData(model.getDate_time());
            draw(canvas, bottomMarker, entry, highlight, Math.max(t.contentLeft() + bottomMarker.getWidth() / 2f, Math.min(pos[0], t.contentRight() - bottomMarker.getWidth() / 2f)), t.contentBottom() + bottomMarker.getHeight());
            if (!leftVisible) continue;
            leftMarker.setData((float) model.getPrice());
            draw(canvas, leftMarker, entry, highlight, t.contentLeft() + leftMarker.getWidth() / 2f, pos[1] + leftMarker.getHeight() / 2f);
            rightMarker.setData((float) model.getChg_rate());
            draw(canvas, rightMarker, entry, highlight, t.contentRight() - rightMarker.getWidth() / 2f, pos[1] + rightMarker.getHeight() / 2f);
        }
    }

    private static void draw(Canvas canvas, MarkerView marker, Entry entry, Highlight highlight, float x, float y) {
        marker.refreshContent(entry, highlight);
        marker.draw(canvas, x, y);
    }
}
