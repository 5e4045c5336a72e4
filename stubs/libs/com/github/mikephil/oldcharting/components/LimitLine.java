// Stand-in for the oldcharting fork's components.LimitLine: a horizontal line at a value of a y axis, with an optional
// label.
package com.github.mikephil.oldcharting.components;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.oldcharting.utils.Utils;

public class LimitLine extends ComponentBase {
    public enum LimitLabelPosition {
        RIGHT_TOP
    }

    final float limit;
    final String label;
    float lineWidth = Utils.convertDpToPixel(2f);
    int lineColor = Color.rgb(237, 91, 91);
    Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;

    public LimitLine(float limit) {
        this(limit, "");
    }

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    /** The value the line marks. */
    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public int getLineColor() {
        return lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public Paint.Style getTextStyle() {
        return textStyle;
    }

    /** The label sits at the right end, above the line. */
    public void setLabelPosition(LimitLabelPosition position) {
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    /** Line width in dp, kept within 0.2..12. */
    public void setLineWidth(float width) {
        lineWidth = Utils.convertDpToPixel(Math.max(0.2f, Math.min(12f, width)));
    }

    public void setTextStyle(Paint.Style style) {
        textStyle = style;
    }
}
