// Stand-in for the oldcharting fork's renderer.BarChartRenderer: draws bar data sets, their values and highlights.
// Field and method names are those the fork's subclasses use.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.buffer.BarBuffer;
import com.github.mikephil.oldcharting.data.BarData;
import com.github.mikephil.oldcharting.data.DataSet;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.DataSetStyle;

public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected final BarDataProvider chart;
    protected BarBuffer[] buffers = new BarBuffer[0];
    protected final RectF shadowRect = new RectF();
    protected final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        borderPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void initBuffers() {
        BarData data = chart.getBarData();
        buffers = new BarBuffer[data == null ? 0 : data.getDataSetCount()];
        // Each entry gets four floats, while the library also multiplies by the stack size for
        // stacked sets.
        for (int i = 0; i < buffers.length; i++) buffers[i] = new BarBuffer(data.getDataSetByIndex(i).getCircleColorCountValue() * 4);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = chart.getBarData();
        if (data == null) return;
        if (buffers.length != data.getDataSetCount()) initBuffers();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSetStyle set = data.getDataSetByIndex(i);
            if (set.isVisible() && set.getCircleColorCountValue() > 0) drawDataSet(c, set, i);
        }
    }

    /** Bars in their entry colours. */
    protected void drawDataSet(Canvas c, DataSetStyle dataSet, int index) {
        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = buffers[index];
        buffer.setPhases(animator.getPhaseX(), animator.getPhaseY());
        buffer.setInverted(chart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(chart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.values);
        renderPaint.setShader(null);
        renderPaint.setStyle(Paint.Style.FILL);
        // Only the filled bars are drawn, while the library's renderer also draws bar shadows when
        // the chart enables them, and bar borders.
        for (int j = 0; j < buffer.size(); j += 4) {
            if (!viewPortHandler.isInBoundsLeft(buffer.values[j + 2])) continue;
            if (!viewPortHandler.isInBoundsRight(buffer.values[j])) break;
            renderPaint.setColor(dataSet.getColorAt(j / 4));
            c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], renderPaint);
        }
    }

    /** Values above the bars (below for negative ones). */
    @Override
    public void drawValues(Canvas c) {
        BarData data = chart.getBarData();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSetStyle set = data.getDataSetByIndex(i);
            if (!set.isDrawValues() || set.getCircleColorCountValue() == 0) continue;
            prepareDataSet(set);
            Transformer trans = chart.getTransformer(set.getAxisDependency());
            float offset = valuePaint.getTextSize() * 0.5f;
            for (int k = 0; k < set.getCircleColorCountValue() * animator.getPhaseX(); k++) {
                Entry e = set.getEntryForIndex(k);
                if (Float.isNaN(e.getY())) continue;
                float[] pt = {e.getX(), e.getY() * animator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!viewPortHandler.isInBoundsRight(pt[0])) break;
                if (!viewPortHandler.isInBoundsLeft(pt[0])) continue;
                drawValue(c, set, e.getY(), e, i, pt[0], e.getY() >= 0 ? pt[1] - offset : pt[1] + offset + valuePaint.getTextSize());
            }
        }
    }

    /** The highlighted bar covered in its set's highlight colour. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = chart.getBarData();
        if (data == null) return;
        for (Highlight h : indices) {
            DataSetStyle set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            // Sets are highlighted even when highlighting is turned off, while the library skips
            // such sets.
            if (set == null || e == null) continue;
            float half = data.getBarWidth() / 2f;
            RectF bar = new RectF(e.getX() - half, Math.max(e.getY(), 0) * animator.getPhaseY(), e.getX() + half, Math.min(e.getY(), 0) * animator.getPhaseY());
            chart.getTransformer(set.getAxisDependency()).rectValueToPixel(bar);
            h.setDraw(bar.centerX(), bar.top);
            highlightPaint.setColor(((DataSet) set).getHighLightColor());
            // The alpha comes from the fill alpha, while the library uses the set's highlight
            // alpha.
            highlightPaint.setAlpha((int) set.getFillAlpha());
            c.drawRect(bar, highlightPaint);
        }
        highlightPaint.setColor(Color.BLACK);
    }
}
