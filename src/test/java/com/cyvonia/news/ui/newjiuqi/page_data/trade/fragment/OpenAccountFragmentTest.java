package com.cyvonia.news.ui.newjiuqi.page_data.trade.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Account opening: the 开户 tab of a user who may open a trading account hands its H5 link to the browser. */
@RunWith(RobolectricTestRunner.class)
public class OpenAccountFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void openAccountGoesThroughTheTransferScreenToTheBrowser() throws Exception {
        // a user who may open a trading account (users.json: is_trade 2), logged in before
        StartApp.logIn("13800000002");
        Activity main = StartApp.launchToMain();
        assertEquals("no 开户 tab", View.VISIBLE, main.findViewById(R.id.rl_main_menu_open_account).getVisibility());

        StartApp.openTab(main, R.id.rl_main_menu_open_account);
        List<String> texts = StartApp.visibleTexts(main.getWindow().getDecorView());
        assertTrue("open-account tab not shown: " + texts, texts.contains("立即开户"));

        main.findViewById(R.id.btn_open_account).performClick();
        Activity transfer = StartApp.follow(main, Duration.ZERO);
        assertNotNull("the button opened nothing", transfer);
        assertEquals("com.cyvonia.news.ui.newjiuqi.page_data.trade.activity.OpenAccountTransferActivity", transfer.getClass().getName());

        // the transfer screen hands the link on after 3 s and closes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent browser = shadowOf(transfer).getNextStartedActivity();
        assertNotNull("nothing opened the link", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://open-account.example.com/h5/index.html", browser.getDataString());
        assertTrue(transfer.isFinishing());
    }
}
