package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.bean.Conditions;
import com.cyvonia.news.ui.column.adapter.ColumnEmChinaIndexDateFilterSelectListAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketChinaIndexLineChart;
import com.cyvonia.news.widget.wheelview.widget.WheelView;
import com.github.mikephil.oldcharting.charts.Chart;
import com.github.mikephil.oldcharting.components.YAxis;
import com.github.mikephil.oldcharting.data.ChartData;
import com.github.mikephil.oldcharting.data.Entry;
import com.github.mikephil.oldcharting.data.LineDataSet;
import com.github.mikephil.oldcharting.utils.MPPointD;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The China bond curves draw a tab whose series differ in length (中债商业银行债: AAA- has 2 dates, the others 6), and a
 * touch past the shorter one's end; the treasury detail's chart starts at its series' first date.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ColumnEMarketChinaIndexActivityTest {

    @Test
    public void aTabWithAShorterSeriesDraws() throws Exception {
        StartApp.server = StandInServer.start();
        // the column list starts it with no extras
        Activity activity = Robolectric.buildActivity(ColumnEMarketChinaIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnEMarketChinaIndexActivity.class)).setup().get();
        // The longer wait covers the screen's several opening requests before a tab is tapped.
        StartApp.waitForReplies(Duration.ofSeconds(5));
        StartApp.tap(activity.getWindow().getDecorView(), "中债商业银行债");
        StartApp.waitForReplies(Duration.ofSeconds(3));

        ViewPager pager = activity.findViewById(R.id.vp_activity_column_emarket_china_index_recycler_bottom);
        // getItem at the current position gives the shown page's fragment, whose view holds both
        // the chart and the rows.
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        ColumnEMarketChinaIndexLineChart chart = page.findViewById(R.id.line_chart);
        ChartData<?> data = chart.getData();
        List<Integer> lengths = new ArrayList<>();
        // Counts each data set's points in set order; the expected list puts the two-point set
        // second.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            lengths.add(((LineDataSet) data.getDataSetByIndex(i)).getValues().size());
        }
        assertEquals(Arrays.asList(6, 2, 6, 6), lengths);
        // the next frame: lines, then each set's min, max and average over its own points
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        // A draw that throws fails the test, so this checks that the short series can be drawn
        // next to the long ones.
        chart.draw(canvas);

        // a touch on the 4th date, past the end of AAA-: the rows under the chart show that date's values of the others
        MPPointD at = chart.getTransformer(YAxis.AxisDependency.LEFT).getPixelForValues(3f, 2.3f);
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, (float) at.x, (float) at.y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, (float) at.x, (float) at.y, 0));
        // Draws again after the touch, so the highlight at an x past AAA-'s last point is drawn as
        // well.
        chart.draw(canvas);
        RecyclerView rows = page.findViewById(R.id.rv_activity_column_cmarket_all);
        // The rows change after the touch, so the list is laid out again before its texts are
        // read.
        StartApp.relayout(rows);
        List<String> texts = StartApp.visibleTexts(rows);
        // Three rows of grade, date and rate follow; AAA- has no value at that date and gets no
        // row.
        assertEquals(Arrays.asList("AAA", "2026-10-30", "+2.2300%", "AA+", "2026-10-30", "+2.6400%", "AA", "2026-10-30", "+2.9500%"), texts);
    }

    @Test
    public void theFilterDrawerShowsTheDateTheFirstTabAsksFor() throws Exception {
        StartApp.server = StandInServer.start();
        Activity activity = Robolectric.buildActivity(ColumnEMarketChinaIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnEMarketChinaIndexActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        // 筛选 on the first tab opens the drawer; its date is the server's default date that tab 0's requests carry
        ViewPager pager = activity.findViewById(R.id.vp_activity_column_emarket_china_index_recycler_bottom);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        page.findViewById(R.id.ll_select_data).performClick();
        // The drawer's date must be the default date the server gives tab 0's requests.
        assertEquals("2026-12-16", ((TextView) activity.findViewById(R.id.tv_select_date)).getText().toString());
    }

    @Test
    public void theDateFilterListShowsItsRowsAndItsWheelsGiveEachMonthItsDays() throws Exception {
        StartApp.server = StandInServer.start();
        Activity activity = Robolectric.buildActivity(ColumnEMarketChinaIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnEMarketChinaIndexActivity.class)).setup().get();
        Conditions.ConditionsInnerList start = new Conditions.ConditionsInnerList();
        start.setName("开始日期");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The test builds the adapter with a single row named 开始日期, so the dialog can be opened
        // without any server data.
        list.setAdapter(new ColumnEmChinaIndexDateFilterSelectListAdapter(activity, new ArrayList<>(Arrays.asList(start))));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list);
        shadowOf(Looper.getMainLooper()).idle();

        StartApp.tap(list, "开始日期");
        // ShadowDialog returns the most recently created dialog, so this passes only if the tap
        // created one and showed it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // May, then 2023: May keeps its 31 days; February of 2023 has 28
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView year = dialog.findViewById(R.id.wheel_dialog_rating_time_year);
        WheelView month = dialog.findViewById(R.id.wheel_dialog_rating_time_month);
        WheelView day = dialog.findViewById(R.id.wheel_dialog_rating_time_day);
        // Selections are indexes, so month 4 is the fifth month and month 1 the second; the month
        // is set before the year, so the day wheel must follow both changes.
        month.setSelection(4);
        year.setSelection(22);
        assertEquals(31, day.getWheelCount());
        month.setSelection(1);
        assertEquals(28, day.getWheelCount());
    }

    @Test
    public void theDateFilterWheelsOfferAndPreselectThisYear() throws Exception {
        // A bare Activity with no server, so the adapter alone opens the dialog and writes the
        // row's name.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Conditions.ConditionsInnerList start = new Conditions.ConditionsInnerList();
        start.setName("开始日期");
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ColumnEmChinaIndexDateFilterSelectListAdapter(activity, new ArrayList<>(Arrays.asList(start))));
        activity.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        // the wheels turn to today 100 ms after the tap; confirming keeps today's year
        StartApp.tap(list, "开始日期");
        // Runs the wheels' 100 ms delayed turn to today before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StartApp.click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_market_delete_like_tip_confirm);
        // Confirming writes the picked date into the row's name, beginning with the year and a
        // dash; the year is taken from the clock when the test runs.
        assertTrue(start.getName(), start.getName().startsWith(Calendar.getInstance().get(Calendar.YEAR) + "-"));
    }

    @Test
    public void theTreasuryDetailChartsItsSeriesFromItsFirstDate() throws Exception {
        StartApp.server = StandInServer.start();
        // the 中国国债 tile's list; a row opens its detail
        Activity list = Robolectric.buildActivity(ColumnEMarketChinaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnEMarketChinaActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        StartApp.tap(list.getWindow().getDecorView(), "中债国债10Y");
        // follow is given the list and 500 ms to yield the detail screen that the tapped row
        // starts.
        Activity detail = StartApp.follow(list, Duration.ofMillis(500));

        // CGB10Y's five dates oldest first, in days after the first (2026-12-10)
        Chart chart = detail.findViewById(R.id.line_view_activity_column_cmarket_trend).findViewById(R.id.line_chart);
        List<Float> days = new ArrayList<>();
        for (Entry e : ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues()) {
            // Rounds each x to two decimals, so small float error in the day offsets can't break
            // the exact comparison.
            days.add((float) Math.round(e.getX() * 100) / 100);
        }
        // The jump from 1 to 4 shows that x follows calendar days and not point indexes.
        assertEquals(Arrays.asList(0f, 1f, 4f, 5f, 6f), days);
    }
}
