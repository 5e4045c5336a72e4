/*
 * Checks the invite flow for logged-in users. From the main screen the 邀请好友 row must start
 * ShareFriendActivity with the user's invite code under the "mobile" extra. The page must list the
 * invitees, copy a link ending in that code and report a share. A user with no invitees must see
 * the no-data note instead of rows. The poster test diverts the server's dispatcher so it serves a
 * red PNG and names it in the users reply. It then polls the toast until the saved image can be
 * read back from DCIM.
 */
package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.visibleTexts;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Invitations: the drawer's 邀请好友 opens the invite page with the user's invite code; it lists the invitees, copies the link with the code and shares. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ShareFriendActivityTest {

    @Test
    public void invitePageCarriesTheUsersCode() throws Exception {
        StartApp.server = StandInServer.start();
        // This number's account carries invite code CY8001, which the extra and the copied link
        // are both checked against.
        StartApp.logIn("13800000001");
        Activity main = StartApp.launchToMain();
        View invite = main.findViewById(R.id.ll_mine_share);
        assertEquals("邀请好友 is hidden", View.VISIBLE, invite.getVisibility());
        // Clearing earlier starts from the launch means the next started activity is the one the
        // invite row opens.
        shadowOf(main).clearNextStartedActivities();
        invite.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The "mobile" extra holds the invite code, not the phone number used to log in.
        assertEquals("CY8001", next.getStringExtra("mobile"));

        // The page is built from the captured intent, so it sees exactly the extras the drawer row
        // sent.
        ShareFriendActivity activity = Robolectric.buildActivity(ShareFriendActivity.class, next).setup().get();
        waitForReplies(Duration.ofSeconds(5));
        RecyclerView invitees = activity.findViewById(R.id.rv_activity_mine_share_friend);
        // This account has two invitees, and both masked numbers must appear among the visible row
        // texts.
        assertEquals(2, invitees.getAdapter().getItemCount());
        List<String> texts = visibleTexts(invitees);
        assertTrue(texts.toString(), texts.containsAll(List.of("138****1000", "138****1001")));

        activity.findViewById(R.id.ll_mine_share_pop_web_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Only the ending is checked, so the link's base URL can change without breaking the test.
        assertTrue(link, link.endsWith("invite=CY8001"));

        activity.findViewById(R.id.ll_mine_share_pop_web_wx).performClick();
        // Idling runs the posted share callback, which shows the toast read next.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    /** A user who has invited no one reads so in words (the note's text view showed nothing). */
    @Test
    public void noInviteesShowsTheNote() throws Exception {
        StartApp.server = StandInServer.start();
        // This account has invited no one, so the page is opened directly with its code CY8004.
        StartApp.logIn("13800000004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareFriendActivity.class).putExtra("mobile", "CY8004");
        ShareFriendActivity activity = Robolectric.buildActivity(ShareFriendActivity.class, intent).setup().get();
        waitForReplies(Duration.ofSeconds(5));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv_activity_mine_share_friend)).getAdapter().getItemCount());
        // The failure message dumps the whole window's texts, while the check looks only inside
        // the no-data layout.
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).toString(),
                visibleTexts(activity.findViewById(R.id.ll_activity_mine_share_friend_no_data)).contains("还没有邀请的好友"));
    }

    /** The saved poster shows the poster picture the server names (it was drawn before the picture loaded, so it showed the placeholder). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedPosterShowsThePosterPicture() throws Exception {
        StartApp.server = StandInServer.start();
        StartApp.logIn("13800000001");
        // A solid red 40×80 picture means any pixel of the saved image is red only if the poster
        // was drawn from it.
        Bitmap red = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        String poster = StartApp.server.url() + "poster.png";
        // The diverted dispatcher serves the PNG at /poster.png and hands every other request to
        // the server's own dispatch.
        StartApp.server.divert(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/poster.png")) {
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
                }
                MockResponse reply = StartApp.server.dispatch(request);
                // Only the users reply is changed, and only where its poster field is empty; its
                // body is read and rewritten with the PNG's URL.
                return path.equals("/d1/user/protion-users.html")
                        ? reply.setBody(reply.getBody().readUtf8().replace("\"poster\":\"\"", "\"poster\":\"" + poster + "\"")) : reply;
            }
        });
        // The finally block clears the diversion even when an assertion fails.
        try {
            // The permission is granted before the activity starts, so saving to DCIM does not
            // wait on a request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareFriendActivity.class).putExtra("mobile", "CY8001");
            ShareFriendActivity activity = Robolectric.buildActivity(ShareFriendActivity.class, intent).setup().get();
            waitForReplies(Duration.ofSeconds(5));
            activity.findViewById(R.id.ll_mine_share_pop_save_photo).performClick();
            // Saving ends with a toast; the loop polls up to 200 times at 50 ms, about ten
            // seconds, idling the main looper each time.
            for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).listFiles();
            // The newest listed file in DCIM is decoded, and its pixel (10, 10) falls inside the
            // 40×80 red picture.
            try (FileInputStream shot = new FileInputStream(saved[saved.length - 1])) {
                assertEquals(Color.RED, BitmapFactory.decodeStream(shot).getPixel(10, 10));
            }
        } finally {
            StartApp.server.divert(null);
        }
    }
}
