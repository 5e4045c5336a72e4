/*
 * Logs a user into the StandInServer and opens the meeting list with the same Intent its tile
 * builds. It checks the list's rows, then taps the second row and checks that the detail screen
 * shows that meeting's title and start time. The server is started once for the class and kept in
 * StartApp.server, where the test reads it to log in. The token goes into
 * MyApplication.accessToken before the activity is built, because setup() runs the screen's
 * creation.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** 研讨会 (tile OnlineMeeting): the meeting list from the stand-in; a tap opens the meeting's detail with its time. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMeetingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once in @BeforeClass rather than per test, and kept in StartApp's static field
        // for the login call below.
        StartApp.server = StandInServer.start();
    }

    @Test
    public void listShowsTheMeetingsAndATapOpensItsDetail() throws Exception {
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the tile's Intent (MarketGridAdapter, code OnlineMeeting)
        Activity activity = Robolectric.buildActivity(OnlineMeetingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineMeetingActivity.class)).setup().get();
        // Gives the list's replies up to three seconds to arrive before the texts are read;
        // reading straight after setup() could find the list still empty.
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("meetings not shown: " + texts, texts.contains("2027年信用债市场展望研讨会") && texts.contains("自贸区债券发行实务沙龙"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The exact count ties the list to the server's data: any row count other than four fails
        // here even when both titles show.
        assertEquals(4, list.getAdapter().getItemCount());
        // Position 1, the second row, is expected to open the 信用债 meeting checked below;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Takes the activity the click started from this one, with no extra wait.
        Activity details = StartApp.follow(activity, Duration.ZERO);
        assertNotNull("the tap opened nothing", details);
        assertEquals(MeetingDetailsActivity.class, details.getClass());
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = details.getWindow().getDecorView();
        texts = StartApp.visibleTexts(window);
        assertTrue("detail not shown: " + texts, texts.contains("2027年信用债市场展望研讨会"));
        // its start, 2026-12-20 14:00 in Beijing, as the phone's clock shows it
        String start = ZonedDateTime.of(2026, 12, 20, 14, 0, 0, 0, ZoneId.of("Asia/Shanghai"))
                .withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
        // The expected text converts the Beijing start to the JVM's default zone and formats it as
        // yyyy-MM-dd HH:mm, so the check holds in any time zone; in Beijing's own zone the string
        // comes out unchanged.
        assertTrue("time not shown: " + texts, texts.contains(start));
    }
}
