// Stand-in for the oldcharting fork's animation.ChartAnimator: the x and y phases (0..1) a chart draws with.
package com.github.mikephil.oldcharting.animation;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseX(float phase) {
        phaseX = phase;
    }

    public void setPhaseY(float phase) {
        phaseY = phase;
    }

    public void animateX(int durationMillis) {
        animate("phaseX", durationMillis, null);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate("phaseY", durationMillis, Easing.interpolator(easing));
    }

    private void animate(String property, int durationMillis, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, property, 0f, 1f);
        animator.setDuration(durationMillis);
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.addUpdateListener(listener);
        animator.start();
    }
}
