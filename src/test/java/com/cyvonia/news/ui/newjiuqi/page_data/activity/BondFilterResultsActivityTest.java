/*
 * Exercises the bond screener and the active-bond screen against one server started for the whole
 * class. The search test types a code, fires the keyboard's search action and checks which bond
 * names are visible. The filter test taps a bond type and 查询 and expects the matching bonds. The
 * active-bond test picks US dollars in the currency popup and expects only dollar bonds. It then
 * taps the turnover heading and expects a fixed order. Assertions read the visible texts of the
 * window after each wait for replies.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.StandInServer;

/** The bond screener lists the bonds of a searched code and of the chosen filters; active bonds by currency and sort. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BondFilterResultsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void searchListsMatchingBonds() throws Exception {
        Class<? extends Activity> screen = BondFilterResultsActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(2));

        EditText code = activity.findViewById(R.id.et_search);
        code.setText("城投");
        // IME_ACTION_SEARCH stands in for the keyboard's search key, which is what starts the
        // query.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StartApp.waitForReplies(Duration.ofSeconds(3));
        // Idling after the wait applies any list updates posted to the main thread before the
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = StartApp.visibleTexts(activity.getWindow().getDecorView());
        assertTrue("results: " + texts, texts.contains("21城投债01"));
        assertTrue(texts.contains("21城投债02"));
        assertFalse(texts.contains("22国开10"));
    }

    @Test
    public void theFilterOffersTheTypesAndListsTheChosenOnes() throws Exception {
        // The token from loginAs is stored in the app's static accessToken before the screen is
        // built.
        MyApplication.accessToken = StartApp.server.loginAs("13800000002");
        Class<? extends Activity> screen = BondFilterResultsActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(2));
        View window = activity.getWindow().getDecorView();
        // the first served group is the area list; the filter rows follow it
        List<String> texts = StartApp.visibleTexts(window);
        // The rows named here must already be on screen before any tap, showing the filter options
        // came from the server.
        assertTrue("filter rows: " + texts, texts.containsAll(List.of("债券类型", "城投债", "主体评级", "AA+", "发行地区")));

        StartApp.tap(window, "城投债");
        // 查询 sends the chosen filters; 22国开10 must be absent afterwards, so the type really
        // narrowed the list.
        StartApp.tap(window, "查询");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(window);
        assertTrue("results: " + texts, texts.containsAll(List.of("21城投债01", "21城投债02", "26深投01")));
        assertFalse(texts.contains("22国开10"));
    }

    @Test
    public void activeBondsByTheChosenCurrency() throws Exception {
        MyApplication.accessToken = StartApp.server.loginAs("13800000002");
        Class<? extends Activity> screen = ActiveBondActivity.class;
        Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(2));
        View window = activity.getWindow().getDecorView();
        assertTrue(StartApp.visibleTexts(window).contains("CNFIN 3.8 11/02/27"));

        StartApp.tap(window, "选择货币 ▾");
        // The currency chooser is a PopupWindow, so taps go to the latest popup's content view,
        // not to the window.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        StartApp.tap(popup, "美元");
        StartApp.tap(popup, "确定");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        List<String> texts = StartApp.visibleTexts(window);
        assertTrue("dollar bonds: " + texts, texts.containsAll(List.of("HZCT 4.5 03/15/28", "SZINV 4.1 09/20/29", "YUEXIU 5.3 01/18/27")));
        assertFalse(texts.contains("CNFIN 3.8 11/02/27"));

        // the turnover head sorts them, largest first
        StartApp.tap(window, "成交量");
        StartApp.waitForReplies(Duration.ofSeconds(3));
        texts = StartApp.visibleTexts(window);
        // The order is checked through indexOf on the visible texts, which follow the screen's
        // layout order, so the turnover sort must put SZINV above HZCT above YUEXIU.
        assertTrue(texts.toString(), texts.indexOf("SZINV 4.1 09/20/29") < texts.indexOf("HZCT 4.5 03/15/28")
                && texts.indexOf("HZCT 4.5 03/15/28") < texts.indexOf("YUEXIU 5.3 01/18/27"));
    }
}
