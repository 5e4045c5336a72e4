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
    public void createXAxis() {
        mXAxis = new LabelledXAxis();
    }

    @Override
    protected void createXAxisRenderer() {
        mXAxisRenderer = new TimeXAxisRenderer(mViewPortHandler, (LabelledXAxis) mXAxis, mLeftAxisTransformer, this);
    }

    public void setMarker(LeftMarkerView leftMarker, TimeRightMarkerView rightMarker, BarBottomMarkerView bottomMarker, TimeLineData data) {
        this.leftMarker = leftMarker;
        this.rightMarker = rightMarker;
        this.bottomMarker = bottomMarker;
        this.data = data;
    }

    public void setLeftVisible(boolean visible) {
        leftVisible = visible;
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        if (data == null || bottomMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) return;
        for (Highlight highlight : mIndicesToHighlight) {
            Entry entry = mData.getEntryForHighlight(highlight);
            float[] pos = getMarkerPosition(highlight);
            if (entry == null || highlight.getIndex() < 0 || highlight.getIndex() >= data.getSyncModels().size() || !mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            TimeDataModel model = (TimeDataModel) data.getSyncModels().get(highlight.getIndex());
            bottomMarker.setData(model.getDate_time());
            draw(canvas, bottomMarker, entry, highlight, Math.max(mViewPortHandler.contentLeft() + bottomMarker.getWidth() / 2f, Math.min(pos[0], mViewPortHandler.contentRight() - bottomMarker.getWidth() / 2f)), mViewPortHandler.contentBottom() + bottomMarker.getHeight());
            if (!leftVisible) continue;
            leftMarker.setData((float) model.getPrice());
            draw(canvas, leftMarker, entry, highlight, mViewPortHandler.contentLeft() + leftMarker.getWidth() / 2f, pos[1] + leftMarker.getHeight() / 2f);
            rightMarker.setData((float) model.getChg_rate());
            draw(canvas, rightMarker, entry, highlight, mViewPortHandler.contentRight() - rightMarker.getWidth() / 2f, pos[1] + rightMarker.getHeight() / 2f);
        }
    }

    private static void draw(Canvas canvas, MarkerView marker, Entry entry, Highlight highlight, float x, float y) {
        marker.refreshContent(entry, highlight);
        marker.draw(canvas, x, y);
    }
}
