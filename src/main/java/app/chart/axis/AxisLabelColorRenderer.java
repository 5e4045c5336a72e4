/*
 * Draws Y-axis labels in colours chosen from each label's own numeric value, replacing the base
 * renderer's drawLabels. For each label index the formatted text is parsed and compared, and
 * labelPaint is set to one of three colours from setColors before the text is drawn. Values given
 * to setThreshold, setColors and setShowAllLabels take effect on the next draw; with showAllLabels
 * false only the two outermost drawn labels appear. isValueLineInside picks the layout: inside
 * mode pins the edge labels to the content bounds, and outside mode places every label at its
 * transformed position.
 */
package app.chart.axis;

import android.graphics.Canvas;

import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import com.github.mikephil.oldcharting.renderer.YAxisRenderer;

/**
 * Set color of YAxis labels according to the value
 */
public class AxisLabelColorRenderer extends YAxisRenderer {

    /**
     * Compared only with labels that carry no unit suffix; labels with a suffix are compared with
     * zero instead.
     */
    private double threshold = 0;
    /**
     * Used only when it holds exactly three colours: index 0 for above, 1 for equal and 2 for
     * below.
     */
    private int[] colors;
    private boolean showAllLabels;

    public AxisLabelColorRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    protected void drawLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

        // The isDrawBottomYLabelEntryEnabled and isDrawTopYLabelEntryEnabled flags decide whether the first and last index are included. For example, mEntryCount
        // = 6 with both false gives indices 1 to 4.
        final int from = yAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = yAxis.isDrawTopYLabelEntryEnabled() ? yAxis.mEntryCount : yAxis.mEntryCount - 1;
        // Read before the loop so labels fall back to the paint's current colour whenever colors
        // is not a three-element array.
        int color = labelPaint.getColor();
        if (yAxis.isValueLineInside()) {
            for (int i = from; i < to; i++) {
                // With showAllLabels false only the first and last drawn indices pass; for example
                // from = 1 and to = 5 draws only i = 1 and i = 4.
                if (showAllLabels || i <= from || i >= to - 1) {
                    String text = yAxis.getFormattedLabel(i);
                    if(colors != null && colors.length == 3) {
                        // A label ending in bps has those three characters removed, and the parsed
                        // rest is tested against zero rather than threshold.
                        if(text.endsWith("bps") ? com.github.mikephil.oldcharting.utils.NumberUtil.parse(text.substring(0, text.length() - 3)) > 0 :
                                com.github.mikephil.oldcharting.utils.NumberUtil.parse(text) > threshold) {
                            labelPaint.setColor(colors[0]);
                        } else if(text.endsWith("bps") ? com.github.mikephil.oldcharting.utils.NumberUtil.parse(text.substring(0, text.length() - 3)) == 0 :
                                com.github.mikephil.oldcharting.utils.NumberUtil.parse(text) == threshold) {
                            labelPaint.setColor(colors[1]);
                        } else {
                            labelPaint.setColor(colors[2]);
                        }
                    } else {
                        labelPaint.setColor(color);
                    }
                    // Index 0 occurs only when the bottom entry is enabled. It is drawn 1dp above
                    // the content bottom, and the last drawn index 8dp below the content top,
                    // instead of at their transformed y.
                    if (i == 0) {
                        c.drawText(text, fixedPosition, viewPortHandler.contentBottom() - Utils.convertDpToPixel(1.f), labelPaint);
                    } else if (i == to - 1) {
                        c.drawText(text, fixedPosition, viewPortHandler.contentTop() + Utils.convertDpToPixel(8.f), labelPaint);
                    } else {
                        // positions holds x,y pairs, so the y of entry i sits at i * 2 + 1.
                        c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
                    }
                }
            }
        } else {
            for (int i = from; i < to; i++) {
                if (showAllLabels || i <= from || i >= to - 1) {
                    String text = yAxis.getFormattedLabel(i);
                    if(colors != null && colors.length == 3) {
                        // Outside mode checks for a trailing % instead, with the same split
                        // between zero and threshold.
                        if(text.endsWith("%") ? com.github.mikephil.oldcharting.utils.NumberUtil.parse(text.substring(0, text.length() - 1)) > 0 :
                                com.github.mikephil.oldcharting.utils.NumberUtil.parse(text) > threshold) {
                            labelPaint.setColor(colors[0]);
                        } else if(text.endsWith("%") ? com.github.mikephil.oldcharting.utils.NumberUtil.parse(text.substring(0, text.length() - 1)) == 0 :
                                com.github.mikephil.oldcharting.utils.NumberUtil.parse(text) == threshold) {
                            labelPaint.setColor(colors[1]);
                        } else {
                            labelPaint.setColor(colors[2]);
                        }
                    } else {
                        labelPaint.setColor(color);
                    }
                    // Every label here is drawn at its transformed y plus offset, including the
                    // edge indices.
                    c.drawText(text, fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
                }
            }
        }
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setShowAllLabels(boolean showAllLabels) {
        this.showAllLabels = showAllLabels;
    }
}
