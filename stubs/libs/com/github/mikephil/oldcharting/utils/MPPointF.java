// Stand-in for the oldcharting fork's utils.MPPointF: a point in float precision.
package com.github.mikephil.oldcharting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
