/*
 * Pages through MessagesNewsListActivity against StandInServer. The first reply fills 12 items.
 * Scrolling to the last item and laying out again triggers the adapter's load-more, whose request
 * is read back from the server's log. A click on the first row is then checked through the next
 * started intent. The fixed 360x720 dp screen sets how many rows get laid out, which the scrolling
 * and clicks depend on.
 */
package com.cyvonia.news.ui.main.activity;

import static com.cyvonia.news.StartApp.relayout;
import static com.cyvonia.news.StartApp.visibleTexts;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The news-message list (BRVAH adapter): the first page comes from the server, scrolling to the
 * end asks for page 2, and a tapped message opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessagesNewsListActivityTest {

    @Test
    public void pagesInAndOpensTheArticle() throws Exception {
        StartApp.server = StandInServer.start();
        // Logged in as the user whose messages give the page counts checked below.
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        MessagesNewsListActivity activity = Robolectric.buildActivity(MessagesNewsListActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));

        RecyclerView list = activity.findViewById(R.id.rv_activity_messages_news);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals("page 1 holds page_size (12) messages", 12, adapter.getData().size());
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("资讯提醒01"));

        // Scrolling to the end and relaying out makes the adapter bind its last item, which is
        // where load-more asks for the next page; without the relayout nothing is bound and no
        // request goes out.
        list.scrollToPosition(adapter.getItemCount() - 1);
        relayout(list);
        waitForReplies(Duration.ofSeconds(5));
        // The newest log entry is the load-more request; @path holds the request path and the
        // other keys hold its parameters.
        Map<String, String> last = StartApp.server.requests.get(StartApp.server.requests.size() - 1);
        assertEquals("/d2/user-mgs/list.html", last.get("@path"));
        assertEquals("2", last.get("page"));
        // 15 = 12 from page 1 + 3 from page 2, so page 2's items are appended to the data rather
        // than replacing it.
        assertEquals("page 2 adds the other 3 messages", 15, adapter.getData().size());

        list.scrollToPosition(0);
        // The list is laid out again at the top because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        relayout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The first message carries its article id 1001 to the details screen as a string extra.
        assertEquals("1001", next.getStringExtra("id"));
    }
}
