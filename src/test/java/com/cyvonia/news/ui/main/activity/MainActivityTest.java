package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import prefs.SpUtils;
import server.StandInServer;

/** Job 2, the main shell: the start's user type picks the last tab; a bottom tab shows its fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String MAIN = "com.cyvonia.news.ui.main.activity.MainActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    /** Skips while the main screen is still left out of the build (build/excluded-sources.txt). */
    @Before
    public void mainInBuild() {
        try {
            Class.forName(MAIN);
        } catch (ClassNotFoundException e) {
            assumeTrue("MainActivity is not in the build yet", false);
        }
    }

    /** Starts MainActivity as the splash does, after the start saved the user type. */
    static Activity startMain(int userType) throws Exception {
        SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", userType);
        Class<? extends Activity> type = Class.forName(MAIN).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(type, new Intent(MyApplication.appContext, type)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        return main;
    }

    @Test
    public void theUserTypePicksTheLastTabAnd7x24ShowsItsFragment() throws Exception {
        Activity main = startMain(2);
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.rg_group));
        assertTrue(texts.toString(), texts.contains("开户"));
        assertFalse(texts.toString(), texts.contains("交易"));
        assertFalse(texts.toString(), texts.contains("专栏"));

        main.findViewById(R.id.rl_main_menu_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        Fragment news = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("NewsFragment");
        assertNotNull("the 7x24 tab shows no fragment", news);
        assertTrue(news.isVisible());
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("MainFirstFragment");
        assertFalse("the home tab is still shown", home != null && home.isVisible());
    }

    @Test
    public void aTradingUserGetsTheTradeTab() throws Exception {
        Activity main = startMain(1);
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.rg_group));
        assertTrue(texts.toString(), texts.contains("交易"));
        assertFalse(texts.toString(), texts.contains("开户"));
    }
}
