// Stand-in for the oldcharting fork's utils.MPPointF: a point in float precision (c = x, d = y, the fork's field names).
package com.github.mikephil.oldcharting.utils;

public class MPPointF {
    public float c;
    public float d;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        c = x;
        d = y;
    }
}
