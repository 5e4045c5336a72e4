package app.chart.dataset;

import highlight.HighlightStyle;

/**
 * Candle styling: shadow color, highlight style, bar spacing and border width.
 */
public interface CandleStyle extends DashStyle {
    int getShadowColor();

    HighlightStyle getHighlightStyle();

    float getBarSpace();

    float getBarBorderWidth();
}
