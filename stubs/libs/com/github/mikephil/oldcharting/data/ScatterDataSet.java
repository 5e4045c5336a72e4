// Stand-in for the oldcharting fork's data.ScatterDataSet: points drawn as circles.
package com.github.mikephil.oldcharting.data;

import com.github.mikephil.oldcharting.charts.ScatterChart;
import com.github.mikephil.oldcharting.utils.Utils;

import java.util.List;

public class ScatterDataSet extends DataSet {
    private float shapeSize = Utils.convertDpToPixel(6f);
    private float holeRadius;

    public ScatterDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    /** The point shape; circles are the only one. */
    public void setScatterShape(ScatterChart.ScatterShape shape) {
    }

    /** Point diameter in pixels. */
    public void setScatterShapeSize(float size) {
        shapeSize = size;
    }

    /** Radius of a white hole in the point, in pixels. */
    public void setScatterShapeHoleRadius(float radius) {
        holeRadius = radius;
    }

    public float getShapeSize() {
        return shapeSize;
    }

    public float getHoleRadius() {
        return holeRadius;
    }
}
