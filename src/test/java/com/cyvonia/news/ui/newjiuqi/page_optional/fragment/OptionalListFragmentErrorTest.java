package com.cyvonia.news.ui.newjiuqi.page_optional.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** A list of the MVVM base (BaseRepository) whose request fails: the watchlist shows its load-error message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OptionalListFragmentErrorTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @After
    public void undivert() {
        StartApp.server.divert(null);
    }

    @Test
    public void failedRequestShowsTheLoadError() {
        // The answer is registered before the screen starts, so the first request for the list
        // already gets the 502.
        StartApp.answer("/v1/optional/index.html", new MockResponse().setResponseCode(502));
        Activity main = StartApp.startMain();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        StartApp.waitForReplies(Duration.ofSeconds(2));
        StartApp.openTab(main, R.id.rl_main_menu_market);
        // Advancing the paused main looper by 500 ms runs the work posted and delayed by opening
        // the tab before the texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        List<String> texts = StartApp.visibleTexts(main.getWindow().getDecorView());
        // The message lists every visible text, so a failure shows what the screen displayed
        // instead.
        assertTrue("no load error: " + texts, texts.contains("数据加载出错！"));
    }
}
