/*
 * Drives MainActivity through StartApp.startMain, with stored preferences and server answers set
 * beforehand. The saved user type decides which last-tab label appears in the bottom bar. Opening
 * the second tab swaps fragments by tag, and a flash row's share icon raises a dialog. A token the
 * server rejects is cleared, and a version reply is checked for the forced-update dialog.
 * startMain() saves the user type first, since the shell reads it at start, and then waits for
 * replies so each test sees loaded data.
 */
package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.SpUtils;
import server.StandInServer;

/** The main shell: the start's user type picks the last tab; a bottom tab shows its fragment; a flash's share icon opens the share dialog; a stale token logs the user out. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    /** Starts MainActivity as the splash does, after the start saved the user type. */
    private static Activity startMain(int userType) {
        // Must be saved before the shell starts; in these tests 1 yields the 交易 tab and 2 the 开户
        // tab.
        SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", userType);
        Activity main = StartApp.startMain();
        // Waits up to 3 s so fragments, lists and dialogs that depend on replies exist before the
        // assertions.
        StartApp.waitForReplies(Duration.ofSeconds(3));
        return main;
    }

    @Test
    public void theUserTypePicksTheLastTabAnd7x24ShowsItsFragment() throws Exception {
        // the start saves the flash permission from getAppPermission
        SPStaticUtils.put("PERM_FLASH_NEW", true);
        Activity main = startMain(2);
        // Texts are read from rg_group only, so matching labels elsewhere on screen do not count.
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.rg_group));
        assertTrue(texts.toString(), texts.contains("开户"));
        assertFalse(texts.toString(), texts.contains("交易"));
        assertFalse(texts.toString(), texts.contains("专栏"));

        // openTab switches the bottom tab; the fragments are then looked up by the tags the shell
        // gives them.
        StartApp.openTab(main, R.id.rl_main_menu_two);
        Fragment news = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("NewsFragment");
        assertNotNull("the 7x24 tab shows no fragment", news);
        assertTrue(news.isVisible());
        Fragment home = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("MainFirstFragment");
        // The home fragment may be kept hidden rather than removed, so this passes when it is
        // either absent or not visible.
        assertFalse("the home tab is still shown", home != null && home.isVisible());

        List<String> channels = StartApp.visibleTexts(news.getView().findViewById(R.id.tabs_fragment_news));
        assertTrue(channels.toString(), channels.containsAll(Arrays.asList("全部", "宏观", "外汇", "央行")));
        RecyclerView flash = news.getView().findViewById(R.id.rv_list_alarm_recycler);
        // A positive count shows the flash list was filled from the reply; the text check below
        // joins all row texts into one string and looks for the known item anywhere in it.
        assertTrue("the flash list is empty", flash.getAdapter().getItemCount() > 0);
        List<String> items = StartApp.visibleTexts(flash);
        assertTrue(items.toString(), items.toString().contains("【央行】今日开展七天期逆回购操作一千亿元"));

        View share = flash.getChildAt(0).findViewById(R.id.iv_item_alarm_flash_expand_share);
        // The width check guards against clicking an icon that was never laid out; performClick
        // would still fire on such a view.
        assertTrue("the share icon has no size", share.isShown() && share.getWidth() > 0);
        share.performClick();
        // ShadowDialog keeps the latest dialog created; the presence of tv_share_link marks it as
        // the share dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no share dialog", dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_share_link) != null);
    }

    @Test
    public void aStaleTokenLogsTheUserOut() throws Exception {
        // A token the server does not accept; start-up is expected to clear it and reset the mine
        // tab's name.
        MyApplication.accessToken = "no-longer-valid";
        Activity main = startMain(1);
        // The logout leaves an empty string, not null, in accessToken.
        assertEquals("", MyApplication.accessToken);
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.tv_fragment_mine_username)).getText().toString());
    }

    @Test
    public void aTradingUserGetsTheTradeTab() throws Exception {
        Activity main = startMain(1);
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.rg_group));
        assertTrue(texts.toString(), texts.contains("交易"));
        assertFalse(texts.toString(), texts.contains("开户"));
    }

    @Test
    public void aNewerVersionWithATwoDigitPartGetsTheForcedUpdate() throws Exception {
        // Offers 3.10.0 as a forced update. Compared as strings, 3.10.0 would sort below a version
        // such as 3.9.0 because '1' sorts before '9', yet the dialog must still appear.
        StartApp.answer("/v1/app-version-update/index.html", new MockResponse().setBody("{\"code\": 200, \"msg\": \"success\", \"stauts\": \"success\", "
                + "\"data\": {\"app_download_url\": \"\", \"app_version\": \"3.10.0\", \"is_forced\": \"1\", \"win_content\": \"\", \"win_sub_title\": \"\", \"win_title\": \"发现新版本\"}}"));
        try {
            startMain(0);
            // Searches every shown dialog, not only the latest, since other dialogs may also open
            // at start.
            assertTrue("no forced update for 3.10.0", ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> StartApp.visibleTexts(d.getWindow().getDecorView()).contains("版本3.10.0")));
        } finally {
            // Runs even when the assertion fails, so later tests get the normal version reply.
            StartApp.server.divert(null);
        }
    }
}
