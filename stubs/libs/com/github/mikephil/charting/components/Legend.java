// Stand-in for MPAndroidChart 3.1's components.Legend. Every caller turns the legend off (the screens draw their own),
// so it only keeps its settings.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /**
     * Each enum here has one constant; the library's also offer TOP, CENTER, RIGHT and HORIZONTAL.
     */
    public enum LegendVerticalAlignment {
        BOTTOM
    }

    public enum LegendHorizontalAlignment {
        LEFT
    }

    public enum LegendOrientation {
        VERTICAL
    }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.VERTICAL;
    private boolean drawInside;

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }
}
