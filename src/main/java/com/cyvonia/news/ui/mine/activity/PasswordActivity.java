/*
 * Runs the reset-password screen, which collects a phone number with area code, an SMS
 * verification code and a new password typed twice, then sends signed requests through the
 * presenter. Four text watchers keep the confirm button enabled only while all four fields are
 * non-empty, show each field's clear button, and strip pasted line breaks. The verify-code request
 * and the reset request build their parameters the same way: the map from ParamSigner.sortParams
 * is joined into "key=value&..." in the field paramString, signed with
 * MyApplication.computeSignature, and sent with the result under "token". A successful code
 * request starts a 60-second countdown; a successful reset shows the server message and closes the
 * screen.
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
import android.text.TextPaint;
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
import java.util.Set;

import prefs.SpUtils;

/**
 * 功能：忘记密码;修改密码
 */

public class PasswordActivity extends BaseActivity<ChangePasswordPresenter, ChangePasswordModel> implements ChangePasswordContract.View {


    ImageView agreeIcon, backIcon, passwordVisibleIcon, password2VisibleIcon;
    TextView areaCodeText, protocolText;
    LinearLayout newPasswordCleanLayout, newPassword2CleanLayout, verifyCodeCleanLayout, locationLayout;
    Button getVerifyCodeButton, confirmButton;

    /**
     * Read on every keystroke by each watcher, so the enabled state of confirmButton always
     * reflects all four fields at once.
     */
    EditText phoneEdit, verifyCodeEdit, newPasswordEdit, newPassword2Edit;

    /**
     * Several of these hold the same views as the typed fields above, looked up again by the same
     * ids; the click listeners are attached to these references.
     */
    private View agreementLayout, backView, confirmView, passwordVisibleView, password2VisibleView, newPasswordCleanView, newPassword2CleanView, verifyCodeCleanView;

    private View locationView;
    private View getVerifyCodeView;
    /**
     * Starts false on each launch; the value saved by toggleAgree is written here but not read
     * back in this class.
     */
    private boolean isAgreed = false;

