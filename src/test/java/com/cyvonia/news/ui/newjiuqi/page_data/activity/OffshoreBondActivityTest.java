package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/**
 * 离岸债券报价 (tile OffshoreBond): the quotes from the stand-in; the filter page offers its currencies and a pick lists that currency's quotes.
 * 离岸人民币 (tile OffshoreRMB): the bond query, whose rows open the bond's details, and the issue distribution.
 */
@RunWith(RobolectricTestRunner.class)
public class OffshoreBondActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void quotesShowAndTheFilterOffersTheCurrencies() throws Exception {
        Class<? extends Activity> screen = OffshoreBondActivity.class;
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the tile's Intent (MarketGridAdapter, code OffshoreBond)
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("quotes not shown: " + texts, texts.contains("HAIBIN 3.5 03/15/29"));

        // 筛选 opens the filter page with the stand-in's currencies by name; a pick lists that currency's quotes
        activity.findViewById(R.id.cl_filter).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(1));
        assertTrue("no currency option: " + StartApp.visibleTexts(window), StartApp.find(window, "美元") != null);
        StartApp.tap(window, "欧元");
        activity.findViewById(R.id.tv_Query).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(window);
        assertTrue("euro quotes: " + texts, texts.contains("JIANGCHENG 2.9 09/20/27"));
        assertFalse(texts.toString(), texts.contains("HAIBIN 3.5 03/15/29"));
    }

    @Test
    public void theOffshoreRmbQueryWithoutAnAreaLeavesTheAreaOut() throws Exception {
        Class<? extends Activity> screen = OffshoreRMBMarketActivity.class;
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the tile's Intent (MarketGridAdapter, code OffshoreRMB), then its 离岸人民币债查询 tab, which opens on the filter page
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        StartApp.waitForReplies(Duration.ofSeconds(2));
        View window = activity.getWindow().getDecorView();
        assertNotNull("the area starts at 全部: " + StartApp.visibleTexts(window), StartApp.find(window, "全部"));

        // 查询 with no area picked sends no address and shows the results in place of the filter page
        StartApp.server.requests.clear();
        StartApp.tap(window, "查询");
        StartApp.waitForReplies(Duration.ofSeconds(2));
        Map<String, String> query = StartApp.server.requests.stream()
                .filter(r -> "/v1/fta-bond/list.html".equals(r.get("@path"))).findFirst().orElse(null);
        assertNotNull("no bond query: " + StartApp.server.requests, query);
        assertFalse(query.toString(), query.containsKey("address"));
        assertNull("the filter page still shows", StartApp.find(window, "查询"));

        // a bond's row opens its quote details, with its own price and issuer (bond_details.json)
        StartApp.tap(window, "26海南债01");
        Intent row = shadowOf(activity).getNextStartedActivity();
        Activity details = Robolectric.buildActivity(MarketDetailsActivity.class, row).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        List<String> texts = StartApp.visibleTexts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("26海南债01", "100.380", "-0.08%", "1.98%", "地方政府债", "CNH", "海南省财政厅")));
    }

    @Test
    public void theIssueDistributionListsThePeriodsBondsOfThePickedType() throws Exception {
        Class<? extends Activity> screen = OffshoreRMBMarketActivity.class;
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the 分布 tab opens on the issues by month, with the first month's bonds under the chart
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("the first month's bond: " + texts, texts.contains("25临港投资02"));
        assertFalse(texts.toString(), texts.contains("26湾区金融01"));

        // the type picker, under its word 类型, offers the types of the condition reply; 金融债 charts and lists that type's bonds
        StartApp.tap(window, "类型");
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "金融债");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(window);
        assertTrue("the type's bond: " + texts, texts.contains("26湾区金融01"));
        assertFalse(texts.toString(), texts.contains("25临港投资02"));
    }
}
