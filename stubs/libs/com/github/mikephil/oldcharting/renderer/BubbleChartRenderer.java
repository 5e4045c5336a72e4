// Stand-in for the oldcharting fork's renderer.BubbleChartRenderer. The app makes no bubble data, so there is nothing
// for it to draw.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

public class BubbleChartRenderer extends DataRenderer {
    public BubbleChartRenderer(BarLineScatterCandleBubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
    }
}
