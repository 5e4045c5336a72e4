/*
 * Starts AdvertActivity with the url and title extras a tile would pass, then checks that the
 * title view shows the title and that the web view was asked to load the url.
 */
package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.global.MyApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The in-app browser: the page opened from a tile shows its title and loads its address. */
@RunWith(RobolectricTestRunner.class)
public class AdvertActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned server is not kept in StartApp.server; this test never reads it, and the
        // page address points at another host.
        StandInServer.start();
    }

    @Test
    public void showsTheTitleAndLoadsTheUrl() {
        // as the column list's US-dollar-bond tile starts it
        Intent intent = new Intent(MyApplication.appContext, AdvertActivity.class)
                .putExtra("url", "http://h5.news.example/toujiao/index.html").putExtra("title", "美元债投教");
        // No wait for replies follows, because the assertions expect the title and the load call
        // to be done within setup().
        AdvertActivity activity = Robolectric.buildActivity(AdvertActivity.class, intent).setup().get();

        assertEquals("美元债投教", ((TextView) activity.findViewById(R.id.tv_activity_news_advert_title)).getText().toString());
        WebView web = activity.findViewById(R.id.webview_activity_new_advert_web);
        // getLastLoadedUrl reports what loadUrl was last called with; Robolectric's web view does
        // not fetch the page, so the example host is never contacted.
        assertEquals("http://h5.news.example/toujiao/index.html", shadowOf(web).getLastLoadedUrl());
    }
}
