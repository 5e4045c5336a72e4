/*
 * Rebuilds the combined chart's renderer list so that bars are drawn by GradientBarRenderer, while
 * the other data types keep the library's stock renderers. createRenderers walks the chart's draw
 * order and adds one renderer for each type that currently has data, so the list order matches the
 * draw order.
 */
package app.chart.axis;

import java.lang.ref.WeakReference;

import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.charts.CombinedChart;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import com.github.mikephil.oldcharting.renderer.BubbleChartRenderer;
import com.github.mikephil.oldcharting.renderer.CandleStickChartRenderer;
import com.github.mikephil.oldcharting.renderer.LineChartRenderer;
import com.github.mikephil.oldcharting.renderer.ScatterChartRenderer;

/**
 * Creates the renderers of a combined chart in its draw order.
 */
public class CombinedChartRenderer extends com.github.mikephil.oldcharting.renderer.CombinedChartRenderer {

    public CombinedChartRenderer(CombinedChart chart, com.github.mikephil.oldcharting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void createRenderers() {

        // Cleared first so that a repeated call replaces the list rather than appending
        // duplicates.
        renderers.clear();

        WeakReference<Chart> chartWeakReference = chartRef;
        Chart chart = chartWeakReference.get();

        // If the weakly held chart has been collected, the list stays empty.
        if (chart == null)
            return;

        // Types absent from getDrawOrder, or whose data getter returns null, get no renderer.
        for (CombinedChart.DrawOrder order : ((CombinedChart) chart).getDrawOrder()) {
            switch (order) {
                case BAR:
                    if (((CombinedChart) chart).getBarData() != null)
                        renderers.add(new GradientBarRenderer((CombinedChart) chart, animator, viewPortHandler));
                    break;
                case BUBBLE:
                    if (((CombinedChart) chart).getBubbleData() != null)
                        renderers.add(new BubbleChartRenderer((CombinedChart) chart, animator, viewPortHandler));
                    break;
                case LINE:
                    if (((CombinedChart) chart).getLineData() != null)
                        renderers.add(new LineChartRenderer((CombinedChart) chart, animator, viewPortHandler));
                    break;
                case CANDLE:
                    if (((CombinedChart) chart).getCandleData() != null)
                        renderers.add(new CandleStickChartRenderer((CombinedChart) chart, animator, viewPortHandler));
                    break;
                case SCATTER:
                    if (((CombinedChart) chart).getScatterData() != null)
                        renderers.add(new ScatterChartRenderer((CombinedChart) chart, animator, viewPortHandler));
                    break;
            }
        }

    }

}
