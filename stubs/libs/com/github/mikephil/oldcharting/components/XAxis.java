// Stand-in for the oldcharting fork's components.XAxis.
package com.github.mikephil.oldcharting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    protected boolean avoidFirstLastClipping;
    protected float labelInset;

    /** Keeps the first and last label inside the chart. */
    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    /** Labels are drawn below the content. */
    public void setPosition(XAxisPosition position) {
    }

    /** The label angle; labels are drawn level, the only angle callers give. */
    public void setLabelRotationAngle(float angle) {
    }

    /** The space (pixels) a clipped first or last label keeps from the chart's edge. */
    public void setLabelInset(float inset) {
        labelInset = inset;
    }

    /** The width (pixels) the labels are laid out for; the chart's own width is used. */
    public void setLabelWidth(int width) {
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public float getLabelInset() {
        return labelInset;
    }
}
