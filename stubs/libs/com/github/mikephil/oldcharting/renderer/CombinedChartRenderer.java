// Stand-in for the oldcharting fork's renderer.CombinedChartRenderer: one renderer per kind of data, in the chart's
// draw order. Field and method names are those the fork's subclasses use.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.charts.CombinedChart;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    protected final List<DataRenderer> renderers = new ArrayList<>();
    protected final WeakReference<Chart> chartRef;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        chartRef = new WeakReference<>(chart);
        createRenderers();
    }

    public void createRenderers() {
        renderers.clear();
        CombinedChart chart = (CombinedChart) chartRef.get();
        if (chart == null) return;
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            // Bubble and scatter draw orders get no renderer here, unlike in the library.
            if (order == CombinedChart.DrawOrder.BAR && chart.getBarData() != null) renderers.add(new BarChartRenderer(chart, animator, viewPortHandler));
            if (order == CombinedChart.DrawOrder.LINE && chart.getLineData() != null) renderers.add(new LineChartRenderer(chart, animator, viewPortHandler));
            if (order == CombinedChart.DrawOrder.CANDLE && chart.getCandleData() != null) renderers.add(new CandleStickChartRenderer(chart, animator, viewPortHandler));
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : renderers) renderer.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : renderers) renderer.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : renderers) renderer.drawValues(c);
    }

    @Override
    public void drawExtremes(Canvas c) {
        for (DataRenderer renderer : renderers) renderer.drawExtremes(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // Every renderer gets all highlights, while the library passes each one only those whose
        // data index matches its data, or is -1.
        for (DataRenderer renderer : renderers) renderer.drawHighlighted(c, indices);
    }
}
