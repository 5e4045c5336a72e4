package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.click;
import static com.cyvonia.news.StartApp.follow;
import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;
import com.suke.widget.SwitchButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Profile: the user's record is shown (nickname, phone, bindings); a new nickname and a phone bound with its area code stay after reload; logging out forgets the token and closes; the change-password page shows the old password on its own toggle. */
@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {

    private static InformationActivity open() {
        InformationActivity activity = Robolectric.buildActivity(InformationActivity.class).setup().get();
        waitForReplies(Duration.ofSeconds(5));
        // Idling the main looper for a second lets delayed work posted during setup run; without
        // it the switch states asserted next may still be their defaults.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the switches move to the stored state
        return activity;
    }

    private static String text(InformationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void changesTheProfileAndLogsOut() throws Exception {
        StartApp.server = StandInServer.start();
        // loginAs yields the token the activity sends. It must be set before open(), whose setup
        // issues the profile request.
        MyApplication.accessToken = StartApp.server.loginAs("13800000004");
        InformationActivity activity = open();
        assertEquals("Casey", text(activity, R.id.tv_activity_information_nick_name));
        assertEquals("+86 13800000004", text(activity, R.id.tv_activity_information_phone));
        assertTrue("the WeChat switch shows no binding", ((SwitchButton) activity.findViewById(R.id.sb_activity_information_bind_wx)).isChecked());
        assertFalse(((SwitchButton) activity.findViewById(R.id.sb_activity_information_bind_sina)).isChecked());

        activity.findViewById(R.id.ll_activity_information_nick_name).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_activity_change_nickname_new)).setText("Casey Lin");
        click(dialog, R.id.btn_dialog_activity_change_nickname_confirm);
        waitForReplies(Duration.ofSeconds(5));
        assertEquals("Casey Lin", text(activity, R.id.tv_activity_information_nick_name));

        InformationActivity reopened = open();
        assertEquals("Casey Lin", text(reopened, R.id.tv_activity_information_nick_name));

        reopened.findViewById(R.id.ll_activity_information_phone).performClick();
        Dialog bind = ShadowDialog.getLatestDialog();
        click(bind, R.id.ll_dialog_activity_mine_bind_location);
        // Stands in for the area-code picker: the started activity is answered with request code
        // 103 and a location_code extra. The phone is then shown as the code, a space and the
        // number, here +853 and 66123456.
        shadowOf(reopened).receiveResult(shadowOf(reopened).getNextStartedActivity(), 103, new Intent().putExtra("location_code", "+853"));
        ((EditText) bind.findViewById(R.id.et_dialog_activity_mine_bind_phone)).setText("66123456");
        ((EditText) bind.findViewById(R.id.et_dialog_activity_mine_bind_verify_code)).setText("246810");
        click(bind, R.id.btn_dialog_mine_change_phone_confirm);
        waitForReplies(Duration.ofSeconds(5));
        assertEquals("+853 66123456", text(reopened, R.id.tv_activity_information_phone));

        reopened.findViewById(R.id.ll_activity_information_quite).performClick();
        click(ShadowDialog.getLatestDialog(), R.id.tv_dialog_mine_change_out_login_confirm);
        waitForReplies(Duration.ofSeconds(5));
        // Logging out leaves the token as the empty string, not null, and the activity finishes.
        assertEquals("", MyApplication.accessToken);
        assertTrue(reopened.isFinishing());
    }

    @Test
    public void changePasswordShowsTheOldPasswordAndKeepsTheRepeat() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = StartApp.server.loginAs("13800000004");
        InformationActivity profile = open();
        profile.findViewById(R.id.ll_activity_information_change_password).performClick();
        // follow is given the profile and a one-second bound and yields the change-password
        // activity that the click started.
        Activity modify = follow(profile, Duration.ofSeconds(1));
        EditText old = modify.findViewById(R.id.et_old_password);
        EditText repeat = modify.findViewById(R.id.et_new_password2);
        old.setText("old123");
        repeat.setText("new456");

        assertTrue(modify.findViewById(R.id.iv_old_display).isShown());
        modify.findViewById(R.id.iv_old_display).performClick();
        // The expected type is 0x1 | 0x90 = 0x91, a visible-password text field. The toggle must
        // change only the old field, since the repeat field's text is checked next.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, old.getInputType());
        assertEquals("new456", repeat.getText().toString());
    }
}
