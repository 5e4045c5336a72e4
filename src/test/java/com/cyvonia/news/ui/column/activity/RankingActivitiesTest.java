/*
 * Checks the two league-table screens against StandInServer's rankings. Each test logs in, starts
 * its screen through start(), and waits for the first replies. It then reads both the visible
 * texts and the adapter's row count through rows(). The legal-adviser test also drives the type
 * filter's popup and checks texts and count again after the filtered reply arrives.
 * StartApp.server is static state set once per class, and start() needs it because it calls
 * loginAs on it.
 */
package com.cyvonia.news.ui.column.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** League tables (grid tiles Underwriter and LegalAdviser): the rankings from the stand-in; the adviser type narrows them. */
@RunWith(RobolectricTestRunner.class)
public class RankingActivitiesTest {

    /**
     * Runs once before any test in the class; StartApp.server must hold a running server before
     * start() logs in through it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void underwriterRankingShowsTheRanks() throws Exception {
        Activity activity = start(UnderwriterRankingActivity.class);
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("ranks not shown: " + texts, texts.contains("东岳证券股份有限公司"));
        // The expected 4 is the number of ranking rows the server's data gives for this screen;
        // rows() counts adapter items, so rows scrolled off screen count too.
        assertEquals(4, rows(activity));
    }

    @Test
    public void legalAdviserRankingIsNarrowedByType() throws Exception {
        Activity activity = start(LegalAdviserRankingActivity.class);
        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("ranks not shown: " + texts, texts.contains("明诚律师事务所"));
        assertEquals(4, rows(activity));

        // 法律顾问类型 -> 承销商律师 only -> 确定
        StartApp.tap(window, "法律顾问类型 ▾");
        // The filter opens as a popup window, not a dialog, so its options are found in the
        // application shadow's latest popup content view; taps on the activity window would not
        // reach them.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // After these two taps 承销商律师 is the only type left chosen, which is why one row shown
        // before goes and the count drops from 4 to 2.
        StartApp.tap(popup, "发行人律师");
        StartApp.tap(popup, "承销商律师");
        StartApp.tap(popup, "确定");
        // Confirming sends a new request; waiting lets its reply reach the list before the texts
        // are read again.
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // The list is read afresh because the earlier texts are a snapshot taken before filtering.
        texts = StartApp.visibleTexts(window);
        assertTrue("filtered ranks not shown: " + texts, texts.contains("天弘律师事务所"));
        assertFalse("an issuer's adviser stays after filtering: " + texts, texts.contains("明诚律师事务所"));
        assertEquals(2, rows(activity));
    }

    /**
     * Counts the items the adapter holds rather than the views laid out on screen.
     */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** Starts the screen with the Intent its grid tile builds (MarketGridAdapter), logged in. */
    private static Activity start(Class<? extends Activity> screen) {
        // Logs in again for each screen and stores the token before the activity is built, so its
        // first request carries it.
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // setup() drives the activity through create, start and resume, which is where the screen
        // sends its first request.
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        return activity;
    }
}
