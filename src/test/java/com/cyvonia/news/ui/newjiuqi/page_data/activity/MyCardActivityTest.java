/*
 * Covers the business-card screen for two accounts on a fresh server each. For one account the
 * screen must show the card and a LoginCardingPopup. For the other it must first hide the card; a
 * picked image, fed back as the picker's result, must then bring a LoginCardSuccessPopup and show
 * the card. Reopening afterwards must give the under-review popup again. The open helper builds
 * the screen and waits for replies. The popup helper returns the view inside the latest dialog,
 * whose class tells which notice is shown.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.newjiuqi.dialog.LoginCardSuccessPopup;
import com.cyvonia.news.ui.newjiuqi.dialog.LoginCardingPopup;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The business card: a card under review shows with the "under review" notice; a card picked by a user without one goes up and is then under review. */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {

    /** As the VIP popups and the profile screen start it. */
    private static MyCardActivity open() {
        // The intent is built from MyApplication.appContext, matching how other screens start this
        // one.
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class,
                new Intent(MyApplication.appContext, MyCardActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        return activity;
    }

    /** The content of the latest shown popup. */
    private static View popup() {
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue("no notice shown", notice != null && notice.isShowing());
        // The first child of the dialog's content frame is the popup's own view, so its class
        // identifies which notice is showing.
        return ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void showsTheCardUnderReview() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000002");
        MyCardActivity activity = open();

        assertTrue(StartApp.visibleTexts(activity.findViewById(R.id.title_bar)).contains("我的名片"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_card).getVisibility());
        // popup() runs twice, once for the failure message and once for the check; both read the
        // same latest dialog.
        assertTrue(popup().getClass().getName(), popup() instanceof LoginCardingPopup);
    }

    @Test
    public void anUploadedCardGoesUnderReview() throws Exception {
        StartApp.server = StandInServer.start();
        // This account has no card yet, so the card layout starts hidden.
        MyApplication.accessToken = StartApp.server.loginAs("13800000004");
        MyCardActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.layout_card).getVisibility());

        // Advancing the clock by one second gets past the picker's start-up window, so the tap
        // below opens it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps right after start
        activity.findViewById(R.id.iv_card).performClick();
        // The started-for-result intent is kept so receiveResult can route the picker's answer
        // back to it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File card = new File(activity.getCacheDir(), "card.jpg");
        // A three-byte file in the cache folder gives the upload a real path to read.
        Files.write(card.toPath(), new byte[] {1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setPath(card.getPath());
        // what the picker hands back
        Intent result = new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(picked)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        StartApp.waitForReplies(Duration.ofSeconds(5));
        assertTrue(popup().getClass().getName(), popup() instanceof LoginCardSuccessPopup);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_card).getVisibility());

        // A second open fetches the card again; the under-review popup shows the upload was kept.
        open();
        assertTrue(popup().getClass().getName(), popup() instanceof LoginCardingPopup);
    }
}
