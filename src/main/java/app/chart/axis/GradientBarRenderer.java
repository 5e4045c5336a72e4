/*
 * Draws each bar data set as optional full-height shadows, then bars filled with either a vertical
 * gradient or a solid colour, then optional outlines. drawDataSet reuses the base class's buffer
 * for the data set. It sets the animation phases and bar width, feeds the entries, converts the
 * four-float bar rectangles to pixels, and walks them left to right, skipping bars outside the
 * viewport. Bars whose colour equals one fixed parsed colour get a fixed two-colour gradient of
 * their own.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.github.mikephil.oldcharting.data.BarEntry;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.DataSetStyle;
import com.github.mikephil.oldcharting.buffer.BarBuffer;
import com.github.mikephil.oldcharting.model.GradientColor;
import com.github.mikephil.oldcharting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.oldcharting.renderer.BarChartRenderer;

/**
 * Renderer class that is responsible for drawing bars.
 *
 */
public class GradientBarRenderer extends BarChartRenderer {

    public GradientBarRenderer(BarDataProvider chart, com.github.mikephil.oldcharting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, DataSetStyle dataSet, int index) {

        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        // The outline colour comes from getLineWidth(), and its stroke width from
        // getValueTextSize() in dp, converted to pixels.
        borderPaint.setColor(dataSet.getLineWidth());
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getValueTextSize()));

        // A getValueTextSize() of zero or less turns the outline off.
        final boolean drawBorder = dataSet.getValueTextSize() > 0.f;

        float phaseX = this.animator.getPhaseX();
        float phaseY = this.animator.getPhaseY();

        if (chart.isBarShadowEnabled()) {

            shadowPaint.setColor(dataSet.getValueTextColor());

            float barWidth = chart.getBarData().getBarWidth() / 2f;

            // The shadow count grows with the X animation phase and is capped at the entry count;
            // for example, 10 entries at phaseX 0.35 give ceil(3.5) = 4 shadows.
            int count = Math.min((int) Math.ceil((float) (dataSet.getCircleColorCountValue()) * phaseX), dataSet.getCircleColorCountValue());

            for (int i = 0; i < count; i++) {

                float x = ((BarEntry) dataSet.getEntryForIndex(i)).getX();

                shadowRect.left = x - barWidth;
                shadowRect.right = x + barWidth;

                // The rectangle is transformed in place before the isInBoundsLeft and isInBoundsRight checks.
                trans.rectValueToPixel(shadowRect);

                // Shadows wholly left of the viewport are skipped. The first one starting right of
                // it ends the loop, so later ones are not checked.
                if (!viewPortHandler.isInBoundsLeft(shadowRect.right))
                    continue;

                if (!viewPortHandler.isInBoundsRight(shadowRect.left))
                    break;

                // Shadows span the full content height whatever the entry's y value.
                shadowRect.top = viewPortHandler.contentTop();
                shadowRect.bottom = viewPortHandler.contentBottom();

                c.drawRect(shadowRect, shadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = buffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSetIndex(index);
        buffer.setInverted(chart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(chart.getBarData().getBarWidth());
        // feed fills buffer.values with left, top, right and bottom for each bar in value units,
        // so the setters above must run before it.
        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.values);

        // Each step of j covers one bar's four edges, and bar j / 4 is the index used for
        // getColorAt.
        for (int j = 0; j < buffer.size(); j += 4) {

            if (!viewPortHandler.isInBoundsLeft(buffer.values[j + 2]))
                continue;

            if (!viewPortHandler.isInBoundsRight(buffer.values[j]))
                break;

            /**********设置渐变填充和背景色**********/
            int i = j / 4;
            // renderPaint is shared by all bars, so a gradient left by the previous bar must be
            // cleared before a solid fill.
            renderPaint.setShader(null);
            int pathColor = Color.parseColor("#FF740C");// 该颜色的柱子使用固定的渐变色

            // Bars not in the fixed colour use getHighlightPaint()'s start and end colours
            // whenever it is set.
            if (dataSet.getColorAt(i) != pathColor) {

                if (dataSet.getHighlightPaint() != null) {

                    GradientColor highlightPaint = dataSet.getHighlightPaint();

                    int startColor = highlightPaint.getStartColor();
                    int endColor = highlightPaint.getEndColor();
                    // The gradient runs vertically along the bar's left x, from its values[j + 3]
                    // edge to its values[j + 1] edge; MIRROR matters only beyond that span.
                    Shader shader = new LinearGradient(buffer.values[j], buffer.values[j + 3], buffer.values[j], buffer.values[j + 1],
                            // 一个起点，一个终点
                            startColor,
                            endColor,
                            Shader.TileMode.MIRROR);

                    renderPaint.setShader(shader);//设置渐变

                } else {
                    // For a solid fill, the colour is the per-entry colour when getFillColor()
                    // equals 1122867, and otherwise getFillColor() for every bar.
                    renderPaint.setColor(dataSet.getFillColor() == 1122867 ? dataSet.getColorAt(i) : dataSet.getFillColor());
                    renderPaint.setStyle(dataSet.getFillStyle());
                }

            } else {

                if (dataSet.getHighlightPaint() != null) {

                    GradientColor highlightPaint = dataSet.getHighlightPaint();
                    // For bars in the fixed colour, two fixed colours replace the highlight
                    // paint's own start and end colours; the highlight paint only decides that a
                    // gradient is used.
                    int endColor = Color.parseColor("#FF0000");
                    int increaseColor = Color.parseColor("#FFDB00");
                    Shader shader = new LinearGradient(buffer.values[j], buffer.values[j + 3], buffer.values[j], buffer.values[j + 1],
                            // float x0, float y0, float x1, float y1
                            increaseColor,
                            endColor, Shader.TileMode.MIRROR);

                    renderPaint.setShader(shader);//设置渐变

                } else {
                    renderPaint.setColor(dataSet.getFillColor() == 1122867 ? dataSet.getColorAt(i) : dataSet.getFillColor());
                    renderPaint.setStyle(dataSet.getFillStyle());
                }
            }

            c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], renderPaint);

            // The outline is drawn over the same rectangle after the fill.
            if (drawBorder) {
                c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], borderPaint);
            }
        }
    }

}
