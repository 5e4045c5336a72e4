package com.cyvonia.news.ui.mine.activity;

import static com.cyvonia.news.StartApp.waitForReplies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvonia.news.R;
import com.cyvonia.news.StartApp;
import com.cyvonia.news.global.MyApplication;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The account rules of login and password reset: what is refused before a request, and what a refusal leaves. */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    private LoginActivity login;

    @Before
    public void startLogin() throws Exception {
        StartApp.server = StandInServer.start();
        MyApplication.accessToken = "";
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        waitForReplies(Duration.ofSeconds(5));
    }

    private long requestsTo(String path) {
        return StartApp.server.requests.stream().map(r -> r.get("@path")).filter(p -> p.endsWith(path)).count();
    }

    /** Login waits for the terms to be agreed; a wrong password is refused by the server: no token, the screen stays, the user reads why. */
    @Test
    public void loginNeedsTheTermsAndTheRightPassword() {
        type(login, R.id.et_activity_login_phone, "13800000001");
        type(login, R.id.et_activity_login_password, "wrong-one");
        click(login, R.id.btn_activity_login_confirm);
        assertEquals("请先阅读并同意用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StartApp.server.requests.size());

        click(login, R.id.ll_agreement);
        click(login, R.id.btn_activity_login_confirm);
        assertEquals(1, requestsTo("login.html"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(MyApplication.accessToken.isEmpty());
        assertFalse(login.isFinishing());
    }

    /** A code is asked for only with a phone number; once sent, the button counts down a minute and then offers to ask again. */
    @Test
    public void verifyCodeNeedsAPhoneThenCountsDown() {
        click(login, R.id.tv_activity_login_verify_switch);
        click(login, R.id.btn_activity_login_get_verify_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, StartApp.server.requests.size());

        type(login, R.id.et_activity_login_phone, "13800000001");
        click(login, R.id.btn_activity_login_get_verify_code);
        assertEquals("13800000001", StartApp.server.requests.get(0).get("account"));
        TextView button = login.findViewById(R.id.btn_activity_login_get_verify_code);
        assertTrue(button.getText().toString(), button.getText().toString().matches("重新获取\\d+秒"));
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", button.getText().toString());
        assertTrue(button.isClickable());
    }

    /** Reset password (from login's "forgot"): two different new passwords send nothing; a wrong code is refused and the page stays. */
    @Test
    public void resetNeedsMatchingPasswordsAndTheRightCode() {
        click(login, R.id.tv_activity_login_forget_password);
        Activity reset = StartApp.follow(login, Duration.ofSeconds(1));
        type(reset, R.id.et_activity_password_phone, "13800000001");
        type(reset, R.id.et_activity_password_verify_code, "000000");
        type(reset, R.id.et_activity_password_new_password, "new-pass1");
        type(reset, R.id.et_activity_password_new_password2, "new-pass2");
        click(reset, R.id.ll_agreement);
        click(reset, R.id.btn_activity_password_confirm);
        assertEquals(0, requestsTo("mod_password.html"));

        type(reset, R.id.et_activity_password_new_password2, "new-pass1");
        click(reset, R.id.btn_activity_password_confirm);
        assertEquals(1, requestsTo("mod_password.html"));
        assertFalse("a wrong code closed the reset", reset.isFinishing());
    }

    /** Register (from login's 注册): the code request carries the area code the screen starts at, +86, as login and reset do. */
    @Test
    public void registerAsksForTheCodeWithTheAreaCode() {
        StartApp.tap(login.getWindow().getDecorView(), "注册");
        Activity register = StartApp.follow(login, Duration.ofSeconds(1));
        type(register, R.id.et_activity_register_phone, "13800000009");
        StartApp.tap(register.getWindow().getDecorView(), "获取验证码");
        waitForReplies(Duration.ofSeconds(5));
        Map<String, String> asked = StartApp.server.requests.stream()
                .filter(r -> r.get("@path").endsWith("get_phone_verify_code.html")).findFirst().orElseThrow();
        assertEquals("+86", asked.get("area_code"));
        assertEquals("13800000009", asked.get("account"));
    }
}
