// Stand-in for the oldcharting fork's components.YAxis.
package com.github.mikephil.oldcharting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    protected boolean drawZeroLine;
    private boolean drawTopLabel = true;
    private boolean drawBottomLabel = true;
    private boolean valueLineInside;
    protected float spaceTop = 0.1f;
    protected float spaceBottom = 0.1f;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Whether the top label is drawn. */
    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopLabel = enabled;
    }

    /** Whether labels sit on their grid lines inside the content, the first on the bottom edge, the last on the top edge. */
    public void setValueLineInside(boolean enabled) {
        valueLineInside = enabled;
    }

    public void setDrawBottomYLabelEntry(boolean enabled) {
        drawBottomLabel = enabled;
    }

    public boolean isDrawBottomYLabelEntryEnabled() {
        return drawBottomLabel;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return drawTopLabel;
    }

    public boolean isValueLineInside() {
        return valueLineInside;
    }

    /** The data range widened by the top and bottom spaces, unless maximum or minimum are set. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.abs(dataMax) > 0 ? Math.abs(dataMax) : 1f;
        super.calculate(customMinimum ? axisMinimum : dataMin - range * spaceBottom, customMaximum ? mAxisMaximum : dataMax + range * spaceTop);
    }
}
