/*
 * Exercises the change-ranking screen under Robolectric against a local server. The first test
 * reads its filters and price movers, opens a row, narrows the movers by industry and switches to
 * the yield tab. The second holds the price-change reply behind a semaphore until the yield tab
 * has loaded, then checks that no bond shows twice. StartApp.server.divert() puts a dispatcher in
 * front of the server; it can delay one path before handing the request to the server's own
 * dispatch. findList() walks the decor view depth first and returns the first RecyclerView it
 * meets, which the tests treat as the movers list.
 */
package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cyvonia.news.StartApp;
import com.cyvonia.news.bean.DataListBean;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The change-ranking column lists the bonds by price change with its filters, a row opens the bond, a filter narrows them, the yield tab lists yields. */
@RunWith(RobolectricTestRunner.class)
public class ColumnBMarketSkipActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; each test reads StartApp.server, and the second test diverts
        // it for a while.
        StartApp.server = StandInServer.start();
    }

    @Test
    public void listsThePriceMoversAndOpensOne() throws Exception {
        Class<? extends Activity> screen = ColumnBMarketSkipActivity.class;
        // as the home tool grid's ChangeRanking tile starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Looper time after the replies lets the adapter bind and lay out its rows before texts
        // are read or row views are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("filters from the column config: " + texts, texts.contains("全部行业") && texts.contains("全部评级"));
        assertTrue("movers: " + texts, texts.contains("24华润置地MTN001") && texts.contains("+1.32%"));

        RecyclerView list = findList((android.view.ViewGroup) activity.getWindow().getDecorView());
        assertNotNull(list);
        // findViewByPosition returns null for a row that is not laid out, so the earlier looper
        // time is needed before clicking.
        View first = list.getLayoutManager().findViewByPosition(0);
        first.performClick();
        // Robolectric records started activities instead of launching them; this takes the one the
        // row click sent, or null when the click started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a row opens nothing", next);
        assertEquals("com.cyvonia.news.ui.market.activity.MarketDetailsActivity", next.getComponent().getClassName());
        // The id travels as a String extra and must match the first row's bond.
        assertEquals("201", next.getStringExtra("id"));

        // the industry filter narrows the movers
        activity.findViewById(com.cyvonia.news.R.id.ll_all_industries).performClick();
        // Idling lets the industry dialog show so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "地产");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("estate movers: " + texts, texts.contains("24华润置地MTN001") && texts.contains("23万科01"));
        // A mover expected outside the picked industry must be gone, so the reload replaced the
        // rows rather than adding to them.
        assertFalse(texts.toString(), texts.contains("25中铁建CP002"));

        // the switch shows its word; the yield tab lists the yield movers, in bp
        StartApp.tap(activity.getWindow().getDecorView(), "收益率变动");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        // Yield rows show the yield with four decimals and a percent sign, and the change as a
        // signed whole number of bp.
        assertTrue("yield movers: " + texts, texts.contains("2.6200%") && texts.contains("-19"));
        // The price mover's percentage must be gone, so the tab's rows replaced the price rows.
        assertFalse(texts.toString(), texts.contains("+1.32%"));
    }

    /** The yield tab is tapped while the price movers are still on their way: the yield movers stay alone. */
    @Test
    public void theLatePriceMoversDoNotJoinTheYieldTab() throws Exception {
        // It starts with no permits, so each price-change request blocks the server's dispatch
        // thread until a release, or for at most 10 s, and is then answered anyway.
        Semaphore price = new Semaphore(0);
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Only this path is held; every other request goes straight to the server's own
                // dispatch.
                if (request.getRequestUrl().encodedPath().equals("/d2/second-market/price-change.html")) {
                    price.tryAcquire(10, TimeUnit.SECONDS);
                }
                return StartApp.server.dispatch(request);
            }
        });
        try {
            Class<? extends Activity> screen = ColumnBMarketSkipActivity.class;
            Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
            // Tapped straight after setup, while the first price-change reply is still held, so
            // the yield reply can arrive first.
            StartApp.tap(activity.getWindow().getDecorView(), "收益率变动");
            StartApp.waitForReplies(Duration.ofSeconds(3));
            // The held price reply is let through only after the yield tab has its data, so it
            // comes in late.
            price.release();
            StartApp.waitForReplies(Duration.ofSeconds(3));
            List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
            assertTrue("yield movers: " + texts, texts.contains("2.6200%"));
            List<?> rows = ((BaseQuickAdapter<?, ?>) findList((android.view.ViewGroup) activity.getWindow().getDecorView()).getAdapter()).getData();
            // If the late price reply were added to the yield rows, any bond in both replies would
            // show twice, and the distinct id count would fall below the row count.
            assertEquals("each bond once", rows.size(), rows.stream().map(row -> ((DataListBean) row).getId()).distinct().count());
        } finally {
            // The finally block runs even when an assertion fails: it restores normal dispatching,
            // and the spare permits free any dispatch thread still blocked instead of leaving it
            // to wait out its 10 s.
            StartApp.server.divert(null);
            price.release(10);
        }
    }

    /**
     * Depth-first, in child order: a RecyclerView found deeper inside an earlier child wins over a
     * later sibling.
     */
    private static RecyclerView findList(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof android.view.ViewGroup) {
                RecyclerView found = findList((android.view.ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returned when the subtree holds no RecyclerView; the first test's assertNotNull catches
        // this case.
        return null;
    }
}
