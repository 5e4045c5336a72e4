/*
 * Makes the message list's request fail through StartApp.answer, first with a 502 reply and then
 * with a connection dropped at start. It checks how MessagesNewsListActivity shows each kind of
 * failure. The after-hook clears the diverted answer so later tests get normal replies.
 */
package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * A list screen of the MVP base (RxSubscriber) whose request fails: an error reply shows the load-failure note, a
 * dropped connection the network tip; no rows either way, and the spinner stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class FailedListRequestTest {

    @After
    public void undivert() {
        // Drops the answer set by StartApp.answer; otherwise the failing reply would stay in place
        // for tests that run afterwards.
        StartApp.server.divert(null);
    }

    @Test
    public void failedRequestShowsItsNote() throws Exception {
        // Started inside the test rather than in a class hook; the @After relies on this line
        // having set StartApp.server.
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // A 502 is a completed HTTP reply with an error status, so the screen takes its error path
        // and shows the load-failure view.
        StartApp.answer("/d2/user-mgs/list.html", new MockResponse().setResponseCode(502));
        MessagesNewsListActivity activity = Robolectric.buildActivity(MessagesNewsListActivity.class).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // isShown also needs every ancestor to be visible, so this proves the note is really on
        // screen and not just set visible.
        assertTrue("no load-failure note", activity.findViewById(R.id.ll_fragment_messages_news_flash_load_fail).isShown());
        // An empty data list in the BRVAH adapter means nothing was added from the failed reply.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_activity_messages_news)).getAdapter()).getData().size());
        assertFalse("still refreshing", ((SwipeRefreshLayout) activity.findViewById(R.id.swipeLayout_activity_messages_news)).isRefreshing());

        // DISCONNECT_AT_START closes the socket before any reply, so the client sees an I/O
        // failure instead of an HTTP status; this answer replaces the 502.
        StartApp.answer("/d2/user-mgs/list.html", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        // A fresh activity is built so that its first request meets the new answer.
        activity = Robolectric.buildActivity(MessagesNewsListActivity.class).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Here only the network tip should appear, with the load-failure note hidden, so the two
        // failure kinds take different paths.
        assertFalse("load-failure note", activity.findViewById(R.id.ll_fragment_messages_news_flash_load_fail).isShown());
    }
}
