/*
 * Collects a new password twice and submits it either as a first-time "设置密码" request for a user
 * with a known id, or as a reset using the account, area code and verify code passed in the
 * launching Intent. initView reads the Intent extras and sets the title, and that title text then
 * picks the request built in submitPassword and the branch taken in the presenter's result
 * callbacks. Successful results finish the activity, some with result code 1000 and a LoginEvent
 * posted on the default EventBus. A tip callback shows a dialog at most once per day, stores its
 * content in preferences and lets the user copy the wx code.
 */
package com.cyvonia.news.ui.mine.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.LoginEvent;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.ChangePasswordContract;
import com.cyvonia.news.ui.mine.model.ChangePasswordModel;
import com.cyvonia.news.ui.mine.presenter.ChangePasswordPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import prefs.SpUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import dialogs.DialogUtils2;

public class PasswordConfirmActivity extends BaseActivity<ChangePasswordPresenter, ChangePasswordModel> implements ChangePasswordContract.View {

    /**
     * Generic View references to the same ids as some typed fields below; they are used only to
     * attach click listeners in initViews.
     */
    private View backView, skipView, cleanOneView, cleanTwoView, confirmView, visibleView, visibleView1;
    ImageView backIcon, passwordVisibleIcon, confirmVisibleIcon;
    TextView skipText, titleText;
    EditText passwordEdit, confirmPasswordEdit;
    Button confirmButton;
    LinearLayout cleanPasswordLayout;

    /**
     * Both start false, so the first toggle on a field switches it to plain text.
     */
    private boolean passwordVisible, confirmPasswordVisible;
    private String expiredDate;
    private String userId;
    private String account;
    private String areaCode;
    private String verifyCode;
    /**
     * Rebuilt from scratch on every submit; only the reset branch turns it into a signature.
     */
    private String queryString;
    private String wxCodeUrl;
    private String wxCode;
    private String title;
    private int isUploadedCard;
    private int winType;

    /**
     * Kept as fields so onDestroy can cancel any dialog still showing.
     */
    private Dialog dialog, tipDialog;

