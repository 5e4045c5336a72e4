package com.cyvonia.news.ui.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The watchlist tab answers a 403 reply (login expired) with its empty state and the login dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MarketSelectFragmentErrorTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @After
    public void undivert() {
        StartApp.server.divert(null);
    }

    @Test
    public void expiredLoginShowsEmptyStateAndAsksForLogin() {
        StartApp.answer("/d1/optional/index.html", new MockResponse().setBody("{\"code\":403,\"msg\":\"please log in\",\"status\":\"error\"}"));
        // The diversion is set before the main screen starts, so any watchlist request from here
        // on gets the 403 reply.
        Activity main = StartApp.startMain();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        StartApp.waitForReplies(Duration.ofSeconds(2));
        StartApp.openTab(main, R.id.rl_main_menu_market);

        assertTrue("empty state hidden", main.findViewById(R.id.ll_fragment_no_list_market_select_no_data).isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no login dialog", dialog.isShowing());
        // Confirming the dialog is expected to start the login screen; the next started intent is
        // read from the main activity.
        StartApp.click(dialog, R.id.rl_dialog_market_login_tip_confirm);
        assertEquals("com.cyvonia.news.ui.mine.activity.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
