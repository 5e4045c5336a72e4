/*
 * Lets a user reset a forgotten password by requesting a verification code and then entering a new
 * password twice. initView binds the views through initViews. It attaches text watchers that
 * enable the confirm button only when all four input fields are non-empty, and it turns the
 * agreement text into two tappable links. The get-code and confirm clicks each build a parameter
 * map, sign it through ParamSigner and MyApplication.computeSignature, and pass it to the
 * presenter. Results come back through the ChangePasswordContract.View callbacks. A successful
 * code request starts a 60-second countdown that locks the code button, and a successful reset
 * closes the activity.
 */
package com.cyvonia.news.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.ChangePasswordContract;
import com.cyvonia.news.ui.mine.model.ChangePasswordModel;
import com.cyvonia.news.ui.mine.presenter.ChangePasswordPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

import prefs.SpUtils;

public class PasswordForgetActivity extends BaseActivity<ChangePasswordPresenter, ChangePasswordModel> implements ChangePasswordContract.View {

    private EditText phoneEdit;
    private EditText verifyCodeEdit;
    private EditText newPasswordEdit;
    private EditText newPassword2Edit;
    private TextView protocolText;
    private Button confirmButton;
    private Button verifyCodeButton;
    private LinearLayout locationLayout;
    private TextView locationText;
    private ImageView newPasswordVisibleIcon;
    private ImageView newPassword2VisibleIcon;
    private LinearLayout clearNewPasswordLayout;
    private LinearLayout clearNewPassword2Layout;
    private LinearLayout clearVerifyCodeLayout;

    private ImageView agreeIcon;
    private View agreementLayout;
    private View backView;
    private View confirmView;
    private ImageView backIcon;
    private View newPasswordVisibleView;
    private View newPassword2VisibleView;
    private View clearNewPasswordView;
    private View clearNewPassword2View;
    private View clearVerifyCodeView;
    private View locationView;
    private View getVerifyCodeView;

    /**
     * Agreement flag that starts out checked. toggleAgree flips it and stores it under
     * is_agree_privacy_policy, and submitResetPassword sends nothing while it is false.
     */
    private boolean agreePrivacy = true;
    /**
     * Whether each password field currently shows plain text; both start false, which matches a
     * masked field.
     */
    private boolean newPasswordVisible;
    private boolean newPassword2Visible;
    /**
     * Query string rebuilt for each request. Both request builders share it, so each one resets it
     * to empty before appending, or the previous request's pairs would be prefixed.
     */
    private String signedQuery;

