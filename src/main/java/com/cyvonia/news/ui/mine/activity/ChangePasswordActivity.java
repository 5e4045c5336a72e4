/*
 * Lets a user change a password by typing the old password, a new one and a confirmation, then
 * sends them through the presenter. initView binds the views and click handlers, then initData
 * adds text watchers that show each field's clear button and enable the confirm button only while
 * all three fields hold text. Confirming builds a parameter map, joins it into a query string,
 * signs it with MyApplication.computeSignature and hands the map with its token to the presenter.
 * Of the InformationContract.View callbacks, this screen acts only on the error tip and the
 * change-password result. It also shows an agreement line whose two bracketed titles open
 * ProtocolSettingActivity.
 */
package com.cyvonia.news.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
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

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.InformationContract;
import com.cyvonia.news.ui.mine.model.InformationModel;
import com.cyvonia.news.ui.mine.presenter.InformationPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Describe 原密码修改密码
 */

public class ChangePasswordActivity extends BaseActivity<InformationPresenter, InformationModel> implements InformationContract.View {
    /**
     * Shows the agreement sentence; initData replaces its HTML text with a SpannableString that
     * carries two clickable spans.
     */
    TextView protocolText;
    /**
     * Containers of the three clear buttons; the watchers show each one only while its field holds
     * text, and the clear methods hide it again.
     */
    LinearLayout oldPasswordCleanLayout;
    LinearLayout newPasswordCleanLayout;
    LinearLayout confirmPasswordCleanLayout;
    /**
     * Looked up with the same ids as the clean layouts, so they are the same view objects, held as
     * plain Views for attaching the clear click handlers.
     */
    private View oldPasswordCleanView;
    private View newPasswordCleanView;
    private View confirmPasswordCleanView;

    /**
     * Same ids as backImage and confirmButton; these fields are the ones that receive the click
     * handlers.
     */
    private View backView;
    private View confirmView;
    /**
     * Tap targets whose handlers flip the matching visibility flag.
     */
    private View oldPasswordVisibleToggle;
    private View newPasswordVisibleToggle;
    private View confirmPasswordVisibleToggle;


    /**
     * Icons swapped between the visible and gone drawables by the toggle methods.
     */
    ImageView oldPasswordVisibleIcon, newPasswordVisibleIcon, confirmPasswordVisibleIcon;

    EditText oldPassword, newPassword, confirmPassword;

    /**
     * True while the matching field shows plain text; all three start false, so every field starts
     * masked, and each toggle method flips only its own flag.
     */
    private boolean oldPasswordVisible = false, newPasswordVisible = false, confirmPasswordVisible = false;

    /**
     * query holds the string that gets signed and is rebuilt from empty on each submit; the other
     * four are filled from Intent extras in initData and are null when an extra is absent.
     */
    private String account, areaCode, verifyCode, userId,query = "";
    ImageView backImage;

    Button confirmButton;
    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initPresenter() {
        // Hands this activity as the view, and the model cast to the contract's Model type, to the
        // presenter.
        this.mPresenter.setVM(this,(InformationContract.Model)this.mModel);
    }

