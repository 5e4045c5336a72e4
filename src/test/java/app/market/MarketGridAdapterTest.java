/*
 * Starts MainActivity, sets MyApplication.accessToken after the screen is up, taps a home-grid
 * tile found by its shown text, and checks where that tap leads. With an empty token, no screen
 * starts and a dialog appears; tapping that dialog's button starts LoginActivity. With a token,
 * the SHIBOR tile starts its own activity. The tile that switches to ColumnFragment works even
 * without a token.
 */
package app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.fragment.ColumnFragment;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The login gate of the home grid: a tile opens its screen only with a login token; without one it asks for login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MarketGridAdapterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Assigned to StartApp.server because StartApp's waitForReplies counts that server's
        // requests.
        StartApp.server = StandInServer.start();
    }

    @Test
    public void tileWithoutTokenAsksForLogin() {
        Activity main = startMain();
        MyApplication.accessToken = "";
        // tap climbs from the matching TextView to the first ancestor that has a click listener.
        StartApp.tap(main.findViewById(R.id.pagerGridViewPager2), "SHIBOR");
        // Runs the posted work, so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity consumes what it returns, so the later call below sees only what
        // the dialog's button starts.
        assertNull("a screen opened without login", shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StartApp.tap(dialog.getWindow().getDecorView(), "去登录");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.cyvonia.news.ui.mine.activity.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tileWithTokenOpensItsScreen() {
        Activity main = startMain();
        MyApplication.accessToken = "abc123";
        StartApp.tap(main.findViewById(R.id.pagerGridViewPager2), "SHIBOR");
        // Read without idling the looper: the test expects the tap to record the start right away.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.cyvonia.news.ui.column.activity.ColumnEMarketShiborActivity", next.getComponent().getClassName());
    }

    @Test
    public void moreTileOpensTheColumnTabWithoutLogin() {
        Activity main = startMain();
        MyApplication.accessToken = "";
        StartApp.tap(main.findViewById(R.id.pagerGridViewPager2), "更多");
        shadowOf(Looper.getMainLooper()).idle();
        // Null if the fragment was never added; isVisible also requires it to be added and not
        // hidden.
        Fragment column = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(ColumnFragment.TAG);
        assertTrue("the column tab is not shown", column != null && column.isVisible());
    }

    private static Activity startMain() {
        Activity main = StartApp.startMain();
        // Returns once the server's request count stays unchanged for ten checks, or after 3 s.
        StartApp.waitForReplies(Duration.ofSeconds(3));
        return main;
    }
}
