package com.cyvonia.news.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cyvonia.news.StartApp;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Job 37, push: a tapped article notification opens the article it names, which the app then asks the stand-in for. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {

    @Test
    public void aTappedArticleNotificationOpensTheArticle() throws Exception {
        StartApp.server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String page = StartApp.server.url() + "content/article.html?id=1001";
        // what the notification's tap sends to the receiver declared in the manifest: an article link; the receiver
        // opens the article named in "type" once the message also has an "id"
        app.sendBroadcast(new Intent("notification_clicked").setClass(app, NotificationBroadcastReceiver.class)
                .putExtra("type", 7)
                .putExtra("MESSAGE", "{\"type\": \"1001\", \"id\": \"1001\", \"url\": \"" + page + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(NewsDetailsActivity.class, opened).setup();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        assertEquals("1001", StartApp.server.requests.stream()
                .filter(r -> "/content/article_detail.html".equals(r.get("@path"))).findFirst().get().get("id"));
    }
}
