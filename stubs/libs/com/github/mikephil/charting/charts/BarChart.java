// Stand-in for MPAndroidChart 3.1's charts.BarChart: bars, optionally grouped side by side per x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /** No shadows are drawn behind the bars. */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** A highlight covers the selected bar only. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected float[] xRange() {
        float[] x = super.xRange();
        float half = mData.getBarWidth() / 2f;
        return new float[]{x[0] - half, x[1] + half};
    }
}
