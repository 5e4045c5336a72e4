// Stand-in for the oldcharting fork's renderer.ScatterChartRenderer: draws scatter sets as circles.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.data.DataSet;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.ScatterData;
import com.github.mikephil.oldcharting.data.ScatterDataSet;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.DataSetBase;

public class ScatterChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected final ScatterDataProvider chart;

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = chart.getScatterData();
        if (data == null) return;
        renderPaint.setStyle(Paint.Style.FILL);
        for (DataSetBase set : data.getDataSets()) {
            if (!set.isVisible() || set.getCircleColorCountValue() == 0) continue;
            ScatterDataSet scatter = (ScatterDataSet) set;
            Transformer trans = chart.getTransformer(set.getAxisDependency());
            // Every point is drawn as a circle of the set's shape size, because this stub ignores
            // the scatter shape; the library also draws its other shapes.
            float radius = scatter.getShapeSize() / 2f;
            for (int k = 0; k < set.getCircleColorCountValue() * animator.getPhaseX(); k++) {
                Entry e = set.getEntryForIndex(k);
                if (Float.isNaN(e.getY())) continue;
                float[] pt = {e.getX(), e.getY() * animator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (!viewPortHandler.isInBounds(pt[0], pt[1])) continue;
                renderPaint.setColor(set.getColorAt(k));
                c.drawCircle(pt[0], pt[1], radius, renderPaint);
                if (scatter.getHoleRadius() > 0 && scatter.getHoleRadius() < radius) {
                    // The hole is filled white in this stub, while the library uses the set's hole
                    // colour, or leaves the hole see-through when no colour is set.
                    renderPaint.setColor(Color.WHITE);
                    c.drawCircle(pt[0], pt[1], scatter.getHoleRadius(), renderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        ScatterData data = chart.getScatterData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            DataSetBase set = data.getDataSetByIndex(i);
            if (!((DataSet) set).isDrawValuesEnabled()) continue;
            prepareDataSet(set);
            Transformer trans = chart.getTransformer(set.getAxisDependency());
            float lift = ((ScatterDataSet) set).getShapeSize();
            for (int k = 0; k < set.getCircleColorCountValue(); k++) {
                Entry e = set.getEntryForIndex(k);
                float[] pt = {e.getX(), e.getY() * animator.getPhaseY()};
                trans.pointValuesToPixel(pt);
                if (viewPortHandler.isInBounds(pt[0], pt[1])) drawValue(c, set, e.getY(), e, i, pt[0], pt[1] - lift);
            }
        }
    }

    /** Lines through each highlighted point, in its set's highlight colour. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData data = chart.getScatterData();
        for (Highlight h : indices) {
            DataSetBase set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null) continue;
            float[] pt = {e.getX(), e.getY() * animator.getPhaseY()};
            chart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            h.setDraw(pt[0], pt[1]);
            highlightPaint.setColor(((DataSet) set).getHighLightColor());
            // This stub always draws both lines, while the library lets the vertical and the
            // horizontal line each be turned off.
            c.drawLine(pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), highlightPaint);
            c.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], highlightPaint);
        }
    }
}
