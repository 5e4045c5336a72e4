// Stand-in for the oldcharting fork's renderer.LineChartRenderer: draws line data sets, their filled areas, values,
// point circles and highlight lines. Field and method names are those the fork's subclasses use.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.data.DataSet;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import java.util.List;

import app.chart.dataset.LineStyle;

public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected final LineDataProvider mChart;
    protected final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Dashed sets are drawn into this canvas's bitmap, which is then drawn onto the chart. */
    protected Canvas bitmapCanvas;
    private Bitmap drawBitmap;
    protected float[] pointBuffer = new float[4];
    /** Added to every x before it is mapped to pixels. */
    protected float xOffset;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {
        int width = (int) viewPortHandler.getChartWidth(), height = (int) viewPortHandler.getChartHeight();
        if (width <= 0 || height <= 0) return;
        if (drawBitmap == null || drawBitmap.getWidth() != width || drawBitmap.getHeight() != height) {
            drawBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            bitmapCanvas = new Canvas(drawBitmap);
        }
        drawBitmap.eraseColor(Color.TRANSPARENT);
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (LineStyle set : data.getDataSets()) {
            if (!set.isVisible() || set.getCircleColorCountValue() < 1) continue;
            linePaint.setStrokeWidth(set.getLineWidthValue());
            linePaint.setPathEffect(set.getDashPathEffectValue());
            drawDataSet(c, set);
        }
        c.drawBitmap(drawBitmap, 0, 0, null);
    }

    /** Draws the set's line, one colour or one colour per segment, gaps at entries without a y value. */
    protected void drawDataSet(Canvas c, LineStyle set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phaseY = animator.getPhaseY();
        Canvas canvas = set.isDrawCircleHole() ? bitmapCanvas : c;
        viewRange.setMinMax(mChart, set);
        if (set.isDrawIcons() && set.getCircleColorCountValue() > 0) drawFill(c, set, trans, viewRange);
        linePaint.setColor(set.getColorCount());
        boolean multiColor = set.getEntries().size() > 1;
        // Only straight segments between neighbouring entries are drawn, while the library also
        // draws stepped, cubic and horizontal bezier lines according to the set's mode.
        for (int x = viewRange.min; x < viewRange.min + viewRange.range; x++) {
            Entry e1 = set.getEntryForIndex(x), e2 = set.getEntryForIndex(x + 1);
            if (e1 == null || e2 == null || Float.isNaN(e1.getY()) || Float.isNaN(e2.getY())) continue;
            pointBuffer[0] = e1.getX() + xOffset;
            pointBuffer[1] = e1.getY() * phaseY;
            pointBuffer[2] = e2.getX() + xOffset;
            pointBuffer[3] = e2.getY() * phaseY;
            trans.pointValuesToPixel(pointBuffer);
            if (!viewPortHandler.isInBoundsRight(pointBuffer[0])) break;
            if (!viewPortHandler.isInBoundsLeft(pointBuffer[2])) continue;
            if (multiColor) linePaint.setColor(set.getColorAt(x));
            canvas.drawLines(pointBuffer, 0, 4, linePaint);
        }
    }

    /** Fills the area between the line and the set's fill position, in runs of entries with y values. */
    protected void drawFill(Canvas c, LineStyle set, Transformer trans, XBounds bounds) {
        float fillY = set.getFillFormatter().getFillLinePosition(set, mChart);
        float phaseY = animator.getPhaseY();
        Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(set.getFillColorValue());
        fillPaint.setAlpha(set.getFillAlphaValue());
        Path path = new Path();
        float[] pt = new float[2];
        float lastX = 0;
        boolean open = false;
        for (int x = bounds.min; x <= bounds.min + bounds.range; x++) {
            Entry e = set.getEntryForIndex(x);
            boolean gap = e == null || Float.isNaN(e.getY());
            if (gap || x == bounds.min + bounds.range) {
                if (!gap) {
                    pt[0] = e.getX() + xOffset;
                    pt[1] = e.getY() * phaseY;
                    trans.pointValuesToPixel(pt);
                    if (!open) path.moveTo(pt[0], pt[1]);
                    else path.lineTo(pt[0], pt[1]);
                    open = true;
                    lastX = e.getX() + xOffset;
                }
                if (open) {
                    closeFill(path, trans, lastX, fillY);
                    c.drawPath(path, fillPaint);
                    path.reset();
                    open = false;
                }
                continue;
            }
            pt[0] = e.getX() + xOffset;
            pt[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(pt);
            if (!open) {
                float[] start = {e.getX() + xOffset, fillY};
                trans.pointValuesToPixel(start);
                path.moveTo(start[0], start[1]);
                open = true;
            }
            path.lineTo(pt[0], pt[1]);
            lastX = e.getX() + xOffset;
        }
    }

    private static void closeFill(Path path, Transformer trans, float lastX, float fillY) {
        float[] end = {lastX, fillY};
        trans.pointValuesToPixel(end);
        path.lineTo(end[0], end[1]);
        path.close();
    }

    @Override
    public void drawValues(Canvas c) {
        // Values are drawn whatever the entry count, while the library draws them only while the
        // count is below the chart's maximum visible count times the x scale.
        List<LineStyle> sets = mChart.getLineData().getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineStyle set = sets.get(i);
            if (!((DataSet) set).isDrawValuesEnabled() || set.getCircleColorCountValue() == 0) continue;
            prepareDataSet(set);
            viewRange.setMinMax(mChart, set);
            float[] positions = mChart.getTransformer(set.getAxisDependency()).generateTransformedValuesLine(set, animator.getPhaseX(), animator.getPhaseY(), viewRange.min, viewRange.max);
            for (int k = 0; k + 1 < positions.length; k += 2) {
                if (!viewPortHandler.isInBoundsRight(positions[k])) break;
                Entry e = set.getEntryForIndex(k / 2 + viewRange.min);
                if (e == null || Float.isNaN(e.getY()) || !viewPortHandler.isInBoundsLeft(positions[k])) continue;
                // The offset is always 1.75 circle radii, while the library halves it for sets
                // that draw no circles.
                drawValue(c, set, e.getY(), e, i, positions[k], positions[k + 1] - set.getCircleRadius() * 1.75f);
            }
        }
    }

    /** Circles on the points of sets that draw circles. */
    @Override
    public void drawExtremes(Canvas c) {
        renderPaint.setStyle(Paint.Style.FILL);
        for (LineStyle set : mChart.getLineData().getDataSets()) {
            if (!set.isDrawCircles() || set.getCircleColorCountValue() == 0) continue;
            viewRange.setMinMax(mChart, set);
            float[] positions = mChart.getTransformer(set.getAxisDependency()).generateTransformedValuesLine(set, animator.getPhaseX(), animator.getPhaseY(), viewRange.min, viewRange.max);
            for (int k = 0; k + 1 < positions.length; k += 2) {
                Entry e = set.getEntryForIndex(k / 2 + viewRange.min);
                if (e == null || Float.isNaN(e.getY()) || !viewPortHandler.isInBounds(positions[k], positions[k + 1])) continue;
                renderPaint.setColor(set.getCircleColor(k / 2 + viewRange.min));
                // Only solid circles are drawn, while the library also draws a hole of the set's
                // hole radius and colour when circle holes are enabled.
                c.drawCircle(positions[k], positions[k + 1], set.getCircleRadius(), renderPaint);
            }
        }
    }

    /** A vertical and a horizontal line through each highlighted value, in its set's highlight colour. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        for (Highlight h : indices) {
            LineStyle set = data.getDataSetByIndex(h.getDataSetIndex());
            Entry e = data.getEntryForHighlight(h);
            if (set == null || e == null || Float.isNaN(e.getY())) continue;
            float[] pt = {e.getX() + xOffset, e.getY() * animator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            h.setDraw(pt[0], pt[1]);
            highlightPaint.setColor(((DataSet) set).getHighLightColor());
            // Both lines are always drawn with the default 1 dp paint, while the library skips
            // sets with highlighting turned off, draws each line only when the set enables it, and
            // applies the set's highlight line width and dash.
            c.drawLine(pt[0], viewPortHandler.contentTop(), pt[0], viewPortHandler.contentBottom(), highlightPaint);
            c.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], highlightPaint);
        }
    }
}
