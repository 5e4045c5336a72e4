/*
 * Tests the home tab of MainActivity against a StandInServer. The first test checks the news row,
 * the channel tab and the two-page banner, then taps a row and checks the article intent. The
 * other two tests refresh the banner through pullToRefresh: one checks that a single indicator dot
 * is selected after the page turns, and one checks that a tap still opens an article after an
 * empty banner reply. Each test waits for replies before it reads views, and the server's
 * diversion is cleared after each test.
 */
package com.cyvonia.news.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.mockwebserver.MockResponse;
import server.StandInServer;

/** The home feed: MainActivity's default tab shows the stand-in's banner and news; a news row opens its article. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MainFirstFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // All three tests share this server through the static StartApp.server.
        StartApp.server = StandInServer.start();
    }

    @After
    public void undivert() {
        // Runs after each test, so that the empty banner reply set in the third test is not seen
        // by the tests that run after it.
        StartApp.server.divert(null);
    }

    @Test
    public void homeTabShowsBannerAndNewsAndOpensAnArticle() throws Exception {
        Activity activity = StartApp.startMain();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        // Running 500 ms of main-looper time lets delayed posts, such as the banner's first
        // layout, take effect before texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View screen = activity.getWindow().getDecorView();

        List<String> texts = StartApp.visibleTexts(screen);
        assertTrue("news not shown: " + texts, texts.contains("央行开展逆回购操作，资金面保持平稳"));
        assertTrue("channel tabs not shown: " + texts, texts.contains("要闻"));

        View banner = screen.findViewById(R.id.banner_fragment_home_recycler);
        // isShown is true only when the banner and all of its ancestors are visible.
        assertTrue("banner hidden", banner.isShown());
        ViewPager pages = banner.findViewById(R.id.bannerViewPager);
        // One page for each banner entry in the server's reply.
        assertEquals(2, pages.getAdapter().getCount());
        // Each banner page carries its title as its content description.
        assertEquals("债券市场年度展望", pages.getChildAt(0).getContentDescription());

        StartApp.tap(screen, "央行开展逆回购操作，资金面保持平稳");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cyvonia.news.ui.main.activity.NewsDetailsActivity", next.getComponent().getClassName());
        // The "id" extra is the tapped news item's id, which the article screen loads.
        assertEquals("1001", next.getStringExtra("id"));
    }

    @Test
    public void bannerRefreshedOnItsSecondPageMarksOneDotWhenItTurns() throws Exception {
        Activity activity = StartApp.startMain();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        View screen = activity.getWindow().getDecorView();
        ViewPager pages = screen.findViewById(R.id.banner_fragment_home_recycler).findViewById(R.id.bannerViewPager);
        // The old banner is left on its second page when the refresh rebuilds it.
        pages.setCurrentItem(1);
        pullToRefresh(screen);
        // the rebuilt banner starts on its first page and turns to the second
        pages.setCurrentItem(1);

        LinearLayout dots = screen.findViewById(R.id.ll_banner_fragment_home_recycler_indicator);
        // There is one dot per banner page, so exactly one of the two may show the selected shape.
        assertEquals(2, dots.getChildCount());
        assertFalse("first dot still selected", selected((ImageView) dots.getChildAt(0)));
        assertTrue("second dot not selected", selected((ImageView) dots.getChildAt(1)));
    }

    @Test
    public void bannerTappedAfterARefreshWithNoBannersStillOpensItsArticle() throws Exception {
        Activity activity = StartApp.startMain();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        View screen = activity.getWindow().getDecorView();
        // An empty banner list is answered for this endpoint before the refresh, so the rebuild
        // gets no banners.
        StartApp.answer("/d2/ad/get-ad-by-code.html", new MockResponse().setBody(
                "{\"code\": 200, \"msg\": \"success\", \"status\": \"success\", \"data\": {\"list\": []}}"));
        pullToRefresh(screen);

        ViewPager pages = screen.findViewById(R.id.banner_fragment_home_recycler).findViewById(R.id.bannerViewPager);
        // The first page still present after the refresh is clicked, and it must still start the
        // article screen.
        pages.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.cyvonia.news.ui.main.activity.NewsDetailsActivity", next.getComponent().getClassName());
        assertEquals("1029", next.getStringExtra("id"));
    }

    /** Pulls the home screen down: the listener the screen gave its refresh layout runs, and its replies come in. */
    private static void pullToRefresh(View screen) throws Exception {
        SwipeRefreshLayout layout = screen.findViewById(R.id.swipeLayout_fragment_main_first_data);
        // The listener is read from SwipeRefreshLayout's private field and called directly. If the
        // library renames "mListener", getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // The requests made by onRefresh are answered before the caller reads any views.
        StartApp.waitForReplies(Duration.ofSeconds(3));
    }

    private static boolean selected(ImageView dot) {
        // Drawables loaded from the same resource share one ConstantState. Comparing by identity
        // therefore tells whether the dot now shows shape_selected.
        return dot.getDrawable().getConstantState()
                == ContextCompat.getDrawable(dot.getContext(), R.drawable.shape_selected).getConstantState();
    }
}
