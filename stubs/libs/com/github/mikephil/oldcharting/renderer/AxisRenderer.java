// Stand-in for the oldcharting fork's renderer.AxisRenderer: paints and label values of an axis.
package com.github.mikephil.oldcharting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.oldcharting.components.AxisBase;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

public abstract class AxisRenderer extends Renderer {
    protected final AxisBase axis;
    protected final Transformer transformer;
    protected final Paint gridPaint = new Paint();
    protected final Paint axisLinePaint = new Paint();
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected AxisRenderer(ViewPortHandler viewPortHandler, Transformer transformer, AxisBase axis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.axis = axis;
        gridPaint.setStyle(Paint.Style.STROKE);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** The transformer of the axis. */
    public Transformer getTransformer() {
        return transformer;
    }

    /** Computes the label values for the value range min..max. */
    public void computeAxis(float min, float max) {
        // This stub only puts min and max in order, while the library's computeAxis takes the
        // visible range from the transformer when the chart is zoomed in.
        axis.computeEntries(Math.min(min, max), Math.max(min, max));
    }

    protected void applyLabelPaint() {
        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
    }

    protected void applyGridPaint() {
        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashEffect());
    }

    protected void applyAxisLinePaint() {
        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
    }

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    /**
     * This is empty here, while the library's axis renderers draw the axis's limit lines.
     */
    public void renderLimitLines(Canvas c) {
    }
}
