package com.cyvonia.news.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** Job 4, the home feed: MainActivity's default tab shows the stand-in's banner and news; a news row opens its article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MainFirstFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void homeTabShowsBannerAndNewsAndOpensAnArticle() throws Exception {
        Activity activity = StartApp.startMain();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View screen = activity.getWindow().getDecorView();

        List<String> texts = StartApp.visibleTexts(screen);
        assertTrue("news not shown: " + texts, texts.contains("央行开展逆回购操作，资金面保持平稳"));
        assertTrue("channel tabs not shown: " + texts, texts.contains("要闻"));

        View banner = screen.findViewById(R.id.banner_fragment_home_recycler);
        assertTrue("banner hidden", banner.isShown());
        ViewPager pages = banner.findViewById(R.id.bannerViewPager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals("债券市场年度展望", pages.getChildAt(0).getContentDescription());

        StartApp.tap(screen, "央行开展逆回购操作，资金面保持平稳");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cyvonia.news.ui.main.activity.NewsDetailsActivity", next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("id"));
    }
}
