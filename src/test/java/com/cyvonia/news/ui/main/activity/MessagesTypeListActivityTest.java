/*
 * Logs in as 13800000004, opens MessagesTypeListActivity, and compares the list's visible texts in
 * order before and after a click on the read-all view. The two expected lists differ only in the
 * count texts "2" and "1". A category with no unread messages therefore shows no count text at
 * all.
 */
package com.cyvonia.news.ui.main.activity;

import static com.cyvonia.news.StartApp.visibleTexts;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;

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

import server.StandInServer;

/** Messages: each category shows the user's unread count; 全部已读 marks them read and the counts go. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessagesTypeListActivityTest {

    @Test
    public void readAllClearsTheCounts() throws Exception {
        StartApp.server = StandInServer.start();
        // This user's data gives unread counts in two categories.
        MyApplication.accessToken = StartApp.server.loginAs("13800000004");
        MessagesTypeListActivity activity = Robolectric.buildActivity(MessagesTypeListActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));
        RecyclerView list = activity.findViewById(R.id.rv_activity_messages_type_list);
        // Compared as an ordered list, so the order of rows and of the texts within each row
        // matters as well.
        assertEquals(List.of("资讯消息", "2", "您关注的资讯有更新", "系统消息", "1", "欢迎使用", "活动消息", "债券市场年会", "自选提醒", "自选债券异动提醒"),
                visibleTexts(list));

        activity.findViewById(R.id.tv_activity_messages_type_all_read).performClick();
        // The read-all request must be answered before the list is read again.
        waitForReplies(Duration.ofSeconds(5));
        assertEquals(List.of("资讯消息", "您关注的资讯有更新", "系统消息", "欢迎使用", "活动消息", "债券市场年会", "自选提醒", "自选债券异动提醒"),
                visibleTexts(list));
    }
}
