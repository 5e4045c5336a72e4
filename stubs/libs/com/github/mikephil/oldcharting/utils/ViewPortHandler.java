// Stand-in for the oldcharting fork's utils.ViewPortHandler: the chart's content rectangle and its touch (zoom/pan) matrix.
package com.github.mikephil.oldcharting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public class ViewPortHandler {
    protected final Matrix matrixTouch = new Matrix();
    protected final RectF contentRect = new RectF();
    protected float chartWidth;
    protected float chartHeight;
    private float minScaleX = 1f;
    private float maxScaleX = Float.MAX_VALUE;
    private final float[] values = new float[9];

    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
        limitTransAndScale(matrixTouch);
    }

    public RectF getContentRect() {
        return contentRect;
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    /** Left edge of the content. */
    public float contentLeft() {
        return contentRect.left;
    }

    /** Right edge of the content. */
    public float contentRight() {
        return contentRect.right;
    }

    /** Top edge of the content. */
    public float contentTop() {
        return contentRect.top;
    }

    /** Bottom edge of the content. */
    public float contentBottom() {
        return contentRect.bottom;
    }

    /** Whether x is not left of the content (1 px tolerance). */
    public boolean isInBoundsLeft(float x) {
        return contentRect.left <= x + 1;
    }

    /** Whether x is not right of the content (1 px tolerance). */
    public boolean isInBoundsRight(float x) {
        return contentRect.right >= ((int) (x * 100f)) / 100f - 1;
    }

    /** Whether y is not above the content. */
    public boolean isInBoundsTop(float y) {
        return contentRect.top <= y;
    }

    /** Whether y is not below the content. */
    public boolean isInBoundsBottom(float y) {
        return contentRect.bottom >= ((int) (y * 100f)) / 100f;
    }

    /** Whether the point lies in the content. */
    public boolean isInBounds(float x, float y) {
        return isInBoundsLeft(x) && isInBoundsRight(x) && isInBoundsTop(y) && isInBoundsBottom(y);
    }

    /** The touch matrix (zoom and pan). */
    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    /** Takes over the given touch matrix, kept within the allowed zoom and pan, and redraws the chart when asked. */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrixTouch.set(newMatrix);
        limitTransAndScale(matrixTouch);
        if (invalidate) chart.invalidate();
        newMatrix.set(matrixTouch);
        return newMatrix;
    }

    /** The horizontal zoom factor. */
    public float getScaleX() {
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        matrixTouch.getValues(values);
        return values[Matrix.MSCALE_Y];
    }

    public void setMinimumScaleX(float scale) {
        minScaleX = Math.max(scale, 1f);
        limitTransAndScale(matrixTouch);
    }

    public void setMaximumScaleX(float scale) {
        maxScaleX = scale <= 0 ? Float.MAX_VALUE : scale;
        limitTransAndScale(matrixTouch);
    }

    public void limitTransAndScale(Matrix matrix) {
        matrix.getValues(values);
        float scaleX = Math.min(Math.max(minScaleX, values[Matrix.MSCALE_X]), maxScaleX);
        float scaleY = Math.max(1f, values[Matrix.MSCALE_Y]);
        float maxTransX = -contentRect.width() * (scaleX - 1f);
        float maxTransY = contentRect.height() * (scaleY - 1f);
        values[Matrix.MSCALE_X] = scaleX;
        values[Matrix.MSCALE_Y] = scaleY;
        values[Matrix.MTRANS_X] = Math.min(Math.max(values[Matrix.MTRANS_X], maxTransX), 0);
        values[Matrix.MTRANS_Y] = Math.max(Math.min(values[Matrix.MTRANS_Y], maxTransY), 0);
        matrix.setValues(values);
    }
}
