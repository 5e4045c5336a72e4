package com.cyvonia.news.ui.newjiuqi.widget;

import android.graphics.RectF;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.renderer.BarChartRenderer;

public class HighlightBarRenderer extends BarChartRenderer {

    private Transformer transformer;

    public HighlightBarRenderer(com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider chart, com.github.mikephil.charting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Keeps the transformer passed in so setHighlightDrawPos can rebuild rects. Until prepareBarHighlight has run, setHighlightDrawPos falls back to the
     * rect it was given.
     */
    @Override
    protected void prepareBarHighlight(float left, float top, float right, float bottom, Transformer transformer) {
        this.transformer = transformer;

        // The top argument is ignored and replaced by mChart.getYChartMax().
        super.prepareBarHighlight(left, mChart.getYChartMax(), right, bottom, transformer);
    }

    @Override
    protected void setHighlightDrawPos(Highlight buffer, RectF clippedEntryBarRect) {
        if (this.transformer != null) {
            float barWidth = this.mChart.getBarData().getBarWidth();
            float halfBarWidth = barWidth / 2.0F;
            float x = buffer.getX();
            float top = buffer.getY();
            RectF scaledClippedEntryBarRect = new RectF();
            // Spans one bar width centred on x, from buffer.getY() down to 0. For example, width 0.8
            // at x=3 gives 2.6 to 3.4.
            scaledClippedEntryBarRect.set(x - halfBarWidth, top, x + halfBarWidth, 0.0F);
            // Transformed by the stored transformer, then handed to super.setHighlightDrawPos in place of
            // clippedEntryBarRect.
            transformer.rectToPixelPhase(scaledClippedEntryBarRect, mAnimator.getPhaseY());
            super.setHighlightDrawPos(buffer, scaledClippedEntryBarRect);
        } else {
            super.setHighlightDrawPos(buffer, clippedEntryBarRect);
        }
    }
}
