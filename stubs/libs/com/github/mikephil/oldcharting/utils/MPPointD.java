// Stand-in for the oldcharting fork's utils.MPPointD: a point in double precision.
package com.github.mikephil.oldcharting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    /** Points are not pooled here, so there is nothing to give back. */
    public static void recycleInstance(MPPointD point) {
    }
}
