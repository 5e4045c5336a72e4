/*
 * Walks one article through the collections flow as user 13800000001. It is collected on its
 * details page, then found as the last of 15 rows across the two pages of the collections list,
 * opened from there with its id, and shown as collected. It is then uncollected and is gone from
 * the list once the list screen comes back through its lifecycle. The list screen's controller is
 * kept so the same instance can be paused and resumed, and titles reads the adapter's data rather
 * than the visible rows, so rows off screen count too.
 */
package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.relayout;
import static com.cyvonia.news.StartApp.visibleTexts;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Collections: an article collected on its page is listed in 我的收藏 (both pages), opens from there, opens collected, and collecting it again removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CollectActivityTest {

    /**
     * Opens an article's details page by id and waits for its replies, so each caller gets a
     * loaded page.
     */
    private static Activity article(String id) {
        Intent intent = new Intent(MyApplication.appContext, NewsDetailsActivity.class).putExtra("id", id).putExtra("content_url", "");
        Activity activity = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        waitForReplies(Duration.ofSeconds(5));
        return activity;
    }

    /** Scrolls the list to its end and lets the next page in; the titles of all rows. */
    private static List<String> titles(RecyclerView list) {
        // Scrolling to the last row lets the list ask for its next page, and the wait gives that
        // page time to arrive.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        relayout(list);
        waitForReplies(Duration.ofSeconds(5));
        // Reads the adapter's whole data list, so the titles of rows that are not laid out are
        // included.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().stream().map(b -> ((DataListBean) b).getTitle()).toList();
    }

    @Test
    public void collectsListsOpensAndRemovesAnArticle() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        String title = "某能源集团完成二十亿元中期票据发行";

        article("1017").findViewById(R.id.ll_activity_details_collect).performClick();
        waitForReplies(Duration.ofSeconds(5));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // The controller, not just the activity, is kept so the same screen's lifecycle can be
        // driven again later in the test.
        ActivityController<CollectActivity> collect = Robolectric.buildActivity(CollectActivity.class).setup();
        waitForReplies(Duration.ofSeconds(5));
        RecyclerView list = collect.get().findViewById(R.id.rv_activity_collect);
        assertTrue(visibleTexts(list).toString(), visibleTexts(list).contains("央行开展逆回购操作，资金面保持平稳"));
        List<String> titles = titles(list);
        assertEquals("12 on page 1, 3 on page 2", 15, titles.size());
        // The newly collected article comes last, at index 14 of 15.
        assertEquals(title, titles.get(14));
        list.scrollToPosition(14);
        // Scrolling and laying out again makes a view holder exist for position 14 before it is
        // clicked.
        relayout(list);

        list.findViewHolderForAdapterPosition(14).itemView.findViewById(R.id.ll_item_home_recycler_article).performClick();
        Intent next = shadowOf(collect.get()).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1017", next.getStringExtra("id"));
        // The started intent is built into a real activity so that the collect icon of the opened
        // page can be checked.
        Activity opened = Robolectric.buildActivity(NewsDetailsActivity.class, next).setup().get();
        waitForReplies(Duration.ofSeconds(5));
        // it opens collected: its detail's is_collect comes from the user's collections
        ImageView icon = opened.findViewById(R.id.iv_activity_details_collect);
        assertEquals(R.drawable.icon_collect_press, shadowOf(icon.getDrawable()).getCreatedFromResId());
        opened.findViewById(R.id.ll_activity_details_collect).performClick();
        waitForReplies(Duration.ofSeconds(5));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());

        // back on 我的收藏, which loads again on start
        collect.pause().stop().restart().resume();
        waitForReplies(Duration.ofSeconds(5));
        titles = titles(list);
        // One of the 15 was removed, leaving 14, and the uncollected title is no longer among
        // them.
        assertEquals(14, titles.size());
        assertFalse(titles.toString(), titles.contains(title));
    }
}
