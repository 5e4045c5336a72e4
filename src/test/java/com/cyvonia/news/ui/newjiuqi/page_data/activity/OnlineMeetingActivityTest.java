package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        Class<? extends Activity> screen = OnlineMeetingActivity.class;
        Class<? extends Activity> detail = MeetingDetailsActivity.class;
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the tile's Intent (MarketGridAdapter, code OnlineMeeting)
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("meetings not shown: " + texts, texts.contains("2027年信用债市场展望研讨会"));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap opened nothing", next);
        assertEquals(detail.getName(), next.getComponent().getClassName());

        Activity details = Robolectric.buildActivity(detail, next).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = details.getWindow().getDecorView();
        texts = StartApp.visibleTexts(window);
        assertTrue("detail not shown: " + texts, texts.contains("2027年信用债市场展望研讨会"));
    }
}
