// Stand-in for MPAndroidChart 3.1's utils.Transformer: maps chart values to pixels.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private final Matrix valueToPx = new Matrix();
    private final Matrix combined = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        RectF content = viewPortHandler.content;
        valueToPx.reset();
        valueToPx.postTranslate(-xMin, -yMin);
        valueToPx.postScale(content.width() / (xRange == 0 ? 1 : xRange), -content.height() / (yRange == 0 ? 1 : yRange));
    }

    private Matrix matrix() {
        combined.set(valueToPx);
        combined.postConcat(viewPortHandler.touch);
        combined.postTranslate(viewPortHandler.content.left, viewPortHandler.content.bottom);
        return combined;
    }

    public void pointValuesToPixel(float[] pts) {
        matrix().mapPoints(pts);
    }

    /** Maps a value rectangle to pixels, its y values scaled by the animation phase. */
    public void rectToPixelPhase(RectF rect, float phaseY) {
        rect.top *= phaseY;
        rect.bottom *= phaseY;
        matrix().mapRect(rect);
    }

    /** The x value at the pixel x. */
    public float xValueAt(float x) {
        Matrix inverse = new Matrix();
        matrix().invert(inverse);
        float[] pt = {x, 0f};
        inverse.mapPoints(pt);
        return pt[0];
    }
}
