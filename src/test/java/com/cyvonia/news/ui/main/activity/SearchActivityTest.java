package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.util.SearchHistoryStore;
import server.StandInServer;

/** News search (job 9): a submitted keyword lists the stand-in's matching news on the 资讯 tab and lands in the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void submittedKeywordListsMatchingNewsAndIsKept() throws Exception {
        Class<? extends Activity> screen = SearchActivity.class;
        Context app = RuntimeEnvironment.getApplication();
        // the home tab's search box starts the screen with a plain intent
        Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        EditText box = activity.findViewById(R.id.et_activity_search);
        box.setText("城投");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        ((ViewPager) activity.findViewById(R.id.vp_activity_search)).setCurrentItem(2);
        StartApp.waitForReplies(Duration.ofSeconds(2));

        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("资讯 results: " + texts, texts.contains("本周信用债发行规模回升，城投债占比过半"));
        assertTrue(texts.contains("某城投公司获主体评级展望上调"));
        assertTrue(texts.contains("新发城投债票面利率普遍下行"));
        assertFalse(texts.contains("十年期国债收益率小幅下行"));
        assertEquals(Collections.singletonList("城投"), SearchHistoryStore.getKeywords(app));

        // emptying the box brings back the suggestions page with the history tag
        box.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("history: " + StartApp.visibleTexts(window), StartApp.visibleTexts(window).contains("城投"));
    }
}
