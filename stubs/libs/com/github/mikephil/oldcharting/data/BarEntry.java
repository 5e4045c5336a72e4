// Stand-in for the oldcharting fork's data.BarEntry: a bar with the sign of its change (getSign(): 1 rise, -1 fall, 0 even).
package com.github.mikephil.oldcharting.data;

public class BarEntry extends Entry {
    private final float sign;

    public BarEntry(int index, float x, float y) {
        this(index, x, y, 0f);
    }

    public BarEntry(int index, float x, float y, float sign) {
        super(index, x, y);
        this.sign = sign;
    }

    public int getSign() {
        return (int) sign;
    }
}
