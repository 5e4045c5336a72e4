package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Password login: after agreeing to the terms, the right password signs the user in and closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void passwordLoginKeepsTheToken() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = "";
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_activity_login_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_activity_login_password)).setText("demo1234");
        activity.findViewById(R.id.ll_agreement).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_activity_login_confirm).performClick();
        waitForReplies(Duration.ofSeconds(5));

        assertFalse("no token was kept; requests: " + StartApp.server.requests, MyApplication.accessToken.isEmpty());
        assertTrue(activity.isFinishing());
        assertEquals(1000, shadowOf(activity).getResultCode());
    }
}
