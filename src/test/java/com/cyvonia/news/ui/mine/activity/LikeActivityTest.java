package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.visibleTexts;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

/** Follows: 我的关注 lists the user's followed columns by name; unfollowing one drops it from the list, following it again brings it back, and a followed column's page opens as followed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class LikeActivityTest {

    private static RecyclerView open() {
        LikeActivity activity = Robolectric.buildActivity(LikeActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));
        return activity.findViewById(R.id.rv_activity_like);
    }

    private static void tapFollow(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_list_special_follow_author).performClick();
        waitForReplies(Duration.ofSeconds(5));
    }

    @Test
    public void listsFollowedColumnsAndUnfollows() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        RecyclerView list = open();
        List<String> texts = visibleTexts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("固收研究", "城投观察", "信用债周报", "已关注")));
        // The adapter holds all three followed columns, not only the rows drawn on the screen size
        // set by @Config.
        assertEquals(3, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());

        tapFollow(list, 1);
        // The tapped row stays in this list and only its label flips to 关注; the removal shows only
        // in the list of a newly opened activity.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(visibleTexts(row).toString(), visibleTexts(row).contains("关注"));
        List<String> after = visibleTexts(open());
        assertFalse(after.toString(), after.contains("城投观察"));

        // Tapping the same row in the older list, which still shows the column, follows it again.
        tapFollow(list, 1);
        RecyclerView again = open();
        assertTrue(visibleTexts(again).contains("城投观察"));

        // a followed column's page opens followed: its is_follow comes from the user's follows
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The RecyclerView's context is the activity it was inflated in, so it can be passed to
        // follow. The wait after that call covers the column page's own request.
        Activity column = StartApp.follow((Activity) again.getContext(), Duration.ZERO);
        waitForReplies(Duration.ofSeconds(5));
        assertEquals("已关注", ((TextView) column.findViewById(R.id.tv_news_details_special_follow_author)).getText().toString());
    }
}
