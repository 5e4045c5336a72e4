/*
 * Keeps a bar's width in step with its fade-in: on each frame of the alpha animation, the bar is
 * set to the current alpha times the width captured when the animation began.
 */
package com.cyvonia.news.ui.column.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class BarAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final BarGrowRunnable growRunnable;
    final ObjectAnimator objectAnimator;
    final int targetWidth;

    BarAlphaUpdateListener(BarGrowRunnable runnable, ObjectAnimator animator, int width) {
        this.growRunnable = runnable;
        this.objectAnimator = animator;
        this.targetWidth = width;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) objectAnimator.getAnimatedValue();
        LinearLayout.LayoutParams lp2 = growRunnable.layoutParams;
        // Alpha runs from 0 to 1, so a 300 px target passes through 0, 150 and 300 px.
        lp2.width = (int) (targetWidth * alpha);
        growRunnable.preDrawListener.barView.setLayoutParams(lp2);
    }
}
