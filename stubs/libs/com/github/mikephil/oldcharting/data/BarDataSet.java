// Stand-in for the oldcharting fork's data.BarDataSet: bars coloured per entry or by the sign of their change, or with
// a gradient. Its getters are the fork's bar contract app.chart.dataset.DataSetStyle (meanings noted).
package com.github.mikephil.oldcharting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

import app.chart.dataset.DataSetStyle;

public class BarDataSet extends DataSet implements DataSetStyle {
    /** The fork's "no colour set" value. */
    private static final int COLOR_NONE = 0x00112233;

    private int neutralColor = COLOR_NONE;
    private Paint.Style risingStyle = Paint.Style.FILL;
    private Paint.Style fallingStyle = Paint.Style.FILL;

    public BarDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    /** Colour of bars without change. */
    public void setNeutralColor(int color) {
        neutralColor = color;
    }

    /** Paint style of rising bars. */
    public void setIncreasingPaintStyle(Paint.Style style) {
        risingStyle = style;
    }

    /** Paint style of falling bars. */
    public void setDecreasingPaintStyle(Paint.Style style) {
        fallingStyle = style;
    }

    @Override
    public float getFillAlpha() {
        return 120;
    }

    /** Colour of rising bars; none set, so bars take their entry colours. */
    @Override
    public int getFillColor() {
        return COLOR_NONE;
    }

    /** Colour of falling bars: the highlight colour. */
    @Override
    public int getHighlightColor() {
        return getHighLightColor();
    }

    /** Colour of the bar shadows. */
    @Override
    public int getValueTextColor() {
        return Color.rgb(215, 215, 215);
    }

    /** Values per bar (no stacks). */
    @Override
    public int getCircleColorCount() {
        return 1;
    }

    @Override
    public boolean isDrawValues() {
        return isDrawValuesEnabled();
    }

    @Override
    public String[] getLabels() {
        return new String[]{getLabel()};
    }

    /** Colour of bars without change. */
    @Override
    public int getFormSize() {
        return neutralColor;
    }

    /** Colour of the bar borders. */
    @Override
    public int getLineWidth() {
        return Color.BLACK;
    }

    /** Paint style of falling bars. */
    @Override
    public Paint.Style getFormStyle() {
        return fallingStyle;
    }

    /** Width of the bar borders (none). */
    @Override
    public float getValueTextSize() {
        return 0f;
    }

    /** Paint style of rising bars. */
    @Override
    public Paint.Style getFillStyle() {
        return risingStyle;
    }
}
