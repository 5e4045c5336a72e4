/*
 * Checks two primary-market screens under Robolectric against a local server. The first test
 * covers the pricing table's tabs, rating rows, year header and sideways scrolling. The second
 * covers the date-range picker of the type-distribution screen. Each test builds its activity with
 * setup(), waits for replies and idles the main looper so posted view work runs, then reads the
 * visible texts under the window's decor view.
 */
package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.widget.wheelview.widget.WheelView;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The new-issue pricing column lists its rating rows by year, and its header row scrolls with the body. */
@RunWith(RobolectricTestRunner.class)
public class ColumnAMarketAllNewActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the class; both tests read StartApp.server, and the second test clears
        // its request log before it confirms.
        StartApp.server = StandInServer.start();
    }

    @Test
    public void tableListsRatingsAndItsHeaderScrollsWithTheBody() throws Exception {
        Class<? extends Activity> screen = ColumnAMarketAllNewActivity.class;
        // as the home tool grid's NewDebtPricing tile starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // After the replies are in, 300 ms of looper time lets posted work such as adapter updates
        // and layout run before the texts are read.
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
        // The value 1.55 must show after the tab is tapped, which shows that tab's own table was
        // requested and drawn.
        assertTrue("the 金融债 table: " + StartApp.visibleTexts(window), StartApp.visibleTexts(window).contains("1.55"));

        View header = window.findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);
        View body = window.findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);
        // The body is scrolled in code by 120 px; the idle that follows lets any work the scroll
        // posted reach the header.
        body.scrollTo(120, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // This guards the equality below: if the body could not scroll, both offsets would stay 0
        // and the equality would pass without showing that the header follows.
        assertTrue("the body does not scroll sideways", body.getScrollX() > 0);
        assertEquals("the header stays behind the body", body.getScrollX(), header.getScrollX());
    }

    @Test
    public void typeDistributionTakesTheLastDayOfALongStartMonthBesideAShortEndMonth() throws Exception {
        Class<? extends Activity> screen = ColumnAMarketTypeActivity.class;
        // as the home tool grid's TypeDistribution tile starts it; its date label opens the range picker
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        activity.findViewById(R.id.ll_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Looper time lets the picker's wheels fill and lay out before their selections are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // start in January, end in April (30 days), then the start day 31
        ((WheelView) picker.findViewById(R.id.wheel_dialog_amarket_start_time_month)).setSelection(0);
        WheelView endMonth = picker.findViewById(R.id.wheel_dialog_amarket_end_time_month);
        endMonth.setSelection(0);
        endMonth.setSelection(3);
        ((WheelView) picker.findViewById(R.id.wheel_dialog_amarket_start_time_day)).setSelection(30);
        // Clearing the log leaves only requests sent after confirm, so the match below cannot come
        // from the screen's first load.
        StartApp.server.requests.clear();
        StartApp.click(picker, R.id.tv_dialog_market_delete_like_tip_confirm);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Only the tail of start_date is checked: the year is ignored, and month and day appear
        // without zero padding, as in -1-31.
        assertTrue(StartApp.server.requests.toString(), StartApp.server.requests.stream()
                .anyMatch(r -> String.valueOf(r.get("start_date")).endsWith("-1-31")));
    }
}
