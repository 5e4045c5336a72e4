/*
 * Runs once the bar's target width has been set: it reads that width back, starts a 1.5-second
 * alpha fade from 0 to 1 on the bar, and hands the width to an update listener that grows the bar
 * along with the fade.
 */
package com.cyvonia.news.ui.column.fragment;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

class BarFadeRunnable implements Runnable {
    final BarWidthPreDrawListener owner;
    final LinearLayout.LayoutParams params;

    BarFadeRunnable(BarWidthPreDrawListener owner, LinearLayout.LayoutParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void run() {
        int width = owner.barView.getWidth();
        ObjectAnimator animator = ObjectAnimator
                .ofFloat(owner.barView, "alpha", 0f, 1f)
                .setDuration(1500);
        animator.addUpdateListener(
                new BarWidthUpdateListener(this, animator, width));
        animator.start();
    }
}
