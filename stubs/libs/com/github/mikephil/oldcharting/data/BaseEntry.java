// Stand-in for the oldcharting fork's data.BaseEntry: a y value. Method names e (get) and g (set) are the fork's.
package com.github.mikephil.oldcharting.data;

public abstract class BaseEntry {
    private float y;

    protected BaseEntry(float y) {
        this.y = y;
    }

    public float e() {
        return y;
    }

    public void g(float y) {
        this.y = y;
    }
}
