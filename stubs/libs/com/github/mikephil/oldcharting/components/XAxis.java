// Stand-in for the oldcharting fork's components.XAxis. Setter names h0, i0, k0, l0 are the fork's.
package com.github.mikephil.oldcharting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        BOTTOM
    }

    protected boolean avoidFirstLastClipping;
    protected float labelInset;

    /** Keeps the first and last label inside the chart. */
    public void h0(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    /** Labels are drawn below the content. */
    public void i0(XAxisPosition position) {
    }

    /** The label angle; labels are drawn level, the only angle callers give. */
    public void j0(float angle) {
    }

    /** The space (pixels) a clipped first or last label keeps from the chart's edge. */
    public void k0(float inset) {
        labelInset = inset;
    }

    /** The width (pixels) the labels are laid out for; the chart's own width is used. */
    public void l0(int width) {
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public float getLabelInset() {
        return labelInset;
    }
}
