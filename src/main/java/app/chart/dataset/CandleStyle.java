/*
 * Extends DashStyle with shadow color, highlight gradient, bar space and bar border width getters.
 */
package app.chart.dataset;

import com.github.mikephil.oldcharting.model.GradientColor;

public interface CandleStyle extends DashStyle {
    int getShadowColor();

    GradientColor getHighlightStyle();

    float getBarSpace();

    float getBarBorderWidth();
}
