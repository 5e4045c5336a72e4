/*
 * Draws a TimeLineChart into a 400×300 bitmap with Robolectric's native graphics. It then counts
 * strongly red pixels to show that the data set's colour reaches the drawn line. A red line of 20
 * entries is set, measured and laid out at exactly the bitmap's size before drawing. The check is
 * a pixel count rather than a look at the chart's internals.
 */
package com.github.mikephil.oldcharting.stockChart;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineData;
import com.github.mikephil.oldcharting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The intraday line chart draws its price line, through its own line renderer, in the line's colour. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimeLineChartTest {
    @Test
    public void drawsTheLineInItsColour() {
        TimeLineChart chart = new TimeLineChart(RuntimeEnvironment.getApplication());
        List<Entry> prices = new ArrayList<>();
        // The third value cycles through five steps, for example i = 7 gives 100 + 7 % 5 = 102, so
        // the line has visible ups and downs.
        for (int i = 0; i < 20; i++) prices.add(new Entry(i, i, 100 + i % 5));
        LineDataSet line = new LineDataSet(prices, "price");
        line.setColor(Color.RED);
        line.setLineWidth(3f);
        // Point circles are turned off so the red count measures the line itself.
        line.setDrawCircles(false);
        chart.setData(new LineData(Collections.singletonList(line)));
        // Without measure and layout the view keeps a zero size and has no area to draw into.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);

        Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        int red = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                int p = bitmap.getPixel(x, y);
                // Only clearly red pixels count. Pure red (255, 0, 0) passes, while an edge pixel
                // blended towards white such as (255, 128, 128) fails the green and blue limits.
                if (Color.red(p) > 200 && Color.green(p) < 80 && Color.blue(p) < 80) red++;
            }
        }
        // The threshold is loose on purpose: it only proves the line appears, not its exact length
        // or thickness.
        assertTrue("red line pixels: " + red, red > 100);
    }
}
