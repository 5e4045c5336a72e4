/*
 * Drives the update check in SettingActivity. Once the server's replies are in, tapping the update
 * row must show a dialog with the release notes. Each tap of its confirm button must queue a
 * download of the server's APK URL. The test sets each download's outcome itself by giving the
 * shadow request a status and broadcasting ACTION_DOWNLOAD_COMPLETE. It then checks the
 * ACTION_VIEW intent that follows: an APK install after success, the plain URL after failure. The
 * cancel button must then close the dialog.
 */
package com.cyvonia.news.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import server.StandInServer;

/**
 * App update: the stand-in names a newer version, so "check for updates" shows its notes; "update now"
 * downloads the stand-in's APK and installs it once downloaded, or opens its URL when the download failed; cancel
 * closes the notes.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityVersionCheckTest {

    @Test
    public void aNewerVersionShowsItsNotesAndDownloads() throws Exception {
        // StartApp.server is static and is read later through url() and waitForReplies, so it is
        // started before the activity is built.
        StartApp.server = StandInServer.start();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Setup sends requests; waiting up to three seconds lets their replies arrive before the
        // update row is tapped.
        StartApp.waitForReplies(Duration.ofSeconds(3));

        activity.findViewById(R.id.ll_activity_setting_update).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no update dialog", dialog != null && dialog.isShowing());
        assertEquals("1. 新增离岸人民币债券频道\n2. 修复已知问题",
                ((TextView) dialog.findViewById(R.id.tv_dialog_activity_mine_version_desc)).getText().toString());
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        String apkUrl = StartApp.server.url() + "files/news-2.apk";
        // Both outcomes run against the same open dialog, success first, so the confirm button has
        // to queue a fresh download on each pass.
        for (int status : new int[] {DownloadManager.STATUS_SUCCESSFUL, DownloadManager.STATUS_FAILED}) {
            dialog.findViewById(R.id.btn_dialog_activity_mine_version_confirm).performClick();
            // The newest request's id is the count minus one; on the second pass the count is 2,
            // so id 1 is read.
            long id = downloads.getRequestCount() - 1; // the shadow numbers downloads from 0
            DownloadManager.Request request = downloads.getRequest(id);
            assertEquals(apkUrl, shadowOf(request).getUri().toString());
            shadowOf(request).setStatus(status);
            File apk = new File(shadowOf(request).getDestination().getPath());
            // A one-byte file is written at the request's destination, so the completion handler
            // finds a downloaded file there.
            Files.write(apk.toPath(), new byte[] {1});
            // on a device the app's external files lie in the external storage that file_paths.xml shares; not so here
            ShadowEnvironment.setExternalStorageDirectory(apk.getParentFile().toPath());
            // The completion broadcast carries the download id, which is how the app's receiver
            // matches it to the request just queued.
            activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            // Idling the main looper runs the receiver's work before the started activity is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = app.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, next.getAction());
            // A successful download yields an install intent typed as an APK; a failed one falls
            // back to viewing the download URL.
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                assertEquals("application/vnd.android.package-archive", next.getType());
            } else {
                assertEquals(apkUrl, next.getDataString());
            }
        }
        dialog.findViewById(R.id.btn_dialog_activity_mine_version_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
