// Stand-in for the oldcharting fork's data.BaseEntry: a y value.
package com.github.mikephil.oldcharting.data;

public abstract class BaseEntry {
    private float y;

    protected BaseEntry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
