/*
 * Draws a bar whose percentage label slides along it: the reached line on the left, then the
 * label, then the unreached line on the right. onDraw computes all three from progress and max.
 * setMax and setProgress keep both in range and redraw.
 */
package com.cyvonia.news.widget.numberprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal bar: the reached part, the percentage text, then the unreached part. */
public class NumberProgressBar extends View {

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Line widths are 2 and 1 density-independent pixels and the text is 10 scaled pixels,
        // converted with the display's densities.
        float density = getResources().getDisplayMetrics().density;
        reachedPaint.setColor(Color.rgb(66, 145, 241));
        reachedPaint.setStrokeWidth(2 * density);
        unreachedPaint.setColor(Color.rgb(204, 204, 204));
        unreachedPaint.setStrokeWidth(1 * density);
        textPaint.setColor(reachedPaint.getColor());
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMax(int max) {
        // Non-positive values are ignored, which keeps max above zero for the divisions in onDraw.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Clamped into 0..max, so the bar never runs past either end.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division drops the fraction: progress 37 of max 200 gives 3700 / 200 = 18, shown
        // as 18%.
        String text = progress * 100 / max + "%";
        float textWidth = textPaint.measureText(text);
        float gap = textPaint.getTextSize() / 3;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The label's left edge moves across the width minus the label, so at full progress the
        // label ends flush with the right padding. With width 300, a label 30 wide and progress 50
        // of 100, it starts 135 px past the left padding.
        float textStart = getPaddingLeft() + (width - textWidth) * progress / max;
        // The reached line is drawn only if it has positive length, which skips it at or near zero
        // progress.
        if (textStart - gap > getPaddingLeft()) {
            canvas.drawLine(getPaddingLeft(), centerY, textStart - gap, centerY, reachedPaint);
        }
        // Offsetting by half of descent plus ascent centres the glyphs vertically on the line.
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        float unreachedStart = textStart + textWidth + gap;
        // In the same way, at full progress no unreached line is left to draw.
        if (unreachedStart < getWidth() - getPaddingRight()) {
            canvas.drawLine(unreachedStart, centerY, getWidth() - getPaddingRight(), centerY, unreachedPaint);
        }
    }
}
