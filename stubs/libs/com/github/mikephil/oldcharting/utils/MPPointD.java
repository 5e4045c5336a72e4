// Stand-in for the oldcharting fork's utils.MPPointD: a point in double precision (c = x, d = y, the fork's field names).
package com.github.mikephil.oldcharting.utils;

public class MPPointD {
    public double c;
    public double d;

    public MPPointD(double x, double y) {
        c = x;
        d = y;
    }

    /** Points are not pooled here, so there is nothing to give back. */
    public static void recycleInstance(MPPointD point) {
    }
}
