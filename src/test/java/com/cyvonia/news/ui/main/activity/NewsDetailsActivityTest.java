package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import server.StandInServer;

/**
 * Reading articles and columns: the article screen asks the stand-in for the row's article by its id and sets
 * the page to the reader's font size; the column list names the columns of each category, and a column's page lists
 * that column's own articles, each of which opens the stand-in's page of that article.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void articleAsksForItsDetailsAndAppliesTheFontSize() throws Exception {
        String page = StartApp.server.url() + "news-detail?id=1001";
        StartApp.server.requests.clear(); // the log holds the requests of the tests that ran before
        // as a news row of the home feed starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("id", "1001").putExtra("content_url", page);
        NewsDetailsActivity activity = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        shadowOf(Looper.getMainLooper()).idle();

        Map<String, String> asked = StartApp.server.requests.stream()
                .filter(r -> "/content/article_detail.html".equals(r.get("@path"))).findFirst().orElse(null);
        assertNotNull("the article was not asked for: " + StartApp.server.requests, asked);
        assertEquals("1001", asked.get("id"));
        WebView web = find(activity.getWindow().getDecorView());
        assertNotNull("no web view", web);
        // the stored font size (default middle) goes to the page once it is loaded
        assertEquals("javascript:appCallback('SizeChange', 'middle');", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aLinkOffTheArticlesHostOpensInTheBrowserAndOneOnItStaysInThePage() {
        String page = StartApp.server.url() + "news-detail?id=1001";
        // as a news row of the home feed starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("id", "1001").putExtra("content_url", page);
        NewsDetailsActivity activity = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        WebView web = find(activity.getWindow().getDecorView());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // the page's link to another site is not loaded in the web view that carries the JS bridge
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/offer.html"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the other site was not handed to the browser", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/offer.html", browser.getDataString());
        // another article of the app's own server stays in the web view
        assertFalse(client.shouldOverrideUrlLoading(web, StartApp.server.url() + "news-detail?id=1002"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void thePagesShareCallFromTheBridgeThreadSharesOnTheUiThread() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailsActivity.class)
                .putExtra("id", "1001").putExtra("content_url", StartApp.server.url() + "news-detail?id=1001");
        NewsDetailsActivity activity = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        // the web view calls the page's share button into the app on its own bridge thread
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> activity.jsCallWebView("weChat"));
        bridge.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull("the bridge thread threw", thrown[0]);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = PageShadow.class)
    public void columnListNamesItsColumnsAndAColumnListsItsOwnArticles() throws Exception {
        Activity main = openColumnChannel();
        // the column strip's "all columns" entry
        main.findViewById(R.id.ll_fragment_recycler_special_fresh).performClick();
        Activity list = StartApp.follow(main, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertEquals(SpecialListActivity.class, list.getClass());
        // specials.json by column_categories.json: 推荐 4001-4004, 固收 4001 and 4003, 可转债 4004; scrolled row by row
        RecyclerView rows = list.findViewById(R.id.rv_activity_special_list);
        List<String> names = rows(rows);
        assertTrue("column names: " + names, names.containsAll(List.of("固收研究", "城投观察", "信用债周报", "可转债观察")));

        // the last row: 可转债观察 under 可转债
        rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.performClick();
        Activity column = StartApp.follow(list, Duration.ZERO);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertEquals(NewsSpecialActivity.class, column.getClass());
        List<String> page = rows(column.findViewById(R.id.rv_activity_news_details_special));
        assertTrue("column page: " + page, page.containsAll(List.of("可转债观察", "可转债观察：新券上市首日表现回顾", "可转债观察：下修条款触发情况梳理")));
        assertFalse("another column's article: " + page, page.contains("信用债周报：高评级品种利差企稳"));

        // its article gives the web view the stand-in's page of that article, at the reader's size; another's is its own
        StartApp.tap(column.getWindow().getDecorView(), "可转债观察：新券上市首日表现回顾");
        Activity article = StartApp.follow(column, Duration.ZERO);
        String url = ((PageShadow) Shadow.extract(find(article.getWindow().getDecorView()))).page;
        assertEquals(StartApp.server.url() + "news-detail?id=3205&font_size=middle", url);
        String html = fetch(url);
        assertTrue(html, html.contains("<h1>可转债观察：新券上市首日表现回顾</h1>") && html.contains("class=\"middle\"")
                && html.contains("可转债观察：新券上市首日表现回顾。（演示数据）"));
        String other = fetch(url.replace("3205", "3206"));
        assertTrue(other, other.contains("<h1>可转债观察：下修条款触发情况梳理</h1>") && !other.contains("新券上市"));
    }

    @Test
    public void theColumnChannelListsEachArticleOnce() throws Exception {
        Activity main = openColumnChannel();
        // news.json holds six 专栏 articles, fewer than a page: opening the channel asks page 1 once
        List<String> titles = new ArrayList<>(List.of("信用债周报：城投利差继续收窄", "城投观察：年末融资节奏回顾",
                "利率债策略：关注跨年资金面", "信用债周报：高评级品种利差企稳", "可转债观察：新券上市首日表现回顾", "可转债观察：下修条款触发情况梳理"));
        List<String> rows = rows(main.findViewById(R.id.rv_special_home_recycler));
        rows.retainAll(titles);
        assertEquals(titles, rows);
    }

    @Test
    public void theFollowTabListsTheFollowedColumnsArticles() throws Exception {
        StartApp.logIn("13800000001"); // follows 4001-4003 (follows.json)
        Activity main = openColumnChannel();
        main.findViewById(R.id.tv_special_home_recycler_head_like).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> rows = rows(main.findViewById(R.id.rv_special_home_recycler));
        assertTrue("followed: " + rows, rows.contains("城投观察：年末融资节奏回顾"));
        assertFalse("not followed: " + rows, rows.contains("可转债观察：新券上市首日表现回顾"));
    }

    /** Starts the app from its launcher and opens the home feed's 专栏 channel, its replies in. */
    private static Activity openColumnChannel() throws Exception {
        Activity main = StartApp.launchToMain();
        StartApp.tap(main.findViewById(R.id.tabs_fragment_main_first), "专栏");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        return main;
    }

    /** The texts of a list's rows, each scrolled into view as a user scrolls. */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            StartApp.relayout(list);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                texts.addAll(StartApp.visibleTexts(row.itemView));
            }
        }
        return texts;
    }

    /** A web view that keeps the last page it was given (the scripts that follow it aside). */
    @Implements(WebView.class)
    public static class PageShadow extends ShadowWebView {
        String page;

        @Implementation
        protected void loadUrl(String url) {
            super.loadUrl(url);
            page = url.startsWith("javascript:") ? page : url;
        }
    }

    private static String fetch(String url) throws Exception {
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return reply.body().string();
        }
    }

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
