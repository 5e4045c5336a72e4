/*
 * Registers an account from a phone number, password and SMS verify code. It runs either as plain
 * registration or as binding a third-party login, whose type ("sina" or "wx") and profile fields
 * arrive as Intent extras. Most requests follow one pattern: build a parameter map, sort it with
 * ParamSigner, join it into the shared signBuilder string, sign that string with
 * MyApplication.computeSignature, add the result as "token", and hand the map to the presenter;
 * the "wx" register map skips all of this. The return* methods handle the response beans. When a
 * login succeeds, the access token is saved in MyApplication and SpUtils, and the screen finishes
 * with result 108, sometimes after a tip dialog.
 */
package com.cyvonia.news.ui.mine.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.LoginEvent;
import com.cyvonia.news.bean.WXRegisterV4Bean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.RegisterContract;
import com.cyvonia.news.ui.mine.model.RegisterModel;
import com.cyvonia.news.ui.mine.presenter.RegisterPresenter;
import com.cyvonia.news.utils.ClipboardUtils;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import dialogs.DialogUtils2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import prefs.SpUtils;

/**
 * View side of RegisterContract; mPresenter and mModel come typed from the BaseActivity generics
 * and are linked together in initPresenter.
 */
public class RegisterActivity extends BaseActivity<RegisterPresenter, RegisterModel> implements RegisterContract.View {

    ImageView backIv, eyesIv, agreeIv;
    EditText phoneEdit, passwordEdit, verifyCodeEdit;
    Button getCodeBtn, confirmBtn;
    TextView locationText, wxBindTip, privacyText, protocolText;
    /**
     * Held as fields so that onDestroy can cancel whichever dialog is still open when the activity
     * goes away.
     */
    private Dialog wxBindDialog, regTipDialog;
    LinearLayout locationLayout, visibleLayout;
    /**
     * These point at the same view ids as several typed fields above and are used only to attach
     * click listeners in bindViews.
     */
    private View backView, locationView, getCodeView, agreeView, passwordVisibleView, confirmView, privacyView, protocolView;

    private boolean passwordVisible = false;

    /**
     * Filled from Intent extras in initView; when nickname, unionId, gender and loginType are all
     * non-null, submitRegister takes the third-party bind path instead of plain registration.
     */
    private String unionId, nickname, gender, faceUrl, loginType, bindedStatus = "1";

    /**
     * Scratch text for the string being signed; every signing block resets it to "" first, because
     * the join loop adds "&" only when it is non-empty, so a leftover value from an earlier
     * request would be prepended to the new one.
     */
    private String signBuilder;

    /**
     * Set from the first tip in returnUserTipInfo and read later by showWxBindDialog for the copy
     * button and the QR image.
     */
    private String wxCode, wxCodeUrl;

    /**
     * Starts empty and takes the server's confirm value after a bind check; the "sina" submit
     * sends it only when non-empty, while the "wx" submit always sends it.
     */
    private String confirmCode = "";

    /**
     * Toggled by the agree icon; submitRegister refuses to send anything while it is false.
     */
    private boolean agreed = false;

