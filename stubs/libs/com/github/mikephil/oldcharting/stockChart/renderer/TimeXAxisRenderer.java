// Stand-in for the StockChart add-on's TimeXAxisRenderer of the oldcharting fork: x labels and grid lines at the
// x values of a LabelledXAxis's labels.
package com.github.mikephil.oldcharting.stockChart.renderer;

import android.graphics.Canvas;
import android.util.SparseArray;

import com.github.mikephil.oldcharting.charts.BarLineChartBase;
import com.github.mikephil.oldcharting.renderer.XAxisRenderer;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.axis.LabelledXAxis;

public class TimeXAxisRenderer extends XAxisRenderer {
    private final LabelledXAxis labelledAxis;

    public TimeXAxisRenderer(ViewPortHandler viewPortHandler, LabelledXAxis xAxis, Transformer transformer, BarLineChartBase chart) {
        super(viewPortHandler, xAxis, transformer);
        labelledAxis = xAxis;
    }

    private float[] positions(SparseArray labels) {
        float[] positions = new float[labels.size() * 2];
        for (int k = 0; k < labels.size(); k++) positions[2 * k] = labels.keyAt(k);
        transformer.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        SparseArray labels = labelledAxis.getLabels();
        if (labels == null || !xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) return;
        applyLabelPaint();
        float y = viewPortHandler.contentBottom() + xAxis.getYOffset() + Utils.calcTextHeight(labelPaint, "Q");
        float[] positions = positions(labels);
        for (int k = 0; k < labels.size(); k++) drawLabel(c, String.valueOf(labels.valueAt(k)), positions[2 * k], y);
    }

    @Override
    public void renderGridLines(Canvas c) {
        SparseArray labels = labelledAxis.getLabels();
        if (labels == null || !xAxis.isEnabled() || !xAxis.isDrawGridLinesEnabled()) return;
        applyGridPaint();
        float[] positions = positions(labels);
        for (int k = 0; k < labels.size(); k++) drawGridLine(c, positions[2 * k]);
    }
}
