package com.cyvonia.news.ui.newjiuqi.page_data.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/** Job 26, overseas expansion: the policies tab lists the stand-in's policies; the institutions tab its institutions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class OverseasManagementActivityTest {

    @Test
    public void policiesThenInstitutions() throws Exception {
        StartApp.server = StandInServer.start();
        OverseasManagementActivity activity = Robolectric.buildActivity(OverseasManagementActivity.class).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        View screen = activity.getWindow().getDecorView();
        List<String> texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("跨境理财通"));
        assertTrue(texts.toString(), texts.contains("跨境理财通业务试点实施细则修订"));
        assertTrue(texts.toString(), texts.contains("南向通投资额度管理办法"));

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        StartApp.waitForReplies(Duration.ofSeconds(5));
        texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("港湾证券（香港）有限公司"));
        assertTrue(texts.toString(), texts.contains("南洋银行理财部"));
    }
}
