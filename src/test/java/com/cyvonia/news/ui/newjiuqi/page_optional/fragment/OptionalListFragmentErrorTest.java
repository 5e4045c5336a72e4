package com.cyvonia.news.ui.newjiuqi.page_optional.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MainActivity;

import java.time.Duration;
import java.util.List;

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
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getRequestUrl().encodedPath().equals("/v1/optional/index.html")) {
                    return new MockResponse().setResponseCode(502);
                }
                return StartApp.server.dispatch(request);
            }
        });
        Activity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        StartApp.waitForReplies(Duration.ofSeconds(2));
        main.findViewById(R.id.rl_main_menu_market).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        List<String> texts = StartApp.visibleTexts(main.getWindow().getDecorView());
        assertTrue("no load error: " + texts, texts.contains("数据加载出错！"));
    }
}
