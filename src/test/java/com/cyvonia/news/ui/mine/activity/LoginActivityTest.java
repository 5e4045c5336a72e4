package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Password login; a new user registers, logs in with the password, resets it with the code and logs in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void startServer() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = "";
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Every click waits for replies, so the next assertion sees the outcome of any request the
     * click sent.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitForReplies(Duration.ofSeconds(5));
    }

    /** Logs in on a new login screen; true if it kept a token and closed. */
    private static boolean logIn(String phone, String password) {
        // Clearing first keeps a token left by an earlier step from making a refused login look
        // successful.
        MyApplication.accessToken = "";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_activity_login_phone, phone);
        type(login, R.id.et_activity_login_password, password);
        // The agreement row is tapped before confirm; without it, login is refused before any
        // request is sent.
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_activity_login_confirm);
        return !MyApplication.accessToken.isEmpty() && login.isFinishing() && shadowOf(login).getResultCode() == 1000;
    }

    @Test
    public void passwordLoginKeepsTheToken() {
        // The failure message lists the server's recorded requests, to show what was or wasn't
        // sent.
        assertTrue("no token was kept; requests: " + StartApp.server.requests, logIn("13800000001", "demo1234"));
    }

    @Test
    public void registeredUserLogsInAndResetsThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_activity_login_register);
        Activity register = StartApp.follow(login, Duration.ofSeconds(1));
        type(register, R.id.et_activity_register_phone, "13900000031");
        type(register, R.id.et_activity_register_password, "first-pass");
        type(register, R.id.et_activity_register_verify_code, "246810");
        click(register, R.id.iv_agree);
        click(register, R.id.btn_activity_register_confirm);
        assertFalse("registration kept no token", MyApplication.accessToken.isEmpty());
        assertTrue(register.isFinishing());
        // Hands the register activity's result code back to login as if register had returned; the
        // login screen must then close.
        shadowOf(login).receiveResult(register.getIntent(), shadowOf(register).getResultCode(), null);
        assertTrue("login stays open after registering", login.isFinishing());

        assertTrue(logIn("13900000031", "first-pass"));

        MyApplication.accessToken = "";
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_activity_login_forget_password);
        Activity reset = StartApp.follow(login, Duration.ofSeconds(1));
        type(reset, R.id.et_activity_password_phone, "13900000031");
        type(reset, R.id.et_activity_password_verify_code, "246810");
        type(reset, R.id.et_activity_password_new_password, "second-pass");
        type(reset, R.id.et_activity_password_new_password2, "second-pass");
        click(reset, R.id.ll_agreement);
        click(reset, R.id.btn_activity_password_confirm);
        assertTrue("the reset page stays open", reset.isFinishing());

        assertFalse("the old password still logs in", logIn("13900000031", "first-pass"));
        // The refused login leaves the error text as the latest toast.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(logIn("13900000031", "second-pass"));
    }
}