    @Override
    public void initView() {
        // Sets the status bar to the white colour resource before any view is bound.
        StatusBarUtils.setStatusBarColor(this,true,R.color.white);

        // bindViews has to run first, because initData dereferences the EditTexts, confirmButton
        // and protocolText that it assigns.
        bindViews(null);
        initData();
    }
    private void initData() {
        //获取传过来的用户名和验证码
        account = getIntent().getStringExtra("account");
        areaCode = getIntent().getStringExtra("area_code");
        verifyCode = getIntent().getStringExtra("verify_code");
        userId = getIntent().getStringExtra("user_id");

        // The button starts disabled, with a white label at alpha aa that looks faded, because all
        // three fields are empty on entry; the watchers switch between this state and opaque
        // white.
        confirmButton.setTextColor(Color.parseColor("#aaffffff"));
        confirmButton.setEnabled(false);
        oldPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String accountNum = s.toString();
                if (accountNum.length() > 0){
                    oldPasswordCleanLayout.setVisibility( View.VISIBLE);
                }else{
                    oldPasswordCleanLayout.setVisibility( View.GONE);

                }
                // The button is enabled only when this field and the other two are all non-empty.
                // Each watcher checks its own text plus the other two, so the last field changed
                // decides the state. For example, old "a", new "b" and an empty confirmation leave
                // it disabled.
                if (accountNum.length() > 0 && newPassword.getText().toString().length() > 0 && confirmPassword.getText().toString().length() > 0){
                    confirmButton.setTextColor(Color.parseColor("#ffffff"));
                    confirmButton.setEnabled(true);
                }else {
                    confirmButton.setTextColor(Color.parseColor("#aaffffff"));
                    confirmButton.setEnabled(false);
                }
                //当用户输入回车也是跳转到下一个输入框
                if ((accountNum.indexOf("\r") >= 0) || (accountNum.indexOf("\n") >= 0)) {
                    // setText re-enters afterTextChanged with the stripped text; that second pass
                    // finds no line break and falls through, so there is no loop. For example,
                    // "abc\n" becomes "abc", and focus then moves to the new-password field with
                    // the cursor at its end.
                    oldPassword.setText(accountNum.replace("\r", "").replace("\n", ""));
                    newPassword.requestFocus();
                    newPassword.setSelection(newPassword.getText().length());
                    return;
                }
            }
        });
        newPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String accountNum = s.toString();
                if (accountNum.length() > 0){
                    newPasswordCleanLayout.setVisibility( View.VISIBLE);
                }else{
                    newPasswordCleanLayout.setVisibility( View.GONE);
                }
                if (accountNum.length() > 0 && oldPassword.getText().toString().length() > 0 && confirmPassword.getText().toString().length() > 0){
                    confirmButton.setTextColor(Color.parseColor("#ffffff"));
                    confirmButton.setEnabled(true);
                }else {
                    confirmButton.setTextColor(Color.parseColor("#aaffffff"));
                    confirmButton.setEnabled(false);
                }
                //当用户输入回车也是跳转到下一个输入框
                if ((accountNum.indexOf("\r") >= 0) || (accountNum.indexOf("\n") >= 0)) {
                    // Same handling as the old-password field: strip the break, let the re-entered
                    // watcher pass through, then move focus to the confirmation field.
                    newPassword.setText(accountNum.replace("\r", "").replace("\n", ""));
                    confirmPassword.requestFocus();
                    confirmPassword.setSelection(confirmPassword.getText().length());
                    return;
                }
            }
        });

        confirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Unlike the other two watchers, this one only updates the clear button and the
                // confirm button; it has no line-break step.
                String accountNum = s.toString();
                if (accountNum.length() > 0){
                    confirmPasswordCleanLayout.setVisibility( View.VISIBLE);
                }else{
                    confirmPasswordCleanLayout.setVisibility( View.GONE);
                }
                if (accountNum.length() > 0 && oldPassword.getText().toString().length() > 0 && newPassword.getText().toString().length() > 0){
                    confirmButton.setTextColor(Color.parseColor("#ffffff"));
                    confirmButton.setEnabled(true);
                }else {
                    confirmButton.setTextColor(Color.parseColor("#aaffffff"));
                    confirmButton.setEnabled(false);
                }
            }
        });

        protocolText.setText(Html.fromHtml("请仔细阅读<font color='#0099ff'>《用户协议》</font>和<font color='#0099ff'>《隐私政策》</font>, 注册即代表您已同意以上条款。", Html.FROM_HTML_MODE_LEGACY));
        // Offsets are taken from the plain text after Html.fromHtml has removed the font tags, so
        // they index the shown characters; each end is start plus title length, which gives a
        // half-open range that matches SPAN_INCLUSIVE_EXCLUSIVE.
        int userServiceStart = protocolText.getText().toString().indexOf("《用户协议》");
        int userServiceEnd = userServiceStart + "《用户协议》".length();
        int privatePolicyStart = protocolText.getText().toString().indexOf("《隐私政策》");
        int privatePolicyEnd = privatePolicyStart + "《隐私政策》".length();
        // A new SpannableString is built from the plain text so that clickable spans can be
        // attached; both spans open ProtocolSettingActivity.
        SpannableString spannableString = new SpannableString(protocolText.getText().toString());
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(ChangePasswordActivity.this, ProtocolSettingActivity.class));
            }
        }, userServiceStart, userServiceEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(ChangePasswordActivity.this, ProtocolSettingActivity.class));
            }
        }, privatePolicyStart, privatePolicyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        protocolText.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers;
        // without it the spans would not respond to touch.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());

    }
    private void closePage(){
        finish();
    }

    /**
     * Looks up every view in the activity layout and attaches click handlers by method reference.
     * Several ids are looked up twice into fields of different types, and findViewById returns the
     * same view object for both.
     */
    private void bindViews(View view) {

        backImage = findViewById(R.id.iv_activity_change_password_back);
        oldPassword = findViewById(R.id.et_change_password_activity_change_password_old);
        newPassword = findViewById(R.id.et_change_password_activity_change_password_new);
        confirmPassword = findViewById(R.id.et_change_password_activity_change_password_new_1);
        confirmButton = findViewById(R.id.btn_change_password_activity_change_confirm);
        oldPasswordVisibleIcon = findViewById(R.id.iv_change_password_activity_change_password_visible);
        newPasswordVisibleIcon = findViewById(R.id.iv_change_password_activity_change_password_visible_1);
        confirmPasswordVisibleIcon = findViewById(R.id.iv_change_password_activity_change_password_visible_2);
        protocolText = findViewById(R.id.tv_activity_change_password_protocol);

        oldPasswordCleanLayout = findViewById(R.id.ll_activity_change_password_new_password_clean_one);
        newPasswordCleanLayout = findViewById(R.id.ll_activity_change_password_new_password_clean_two);
        confirmPasswordCleanLayout = findViewById(R.id.ll_activity_change_password_new_password_clean_three);
        oldPasswordCleanView = findViewById(R.id.ll_activity_change_password_new_password_clean_one);
        newPasswordCleanView = findViewById(R.id.ll_activity_change_password_new_password_clean_two);
        confirmPasswordCleanView = findViewById(R.id.ll_activity_change_password_new_password_clean_three);
        backView = findViewById(R.id.iv_activity_change_password_back);
        confirmView = findViewById(R.id.btn_change_password_activity_change_confirm);
        oldPasswordVisibleToggle = findViewById(R.id.ll_change_password_activity_change_password_visible);
        newPasswordVisibleToggle = findViewById(R.id.ll_change_password_activity_change_password_visible_1);
        confirmPasswordVisibleToggle = findViewById(R.id.ll_change_password_activity_change_password_visible_2);

        oldPasswordCleanView.setOnClickListener(this::onClearOldClicked);
        newPasswordCleanView.setOnClickListener(this::onClearNewClicked);
        confirmPasswordCleanView.setOnClickListener(this::onClearConfirmClicked);
        backView.setOnClickListener(this::onBackClicked);
        confirmView.setOnClickListener(this::onConfirmClicked);
        oldPasswordVisibleToggle.setOnClickListener(this::onToggleOldVisibleClicked);
        newPasswordVisibleToggle.setOnClickListener(this::onToggleNewVisibleClicked);
        confirmPasswordVisibleToggle.setOnClickListener(this::onToggleConfirmVisibleClicked);


    }
    /**
     * Setting empty text also fires the field's watcher, which hides the clear layout and disables
     * the confirm button; the explicit GONE gives the same result directly.
     */
    private void clearOldPassword() {
        oldPassword.setText("");
        oldPasswordCleanLayout.setVisibility(View.GONE);
    }
    private void clearConfirmPassword() {
        confirmPassword.setText("");
        confirmPasswordCleanLayout.setVisibility(View.GONE);
    }
    private void clearNewPassword() {
        newPassword.setText("");
        newPasswordCleanLayout.setVisibility(View.GONE);
    }


    private void submitChangePassword(){
        // the signed query is rebuilt for every request
        query = "";

        Map<String,Object> params = new HashMap<>();
        // Values are trimmed before sending, so spaces at either end of a typed password are not
        // sent.
        params.put("o_password", oldPassword.getText().toString().trim());
        params.put("password", newPassword.getText().toString().trim());
        params.put("c_password", confirmPassword.getText().toString().trim());
        // access_token is added only when the stored token is non-empty, so without a token the
        // key is absent from both the request and the signed string.
        if (!MyApplication.accessToken.equals("")){
            params.put("access_token", MyApplication.accessToken);
        }

        // Sent as the value of the tradition_chinese key, as held in MyApplication.initialState.
        params.put("tradition_chinese", MyApplication.initialState);
        // The returned map replaces params, so the loop and the later token put both work on the
        // sorted map.
        params = ParamSigner.sortParams(params);
        // The signed string joins key=value pairs with "&" in the iteration order of the map
        // returned by ParamSigner.sortParams, with values left unescaped; the server has to
        // rebuild exactly the same order and text to match the token.
        for (Map.Entry<String, Object> item : params.entrySet()){
            if (!query.equals("")){
                query += "&";
            }
            query += item.getKey() + "=" + item.getValue();
        }
        // The token is computed over a query built from every other entry and is put in
        // afterwards, so it is never part of the string it signs. For example, entries k1=v1 then
        // k2=v2 give "k1=v1&k2=v2" to computeSignature.
        params.put("token", MyApplication.computeSignature(query));
        // This screen reacts to the result in returnChangePasswordInfoData.
        mPresenter.getChangePasswordInfo(params);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Callbacks of InformationContract.View that this screen does not use are left with empty
     * bodies.
     */
    @Override
    public void returnUserInfoData(BaseDataListBean baseBannerBean) {

    }
    /**
     * No progress indicator is shown while a request runs.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Any error message from the presenter is shown as a short toast.
        ToastUtil.showShort(msg);
    }

    @Override
    public void returnChangePasswordInfoData(BaseDataStringBean data) {
        // Only a status of exactly "success" shows the confirmation toast and closes the screen;
        // any other status leaves the screen open and this method shows nothing.
        if (data.getStatus().equals("success")){
            ToastUtil.showShort("修改成功");
            finish();
        }
    }

    @Override
    public void returnUserChangeInfoData(BaseDataListBean data) {

    }

    @Override
    public void returnLogoutInfoData(BaseDataStringBean data) {

    }

    @Override
    public void returnUnbindSinaInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnBindSinaInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnUnbindWxInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnBindWxInfo(BaseDataStringBean data) {

    }

    @Override
    public void returnPhoneVerifyCodeData(BaseDataStringBean data) {

    }
    /**
     * Click handlers bound in bindViews; each forwards to the matching private method.
     */
    void onClearOldClicked(View view) {
        clearOldPassword();
    }

    void onClearNewClicked(View view) {
        clearNewPassword();
    }

    void onClearConfirmClicked(View view) {
        clearConfirmPassword();
    }

    void onBackClicked(View view) {
        closePage();
    }

    void onConfirmClicked(View view) {
        submitChangePassword();
    }

    void onToggleOldVisibleClicked(View view) {
        toggleOldPasswordVisibility();
    }

    void onToggleNewVisibleClicked(View view) {
        toggleNewPasswordVisibility();
    }

    void onToggleConfirmVisibleClicked(View view) {
        toggleConfirmPasswordVisibility();
    }
    /**
     * Flips the flag and swaps the icon and the transformation: PasswordTransformationMethod masks
     * the characters, while HideReturnsTransformationMethod shows them as plain text. The cursor
     * is then put back at the end of the text in both branches.
     */
    private void toggleOldPasswordVisibility() {
        if (oldPasswordVisible) {
            oldPasswordVisible = false;
            oldPasswordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            oldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            oldPassword.setSelection(oldPassword.getText().toString().length());
        } else {
            oldPasswordVisible = true;
            oldPasswordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            oldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            oldPassword.setSelection(oldPassword.getText().toString().length());
        }
    }

    /**
     * Same steps as the old-password toggle, applied to the new-password field, its icon and its
     * flag.
     */
    private void toggleNewPasswordVisibility() {
        if (newPasswordVisible) {
            newPasswordVisible = false;
            newPasswordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            newPassword.setSelection(newPassword.getText().toString().length());
        } else {
            newPasswordVisible = true;
            newPasswordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            newPassword.setSelection(newPassword.getText().toString().length());
        }
    }

    /**
     * Same steps as the old-password toggle, applied to the confirmation field, its icon and its
     * flag.
     */
    private void toggleConfirmPasswordVisibility() {
        if (confirmPasswordVisible) {
            confirmPasswordVisible = false;
            confirmPasswordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            confirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            confirmPassword.setSelection(confirmPassword.getText().toString().length());
        } else {
            confirmPasswordVisible = true;
            confirmPasswordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            confirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            confirmPassword.setSelection(confirmPassword.getText().toString().length());
        }
    }
}
