/*
 * Opens MarketAbnormalActivity with a plain intent, waits for replies, and checks two things. The
 * server must have logged exactly one request to the alert endpoint, and the list's adapter must
 * hold four rows. A second load would show up as an extra logged request or as repeated rows.
 */
package com.cyvonia.news.ui.market.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The movement alerts, opened as the data tab opens them, ask for page 1 once and list each alert once. */
@RunWith(RobolectricTestRunner.class)
public class MarketAbnormalActivityTest {

    @Test
    public void listsEachAlertOnce() throws Exception {
        // The server is started inside the test, so the request log read below comes from this
        // server.
        StartApp.server = StandInServer.start();
        Activity activity = Robolectric.buildActivity(MarketAbnormalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarketAbnormalActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));

        // Each logged request is a map whose "@path" entry holds the request path. Exactly one
        // match means page 1 was asked for only once.
        assertEquals(1, StartApp.server.requests.stream().filter(r -> r.get("@path").equals("/d1/transaction/index.html")).count());
        // getData returns the adapter's own list, so its size counts the rows even if they are not
        // laid out.
        assertEquals("the four alerts of market_abnormal.json", 4,
                ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_activity_market_abnormal)).getAdapter()).getData().size());
    }
}
