/*
 * Exercises the settings screen and two screens it opens. The first test puts a file in the app's
 * cache directory so the shown size is not 0KB, clears the cache, then follows the about row and
 * taps its two labelled rows. The second test opens push settings from the intent the settings row
 * started and turns one switch on. It then builds a second push screen from the same intent to
 * read the stored state.
 */
package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.newjiuqi.page_main.activity.AboutMeActivity;
import com.suke.widget.SwitchButton;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Settings: the cache size is shown and clearing it empties the cache; "about" opens the about screen, whose rows open their pages; push settings are kept. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void clearsTheCacheAndOpensAbout() throws Exception {
        StartApp.server = StandInServer.start();
        File cached = new File(MyApplication.appContext.getCacheDir(), "page.bin");
        // The file's 4096 bytes make the shown size non-zero before clearing.
        Files.write(cached.toPath(), new byte[4096]);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(3));
        TextView size = activity.findViewById(R.id.tv_activity_setting_clear_cache);
        assertFalse(size.getText().toString().equals("0KB"));

        activity.findViewById(R.id.ll_activity_setting_clear_cache).performClick();
        // The result is checked right after the click with no wait, so the label, the file
        // deletion and the toast must all happen within the click.
        assertEquals("0KB", size.getText().toString());
        assertFalse(cached.exists());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_activity_about_me).performClick();
        Activity about = StartApp.follow(activity, Duration.ofSeconds(1));
        assertEquals(AboutMeActivity.class, about.getClass());
        // the about page's rows show their words and open their pages
        StartApp.tap(about.getWindow().getDecorView(), "隐私政策");
        // Each getNextStartedActivity call takes the next started intent off the queue, so the two
        // taps are checked in the order they were made.
        assertEquals(PrivacySettingActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        StartApp.tap(about.getWindow().getDecorView(), "用户协议");
        assertEquals(ProtocolSettingActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    /** Push settings opened from settings show the stored switches; a switch turned on is on when the screen opens again. */
    @Test
    public void pushSettingsAreKept() throws Exception {
        StartApp.server = StandInServer.start();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_activity_setting_push).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity push = push(next);
        // Each assertion message names the state that would be wrong: data3 is expected on and the
        // activity switch off.
        assertTrue("资讯 push shows off", ((SwitchButton) push.findViewById(R.id.sb_activity_push_set_data3)).isChecked());
        SwitchButton activity = push.findViewById(R.id.sb_activity_push_set_activity);
        assertFalse("活动 push shows on", activity.isChecked());

        activity.setChecked(true);
        // Idling a second lets the switch's change be handled before replies are awaited and the
        // screen is rebuilt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForReplies(Duration.ofSeconds(3));
        assertTrue("活动 push is off again", ((SwitchButton) push(next).findViewById(R.id.sb_activity_push_set_activity)).isChecked());
    }

    private static Activity push(Intent intent) {
        // Each call builds a new screen from the given intent, so the second screen shows what was
        // stored, not views shared with the first.
        Activity activity = Robolectric.buildActivity(PushSettingActivity.class, intent).setup().get();
        waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the switches move to the stored state
        return activity;
    }
}