    /**
     * Placeholder and error use the same drawable, so the QR slot shows that image both while
     * loading and when the load fails.
     */
    RequestOptions glideOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_dialog_scan_code).error(R.drawable.icon_dialog_scan_code).centerCrop();

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initPresenter() {
        // The presenter calls made later in initView and in the click handlers depend on this
        // view/model link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(RegisterActivity.this,true,R.color.white);

        // Must run before the watchers and the confirm button setup below, which use the bound
        // fields; the argument is not read.
        bindViews(null);

        unionId = getIntent().getStringExtra("unionid");
        nickname = getIntent().getStringExtra("screen_name");
        gender = getIntent().getStringExtra("gender");
        loginType = getIntent().getStringExtra("type");
        faceUrl = getIntent().getStringExtra("face");
        // Converts the gender text to the code the server receives: "男" becomes "1", "女" becomes
        // "2", and any other non-null text becomes "0"; a null gender stays null and keeps the
        // bind path off.
        if (gender!=null) {
            if (gender.equals("男")) {
                gender = "1";
            } else if (gender.equals("女")) {
                gender = "2";
            } else {
                gender = "0";
            }
        }

        // Only the "sina" type sends a bind check as soon as the screen opens; the "wx" type sends
        // nothing until the user submits.
        if (unionId!=null && nickname!=null && gender!=null && loginType!=null) {
            if (loginType.equals("sina")) {//新浪微博

                signBuilder = "";
                Map<String,String> paramsSign2 = new HashMap<>();
                paramsSign2.put("id",unionId);
                paramsSign2.put("nickname",nickname);
                paramsSign2.put("platform", "android");
                paramsSign2.put("sex",gender);
                // The check always sends confirm "0", whereas submitRegister later sends whatever
                // confirm code the server returned.
                paramsSign2.put("confirm","0");
                paramsSign2.put("tradition_chinese", MyApplication.initialState);
                // The signature covers entries in the order sortParams returns them; the loop
                // joins them as key=value pairs, putting "&" only between pairs, so entries a=1
                // and b=2 become "a=1&b=2".
                paramsSign2 = ParamSigner.sortParams(paramsSign2);
                Iterator iterator2 = paramsSign2.entrySet().iterator();
                while (iterator2.hasNext()){
                    Map.Entry entry = (Map.Entry)iterator2.next();
                    if (!signBuilder.equals("")) {
                        signBuilder += "&";
                    }
                    signBuilder = signBuilder + entry.getKey()+ "=" + entry.getValue();
                }
                String signDes2 = MyApplication.computeSignature(signBuilder);
                // The token is added after the string is built, so it is not part of what was
                // signed.
                paramsSign2.put("token",signDes2);

                // The raw Map cast lets the typed String map pass to the presenter's parameter
                // type.
                mPresenter.getThirdBindInfo((Map) paramsSign2);
            }
        }

        // Confirm starts disabled with dimmed text; the three watchers below turn it on only when
        // phone, password and verify code are all non-empty.
        confirmBtn.setTextColor(Color.parseColor("#aaffffff"));
        confirmBtn.setEnabled(false);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Re-checks all three fields on every edit, so clearing any one of them disables
                // confirm again.
                if (content.length()>0 && verifyCodeEdit.getText().toString().length()>0 && passwordEdit.getText().toString().length()>0) {
                    confirmBtn.setTextColor(Color.parseColor("#ffffff"));
                    confirmBtn.setEnabled(true);
                } else {
                    confirmBtn.setTextColor(Color.parseColor("#aaffffff"));
                    confirmBtn.setEnabled(false);
                }
                // A typed or pasted line break is stripped and focus moves to the password field;
                // setText fires this watcher once more, but the second pass finds no line break,
                // so it does not loop.
                if (content.indexOf("\r") >= 0 || content.indexOf("\n") >= 0) {
                    content = content.replace("\r", "");
                    content = content.replace("\n", "");
                    phoneEdit.setText(content);
                    passwordEdit.requestFocus();
                    passwordEdit.setSelection(passwordEdit.getText().length());
                }
            }
        });

        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                if (content.length()>0 && verifyCodeEdit.getText().toString().length()>0 && phoneEdit.getText().toString().length()>0) {
                    confirmBtn.setTextColor(Color.parseColor("#ffffff"));
                    confirmBtn.setEnabled(true);
                } else {
                    confirmBtn.setTextColor(Color.parseColor("#aaffffff"));
                    confirmBtn.setEnabled(false);
                }
                // Same line-break handling as the phone field, except that focus moves on to the
                // verify code field.
                if (content.indexOf("\r") >= 0 || content.indexOf("\n") >= 0) {
                    content = content.replace("\r", "");
                    content = content.replace("\n", "");
                    passwordEdit.setText(content);
                    verifyCodeEdit.requestFocus();
                    verifyCodeEdit.setSelection(verifyCodeEdit.getText().length());
                }
            }
        });

        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Only the enable rule applies here; line breaks in the verify code are not
                // stripped.
                if (content.length()>0 && phoneEdit.getText().toString().length()>0 && passwordEdit.getText().toString().length()>0) {
                    confirmBtn.setTextColor(Color.parseColor("#ffffff"));
                    confirmBtn.setEnabled(true);
                } else {
                    confirmBtn.setTextColor(Color.parseColor("#aaffffff"));
                    confirmBtn.setEnabled(false);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the request code used by openLocationPicker, and 103 is the result carrying
        // "location_code"; the shown text is later sent as area_code.
        if (requestCode == 1004) {
            if (resultCode == 103) {
                Bundle bundle = data.getExtras();
                String location = bundle.getString("location_code");
                locationText.setText(location);
            }
        }
    }

    private void bindViews(View view) {
        backIv = findViewById(R.id.iv_activity_register_back);
        locationLayout = findViewById(R.id.ll_activity_register_location);
        phoneEdit = findViewById(R.id.et_activity_register_phone);
        passwordEdit = findViewById(R.id.et_activity_register_password);
        visibleLayout = findViewById(R.id.ll_activity_register_visible);
        verifyCodeEdit = findViewById(R.id.et_activity_register_verify_code);
        getCodeBtn = findViewById(R.id.btn_activity_register_get_verify_code);
        confirmBtn = findViewById(R.id.btn_activity_register_confirm);
        locationText = findViewById(R.id.tv_activity_register_location);
        wxBindTip = findViewById(R.id.tv_activity_wx_bind_tip);
        privacyText = findViewById(R.id.tv_activity_register_privacy);
        protocolText = findViewById(R.id.tv_activity_register_protocol);
        eyesIv = findViewById(R.id.iv_activity_register_eyes);
        agreeIv = findViewById(R.id.iv_agree);

        backView = findViewById(R.id.iv_activity_register_back);
        locationView = findViewById(R.id.ll_activity_register_location);
        getCodeView = findViewById(R.id.btn_activity_register_get_verify_code);
        agreeView = findViewById(R.id.iv_agree);
        passwordVisibleView = findViewById(R.id.ll_activity_register_visible);
        confirmView = findViewById(R.id.btn_activity_register_confirm);
        privacyView = findViewById(R.id.tv_activity_register_privacy);
        protocolView = findViewById(R.id.tv_activity_register_protocol);

        // Each lambda forwards to a one-line handler, which calls the private method that does the
        // work.
        backView.setOnClickListener(v -> onBackClick(v));
        locationView.setOnClickListener(v -> onLocationClick(v));
        getCodeView.setOnClickListener(v -> onGetCodeClick(v));
        agreeView.setOnClickListener(v -> onAgreeClick(v));
        passwordVisibleView.setOnClickListener(v -> onEyesClick(v));
        confirmView.setOnClickListener(v -> onConfirmClick(v));
        privacyView.setOnClickListener(v -> onPrivacyClick(v));
        protocolView.setOnClickListener(v -> onProtocolClick(v));
    }

    void onBackClick(View view) {
        closeActivity();
    }

    void onLocationClick(View view) {
        openLocationPicker();
    }

    void onGetCodeClick(View view) {
        requestVerifyCode();
    }

    void onAgreeClick(View view) {
        toggleAgree();
    }

    void onEyesClick(View view) {
        togglePasswordVisible();
    }

    void onConfirmClick(View view) {
        submitRegister();
    }

    void onPrivacyClick(View view) {
        openPrivacySetting();
    }

    void onProtocolClick(View view) {
        openProtocolSetting();
    }

    private void closeActivity() {
        finish();
    }

    private void openLocationPicker() {
        startActivityForResult(new Intent(this, LocationActivity.class), 1004);
    }

    /**
     * Flips between masked and plain text; the cursor is moved back to the end after each switch,
     * since changing the transformation method can reset the selection.
     */
    private void togglePasswordVisible() {
        if (passwordVisible) {
            passwordVisible = false;
            eyesIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_gone));
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        } else {
            passwordVisible = true;
            eyesIv.setImageDrawable(getResources().getDrawable(R.drawable.icon_password_visible));
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordEdit.setSelection(passwordEdit.getText().toString().length());
        }
    }

    /**
     * Only changes the icon and the flag; the flag is checked when confirm is pressed.
     */
    private void toggleAgree() {
        if (agreed) {
            agreeIv.setImageResource(R.drawable.ic_unchecked);
            agreed = false;
        } else {
            agreeIv.setImageResource(R.drawable.ic_checked);
            agreed = true;
        }
    }

    private void openPrivacySetting() {
        this.startActivity(new Intent(this, PrivacySettingActivity.class));
    }

    private void openProtocolSetting() {
        this.startActivity(new Intent(this, ProtocolSettingActivity.class));
    }

    /* 提交注册信息 */
    private void submitRegister() {
        // The agreement check comes before any field is read, so nothing is sent while the box is
        // unchecked.
        if (!agreed) {
            ToastUtil.showLong("请先阅读并同意用户协议及隐私政策");
            return;
        }
        // The bind path needs all four third-party values; if any one is missing, this is a plain
        // registration with verify_type "register_verify".
        if (nickname!=null && unionId!=null && gender !=null && loginType !=null) {
            if (loginType.equals("sina")) {//新浪微博
                signBuilder = "";
                Map<String,String> paramsSign2 = new HashMap<>();
                paramsSign2.put("id",unionId);
                paramsSign2.put("nickname",nickname);
                paramsSign2.put("sex",gender);
                paramsSign2.put("face",faceUrl);
                paramsSign2.put("platform", "android");
                paramsSign2.put("account", phoneEdit.getText().toString().trim());
                paramsSign2.put("password", passwordEdit.getText().toString().trim());
                paramsSign2.put("verify_code", verifyCodeEdit.getText().toString().trim());
                // The picker label "中国大陆" is sent as "+86"; any other label is sent exactly as
                // shown.
                paramsSign2.put("area_code",locationText.getText().toString().equals("中国大陆")?"+86":locationText.getText().toString());
                paramsSign2.put("verify_type", "bind");
                // Confirm is signed only once the server has supplied a value, so the first bind
                // submit and a resubmit sign different parameter sets.
                if (confirmCode!=null && !confirmCode.equals("")) {
                    paramsSign2.put("confirm", confirmCode);
                }
                paramsSign2.put("tradition_chinese", MyApplication.initialState);
                paramsSign2 = ParamSigner.sortParams(paramsSign2);
                Iterator iterator2 = paramsSign2.entrySet().iterator();
                while (iterator2.hasNext()){
                    Map.Entry entry = (Map.Entry)iterator2.next();
                    if (!signBuilder.equals("")) {
                        signBuilder += "&";
                    }
                    signBuilder = signBuilder + entry.getKey()+ "=" + entry.getValue();
                }
                String signDes2 = MyApplication.computeSignature(signBuilder);
                paramsSign2.put("token",signDes2);

                mPresenter.getThirdBindInfo((Map) paramsSign2);
            } else if (loginType.equals("wx")) {
                // The wx bind is neither sorted nor signed. It takes platform from
                // MyApplication.device and always sends confirm, even as an empty string.
                Map<String, Object> map = new HashMap<>();
                map.put("wx_id", unionId);
                map.put("nickname", nickname);
                map.put("sex", gender);
                map.put("face", faceUrl);
                map.put("platform", MyApplication.device);
                map.put("account", phoneEdit.getText().toString().trim());
                map.put("password", passwordEdit.getText().toString().trim());
                map.put("verify_code", verifyCodeEdit.getText().toString().trim());
                map.put("area_code", locationText.getText().toString().equals("中国大陆") ? "+86" : locationText.getText().toString());
                map.put("confirm", confirmCode);

                // This map goes out with no token, unlike the "sina" and plain registration
                // requests.
                mPresenter.getWXRegisterInfo(map);
            }
        } else {

            // Plain registration: the same signing steps as the bind path, with verify_type
            // "register_verify" and no third-party fields.
            signBuilder = "";
            Map<String, String> paramsSign = new HashMap<>();
            paramsSign.put("account", phoneEdit.getText().toString().trim());
            paramsSign.put("password", passwordEdit.getText().toString().trim());
            paramsSign.put("verify_code", verifyCodeEdit.getText().toString().trim());
            paramsSign.put("area_code", locationText.getText().toString().equals("中国大陆") ? "+86" : locationText.getText().toString());
            paramsSign.put("verify_type", "register_verify");
            paramsSign.put("platform", "android");
            paramsSign.put("tradition_chinese", MyApplication.initialState);
            paramsSign = ParamSigner.sortParams(paramsSign);
            Iterator iterator = paramsSign.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!signBuilder.equals("")) {
                    signBuilder += "&";
                }
                signBuilder = signBuilder + entry.getKey() + "=" + entry.getValue();
            }
            String signDes = MyApplication.computeSignature(signBuilder);
            paramsSign.put("token", signDes);

            mPresenter.getRegisterInfo((Map) paramsSign);
        }
    }

    private void requestVerifyCode() {
        signBuilder = "";
        Map<String, String> params = new HashMap<>();
        params.put("account", phoneEdit.getText().toString().trim());
        params.put("area_code", locationText.getText().toString().equals("中国大陆")?"+86":locationText.getText().toString());
        // The verify type depends on nickname, unionId and gender only, not on loginType; with all
        // three present, both "sina" and "wx" users ask for a "bind" code, and otherwise the code
        // is for "register_verify".
        if (nickname!=null && unionId!=null && gender !=null) {
                //三方登录绑定账号
            params.put("verify_type", "bind");
        } else {
                //正常注册流程
            params.put("verify_type", "register_verify");
        }
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        params = ParamSigner.sortParams(params);
        //将所有参数签名后封装为请求参数
        Iterator iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!signBuilder.equals("")) {
                signBuilder += "&";
            }
            signBuilder = signBuilder + entry.getKey() + "=" + entry.getValue();
        }
        String signDes = MyApplication.computeSignature(signBuilder);
        params.put("token", signDes);

        // The countdown starts only when returngetPhoneVerifyCodeData sees a success status, so a
        // failed request leaves the button clickable.
        mPresenter.getPhoneVerifyCode((Map) params);
    }

    /**
     * Opened from the contact button of the tip dialog; it uses the wxCode and wxCodeUrl that
     * returnUserTipInfo stored just before.
     */
    public void showWxBindDialog() {
        wxBindDialog = DialogUtils2.createWxTipDialog(this);
        wxBindDialog.show();

        ImageView closeBtn = wxBindDialog.findViewById(R.id.iv_dialog_mine_wx_tip_cancel);
        TextView textView = wxBindDialog.findViewById(R.id.tv_dialog_mine_wx_tip_code);
        ImageView popQrcodeIv = wxBindDialog.findViewById(R.id.iv_dialog_mine_wx_tip_qrcode);
        RelativeLayout copyWxLayout = wxBindDialog.findViewById(R.id.rl_dialog_mine_wx_tip_cancel);
        RelativeLayout saveQrcodeLayout = wxBindDialog.findViewById(R.id.rl_dialog_mine_wx_tip_save);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing this dialog ends the screen with 108, the same result as the other
                // exits.
                if (wxBindDialog!=null) {
                    wxBindDialog.cancel();
                }

                setResult(108);
                finish();
            }
        });

        copyWxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies only when a code was received; otherwise the tap does nothing and shows
                // no message.
                if (wxCode!=null && !wxCode.equals("")) {
                    ClipboardManager myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                    ClipData myClip = ClipData.newPlainText("Label", wxCode);
                    myClipboard.setPrimaryClip(myClip);

                    ToastUtil.showShort("复制微信账号成功");
                }
            }
        });

        if (wxCodeUrl!=null && !wxCodeUrl.equals("")) {
            // Loads with the application context rather than the activity; the 0.5 thumbnail shows
            // a half-size version first.
            Glide
                    .with(MyApplication.appContext)
                    .load(wxCodeUrl)
                    .thumbnail(0.5f)
                    .apply(glideOptions)
                    .into(popQrcodeIv);
        }

        if (wxCode!=null && !wxCode.equals("")) {
            textView.setText("微信号：" + wxCode);
        }

        saveQrcodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wxCodeUrl!=null && !wxCodeUrl.equals("")) {
                    Bitmap bitmap = null;
                    // The drawing cache is turned on to copy what the ImageView currently shows,
                    // which may be the placeholder if the load has not finished, and it is turned
                    // off again after saving.
                    popQrcodeIv.setDrawingCacheEnabled(true);
                    bitmap = Bitmap.createBitmap(popQrcodeIv.getDrawingCache());

                    // 首先保存图片
                    String result = saveBitmap(bitmap, true);
                    // Any non-empty result from saveBitmap counts as a successful save.
                    if (result!=null && !result.equals("")) {
                        ToastUtil.showShort("已保存到系统相册");
                    } else {
                        ToastUtil.showShort("保存失败");
                    }
                    popQrcodeIv.setDrawingCacheEnabled(false);
                }
            }
        });
    }

    /**
     * A 60-second countdown ticking every second; for example, a tick with 59000 ms left shows
     * "重新获取59秒". The button is not clickable while the countdown runs, and onFinish makes it
     * clickable again and restores its style.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeBtn.setClickable(false);
            getCodeBtn.setBackgroundResource(R.drawable.bg_mine_login);
            getCodeBtn.setTextColor(getResources().getColor(R.color.tv_desc_color_a1a1a1));
            getCodeBtn.setText("重新获取" + (millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            getCodeBtn.setClickable(true);
            getCodeBtn.setBackgroundResource(R.drawable.bg_light_white_home_radius_selector);
            getCodeBtn.setTextColor(Color.WHITE);
            getCodeBtn.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops later ticks from touching the button after the activity is
        // destroyed.
        countDownTimer.cancel();

        if (wxBindDialog!=null) {
            wxBindDialog.cancel();
            wxBindDialog = null;
        }

        if (regTipDialog!=null) {
            regTipDialog.cancel();
            regTipDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void returnRegisterInfoData(BaseDataListBean info) {
        // Only a success status with a non-blank access token continues; the token is stored, and
        // a signed "reg" tip request follows. A success with a blank token shows the server
        // message, and any other status is ignored here.
        if (info.getStatus().equals("success")) {
            if (info.getData().getAccess_token()!=null && !info.getData().getAccess_token().trim().equals("")) {
                MyApplication.accessToken = info.getData().getAccess_token();
                SpUtils.putString(MyApplication.appContext,"access_token",info.getData().getAccess_token());
                signBuilder = "";

                Map<String, String> params = new HashMap<>();
                params.put("type", "reg");
                params.put("platform", "android");
                params.put("access_token", MyApplication.accessToken);
                params.put("tradition_chinese", MyApplication.initialState);
                params = ParamSigner.sortParams(params);
                //将所有参数签名后封装为请求参数
                Iterator iterator = params.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!signBuilder.equals("")) {
                        signBuilder += "&";
                    }
                    signBuilder = signBuilder + entry.getKey() + "=" + entry.getValue();
                }
                String signDes = MyApplication.computeSignature(signBuilder);
                params.put("token", signDes);
                mPresenter.getUserTipInfo((Map) params);
            } else {
                ToastUtil.showShort(info.getMsg());
            }
        }
    }

    @Override
    public void returnThirdBindInfoData(WXRegisterV4Bean info) {
        // A token means the bind is finished, so the screen closes with 108. Otherwise, a
        // non-blank binded value decides whether the tip text shows, and any confirm value is kept
        // for the next submit.
        if (info.getStatus().equals("success")) {
            if (info.getData().getAccess_token()!=null && !info.getData().getAccess_token().trim().equals("")) {
                MyApplication.accessToken = info.getData().getAccess_token();
                SpUtils.putString(MyApplication.appContext,"access_token",info.getData().getAccess_token());

                setResult(108);
                finish();
            } else if (info.getData().getBinded()!=null && !info.getData().getBinded().trim().equals("")) {
                if (info.getData().getBinded().equals("1")) {
                    //账号已绑定
                    wxBindTip.setVisibility(View.VISIBLE);
                    bindedStatus = "1";
                } else {
                    //账号未绑定
                    wxBindTip.setVisibility(View.GONE);
                }

                if (info.getData().getConfirm()!=null) {
                    confirmCode = info.getData().getConfirm();
                }
            }
        }
    }


    @Override
    public void returnUserTipInfo(BaseTipListBean info) {
        // An empty tip list, or a tip already shown today, ends the screen with 108 right away.
        if (info.getData()!=null && info.getData().size()>0 && info.getData().get(0)!=null) {

            BaseTipListBean.TipBean tipBean = info.getData().get(0);

            // Timestamp of the last tip shown, default 0 meaning never; the dialog appears at most
            // once per calendar day, and the time is saved before the dialog opens.
            long firstAlertTime = SpUtils.getLong(mContext,"login_first_prompt",0L);

            if (firstAlertTime==0 || !TimeUtil.isToday(firstAlertTime)) {
                SpUtils.putLong(mContext,"login_first_prompt",System.currentTimeMillis());
                regTipDialog = DialogUtils2.createUserDeadlineDialog(this);
                regTipDialog.show();

                // The tip values are copied into fields for the contact dialog and into SpUtils
                // under "member_prompt_*" keys.
                wxCode = tipBean.getData().getWx_code();
                wxCodeUrl = tipBean.getData().getWx_code_url();
                SpUtils.putString(mContext,"member_prompt_title",tipBean.getTitle());
                SpUtils.putString(mContext,"member_prompt_content",tipBean.getContent());
                SpUtils.putString(mContext,"member_prompt_content1",tipBean.getContent1());
                SpUtils.putString(mContext,"member_prompt_Area_code",tipBean.getData().getArea_code());
                SpUtils.putString(mContext,"member_prompt_Mobile",tipBean.getData().getMobile());
                SpUtils.putString(mContext,"member_prompt_wx_code",tipBean.getData().getWx_code());
                SpUtils.putString(mContext,"member_prompt_wx_code_url",tipBean.getData().getWx_code_url());

                TextView tipTitleText = regTipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_title);
                TextView tipDescText = regTipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
                TextView tipDescText1 = regTipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc1);
                TextView tipPhoneText = regTipDialog.findViewById(R.id.tv_dialog_mine_reg_tip_phone);
                RelativeLayout registerButton = regTipDialog.findViewById(R.id.rl_dialog_mine_reg_tip_confirm);
                RelativeLayout contactWxButton = regTipDialog.findViewById(R.id.rl_dialog_mine_reg_tip_show_contact);

                tipTitleText.setText(tipBean.getTitle());
                // Joins area code and mobile with a space for display, for example "+86 123"; the
                // copy handler removes the space and copies "+86123".
                String areaPhone = tipBean.getData().getArea_code() + " " + tipBean.getData().getMobile();
                tipPhoneText.setText(areaPhone);
                tipDescText.setText(tipBean.getContent());
                tipDescText1.setText(tipBean.getContent1());

                tipPhoneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardUtils.copyText(mContext,areaPhone.replace(" ",""));
                    }
                });

                // Finishes with 108 without cancelling the dialog itself; onDestroy cancels
                // regTipDialog.
                registerButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        setResult(108);
                        finish();
                    }
                });

                // Swaps the tip dialog for the contact dialog; the screen stays open until that
                // dialog is closed.
                contactWxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (regTipDialog!=null) {
                            regTipDialog.cancel();
                        }
                        showWxBindDialog();
                    }
                });
            } else {
                setResult(108);
                finish();
            }

        } else {

            setResult(108);
            finish();
        }
    }

    @Override
    public void returnWxRegister(WXRegisterV4Bean info) {
        // Only code 200 is handled. A non-empty binded value means the server asks for
        // confirmation: with "1", the confirm code is stored, the tip appears and the button reads
        // "继续", so the next tap resubmits with it.
        if (info.getCode() == 200) {

            if (!info.getData().getBinded().isEmpty()) {

                if (info.getData().getBinded().equals("1")) {
                    //账号已绑定
                    confirmCode = info.getData().getConfirm();

                    wxBindTip.setVisibility(View.VISIBLE);
                    confirmBtn.setText("继续");
                } else {
                    //账号未绑定
                    wxBindTip.setVisibility(View.GONE);
                }
            } else {
                // An empty binded value is the success case: the token is saved, a LoginEvent
                // carrying win type and expiry is posted on the default EventBus, and the screen
                // closes with 108.
                MyApplication.accessToken = info.getData().getAccess_token();
                SpUtils.putString(MyApplication.appContext, "access_token", info.getData().getAccess_token());

                setResult(108);

                LoginEvent loginEvent = new LoginEvent();
                loginEvent.setWinType(info.getData().getWin_type());
                loginEvent.setExpiredDate(info.getData().getExpired_str());
                EventBus.getDefault().post(loginEvent);

                finish();
            }
        }
    }

    @Override
    public void returngetPhoneVerifyCodeData(BaseDataStringBean info) {
        // The success toast and the 60-second lock happen together; other statuses do nothing
        // here.
        if (info.getStatus().equals("success")) {
            ToastUtil.showShort("获取成功");
            countDownTimer.start();
        }
    }

    /**
     * Errors are shown as short toasts, and the loading hooks below do nothing on this screen.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

}
