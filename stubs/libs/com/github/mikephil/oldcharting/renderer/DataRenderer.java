// Stand-in for the oldcharting fork's renderer.DataRenderer: draws a chart's data, values, extras and highlights.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.data.DataSet;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.formatter.IValueFormatter;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.DataSetBase;

public abstract class DataRenderer extends Renderer {
    protected final ChartAnimator animator;
    protected final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.animator = animator;
        renderPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        valuePaint.setColor(Color.rgb(63, 63, 63));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.convertDpToPixel(9f));
    }

    public void initBuffers() {
    }

    public abstract void drawData(Canvas c);

    public void drawValues(Canvas c) {
    }

    /** Draws what belongs on top of the data, such as circles on line points. */
    public void drawExtremes(Canvas c) {
    }

    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }

    /** Takes the set's value text size, colour and typeface for the values drawn next. */
    protected void prepareDataSet(DataSetBase set) {
        valuePaint.setTypeface(set.getValueTypeface());
        valuePaint.setTextSize(set.getValueTextSizeValue());
        valuePaint.setColor(((DataSet) set).getValueTextColorValue());
    }

    /** The value's text (the set's formatter, else the value with the set's decimals), centred at x, y. */
    protected void drawValue(Canvas c, DataSetBase set, float value, Entry entry, int dataSetIndex, float x, float y) {
        IValueFormatter formatter = set.getValueFormatterValue();
        String text = formatter != null ? formatter.getFormattedValue(value, entry, dataSetIndex, viewPortHandler)
                : NumberUtil.format(value, set.getValueColor());
        if (text != null && !text.isEmpty()) c.drawText(text, x, y, valuePaint);
    }
}
