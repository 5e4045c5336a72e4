package com.cyvonia.news.ui.column.chart.bar;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.components.MarkerView;
import com.github.mikephil.oldcharting.utils.MPPointF;

/**
 * Marker of a chart: drawn with getOffset() at the touched point, or with getOffsetRight() when it
 * would run past the chart's right edge.
 */
public class BarMarkerView extends MarkerView {
    private final Chart chart;

    public BarMarkerView(Chart chart, Context context, int layoutResource) {
        super(context, layoutResource);
        this.chart = chart;
    }

    public MPPointF getOffsetRight() {
        return new MPPointF(-getWidth(), 0);
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = posX + getWidth() > chart.getWidth() ? getOffsetRight() : getOffset();
        int save = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(save);
    }
}
