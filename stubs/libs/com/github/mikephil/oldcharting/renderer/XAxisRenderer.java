// Stand-in for the oldcharting fork's renderer.XAxisRenderer: labels below the content, vertical grid lines, axis line.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.oldcharting.components.XAxis;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis xAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer transformer) {
        super(viewPortHandler, transformer, xAxis);
        this.xAxis = xAxis;
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** The height of the labels and their offset, for the bottom offset of the chart. */
    public float getLabelHeight() {
        applyLabelPaint();
        return xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? Utils.calcTextHeight(labelPaint, "Q") + xAxis.getYOffset() * 2 : 0;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) return;
        applyLabelPaint();
        float y = viewPortHandler.contentBottom() + xAxis.getYOffset() + Utils.calcTextHeight(labelPaint, "Q");
        float[] positions = new float[xAxis.mEntryCount * 2];
        for (int k = 0; k < xAxis.mEntryCount; k++) positions[2 * k] = xAxis.entries[k];
        transformer.pointValuesToPixel(positions);
        for (int k = 0; k < xAxis.mEntryCount; k++) drawLabel(c, xAxis.getFormattedLabel(k), positions[2 * k], y);
    }

    /** Draws a label centred at x, kept inside the chart when first and last labels must not be clipped. */
    protected void drawLabel(Canvas c, String text, float x, float y) {
        if (x < viewPortHandler.contentLeft() - 1 || x > viewPortHandler.contentRight() + 1) return;
        if (xAxis.isAvoidFirstLastClippingEnabled()) {
            float half = Utils.calcTextWidth(labelPaint, text) / 2f;
            x = Math.max(x, half + xAxis.getLabelInset());
            x = Math.min(x, viewPortHandler.getChartWidth() - half - xAxis.getLabelInset());
        }
        c.drawText(text, x, y, labelPaint);
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawGridLinesEnabled()) return;
        applyGridPaint();
        float[] positions = new float[xAxis.mEntryCount * 2];
        for (int k = 0; k < xAxis.mEntryCount; k++) positions[2 * k] = xAxis.entries[k];
        transformer.pointValuesToPixel(positions);
        for (int k = 0; k < xAxis.mEntryCount; k++) drawGridLine(c, positions[2 * k]);
    }

    protected void drawGridLine(Canvas c, float x) {
        if (x >= viewPortHandler.contentLeft() - 1 && x <= viewPortHandler.contentRight() + 1) c.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), gridPaint);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!xAxis.isEnabled() || !xAxis.isDrawAxisLineEnabled()) return;
        applyAxisLinePaint();
        c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
    }
}
