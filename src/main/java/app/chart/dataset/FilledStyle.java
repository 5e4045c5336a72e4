/*
 * Extends DashStyle with an icon flag, fill color and alpha, extra line width and a fill drawable.
 */
package app.chart.dataset;

import android.graphics.drawable.Drawable;

public interface FilledStyle extends DashStyle {
    boolean isDrawIcons();

    int getFillColorValue();

    int getFillAlphaValue();

    float getLineWidthExtra();

    Drawable getFillDrawable();
}