    /**
     * Counts down 60 seconds in 1-second ticks, keeping the code button unclickable and showing
     * the seconds left. It is started only by a successful code response and is cancelled in
     * onDestroy.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            verifyCodeButton.setClickable(false);
            verifyCodeButton.setTextColor(Color.parseColor("#B1B1B1"));
            // Integer division truncates: a tick with 59,600 ms left shows 59.
            verifyCodeButton.setText("重新获取" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Once the minute is up the button becomes clickable again in the main color so
            // another code can be requested.
            verifyCodeButton.setClickable(true);
            verifyCodeButton.setTextColor(getResources().getColor(R.color.main_color));
            verifyCodeButton.setText("重新获取");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_forget;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // initViews must run before the watchers below, because they read the fields it assigns.
        initViews(null);

        newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > 0) {
                    clearNewPasswordLayout.setVisibility(View.VISIBLE);
                } else {
                    clearNewPasswordLayout.setVisibility(View.GONE);
                }
                // The confirm button is enabled only when this field and the code, phone and
                // repeat-password fields are all non-empty. Each watcher repeats the same four-way
                // check from its own side, so the button state follows whichever field changed
                // last.
                if (text.length() > 0 && verifyCodeEdit.getText().toString().length() > 0 &&
                        phoneEdit.getText().toString().length() > 0 && newPassword2Edit.getText().toString().length() > 0) {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg);
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg);
                    confirmButton.setEnabled(false);
                }

                // A typed or pasted line break is stripped and focus moves to the code field. The
                // setText call re-enters this watcher, but the new text has no line breaks, so the
                // branch is not taken again.
                if (text.indexOf("\r") >= 0 || text.indexOf("\n") >= 0) {
                    newPasswordEdit.setText(text.replace("\r", "").replace("\n", ""));
                    verifyCodeEdit.requestFocus();
                    verifyCodeEdit.setSelection(verifyCodeEdit.getText().length());
                }
            }
        });
        newPassword2Edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.length() > 0) {
                    clearNewPassword2Layout.setVisibility(View.VISIBLE);
                } else {
                    clearNewPassword2Layout.setVisibility(View.GONE);
                }
                if (text.length() > 0 && verifyCodeEdit.getText().toString().length() > 0 &&
                        phoneEdit.getText().toString().length() > 0 && newPasswordEdit.getText().toString().length() > 0) {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg);
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg);
                    confirmButton.setEnabled(false);
                }

                // Same line-break stripping as the first password field, also sending focus to the
                // code field.
                if (text.indexOf("\r") >= 0 || text.indexOf("\n") >= 0) {
                    newPassword2Edit.setText(text.replace("\r", "").replace("\n", ""));
                    verifyCodeEdit.requestFocus();
                    verifyCodeEdit.setSelection(verifyCodeEdit.getText().length());
                }
            }
        });
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    clearVerifyCodeLayout.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the
                    // two password clear icons.
                    clearVerifyCodeLayout.setVisibility(View.INVISIBLE);
                }
                if (s.length() > 0 && phoneEdit.getText().toString().length() > 0 &&
                        newPasswordEdit.getText().toString().length() > 0 && newPassword2Edit.getText().toString().length() > 0) {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg);
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg);
                    confirmButton.setEnabled(false);
                }
            }
        });

        // Only the two bracketed titles are colored here; the spans added below provide the click
        // handling.
        protocolText.setText(Html.fromHtml("<font color='#1F7AFF'>《用户协议》</font>和<font color='#1F7AFF'>《隐私政策》</font>", Html.FROM_HTML_MODE_LEGACY));

        // Positions are taken from the plain text that Html.fromHtml produced; for 《用户协议》和《隐私政策》
        // they are 0 and 7.
        int protocolFirst = protocolText.getText().toString().indexOf("《用户协议》");
        int protocolSecond = protocolText.getText().toString().indexOf("《隐私政策》");

        // Building from toString() drops the font color spans, so the final text carries only the
        // two clickable spans. Each span is six characters long and covers one bracketed title.
        SpannableString spannableString = new SpannableString(protocolText.getText().toString());
        spannableString.setSpan(new ClickableSpan() {
            public void onClick(View view) {
                Intent intent = new Intent(PasswordForgetActivity.this, ProtocolSettingActivity.class);
                startActivity(intent);
            }
        }, protocolFirst, protocolFirst + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            public void onClick(View view) {
                Intent intent = new Intent(PasswordForgetActivity.this, PrivacySettingActivity.class);
                startActivity(intent);
            }
        }, protocolSecond, protocolSecond + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        protocolText.setText(spannableString);
        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpans.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code openLocationPicker sends as 0x3ec. The extras are read only
        // when the picker returns result 103, so other results leave the location text unchanged.
        if (requestCode == 1004) {
            if (resultCode == 103) {
                Bundle bundle = data.getExtras();
                String location = bundle.getString("location_code");
                locationText.setText(location);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops any pending ticks so they don't update the button after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void returnResetPasswordInfoData(BaseDataStringBean data) {
        // Only a "success" status shows the server message and closes the page; any other status
        // leaves the page open with no action here.
        if (data.getStatus().equals("success")) {
            // 重置密码成功
            ToastUtil.showShort(data.getMsg());
            finish();
        }
    }

    @Override
    public void returnChangePasswordInfoData(BaseDataStringBean data) {

    }

    @Override
    public void returnPhoneVerifyCodeData(BaseDataStringBean data) {
        // The countdown starts only after a success status, so a failed request leaves the button
        // clickable.
        if (data.getStatus().equals("success")) {
            ToastUtil.showShort("获取成功");
            countDownTimer.start();
        }
    }

    @Override
    public void returnSetPasswordData(BaseDataListBean data) {

    }

    @Override
    public void returnUserTipInfo(BaseTipListBean data) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void stopLoading() {

    }

    /**
     * Flips the checkbox icon and the flag together and then stores the new value, so the flag and
     * the icon never disagree.
     */
    private void toggleAgree() {
        if (agreePrivacy) {
            agreeIcon.setImageResource(R.mipmap.icon_unchecked_18);
            agreePrivacy = false;
        } else {
            agreeIcon.setImageResource(R.mipmap.icon_checked_18);
            agreePrivacy = true;
        }

        SpUtils.putBoolean(mContext, "is_agree_privacy_policy", agreePrivacy);
    }

