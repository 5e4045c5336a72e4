package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.bean.DataListBean;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Maturity distribution: the chart sums the maturing volume by month, and the list shows the bonds of the picked month and type. */
@RunWith(RobolectricTestRunner.class)
public class ColumnAMarketDeadlineActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    /**
     * The screen asks for the list of all months and for the chart at once, and the chart's reply asks for its last
     * month's list; the first commit's code shows that month alone only when the list's reply comes in before the
     * chart's (the order in which they are asked). Replies on loopback come in either order, so the stand-in holds
     * each chart reply until the test has seen the list's reply in (chartAfterList).
     */
    private final Semaphore chart = new Semaphore(0);

    @Before
    public void holdChartReplies() {
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getRequestUrl().encodedPath().equals("/d2/primary-market/maturity.html")) {
                    chart.tryAcquire(10, TimeUnit.SECONDS);
                }
                return StartApp.server.dispatch(request);
            }
        });
    }

    @After
    public void undivert() {
        StartApp.server.divert(null);
        chart.release(10);
    }

    @Test
    public void thePickedMonthsBondsOfTheChosenType() throws Exception {
        Class<? extends Activity> screen = ColumnAMarketDeadlineActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_column_amarket_scatter);
        chartAfterList(list, List.of());
        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        // the largest month: 26国开03 alone, 8000
        assertTrue("chart: " + texts, texts.contains("8000.0(发行规模：百万)"));
        assertOneMonth(texts);

        StartApp.tap(window, "类型");
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> before = new ArrayList<>(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
        StartApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "城投债");
        chartAfterList(list, before);
        shadowOf(Looper.getMainLooper()).idle();
        texts = StartApp.visibleTexts(window);
        // city bonds: April holds two (800 + 2000)
        assertTrue("chart: " + texts, texts.contains("2800.0(发行规模：百万)"));
        assertOneMonth(texts);
        assertFalse(texts.toString(), texts.contains("产业债") || texts.contains("金融债"));
    }

    /**
     * The list of all months comes in after the chart has asked for its last month's list (at the start and after a
     * filter change): the month's list stays alone.
     */
    @Test
    public void aLateListOfAllMonthsDoesNotJoinThePickedMonth() throws Exception {
        Semaphore allMonths = new Semaphore(0);
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getRequestUrl().encodedPath().equals("/d2/primary-market/maturity-list.html")
                        && !request.getBody().clone().readUtf8().contains("start_date")) {
                    allMonths.tryAcquire(10, TimeUnit.SECONDS);
                }
                return StartApp.server.dispatch(request);
            }
        });
        Class<? extends Activity> screen = ColumnAMarketDeadlineActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_column_amarket_scatter);
        View window = activity.getWindow().getDecorView();
        monthThenAllMonths(list, List.of(), allMonths);
        assertRowsOfOneMonth(list);

        StartApp.tap(window, "类型");
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> before = new ArrayList<>(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData());
        StartApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "城投债");
        monthThenAllMonths(list, before, allMonths);
        assertRowsOfOneMonth(list);
    }

    private static void assertRowsOfOneMonth(RecyclerView list) {
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(rows.size() + " rows", 1, rows.stream().map(row -> ((DataListBean) row).getDate()).distinct().count());
    }

    /** Runs the main looper until the month's rows have replaced those before, then lets the list of all months go. */
    private void monthThenAllMonths(RecyclerView list, List<Object> before, Semaphore allMonths) throws InterruptedException {
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        long end = System.currentTimeMillis() + 5000;
        while (rows.equals(before) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        allMonths.release();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the list's rows are no longer those before, then lets one chart reply go. */
    private void chartAfterList(RecyclerView list, List<Object> before) throws InterruptedException {
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        long end = System.currentTimeMillis() + 5000;
        while (rows.equals(before) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        chart.release();
        StartApp.waitForReplies(Duration.ofSeconds(3));
    }

    /** The list holds the bonds of the month picked on the chart, and only those. */
    private static void assertOneMonth(List<String> texts) {
        Set<String> months = texts.stream().filter(t -> t.matches("\\d{4}-\\d{2}-\\d{2}")).map(t -> t.substring(0, 7)).collect(Collectors.toSet());
        assertEquals(texts.toString(), 1, months.size());
    }
}
