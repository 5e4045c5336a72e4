// Stand-in for MPAndroidChart 3.1's interfaces.datasets.ILineDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

public interface ILineDataSet extends IDataSet {
    float getLineWidth();

    float getCircleRadius();

    boolean isDrawCirclesEnabled();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    Drawable getFillDrawable();
}
