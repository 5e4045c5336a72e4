// Stand-in for the oldcharting fork's charts.CombinedChart: bars, lines and candles in one chart, with a row of
// coloured texts at its top left.
package com.github.mikephil.oldcharting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.oldcharting.data.BarData;
import com.github.mikephil.oldcharting.data.CandleData;
import com.github.mikephil.oldcharting.data.ChartData;
import com.github.mikephil.oldcharting.data.CombinedData;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.data.ScatterData;
import com.github.mikephil.oldcharting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.oldcharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.oldcharting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.oldcharting.renderer.CombinedChartRenderer;
import com.github.mikephil.oldcharting.utils.Utils;

public class CombinedChart extends BarLineChartBase implements LineDataProvider, BarDataProvider, ScatterDataProvider {
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] legendColors = new int[0];
    private String[] legendTexts = new String[0];

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void createRenderer() {
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public DrawOrder[] getDrawOrder() {
        // A fixed default order as a new array on each call, whereas the library returns a field
        // that setDrawOrder can change.
        return new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
    }

    @Override
    public void setData(ChartData data) {
        super.setData(data);
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
            mRenderer.initBuffers();
        }
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : ((CombinedData) mData).getBarData();
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : ((CombinedData) mData).getLineData();
    }

    public CandleData getCandleData() {
        return mData == null ? null : ((CombinedData) mData).getCandleData();
    }

    /** No scatter data goes into a combined chart here. */
    @Override
    public ScatterData getScatterData() {
        // Always null, even when the combined data holds scatter data, whereas the library returns
        // the scatter part of the combined data.
        return null;
    }

    /** No bubble data goes into a combined chart here. */
    public ChartData getBubbleData() {
        // Always null, whereas the library returns the bubble part of the combined data.
        return null;
    }

    @Override
    public boolean isBarShadowEnabled() {
        // Always false, whereas the library returns a flag that setDrawBarShadow turns on.
        return false;
    }

    /** Bars at the first and last x keep half a unit of room. */
    @Override
    protected float[] xRange() {
        float[] range = super.xRange();
        if (getBarData() != null) {
            range[0] -= 0.5f;
            range[1] += 0.5f;
        }
        return range;
    }

    /** One text at the top left in the colour. */
    public void setLegendText(int color, String text) {
        setLegendTexts(new int[]{color}, new String[]{text});
    }

    /** Texts side by side at the top left, text k in colour k. */
    public void setLegendTexts(int[] colors, String[] texts) {
        legendColors = colors;
        legendTexts = texts;
        invalidate();
    }

    @Override
    protected void drawChart(Canvas canvas) {
        super.drawChart(canvas);
        legendPaint.setTextSize(Utils.convertDpToPixel(9f));
        float x = mViewPortHandler.contentLeft() + Utils.convertDpToPixel(4f), y = mViewPortHandler.contentTop() + legendPaint.getTextSize();
        for (int k = 0; k < legendTexts.length; k++) {
            legendPaint.setColor(legendColors[k % legendColors.length]);
            canvas.drawText(legendTexts[k], x, y, legendPaint);
            x += legendPaint.measureText(legendTexts[k]) + Utils.convertDpToPixel(8f);
        }
    }
}
