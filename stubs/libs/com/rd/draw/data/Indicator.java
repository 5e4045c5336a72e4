// Stand-in for PageIndicatorView (com.rd.draw.data.Indicator): what an indicator shows: the dots, the selected one,
// their size, spacing and colours (sizes in px).
package com.rd.draw.data;

public class Indicator {
    private int count;
    private int selectedPosition;
    private int radius;
    private int padding;
    private int selectedColor;
    private int unselectedColor;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getPadding() {
        return padding;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public int getUnselectedColor() {
        return unselectedColor;
    }

    public void setUnselectedColor(int unselectedColor) {
        this.unselectedColor = unselectedColor;
    }

    /** The x of the centre of dot position. */
    public int getCoordinateX(int position) {
        return radius + position * (2 * radius + padding);
    }
}
