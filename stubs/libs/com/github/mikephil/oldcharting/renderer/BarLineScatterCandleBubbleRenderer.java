// Stand-in for the oldcharting fork's renderer.BarLineScatterCandleBubbleRenderer: the range of entries in view.
package com.github.mikephil.oldcharting.renderer;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.data.DataSet;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.DataSetBase;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    protected final XBounds viewRange = new XBounds();

    protected BarLineScatterCandleBubbleRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /** Indices of the first (min) and last (max) entry in view; range is their distance times the x phase. */
    public class XBounds {
        public int min;
        public int max;
        public int range;

        public void setMinMax(BarLineScatterCandleBubbleDataProvider chart, DataSetBase set) {
            float low = Math.max(chart.getLowestVisibleX(), set.getXMin());
            float high = Math.min(chart.getHighestVisibleX(), set.getXMax());
            Entry first = set.getEntryByRounding(low, Float.NaN, DataSet.Rounding.DOWN);
            Entry last = set.getEntryByRounding(high, Float.NaN, DataSet.Rounding.UP);
            min = first == null ? 0 : set.getEntryIndex(first);
            max = last == null ? set.getCircleColorCountValue() - 1 : set.getEntryIndex(last);
            range = (int) ((max - min) * animator.getPhaseX());
        }
    }
}
