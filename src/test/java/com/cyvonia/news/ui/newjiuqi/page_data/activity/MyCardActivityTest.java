package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.newjiuqi.dialog.LoginCardingPopup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Job 3, the business card: a user whose uploaded card is under review sees the card and the "under review" notice. */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {

    @Test
    public void showsTheCardUnderReview() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000002");
        // as the VIP popups and the profile screen start it
        MyCardActivity activity = Robolectric.buildActivity(MyCardActivity.class,
                new Intent(MyApplication.appContext, MyCardActivity.class)).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));

        assertTrue(StartApp.visibleTexts(activity.findViewById(R.id.title_bar)).contains("我的名片"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_card).getVisibility());
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue("no notice shown", notice != null && notice.isShowing());
        View content = ((ViewGroup) notice.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(content.getClass().getName(), content instanceof LoginCardingPopup);
    }
}
