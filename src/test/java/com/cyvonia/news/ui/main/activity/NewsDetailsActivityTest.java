package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Job 6, reading an article: the article screen asks the stand-in for the row's article by its id and sets the page to the reader's font size. */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void articleAsksForItsDetailsAndAppliesTheFontSize() throws Exception {
        String page = StartApp.server.url() + "content/page.html?id=1001";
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
