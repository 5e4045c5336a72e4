/*
 * Draws line data sets and, after the usual extremes pass, annotates each set with its visible
 * minimum, maximum and rounded average. drawExtremes works set by set: it resets viewRange for
 * that set and converts the visible entries to pixel pairs. It stores running min and max on each
 * Entry, then draws a dashed average line with an "(Avg)" label, plus min and max labels whose
 * side and arrow depend on which extreme comes first. drawDataSet leaves pixel coordinates in the
 * inherited pointBuffer, and drawHighlight reads the end of that buffer and posts it through
 * postHighlight, so it must follow drawDataSet. The optional Context only supplies a font.
 */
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
import com.github.mikephil.oldcharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.oldcharting.renderer.LineChartRenderer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import event.BusEvent;
import payload.EventPayload;

/**
 * Line renderer that additionally labels the minimum, maximum and average values of each data set.
 */
public class StatsLineRenderer extends LineChartRenderer {
    /**
     * May be null; when present it is used only to load the mp_oswald_light font for the average,
     * min and max labels.
     */
    private final Context context;

    public StatsLineRenderer(LineDataProvider chart, com.github.mikephil.oldcharting.animation.ChartAnimator animator, ViewPortHandler viewPortHandler, Context context) {
        super(chart, animator, viewPortHandler);
        this.context = context;
    }

