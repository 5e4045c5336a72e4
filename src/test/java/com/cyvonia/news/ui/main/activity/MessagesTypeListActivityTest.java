package com.cyvonia.news.ui.main.activity;

import static com.cyvonia.news.StartApp.visibleTexts;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** The message centre lists the signed-in user's message kinds; a kind opens its own list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessagesTypeListActivityTest {

    @Test
    public void listsTheKindsAndOpensTheNewsMessages() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        MessagesTypeListActivity activity = Robolectric.buildActivity(MessagesTypeListActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));

        RecyclerView kinds = activity.findViewById(R.id.rv_activity_messages_type_list);
        List<String> texts = visibleTexts(kinds);
        assertTrue(texts.toString(), texts.containsAll(List.of("资讯消息", "15", "系统消息", "活动消息", "自选提醒")));
        assertEquals(4, kinds.getAdapter().getItemCount());

        kinds.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MessagesNewsListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
