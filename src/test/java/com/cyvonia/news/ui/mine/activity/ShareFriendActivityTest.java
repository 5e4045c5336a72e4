package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.visibleTexts;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Invite friends: the users the signed-in user invited are listed, and a WeChat share reports success. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ShareFriendActivityTest {

    @Test
    public void listsTheInviteesAndShares() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        Intent intent = new Intent(MyApplication.appContext, ShareFriendActivity.class).putExtra("mobile", "13800000001");
        ShareFriendActivity activity = Robolectric.buildActivity(ShareFriendActivity.class, intent).setup().get();
        waitForReplies(Duration.ofSeconds(5));

        RecyclerView invitees = activity.findViewById(R.id.rv_activity_mine_share_friend);
        assertEquals(2, invitees.getAdapter().getItemCount());
        List<String> texts = visibleTexts(invitees);
        assertTrue(texts.toString(), texts.containsAll(List.of("138****1000", "138****1001")));

        activity.findViewById(R.id.ll_mine_share_pop_web_wx).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }
}
