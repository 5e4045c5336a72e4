package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.click;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Profile: the signed-in user's nickname and account are shown; logging out forgets the token and closes. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    @Test
    public void showsTheProfileAndLogsOut() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));

        assertEquals("Demo User", ((TextView) activity.findViewById(R.id.tv_activity_information_nick_name)).getText().toString());
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.tv_activity_information_username)).getText().toString());

        activity.findViewById(R.id.ll_activity_information_quite).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_mine_change_out_login_confirm);
        waitForReplies(Duration.ofSeconds(5));
        assertEquals("", MyApplication.accessToken);
        assertTrue(activity.isFinishing());
    }
}
