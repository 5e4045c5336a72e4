/*
 * Draws a full ring at low alpha with a 90-degree arc over it in the same colour. A repeating
 * ValueAnimator moves the arc's start angle and redraws on each frame. startAnim and stopAnim
 * manage the single animator, and detaching from the window stops it.
 */
package com.cyvonia.news.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/** Loading view: a faint ring with a bright arc spinning round it while the animation runs. */
public class LVCircularRing extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float startAngle;

    public LVCircularRing(Context context) {
        this(context, null);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        setViewColor(Color.GRAY);
    }

    /** Sets the ring colour; the spinning arc is drawn in the same colour, fully opaque. */
    public void setViewColor(int color) {
        arcPaint.setColor(color);
        ringPaint.setColor(color);
        // Set after setColor, which replaces the alpha with the colour's own. 60 of 255 leaves the
        // ring about a quarter opaque.
        ringPaint.setAlpha(60);
        invalidate();
    }

    public void startAnim() {
        // Stopping first keeps a single animator running when startAnim is called twice.
        stopAnim();
        // Goes from 0 to 360 in 1000 ms, linear and repeating, so the arc turns once a second at a
        // steady speed.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a tenth of the shorter side, and the oval is inset by half a stroke so the
        // line stays inside the view. A 100×100 view gives stroke 10 and an oval from 5 to 95.
        float stroke = size / 10f;
        ringPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2f + stroke / 2f;
        float top = (getHeight() - size) / 2f + stroke / 2f;
        bounds.set(left, top, left + size - stroke, top + size - stroke);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        canvas.drawArc(bounds, startAngle, 90, false, arcPaint);
    }
}
