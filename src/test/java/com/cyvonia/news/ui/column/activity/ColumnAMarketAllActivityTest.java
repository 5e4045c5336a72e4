/*
 * Drives the all-bonds table screen under Robolectric against a local server, then reads back the
 * fields the screen sent to its list endpoint. Each test opens the screen through open(), which
 * builds the activity and waits for replies. pick() opens a selector's dialog and taps one choice.
 * lastListRequest() scans the recorded requests from the newest back to the most recent table
 * load. The server is started once for the class and its request log keeps growing across loads,
 * so the assertions read only the latest matching entry rather than counting entries.
 */
package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * The all-bonds table of the primary market. Nothing in the app starts this screen (the home grid opens
 * ColumnAMarketAllNewActivity), so the tests start it directly, as its manifest entry allows.
 */
@RunWith(RobolectricTestRunner.class)
public class ColumnAMarketAllActivityTest {

    private static final String LIST = "/d2/newdebt/history.html";

    @BeforeClass
    public static void startServer() throws Exception {
        // Stored in StartApp.server, where the helpers and the assertions read its recorded
        // requests; it is set before any activity is built.
        StartApp.server = StandInServer.start();
    }

    private static Activity open() {
        // setup() runs the activity through create, start and resume, which sends the first table
        // load; the wait that follows lets that reply reach the table before a test inspects it.
        Activity activity = Robolectric.buildActivity(ColumnAMarketAllActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ColumnAMarketAllActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        return activity;
    }

    private static Map<String, String> lastListRequest() {
        List<Map<String, String>> requests = StartApp.server.requests;
        // Walks backwards so the latest load wins: after two picks the log holds the first load,
        // the type reload and the rating reload, and the rating reload is returned.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (LIST.equals(requests.get(i).get("@path"))) {
                return requests.get(i);
            }
        }
        // Fails with the whole log when the screen never asked for the table, instead of returning
        // null and failing later with less to go on.
        throw new AssertionError("no request for " + LIST + ": " + requests);
    }

    private static void pick(Activity activity, int selector, String choice) {
        activity.findViewById(selector).performClick();
        // Idling the main looper runs whatever the click posted, so the dialog is showing before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        StartApp.waitForReplies(Duration.ofSeconds(3));
    }

    @Test
    public void typeAndRatingPicksReloadTheTableWithThem() {
        Activity activity = open();
        assertEquals("the first load asks for all types", "all", lastListRequest().get("type"));

        pick(activity, R.id.ll_activity_column_amarket_all_type_top, "城投债");
        assertEquals("city", lastListRequest().get("type"));
        pick(activity, R.id.ll_activity_column_amarket_all_pingji_top, "AA+");
        Map<String, String> reload = lastListRequest();
        // The reload after the rating pick must carry both filters and restart at page 1, so the
        // type chosen earlier is kept and paging is reset.
        assertEquals(reload.toString(), "AA+", reload.get("rating"));
        assertEquals(reload.toString(), "city", reload.get("type"));
        assertEquals(reload.toString(), "1", reload.get("page"));
    }

    @Test
    public void pullingUpAppendsTheNextPageOfTheTable() throws Exception {
        Activity activity = open();
        RecyclerView left = activity.findViewById(R.id.rv_fragment_column_emarket_us_recycler_left);
        int firstPage = left.getAdapter().getItemCount();
        assertTrue("the stand-in's rows reach the table", firstPage > 0);

        // a drag up past the bottom, as a finger pulls the footer
        AbPullToRefreshView pull = activity.findViewById(R.id.pulltorefreshview);
        // The drag starts at the view's centre and makes ten moves, each 40 px higher at 20 ms
        // steps, then lifts 400 px above the start at 220 ms.
        float x = pull.getWidth() / 2f, y = pull.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20, MotionEvent.ACTION_MOVE, x, y - step * 40, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, x, y - 400, 0));
        // Advancing the looper clock by 150 ms lets timed callbacks posted after the lift run,
        // such as the one that sends the next-page request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        StartApp.waitForReplies(Duration.ofSeconds(3));

        Map<String, String> more = lastListRequest();
        assertEquals(more.toString(), "2", more.get("page"));
        // The assertion expects page 2 to bring as many rows as page 1 and to add them after it; a
        // reply that replaced the rows would leave the count at firstPage.
        assertEquals("the second page is appended", 2 * firstPage, left.getAdapter().getItemCount());
    }
}
