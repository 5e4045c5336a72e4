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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.jaydenxiao.common.base.BaseFragmentAdapter;

import java.time.Duration;
import java.util.ArrayList;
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

/**
 * News search: typing suggests the stand-in's issuers and bonds by name and short name; a submitted keyword
 * searches each result tab (综合, 行情, 资讯, 快讯, 专栏) in the stand-in's data and lands in the history; a keyword that
 * matches nothing leaves 综合 with its no-result note alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void submittedKeywordListsMatchesOnEachTabAndIsKept() throws Exception {
        Class<? extends Activity> screen = SearchActivity.class;
        Context app = RuntimeEnvironment.getApplication();
        // the home tab's search box starts the screen with a plain intent
        Activity activity = Robolectric.buildActivity(screen, new Intent(app, screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();

        EditText box = activity.findViewById(R.id.et_activity_search);
        box.setText("城投");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> suggested = StartApp.visibleTexts(window);
        assertTrue("suggestions: " + suggested, suggested.containsAll(List.of("某市城市建设投资集团有限公司", "某市城投",
                "2021年某市城市建设投资集团有限公司公司债券(第一期)", "21城投债01")));

        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        ViewPager tabs = activity.findViewById(R.id.vp_activity_search);
        // 综合: a group per kind, each with its matches
        List<String> all = tab(tabs, 0);
        assertTrue("综合: " + all, all.containsAll(List.of("行情", "21城投债02", "资讯", "新发城投债票面利率普遍下行", "快讯", "专栏", "城投观察")));
        List<String> quotes = tab(tabs, 1);
        assertTrue("行情: " + quotes, quotes.containsAll(List.of("21城投债01 城投债", "21城投债02 城投债")));
        assertFalse(quotes.contains("23附息国债05 国债"));
        List<String> news = tab(tabs, 2);
        assertTrue("资讯: " + news, news.containsAll(List.of("本周信用债发行规模回升，城投债占比过半", "某城投公司获主体评级展望上调")));
        assertFalse(news.contains("十年期国债收益率小幅下行"));
        assertTrue(tab(tabs, 3).contains("【城投】某市城投公司完成十亿元中期票据发行，票面利率2.45%。"));
        List<String> columns = tab(tabs, 4);
        assertTrue("专栏: " + columns, columns.contains("城投观察") && !columns.contains("固收研究"));
        assertEquals(Collections.singletonList("城投"), SearchHistoryStore.getKeywords(app));

        // a keyword that matches nothing: 综合 shows its no-result note and none of the last keyword's results
        box.setText("无此词");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        assertEquals(List.of(), tab(tabs, 0));
        assertTrue(((BaseFragmentAdapter) tabs.getAdapter()).getItem(0).requireView().findViewById(R.id.ll_fragment_search_flash_load_null).isShown());
        assertEquals("行情 keeps the last keyword's quotes", List.of(), tab(tabs, 1));

        // emptying the box brings back the suggestions page with the history tag
        box.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("history: " + StartApp.visibleTexts(window), StartApp.visibleTexts(window).contains("城投"));
    }

    /** The texts of one result tab, its rows scrolled into view one by one as a user who picked it sees them. */
    private static List<String> tab(ViewPager tabs, int index) {
        tabs.setCurrentItem(index);
        StartApp.waitForReplies(Duration.ofSeconds(2));
        RecyclerView list = ((BaseFragmentAdapter) tabs.getAdapter()).getItem(index).requireView().findViewById(R.id.rv_list_alarm_recycler);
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
}
