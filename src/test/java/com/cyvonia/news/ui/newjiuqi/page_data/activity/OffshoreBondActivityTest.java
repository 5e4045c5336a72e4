package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

/** Job 25, 离岸债券报价 (tile OffshoreBond): the quotes from the stand-in; the filter page offers its currencies and a pick lists that currency's quotes. */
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
}
