package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLineChart;
import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.data.ChartData;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/** The LIBOR screen, opened from the data grid, draws the five sterling tenors the stand-in serves; the USD index charts the picked range. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ColumnEMarketLiborActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void poundTabDrawsTheServedRates() throws Exception {
        // MarketGridAdapter starts it with no extras: the first tab (sterling) shows
        Activity activity = Robolectric.buildActivity(ColumnEMarketLiborActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnEMarketLiborActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        ViewPager pager = activity.findViewById(R.id.vp_activity_column_emarket_libor_recycler_bottom);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        ColumnEMarketLineChart chart = page.findViewById(R.id.line_chart);
        ChartData<?> data = chart.getData();
        // Five data sets, one for each sterling tenor.
        assertEquals(5, data.getDataSetCount());

        // overnight series of libor_pound as served, newest first; the chart plots it oldest first
        List<Entry> entries = ((LineDataSet) data.getDataSetByIndex(0)).getValues();
        List<JsonElement> served = null;
        // Reads the served file from the working directory as UTF-8 and keeps the seriesData of
        // the record whose code is libor_pound and whose period is overnight; if none matches,
        // served stays null and the size check throws a NullPointerException.
        for (JsonElement e : JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data/lending_rates.json")), "UTF-8")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("c_code").getAsString().equals("libor_pound") && o.get("periods").getAsString().equals("overnight")) {
                served = o.getAsJsonArray("seriesData").asList();
            }
        }
        assertEquals(served.size(), entries.size());
        for (int i = 0; i < entries.size(); i++) {
            // served is newest first, so entry i pairs with served index size-1-i: with 5 rates,
            // entry 0 pairs with served 4 and entry 4 with served 0.
            float rate = served.get(served.size() - 1 - i).getAsJsonObject().get("rate").getAsFloat();
            // The 1e-4 tolerance absorbs float rounding between the parsed rate and the chart's y.
            assertEquals(rate, entries.get(i).getY(), 1e-4f);
        }
        // A visible text starting with this heading shows the tenor table is on the page.
        assertTrue(StartApp.visibleTexts(page).stream().anyMatch(t -> t.startsWith("品种(12月16日)")));

        // Saves the drawn window as a PNG for viewing; nothing is asserted on the image.
        StartApp.screenshot(activity.getWindow().getDecorView(), new File("target/screenshots/libor.png"));
    }

    @Test
    public void poundTabDrawsItsRatesAgainWhenItsPageComesBack() throws Exception {
        Activity activity = Robolectric.buildActivity(ColumnEMarketLiborActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnEMarketLiborActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        // two tabs away the pager drops the sterling page's view; coming back builds it anew
        ViewPager pager = activity.findViewById(R.id.vp_activity_column_emarket_libor_recycler_bottom);
        // Passing false jumps without smooth scrolling, so no scroll animation is left to run.
        pager.setCurrentItem(2, false);
        StartApp.waitForReplies(Duration.ofSeconds(5));
        pager.setCurrentItem(0, false);
        StartApp.waitForReplies(Duration.ofSeconds(5));

        // Reads page 0's fragment view after the return, since the earlier view may have been
        // dropped.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        ChartData<?> data = ((ColumnEMarketLineChart) page.findViewById(R.id.line_chart)).getData();
        // data != null is checked first, because a chart holding no data returns null from
        // getData.
        assertTrue("the sterling chart is blank after its page came back", data != null && data.getDataSetCount() == 5);
    }

    @Test
    public void theUsDollarIndexQuotesItsLatestRecordAndChartsTheTabsRange() throws Exception {
        Class<? extends Activity> screen = ColumnEMarketUSIndexActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // the record of 2026-12-17, the latest by date
        View decor = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(decor);
        // The first three visible texts are the value, its change and the change's percent, in
        // that order.
        assertEquals(texts.toString(), List.of("98.07", "-0.35", "-0.36%"), texts.subList(0, 3));
        assertTrue("the quote's time: " + texts, texts.contains("2026-12-17"));

        // it opens on one_month: the month's 22 daily closes, oldest first as the chart's entries go
        assertDrawsInOrder(activity.findViewById(R.id.chart_activity_US_index_line).findViewById(R.id.line_chart), 22);
        // 分时: the latest session's 48 half-hour points, on the intraday chart (its average line is drawn over them)
        StartApp.tap(decor, "分时");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // After 分时 the intraday chart is read instead, expecting 48 entries.
        assertDrawsInOrder(activity.findViewById(R.id.chart_activity_US_index_hour_line).findViewById(R.id.line_chart), 48);
    }

    @Test
    public void theIntradayChartSpacesTheServedHalfHoursThirtyMinutesApart() throws Exception {
        Class<? extends Activity> screen = ColumnEMarketUSIndexActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        StartApp.tap(activity.getWindow().getDecorView(), "分时");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // x counts minutes from the first point; epoch seconds held in a float step by 128 s
        Chart chart = activity.findViewById(R.id.chart_activity_US_index_hour_line).findViewById(R.id.line_chart);
        List<Entry> entries = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
        for (int i = 1; i < entries.size(); i++) {
            // With 48 points this checks all 47 gaps, each within 1e-3 of 30 minutes.
            assertEquals(30f, entries.get(i).getX() - entries.get(i - 1).getX(), 1e-3f);
        }
    }

    @Test
    public void aLateReplyToTheFirstTappedRangeLeavesTheSecondRangesChart() throws Exception {
        Class<? extends Activity> screen = ColumnEMarketUSIndexActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // 六月 is tapped, then 一年 before 六月's reply, which comes in last
        CountDownLatch first = new CountDownLatch(1);
        AtomicBoolean held = new AtomicBoolean();
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // compareAndSet holds only the first index request, which is 六月's, because the
                // wait above has already let the opening requests finish.
                if (request.getRequestUrl().encodedPath().equals("/d1/bondindex/get_us_dollar_index_data.html") && held.compareAndSet(false, true)) {
                    first.await(10, TimeUnit.SECONDS);
                }
                return StartApp.server.dispatch(request);
            }
        });
        View decor = activity.getWindow().getDecorView();
        StartApp.tap(decor, "六月");
        StartApp.tap(decor, "一年");
        // Lets 一年's reply arrive and be drawn while 六月's is still held.
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Releases 六月's reply; the wait after it lets that reply arrive after 一年's.
        first.countDown();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // This class has no after-test hook, so the diversion is cleared here.
        StartApp.server.divert(null);
        // the year's 260 daily closes stay on the chart
        assertDrawsInOrder(activity.findViewById(R.id.chart_activity_US_index_line).findViewById(R.id.line_chart), 260);
    }

    private static void assertDrawsInOrder(View view, int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the chart's own delayed redraw
        Chart chart = (Chart) view;
        List<Entry> entries = ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues();
        assertEquals(count, entries.size());
        for (int i = 1; i < count; i++) {
            // Requires strictly increasing x, so equal or reversed neighbours fail.
            assertTrue(entries.get(i - 1).getX() < entries.get(i).getX());
        }
        // Bitmap.createBitmap throws if the chart's width or height is zero, so this also checks
        // the chart was laid out before drawing.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
    }
}
