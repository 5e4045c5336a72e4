// Stand-in for the oldcharting fork's animation.Easing: the easing curves that callers name.
package com.github.mikephil.oldcharting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public enum EasingOption {
        EaseInOutQuad
    }

    static TimeInterpolator interpolator(EasingOption option) {
        return input -> input < 0.5f ? 2 * input * input : -1 + (4 - 2 * input) * input;
    }
}
