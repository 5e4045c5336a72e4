/*
 * Draws each line data set in one of two modes, then can post the pixel position of a buffered
 * point to the default EventBus. With more than one entry, every visible entry becomes its own
 * coloured segment. Otherwise all segments are batched and drawn in one call. drawDataSet writes
 * value coordinates into the inherited pointBuffer, converts them to pixels with the axis
 * Transformer and draws them with linePaint. drawHighlight then reads the tail of that same
 * buffer, so it only makes sense right after drawDataSet has filled it. drawExtremes just
 * delegates to the superclass.
 */
package app.chart.axis;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.utils.Transformer;
import com.github.mikephil.oldcharting.utils.Utils;
import com.github.mikephil.oldcharting.utils.ViewPortHandler;

import app.chart.dataset.LineStyle;
import com.github.mikephil.oldcharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.oldcharting.renderer.LineChartRenderer;
import event.BusEvent;
import payload.EventPayload;

public class LineRenderer extends LineChartRenderer {


    public LineRenderer(LineDataProvider chart, com.github.mikephil.oldcharting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
    @Override
    public void drawExtremes(Canvas c) {
        super.drawExtremes(c);
    }

    /**
     * The mode is chosen by entry count: more than one entry draws segment by segment, coloured by
     * getColorAt; otherwise one batched line is drawn in getColorCount. The pixel coordinates last
     * converted stay in pointBuffer for drawHighlight.
     */
    @Override
    protected void drawDataSet(Canvas c,LineStyle dataSet) {

        // amount decides whether drawFill runs, sizes the buffer in batched mode and is passed on
        // to drawHighlight.
        int amount = dataSet.getCircleColorCountValue();

        final boolean isDrawSteppedEnabled = dataSet.isSteppedLine();

        // stepped lines use two line segments per entry instead of one
        int imax = isDrawSteppedEnabled ? 4 : 2;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = animator.getPhaseY();

        this.linePaint.setStyle(Paint.Style.STROKE);

        // With isDrawCircleHole set, the lines and the highlight go to bitmapCanvas instead of the
        // canvas passed in.
        Canvas canvas = (dataSet.isDrawCircleHole()) ? bitmapCanvas : c;

        // viewRange bounds both loops: x runs from min to min + range inclusive, and only x below
        // max reads a next entry as the segment end.
        viewRange.setMinMax(mChart, dataSet);

        if (dataSet.isDrawIcons() && amount > 0) {
            drawFill(c, dataSet, trans, viewRange);
        }

        if (dataSet.getEntries().size() > 1) {

            // Each segment takes four floats, so plain mode uses indices 0 to 3 and stepped mode 0
            // to 7. A buffer of 2 * imax floats or fewer is replaced by imax * 4, e.g. 16 floats
            // when stepped.
            if (pointBuffer.length <= 2 * imax) {
                pointBuffer = new float[imax * 4];
            }

            for (int x = viewRange.min; x <= viewRange.range + viewRange.min; x++) {
                Entry e = dataSet.getEntryForIndex(x);

                if (e == null)
                    continue;

                pointBuffer[0] = e.getX() + xOffset;
                pointBuffer[1] = e.getY() * phaseY;

                if (x < viewRange.max) {
                    e = dataSet.getEntryForIndex(x + 1);

                    if (e == null) break;

                    // Stepped mode draws a horizontal segment at the start y to the next x, then a
                    // vertical one to the next y; e.g. entries (0,10) and (1,20) at phaseY 1 give
                    // [0,10,1,10,1,10,1,20], ignoring xOffset.
                    if (isDrawSteppedEnabled) {
                        pointBuffer[2] = e.getX() + xOffset;
                        pointBuffer[3] = pointBuffer[1];
                        pointBuffer[4] = pointBuffer[2];
                        pointBuffer[5] = pointBuffer[3];
                        pointBuffer[6] = e.getX() + xOffset;
                        pointBuffer[7] = e.getY() * phaseY;
                    } else {
                        pointBuffer[2] = e.getX() + xOffset;
                        pointBuffer[3] = e.getY() * phaseY;
                    }
                } else {
                    // At viewRange.max no next entry is read, so the segment collapses to a point
                    // at the entry itself.
                    pointBuffer[2] = pointBuffer[0];
                    pointBuffer[3] = pointBuffer[1];
                }

                // Determine the start and endpoints of the line segment
                trans.pointValuesToPixel(pointBuffer);

                // The first segment whose start fails isInBoundsRight ends drawing for this data set.
                if (!viewPortHandler.isInBoundsRight(pointBuffer[0])) {
                    break;
                }

                // make sure the lines don't do shitty things outside bounds
                if (!viewPortHandler.isInBoundsLeft(pointBuffer[2])
                        || (!viewPortHandler.isInBoundsTop(pointBuffer[1]) && !viewPortHandler.isInBoundsBottom(pointBuffer[3])))
                    continue;

                // Each segment takes the colour of the index of its starting entry.
                linePaint.setColor(dataSet.getColorAt(x));

                // imax * 2 floats are drawn: 4 for the single plain segment, 8 for the two stepped
                // ones.
                canvas.drawLines(pointBuffer, 0, imax * 2, linePaint);
            }
        } else {
            float[] arr=pointBuffer.clone();
            // Batched mode sizes the buffer by amount; e.g. amount 3 and imax 2 give size 6, and a
            // buffer shorter than 12 floats is replaced by one of 24.
            int size = amount * (imax);
            if (pointBuffer.length < Math.max(size, imax) * 2) {
                pointBuffer = new float[Math.max(size, imax) * 4];
            }

            // Nothing is drawn in batched mode unless the entry at viewRange.min exists.
            if (dataSet.getEntryForIndex(viewRange.min) != null) {
                int j = 0;
                for (int x = viewRange.min; x <= viewRange.range + viewRange.min; x++) {
                    // e1 is the previous entry, except at x = 0 where e1 and e2 are both entry 0,
                    // which gives a zero-length first segment.
                    Entry e1 = dataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                    Entry e2 = dataSet.getEntryForIndex(x);

                    if (e1 == null || e2 == null) continue;

                    pointBuffer[j++] = e1.getX() + xOffset;
                    pointBuffer[j++] = e1.getY() * phaseY;

                    // Stepped mode writes the corner (e2.x, e1.y) twice, so it ends the horizontal
                    // segment and starts the vertical one.
                    if (isDrawSteppedEnabled) {
                        pointBuffer[j++] = e2.getX() + xOffset;
                        pointBuffer[j++] = e1.getY() * phaseY;
                        pointBuffer[j++] = e2.getX() + xOffset;
                        pointBuffer[j++] = e1.getY() * phaseY;
                    }

                    // With exactly five entries, a segment whose start index is found in
                    // getSparseColors at a position above 0 ends at e1 itself, giving zero length;
                    // otherwise it ends at e2.
                    if(dataSet.getEntryCount()==5){
                        if(dataSet.getSparseColors().indexOfKey((x == 0 ? 0 : (x - 1)))>0) {
                            pointBuffer[j++] = e1.getX() + xOffset;
                            pointBuffer[j++] = e1.getY() * phaseY;
                        } else {
                            pointBuffer[j++] = e2.getX() + xOffset;
                            pointBuffer[j++] = e2.getY() * phaseY;
                        }
                    }
                    else {
                        pointBuffer[j++] = e2.getX() + xOffset;
                        pointBuffer[j++] = e2.getY() * phaseY;
                    }

                }

                if (j > 0) {
                    trans.pointValuesToPixel(pointBuffer);

                    // The draw count comes from the range, not from j: e.g. range 4 and imax 2
                    // give (5 * 2) * 2 = 20 floats, five plain segments.
                    final int size1 = Math.max((viewRange.range + 1) * imax, imax) * 2;

                    linePaint.setColor(dataSet.getColorCount());

                    canvas.drawLines(pointBuffer, 0, size1, linePaint);
                }
            }
        }

        // drawHighlight reads pointBuffer, so it has to come after the drawing above.
        if (dataSet.isDrawHighlight()) {
            drawHighlight(canvas, dataSet, amount);
        }

        // Clears any path effect so it does not carry into later draws that use linePaint.
        linePaint.setPathEffect(null);
    }


    /**
     * Posts the x,y pair that ends at offset max of pointBuffer. E.g. min 0 and range 5 give index
     * 5 and max 16, so pointBuffer[14] and pointBuffer[15] are sent. An index of 1 or less falls
     * back to max 2, the first pair.
     */
    public void drawHighlight(Canvas c, LineStyle dataSet, int amount) {
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        Path filledPath = new Path();
        int index = viewRange.min + viewRange.range;
        int max = index > 1 ? (index - 1) * 4 : 2;
    if(dataSet.getCircleColorCountValue()!=0)
    {
        Entry entryMin = dataSet.getEntryForIndex(amount-1);

        linePaint.setTextSize(Utils.convertDpToPixel(10));
        final String formattedValue=com.github.mikephil.oldcharting.utils.NumberUtil.format(entryMin.getY(), dataSet.getValueColor());
        int wid1 = Utils.calcTextWidth(linePaint, formattedValue);
        int textHeight = Utils.calcTextHeight(linePaint, formattedValue);
        float contentRight = viewPortHandler.contentRight();
        float dx=Utils.convertDpToPixel(4);
        float lastX=pointBuffer[max - 2];
    }
        linePaint.setColor(Color.RED);
        // posts the pixel position of the last buffered point
        postHighlight(dataSet, pointBuffer[max - 2], pointBuffer[max - 1]);
    }
    /**
     * Wraps the pixel position in an EventPayload, attaches it to a BusEvent built from the set's
     * entry count and posts it on the default EventBus for its subscribers to that event type.
     */
    public void postHighlight(LineStyle dataSet,float x,float y) {
        EventPayload eventPayload = new EventPayload();
        eventPayload.x = x;
        eventPayload.y = y;
        BusEvent dataEvent = new BusEvent(dataSet
                .getEntryCount());
        dataEvent.data = eventPayload;
        org.greenrobot.eventbus.EventBus.getDefault().post(dataEvent);

    }

}
