/*
 * Checks an ordering case on the messages screen. After the server's first page is shown, a cache
 * read of an older first page runs on another thread, and its result must not replace the rows.
 * The test reaches the activity's private cache field and loadFromCache method by reflection and
 * shortens the cached page to one message. It then runs the read and idles the main looper so
 * anything the read posted is applied before the sizes are compared.
 */
package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** 我的消息: the server's first page stays on screen when the cache thread reads an older first page after it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class MessagesActivityTest {

    @Test
    public void aLateCacheReadKeepsTheServersFirstPage() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        MessagesActivity activity = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_activity_messages)).getAdapter();
        int shown = adapter.getData().size();
        // More than one row is needed, or the one-message cached page could not be told apart from
        // the server's page.
        assertTrue("the server's first page is shown", shown > 1);

        // the cache thread reads an older first page (one message) and goes on once the server's page is shown
        Field cacheField = MessagesActivity.class.getDeclaredField("cache");
        // Reflection ties the test to the names cache and loadFromCache and to the cache key
        // below; renaming any of them makes this test fail at run time.
        cacheField.setAccessible(true);
        LruCacheHelper cache = (LruCacheHelper) cacheField.get(activity);
        JSONObject older = cache.getAsJSONObject("lrucache_activity_messages_mine_recycler_all");
        JSONObject data = older.getJSONObject("data");
        data.put("list", new JSONArray().put(data.getJSONArray("list").get(0)));
        cache.put("lrucache_activity_messages_mine_recycler_all", older);
        Method loadFromCache = MessagesActivity.class.getDeclaredMethod("loadFromCache");
        loadFromCache.setAccessible(true);
        Thread cacheThread = new Thread(() -> {
            try {
                loadFromCache.invoke(activity);
            } catch (ReflectiveOperationException e) {
                // invoke throws checked exceptions, which the Runnable cannot declare, so they are
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        });
        cacheThread.start();
        cacheThread.join();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("the server's rows stay", shown, adapter.getData().size());
    }
}
