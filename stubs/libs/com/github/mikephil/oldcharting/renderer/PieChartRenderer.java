// Stand-in for the oldcharting fork's renderer.PieChartRenderer: slices, the hole and its see-through ring, values
// inside or outside the slices (outside ones on a bent line), the selected slice moved out.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.oldcharting.animation.ChartAnimator;
import com.github.mikephil.oldcharting.charts.PieChart;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.PieDataSet;
import com.github.mikephil.oldcharting.formatter.IValueFormatter;
import com.github.mikephil.oldcharting.highlight.Highlight;
import com.github.mikephil.oldcharting.utils.NumberUtil;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.PieStyle;

public class PieChartRenderer extends DataRenderer {
    private final PieChart chart;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    private static float total(PieStyle set) {
        float total = 0;
        for (int k = 0; k < set.getCircleColorCountValue(); k++) total += set.getEntryForIndex(k).getY();
        return total;
    }

    @Override
    public void drawData(Canvas c) {
        PieStyle set = chart.getPieData().getDataSetByIndex(0);
        if (set == null) return;
        RectF box = chart.getCircleBox();
        float total = total(set), angle = chart.getRotationAngle();
        Highlight selected = chart.getSelected();
        for (int k = 0; k < set.getCircleColorCountValue(); k++) {
            float sweep = total == 0 ? 0 : set.getEntryForIndex(k).getY() / total * 360f * animator.getPhaseY();
            RectF slice = new RectF(box);
            if (selected != null && (int) selected.getX() == k) {
                float shift = set.getSelectionShift();
                slice.inset(-shift, -shift);
            }
            renderPaint.setColor(set.getColorAt(k));
            c.drawArc(slice, angle, Math.max(0, sweep - set.getSliceSpace()), true, renderPaint);
            angle += sweep;
        }
    }

    /** The hole and the ring around it. */
    @Override
    public void drawExtremes(Canvas c) {
        // Only the hole and its ring are drawn in this stub; the library also draws the chart's
        // centre text in the hole.
        if (!chart.isDrawHoleEnabled()) return;
        RectF box = chart.getCircleBox();
        float radius = box.width() / 2;
        renderPaint.setColor(chart.getTransparentCircleColor());
        renderPaint.setAlpha(chart.getTransparentCircleAlpha());
        c.drawCircle(box.centerX(), box.centerY(), radius * chart.getTransparentCircleRadius() / 100f, renderPaint);
        renderPaint.setColor(chart.getHoleColor());
        c.drawCircle(box.centerX(), box.centerY(), radius * chart.getHoleRadius() / 100f, renderPaint);
    }

    @Override
    public void drawValues(Canvas c) {
        PieStyle set = chart.getPieData().getDataSetByIndex(0);
        if (set == null || !((PieDataSet) set).isDrawValuesEnabled()) return;
        PieDataSet pie = (PieDataSet) set;
        prepareDataSet(set);
        RectF box = chart.getCircleBox();
        float radius = box.width() / 2, total = total(set), angle = chart.getRotationAngle();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        linePaint.setColor(set.getValueLineColor());
        linePaint.setStrokeWidth(set.getValueLineWidth());
        IValueFormatter formatter = set.getValueFormatterValue();
        // Only the values are drawn in this stub, while the library can also draw each slice's
        // entry label, which PieEntry carries.
        for (int k = 0; k < set.getCircleColorCountValue(); k++) {
            Entry e = set.getEntryForIndex(k);
            float sweep = total == 0 ? 0 : e.getY() / total * 360f * animator.getPhaseY();
            double middle = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            String text = formatter != null ? formatter.getFormattedValue(e.getY(), e, 0, viewPortHandler) : NumberUtil.format(e.getY(), set.getValueColor());
            float cos = (float) Math.cos(middle), sin = (float) Math.sin(middle);
            float x, y;
            valuePaint.setColor(pie.getValueColor(k));
            if (outside) {
                float r1 = radius * pie.getValueLineOffset() / 100f, r2 = radius * (1 + set.getValueLinePart1Length());
                float x2 = box.centerX() + r2 * cos, y2 = box.centerY() + r2 * sin;
                x = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                y = y2;
                c.drawLine(box.centerX() + r1 * cos, box.centerY() + r1 * sin, x2, y2, linePaint);
                c.drawLine(x2, y2, x, y, linePaint);
                valuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            } else {
                x = box.centerX() + radius * 0.7f * cos;
                y = box.centerY() + radius * 0.7f * sin;
                valuePaint.setTextAlign(Paint.Align.CENTER);
            }
            String[] lines = text.split("\n");
            for (int l = 0; l < lines.length; l++) c.drawText(lines[l].trim(), x, y + (l - (lines.length - 1) / 2f) * valuePaint.getTextSize(), valuePaint);
        }
    }
}
