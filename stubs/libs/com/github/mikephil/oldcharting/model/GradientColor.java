// Stand-in for the oldcharting fork's model.GradientColor: start and end colour of a bar gradient.
package com.github.mikephil.oldcharting.model;

public class GradientColor {
    private final int startColor;
    private final int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