    private void exitPage() {
        finish();
    }

    private void clearNewPassword() {
        // Clearing the text also fires the password watcher, which hides this icon and disables
        // the confirm button.
        newPasswordEdit.setText("");
        clearNewPasswordLayout.setVisibility(View.GONE);
    }

    private void clearNewPassword2() {
        newPassword2Edit.setText("");
        clearNewPassword2Layout.setVisibility(View.GONE);
    }

    private void clearVerifyCode() {
        verifyCodeEdit.setText("");
        clearVerifyCodeLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Both entries are trimmed before they are compared, so "abc " and "abc" count as equal. A
     * mismatch stops with a toast before the agreement check is reached.
     */
    private void submitResetPassword() {
        String password = newPasswordEdit.getText().toString().trim();
        String passwordConfirm = newPassword2Edit.getText().toString().trim();
        if (!password.equals(passwordConfirm)) {
            ToastUtils.showLong("新密码不一致");
            return;
        }

        if (agreePrivacy) {
            signedQuery = "";

            Map<String, String> params = new HashMap<>();
            // Account and area code come from stored preferences, not from the phone field or the
            // location text on screen.
            params.put("account", SpUtils.getString(MyApplication.getInstance(), "phoneNumberNoArea"));
            params.put("area_code", SpUtils.getString(MyApplication.getInstance(), "Area"));
            params.put("verify_code", verifyCodeEdit.getText().toString().trim());
            params.put("verify_type", "reset_password");
            params.put("password", newPasswordEdit.getText().toString().trim());
            params.put("c_password", newPasswordEdit.getText().toString().trim());
            params.put("platform", "android");
            params.put("tradition_chinese", MyApplication.initialState);

            // The query string follows the iteration order of the map that sortParams returns; for
            // example, entries a=1 and b=2 give "a=1&b=2".
            Map<String, String> signedParams = ParamSigner.sortParams(params);
            for (Map.Entry<String, String> entry : signedParams.entrySet()) {
                // The empty check puts "&" only between pairs, never in front of the first one.
                if (!signedQuery.equals("")) {
                    signedQuery += "&";
                }
                signedQuery += entry.getKey() + "=" + entry.getValue();
            }
            // token is added after the query is built, so it is not part of the signed string. The
            // map then reaches the presenter through a raw Map cast.
            signedParams.put("token", MyApplication.computeSignature(signedQuery));
            mPresenter.getResetPasswordInfo((Map) signedParams);
        } else {
            ToastUtil.showLong("请先阅读并同意用户协议及隐私政策");
        }
    }

    private void openLocationPicker() {
        Intent intent = new Intent(this, LocationActivity.class);
        // 0x3ec is 1004, the value onActivityResult checks for.
        startActivityForResult(intent, 0x3ec);
    }

    private void requestVerifyCode() {
        // Builds the same kind of signed map as submitResetPassword, but without the code and
        // password fields.
        signedQuery = "";

        Map<String, String> params = new HashMap<>();
        params.put("account", SpUtils.getString(MyApplication.getInstance(), "phoneNumberNoArea"));
        params.put("area_code", SpUtils.getString(MyApplication.getInstance(), "Area"));
        params.put("verify_type", "reset_password");
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);

        Map<String, String> signedParams = ParamSigner.sortParams(params);
        for (Map.Entry<String, String> entry : signedParams.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(signedQuery));
        mPresenter.getPhoneVerifyCode((Map) signedParams);
    }

