/*
 * Taps the privacy row on settings and reads the intent it started. It builds the privacy activity
 * from that intent, then checks the URL its WebView last loaded and that the back icon finishes
 * the activity.
 */
package com.cyvonia.news.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The privacy page: the settings row opens it with the policy page loaded; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {

    @Test
    public void settingsOpenThePrivacyPage() throws Exception {
        StartApp.server = StandInServer.start();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_activity_setting_privacy).performClick();
        // Robolectric records started activities without launching them, so the page is built by
        // hand from this intent.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PrivacySettingActivity.class.getName(), next.getComponent().getClassName());

        PrivacySettingActivity privacy = Robolectric.buildActivity(PrivacySettingActivity.class, next).setup().get();
        WebView web = privacy.findViewById(R.id.webview_activity_setting_privacy);
        // getLastLoadedUrl reads from the shadow the URL that was last passed to the WebView to
        // load.
        assertEquals("https://m.finance-portal.example/privacy.html", shadowOf(web).getLastLoadedUrl());
        privacy.findViewById(R.id.iv_activity_setting_privacy_back).performClick();
        assertTrue(privacy.isFinishing());
    }
}
