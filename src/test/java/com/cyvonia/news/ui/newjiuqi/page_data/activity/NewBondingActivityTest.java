/*
 * Checks the 新债进行时 screen as its grid tile opens it: the issuance list from the server, then the
 * project-status filter. After login and a wait, two issuers must be visible. Picking 簿记中 in the
 * status popup and confirming must show a booking-stage issuer and drop an already issued one.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** 新债进行时 (grid tile NewBonding): the bonds in issuance from the stand-in, narrowed by the project-status filter. */
@RunWith(RobolectricTestRunner.class)
public class NewBondingActivityTest {

    /**
     * One server serves the class; the login below stores its token in the static accessToken.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void listShowsTheBondsAndTheStatusFilterNarrowsThem() throws Exception {
        Class<? extends Activity> screen = NewBondingActivity.class;
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the tile's Intent (MarketGridAdapter, code NewBonding)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("bonds not shown: " + texts, texts.contains("江城城市建设投资有限公司"));
        assertTrue(texts.contains("南川水务发展有限公司"));

        // 项目状态 -> 簿记中 -> 确定
        StartApp.tap(window, "项目状态 ▾");
        // The status choices live in a PopupWindow, so the latest popup's content view is where
        // the taps go.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StartApp.tap(popup, "簿记中");
        StartApp.tap(popup, "确定");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(window);
        assertTrue("filtered bonds not shown: " + texts, texts.contains("海湾港口集团有限公司"));
        // The issued bond's absence proves the filter replaced the list rather than adding to it.
        assertFalse("an issued bond stays after filtering: " + texts, texts.contains("南川水务发展有限公司"));
    }
}
