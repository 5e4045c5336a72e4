// Stand-in for the oldcharting fork's highlight.Highlight: a selected value with its data set and drawn position.
package com.github.mikephil.oldcharting.highlight;

import com.github.mikephil.oldcharting.components.YAxis;

public class Highlight {
    private final float x;
    private float y = Float.NaN;
    private final int dataSetIndex;
    private int index = -1;
    private int dataIndex = -1;
    private YAxis.AxisDependency axis;
    private float drawX;
    private float drawY;

    /** A highlight of x in the data set; index is the entry's index in the set, when known (else -1). */
    public Highlight(float x, int dataSetIndex, int index) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
        this.index = index;
    }

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this(x, y, dataSetIndex);
        drawX = xPx;
        drawY = yPx;
        this.axis = axis;
    }

    /** The x value. */
    public float getX() {
        return x;
    }

    /** The y value. */
    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** The index of the highlighted entry in its data set. */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** The pixel x where it was drawn. */
    public float getXPx() {
        return drawX;
    }

    /** The pixel y where it was drawn. */
    public float getYPx() {
        return drawY;
    }

    /** Sets the index of the data object (of combined data) it belongs to. */
    public void setDataIndex(int dataIndex) {
        this.dataIndex = dataIndex;
    }

    public int getDataIndex() {
        return dataIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setAxis(YAxis.AxisDependency axis) {
        this.axis = axis;
    }
}
