package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Job 14: the change-ranking column lists the bonds by price change with its filters, a row opens the bond, and the switch asks for the yield ranking. */
@RunWith(RobolectricTestRunner.class)
public class ColumnBMarketSkipActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void listsThePriceMoversAndOpensOne() {
        Class<? extends Activity> screen = ColumnBMarketSkipActivity.class;
        // as the home tool grid's ChangeRanking tile starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("filters from the column config: " + texts, texts.contains("全部行业") && texts.contains("全部评级"));
        assertTrue("movers: " + texts, texts.contains("24华润置地MTN001") && texts.contains("+1.32%"));

        RecyclerView list = findList((android.view.ViewGroup) activity.getWindow().getDecorView());
        assertNotNull(list);
        View first = list.getLayoutManager().findViewByPosition(0);
        first.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a row opens nothing", next);
        assertEquals("com.cyvonia.news.ui.market.activity.MarketDetailsActivity", next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("id"));

        // the switch to the yield ranking shows its word; a tap asks for the yield movers and relabels the columns
        StartApp.server.requests.clear();
        StartApp.tap(activity.getWindow().getDecorView(), "收益率变动");
        StartApp.waitForReplies(Duration.ofSeconds(2));
        assertTrue("no yield request: " + StartApp.server.requests,
                StartApp.server.requests.stream().anyMatch(r -> "/d2/second-market/yield-change.html".equals(r.get("@path"))));
        assertTrue(StartApp.visibleTexts(activity.getWindow().getDecorView()).contains("发行收益率"));
    }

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
        return null;
    }
}
