/*
 * Runs a login screen whose choices live in three flags: codeLogin picks the panel and the
 * request, agreed gates every login attempt, and passwordVisible toggles masking. Each request map
 * is built from the inputs, passed through sign, then handed to one presenter method. The
 * presenter's replies come back to the return methods, which check status and token and funnel
 * into loggedIn. loggedIn stores the token and either opens the set-password step or posts the
 * event and closes. Child screens report back through onActivityResult, and a successful code
 * request starts the 60-second countdown that onDestroy cancels.
 */
package com.cyvonia.news.ui.mine.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.KeyLoginV4Bean;
import com.cyvonia.news.bean.LoginEvent;
import com.cyvonia.news.bean.LoginV4Bean;
import com.cyvonia.news.bean.WXRegisterV4Bean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.LoginContract;
import com.cyvonia.news.ui.mine.model.LoginModel;
import com.cyvonia.news.ui.mine.presenter.LoginPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import prefs.SpUtils;

/**
 * 登录: password or phone-code login, plus Wx/Sina sign-in. Views and clicks are bound by
 * LoginActivity_ViewBinding. On success the token is kept in MyApplication and preferences, a
 * LoginEvent is posted and the screen ends with result 1000.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {

    /**
     * initView's call to showLoginMode reads llVerifyCode, llPassword and tvSwitchLogin, so these
     * views must already be bound when it runs.
     */
    ImageView ivBack, ivLogo, ivEyes, ivWxLogin, ivSinaLogin, iv_agree;
    TextView tvRegister, btnGetVerifyCode, tvSwitchLogin, tvSwitchLoginPassword, tvPassword, tvLocation, tvPrivateTip;
    LinearLayout llLocation, llSetPasswordVisible, llVerifyCode, llPassword;
    EditText etPhone, etPassword, etVerifyCode;
    Button btnConfirm;

    private boolean passwordVisible = false;
    /**
     * Starts false, so nothing can log in until agree has been clicked once; a second click clears
     * it again.
     */
    private boolean agreed = false;
    /** true: login with a phone verify code; false: with the password. */
    private boolean codeLogin = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model before any request is sent.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // With codeLogin still false, the screen opens on the password panel.
        showLoginMode();
    }

    private void showLoginMode() {
        llVerifyCode.setVisibility(codeLogin ? View.VISIBLE : View.GONE);
        llPassword.setVisibility(codeLogin ? View.GONE : View.VISIBLE);
        // The label names the mode you switch to: in code mode it offers password login, and in
        // password mode it offers code login.
        tvSwitchLogin.setText(codeLogin ? "密码登录" : "验证码登录");
    }

    void back() {
        finish();
    }

    void enterRegister() {
        // Request code 1005 is shared with openRegister; onActivityResult closes this screen when
        // it returns result 108.
        startActivityForResult(new Intent(this, RegisterActivity.class), 1005);
    }

    void enterLocation() {
        // Request 1004 returns result 103 with location_code, which onActivityResult puts into
        // tvLocation.
        startActivityForResult(new Intent(this, LocationActivity.class), 1004);
    }

    void enterPassword() {
        startActivity(new Intent(this, PasswordActivity.class));
    }

    void switchPrintCode() {
        // Only the visible panel changes; text already typed in either panel stays.
        codeLogin = !codeLogin;
        showLoginMode();
    }

    void visiblePassword() {
        passwordVisible = !passwordVisible;
        ivEyes.setImageResource(passwordVisible ? R.drawable.icon_password_visible : R.drawable.icon_password_gone);
        etPassword.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Changing the transformation method can move the caret, so it is put back after the last
        // character.
        etPassword.setSelection(etPassword.getText().length());
    }

    void agree() {
        agreed = !agreed;
        iv_agree.setImageResource(agreed ? R.drawable.ic_checked : R.drawable.ic_unchecked);
    }

    private String areaCode() {
        // For example, an empty label or the label "中国大陆" gives "+86"; any other label, such as
        // one set from location_code, is sent as written.
        return tvLocation.getText().toString().equals("中国大陆") || tvLocation.getText().length() == 0 ? "+86" : tvLocation.getText().toString();
    }

    /** Sorts the params, signs "k=v&..." and adds the signature as token, as the tree's other requests do. */
    private Map<String, Object> sign(Map<String, Object> map) {
        // These two keys go into the caller's map before sorting, so they are part of the signed
        // string.
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> params = ParamSigner.sortParams(map);
        StringBuilder signString = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (signString.length() > 0) {
                signString.append("&");
            }
            // Pairs are joined in the order sortParams returns, with & only between them; a null
            // value is written as "null".
            signString.append(entry.getKey()).append("=").append(entry.getValue());
        }
        // The token is added after the string is built, so it is not part of what it signs.
        params.put("token", MyApplication.computeSignature(signString.toString()));
        return params;
    }

    void getVerifyCode() {
        // Only the code request checks for an empty phone; confirm sends whatever the fields hold.
        if (etPhone.getText().toString().trim().isEmpty()) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("account", etPhone.getText().toString().trim());
        map.put("area_code", areaCode());
        // The code requested here is what confirm later sends as verify_code when in code mode.
        map.put("verify_type", "login_verify");
        mPresenter.getPhoneVerifyCode(sign(map));
    }

    void confirm() {
        if (!agreed) {
            ToastUtil.showLong("请先阅读并同意用户协议及隐私政策");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("account", etPhone.getText().toString().trim());
        map.put("area_code", areaCode());
        // Both branches end in returnLogin through their own reply callback, so success handling
        // is shared.
        if (codeLogin) {
            map.put("verify_code", etVerifyCode.getText().toString().trim());
            mPresenter.getPhoneLoginInfo(sign(map));
        } else {
            map.put("password", etPassword.getText().toString().trim());
            mPresenter.getLoginInfo(sign(map));
        }
    }

    void wxLogin() {
        thirdLogin(SHARE_MEDIA.WEIXIN);
    }

    void sinaLogin() {
        thirdLogin(SHARE_MEDIA.SINA);
    }

    /** Wx profiles go to the wx login request; Sina profiles to RegisterActivity, which binds them. */
    private void thirdLogin(SHARE_MEDIA platform) {
        if (!agreed) {
            ToastUtil.showLong("请先阅读并同意用户协议及隐私政策");
            return;
        }
        // The profile arrives later in onComplete; nothing is sent to the server before that.
        UMShareAPI.get(this).getPlatformInfo(this, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                // Any platform other than WEIXIN takes the register path; from this class only
                // SINA reaches it.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    Map<String, Object> map = new HashMap<>();
                    // The profile map's unionid, screen_name, profile_image_url and gender become
                    // the wx request's fields; missing keys give null values, signed as "null".
                    map.put("wx_id", data.get("unionid"));
                    map.put("nickname", data.get("screen_name"));
                    map.put("face", data.get("profile_image_url"));
                    map.put("sex", data.get("gender"));
                    mPresenter.getWxBindInfo(sign(map));
                } else {
                    // The Sina uid is put under the extra key unionid, alongside type "sina".
                    openRegister("sina", data.get("uid"), data.get("screen_name"), data.get("gender"), data.get("profile_image_url"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // throwable.getMessage() may be null, in which case the toast reads the prefix
                // followed by null.
                ToastUtil.show("失败：" + throwable.getMessage(), 1);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.show("用户取消", 1);
            }
        });
    }

    private void openRegister(String type, String unionId, String name, String gender, String face) {
        Intent intent = new Intent(this, RegisterActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("unionid", unionId);
        intent.putExtra("screen_name", name);
        intent.putExtra("gender", gender);
        intent.putExtra("face", face);
        startActivityForResult(intent, 1005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI before this screen's own checks, whatever its
        // request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1004 && resultCode == 103) {
            // areaCode reads this text on the next request, so the chosen code takes effect at
            // once.
            tvLocation.setText(data.getExtras().getString("location_code"));
        } else if ((requestCode == 1005 && resultCode == 108) || resultCode == 1000) {
            // Registration, a bind or the password step logged the user in.
            setResult(1000);
            // A 1000 result from request 1006, the set-password step, also lands here; this path
            // posts no LoginEvent itself.
            finish();
        }
    }

    /** Keeps the token, tells the app and closes; a user without a password is sent to set one first. */
    private void loggedIn(String token, int winType, String expiredDate, int isPassword, String userId) {
        MyApplication.accessToken = token;
        // The token is stored before branching, so it is kept even when the set-password step
        // follows.
        SpUtils.putString(MyApplication.appContext, "access_token", token);
        // Only a code login for an account with isPassword 0 goes on to PasswordConfirmActivity;
        // key and wx logins pass 1 and always take the event path.
        if (isPassword == 0 && codeLogin) {
            Intent intent = new Intent(this, PasswordConfirmActivity.class);
            intent.putExtra("account", etPhone.getText().toString().trim());
            intent.putExtra("area_code", areaCode());
            intent.putExtra("verify_code", etVerifyCode.getText().toString().trim());
            intent.putExtra("user_id", userId);
            intent.putExtra("winType", winType);
            intent.putExtra("expiredDate", expiredDate);
            // The screen stays open; the step's result 1000 is handled in onActivityResult.
            startActivityForResult(intent, 1006);
            return;
        }
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.setWinType(winType);
        loginEvent.setExpiredDate(expiredDate);
        // The event is posted before finish and carries winType and expiredDate.
        EventBus.getDefault().post(loginEvent);
        setResult(1000);
        finish();
    }

    private void returnLogin(LoginV4Bean info) {
        // For example, status success with an access token of only spaces trims to empty and is
        // treated as failure, showing the server's msg.
        if (info.getStatus().equals("success") && !info.getData().getAccess_token().trim().equals("")) {
            LoginV4Bean.Data data = info.getData();
            loggedIn(data.getAccess_token(), data.getWin_type(), data.getExpired_str(), data.getIs_Password(), data.getUser_id());
        } else {
            ToastUtil.showShort(info.getMsg());
        }
    }

    @Override
    public void returnLoginInfoData(LoginV4Bean info) {
        returnLogin(info);
    }

    @Override
    public void returnPhoneLoginInfoData(LoginV4Bean info) {
        returnLogin(info);
    }

    @Override
    public void returnKeyLoginInfo(KeyLoginV4Bean info) {
        if (info.getStatus().equals("success") && !info.getData().getAccess_token().trim().equals("")) {
            KeyLoginV4Bean.Data data = info.getData();
            // A fixed 1 is passed as isPassword, so this login never goes to the set-password
            // step.
            loggedIn(data.getAccess_token(), data.getWin_type(), data.getExpired_str(), 1, data.getUser_id());
        } else {
            ToastUtil.showShort(info.getMsg());
        }
    }

    @Override
    public void returnWxBindInfoData(WXRegisterV4Bean info) {
        if (info.getStatus().equals("success") && !info.getData().getAccess_token().trim().equals("")) {
            WXRegisterV4Bean.Data data = info.getData();
            loggedIn(data.getAccess_token(), data.getWin_type(), data.getExpired_str(), 1, data.getUser_id());
        } else {
            ToastUtil.showShort(info.getMsg());
        }
    }

    @Override
    public void returnPhoneVerifyCodeData(BaseDataStringBean info) {
        if (info.getStatus().equals("success")) {
            ToastUtil.showShort("获取成功");
            // The countdown starts only after a successful reply, so a failed request leaves the
            // button clickable.
            countDownTimer.start();
        } else {
            ToastUtil.showShort(info.getMsg());
        }
    }

    /**
     * Runs 60 seconds with a tick each second; the button shows whole seconds left, so 42,700 ms
     * remaining shows 42.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is turned off on every tick, including the first, which fires as soon
            // as the timer starts.
            btnGetVerifyCode.setClickable(false);
            btnGetVerifyCode.setText("重新获取" + (millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            btnGetVerifyCode.setClickable(true);
            // When the time is up, the button is clickable again with no seconds shown.
            btnGetVerifyCode.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling first stops further ticks from touching the button after the screen is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * This screen has no loading UI, so the presenter's loading calls have no effect here.
     */
    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }
}
