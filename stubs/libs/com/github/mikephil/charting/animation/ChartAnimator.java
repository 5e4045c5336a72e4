// Stand-in for MPAndroidChart 3.1's animation.ChartAnimator: the phases (0..1) the data is drawn with; charts here
// are not animated, so both stay 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
