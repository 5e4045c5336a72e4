package com.cyvonia.news.ui.market.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.suke.widget.SwitchButton;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The movement alerts' push settings show the user's switches, and a switch turned on stays on. */
@RunWith(RobolectricTestRunner.class)
public class MarketPushActivityTest {

    /**
     * Builds a new activity on each call, so the second call in the test reads the settings anew
     * instead of reusing the first screen's switch state.
     */
    private static Activity open() {
        // MarketAbnormalActivity starts it with no extras
        Activity activity = Robolectric.buildActivity(MarketPushActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketPushActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        return activity;
    }

    @Test
    public void turningOnTheFallAlertIsSaved() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000002");
        Activity activity = open();
        assertEquals(Arrays.asList("上涨异动", "自选债券价格涨幅超过阈值时提醒", "下跌异动", "自选债券价格跌幅超过阈值时提醒",
                        "振幅异动", "自选债券价格振幅超过阈值时提醒"),
                StartApp.visibleTexts(activity.getWindow().getDecorView()));
        SwitchButton fall = activity.findViewById(R.id.sb_activity_market_push_set_data2);
        assertFalse(fall.isChecked());

        // Turning the switch on is what sends the change; the wait then gives the reply time to
        // arrive before the toast is read.
        fall.setChecked(true);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertEquals("success", ShadowToast.getTextOfLatestToast());

        assertTrue(((SwitchButton) open().findViewById(R.id.sb_activity_market_push_set_data2)).isChecked());
    }
}