    /**
     * After the superclass pass, each data set is handled in list order. Statistics cover entries
     * from viewRange.min up to the first one right of the content area. The colour, size and font
     * set here on renderPaint stay on it after the method returns.
     */
    @Override
    public void drawExtremes(Canvas c) {
        super.drawExtremes(c);
        List<LineStyle> dataSets = mChart.getLineData().getDataSets();
        renderPaint.setColor(Color.parseColor("#406ebc"));
        for (int i = 0; i < dataSets.size(); i++)
        {
            // Min and max labels use the set's own getColorCount colour, which replaces the fixed
            // colour set just before on every pass.
            renderPaint.setColor(dataSets.get(i).getColorCount());
            LineStyle dataSet = dataSets.get(i);
            prepareDataSet(dataSet);
            // The bounds are this set's own (they were left from the last set drawn, whose longer
            // range gave null entries past the end of a shorter set).
            viewRange.setMinMax(mChart, dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();

            // positions holds x,y pixel pairs that are read two at a time, so the pair at offset k
            // belongs to entry k / 2 + viewRange.min.
            float[] positions = trans.generateTransformedValuesLine(dataSet,
                    phaseX,
                    phaseY,
                    viewRange.min,
                    viewRange.max);

            // maxIndex and minIndex record the offset k of the latest new maximum and minimum;
            // both stay 0 when the first visible entry holds that extreme.
            int maxIndex = 0, minIndex = 0;
            Entry entryMin = null;
            Entry entryMax = null;
            float max = 0, min = 0;
            float sum2 = 0;
            boolean first = true;
            // Raw y values of the visible entries, in visiting order; they feed both the running
            // extremes and the average.
            ArrayList lst1=new ArrayList();
            int k;
            for (k = 0; k < positions.length; k += 2) {
                float x = positions[k];
                float y =  positions[k + 1];

                // Counting stops at the first point right of the content area, so entries past the
                // right edge add nothing to min, max or average.
                if (!viewPortHandler.isInBoundsRight(x)) {
                    break;
                }

                Entry e =dataSet.getEntryForIndex(k / 2 + viewRange.min);

                // store the running max/min of the visible values on the entry
                lst1.add(e.getY());
                // E.g. y values 5, 3, 8 leave max 5, 5, 8 and min 5, 3, 3 on their entries. A
                // larger getMax therefore marks a new maximum at this entry, and the strict
                // comparison keeps the earlier entry on ties.
                e.setMax((Float) Collections.max(lst1));
                e.setMin((Float) Collections.min(lst1));

                if (first) {
                    max = e.getMax();
                    min = e.getMin();
                    entryMin = e;
                    entryMax = e;
                    first = false;
                } else {
                    // With the 5, 3, 8 example, minIndex becomes 2 and maxIndex 4, so the maximum
                    // counts as lying after the minimum.
                    if (e.getMax() > max) {
                        maxIndex = k;
                        max = e.getMax();
                        entryMax = e;
                    }
                    if (e.getMin() < min) {
                        minIndex = k;
                        min = e.getMin();
                        entryMin = e;
                    }
                }
            }
            // Sums the same values that fed the extremes.
            for(int sum=0;sum<lst1.size();sum++)
            {
                sum2+=(float)lst1.get(sum);
            }
            // With no visible entry the list is empty, so this set gets no average or labels.
            if (lst1.isEmpty()) {
                continue;
            }
            float average = sum2/lst1.size();
            // Rounded half-up to two decimals through BigDecimal; e.g. 5, 3, 8 average 5.3333335,
            // which becomes 5.33. The dashed line sits at this rounded value, and the label reads
            // "5.33(Avg)".
            float arr = new BigDecimal(average).setScale(2, RoundingMode.HALF_UP).floatValue();
            Paint paint1 = new Paint();
            paint1.setStyle(Paint.Style.STROKE);
            // paint1 first strokes the grey dashed line and is then reused for the average text.
            paint1.setColor(Color.parseColor("#b1b1b1"));

            Path path = new Path();
            //received avg value points for draw
            float[] pts = {0f, arr};

            // Only the converted y is used; the x of 0 is ignored.
            trans.pointValuesToPixel(pts);
            // The dashed line spans from viewPortHandler.contentLeft() to viewPortHandler.contentRight() at that single
            // y.
            path.moveTo(viewPortHandler.contentLeft(), pts[1]);
            path.lineTo(viewPortHandler.contentRight(), pts[1]);
            // The dash pattern is 5 pixels on and 3 off, repeated, with a phase of 1.
            paint1.setPathEffect(new DashPathEffect(new float[]{5, 3, 5, 3}, 1));
            if (context != null) {
                paint1.setTypeface(ResourcesCompat.getFont(context, R.font.mp_oswald_light));
            }
            c.drawPath(path, paint1);
            //for text avg printing
            paint1.setTextSize(25);
            // The text size is 25 pixels. h is measured on the arrow string and lifts the label
            // above the line, and wid is used to right-align it.
            int h = Utils.calcTextHeight(paint1, "\u2190 ");
            int wid = Utils.calcTextWidth(paint1, arr + "(Avg)");

            // Only the first data set, and only when its colour is exactly #003DFF, places the
            // label near contentLeft(); every other set places it against contentRight(). The same test drops the "%"
            // suffix from the min and max labels below.
            if(i==0&&dataSets.get(i).getColorCount()==Color.parseColor("#003DFF")){
                // The dash and stroke left from the line are cleared so the label is drawn as
                // filled text.
                paint1.setPathEffect(null);
                paint1.setStyle(Paint.Style.FILL);
                paint1.setColor(Color.parseColor("#282828"));
                paint1.setAntiAlias(true);

                // The label starts xOffset * 10 right of the left content edge.
                c.drawText(arr + "(Avg)", viewPortHandler.contentLeft() + xOffset * 10, pts[1] - h, paint1);

            }
            else {

                paint1.setStyle(Paint.Style.FILL);
                paint1.setPathEffect(null);
                paint1.setColor(Color.parseColor("#282828"));
                paint1.setAntiAlias(true);
                // Right-aligned so the label ends xOffset * 10 inside the right content edge.
                c.drawText(arr + "(Avg)", viewPortHandler.contentRight() - xOffset * 10 - wid, pts[1] - h, paint1);

            }

            if (context!=null) {
                // Font for the min and max labels, drawn with renderPaint.
                renderPaint.setTypeface(ResourcesCompat.getFont(context, R.font.mp_oswald_light));
            }
            // maxIndex > minIndex means the maximum lies after the minimum among the visible
            // pairs. In that case the minimum label defaults to the right of its point with a left
            // arrow, and flips to the left when it would pass contentRight(). Otherwise it defaults to the
            // left and flips right when it would pass contentLeft().
            if (maxIndex>minIndex)//for min value
            {

                // The width is measured on the left-arrow form, and half of it decides the flip.
                // E.g. wid2 60, point x 500 and contentRight 520 give 530 > 520, so the
                // right-arrow form is drawn from x 470.
                renderPaint.setTextSize(25);
                String values= com.github.mikephil.oldcharting.utils.NumberUtil.format(min, dataSet.getValueColor());
                int wid2 = Utils.calcTextWidth(renderPaint, "\u2190 " + values);
                int h2 = Utils.calcTextHeight(renderPaint, "\u2190 " + values);

                // The minimum label sits at entryMin.getMin() while the maximum uses entryMax.getMax(),
                // matching the values compared in the loop.
                float[] points = {entryMin == null ? 0f : entryMin.getX() + xOffset,
                        entryMin == null ? 0f : entryMin.getMin()};
                // Converted with the same transformer as the data, with xOffset added to x as
                // drawDataSet does.
                trans.pointValuesToPixel(points);
                // Same colour test as the average label: this branch omits the "%" suffix.
                if(i==0&&dataSets.get(i).getColorCount()==Color.parseColor("#003DFF"))
                {
                    if (points[0]+wid2/2>viewPortHandler.contentRight()){
                        c.drawText(values+" \u2192", points[0]-wid2/2, points[1]+(h2/2), renderPaint);

                    }else{
                        c.drawText("\u2190 " + values, points[0]+wid2/2, points[1]+(h2/2), renderPaint);

                    }
                }
                else {
                    if (points[0]+wid2/2>viewPortHandler.contentRight()){
                        c.drawText(values+"% \u2192", points[0]-wid2/2, points[1]+(h2/2), renderPaint);

                    }else{
                        c.drawText("\u2190 " + values+"%", points[0]+wid2/2, points[1]+(h2/2), renderPaint);

                    }
                }
            }
            else
            {
                // Here the right-arrow form is measured and the flip tests the left edge. E.g. a
                // point at x 20 with wid2 60 and contentLeft 0 gives -10 < 0, so the left-arrow
                // form is drawn from x 50.
                renderPaint.setTextSize(25);
                String values= com.github.mikephil.oldcharting.utils.NumberUtil.format(min, dataSet.getValueColor());
                int wid2 = Utils.calcTextWidth(renderPaint, values+" \u2192");
                int h2 = Utils.calcTextHeight(renderPaint, values+" \u2192");

                float[] points = {entryMin == null ? 0f : entryMin.getX() + xOffset,
                        entryMin == null ? 0f : entryMin.getMin()};
                trans.pointValuesToPixel(points);
                if(i==0&&dataSets.get(i).getColorCount()==Color.parseColor("#003DFF"))
                {
                    if (points[0]-wid2/2<viewPortHandler.contentLeft()){
                        c.drawText("\u2190 " + values, points[0]+wid2/2, points[1]+(h2/2), renderPaint);

                    }else{
                        c.drawText(values+" \u2192", points[0]-wid2/2, points[1] + (h2 / 2), renderPaint);

                    }
                }
                else {
                    if (points[0]-wid2/2<viewPortHandler.contentLeft()){
                        c.drawText("\u2190 " + values+"%", points[0]+wid2/2, points[1]+(h2/2), renderPaint);

                    }else{
                        c.drawText(values+"% \u2192", points[0]-wid2/2, points[1] + (h2 / 2), renderPaint);

                    }
                }
            }
            // Mirrors the minimum label. When the maximum lies later, its label defaults to the
            // left with a right arrow and flips when it would pass contentLeft(); otherwise it defaults
            // right and flips at contentRight().
            if (maxIndex>minIndex)//for max value
            {
                // Same size and measuring scheme as the minimum label, with the text from max and
                // the point from entryMax.getMax().
                renderPaint.setTextSize(25);
                String values= com.github.mikephil.oldcharting.utils.NumberUtil.format(max, dataSet.getValueColor());
                int wid2 = Utils.calcTextWidth(renderPaint, values+" \u2192");
                int h2 = Utils.calcTextHeight(renderPaint, values+" \u2192");

                float points[] = {entryMax == null ? 0f :
                        entryMax.getX() + xOffset,
                        entryMax == null ? 0f : entryMax.getMax()};
                trans.pointValuesToPixel(points);
                if(i==0&&dataSets.get(i).getColorCount()==Color.parseColor("#003DFF"))
                {
                    if (points[0]-wid2/2<viewPortHandler.contentLeft())
                    {
                        c.drawText("\u2190 " + values, points[0]+wid2/2, points[1]+(h2/2), renderPaint);

                    }else{
                        c.drawText(values+" \u2192", points[0]-wid2/2, points[1]+(h2/2), renderPaint);

                    }
                }
                else {
                    if (points[0]-wid2/2<viewPortHandler.contentLeft())
                    {
                        c.drawText("\u2190 "+ values+"%", points[0]+wid2/2, points[1]+(h2/2), renderPaint);

                    }else{
                        c.drawText(values+"% \u2192", points[0]-wid2/2, points[1]+(h2/2), renderPaint);

                    }
                }
            }
            else
            {
                // This is the default-right case: the left-arrow form is drawn from half its width
                // right of the point, and it flips when that half would pass contentRight.
                renderPaint.setTextSize(25);
                String values= com.github.mikephil.oldcharting.utils.NumberUtil.format(max, dataSet.getValueColor());
                int wid2 = Utils.calcTextWidth(renderPaint, "\u2190 " + values);
                int h2 = Utils.calcTextHeight(renderPaint, "\u2190 " + values);

                float points[] = {entryMax == null ? 0f :
                        entryMax.getX() + xOffset,
                        entryMax == null ? 0f : entryMax.getMax()};
                trans.pointValuesToPixel(points);
                if(i==0&&dataSets.get(i).getColorCount()==Color.parseColor("#003DFF")){
                    if (points[0]+wid2/2>viewPortHandler.contentRight()){
                        c.drawText(values + " \u2192", points[0] - wid2 / 2, points[1] + (h2 / 2), renderPaint);

                    } else {
                        c.drawText("\u2190 " + values, points[0] + wid2 / 2, points[1] + (h2 / 2), renderPaint);
                    }
                }
                else {
                    if (points[0]+wid2/2>viewPortHandler.contentRight()){
                        c.drawText(values + "% \u2192", points[0] - wid2 / 2, points[1] + (h2 / 2), renderPaint);

                    } else {
                        c.drawText("\u2190 " + values + "%", points[0] + wid2 / 2, points[1] + (h2 / 2), renderPaint);
                    }
                }
            }
        }
    }

    /**
     * Segments are drawn per entry, coloured by getColorAt, when the set has more than one entry;
     * otherwise they form one batched line in getColorCount. Either way the pixel coordinates stay
     * in pointBuffer for drawHighlight, and drawing goes to bitmapCanvas when isDrawCircleHole is
     * set.
     */
    @Override
    protected void drawDataSet(Canvas c, LineStyle dataSet) {

        int amount = dataSet.getCircleColorCountValue();

        final boolean isDrawSteppedEnabled = dataSet.isSteppedLine();

        // stepped lines use two line segments per entry instead of one
        int imax = isDrawSteppedEnabled ? 4 : 2;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseY = animator.getPhaseY();

        this.linePaint.setStyle(Paint.Style.STROKE);

        Canvas canvas = (dataSet.isDrawCircleHole()) ? bitmapCanvas : c;

        // viewRange bounds both loops: x runs from min to min + range inclusive, and only x below
        // max reads a next entry.
        viewRange.setMinMax(mChart, dataSet);

        if (dataSet.isDrawIcons() && amount > 0) {
            drawFill(c, dataSet, trans, viewRange);
        }

        if (dataSet.getEntries().size() > 1) {

            // Four floats per segment: stepped mode needs indices 0 to 7, so a buffer of 2 * imax
            // floats or fewer becomes imax * 4.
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
                    // vertical one; e.g. (0,10) and (1,20) give [0,10,1,10,1,10,1,20], ignoring
                    // xOffset.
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
                    // At viewRange.max no next entry is read, so the segment collapses to a point.
                    pointBuffer[2] = pointBuffer[0];
                    pointBuffer[3] = pointBuffer[1];
                }

                // Determine the start and endpoints of the line segment
                trans.pointValuesToPixel(pointBuffer);

                // The first segment whose start fails isInBoundsRight ends the loop, so no later entry is drawn.
                if (!viewPortHandler.isInBoundsRight(pointBuffer[0])) {
                    break;
                }

                // make sure the lines don't do shitty things outside bounds
                if (!viewPortHandler.isInBoundsLeft(pointBuffer[2])
                        || (!viewPortHandler.isInBoundsTop(pointBuffer[1]) && !viewPortHandler.isInBoundsBottom(pointBuffer[3])))
                    continue;

                // Each segment takes the colour of its starting entry index.
                linePaint.setColor(dataSet.getColorAt(x));

                canvas.drawLines(pointBuffer, 0, imax * 2, linePaint);
            }
        } else {
            // E.g. amount 3 and imax 2 give size 6, so a buffer shorter than 12 floats is replaced
            // by one of 24.
            int size = amount * (imax);
            if (pointBuffer.length < Math.max(size, imax) * 2) {
                pointBuffer = new float[Math.max(size, imax) * 4];
            }

            if (dataSet.getEntryForIndex(viewRange.min) != null) {
                int j = 0;
                for (int x = viewRange.min; x <= viewRange.range + viewRange.min; x++) {
                    // At x = 0 both ends are entry 0, which gives a zero-length first segment.
                    Entry e1 = dataSet.getEntryForIndex(x == 0 ? 0 : (x - 1));
                    Entry e2 = dataSet.getEntryForIndex(x);

                    if (e1 == null || e2 == null) continue;

                    pointBuffer[j++] = e1.getX() + xOffset;
                    pointBuffer[j++] = e1.getY() * phaseY;

                    if (isDrawSteppedEnabled) {
                        pointBuffer[j++] = e2.getX() + xOffset;
                        pointBuffer[j++] = e1.getY() * phaseY;
                        pointBuffer[j++] = e2.getX() + xOffset;
                        pointBuffer[j++] = e1.getY() * phaseY;
                    }

                    // With exactly five entries, a start index found in getSparseColors at a
                    // position above 0 makes the segment end at e1, giving zero length; otherwise
                    // it ends at e2.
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

                    // E.g. range 4 and imax 2 draw (5 * 2) * 2 = 20 floats, five plain segments,
                    // whatever j reached.
                    final int size1 = Math.max((viewRange.range + 1) * imax, imax) * 2;

                    linePaint.setColor(dataSet.getColorCount());

                    canvas.drawLines(pointBuffer, 0, size1, linePaint);
                }
            }
        }

        // drawHighlight reads pointBuffer, so it has to follow the drawing above.
        if (dataSet.isDrawHighlight()) {
            drawHighlight(canvas, dataSet, amount);
        }

        // Clears any path effect so it does not carry into later linePaint draws.
        linePaint.setPathEffect(null);
    }
    /**
     * Here max is (min + range + 1) * 4. E.g. min 0 and range 5 give max 24, so pointBuffer[22]
     * and pointBuffer[23] are posted, the last end point that batched plain mode writes for six
     * entries.
     */
    public void drawHighlight(Canvas c, LineStyle dataSet, int amount) {
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        Path filledPath = new Path();
        int index = viewRange.min + viewRange.range + 1;
        int max = index * 4;
        if (dataSet.getCircleColorCountValue() !=0) {
            Entry entryMin = dataSet.getEntryForIndex(amount - 1);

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
     * entry count and posts it on the default EventBus.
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
