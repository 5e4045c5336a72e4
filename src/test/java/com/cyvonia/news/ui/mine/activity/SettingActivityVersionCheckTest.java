package com.cyvonia.news.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Job 38, app update: the stand-in names a newer version, so "check for updates" shows its notes; cancel closes them. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityVersionCheckTest {

    @Test
    public void aNewerVersionShowsItsNotes() throws Exception {
        StartApp.server = StandInServer.start();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StartApp.waitForReplies(Duration.ofSeconds(3));

        activity.findViewById(R.id.ll_activity_setting_update).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog", dialog != null && dialog.isShowing());
        assertEquals("1. 新增离岸人民币债券频道\n2. 修复已知问题",
                ((TextView) dialog.findViewById(R.id.tv_dialog_activity_mine_version_desc)).getText().toString());
        dialog.findViewById(R.id.btn_dialog_activity_mine_version_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
