/*
 * Draws bar data sets the same way as the gradient variant, but with solid colours picked for each
 * bar from a sign value on its BarEntry. drawDataSet draws optional shadows, fills the shared
 * buffer and converts it to pixels. It then walks the bars left to right, choosing colour and
 * style by sign before filling and optionally outlining each rectangle.
 */
package app.chart.axis;

import android.graphics.Canvas;

import com.github.mikephil.oldcharting.data.BarEntry;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.DataSetStyle;
import com.github.mikephil.oldcharting.buffer.BarBuffer;
import com.github.mikephil.oldcharting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.oldcharting.renderer.BarChartRenderer;

/**
 * Renderer class that is responsible for drawing bars.
 *
 */
public class SignedBarRenderer extends BarChartRenderer {


    public SignedBarRenderer(BarDataProvider chart, com.github.mikephil.oldcharting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * Uses the same shadow and buffer steps as GradientBarRenderer. The bar colour comes from the
     * entry's getSign() value.
     */
    @Override
    protected void drawDataSet(Canvas c, DataSetStyle dataSet, int index) {

        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

        // The outline colour comes from getLineWidth(), and its stroke width from
        // getValueTextSize() in dp.
        borderPaint.setColor(dataSet.getLineWidth());
        borderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getValueTextSize()));

        final boolean drawBorder = dataSet.getValueTextSize() > 0.f;

        float phaseX = this.animator.getPhaseX();
        float phaseY = this.animator.getPhaseY();

        if (chart.isBarShadowEnabled()) {

            shadowPaint.setColor(dataSet.getValueTextColor());

            float barWidth = chart.getBarData().getBarWidth() / 2f;

            // Shadows appear progressively, ceil(entryCount * phaseX) of them, capped at
            // entryCount.
            int count = Math.min((int) Math.ceil((float) (dataSet.getCircleColorCountValue()) * phaseX), dataSet.getCircleColorCountValue());

            for (int i = 0; i < count; i++) {

                float x = ((BarEntry) dataSet.getEntryForIndex(i)).getX();

                shadowRect.left = x - barWidth;
                shadowRect.right = x + barWidth;

                trans.rectValueToPixel(shadowRect);

                if (!viewPortHandler.isInBoundsLeft(shadowRect.right))
                    continue;

                if (!viewPortHandler.isInBoundsRight(shadowRect.left))
                    break;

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
        buffer.feed(dataSet);

        // Converts every bar's four edges to pixels in place, before the bounds checks use them.
        trans.pointValuesToPixel(buffer.values);

        for (int j = 0; j < buffer.size(); j += 4) {

            // Bars wholly left of the viewport are skipped, and the first bar starting past the
            // right bound stops the loop.
            if (!viewPortHandler.isInBoundsLeft(buffer.values[j + 2]))
                continue;

            if (!viewPortHandler.isInBoundsRight(buffer.values[j]))
                break;

            // Set the color for the currently drawn value.
            renderPaint.setColor(dataSet.getColorAt(j / 4));

            // Bar j / 4 is matched to entry j / 4; for example, j = 8 reads entry 2.
            int impulse = ((BarEntry) dataSet.getEntryForIndex(j / 4)).getSign();

            //第一个使用默认填充色
            if (j / 4 > 0) {

                // Sign 0 uses getFormSize() as a colour with the fill style, -1 uses the highlight
                // colour with getFormStyle(), and 1 uses the fill colour. Any other sign keeps the
                // getColorAt colour and whatever style renderPaint last had.
                if (impulse == 0) {//默认颜色

                    renderPaint.setColor(dataSet.getFormSize());//没数据处颜色
                    renderPaint.setStyle(dataSet.getFillStyle());

                } else if (impulse == -1) {//负值颜色与描边颜色

                    renderPaint.setColor(dataSet.getHighlightColor());
                    renderPaint.setStyle(dataSet.getFormStyle());

                } else if (impulse == 1) {//正值

                    renderPaint.setColor(dataSet.getFillColor());
                    renderPaint.setStyle(dataSet.getFillStyle());

                }

            } else {

                // Entry 0 ignores getSign() and always uses the fill colour and fill style.
                renderPaint.setColor(dataSet.getFillColor());
                renderPaint.setStyle(dataSet.getFillStyle());

            }

            c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], renderPaint);

            // The outline is drawn on top of the fill, only when getValueTextSize() is positive.
            if (drawBorder) {
                c.drawRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], borderPaint);
            }
        }


    }

}
