package app.chart.axis;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.oldcharting.R;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.LineStyle;
import event.BusEvent;
import com.github.mikephil.oldcharting.renderer.LineChartRenderer;
import payload.EventPayload;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineAverageRenderer extends LineChartRenderer {
    private final Context context;

    public LineAverageRenderer(com.github.mikephil.oldcharting.interfaces.dataprovider.LineDataProvider chart, com.github.mikephil.oldcharting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler, Context context) {
        super(chart, animator, viewPortHandler);
        this.context = context;
    }

    @Override
    public void drawExtremes(Canvas c) {
        super.drawExtremes(c);
        List<LineStyle> dataSets = mChart.getLineData().getDataSets();
        renderPaint.setColor(Color.parseColor("#406ebc"));
        for (int i = 0; i < dataSets.size(); i++) {
            renderPaint.setColor(dataSets.get(i).getColorCount());
            LineStyle set = dataSets.get(i);
            prepareDataSet(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();

            float[] valuePoints = trans.generateTransformedValuesLine(set, phaseX, phaseY, viewRange.min, viewRange.max);
            ArrayList<Float> yValues = new ArrayList<>();
            float min = 0;
            float max = 0;
            boolean first = true;
            // valuePoints holds x,y pairs, so j/2 + viewRange.min maps back to the entry index. For example,
            // j=4 gives entry viewRange.min+2.
            for (int j = 0; j < valuePoints.length; j += 2) {
                float x = valuePoints[j];
                float y = valuePoints[j + 1];
                // Collection stops at the first x for which viewPortHandler.isInBoundsRight is false, so later points are
                // left out of the average.
                if (!viewPortHandler.isInBoundsRight(x)) break;
                Entry entry = set.getEntryForIndex(j / 2 + viewRange.min);
                // The running max and min of the values collected so far are written back into
                // each entry. For example, values 3, 7, 5 get maxima 3, 7, 7 and minima 3, 3, 3.
                yValues.add(entry.getY());
                entry.setMax(Collections.max(yValues));
                entry.setMin(Collections.min(yValues));
                if (first) {
                    max = entry.getMax();
                    min = entry.getMin();
                    first = false;
                } else {
                    if (entry.getMax() > max) max = entry.getMax();
                    if (entry.getMin() < min) min = entry.getMin();
                }
            }

            float sum = 0;
            for (int i1 = 0; i1 < yValues.size(); i1++) {
                sum = sum + yValues.get(i1);
            }

            float ave = sum / yValues.size();

            BigDecimal b1 = new BigDecimal(ave);
            // The average is rounded half up to two decimals, for example 12.3456 becomes 12.35.
            float average = b1.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();

            // Dashed horizontal line across the content at the average value
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.parseColor("#b1b1b1"));
            Path linePath2 = new Path();
            // Only y is needed. trans.pointValuesToPixel rewrites pos in place, so pos[1] is read after the call.
            float[] pos = new float[]{0, average};
            trans.pointValuesToPixel(pos);
            linePath2.moveTo(viewPortHandler.contentLeft(), pos[1]);
            linePath2.lineTo(viewPortHandler.contentRight(), pos[1]);
            // The dash is 5 pixels on, 3 off, with a phase of 1.
            paint.setPathEffect(new DashPathEffect(new float[]{5, 3, 5, 3}, 1));

            if (context != null) {
                paint.setTypeface(ResourcesCompat.getFont(context, R.font.mp_oswald_light));
            }

            c.drawPath(linePath2, paint);

            paint.setTextSize(25);

            if (context != null) {
                renderPaint.setTypeface(ResourcesCompat.getFont(context, R.font.mp_oswald_light));
            }
        }
    }

    @Override
    protected void drawDataSet(Canvas c, LineStyle dataSet) {
        int colorCount = dataSet.getCircleColorCountValue();
        final boolean isDrawSteppedEnabled = dataSet.isSteppedLine();
        // Stepped mode needs two segments per entry pair (across, then up or down), so 4 points or
        // 8 floats; plain mode needs 1 segment, so 8 becomes 4.
        int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = animator.getPhaseY();
        linePaint.setStyle(Paint.Style.STROKE);
        Canvas canvas = c;
        // Lines go to bitmapCanvas when dataSet.isDrawCircleHole() is true, while drawFill() is always given c.
        if (dataSet.isDrawCircleHole()) {
            canvas = bitmapCanvas;
        }
        viewRange.setMinMax(mChart, dataSet);
        if (dataSet.isDrawIcons() && colorCount > 0) {
            drawFill(c, dataSet, trans, viewRange);
        }
        if (dataSet.getEntries().size() > 1) {
            // Each drawLines call reads pointsPerEntryPair*2 floats from pointBuffer.
            if (pointBuffer.length <= pointsPerEntryPair * 2) {
                pointBuffer = new float[pointsPerEntryPair * 4];
            }
            final int indexBegin = viewRange.min;
            final int indexEnd = viewRange.max;
            for (int i = indexBegin; i <= (viewRange.range + viewRange.min); i++) {
                Entry e = dataSet.getEntryForIndex(i);
                if (e == null) {
                    continue;
                }
                pointBuffer[0] = e.getX() + xOffset;
                pointBuffer[1] = e.getY() * phaseY;
                // The last index copies its start as its end, giving a zero-length segment.
                if (i < indexEnd) {
                    Entry e2 = dataSet.getEntryForIndex(i + 1);
                    if (e2 == null) {
                        break;
                    }
                    if (isDrawSteppedEnabled) {
                        pointBuffer[2] = e2.getX() + xOffset;
                        pointBuffer[3] = pointBuffer[1];
                        pointBuffer[4] = pointBuffer[2];
                        pointBuffer[5] = pointBuffer[3];
                        pointBuffer[6] = e2.getX() + xOffset;
                        pointBuffer[7] = e2.getY() * phaseY;
                    } else {
                        pointBuffer[2] = e2.getX() + xOffset;
                        pointBuffer[3] = e2.getY() * phaseY;
                    }
                } else {
                    pointBuffer[2] = pointBuffer[0];
                    pointBuffer[3] = pointBuffer[1];
                }
                trans.pointValuesToPixel(pointBuffer);
                // Let's just not draw any data lines if it goes out of bounds
                if (!viewPortHandler.isInBoundsRight(pointBuffer[0])) {
                    break;
                }
                if (!viewPortHandler.isInBoundsLeft(pointBuffer[2]) || (
                        (!viewPortHandler.isInBoundsTop(pointBuffer[1])) &&
                                (!viewPortHandler.isInBoundsBottom(pointBuffer[3])))) {
                    continue;
                }

                linePaint.setColor(dataSet.getColorAt(i));
                canvas.drawLines(pointBuffer, 0, pointsPerEntryPair * 2, linePaint);
            }
        } else {
            int k = 0;
            // In this branch every segment is packed into one buffer and drawn in a single call
            // with the color from getColorCount().
            int pointsPerEntryPair2 = colorCount * pointsPerEntryPair;

            if (pointBuffer.length < Math.max(pointsPerEntryPair2, pointsPerEntryPair) * 2) {
                pointBuffer = new float[Math.max(pointsPerEntryPair2, pointsPerEntryPair) * 4];
            }
            if (dataSet.getEntryForIndex(viewRange.min) != null) {
                for (int i = viewRange.min; i <= viewRange.range + viewRange.min; i++) {
                    // At index 0 the previous entry is entry 0 itself.
                    Entry prev = dataSet.getEntryForIndex(i == 0 ? 0 : (i - 1));
                    Entry cur = dataSet.getEntryForIndex(i);
                    if (prev == null || cur == null) {
                        continue;
                    }

                    // Draw full lines (both entry values known to draw full lines)
                    pointBuffer[k++] = prev.getX() + xOffset;
                    pointBuffer[k++] = prev.getY() * phaseY;

                    if (isDrawSteppedEnabled) {
                        pointBuffer[k++] = cur.getX() + xOffset;
                        pointBuffer[k++] = prev.getY() * phaseY;
                        pointBuffer[k++] = cur.getX() + xOffset;
                        pointBuffer[k++] = prev.getY() * phaseY;
                    }
                    // When getEntryCount() is 5 and the previous index is found in getSparseColors() at a position above
                    // 0, the segment ends on its own start point, so it has zero length and leaves
                    // a gap.
                    if (dataSet.getEntryCount() == 5 &&
                            (dataSet.getSparseColors().indexOfKey(i == 0 ? 0 : (i - 1)) > 0)) {
                        pointBuffer[k++] = prev.getX() + xOffset;
                        pointBuffer[k++] = prev.getY() * phaseY;
                    } else {
                        pointBuffer[k++] = cur.getX() + xOffset;
                        pointBuffer[k++] = cur.getY() * phaseY;
                    }
                }
                if (k > 0) {
                    trans.pointValuesToPixel(pointBuffer);
                    // Counts viewRange.range+1 segments. For example, viewRange.range=3 in plain mode gives 4*2*2=16
                    // floats.
                    final int size = Math.max((viewRange.range + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;
                    linePaint.setColor(dataSet.getColorCount());
                    int boundsRange = viewRange.range;
                    final int boundsMin = viewRange.min;
                    canvas.drawLines(pointBuffer, 0, size, linePaint);
                }
            }
        }
        if (dataSet.isDrawHighlight()) {
            drawHighlightValue(canvas, dataSet, colorCount);
        }
        // The path effect is cleared so it does not carry over to later drawing with linePaint.
        linePaint.setPathEffect(null);
    }

    public void drawHighlightValue(Canvas canvas, LineStyle dataSet, int lineColor) {
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        Path linePath = new Path();
        // The index points past the last packed segment. For example, viewRange.min=0 and viewRange.range=3 give 16, so
        // pointBuffer[14] and pointBuffer[15] are read as the end x and y of the fourth plain segment.
        final int arrayIndex = (viewRange.range + viewRange.min + 1) * 4;
        if (dataSet.getCircleColorCountValue() != 0) {
            // The colorCount passed in is used here as an entry index, less one.
            final com.github.mikephil.oldcharting.data.BaseEntry entry = dataSet.getEntryForIndex(lineColor - 1);
            linePaint.setTextSize(Utils.convertDpToPixel(10f));
            String value = com.github.mikephil.oldcharting.utils.NumberUtil.format(entry.getY(), dataSet.getValueColor());
            Utils.calcTextWidth(linePaint, value);
            final float strokeWidth = Utils.calcTextHeight(linePaint, value);
            final float textWidth = viewPortHandler.contentRight();
            Utils.convertDpToPixel(4f);

            final float xPosition = pointBuffer[arrayIndex - 2];
        }

        linePaint.setColor(Color.RED);
        final float xValue = pointBuffer[arrayIndex - 2];
        final float yValue = pointBuffer[arrayIndex - 2 + 1];
        postHighlightEvent(dataSet, xValue, yValue);
    }

    // Posts the position of the last drawn point on the event bus
    public void postHighlightEvent(LineStyle dataSet, float xValue, float yValue) {
        EventPayload eventPayload = new EventPayload();
        eventPayload.x = xValue;
        eventPayload.y = yValue;
        BusEvent busEvent = new BusEvent(dataSet.getEntryCount());
        busEvent.data = eventPayload;
        org.greenrobot.eventbus.EventBus.getDefault().post(busEvent);
    }
}
