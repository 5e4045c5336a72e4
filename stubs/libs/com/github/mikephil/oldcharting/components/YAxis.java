// Stand-in for the oldcharting fork's components.YAxis. Member names c0, l0, n0, q0, s0, u0, v0, w0 are the fork's.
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

    public YAxisLabelPosition c0() {
        return position;
    }

    public void v0(YAxisLabelPosition position) {
        this.position = position;
    }

    public void s0(boolean enabled) {
        drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    /** Whether the top label is drawn. */
    public void u0(boolean enabled) {
        drawTopLabel = enabled;
    }

    /** Whether labels sit on their grid lines inside the content, the first on the bottom edge, the last on the top edge. */
    public void w0(boolean enabled) {
        valueLineInside = enabled;
    }

    public void t0(boolean enabled) {
        drawBottomLabel = enabled;
    }

    public boolean l0() {
        return drawBottomLabel;
    }

    public boolean n0() {
        return drawTopLabel;
    }

    public boolean q0() {
        return valueLineInside;
    }

    /** The data range widened by the top and bottom spaces, unless maximum or minimum are set. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float range = Math.abs(dataMax - dataMin);
        if (range == 0f) range = Math.abs(dataMax) > 0 ? Math.abs(dataMax) : 1f;
        super.calculate(customMinimum ? axisMinimum : dataMin - range * spaceBottom, customMaximum ? F : dataMax + range * spaceTop);
    }
}
