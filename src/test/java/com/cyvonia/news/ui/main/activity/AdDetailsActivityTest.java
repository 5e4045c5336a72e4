package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The ad page: links on its own host stay in its web view, links to other sites go to the browser. */
@RunWith(RobolectricTestRunner.class)
public class AdDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void aLinkOffTheAdPagesHostOpensInTheBrowserAndOneOnItStaysInThePage() {
        String page = StartApp.server.url() + "news-detail?id=1001";
        // as the ad popup's in-app link (link type 1) starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdDetailsActivity.class).putExtra("content_url", page);
        AdDetailsActivity activity = Robolectric.buildActivity(AdDetailsActivity.class, intent).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // the X5 view's system WebView, which holds the screen's client
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) activity.findViewById(R.id.webview_activity_new_details_web)).getView();
        WebViewClient client = shadowOf(web).getWebViewClient();

        // the ad's link to another site is not loaded in the web view that carries the JS bridge
        assertTrue(client.shouldOverrideUrlLoading(web, "https://elsewhere.example/offer.html"));
        assertNotEquals("https://elsewhere.example/offer.html", shadowOf(web).getLastLoadedUrl());
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the other site was not handed to the browser", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/offer.html", browser.getDataString());
        // another page of the same server stays in the web view
        String next = StartApp.server.url() + "news-detail?id=1002";
        assertTrue(client.shouldOverrideUrlLoading(web, next));
        assertEquals(next, shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
