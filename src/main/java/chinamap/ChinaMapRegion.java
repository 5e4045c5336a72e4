package chinamap;

import android.graphics.RectF;

/** One province-level region of the map: its name, its outline in map units and its colours. */
public class ChinaMapRegion {

    private final String name;
    private final RectF bounds;
    private int fillColor = 0xFFE7E8F0;
    private int strokeColor = 0xFFFFFFFF;

    ChinaMapRegion(String name, RectF bounds) {
        this.name = name;
        this.bounds = bounds;
    }

    public String getName() {
        return name;
    }

    public RectF getBounds() {
        return bounds;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }
}
