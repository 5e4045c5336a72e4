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
import com.github.mikephil.oldcharting.utils.i_2;
import com.github.mikephil.oldcharting.utils.k_2;
import com.github.mikephil.oldcharting.utils.l_2;

import app.chart.dataset.d_2;
import event.BusEvent;
import h1.j_2;
import payload.EventPayload;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineAverageRenderer extends j_2 {
    private final Context context;

    public LineAverageRenderer(c1.g_2 chart, com.github.mikephil.oldcharting.animation.a_2 animator, l_2 viewPortHandler, Context context) {
        super(chart, animator, viewPortHandler);
        this.context = context;
    }

    @Override
    public void f(Canvas c) {
        super.f(c);
        List<d_2> dataSets = i.getLineData().g();
        f.setColor(Color.parseColor("#406ebc"));
        for (int i = 0; i < dataSets.size(); i++) {
            f.setColor(dataSets.get(i).Z());
            d_2 set = dataSets.get(i);
            a(set);
            i_2 trans = this.i.d(set.V());

            float phaseX = b.c();
            float phaseY = b.d();

            float[] valuePoints = trans.a(set, phaseX, phaseY, g.a, g.b);
            ArrayList<Float> yValues = new ArrayList<>();
            float min = 0;
            float max = 0;
            boolean first = true;
            // valuePoints holds x,y pairs, so j/2 + g.a maps back to the entry index. For example,
            // j=4 gives entry g.a+2.
            for (int j = 0; j < valuePoints.length; j += 2) {
                float x = valuePoints[j];
                float y = valuePoints[j + 1];
                // Collection stops at the first x for which a_5.B is false, so later points are
                // left out of the average.
                if (!a_5.B(x)) break;
                Entry entry = set.A(j / 2 + g.a);
                // The running max and min of the values collected so far are written back into
                // each entry. For example, values 3, 7, 5 get maxima 3, 7, 7 and minima 3, 3, 3.
                yValues.add(entry.e());
                entry.l(Collections.max(yValues));
                entry.m(Collections.min(yValues));
                if (first) {
                    max = entry.h();
                    min = entry.i();
                    first = false;
                } else {
                    if (entry.h() > max) max = entry.h();
                    if (entry.i() < min) min = entry.i();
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
            // Only y is needed. trans.j rewrites pos in place, so pos[1] is read after the call.
            float[] pos = new float[]{0, average};
            trans.j(pos);
            linePath2.moveTo(a_5.h(), pos[1]);
            linePath2.lineTo(a_5.i(), pos[1]);
            // The dash is 5 pixels on, 3 off, with a phase of 1.
            paint.setPathEffect(new DashPathEffect(new float[]{5, 3, 5, 3}, 1));

            if (context != null) {
                paint.setTypeface(ResourcesCompat.getFont(context, R.font.mp_oswald_light));
            }

            c.drawPath(linePath2, paint);

            paint.setTextSize(25);

            if (context != null) {
                f.setTypeface(ResourcesCompat.getFont(context, R.font.mp_oswald_light));
            }
        }
    }

    @Override
    protected void t(Canvas c, d_2 dataSet) {
        int colorCount = dataSet.X();
        final boolean isDrawSteppedEnabled = dataSet.I0();
        // Stepped mode needs two segments per entry pair (across, then up or down), so 4 points or
        // 8 floats; plain mode needs 1 segment, so 8 becomes 4.
        int pointsPerEntryPair = isDrawSteppedEnabled ? 4 : 2;
        i_2 trans = i.d(dataSet.V());
        float phaseY = b.d();
        c_3.setStyle(Paint.Style.STROKE);
        Canvas canvas = c;
        // Lines go to m when dataSet.k() is true, while u() is always given c.
        if (dataSet.k()) {
            canvas = m;
        }
        g.a(i, dataSet);
        if (dataSet.C() && colorCount > 0) {
            u(c, dataSet, trans, g);
        }
        if (dataSet.M().size() > 1) {
            // Each drawLines call reads pointsPerEntryPair*2 floats from q.
            if (q.length <= pointsPerEntryPair * 2) {
                q = new float[pointsPerEntryPair * 4];
            }
            final int indexBegin = g.a;
            final int indexEnd = g.b;
            for (int i = indexBegin; i <= (g.c + g.a); i++) {
                Entry e = dataSet.A(i);
                if (e == null) {
                    continue;
                }
                q[0] = e.j() + j;
                q[1] = e.e() * phaseY;
                // The last index copies its start as its end, giving a zero-length segment.
                if (i < indexEnd) {
                    Entry e2 = dataSet.A(i + 1);
                    if (e2 == null) {
                        break;
                    }
                    if (isDrawSteppedEnabled) {
                        q[2] = e2.j() + j;
                        q[3] = q[1];
                        q[4] = q[2];
                        q[5] = q[3];
                        q[6] = e2.j() + j;
                        q[7] = e2.e() * phaseY;
                    } else {
                        q[2] = e2.j() + j;
                        q[3] = e2.e() * phaseY;
                    }
                } else {
                    q[2] = q[0];
                    q[3] = q[1];
                }
                trans.j(q);
                // Let's just not draw any data lines if it goes out of bounds
                if (!a_5.B(q[0])) {
                    break;
                }
                if (!a_5.A(q[2]) || (
                        (!a_5.C(q[1])) &&
                                (!a_5.z(q[3])))) {
                    continue;
                }

                c_3.setColor(dataSet.F(i));
                canvas.drawLines(q, 0, pointsPerEntryPair * 2, c_3);
            }
        } else {
            int k = 0;
            // In this branch every segment is packed into one buffer and drawn in a single call
            // with the color from Z().
            int pointsPerEntryPair2 = colorCount * pointsPerEntryPair;

            if (q.length < Math.max(pointsPerEntryPair2, pointsPerEntryPair) * 2) {
                q = new float[Math.max(pointsPerEntryPair2, pointsPerEntryPair) * 4];
            }
            if (dataSet.A(g.a) != null) {
                for (int i = g.a; i <= g.c + g.a; i++) {
                    // At index 0 the previous entry is entry 0 itself.
                    Entry prev = dataSet.A(i == 0 ? 0 : (i - 1));
                    Entry cur = dataSet.A(i);
                    if (prev == null || cur == null) {
                        continue;
                    }

                    // Draw full lines (both entry values known to draw full lines)
                    q[k++] = prev.j() + j;
                    q[k++] = prev.e() * phaseY;

                    if (isDrawSteppedEnabled) {
                        q[k++] = cur.j() + j;
                        q[k++] = prev.e() * phaseY;
                        q[k++] = cur.j() + j;
                        q[k++] = prev.e() * phaseY;
                    }
                    // When B0() is 5 and the previous index is found in v0() at a position above
                    // 0, the segment ends on its own start point, so it has zero length and leaves
                    // a gap.
                    if (dataSet.B0() == 5 &&
                            (dataSet.v0().indexOfKey(i == 0 ? 0 : (i - 1)) > 0)) {
                        q[k++] = prev.j() + j;
                        q[k++] = prev.e() * phaseY;
                    } else {
                        q[k++] = cur.j() + j;
                        q[k++] = cur.e() * phaseY;
                    }
                }
                if (k > 0) {
                    trans.j(q);
                    // Counts g.c+1 segments. For example, g.c=3 in plain mode gives 4*2*2=16
                    // floats.
                    final int size = Math.max((g.c + 1) * pointsPerEntryPair, pointsPerEntryPair) * 2;
                    c_3.setColor(dataSet.Z());
                    int boundsRange = g.c;
                    final int boundsMin = g.a;
                    canvas.drawLines(q, 0, size, c_3);
                }
            }
        }
        if (dataSet.k0()) {
            drawHighlightValue(canvas, dataSet, colorCount);
        }
        // The path effect is cleared so it does not carry over to later drawing with c_3.
        c_3.setPathEffect(null);
    }

    public void drawHighlightValue(Canvas canvas, d_2 dataSet, int lineColor) {
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        Path linePath = new Path();
        // The index points past the last packed segment. For example, g.a=0 and g.c=3 give 16, so
        // q[14] and q[15] are read as the end x and y of the fourth plain segment.
        final int arrayIndex = (g.c + g.a + 1) * 4;
        if (dataSet.X() != 0) {
            // The colorCount passed in is used here as an entry index, less one.
            final com.github.mikephil.oldcharting.data.f_2 entry = dataSet.A(lineColor - 1);
            c_3.setTextSize(k_2.f(10f));
            String value = com.github.mikephil.oldcharting.utils.g_2.f(entry.e(), dataSet.f0());
            k_2.d(c_3, value);
            final float strokeWidth = k_2.a(c_3, value);
            final float textWidth = a_5.i();
            k_2.f(4f);

            final float xPosition = q[arrayIndex - 2];
        }

        c_3.setColor(Color.RED);
        final float xValue = q[arrayIndex - 2];
        final float yValue = q[arrayIndex - 2 + 1];
        postHighlightEvent(dataSet, xValue, yValue);
    }

    // Posts the position of the last drawn point on the event bus
    public void postHighlightEvent(d_2 dataSet, float xValue, float yValue) {
        EventPayload eventPayload = new EventPayload();
        eventPayload.x = xValue;
        eventPayload.y = yValue;
        BusEvent busEvent = new BusEvent(dataSet.B0());
        busEvent.data = eventPayload;
        org.greenrobot.eventbus.EventBus.getDefault().post(busEvent);
    }
}
