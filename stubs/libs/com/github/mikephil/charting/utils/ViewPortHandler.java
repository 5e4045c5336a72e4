// Stand-in for MPAndroidChart 3.1's utils.ViewPortHandler: the content rectangle and the zoom/pan matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class ViewPortHandler {
    final Matrix touch = new Matrix();
    final RectF content = new RectF();
    private float minScaleX = 1f;
    private final float[] values = new float[9];

    public void setContent(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
        limit();
    }

    public RectF getContentRect() {
        return content;
    }

    public float getScaleX() {
        touch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public void setMinimumScaleX(float scale) {
        minScaleX = Math.max(scale, 1f);
        limit();
    }

    /** Pans by dx pixels and zooms by scaleX around x, within the allowed zoom and pan. */
    public void postTranslateScale(float dx, float scaleX, float x) {
        touch.postScale(scaleX, 1f, x - content.left, 0f);
        touch.postTranslate(dx, 0f);
        limit();
    }

    private void limit() {
        touch.getValues(values);
        float scale = Math.max(minScaleX, values[Matrix.MSCALE_X]);
        values[Matrix.MSCALE_X] = scale;
        values[Matrix.MTRANS_X] = Math.min(0f, Math.max(values[Matrix.MTRANS_X], -content.width() * (scale - 1f)));
        values[Matrix.MSCALE_Y] = 1f;
        values[Matrix.MTRANS_Y] = 0f;
        touch.setValues(values);
    }
}