    /**
     * Looks up every view and wires each click target to its handler; the paramView argument is
     * not read. Several ids are looked up twice, once into a typed field and once into a plain
     * View.
     */
    private void initViews(View paramView) {
        agreeIcon = (ImageView) findViewById(R.id.iv_agree);
        agreementLayout = findViewById(R.id.ll_agreement);
        backIcon = (ImageView) findViewById(R.id.iv_activity_password_back);
        locationLayout = (LinearLayout) findViewById(R.id.ll_activity_password_location);
        phoneEdit = (EditText) findViewById(R.id.et_activity_password_phone);
        // Prefilled from the stored phoneNumber preference. The requests themselves read
        // phoneNumberNoArea instead of this field.
        String phoneNumber = SpUtils.getString(MyApplication.getInstance(), "phoneNumber");
        phoneEdit.setText(phoneNumber);
        verifyCodeEdit = (EditText) findViewById(R.id.et_activity_password_verify_code);
        verifyCodeButton = (Button) findViewById(R.id.btn_activity_password_get_verify_code);
        confirmButton = (Button) findViewById(R.id.btn_activity_password_confirm);
        locationText = (TextView) findViewById(R.id.tv_activity_password_location);
        newPasswordEdit = (EditText) findViewById(R.id.et_activity_password_new_password);
        newPassword2Edit = (EditText) findViewById(R.id.et_activity_password_new_password2);
        newPasswordVisibleIcon = (ImageView) findViewById(R.id.iv_activity_password_new_password_visible);
        newPassword2VisibleIcon = (ImageView) findViewById(R.id.iv_activity_password_new_password_visible2);
        clearNewPasswordLayout = (LinearLayout) findViewById(R.id.ll_activity_password_new_password_clean_one);
        clearNewPassword2Layout = (LinearLayout) findViewById(R.id.ll_activity_password_new_password_clean_one2);
        clearVerifyCodeLayout = (LinearLayout) findViewById(R.id.ll_activity_password_new_password_clean_two);
        protocolText = (TextView) findViewById(R.id.tv_activity_password_confirm_protocol);
        backView = findViewById(R.id.iv_activity_password_back);
        confirmView = findViewById(R.id.btn_activity_password_confirm);
        newPasswordVisibleView = findViewById(R.id.ll_activity_password_new_password_visible);
        newPassword2VisibleView = findViewById(R.id.ll_activity_password_new_password_visible2);
        clearNewPasswordView = findViewById(R.id.ll_activity_password_new_password_clean_one);
        clearNewPassword2View = findViewById(R.id.ll_activity_password_new_password_clean_one2);
        clearVerifyCodeView = findViewById(R.id.ll_activity_password_new_password_clean_two);
        locationView = findViewById(R.id.ll_activity_password_location);
        getVerifyCodeView = findViewById(R.id.btn_activity_password_get_verify_code);

        // Each lambda delegates to an on*Click method, which forwards to a single action method.
        agreementLayout.setOnClickListener(v -> onAgreeClick(v));
        backView.setOnClickListener(v -> onBackClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));
        newPasswordVisibleView.setOnClickListener(v -> onNewPasswordVisibleClick(v));
        newPassword2VisibleView.setOnClickListener(v -> onNewPassword2VisibleClick(v));
        clearNewPasswordView.setOnClickListener(v -> onClearNewPasswordClick(v));
        clearNewPassword2View.setOnClickListener(v -> onClearNewPassword2Click(v));
        clearVerifyCodeView.setOnClickListener(v -> onClearVerifyCodeClick(v));
        locationView.setOnClickListener(v -> onLocationClick(v));
        getVerifyCodeView.setOnClickListener(v -> onGetVerifyCodeClick(v));
    }

    private void onAgreeClick(View paramView) {
        toggleAgree();
    }

    private void onBackClick(View paramView) {
        exitPage();
    }

    private void onConfirmClick(View paramView) {
        submitResetPassword();
    }

    private void onNewPasswordVisibleClick(View paramView) {
        toggleNewPasswordVisible();
    }

    private void onNewPassword2VisibleClick(View paramView) {
        toggleNewPassword2Visible();
    }

    private void onClearNewPasswordClick(View paramView) {
        clearNewPassword();
    }

    private void onClearNewPassword2Click(View paramView) {
        clearNewPassword2();
    }

    private void onClearVerifyCodeClick(View paramView) {
        clearVerifyCode();
    }

    private void onLocationClick(View paramView) {
        openLocationPicker();
    }

    private void onGetVerifyCodeClick(View paramView) {
        requestVerifyCode();
    }

    /**
     * Switches between masked and plain text and swaps the eye icon to match. setSelection puts
     * the cursor back at the end of the text after the transformation changes.
     */
    private void toggleNewPasswordVisible() {
        if (newPasswordVisible) {
            newPasswordVisible = false;
            newPasswordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        } else {
            newPasswordVisible = true;
            newPasswordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        }
    }

    /**
     * Same toggle for the repeat-password field, using its own flag and icon.
     */
    private void toggleNewPassword2Visible() {
        if (newPassword2Visible) {
            newPassword2Visible = false;
            newPassword2VisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            newPassword2Edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPassword2Edit.setSelection(newPassword2Edit.getText().toString().length());
        } else {
            newPassword2Visible = true;
            newPassword2VisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            newPassword2Edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPassword2Edit.setSelection(newPassword2Edit.getText().toString().length());
        }
    }
}
