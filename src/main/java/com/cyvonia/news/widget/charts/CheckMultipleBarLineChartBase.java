/*
 * Extends the chart's highlighting: after the library picks a highlight, the highlighted set is
 * replaced by what a ChartHighlighter tied to this chart finds at the same point.
 */
package com.cyvonia.news.widget.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.cyvonia.news.widget.charting.ChartHighlighter;
import com.cyvonia.news.widget.charting.CheckMultipleChart;
import com.github.mikephil.oldcharting.highlight.Highlight;

/**
 * 多选图表: a touch highlights the values of every data set at the touched x, not only the nearest one.
 */
public abstract class CheckMultipleBarLineChartBase extends CheckMultipleChart {

    /**
     * Created with this chart, which it reads when asked for the highlights at a touch point.
     */
    private final ChartHighlighter highlighter = new ChartHighlighter(this);

    public CheckMultipleBarLineChartBase(Context context) {
        super(context);
    }

    public CheckMultipleBarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckMultipleBarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void highlightValue(Highlight highlight, boolean callListener) {
        super.highlightValue(highlight, callListener);
        // The base call runs first and sets the highlight state. The list is replaced with the
        // highlighter's result for the same pixel position only if that call leaves values to
        // highlight, so a cleared highlight stays as the base left it.
        if (valuesToHighlight()) {
            mIndicesToHighlight = highlighter.getHighlightByTouchPoint(highlight.getXPx(), highlight.getYPx());
        }
    }
}
