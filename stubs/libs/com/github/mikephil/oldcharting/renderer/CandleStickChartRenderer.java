// Stand-in for the oldcharting fork's renderer.CandleStickChartRenderer. The app makes no candle data set, so there is
// nothing for it to draw.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

public class CandleStickChartRenderer extends DataRenderer {
    public CandleStickChartRenderer(BarLineScatterCandleBubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
    }
}
