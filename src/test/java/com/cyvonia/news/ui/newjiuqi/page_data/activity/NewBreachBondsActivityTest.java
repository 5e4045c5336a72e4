package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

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

/** Job 23, defaulted bonds: the screen the home tab opens for a logged-in user lists the stand-in's defaults. */
@RunWith(RobolectricTestRunner.class)
public class NewBreachBondsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void breachListShowsTheDefaults() throws Exception {
        Class<? extends Activity> screen = NewBreachBondsActivity.class;
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // as MainFirstFragment and the tool grid start it
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("tabs not shown: " + texts, texts.contains("违约概况") && texts.contains("行业分布"));
        assertTrue("defaults not shown: " + texts, texts.contains("21某置01") && texts.contains("某置业有限公司"));
        assertTrue("latest notice not shown: " + texts, texts.contains("某置业：关于21某置01未按期兑付的公告"));
    }
}
