// Stand-in for the oldcharting fork's buffer.BarBuffer: left, top, right, bottom of each bar of a set, in values.
package com.github.mikephil.oldcharting.buffer;

import com.github.mikephil.oldcharting.data.Entry;

import app.chart.dataset.DataSetStyle;

public class BarBuffer {
    public float[] values;
    private int index;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private boolean inverted;
    private float barWidth = 1f;

    public BarBuffer(int size) {
        values = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSetIndex(int index) {
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /** Fills the bars of the entries up to the x phase; bars without a y value get zero height. */
    public void feed(DataSetStyle set) {
        int count = (int) Math.ceil(set.getCircleColorCountValue() * phaseX);
        if (values.length < count * 4) values = new float[count * 4];
        index = 0;
        float half = barWidth / 2f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float y = Float.isNaN(e.getY()) ? 0f : e.getY() * phaseY;
            float top = y >= 0 ? y : 0, bottom = y >= 0 ? 0 : y;
            values[index++] = e.getX() - half;
            values[index++] = inverted ? bottom : top;
            values[index++] = e.getX() + half;
            values[index++] = inverted ? top : bottom;
        }
    }

    public int size() {
        return index;
    }
}
