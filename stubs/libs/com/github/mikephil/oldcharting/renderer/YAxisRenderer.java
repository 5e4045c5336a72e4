// Stand-in for the oldcharting fork's renderer.YAxisRenderer: labels beside the content, horizontal grid, zero and
// limit lines, axis line. Field and method names are those the fork's subclasses use.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.oldcharting.components.LimitLine;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected final YAxis yAxis;
    private final float xOffset = Utils.convertDpToPixel(4f);

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, transformer, yAxis);
        this.yAxis = yAxis;
    }

    /** The width the labels need beside the content, when they are drawn outside it. */
    public float getRequiredWidth() {
        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled() || yAxis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0;
        applyLabelPaint();
        float width = 0;
        for (int k = 0; k < yAxis.mEntryCount; k++) width = Math.max(width, Utils.calcTextWidth(labelPaint, yAxis.getFormattedLabel(k)));
        return width + xOffset * 2;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled()) return;
        applyLabelPaint();
        boolean left = yAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = yAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float fixedPosition;
        if (left == outside) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            fixedPosition = (left ? viewPortHandler.contentLeft() : viewPortHandler.contentRight()) - xOffset;
        } else {
            labelPaint.setTextAlign(Paint.Align.LEFT);
            fixedPosition = (left ? viewPortHandler.contentLeft() : viewPortHandler.contentRight()) + xOffset;
        }
        float[] positions = getPositions();
        float offset = Utils.calcTextHeight(labelPaint, "A") / 2.5f + (yAxis.isValueLineInside() ? -yAxis.getYOffset() : 0);
        drawLabels(c, fixedPosition, positions, offset);
    }

    /** Draws label i at positions[2 i + 1] + offset; labels on grid lines move above them, the first stays on the content. */
    protected void drawLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int from = yAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        int to = yAxis.isDrawTopYLabelEntryEnabled() ? yAxis.mEntryCount : yAxis.mEntryCount - 1;
        for (int i = from; i < to; i++) {
            float y = positions[i * 2 + 1] + offset;
            if (yAxis.isValueLineInside() && i == 0) y = viewPortHandler.contentBottom() - Utils.convertDpToPixel(1f);
            c.drawText(yAxis.getFormattedLabel(i), fixedPosition, y, labelPaint);
        }
    }

    protected float[] getPositions() {
        float[] positions = new float[yAxis.mEntryCount * 2];
        for (int k = 0; k < yAxis.mEntryCount; k++) positions[2 * k + 1] = yAxis.entries[k];
        transformer.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!yAxis.isEnabled()) return;
        applyGridPaint();
        if (yAxis.isDrawGridLinesEnabled()) {
            float[] positions = getPositions();
            for (int k = 0; k < yAxis.mEntryCount; k++) c.drawLine(viewPortHandler.contentLeft(), positions[2 * k + 1], viewPortHandler.contentRight(), positions[2 * k + 1], gridPaint);
        }
        if (yAxis.isDrawZeroLineEnabled()) {
            float[] zero = {0f, 0f};
            transformer.pointValuesToPixel(zero);
            gridPaint.setPathEffect(null);
            c.drawLine(viewPortHandler.contentLeft(), zero[1], viewPortHandler.contentRight(), zero[1], gridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawAxisLineEnabled()) return;
        applyAxisLinePaint();
        float x = yAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? viewPortHandler.contentLeft() : viewPortHandler.contentRight();
        c.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.contentBottom(), axisLinePaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : yAxis.getLimitLines()) {
            float[] pt = {0f, line.getLimit()};
            transformer.pointValuesToPixel(pt);
            limitLinePaint.setColor(line.getLineColor());
            limitLinePaint.setStrokeWidth(line.getLineWidth());
            c.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], limitLinePaint);
            if (!line.getLabel().isEmpty()) {
                Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
                text.setStyle(line.getTextStyle());
                text.setColor(line.getTextColor());
                text.setTextSize(line.getTextSize());
                text.setTextAlign(Paint.Align.RIGHT);
                c.drawText(line.getLabel(), viewPortHandler.contentRight() - xOffset, pt[1] - line.getLineWidth() - xOffset, text);
            }
        }
    }
}
