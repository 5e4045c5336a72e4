/*
 * Extends BaseStyle with fill, highlight and value-text colors, form and fill Paint.Style values,
 * labels and integer line and form sizes.
 */
package app.chart.dataset;

import android.graphics.Paint;

public interface DataSetStyle extends BaseStyle {
    int getFillColor();

    int getHighlightColor();

    int getValueTextColor();

    int getCircleColorCount();

    boolean isDrawValues();

    String[] getLabels();

    int getFormSize();

    int getLineWidth();

    Paint.Style getFormStyle();

    float getValueTextSize();

    Paint.Style getFillStyle();
}
