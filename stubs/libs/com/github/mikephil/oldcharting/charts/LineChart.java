// Stand-in for the oldcharting fork's charts.LineChart.
package com.github.mikephil.oldcharting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.oldcharting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void createRenderer() {
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() {
        return (LineData) mData;
    }
}
