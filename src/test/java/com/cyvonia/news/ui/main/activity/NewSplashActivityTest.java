/*
 * Runs the first-start flow. StartApp.launch starts the splash, which shows the consent dialog.
 * The accept test clicks confirm, follows the splash to its next activity, and checks the server's
 * request log, the saved preferences and the permission flags. The decline test clicks cancel and
 * checks that the splash finishes with no consent saved. Each test waits for server replies before
 * it ends, so they do not land in another test.
 */
package com.cyvonia.news.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.SpUtils;
import server.StandInServer;

/** Start-up: the privacy consent on first run, then push registration, start flags and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NewSplashActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.server = StandInServer.start();
    }

    @Test
    public void acceptingRegistersPushSavesTheFlagsAndOpensMain() throws Exception {
        // a trading user (users.json: is_trade 1) who logged in before
        StartApp.logIn("13800000001");
        // Empties the log after login, so it holds only what start-up sends.
        StartApp.server.requests.clear();

        // The consent dialog is up as soon as launch returns, so the latest dialog is taken with
        // no wait.
        Activity splash = StartApp.launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull("no privacy consent on first run", consent);
        assertTrue(((TextView) consent.findViewById(R.id.tv_dialog_main_first_tip_desc)).getText().toString().contains("《隐私政策》"));

        // Confirm is what lets start-up go on to push registration and MainActivity.
        StartApp.click(consent, R.id.tv_dialog_main_first_like_tip_confirm);
        // Returns the activity the splash started within 4 s; a null result is what the not-null
        // check below reports.
        Activity main = StartApp.follow(splash, Duration.ofSeconds(4));
        // MainActivity's replies land in this test, not in the next one's set-up or tear-down
        StartApp.waitForReplies(Duration.ofSeconds(3));

        // Matches on the request path only; the registration's parameters are not checked.
        assertTrue("no push registration reached the stand-in",
                StartApp.server.requests.stream().map(r -> r.get("@path")).anyMatch("/v1/push-config/save-push-config.html"::equals));
        assertTrue(SpUtils.getBoolean(MyApplication.appContext, "frist_enter_main_private_agree", false));
        // 1 comes from the logged-in user's data; the -1 default tells a missing value apart from
        // a saved one.
        assertEquals(1, SpUtils.getInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", -1));
        // Permission flags saved at start; getBoolean defaults to false, so a flag that was never
        // saved fails here.
        assertTrue(SPStaticUtils.getBoolean("PERM_MEETING"));
        assertTrue(SPStaticUtils.getBoolean("PERM_BOND_OPTIONAL"));
        assertNotNull("the splash opened no screen", main);
        assertEquals("com.cyvonia.news.ui.main.activity.MainActivity", main.getClass().getName());
        // the stand-in's color_type 0: no gray mode
        assertEquals(View.LAYER_TYPE_NONE, main.getWindow().getDecorView().getLayerType());
    }

    @Test
    public void decliningFinishesTheApp() throws Exception {
        Activity splash = StartApp.launch();
        // Cancel is clicked straight after launch, while the consent dialog is the latest one.
        StartApp.click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_main_first_like_tip_cancel);
        // the splash's own requests (trade type, permissions, colours) land before the tear-down
        StartApp.waitForReplies(Duration.ofSeconds(2));
        // isFinishing is true once finish() has been called, even though Robolectric has not
        // destroyed the activity.
        assertTrue(splash.isFinishing());
        // Declining must leave the consent flag unset or false.
        assertTrue(!SpUtils.getBoolean(MyApplication.appContext, "frist_enter_main_private_agree", false));
    }
}
