package app.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MainActivity;
import com.cyvonia.news.ui.main.fragment.ColumnFragment;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The login gate of the home grid: a tile opens its screen only with a login token; without one it asks for login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MarketGridAdapterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void tileWithoutTokenAsksForLogin() {
        Activity main = startMain();
        MyApplication.accessToken = "";
        tile(main, "SHIBOR").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("a screen opened without login", shadowOf(main).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        StartApp.click(dialog, R.id.rl_dialog_market_login_tip_confirm);
        assertEquals("com.cyvonia.news.ui.mine.activity.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tileWithTokenOpensItsScreen() {
        Activity main = startMain();
        MyApplication.accessToken = "abc123";
        tile(main, "SHIBOR").performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("com.cyvonia.news.ui.column.activity.ColumnEMarketShiborActivity", next.getComponent().getClassName());
    }

    @Test
    public void moreTileOpensTheColumnTabWithoutLogin() {
        Activity main = startMain();
        MyApplication.accessToken = "";
        tile(main, "更多").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment column = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag(ColumnFragment.TAG);
        assertTrue("the column tab is not shown", column != null && column.isVisible());
    }

    private static Activity startMain() {
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        return main;
    }

    /** The clickable cell of the home grid whose label is text. */
    private static View tile(Activity main, String text) {
        View found = find(main.findViewById(R.id.pagerGridViewPager2), text);
        while (found != null && !found.hasOnClickListeners()) {
            found = (View) found.getParent();
        }
        return found;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
