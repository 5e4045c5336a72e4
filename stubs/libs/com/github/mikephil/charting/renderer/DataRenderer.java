// Stand-in for MPAndroidChart 3.1's renderer.DataRenderer: draws a chart's data, values and highlights.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * The highlight paint keeps Paint's defaults (fill style, hairline width, black) here; the
 * library's constructor gives it a stroke style and a 2-pixel width.
 */
public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public abstract void drawData(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices);

    /** The entry's value text, in the set's formatter, size and colour, centred at x above y. */
    protected void drawValue(Canvas c, DataSet<?> set, Entry e, float x, float y) {
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize() * Resources.getSystem().getDisplayMetrics().density);
        c.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - mValuePaint.getTextSize() / 3f, mValuePaint);
    }
}
