package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvonia.news.R;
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

/** Job 13: the new-issue pricing column lists its rating rows by year, and its header row scrolls with the body. */
@RunWith(RobolectricTestRunner.class)
public class ColumnAMarketAllNewActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void tableListsRatingsAndItsHeaderScrollsWithTheBody() throws Exception {
        Class<? extends Activity> screen = ColumnAMarketAllNewActivity.class;
        // as the home tool grid's NewDebtPricing tile starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("tabs from the column config: " + texts, texts.contains("城投债") && texts.contains("产业债"));
        assertTrue("rating rows: " + texts, texts.contains("AAA") && texts.contains("AA+") && texts.contains("A+"));
        assertTrue("year header: " + texts, texts.contains("YR_1") && texts.contains("YR_10"));
        assertTrue("yields: " + texts, texts.contains("1.75"));

        // each tab asks for its own category's table
        StartApp.tap(window, "金融债");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue("the 金融债 table: " + StartApp.visibleTexts(window), StartApp.visibleTexts(window).contains("1.55"));

        View header = window.findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);
        View body = window.findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);
        body.scrollTo(120, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the body does not scroll sideways", body.getScrollX() > 0);
        assertEquals("the header stays behind the body", body.getScrollX(), header.getScrollX());
    }
}
