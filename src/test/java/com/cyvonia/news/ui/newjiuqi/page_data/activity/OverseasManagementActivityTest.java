package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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

/** 跨境理财通 (grid tile OverseasManagement): the policy tab lists the stand-in's policies; its search finds one by keyword. */
@RunWith(RobolectricTestRunner.class)
public class OverseasManagementActivityTest {
    private static final String SCREEN = "com.cyvonia.news.ui.newjiuqi.page_data.activity.OverseasManagementActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void policiesShowAndTheSearchFindsOne() throws Exception {
        Class<? extends Activity> screen;
        try {
            screen = Class.forName(SCREEN).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            assumeTrue("OverseasManagementActivity is not in the build yet", false);
            return;
        }
        MyApplication.accessToken = StartApp.server.loginAs("13800000001");
        // the tile's Intent (MarketGridAdapter, code OverseasManagement)
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));
        View window = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("policies not shown: " + texts, texts.contains("跨境理财通业务试点实施细则修订"));
        assertTrue(texts.contains("离岸人民币债券发行指引"));

        activity.findViewById(R.id.search_icon).performClick();
        StartApp.waitForReplies(Duration.ofSeconds(1));
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("南向通");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(window);
        assertTrue("search result not shown: " + texts, texts.contains("南向通投资额度管理办法"));
        assertFalse("the policy list stays in front of the search: " + texts, texts.contains("离岸人民币债券发行指引"));
    }
}