    /**
     * Tracks whether the first new-password field shows plain text; it starts false, matching the
     * masked start state that togglePasswordVisibility assumes.
     */
    private boolean isPasswordVisible;
    private boolean isPassword2Visible;
    /**
     * Shared by requestVerifyCode and submitResetPassword, so each of them resets it to "" before
     * building the string to sign.
     */
    private String paramString;
    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter so its callbacks arrive at the return*
        // methods below.
        mPresenter.setVM(this, mModel);
    }



    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // Must run before the watchers are added, because they and the spans below use the fields
        // it fills.
        initViews(null);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {


                String text = editable.toString();
                // The same four-field check repeats in every watcher, each reading its own field
                // from the Editable and the other three from their EditTexts.
                if (text.length()>0&&verifyCodeEdit.getText().toString().length()>0&&newPasswordEdit.getText().toString().length()>0&&newPassword2Edit.getText().toString().length()>0){
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg);
                    confirmButton.setEnabled(true);
                }else {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg);
                    confirmButton.setEnabled(false);
                }
                // A pasted or Enter-typed newline is removed; setText re-enters this watcher once
                // with clean text, where this branch no longer matches, and focus then moves on to
                // the new-password field.
                if (text.indexOf("\r")>=0||text.indexOf("\n")>=0){
                    phoneEdit.setText(text.replace("\r","").replace("\n",""));
                    newPasswordEdit.requestFocus();
                    newPasswordEdit.setSelection(newPasswordEdit.getText().length());
                }

            }
        });

        newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                // The clear button is GONE while empty, so it takes no space next to the field.
                if (text.length()>0){
                    newPasswordCleanLayout.setVisibility(View.VISIBLE);
                }else {
                    newPasswordCleanLayout.setVisibility(View.GONE);
                }
                if (text.length()>0&&verifyCodeEdit.getText().toString().length()>0&&phoneEdit.getText().toString().length()>0&&newPassword2Edit.getText().toString().length()>0){
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg);
                    confirmButton.setEnabled(true);
                }else {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg);
                    confirmButton.setEnabled(false);
                }
                // Same newline stripping as the phone field, but focus jumps to the verification
                // code field.
                if (text.indexOf("\r")>=0||text.indexOf("\n")>=0){
                    newPasswordEdit.setText(text.replace("\r","").replace("\n",""));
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
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (text.length()>0){
                    newPassword2CleanLayout.setVisibility(View.VISIBLE);
                }else {
                    newPassword2CleanLayout.setVisibility(View.GONE);
                }
                if (text.length()>0&&verifyCodeEdit.getText().toString().length()>0&&phoneEdit.getText().toString().length()>0&&newPasswordEdit.getText().toString().length()>0){
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg);
                    confirmButton.setEnabled(true);
                }else {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg);
                    confirmButton.setEnabled(false);
                }
                // Like the first password field, a newline here also sends focus to the
                // verification code field.
                if (text.indexOf("\r")>=0||text.indexOf("\n")>=0){
                    newPassword2Edit.setText(text.replace("\r","").replace("\n",""));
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
            public void afterTextChanged(Editable editable) {


                // Unlike the password fields, this clear button becomes INVISIBLE, so it keeps its
                // space in the layout when the field is empty.
                if (editable.toString().length()>0){
                    verifyCodeCleanLayout.setVisibility(View.VISIBLE);
                }else {
                    verifyCodeCleanLayout.setVisibility(View.INVISIBLE);
                }
                // This watcher does no newline stripping, unlike the other three.
                if (editable.length()>0&&phoneEdit.getText().toString().length()>0&&newPasswordEdit.getText().toString().length()>0&&newPassword2Edit.getText().toString().length()>0){
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_click_bg);
                    confirmButton.setEnabled(true);
                }else {
                    confirmButton.setBackgroundResource(R.drawable.shape_radius_25dp_button_bg);
                    confirmButton.setEnabled(false);
                }

            }
        });




        // The font tags only colour the text; the links are added below on the plain text.
        protocolText.setText(Html.fromHtml("<font color='#1F7AFF'>《用户协议》</font>和<font color='#1F7AFF'>《隐私政策》</font>", Html.FROM_HTML_MODE_LEGACY));

        // 获得spannableString
        int index = protocolText.getText().toString().indexOf("《用户协议》");
        // Offsets come from the plain displayed text, so the HTML tags do not shift them: the
        // first title sits at 0 to 5, "和" at 6 and the second title at 7 to 12, giving index 0 and
        // index2 7.
        int index2 = protocolText.getText().toString().indexOf("《隐私政策》");
        // Built from the plain string, so the colour spans from Html.fromHtml are dropped and
        // colour comes from updateDrawState instead.
        SpannableString spannableString = new SpannableString(protocolText.getText().toString());
        // The end offset index + 6 covers the six characters of the bracketed title, including
        // both brackets.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PasswordActivity.this, ProtocolSettingActivity.class));
            }

            // Sets the link colour and underline for both spans, since the HTML colour was lost
            // when the plain string was taken.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1F7AFF"));
                ds.setUnderlineText(true);
            }
        }, index, index + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PasswordActivity.this, PrivacySettingActivity.class));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1F7AFF"));
                ds.setUnderlineText(true);
            }
        }, index2, index2 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        protocolText.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
    }


    /**
     * 初始化 View
     */

    private void initViews(View view) {
        // The parameter is unused; every lookup goes through the activity's own findViewById.
        agreeIcon = (ImageView) findViewById(R.id.iv_agree);
        agreementLayout = findViewById(R.id.ll_agreement);
        backIcon = (ImageView) findViewById(R.id.iv_activity_password_back);
        locationLayout = (LinearLayout) findViewById(R.id.ll_activity_password_location);
        phoneEdit = (EditText) findViewById(R.id.et_activity_password_phone);
        verifyCodeEdit = (EditText) findViewById(R.id.et_activity_password_verify_code);
        getVerifyCodeButton = (Button) findViewById(R.id.btn_activity_password_get_verify_code);
        confirmButton = (Button) findViewById(R.id.btn_activity_password_confirm);
        areaCodeText = (TextView) findViewById(R.id.tv_activity_password_location);
        newPasswordEdit = (EditText) findViewById(R.id.et_activity_password_new_password);
        newPassword2Edit = (EditText) findViewById(R.id.et_activity_password_new_password2);
        passwordVisibleIcon = (ImageView) findViewById(R.id.iv_activity_password_new_password_visible);
        password2VisibleIcon = (ImageView) findViewById(R.id.iv_activity_password_new_password_visible2);
        newPasswordCleanLayout = (LinearLayout) findViewById(R.id.ll_activity_password_new_password_clean_one);
        newPassword2CleanLayout = (LinearLayout) findViewById(R.id.ll_activity_password_new_password_clean_one2);
        verifyCodeCleanLayout = (LinearLayout) findViewById(R.id.ll_activity_password_new_password_clean_two);
        protocolText = (TextView) findViewById(R.id.tv_activity_password_confirm_protocol);
        backView = findViewById(R.id.iv_activity_password_back);
        confirmView = findViewById(R.id.btn_activity_password_confirm);
        passwordVisibleView = findViewById(R.id.ll_activity_password_new_password_visible);
        password2VisibleView = findViewById(R.id.ll_activity_password_new_password_visible2);
        newPasswordCleanView = findViewById(R.id.ll_activity_password_new_password_clean_one);
        newPassword2CleanView = findViewById(R.id.ll_activity_password_new_password_clean_one2);
        verifyCodeCleanView = findViewById(R.id.ll_activity_password_new_password_clean_two);
        locationView = findViewById(R.id.ll_activity_password_location);
        getVerifyCodeView = findViewById(R.id.btn_activity_password_get_verify_code);
        // Each listener only forwards to a named private method, so behaviour lives in the methods
        // below.
        agreementLayout.setOnClickListener(view1 -> onAgreeClick(view1));
        backView.setOnClickListener(view1 -> onBackClick(view1));
        confirmView.setOnClickListener(view1 -> onConfirmClick(view1));
        passwordVisibleView.setOnClickListener(view1 -> onPasswordVisibleClick(view1));
        password2VisibleView.setOnClickListener(view1 -> onPassword2VisibleClick(view1));
        newPasswordCleanView.setOnClickListener(view1 -> onClearNewPasswordClick(view1));
        newPassword2CleanView.setOnClickListener(view1 -> onClearNewPassword2Click(view1));
        verifyCodeCleanView.setOnClickListener(view1 -> onClearVerifyCodeClick(view1));
        locationView.setOnClickListener(view1 -> onLocationClick(view1));
        getVerifyCodeView.setOnClickListener(view1 -> onGetVerifyCodeClick(view1));
    }

    private void onAgreeClick(View view) {
        toggleAgree();
    }

    void onBackClick(View view) {
        closeActivity();
    }

    void onConfirmClick(View view) {
        submitResetPassword();
    }

    void onPasswordVisibleClick(View view) {
        togglePasswordVisibility();
    }

    private void onPassword2VisibleClick(View view) {
        togglePassword2Visibility();
    }

    void onClearNewPasswordClick(View view) {
        clearNewPassword();
    }

    private void onClearNewPassword2Click(View view) {
        clearNewPassword2();
    }

    void onClearVerifyCodeClick(View view) {
        clearVerifyCode();
    }

    void onLocationClick(View view) {
        openLocationPicker();
    }

    void onGetVerifyCodeClick(View view) {
        requestVerifyCode();
    }

    /**
     * 同意或取消协议
     */

    private void toggleAgree() {
        // Flips the checkbox icon and the flag together so the icon always shows the current value
        // of isAgreed.
        if (isAgreed) {
            agreeIcon.setImageResource(R.mipmap.icon_unchecked_18);
            isAgreed = false;
        } else {
            agreeIcon.setImageResource(R.mipmap.icon_checked_18);
            isAgreed = true;
        }
        // Saves the choice under "is_agree_privacy_policy" each time it changes.
        SpUtils.putBoolean(mContext, "is_agree_privacy_policy", isAgreed);
    }

    /**
     * 关闭页面
     */

    private void closeActivity() {
        finish();
    }

    /**
     * 清空新密码
     */

    private void clearNewPassword() {
        // setText("") also fires the watcher, which hides this layout and disables confirm; the
        // explicit GONE repeats that.
        newPasswordEdit.setText("");
        newPasswordCleanLayout.setVisibility(View.GONE);
    }

    /**
     * 清空新密码
     */

    private void clearNewPassword2() {
        newPassword2Edit.setText("");
        newPassword2CleanLayout.setVisibility(View.GONE);
    }

    /**
     * 清空验证码
     */

    private void clearVerifyCode() {
        verifyCodeEdit.setText("");
        // INVISIBLE here matches what the verify-code watcher uses for an empty field.
        verifyCodeCleanLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * 可见与不可见密码切换
     */

    private void togglePasswordVisibility() {
        if (isPasswordVisible) {
            isPasswordVisible = false;
            // Switching back to the masking transformation hides the characters again.
            passwordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            newPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Moves the cursor to the end after the transformation is swapped, so typing goes on
            // after the existing text.
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        } else {
            isPasswordVisible = true;
            passwordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            // HideReturnsTransformationMethod shows the text in plain form.
            newPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPasswordEdit.setSelection(newPasswordEdit.getText().toString().length());
        }
    }

    /**
     * 可见与不可见密码切换
     */

    private void togglePassword2Visibility() {
        // Same toggle as togglePasswordVisibility, but for the second field and its own flag and
        // icon.
        if (isPassword2Visible) {
            isPassword2Visible = false;
            password2VisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            newPassword2Edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPassword2Edit.setSelection(newPassword2Edit.getText().toString().length());
        } else {
            isPassword2Visible = true;
            password2VisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            newPassword2Edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPassword2Edit.setSelection(newPassword2Edit.getText().toString().length());
        }
    }

    /**
     * 提交重置密码
     */

    private void submitResetPassword() {
        // Both entries are trimmed before comparing, so "abc " and "abc" count as equal; a
        // mismatch stops here before the agreement check.
        if (!newPasswordEdit.getText().toString().trim().equals(newPassword2Edit.getText().toString().trim())){
            ToastUtils.showLong("新密码不一致");
            return;
        }
        // The request is sent only after the user has ticked the agreement; otherwise only a toast
        // is shown.
        if (isAgreed) {

            paramString="";
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("account", phoneEdit.getText().toString().trim());
            // Sends whatever area code the label shows, which starts from the layout and is
            // replaced by the location picker result.
            paramMap.put("area_code", areaCodeText.getText().toString().equals("+86") ? "+86" : areaCodeText.getText().toString());
            paramMap.put("verify_code", verifyCodeEdit.getText().toString().trim());
            paramMap.put("verify_type", "reset_password");
            paramMap.put("password", newPasswordEdit.getText().toString().trim());
            // Filled from the first field; the check above has already made it equal to the second
            // after trimming.
            paramMap.put("c_password", newPasswordEdit.getText().toString().trim());
            paramMap.put("platform", "android");
            // Passes the app-wide initialState value under "tradition_chinese".
            paramMap.put("tradition_chinese",MyApplication.initialState);
            // Parameters are signed in the order the returned map iterates.
            Map<String, String> params = ParamSigner.sortParams(paramMap);

            // 遍历Map
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Puts "&" only between pairs: for {a=1, b=2} the loop gives "a=1", then
                // "a=1&b=2".
                if (!paramString.equals("")){
                    paramString += "&";
                }
                paramString = paramString+entry.getKey() + "=" + entry.getValue();
            }
            String sign = MyApplication.computeSignature(paramString);
            // The token is added after signing, so it is not part of the signed string.
            params.put("token", sign);
            // The raw Map cast lets the String-valued map pass to the presenter method.
            mPresenter.getResetPasswordInfo((Map) params);
        } else {
            ToastUtil.showShort("请先阅读并同意用户协议及隐私政策");
        }
    }

    /**
     * 打开地区选择页面
     */

    private void openLocationPicker() {
        Intent intent = new Intent(this, LocationActivity.class);
        // Request code 1004 is the one onActivityResult checks for the returned area code.
        startActivityForResult(intent, 1004);
    }

    /**
     * 请求验证码
     */

    private void requestVerifyCode() {
        // Builds the same signed map as submitResetPassword but without the code and password
        // fields; the shared paramString is reset first.
        paramString="";
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("account", phoneEdit.getText().toString().trim());
        paramMap.put("area_code", areaCodeText.getText().toString().equals("+86") ? "+86" : areaCodeText.getText().toString());
        paramMap.put("verify_type", "reset_password");
        paramMap.put("platform", "android");
        paramMap.put("tradition_chinese",MyApplication.initialState);
        Map<String, String> params = ParamSigner.sortParams(paramMap);

        // 遍历Map
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!paramString.equals("")){
                paramString += "&";
            }
            paramString = paramString+entry.getKey() + "=" + entry.getValue();
        }
        String sign = MyApplication.computeSignature(paramString);
        params.put("token", sign);
        // The countdown does not start here; it waits for a successful reply in
        // returnPhoneVerifyCodeData.
        mPresenter.getPhoneVerifyCode((Map) params);
    }

    /**
     * 重新获取验证码过程
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {

        // Runs every 1000 ms for 60000 ms; for 59000 ms left the label shows 59 seconds.
        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button unclickable for the whole countdown so no second code can be
            // requested.
            getVerifyCodeButton.setClickable(false);
            getVerifyCodeButton.setTextColor(Color.parseColor("#B1B1B1"));
            getVerifyCodeButton.setText("重新获取" + (millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores the main colour once the 60 seconds
            // are over.
            getVerifyCodeButton.setClickable(true);
            getVerifyCodeButton.setTextColor(getResources().getColor(R.color.main_color));
            getVerifyCodeButton.setText("重新获取");
        }
    };

    // 处理地区选择页面返回的区号
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the picker launched with 1004 and returning result code 103 updates the area code
        // label.
        if (requestCode == 1004 && resultCode == 103) {
            Bundle bundle = data.getExtras(); // 获取返回的数据
             String location_code = bundle.getString("location_code");
                areaCodeText.setText(location_code);

        }
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks do not reach the button after the activity is gone.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors reported by the presenter are shown as a short toast.
        ToastUtil.showShort(msg);
    }

    @Override
    public void returnChangePasswordInfoData(BaseDataStringBean baseDataStringBean) {

    }

    @Override
    public void returnUserTipInfo(BaseTipListBean baseTipListBean) {

    }

    @Override
    public void returnPhoneVerifyCodeData(BaseDataStringBean bean) {
        // The countdown starts only when the status is "success"; any other status leaves the
        // button usable.
        if (bean.getStatus().equals("success")){
            ToastUtil.showShort("获取成功");
            // 当发送成功后开启60秒倒计时
            countDownTimer.start();
        }

    }

    @Override
    public void returnResetPasswordInfoData(BaseDataStringBean baseDataStringBean) {
        // On "success" the server message is shown and the screen closes; any other status leaves
        // the form as it is.
        if (baseDataStringBean.getStatus().equals("success")){
            ToastUtil.showShort(baseDataStringBean.getMsg());
            finish();
        }
    }

    @Override
    public void returnSetPasswordData(BaseDataListBean baseDataListBean) {

    }
}
