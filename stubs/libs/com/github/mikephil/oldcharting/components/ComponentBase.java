// Stand-in for the oldcharting fork's components.ComponentBase: enabled flag, text colour, size, typeface and offsets
// of an axis, legend, description or limit line.
package com.github.mikephil.oldcharting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.oldcharting.utils.Utils;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = Utils.convertDpToPixel(10f);
    protected Typeface typeface;
    protected float yOffset = Utils.convertDpToPixel(5f);

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    /** Text size in dp, kept within 6..24. */
    public void setTextSize(float size) {
        textSize = Utils.convertDpToPixel(Math.max(6f, Math.min(24f, size)));
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getYOffset() {
        return yOffset;
    }

    /** Vertical offset of the text in dp. */
    public void setYOffset(float offset) {
        yOffset = Utils.convertDpToPixel(offset);
    }
}
