/*
 * Checks that NewsFlashActivity, started with a "flash_id" extra and run against a StandInServer,
 * shows that flash's text. The test waits for the server's replies, runs the main looper, and then
 * reads every visible text on the screen.
 */
package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Flash news: a flash row of the home feed opens the flash, which shows its text. */
@RunWith(RobolectricTestRunner.class)
public class NewsFlashActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // StartApp.server is a static that is shared by the whole class, so it is set once before
        // any test starts an activity that sends requests.
        StartApp.server = StandInServer.start();
    }

    @Test
    public void flashShowsItsText() throws Exception {
        Class<? extends Activity> screen = NewsFlashActivity.class;
        // as MainFirstRecyclerViewFragment starts it for a flash row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("flash_id", "3007");
        // setup() takes the activity through create, start and resume, which is when it sends its
        // request for the flash.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        // Results posted back to the main thread run only when the looper is idled, so the texts
        // are read after both waits.
        shadowOf(Looper.getMainLooper()).idle();

        // The failure message lists every text that was collected, which shows what the screen
        // held instead.
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("flash not shown: " + texts, texts.contains("【央行】今日开展七天期逆回购操作一千亿元，中标利率持平。"));
    }
}
