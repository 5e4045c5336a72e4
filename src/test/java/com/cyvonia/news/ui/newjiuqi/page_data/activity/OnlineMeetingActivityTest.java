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
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** 研讨会 (grid tile OnlineMeeting): the meeting list from the stand-in; a tap opens the meeting's detail. */
@RunWith(RobolectricTestRunner.class)
public class OnlineMeetingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void listShowsTheMeetingsAndATapOpensItsDetail() throws Exception {
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the tile's Intent (MarketGridAdapter, code OnlineMeeting)
        Activity activity = Robolectric.buildActivity(OnlineMeetingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineMeetingActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("meetings not shown: " + texts, texts.contains("2027年信用债市场展望研讨会"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity details = StartApp.follow(activity, Duration.ZERO);
        assertNotNull("the tap opened nothing", details);
        assertEquals(MeetingDetailsActivity.class, details.getClass());
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = details.getWindow().getDecorView();
        texts = StartApp.visibleTexts(window);
        assertTrue("detail not shown: " + texts, texts.contains("2027年信用债市场展望研讨会"));
    }
}