    /**
     * Glide options for the QR code image, with one drawable as both placeholder and error image.
     */
    RequestOptions requestOptions = new RequestOptions()
            .skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_dialog_scan_code).error(R.drawable.icon_dialog_scan_code).centerCrop();

    @Override
    public int getLayoutId() {
        return R.layout.activity_password_confirm;
    }

    @Override
    public void initPresenter() {
        // Binds the presenter to this view and the model; presenter calls made before this point
        // have no view to report to.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // Must run before the title and hint are set, because the view fields are null until
        // initViews looks them up.
        initViews(null);
        account = getIntent().getStringExtra("account");
        areaCode = getIntent().getStringExtra("area_code");
        verifyCode = getIntent().getStringExtra("verify_code");
        userId = getIntent().getStringExtra("user_id");
        title = getIntent().getStringExtra("title");
        // Falls back to 1 when the extra is missing.
        isUploadedCard = getIntent().getIntExtra("is_uploaded_card", 1);
        winType = getIntent().getIntExtra("winType", 0);
        expiredDate = getIntent().getStringExtra("expiredDate");

        titleText.setText(title);

        // The title is compared as literal text here and in submitPassword and the result
        // callbacks, so changing the title string passed in changes which request is sent and how
        // success is handled.
        if (titleText.getText().toString().equals("设置密码")) {
            passwordEdit.setHint("最少6位字符");
            skipText.setVisibility(View.VISIBLE);
        }

        // The button starts dimmed and disabled; only the watcher on the first field turns it on.
        confirmButton.setTextColor(Color.parseColor("#aaffffff"));
        confirmButton.setEnabled(false);
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // Only the first field decides the button state: typing "a" enables it even while
                // the confirm field is empty.
                if (temp.length() > 0) {
                    cleanPasswordLayout.setVisibility(View.VISIBLE);
                    confirmButton.setTextColor(Color.parseColor("#ffffff"));
                    confirmButton.setEnabled(true);
                } else {
                    cleanPasswordLayout.setVisibility(View.GONE);
                    confirmButton.setTextColor(Color.parseColor("#aaffffff"));
                    confirmButton.setEnabled(false);
                }
                // Strips line breaks, e.g. a pasted "ab\n" becomes "ab". setText fires this
                // watcher again, and that second pass finds no break and stops.
                if (temp.indexOf('\r') >= 0 || temp.indexOf('\n') >= 0) {
                    passwordEdit.setText(temp.replace("\r", "").replace("\n", ""));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels dialogs before the activity goes away so none stays attached to a destroyed
        // window.
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        super.onDestroy();
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Looks up every view by id, then routes each click to a named handler that delegates to a
     * private helper.
     */
    private void initViews(final View view) {
        backIcon = (ImageView) findViewById(R.id.iv_activity_password_confirm_back);
        skipText = (TextView) findViewById(R.id.tv_activity_password_confirm_skip);
        passwordEdit = (EditText) findViewById(R.id.et_activity_password_confirm_new_password);
        confirmPasswordEdit = (EditText) findViewById(R.id.et_activity_password_confirm_new_password_1);
        confirmButton = (Button) findViewById(R.id.btn_activity_password_confirm_confirm);
        passwordVisibleIcon = (ImageView) findViewById(R.id.iv_activity_password_confirm_new_password_visible);
        confirmVisibleIcon = (ImageView) findViewById(R.id.iv_activity_password_confirm_new_password_visible1);
        titleText = (TextView) findViewById(R.id.tv_activity_password_confirm_title);
        cleanPasswordLayout = (LinearLayout) findViewById(R.id.ll_activity_password_confirm_new_password_clean_one);

        backView = findViewById(R.id.iv_activity_password_confirm_back);
        skipView = findViewById(R.id.tv_activity_password_confirm_skip);
        cleanOneView = findViewById(R.id.ll_activity_password_confirm_new_password_clean_one);
        cleanTwoView = findViewById(R.id.ll_activity_password_confirm_new_password_clean_two);
        confirmView = findViewById(R.id.btn_activity_password_confirm_confirm);
        visibleView = findViewById(R.id.ll_activity_password_confirm_new_password_visible);
        visibleView1 = findViewById(R.id.ll_activity_password_confirm_new_password_visible1);

        backView.setOnClickListener(view1 -> {
            onBackClick(view1);
        });
        skipView.setOnClickListener(view1 -> {
            onSkipClick(view1);
        });
        cleanOneView.setOnClickListener(view1 -> {
            onClearPasswordClick(view1);
        });
        cleanTwoView.setOnClickListener(view1 -> {
            onClearConfirmClick(view1);
        });
        confirmView.setOnClickListener(view1 -> {
            onConfirmClick(view1);
        });
        visibleView.setOnClickListener(view1 -> {
            onTogglePasswordVisible(view1);
        });
        visibleView1.setOnClickListener(view1 -> {
            onToggleConfirmVisible(view1);
        });
    }

    /**
     * setText("") also makes the watcher hide this layout and disable the button; the explicit
     * hide repeats that.
     */
    private void clearNewPassword() {
        passwordEdit.setText("");
        cleanPasswordLayout.setVisibility(View.GONE);
    }

    private void clearConfirmPassword() {
        confirmPasswordEdit.setText("");
    }

    private void submitPassword() {
        // The set-password request is sent only when the title matches and userId is non-null;
        // otherwise the reset request is sent, including for the "设置密码" title when no user id was
        // passed.
        if (titleText.getText().toString().equals("设置密码") && userId != null) {
            queryString = "";
            Map<String, Object> userMobileLoginParams = new HashMap<>();
            userMobileLoginParams.put("password", passwordEdit.getText().toString().trim());
            userMobileLoginParams.put("c_password", confirmPasswordEdit.getText().toString().trim());
            userMobileLoginParams.put("platform", MyApplication.device);
            // The map returned by sortParams replaces the local one, and its entry order decides
            // the order of pairs in queryString.
            userMobileLoginParams = ParamSigner.sortParams(userMobileLoginParams);
            for (Map.Entry<String, Object> entry : userMobileLoginParams.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            // access_token is added after the string is built, so it is never part of queryString.
            userMobileLoginParams.put("access_token", MyApplication.accessToken);
            mPresenter.getSetPasswordInfo(userMobileLoginParams);
        } else {
            queryString = "";
            Map<String, Object> userMobileLoginParams = new HashMap<>();
            userMobileLoginParams.put("account", account);
            userMobileLoginParams.put("area_code", areaCode);
            userMobileLoginParams.put("verify_code", verifyCode);
            // Fixed value telling the reset request which verification the code belongs to.
            userMobileLoginParams.put("verify_type", "reset_password");
            userMobileLoginParams.put("password", passwordEdit.getText().toString().trim());
            userMobileLoginParams.put("c_password", confirmPasswordEdit.getText().toString().trim());
            userMobileLoginParams.put("platform", "android");
            userMobileLoginParams.put("tradition_chinese", MyApplication.initialState);

            // Joins all parameters as key=value pairs with "&" in the sorted map's order, e.g.
            // entries a=1 and b=2 give "a=1&b=2".
            userMobileLoginParams = ParamSigner.sortParams(userMobileLoginParams);
            for (Map.Entry<String, Object> entry : userMobileLoginParams.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            // The token is computed from the joined string of every other parameter and added
            // afterwards, so it does not feed into its own input.
            userMobileLoginParams.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getResetPasswordInfo(userMobileLoginParams);
        }
    }

    void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Skipping leads to the same outcome as a successful set-password result: a LoginEvent, result
     * code 1000 and finish.
     */
    void onSkipClick(View view) {
        postLoginEventAndFinish();
    }

    void onClearPasswordClick(View view) {
        clearNewPassword();
    }

    void onClearConfirmClick(View view) {
        clearConfirmPassword();
    }

    void onConfirmClick(View view) {
        submitPassword();
    }

    void onTogglePasswordVisible(View view) {
        togglePasswordVisibility();
    }

    void onToggleConfirmVisible(View view) {
        toggleConfirmPasswordVisibility();
    }

    /**
     * The event carries winType and expiredDate as received in the Intent; setResult comes before
     * finish so the caller receives 1000.
     */
    private void postLoginEventAndFinish() {
        LoginEvent loginEvent = new LoginEvent();
        loginEvent.setWinType(winType);
        loginEvent.setExpiredDate(expiredDate);
        EventBus.getDefault().post(loginEvent);
        setResult(1000);
        finish();
    }

    /**
     * Flips the flag, swaps the icon and masking method, then moves the cursor to the end of the
     * text so editing continues where it was after the transformation changes.
     */
    private void togglePasswordVisibility() {
        if (passwordVisible) {
            passwordVisible = false;
            passwordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        } else {
            passwordVisible = true;
            passwordVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        }
    }

    /**
     * Same toggle as for the first field, applied to the confirm field with its own flag and icon.
     */
    private void toggleConfirmPasswordVisibility() {
        if (confirmPasswordVisible) {
            confirmPasswordVisible = false;
            confirmVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            confirmPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            confirmPasswordEdit.setSelection(confirmPasswordEdit.getText().toString().length());
        } else {
            confirmPasswordVisible = true;
            confirmVisibleIcon.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            confirmPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            confirmPasswordEdit.setSelection(confirmPasswordEdit.getText().toString().length());
        }
    }

    /**
     * Loading callbacks from the presenter do nothing on this screen.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    /**
     * Presenter errors appear only as a short toast.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void returnChangePasswordInfoData(BaseDataStringBean result) {
        // On success, a "忘记密码" title leads to the success screen; any other title just finishes.
        // Any other status does nothing here.
        if (result.getStatus().equals("success")) {
            if (titleText.getText().toString().equals("忘记密码")) {
                Intent intent = new Intent(this, PasswordChangeSuccessActivity.class);
                startActivity(intent);
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    public void returnPhoneVerifyCodeData(BaseDataStringBean result) {
    }

    @Override
    public void returnResetPasswordInfoData(BaseDataStringBean result) {
        if (result.getStatus().equals("success")) {
            if (titleText.getText().toString().equals("忘记密码")) {
                Intent intent = new Intent(this, PasswordChangeSuccessActivity.class);
                startActivity(intent);
                finish();
            } else {
                // Result code 1000 is set only on this non-forgot-password path.
                setResult(1000);
                finish();
            }
        }
    }

    @Override
    public void returnSetPasswordData(BaseDataListBean result) {
        // Success sets 1000, posts the LoginEvent built from the Intent values, and finishes; any
        // other status shows the server message as a long toast.
        if (result.getStatus().equals("success")) {
            setResult(1000);
            LoginEvent loginEvent = new LoginEvent();
            loginEvent.setWinType(winType);
            loginEvent.setExpiredDate(expiredDate);
            EventBus.getDefault().post(loginEvent);
            finish();
        } else {
            ToastUtil.showLong(result.getMsg());
        }
    }

    @Override
    public void returnUserTipInfo(BaseTipListBean result) {
        // Requires a non-empty list with a non-null first element; in any other case the activity
        // finishes with no dialog.
        if (result.getData() != null && result.getData().size() > 0 && result.getData().get(0) != null) {
            BaseTipListBean.TipBean tipBean = result.getData().get(0);

            // The prompt is shown at most once per day
            long last_first_prompt = SpUtils.getLong(mContext, "login_first_prompt", 0L);
            // A stored 0 means the prompt was never shown; a timestamp from today suppresses it
            // and leaves the activity open.
            if (last_first_prompt != 0 && TimeUtil.isToday(last_first_prompt)) {
                return;
            } else {
                // The timestamp is saved before the dialog is built, so today counts as shown once
                // this line runs.
                SpUtils.putLong(mContext, "login_first_prompt", System.currentTimeMillis());
            }

            tipDialog = DialogUtils2.createUserRegisterDialog(this);

            tipDialog.show();

            wxCode = tipBean.getData().getWx_code();
            wxCodeUrl = tipBean.getData().getWx_code_url();
            // Stores the tip's title, content and contact fields under member_prompt_* keys in
            // preferences.
            SpUtils.putString(mContext, "member_prompt_title", tipBean.getTitle());
            SpUtils.putString(mContext, "member_prompt_content", tipBean.getContent());
            SpUtils.putString(mContext, "member_prompt_content1", tipBean.getContent1());
            SpUtils.putString(mContext, "member_prompt_Area_code", tipBean.getData().getArea_code());
            SpUtils.putString(mContext, "member_prompt_Mobile", tipBean.getData().getMobile());
            SpUtils.putString(mContext, "member_prompt_wx_code", tipBean.getData().getWx_code());
            SpUtils.putString(mContext, "member_prompt_wx_code_url", tipBean.getData().getWx_code_url());

            TextView title = (TextView) tipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_title);
            TextView desc = (TextView) tipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
            ImageView qrCode = (ImageView) tipDialog.findViewById(R.id.iv_dialog_mine_wx_tip_qrcode);
            ImageView cancel = (ImageView) tipDialog.findViewById(R.id.iv_dialog_mine_wx_tip_cancel);
            TextView wx = (TextView) tipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_wx);
            TextView copy = (TextView) tipDialog.findViewById(R.id.tv_copy);
            title.setText(tipBean.getTitle());
            wx.setText(tipBean.getData().getWx_code());
            desc.setText(tipBean.getContent());
            // Loads the QR image with the application context, so the request is not tied to this
            // activity's lifecycle; thumbnail(0.5f) shows a half-size version while the full image
            // loads.
            com.bumptech.glide.Glide.with(MyApplication.appContext).load(tipBean.getData().getWx_code_url()).thumbnail(0.5f).apply(requestOptions).into(qrCode);

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tipDialog != null) {
                        tipDialog.dismiss();
                    }
                    // Closing the tip dismisses the dialog and also finishes the activity.
                    finish();
                }
            });

            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the wx code as plain text to the clipboard and confirms with a toast;
                    // the dialog stays open.
                    ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    //描述标签label
                    ClipData mClipData = ClipData.newPlainText("Label", tipBean.getData().getWx_code());
                    //设置ClipData到ClipboardManager
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.showShort("复制微信账号成功");
                }
            });
        } else {
            // No usable tip data means nothing to show, so the screen closes.
            finish();
        }
    }
}
