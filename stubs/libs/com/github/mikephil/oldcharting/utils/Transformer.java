// Stand-in for the oldcharting fork's utils.Transformer: maps chart values to pixels and back.
package com.github.mikephil.oldcharting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.github.mikephil.oldcharting.data.Entry;

import app.chart.dataset.DataSetBase;

public class Transformer {
    protected final ViewPortHandler viewPortHandler;
    private final Matrix valueToPx = new Matrix();
    private final Matrix offset = new Matrix();
    private final Matrix combined = new Matrix();
    private final Matrix inverse = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Maps the x range [xMin, xMin + deltaX] and y range [yMin, yMin + deltaY] onto the content. */
    public void prepareMatrixValuePx(float xMin, float deltaX, float deltaY, float yMin) {
        float scaleX = viewPortHandler.getContentRect().width() / (deltaX == 0 ? 1 : deltaX);
        float scaleY = viewPortHandler.getContentRect().height() / (deltaY == 0 ? 1 : deltaY);
        valueToPx.reset();
        valueToPx.postTranslate(-xMin, -yMin);
        valueToPx.postScale(scaleX, -scaleY);
    }

    public void prepareMatrixOffset(boolean inverted) {
        offset.reset();
        if (!inverted) {
            offset.postTranslate(viewPortHandler.contentLeft(), viewPortHandler.contentBottom());
        } else {
            offset.setTranslate(viewPortHandler.contentLeft(), -viewPortHandler.contentTop());
            offset.postScale(1f, -1f);
        }
    }

    private Matrix valueToPixelMatrix() {
        combined.set(valueToPx);
        combined.postConcat(viewPortHandler.getMatrixTouch());
        combined.postConcat(offset);
        return combined;
    }

    /** Maps x,y value pairs to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        valueToPixelMatrix().mapPoints(pts);
    }

    /** Maps a value rectangle to pixels in place. */
    public void rectValueToPixel(RectF rect) {
        valueToPixelMatrix().mapRect(rect);
    }

    /** Pixel x,y pairs of the entries from..to of the set, y scaled by phaseY. */
    public float[] generateTransformedValuesLine(DataSetBase set, float phaseX, float phaseY, int from, int to) {
        int count = (int) ((to - from) * phaseX) + 1;
        if (count < 1) count = 0;
        float[] pts = new float[count * 2];
        for (int k = 0; k < count; k++) {
            Entry e = set.getEntryForIndex(from + k);
            if (e != null) {
                pts[2 * k] = e.getX();
                pts[2 * k + 1] = e.getY() * phaseY;
            }
        }
        pointValuesToPixel(pts);
        return pts;
    }

    /** The pixel position of the value point. */
    public MPPointD getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return new MPPointD(pts[0], pts[1]);
    }

    /** The value point at the pixel position. */
    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] pts = {x, y};
        valueToPixelMatrix().invert(inverse);
        inverse.mapPoints(pts);
        return new MPPointD(pts[0], pts[1]);
    }
}
