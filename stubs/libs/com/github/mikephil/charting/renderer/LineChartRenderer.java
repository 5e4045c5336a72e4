// Stand-in for MPAndroidChart 3.1's renderer.LineChartRenderer: lines, the filled area below them (a drawable or
// the fill colour), point circles, and a vertical line at the highlighted value.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            List<? extends Entry> entries = set.getEntries();
            if (!set.isVisible() || entries.isEmpty()) continue;
            Transformer trans = mChart.getTransformer(((DataSet<?>) set).getAxisDependency());
            float[] pts = new float[entries.size() * 2];
            for (int k = 0; k < entries.size(); k++) {
                pts[2 * k] = entries.get(k).getX();
                // Only the y phase is applied, and every entry is drawn; the library also limits
                // the points to the visible x range and scales that range by the x phase.
                pts[2 * k + 1] = entries.get(k).getY() * mAnimator.getPhaseY();
            }
            trans.pointValuesToPixel(pts);
            Path line = new Path();
            line.moveTo(pts[0], pts[1]);
            // Segments are always straight here; the library also draws stepped and cubic lines
            // according to the set's mode.
            for (int k = 2; k < pts.length; k += 2) line.lineTo(pts[k], pts[k + 1]);
            if (set.isDrawFilledEnabled()) drawFill(c, set, trans, line, pts);
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            c.drawPath(line, mRenderPaint);
            if (set.isDrawCirclesEnabled()) drawCircles(c, (LineDataSet) set, pts);
        }
    }

    private void drawFill(Canvas c, ILineDataSet set, Transformer trans, Path line, float[] pts) {
        // The fill always reaches down to the chart's y minimum here; the library asks the set's
        // fill formatter where the fill line lies.
        float[] base = {0f, mChart.getYChartMin()};
        trans.pointValuesToPixel(base);
        Path fill = new Path(line);
        fill.lineTo(pts[pts.length - 2], base[1]);
        fill.lineTo(pts[0], base[1]);
        fill.close();
        Drawable drawable = set.getFillDrawable();
        int save = c.save();
        c.clipPath(fill);
        if (drawable != null) {
            drawable.setBounds((int) pts[0], (int) mViewPortHandler.getContentRect().top, (int) pts[pts.length - 2], (int) base[1]);
            drawable.draw(c);
        } else {
            c.drawColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xFFFFFF));
        }
        c.restoreToCount(save);
    }

    private void drawCircles(Canvas c, LineDataSet set, float[] pts) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int k = 0; k < pts.length; k += 2) {
            mRenderPaint.setColor(set.getCircleColor());
            c.drawCircle(pts[k], pts[k + 1], set.getCircleRadius(), mRenderPaint);
            if (set.isDrawCircleHoleEnabled()) {
                // The hole is always white and half the circle radius here; the library takes the
                // hole colour and radius from the set.
                mRenderPaint.setColor(Color.WHITE);
                c.drawCircle(pts[k], pts[k + 1], set.getCircleRadius() / 2f, mRenderPaint);
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight high : indices) {
            if (high.getDataSetIndex() >= data.getDataSets().size()) continue;
            ILineDataSet set = data.getDataSets().get(high.getDataSetIndex());
            float[] pt = {high.getX(), high.getY()};
            mChart.getTransformer(((DataSet<?>) set).getAxisDependency()).pointValuesToPixel(pt);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Only a vertical line is drawn here, without the set's highlight-enabled flag, line
            // width or horizontal indicator; the library consults all of these.
            c.drawLine(pt[0], mViewPortHandler.getContentRect().top, pt[0], mViewPortHandler.getContentRect().bottom, mHighlightPaint);
        }
    }
}
