/*
 * Checks that SplashActivity keeps its advert for the time given by the server's reply. The
 * privacy flag is stored first and the ad endpoint gets a custom answer, then the activity starts
 * and its replies are awaited. The test moves the main looper's clock in two steps. It expects no
 * next screen at 4 s and MainActivity by 5.5 s.
 */
package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.SpUtils;
import server.StandInServer;

/** The older start-up screen: its advert stays for the time that the server gives it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is shared by every test in the class and is kept in the static
        // StartApp.server.
        StartApp.server = StandInServer.start();
    }

    @After
    public void undivert() {
        // Runs after each test so that the shared server's diversion is cleared before the next
        // test.
        StartApp.server.divert(null);
    }

    @Test
    public void theAdvertStaysForTheServersTime() {
        // a user who accepted the privacy terms before, and an advert of 5 seconds
        SpUtils.putBoolean(MyApplication.appContext, "frist_enter_main_private_agree", true);
        // The reply's "time" of 5 is the advert's length in seconds that the two looper steps
        // below bracket. Its image and link point back at the same server.
        StartApp.answer("/ad/get_ad_by_code.html", new MockResponse().setBody("{\"code\":200,\"msg\":\"success\",\"status\":\"success\","
                + "\"data\":{\"ad\":{\"title\":\"新券速递\",\"image\":\"" + StartApp.server.url() + "ad.png\",\"url\":\""
                + StartApp.server.url() + "news-detail?id=1001\",\"time\":5}}}"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));

        // 4000 ms is still inside the 5 s, so no activity may have been started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertNull("the advert closed before its 5 seconds", shadowOf(splash).getNextStartedActivity());
        // Another 1500 ms brings the total to 5500 ms, 500 ms past the advert's end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the advert did not close after its 5 seconds", next);
        // After the advert, the splash moves on to MainActivity.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
