/*
 * Fades a bar from transparent to opaque over 1.5 seconds, once BarPreDrawListener has sized it,
 * and uses the bar's width at that moment as the end width for BarAlphaUpdateListener.
 */
package com.cyvonia.news.ui.column.activity;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

class BarGrowRunnable implements Runnable {
    final BarPreDrawListener preDrawListener;
    final LinearLayout.LayoutParams layoutParams;

    BarGrowRunnable(BarPreDrawListener listener, LinearLayout.LayoutParams params) {
        this.preDrawListener = listener;
        this.layoutParams = params;
    }

    @Override
    public void run() {
        // The width the bar ends at, when alpha reaches 1.
        int targetWidth = preDrawListener.barView.getWidth();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(
                preDrawListener.barView, "alpha", 0f, 1f);
        alphaAnimator.setDuration(1500);
        alphaAnimator.addUpdateListener(new BarAlphaUpdateListener(this, alphaAnimator, targetWidth));
        alphaAnimator.start();
    }
}
