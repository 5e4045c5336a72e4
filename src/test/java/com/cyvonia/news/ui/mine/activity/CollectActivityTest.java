package com.cyvonia.news.ui.mine.activity;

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
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** My collections: the signed-in user's collected articles, both pages, and a tap opens the article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CollectActivityTest {

    @Test
    public void listsTheCollectionsAndOpensOne() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));

        RecyclerView list = activity.findViewById(R.id.rv_activity_collect);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).stream().anyMatch(t -> t.startsWith("收藏01")));
        list.scrollToPosition(adapter.getItemCount() - 1);
        relayout(list);
        waitForReplies(Duration.ofSeconds(5));
        assertEquals("12 on page 1, 2 on page 2", 14, adapter.getData().size());

        list.scrollToPosition(0);
        relayout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_item_home_recycler_article).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("id"));
    }
}
