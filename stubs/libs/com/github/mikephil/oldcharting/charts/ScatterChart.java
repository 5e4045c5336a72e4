// Stand-in for the oldcharting fork's charts.ScatterChart.
package com.github.mikephil.oldcharting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.data.ScatterData;
import com.github.mikephil.oldcharting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.oldcharting.renderer.ScatterChartRenderer;

public class ScatterChart extends BarLineChartBase implements ScatterDataProvider {
    public enum ScatterShape {
        /**
         * Only CIRCLE exists here, whereas the library's enum also has SQUARE, TRIANGLE, CROSS, X,
         * CHEVRON_UP and CHEVRON_DOWN.
         */
        CIRCLE
    }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void createRenderer() {
        mRenderer = new ScatterChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public ScatterData getScatterData() {
        return (ScatterData) mData;
    }
}
