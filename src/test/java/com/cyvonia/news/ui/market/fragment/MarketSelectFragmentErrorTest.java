package com.cyvonia.news.ui.market.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MainActivity;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getRequestUrl().encodedPath().equals("/d1/optional/index.html")) {
                    return new MockResponse().setBody("{\"code\":403,\"msg\":\"please log in\",\"status\":\"error\"}");
                }
                return StartApp.server.dispatch(request);
            }
        });
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        StartApp.waitForReplies(Duration.ofSeconds(2));
        main.findViewById(R.id.rl_main_menu_market).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(3));

        assertTrue("empty state hidden", main.findViewById(R.id.ll_fragment_no_list_market_select_no_data).isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no login dialog", dialog.isShowing());
        StartApp.click(dialog, R.id.rl_dialog_market_login_tip_confirm);
        assertEquals("com.cyvonia.news.ui.mine.activity.LoginActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
