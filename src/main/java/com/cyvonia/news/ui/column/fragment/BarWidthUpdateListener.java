/*
 * Drives the bar's width from the fade animation. On each frame it reads the animated alpha (0 to
 * 1) and sets the bar width to that fraction of the measured width, so the bar grows while it
 * fades in.
 */
package com.cyvonia.news.ui.column.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

class BarWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BarFadeRunnable runnable;
    final ObjectAnimator animator;
    final int width;

    BarWidthUpdateListener(BarFadeRunnable runnable, ObjectAnimator animator, int width) {
        this.runnable = runnable;
        this.animator = animator;
        this.width = width;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float scale
                = ((Float) animator.getAnimatedValue()).floatValue();
        runnable.params.width = ((int) (width * scale));
        runnable.owner.barView.setLayoutParams(runnable.params);
    }
}
