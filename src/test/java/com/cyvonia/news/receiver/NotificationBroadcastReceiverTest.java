package com.cyvonia.news.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.ui.main.activity.MainActivity;
import com.cyvonia.news.ui.main.activity.MessagesMeetingListActivity;
import com.cyvonia.news.ui.main.activity.NewSplashActivity;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.mine.activity.MessagesActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Push: a tapped notification, the app's own or one that JPush delivers, opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {

    @Test
    public void aTappedArticleNotificationOpensTheArticle() throws Exception {
        StartApp.server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String page = StartApp.server.url() + "content/article.html?id=1001";
        // what the notification's tap sends to the receiver declared in the manifest: an article link; the receiver
        // opens the article named in its "id"
        app.sendBroadcast(new Intent("notification_clicked").setClass(app, NotificationBroadcastReceiver.class)
                .putExtra("type", 7)
                .putExtra("MESSAGE", "{\"type\": \"article\", \"id\": \"1001\", \"url\": \"" + page + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        assertEquals(NewsDetailsActivity.class.getName(), opened.getComponent().getClassName());
        Robolectric.buildActivity(NewsDetailsActivity.class, opened).setup();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        assertEquals("1001", StartApp.server.requests.stream()
                .filter(r -> "/content/article_detail.html".equals(r.get("@path"))).findFirst().get().get("id"));
    }

    @Test
    public void aTappedArticleNotificationOnTheColumnReceiverOpensThatArticle() throws Exception {
        StartApp.server = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        String page = StartApp.server.url() + "content/article.html?id=1001";
        // the manifest's second receiver of the tap: "type" names the kind of message, "id" the article
        app.sendBroadcast(new Intent("notification_clicked")
                .setClass(app, com.cyvonia.news.ui.column.receiver.NotificationBroadcastReceiver.class)
                .putExtra("type", 8)
                .putExtra("MESSAGE", "{\"type\": \"article\", \"id\": \"1001\", \"url\": \"" + page + "\"}"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        Robolectric.buildActivity(NewsDetailsActivity.class, opened).setup();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        assertEquals("1001", StartApp.server.requests.stream()
                .filter(r -> "/content/article_detail.html".equals(r.get("@path"))).reduce((a, b) -> b).get().get("id"));
    }

    /** What JPush delivers when the user opens a notification: by action, to the receiver the manifest declares for it. */
    private static void open(Application app, String extras) {
        // a new process: utilcode's Utils (AppUtils) takes this run's application, not the one an earlier test left
        Utils.init(app);
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory("com.cyvonia.news")
                .putExtra("event", "notification_opened").putExtra("notificationExtras", extras));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activities started since, in the order they were started. */
    private static List<Intent> started(Application app) {
        List<Intent> out = new ArrayList<>();
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            out.add(0, i);
        }
        return out;
    }

    @Test
    public void anOpenedPushArticleStartsTheAppAndOpensTheArticle() throws Exception {
        StartApp.server = StandInServer.start();
        StartApp.launchToMain();
        Application app = RuntimeEnvironment.getApplication();
        open(app, "{\"jump_type\": \"native\", \"type\": \"article\", \"id\": 1001}");

        // the app is not running: the receiver starts it from its launcher, which leads to MainActivity, and opens the article
        List<Intent> started = started(app);
        assertEquals(2, started.size());
        assertEquals(NewSplashActivity.class.getName(), started.get(0).getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(NewSplashActivity.class, started.get(0)).setup().get();
        assertEquals(MainActivity.class, StartApp.follow(splash, Duration.ofSeconds(4)).getClass());
        assertEquals(NewsDetailsActivity.class.getName(), started.get(1).getComponent().getClassName());
        Robolectric.buildActivity(NewsDetailsActivity.class, started.get(1)).setup();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        assertEquals("1001", StartApp.server.requests.stream()
                .filter(r -> "/content/article_detail.html".equals(r.get("@path"))).reduce((a, b) -> b).get().get("id"));
    }

    @Test
    public void anOpenedPushSystemMessageOpensTheMessages() throws Exception {
        StartApp.server = StandInServer.start();
        StartApp.launchToMain();
        Application app = RuntimeEnvironment.getApplication();
        open(app, "{\"jump_type\": \"native\", \"type\": \"system\"}");

        assertEquals(Arrays.asList(NewSplashActivity.class.getName(), MainActivity.class.getName(), MessagesActivity.class.getName()),
                started(app).stream().map(i -> i.getComponent().getClassName()).collect(Collectors.toList()));
    }

    @Test
    public void anOpenedPushMeetingOpensTheMeetingsOverTheMainScreen() throws Exception {
        StartApp.server = StandInServer.start();
        StartApp.launchToMain();
        Application app = RuntimeEnvironment.getApplication();
        open(app, "{\"jump_type\": \"native\", \"type\": \"activity\"}");

        // the meetings open over the main screen just started, so back returns to it: they do not clear its task
        Intent meetings = started(app).get(2);
        assertEquals(MessagesMeetingListActivity.class.getName(), meetings.getComponent().getClassName());
        assertEquals(0, meetings.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
