package com.cyvonia.news.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The invite screen's share: "more" hands the image to the system chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ShareInviteActivityTest {

    /** The chooser gets the image as a content URI the chosen app may read (it got a file URI with no grant). */
    @Test
    public void chooserGetsAReadableContentUri() throws Exception {
        // FileProvider keeps each authority's roots for the process, and each test gets new storage
        // folders: drop the roots an earlier test's share cached.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, DCIM lies in external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Built directly: nothing in the app opens this screen. Not made visible: its placeholder
        // rows have no height, so laying out the list would load more of them without end.
        ShareInviteActivity activity = Robolectric.buildActivity(ShareInviteActivity.class).create().start().resume().get();
        activity.findViewById(R.id.ll_activity_share_details_confirm).performClick();
        StartApp.click(ShadowDialog.getLatestDialog(), R.id.ll_dialog_pop_web_more);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
