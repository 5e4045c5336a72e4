/*
 * Checks the real-estate screen against a StandInServer started once for the class. The cases are:
 * a loading dialog while the first policy request is held, a tag picked from a popup, a city
 * picked from a two-wheel address picker, and the market-trend tab count after the pager moves
 * away and back. The first test holds the server's answers behind a latch through divert, then
 * puts back normal dispatch with divert(null) so later tests are not held. spin moves a WheelView
 * with made-up touch events until it shows the wanted name.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;
import y1.LoadingDialog;

/** The real-estate screen: its policy tab shows the loading dialog while it asks, then the policies; a tag keeps its own. */
@RunWith(RobolectricTestRunner.class)
public class RealEstatePlateActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // A single server serves every test, so a divert in one test has to be undone before the
        // others run.
        StartApp.server = StandInServer.start();
    }


    @Test
    public void policyTabShowsLoadingDuringTheRequestThenThePolicies() throws Exception {
        Class<? extends Activity> screen = RealEstatePlateActivity.class;
        // the stand-in answers only once the loading state has been checked
        CountDownLatch answer = new CountDownLatch(1);
        // The replacement dispatcher waits on the latch for up to ten seconds and then hands the
        // request to the server's own dispatch, so only the timing of the reply changes and not
        // its content.
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                answer.await(10, TimeUnit.SECONDS);
                return StartApp.server.dispatch(request);
            }
        });

        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Runs the queued main-looper work, so the loading dialog is up while the reply is still
        // held.
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // A LoadingDialog must have been shown and must still be showing while the request waits.
        assertTrue("no loading dialog during the request", shown.stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        View window = activity.getWindow().getDecorView();
        assertFalse(StartApp.visibleTexts(window).contains("多地优化住房公积金贷款政策"));

        // The latch starts at one, so this single countDown releases every dispatch waiting on it.
        answer.countDown();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Puts the server's own dispatcher back for the tests that follow.
        StartApp.server.divert(null);
        // Half a second of looper time lets the dialog close and the list draw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue("the loading dialog stays up", shown.stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("policies not shown: " + texts, texts.contains("多地优化住房公积金贷款政策"));
        assertTrue(texts.contains("保交楼专项借款第二批资金下达"));
    }

    @Test
    public void aTagKeepsItsPolicies() throws Exception {
        Activity activity = Robolectric.buildActivity(RealEstatePlateActivity.class).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = activity.getWindow().getDecorView();
        // The tag selector is found by its full text, arrow included; its choices live in a
        // PopupWindow, read through Robolectric's latest popup.
        StartApp.tap(window, "选择标签 ▾");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StartApp.tap(popup, "三支箭");
        StartApp.tap(popup, "确定");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("tagged policies: " + texts, texts.contains("房企融资“三支箭”延续实施"));
        // An untagged policy must drop out, which shows the list is replaced rather than added to.
        assertFalse(texts.toString(), texts.contains("多地优化住房公积金贷款政策"));
    }

    /** The city picker offers the provinces and cities of china_address.json; a picked city asks for its policies. */
    @Test
    public void aPickedCityAsksForItsPolicies() throws Exception {
        Activity activity = Robolectric.buildActivity(RealEstatePlateActivity.class).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        StartApp.tap(activity.getWindow().getDecorView(), "选择城市");
        // The picker is the latest dialog shown, cast to AddressPicker.
        AddressPicker picker = (AddressPicker) ShadowDialog.getLatestDialog();
        // Polls up to 40 times, 50 ms apart (about two seconds), until the province wheel has a
        // current item, idling the looper each round so posted work can fill it.
        for (int i = 0; i < 40 && picker.getFirstWheelView().getCurrentItem() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        spin(picker.getFirstWheelView(), "浙江省");
        spin(picker.getSecondWheelView(), "杭州市");
        StartApp.tap(picker.getWindow().getDecorView(), "确定");
        StartApp.waitForReplies(Duration.ofSeconds(3));

        // reduce keeps the last matching request, the one the city pick sent after the screen's
        // earlier loads; get() fails the test if none was sent.
        Map<String, String> asked = StartApp.server.requests.stream()
                .filter(r -> "/v1/property-politics/get-app-list.html".equals(r.get("@path"))).reduce((a, b) -> b).get();
        // Province and city go out as their display names.
        assertEquals("浙江省", asked.get("province"));
        assertEquals("杭州市", asked.get("city"));
        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("policies: " + texts, texts.contains("杭州市优化二手房交易税费措施"));
        assertFalse(texts.contains("多地优化住房公积金贷款政策"));
    }

    /** 市场动向 keeps its three report tabs when the pager rebuilds its page after a far tab. */
    @Test
    public void theMarketTrendTabsStayThreeWhenItsPageIsRebuilt() throws Exception {
        Activity activity = Robolectric.buildActivity(RealEstatePlateActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // Moves to page 2, then to the far page 4, then back to 2, without animation, so page 2 is
        // rebuilt; each move waits for its replies.
        for (int page : new int[] {2, 4, 2}) {
            pager.setCurrentItem(page, false);
            StartApp.waitForReplies(Duration.ofSeconds(3));
        }
        RecyclerView tabs = activity.findViewById(R.id.title_recyclerView);
        // Exactly three: rebuilding the page must not add its tabs again.
        assertEquals(3, tabs.getAdapter().getItemCount());
    }

    /** Drags the wheel up, as a finger does, until it shows name, and lets go. */
    private static void spin(WheelView wheel, String name) {
        // A single timestamp serves as the down time and event time of the whole gesture.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        int y = 0;
        // Drags up 5 pixels per step until the current item reads name, stopping at -3000 pixels
        // (600 steps); the cast to Object makes String.valueOf turn a null item into "null"
        // instead of throwing.
        while (!name.equals(String.valueOf((Object) wheel.getCurrentItem())) && y > -3000) {
            y -= 5;
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, y, 0));
        }
        // Ends the gesture at the last y reached; if the limit was hit first, the assertion after
        // it fails.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, y, 0));
        assertEquals(name, String.valueOf((Object) wheel.getCurrentItem()));
    }
}
