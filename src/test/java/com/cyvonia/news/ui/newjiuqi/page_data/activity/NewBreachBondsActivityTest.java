/*
 * Tests the defaulted-bonds screen against one server started for the class. The first test
 * expects the two tabs, the defaults and the latest notice. It then narrows the list to the 工业
 * industry through the filter popup, and sorts it from the earliest default through the sort
 * popup. The second test selects the second tab and reads the two totals on the overview. Each
 * step waits for replies, then reads the window's visible texts or text views.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.google.android.material.tabs.TabLayout;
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

/** Defaulted bonds: the screen lists the stand-in's defaults, narrows them by industry, and its overview counts them. */
@RunWith(RobolectricTestRunner.class)
public class NewBreachBondsActivityTest {

    /**
     * The server is started once; each test logs in again to set accessToken before building the
     * screen.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void breachListShowsTheDefaults() throws Exception {
        Class<? extends Activity> screen = NewBreachBondsActivity.class;
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // as MainFirstFragment and the tool grid start it
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        // Idling after the wait applies any updates posted to the main thread, such as the notice
        // text.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("tabs not shown: " + texts, texts.contains("违约概况") && texts.contains("行业分布"));
        assertTrue("defaults not shown: " + texts, texts.contains("21某置01") && texts.contains("某置业有限公司"));
        assertTrue("latest notice not shown: " + texts, texts.contains("某置业：关于21某置01未按期兑付的公告"));

        // the industry filter sends the chosen names, and the list keeps that industry's defaults
        View window = activity.getWindow().getDecorView();
        StartApp.tap(window, "筛选条件 ▾");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // 工业 is picked in the filter popup and confirmed; the list must then hold that industry's
        // bonds and drop 21某置01.
        StartApp.tap(popup, "工业");
        StartApp.tap(popup, "确定");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(window);
        assertTrue("industrial defaults: " + texts, texts.contains("20某实02") && texts.contains("20某工03"));
        assertFalse(texts.toString(), texts.contains("21某置01"));

        // sorted from the earliest default on
        StartApp.tap(window, "排序 ▾");
        // The sort popup is fetched again, as the latest PopupWindow is now the sort menu, not the
        // filter.
        StartApp.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "违约日期从远到近");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(window);
        // With the earliest default first, 20某工03 must be listed above 20某实02.
        assertTrue(texts.toString(), texts.indexOf("20某工03") < texts.indexOf("20某实02"));
    }

    @Test
    public void theOverviewCountsTheDefaults() throws Exception {
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        Class<? extends Activity> screen = NewBreachBondsActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The second tab is selected before waiting, so its requests are the ones waited for.
        StartApp.waitForReplies(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();
        // eight defaulted bonds of seven issuers (某置业 defaulted twice)
        assertEquals("8", ((TextView) activity.findViewById(R.id.tv_total_bonds)).getText().toString());
        // The issuer total is 7 against 8 bonds, so it counts each issuer once even though one
        // issuer has two defaults.
        assertEquals("7", ((TextView) activity.findViewById(R.id.tv_total_subject)).getText().toString());
    }
}
