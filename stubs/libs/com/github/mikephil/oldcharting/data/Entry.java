// Stand-in for the oldcharting fork's data.Entry: a point with its index in the series, x, y, an optional
// object, and the running maximum and minimum the fork keeps on it.
package com.github.mikephil.oldcharting.data;

public class Entry extends BaseEntry {
    private final int index;
    private final float x;
    private float max;
    private float min;
    private Object data;

    public Entry(int index, float x, float y) {
        super(y);
        this.index = index;
        this.x = x;
        max = y;
        min = y;
    }

    public Entry(int index, float x, float y, Object data) {
        this(index, x, y);
        this.data = data;
    }

    public Entry(int index, float x, float y, float max, float min) {
        this(index, x, y);
        this.max = max;
        this.min = min;
    }

    /** The running maximum. */
    public float getMax() {
        return max;
    }

    /** The running minimum. */
    public float getMin() {
        return min;
    }

    /** The x value. */
    public float getX() {
        return x;
    }

    /** The index in the series. */
    public int getIndex() {
        return index;
    }

    public void setMax(Float max) {
        this.max = max;
    }

    public void setMin(Float min) {
        this.min = min;
    }

    public Object getData() {
        return data;
    }
}
