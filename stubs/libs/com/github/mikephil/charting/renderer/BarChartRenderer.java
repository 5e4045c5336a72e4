// Stand-in for MPAndroidChart 3.1's renderer.BarChartRenderer: bars, their values, and the highlighted bar
// covered in its set's highlight colour.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(((DataSet<?>) set).getAxisDependency());
            mRenderPaint.setColor(set.getColor());
            for (Entry e : set.getEntries()) {
                RectF bar = new RectF(e.getX() - half, Math.max(e.getY(), 0f), e.getX() + half, Math.min(e.getY(), 0f));
                trans.rectToPixelPhase(bar, mAnimator.getPhaseY());
                c.drawRect(bar, mRenderPaint);
                if (set.isDrawValuesEnabled()) drawValue(c, (DataSet<?>) set, e, bar.centerX(), bar.top);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        for (Highlight high : indices) {
            if (high.getDataSetIndex() >= data.getDataSets().size()) continue;
            IBarDataSet set = data.getDataSets().get(high.getDataSetIndex());
            // No highlight-enabled check here, unlike the library, which skips sets with
            // highlighting turned off.
            if (!set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(((DataSet<?>) set).getAxisDependency());
            prepareBarHighlight(high.getX(), high.getY(), 0f, data.getBarWidth() / 2f, trans);
            setHighlightDrawPos(high, mBarRect);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }

    /** The pixel rectangle of the bar at x from y1 to y2, barWidthHalf either side. */
    protected void prepareBarHighlight(float x, float y1, float y2, float barWidthHalf, Transformer trans) {
        mBarRect.set(x - barWidthHalf, y1, x + barWidthHalf, y2);
        trans.rectToPixelPhase(mBarRect, mAnimator.getPhaseY());
    }

    /** Takes bar as the rectangle the highlight is drawn in. */
    protected void setHighlightDrawPos(Highlight high, RectF bar) {
        // Stores no draw position on the highlight, unlike the library, which records the bar's
        // top centre there.
        mBarRect.set(bar);
    }
}
