/*
 * Shows and edits the logged-in user's profile: avatar, user name, nickname, real name and phone,
 * plus switches that bind or unbind WeChat and Weibo. Each server call builds a parameter map,
 * signs it with ParamSigner.sortParams and MyApplication.computeSignature, and hands it to
 * mPresenter. The reply comes back through one of the InformationContract.View return methods,
 * which updates the views and, after a successful change, reloads the profile. State shared across
 * calls includes paramString, which every signed request rebuilds, and per-switch ignore flags
 * that stop programmatic setChecked calls from starting bind or unbind requests. It also includes
 * areaCode, set from LocationActivity, and verifyTimer, which is started by the verify-code reply.
 * initView must bind the views before it requests user info or attaches the switch listeners.
 */
package com.cyvonia.news.ui.mine.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.architecture.util.ContextUtils;
import com.cyvonia.architecture.util.ImageEngineFactory;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.LoginEvent;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.InformationContract;
import com.cyvonia.news.ui.mine.model.InformationModel;
import com.cyvonia.news.ui.mine.presenter.InformationPresenter;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.MyCardActivity;
import com.cyvonia.news.ui.newjiuqi.page_main.activity.ModifyPasswordActivity;
import com.cyvonia.news.utils.AccountCleaner;
import com.cyvonia.news.utils.ActivityCollector;
import com.cyvonia.news.utils.AssetFileReader;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.widget.ImageViewPlus;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.suke.widget.SwitchButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import dialogs.DialogUtils2;
import prefs.SpUtils;

/**
 * Acts as the View of the InformationContract MVP triple: mPresenter and mModel come from
 * BaseActivity, and initPresenter links them to this activity.
 */
public class InformationActivity extends BaseActivity<InformationPresenter, InformationModel>
        implements InformationContract.View {

    ImageView backIcon;
    LinearLayout photoLayout;
    SwitchButton wxSwitch;
    SwitchButton sinaSwitch;
    LinearLayout nickNameLayout;
    LinearLayout nameLayout;
    LinearLayout phoneLayout;
    LinearLayout passwordLayout;
    LinearLayout logoutLayout;
    LinearLayout writeOfferLayout;
    ImageViewPlus avatarView;
    TextView userNameText;
    TextView nickNameText;
    TextView realNameText;
    TextView phoneText;
    /**
     * Each dialog field is cancelled and set back to null by dismissAllDialogs, so repeated
     * dismissals are harmless.
     */
    private Dialog explainDialog;
    private Dialog nickNameDialog;
    private Dialog bindPhoneDialog;
    private Dialog tipDialog;
    private TextView locationText;
    private View backView;
    private View photoView;
    private View myCardView;
    private View writeOfferView;
    private View nickNameView;
    private View phoneView;
    private View passwordView;
    private View logoutView;

    /**
     * Assigned only when the bind-phone dialog is opened; verifyTimer checks it for null because
     * the timer can fire before that happens.
     */
    private Button verifyCodeButton;
    /**
     * Sent as area_code in both phone requests; it keeps this default until LocationActivity
     * returns a code with result 103.
     */
    private String areaCode = "+86";
    /**
     * Scratch buffer for the string that gets signed. Each request resets it to "" before its join
     * loop, because the loop uses emptiness to decide whether to put "&" first. Without the reset,
     * the previous request's string would prefix the new one.
     */
    private String paramString;
    /**
     * One-shot skip flag for the WeChat switch listener. While it is true, the next checked-change
     * event sends no request, and the listener then sets it back to false. Error and cancel paths
     * set it before reverting the switch.
     */
    private boolean wxSwitchIgnore = true;
    /**
     * Same one-shot skip flag as wxSwitchIgnore, used for the Weibo switch.
     */
    private boolean sinaSwitchIgnore = true;
    private final int requestCode = 1;
    /**
     * Created in initView inside a try block, so it stays null if construction throws; onDestroy
     * checks for that.
     */
    private LruCacheHelper cacheManager;

    /**
     * Used only for the avatar in returnUserInfoData: the same drawable serves as placeholder and
     * error image, and the image is center-cropped without fade.
     */
    com.bumptech.glide.request.RequestOptions glideOptions = new com.bumptech.glide.request.RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(com.cyvonia.news.R.drawable.icon_no_message_list)
            .error(com.cyvonia.news.R.drawable.icon_no_message_list)
            .centerCrop();

    /**
     * Receives the result of the WeChat authorization that UMShareAPI.getPlatformInfo starts when
     * the user turns the WeChat switch on; a completed authorization becomes a bind request.
     */
    UMAuthListener wxAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            // Every signed request follows the same steps. Reset paramString, collect the fields
            // and let ParamSigner.sortParams produce the map. Join its entries in iteration order as
            // key=value with "&", then add token computed from that string. Token is put only
            // after the join, so it is never part of its own input. For entries a=1 and b=2 the
            // joined string is "a=1&b=2". Values are joined as they are, without URL encoding.
            paramString = "";
            Map<String, Object> stringObjectMap = new HashMap<>();
            // access_token is only included when logged in; an empty token means the key is left
            // out entirely and is not signed as an empty value.
            if (!MyApplication.accessToken.equals("")) {
                stringObjectMap.put("access_token", MyApplication.accessToken);
            }
            // WeChat profile keys from the platform map are renamed to the server's names: unionid
            // becomes wx_id and profile_image_url becomes face. Missing keys are stored as null.
            stringObjectMap.put("wx_id", map.get("unionid"));
            stringObjectMap.put("nickname", map.get("screen_name"));
            stringObjectMap.put("face", map.get("profile_image_url"));
            stringObjectMap.put("sex", map.get("gender"));
            stringObjectMap.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
            for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
                if (!paramString.equals("")) {
                    paramString = paramString + "&";
                }
                paramString = paramString + map1.getKey() + "=" + map1.getValue();
            }
            infoString.put("token", MyApplication.computeSignature(paramString));

            mPresenter.getBindWxInfo(infoString);

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Reverting the switch would fire its listener as an uncheck. The flag is set first so
            // that revert is skipped and no unbind request goes out.
            ToastUtil.show("失败：" + throwable.getMessage(), 1);
            wxSwitchIgnore = true;
            wxSwitch.setChecked(false);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtil.show("用户取消", 1);
            wxSwitchIgnore = true;
            wxSwitch.setChecked(false);
        }
    };

    /**
     * Weibo counterpart of wxAuthListener, started from the Weibo switch. Completion sends a bind
     * request through getBindSinaInfo.
     */
    UMAuthListener sinaAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            paramString = "";
            Map<String, Object> stringObjectMap = new HashMap<>();
            if (!MyApplication.accessToken.equals("")) {
                stringObjectMap.put("access_token", MyApplication.accessToken);
            }
            // Unlike the WeChat request, Weibo sends uid as id, the avatar under avatar, and adds
            // fixed type and flatform fields, all of them signed.
            stringObjectMap.put("id", map.get("uid"));
            stringObjectMap.put("nickname", map.get("screen_name"));
            stringObjectMap.put("avatar", map.get("profile_image_url"));
            stringObjectMap.put("sex", map.get("gender"));
            stringObjectMap.put("type", "weibo");
            stringObjectMap.put("flatform", "android");
            stringObjectMap.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
            for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
                if (!paramString.equals("")) {
                    paramString = paramString + "&";
                }
                paramString = paramString + map1.getKey() + "=" + map1.getValue();
            }
            infoString.put("token", MyApplication.computeSignature(paramString));

            mPresenter.getBindSinaInfo(infoString);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Sets the skip flag before unchecking, for the same reason as in the WeChat error
            // path, so the revert sends no unbind request.
            ToastUtil.show("失败：" + throwable.getMessage(), 1);
            sinaSwitchIgnore = true;
            sinaSwitch.setChecked(false);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            ToastUtil.show("用户取消", 1);
            sinaSwitchIgnore = true;
            sinaSwitch.setChecked(false);
        }
    };

    /**
     * Counts down 60 seconds in 1-second ticks once the server confirms a verification code was
     * sent.
     */
    private final CountDownTimer verifyTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // While counting, the button cannot be clicked, turns grey, and shows whole seconds
            // left by integer division. For example, millisUntilFinished 59000 becomes 59.
            if (verifyCodeButton != null) {
                verifyCodeButton.setClickable(false);
                verifyCodeButton.setTextColor(getResources().getColor(com.cyvonia.news.R.color.tv_desc_color_a1a1a1));
                verifyCodeButton.setText("重新获取" + millisUntilFinished / 1000 + "秒");
            }
        }

        @Override
        public void onFinish() {
            // At the end the button is clickable again and uses the main colour; dismissAllDialogs
            // and onDestroy can cancel the timer before this runs.
            if (verifyCodeButton != null) {
                verifyCodeButton.setClickable(true);
                verifyCodeButton.setTextColor(getResources().getColor(com.cyvonia.news.R.color.main_color));
                verifyCodeButton.setText("重新获取");
            }
        }
    };

    /**
     * 说明权限弹窗
     *
     * @param isActivity 数据源是 Activity
     * @param container  Activity/Fragment 的根容器
     * @param permissions  申请的权限组
     */
    private static void buildExplainView(boolean isActivity, ViewGroup container, String[] permissions) {
        // 10dp is used for horizontal padding and side margins, 15dp for vertical padding, both
        // converted to pixels for this container's display.
        final int padding = DensityUtil.dip2px(container.getContext(), 10);
        final int explainViewPadding = DensityUtil.dip2px(container.getContext(), 15);
        MediumBoldTextView tvExplain = new MediumBoldTextView(container.getContext());
        // removeExplainTag finds the banner again by this exact tag, so the two strings must stay
        // equal.
        tvExplain.setTag("TAG_EXPLAIN_VIEW");
        tvExplain.setTextSize(14f);
        tvExplain.setTextColor(Color.parseColor("#333333"));
        tvExplain.setPadding(padding, explainViewPadding, padding, explainViewPadding);

        String title;
        String allExplain;

        // Only the first requested permission is checked: if it matches the first camera
        // permission, the camera heading is used. Every other request gets the storage heading,
        // and both share the same body text.
        if(TextUtils.equals(permissions[0], PermissionConfig.CAMERA[0])){
            title = "摄像头权限使用说明";
            allExplain = title + "\n"
                    + "便于让您使用该功能上传您的图片/照片用于用户头像、意见反馈、名片上传";
        }else{
            title = "存储权限使用说明";
            allExplain = title + "\n"
                    + "便于让您使用该功能上传您的图片/照片用于用户头像、意见反馈、名片上传";
        }

        // The spans cover just the heading line. The camera heading has 9 characters, so the range
        // is [0, 9) and only that line gets the 16dp size and dark colour, while the body keeps
        // the 14sp text size.
        int strStart = 0;
        int strEnd = title.length() + strStart;

        SpannableStringBuilder spanStr = new SpannableStringBuilder(allExplain);
        spanStr.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(container.getContext(), 16)), strStart, strEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(0xFF333333), strStart, strEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvExplain.setText(spanStr);
        tvExplain.setBackground(ContextCompat.getDrawable(container.getContext(), com.cyvonia.news.R.drawable.permission));
        // The activity branch places the banner below the status bar in a RelativeLayout. The
        // fragment branch places it below the title_bar view in a ConstraintLayout. The only
        // caller here, ExplainPermissionListener, passes false.
        if (isActivity) {
            RelativeLayout.LayoutParams explainParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            explainParams.topMargin = DensityUtil.getStatusBarHeight(container.getContext());
            explainParams.leftMargin = padding;
            explainParams.rightMargin = padding;
            container.addView(tvExplain, explainParams);
        } else {
            ConstraintLayout.LayoutParams explainParams = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            explainParams.topToBottom = com.cyvonia.news.R.id.title_bar;
            explainParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            explainParams.leftMargin = padding;
            explainParams.rightMargin = padding;
            container.addView(tvExplain, explainParams);
        }
    }

    private static void removeExplainTag(ViewGroup container) {
        // Removes the first view carrying the banner tag, undoing buildExplainView once the
        // permission prompt is dismissed.
        View viewByTag = container.findViewWithTag("TAG_EXPLAIN_VIEW");
        container.removeView(viewByTag);
    }

    private void finishSelf() {
        finish();
    }

    /**
     * Looks up views through the activity, so it must run after the layout is installed. Several
     * fields point to the same view id, once as a typed field and once as a plain View used for
     * the click listener.
     */
    private void bindViews(View rootView) {
        backIcon = findViewById(com.cyvonia.news.R.id.iv_activity_information_back);
        photoLayout = findViewById(com.cyvonia.news.R.id.ll_activity_information_photo);
        wxSwitch = findViewById(com.cyvonia.news.R.id.sb_activity_information_bind_wx);
        sinaSwitch = findViewById(com.cyvonia.news.R.id.sb_activity_information_bind_sina);
        nickNameLayout = findViewById(com.cyvonia.news.R.id.ll_activity_information_nick_name);
        nameLayout = findViewById(com.cyvonia.news.R.id.ll_activity_information_name);
        phoneLayout = findViewById(com.cyvonia.news.R.id.ll_activity_information_phone);
        passwordLayout = findViewById(com.cyvonia.news.R.id.ll_activity_information_change_password);
        logoutLayout = findViewById(com.cyvonia.news.R.id.ll_activity_information_quite);
        writeOfferLayout = findViewById(com.cyvonia.news.R.id.ll_activity_information_write_offer);
        avatarView = findViewById(com.cyvonia.news.R.id.iv_activity_information_photo);
        userNameText = findViewById(com.cyvonia.news.R.id.tv_activity_information_username);
        nickNameText = findViewById(com.cyvonia.news.R.id.tv_activity_information_nick_name);
        realNameText = findViewById(com.cyvonia.news.R.id.tv_activity_information_name);
        phoneText = findViewById(com.cyvonia.news.R.id.tv_activity_information_phone);

        backView = findViewById(com.cyvonia.news.R.id.iv_activity_information_back);
        photoView = findViewById(com.cyvonia.news.R.id.ll_activity_information_photo);
        myCardView = findViewById(com.cyvonia.news.R.id.ll_my_card);
        writeOfferView = findViewById(com.cyvonia.news.R.id.ll_activity_information_write_offer);
        nickNameView = findViewById(com.cyvonia.news.R.id.ll_activity_information_nick_name);
        phoneView = findViewById(com.cyvonia.news.R.id.ll_activity_information_phone);
        passwordView = findViewById(com.cyvonia.news.R.id.ll_activity_information_change_password);
        logoutView = findViewById(com.cyvonia.news.R.id.ll_activity_information_quite);

        // Each row's click is routed to a small handler below, which opens a screen, a dialog or
        // the picker.
        backView.setOnClickListener(this::onBackClick);
        photoView.setOnClickListener(this::onPhotoClick);
        myCardView.setOnClickListener(this::onMyCardClick);
        writeOfferView.setOnClickListener(this::onWriteOfferClick);
        nickNameView.setOnClickListener(this::onNickNameClick);
        phoneView.setOnClickListener(this::onPhoneClick);
        passwordView.setOnClickListener(this::onPasswordClick);
        logoutView.setOnClickListener(this::onLogoutClick);
    }

    // 昵称弹窗展示
    private void showChangeNicknameDialog() {
        // A new dialog is built on each click, replacing any earlier reference. Its child views
        // are looked up after show(), once the dialog's content is in place.
        nickNameDialog = DialogUtils2.createChangeNicknameDialog(this);

        nickNameDialog.show();

        EditText nickNameEdit = nickNameDialog.findViewById(com.cyvonia.news.R.id.et_dialog_activity_change_nickname_new);
        Button nickNameCancel = nickNameDialog.findViewById(com.cyvonia.news.R.id.btn_dialog_activity_change_nickname_cancel);
        Button nickNameConfirm = nickNameDialog.findViewById(com.cyvonia.news.R.id.btn_dialog_activity_change_nickname_confirm);

        nickNameCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nickNameDialog != null) {
                    nickNameDialog.cancel();
                }
            }
        });

        nickNameConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the trimmed nickname, which may be empty, and closes the dialog without
                // waiting for the reply. On success returnUserChangeInfoData reloads the profile.
                paramString = "";
                Map<String, Object> stringObjectMap = new HashMap<>();
                if (!MyApplication.accessToken.equals("")) {
                    stringObjectMap.put("access_token", MyApplication.accessToken);
                }
                stringObjectMap.put("tradition_chinese", MyApplication.initialState);
                stringObjectMap.put("nickname", nickNameEdit.getText().toString().trim());
                Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
                for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
                    if (!paramString.equals("")) {
                        paramString = paramString + "&";
                    }
                    paramString = paramString + map1.getKey() + "=" + map1.getValue();
                }
                infoString.put("token", MyApplication.computeSignature(paramString));
                mPresenter.getUserChangeInfo(infoString);

                if (nickNameDialog != null) {
                    nickNameDialog.cancel();
                }


            }
        });

    }

    private void openModifyPassword() {
        Intent intent = new Intent(InformationActivity.this, ModifyPasswordActivity.class);
        startActivity(intent);
    }

    //弹框展示
    private void showBindPhoneDialog() {
                // Builds and shows a new phone-binding dialog. locationText and verifyCodeButton
                // are kept in fields because onActivityResult and verifyTimer update them after
                // this method returns.
                bindPhoneDialog = DialogUtils2.createChangePhoneDialog(this);

                bindPhoneDialog.show();

                Button dialog_activity_change_nickname_cancel_btn = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.btn_dialog_mine_change_phone_cancel);
                LinearLayout selectLocationButton = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.ll_dialog_activity_mine_bind_location);
                Button verifyCodeBtn = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.btn_dialog_activity_mine_bind_get_verify_code);
                Button phoneConfirmBtn = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.btn_dialog_mine_change_phone_confirm);
                locationText = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.tv_dialog_activity_mine_bind_location);
                verifyCodeButton = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.btn_dialog_activity_mine_bind_get_verify_code);

                dialog_activity_change_nickname_cancel_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing through dismissAllDialogs also cancels a running countdown,
                        // because the phone dialog is open.
                        dismissAllDialogs();
                    }
                });

                selectLocationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(InformationActivity.this, LocationActivity.class);
                        // Request code 1004 is matched in onActivityResult, which reads the chosen
                        // area code only when LocationActivity answers with result code 103.
                        InformationActivity.this.startActivityForResult(intent, 1004);
                    }
                });

                verifyCodeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The verify-code request carries no access_token; it identifies the
                        // target by account and area_code, and a success reply starts verifyTimer
                        // via returnPhoneVerifyCodeData.
                        EditText phoneEdit = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.et_dialog_activity_mine_bind_phone);
                        paramString = "";
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        stringObjectMap.put("account", phoneEdit.getText().toString().trim());
                        stringObjectMap.put("area_code",areaCode);
                        stringObjectMap.put("verify_type", "bind");
                        stringObjectMap.put("platform", "android");
                        stringObjectMap.put("tradition_chinese", MyApplication.initialState);

                        Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
                        for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
                            if (!paramString.equals("")) {
                                paramString = paramString + "&";
                            }
                            paramString = paramString + map1.getKey() + "=" + map1.getValue();
                        }
                        infoString.put("token", MyApplication.computeSignature(paramString));

                        mPresenter.getPhoneVerifyCode(infoString);

                    }
                });

                phoneConfirmBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Binding the phone goes through the same getUserChangeInfo call as
                        // nickname and avatar changes, so its success is handled by
                        // returnUserChangeInfoData.
                        EditText phoneEdit = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.et_dialog_activity_mine_bind_phone);
                        EditText verifyEdit = bindPhoneDialog.findViewById(com.cyvonia.news.R.id.et_dialog_activity_mine_bind_verify_code);
                        paramString = "";
                        Map<String, Object> stringObjectMap = new HashMap<>();
                        if (!MyApplication.accessToken.equals("")) {
                            stringObjectMap.put("access_token", MyApplication.accessToken);
                        }
                        stringObjectMap.put("tradition_chinese", MyApplication.initialState);
                        stringObjectMap.put("area_code", areaCode);
                        stringObjectMap.put("mobile", phoneEdit.getText().toString());
                        stringObjectMap.put("verify_type", "bind");
                        stringObjectMap.put("verify_code", verifyEdit.getText().toString());

                        Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
                        for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
                            if (!paramString.equals("")) {
                                paramString = paramString + "&";
                            }
                            paramString = paramString + map1.getKey() + "=" + map1.getValue();
                        }
                        infoString.put("token", MyApplication.computeSignature(paramString));

                        mPresenter.getUserChangeInfo(infoString);
                    }
                });


    }

    /**
     * Opens the image picker in selection mode 1 with preview enabled. The crop step is delegated
     * to startCrop, and the result arrives in onActivityResult under request code 188.
     */
    private void openGalleryPicker() {
        PictureSelectionModel selectionModel = PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineFactory.create());
        selectionModel.setPermissionDescriptionListener(createPermissionListener());
        selectionModel.setCropEngine((fragment, currentLocalMedia, destinationUri, dataSource, requestCode) -> {
            startCrop(fragment, currentLocalMedia, destinationUri, dataSource, requestCode);
        });
        selectionModel.setSelectionMode(1);
        selectionModel.isPreviewImage(true);

        launchPicker(selectionModel);
    }

    private void openMyCard() {
        Intent intent = new Intent(InformationActivity.this, MyCardActivity.class);
        startActivity(intent);
    }

    private void openAgreeReminder() {
        Intent intent = new Intent(InformationActivity.this, AgreeReminderActivity.class);
        startActivity(intent);

    }

    /**
     * Cancels whichever dialogs exist and nulls them. The countdown is stopped only when the phone
     * dialog was open, so a timer started elsewhere keeps running.
     */
    private void dismissAllDialogs() {
        if (explainDialog != null) {
            explainDialog.cancel();
            explainDialog = null;
        }
        if (nickNameDialog != null) {
            nickNameDialog.cancel();
            nickNameDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (bindPhoneDialog != null) {
            bindPhoneDialog.cancel();
            bindPhoneDialog = null;
            if(verifyTimer != null){
                verifyTimer.cancel();
            }
        }
    }

    private void launchPicker(PictureSelectionModel selectionModel) {
        // 188 must match the request code checked in onActivityResult, or the chosen avatar is
        // ignored.
        selectionModel.forResult(188);
    }

    private OnPermissionDescriptionListener createPermissionListener() {
        return new ExplainPermissionListener();
    }

    void onBackClick(View view) {
        finishSelf();
    }

    void onPhotoClick(View view) {
        openGalleryPicker();
    }

    void onMyCardClick(View view) {
        openMyCard();
    }

    void onWriteOfferClick(View view) {
        openAgreeReminder();
    }

    void onNickNameClick(View view) {
        showChangeNicknameDialog();
    }

    void onPhoneClick(View view) {
        showBindPhoneDialog();
    }

    void onPasswordClick(View view) {
        openModifyPassword();
    }

    void onLogoutClick(View view) {
        showLogoutDialog();
    }

    /**
     * Starts free-style cropping from the picker's fragment and hands back the picker's own
     * request code, so the crop result returns to the picker. CropImageEngine loads the images.
     */
    private void startCrop(Fragment fragment, Uri uri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);

        UCrop crop = UCrop.of(uri, destinationUri, dataSource);
        crop.withOptions(options);
        crop.setImageEngine(new CropImageEngine(this));
        crop.start(fragment.requireActivity(), fragment, requestCode);
    }

    /**
     * Static, so it holds no reference to the activity. The picker calls it to show the permission
     * banner in its fragment's root view and to remove it afterwards.
     */
    private static class ExplainPermissionListener implements OnPermissionDescriptionListener {
        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            View view = fragment.requireView();
            // The banner is only added when the root view is a ViewGroup; otherwise no explanation
            // is shown.
            if (view instanceof ViewGroup) {
                buildExplainView(false, (ViewGroup) view, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            removeExplainTag((ViewGroup) fragment.requireView());
        }
    }

    private static class CropImageEngine implements UCropImageEngine {
        private final InformationActivity activity;

        public CropImageEngine(InformationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void loadImage(Context context, String imgPath, ImageView imageView) {
            // Skips loading when the context is no longer valid, so Glide is not started for a
            // finished screen; thumbnails are limited to 180 by 180 pixels.
            if (!ContextUtils.isValid(context)) {
                return;
            }
            com.bumptech.glide.Glide.with(context)
                    .load(imgPath)
                    .override(180, 180)
                    .into(imageView);
        }

        @Override
        public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
            // Loads the picked image as a bitmap no larger than the crop view asks for and passes
            // it to the crop library through CropBitmapCallback.
            com.bumptech.glide.Glide.with(context)
                    .asBitmap()
                    .load(uri)
                    .override(maxWidth, maxHeight)
                    .into(new CropBitmapCallback(call));
        }

        /**
         * Adapts a Glide target to the crop library's callback: a ready resource is passed on as a
         * Bitmap, and a cleared load is reported as null, so the listener must accept null.
         */
        private static class CropBitmapCallback extends com.bumptech.glide.request.target.CustomTarget {
            private final OnCallbackListener<Bitmap> listener;

            public CropBitmapCallback(OnCallbackListener<Bitmap> listener) {
                this.listener = listener;
            }

            @Override
            public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
                deliverBitmap((Bitmap) resource, transition);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                if (listener != null) {
                    listener.onCall(null);
                }
            }

            public void deliverBitmap(Bitmap bitmap, com.bumptech.glide.request.transition.Transition transition) {
                if (listener != null) {
                    listener.onCall(bitmap);
                }
            }
        }
    }

    /**
     * The logout dialog lives only in this local variable, so dismissAllDialogs does not reach it;
     * each button cancels it directly.
     */
    private void showLogoutDialog() {
        Dialog outDialog = DialogUtils2.createChangeOutLoginDialog(this);
        outDialog.show();
        TextView mine_out_login_cancel_text = outDialog.findViewById(com.cyvonia.news.R.id.tv_dialog_mine_change_out_login_cancel);
        TextView mine_out_login_confirm_text = outDialog.findViewById(com.cyvonia.news.R.id.tv_dialog_mine_change_out_login_confirm);

        mine_out_login_cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outDialog != null) {
                    outDialog.cancel();
                }
            }
        });

        mine_out_login_confirm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outDialog.cancel();

                // These preference values are reset when the user confirms, before the server
                // answers, so they stay cleared even if logout then fails.
                SpUtils.putLong(mContext, "login_first_prompt", 0L);
                SpUtils.putString(mContext, "user_head_portrait", "");

                paramString = "";
                // Unlike every other request here, this map is neither sorted nor given a token,
                // and access_token is sent even when empty.
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("platform", MyApplication.device);
                stringObjectMap.put("access_token", MyApplication.accessToken);
                mPresenter.getLogoutInfo(stringObjectMap);

            }
        });
    }

    /**
     * Fetches the profile with just access_token and tradition_chinese. It runs at start and after
     * each successful change, and returnUserInfoData fills the screen from the reply.
     */
    private void loadUserInfo() {
        paramString = "";
        Map<String, Object> stringObjectMap = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            stringObjectMap.put("access_token", MyApplication.accessToken);
        }
        stringObjectMap.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
        for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
            if (!paramString.equals("")) {
                paramString = paramString + "&";
            }
            paramString = paramString + map1.getKey() + "=" + map1.getValue();
        }
        infoString.put("token", MyApplication.computeSignature(paramString));
        mPresenter.getUserInfo(infoString);
    }

    @Override
    public int getLayoutId() {
        return com.cyvonia.news.R.layout.activity_information;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model, so the mPresenter calls below can reach the
        // return methods.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Registered here and removed in onDestroy, so the collector only holds live instances of
        // this screen.
        ActivityCollector.INSTANCE.addActivity(this);

        StatusBarUtils.setStatusBarColor(this, true, com.cyvonia.news.R.color.white);
        bindViews(null);
        loadUserInfo();

        wxSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Example: with the flag false, unchecking sends an unbind request and checking
                // starts WeChat authorization. With the flag true, neither happens. The flag
                // always ends false, so at most one event is skipped per set.
                if (!isChecked && !wxSwitchIgnore) {
                    paramString = "";
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    if (!MyApplication.accessToken.equals("")) {
                        stringObjectMap.put("access_token", MyApplication.accessToken);
                    }
                    stringObjectMap.put("tradition_chinese", MyApplication.initialState);
                    Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
                    for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
                        if (!paramString.equals("")) {
                            paramString = paramString + "&";
                        }
                        paramString = paramString + map1.getKey() + "=" + map1.getValue();
                    }
                    infoString.put("token", MyApplication.computeSignature(paramString));

                    mPresenter.getUnbindWxInfo(infoString);
                } else if (isChecked && !wxSwitchIgnore) {
                    // A fresh config asking for authorization on user-info requests is set before
                    // each call, then the platform info is requested with wxAuthListener as the
                    // callback.
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(InformationActivity.this).setShareConfig(config);
                    UMShareAPI.get(InformationActivity.this).getPlatformInfo(InformationActivity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
                }
                wxSwitchIgnore = false;
            }
        });

        sinaSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Weibo switch with the same skip-flag rules as WeChat; unchecking sends
                // getUnbindSinaInfo, and checking starts Weibo authorization with
                // sinaAuthListener.
                if (!isChecked && !sinaSwitchIgnore) {
                    paramString = "";
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    if (!MyApplication.accessToken.equals("")) {
                        stringObjectMap.put("access_token", MyApplication.accessToken);
                    }
                    stringObjectMap.put("tradition_chinese", MyApplication.initialState);
                    Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
                    for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
                        if (!paramString.equals("")) {
                            paramString = paramString + "&";
                        }
                        paramString = paramString + map1.getKey() + "=" + map1.getValue();
                    }
                    infoString.put("token", MyApplication.computeSignature(paramString));
                    mPresenter.getUnbindSinaInfo(infoString);
                } else if (isChecked && !sinaSwitchIgnore) {
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(true);
                    UMShareAPI.get(InformationActivity.this).setShareConfig(config);
                    UMShareAPI.get(InformationActivity.this).getPlatformInfo(InformationActivity.this, SHARE_MEDIA.SINA, sinaAuthListener);
                }
                sinaSwitchIgnore = false;

            }
        });

        //缓存
        try {
            // LruCacheHelper may throw while being built; the error is printed and the screen
            // carries on without a cache.
            cacheManager = new LruCacheHelper(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so that authorization results return to the UMShare listeners whatever
        // the request code is.
        UMShareAPI.get(InformationActivity.this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Avatar results come under code 188 or 909. The first selected item's file is
        // Base64-encoded and sent as face_data, so the signed string also contains the whole
        // encoding.
        if (resultCode == Activity.RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            List<LocalMedia> obtainSelectorList = PictureSelector.obtainSelectorList(data);
            String path = obtainSelectorList.get(0).getAvailablePath();

            String encode = AssetFileReader.fileToBase64(path);
            Map<String, Object> stringObjectMap = new HashMap<>();
            if (!MyApplication.accessToken.equals("")) {
                stringObjectMap.put("access_token", MyApplication.accessToken);
            }
            stringObjectMap.put("tradition_chinese", MyApplication.initialState);
            stringObjectMap.put("face_data", encode);
            paramString = "";
            Map<String, Object> infoString = ParamSigner.sortParams(stringObjectMap);
            for (Map.Entry<String, Object> map1 : infoString.entrySet()) {
                if (!paramString.equals("")) {
                    paramString = paramString + "&";
                }
                paramString = paramString + map1.getKey() + "=" + map1.getValue();
            }
            infoString.put("token", MyApplication.computeSignature(paramString));
            mPresenter.getUserChangeInfo(infoString);
        }

        // Needs both request 1004 and result 103. areaCode takes the returned value as it is,
        // while the label is only updated for a non-null code and once the phone dialog has been
        // opened.
        if(requestCode == 1004 && resultCode == 103){
            Bundle extras = data.getExtras();
            String location_code = extras.getString("location_code");
            areaCode = location_code;
            if(locationText != null){
                if(location_code != null){
                    locationText.setText(location_code);
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Cleanup runs before super.onDestroy: unregister, close dialogs (stopping the countdown
        // if the phone dialog is open), close the cache, then cancel the timer in any case.
        ActivityCollector.INSTANCE.removeActivity(this);
        dismissAllDialogs();

        if (cacheManager != null) {
            cacheManager.close();
        }

        if(verifyTimer != null){
            verifyTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void returnBindSinaInfo(BaseDataStringBean infoOrderListBean) {
        // Acts only on status "success"; any other status leaves the Weibo switch where the user
        // put it, with no message.
        if (infoOrderListBean.getStatus().equals("success")) {

            ToastUtil.showShort(infoOrderListBean.getMsg());
            sinaSwitch.setChecked(true);
            sinaSwitchIgnore = false;
        }
    }

    @Override
    public void returnBindWxInfo(BaseDataStringBean infoOrderListBean) {
        if (infoOrderListBean.getStatus().equals("success")) {
            ToastUtil.showShort(infoOrderListBean.getMsg());
            wxSwitch.setChecked(true);
            wxSwitchIgnore = false;
        }
    }

    @Override
    public void returnChangePasswordInfoData(BaseDataStringBean infoOrderListBean) {
        // A successful password change closes this screen after dismissing any open dialogs.
        if (infoOrderListBean.getStatus().equals("success")) {
            ToastUtil.showShort("修改成功");
            dismissAllDialogs();
            finish();

        }
    }

    @Override
    public void returnLogoutInfoData(BaseDataStringBean infoOrderListBean) {
        // A successful logout clears the token in memory and in preferences, clears stored account
        // data and the cache, then posts a LoginEvent for subscribers before closing this screen.
        if (infoOrderListBean.getStatus().equals("success")) {
            ToastUtil.showShort(infoOrderListBean.getMsg());
            MyApplication.accessToken = "";
            SpUtils.putString(MyApplication.appContext, "access_token", "");
            SpUtils.putString(MyApplication.appContext, "user_head_portrait", "");

            AccountCleaner.clearAccount(InformationActivity.this);

            cacheManager.clear();

            LoginEvent event = new LoginEvent();
            EventBus.getDefault().post(event);//发送一个消息
            finish();
        }
    }

    @Override
    public void returnPhoneVerifyCodeData(BaseDataStringBean infoOrderListBean) {
        // The countdown only starts on success, so after a failed send the button stays clickable.
        if (infoOrderListBean.getStatus().equals("success")) {
            verifyTimer.start();
        }
    }

    @Override
    public void returnUnbindSinaInfo(BaseDataStringBean infoOrderListBean) {
        if (infoOrderListBean.getStatus().equals("success")) {

            ToastUtil.showShort(infoOrderListBean.getMsg());
            sinaSwitch.setChecked(false);
            sinaSwitchIgnore = false;
        }
    }

    @Override
    public void returnUnbindWxInfo(BaseDataStringBean infoOrderListBean) {
        if (infoOrderListBean.getStatus().equals("success")) {
            ToastUtil.showShort(infoOrderListBean.getMsg());
            wxSwitch.setChecked(false);
            wxSwitchIgnore = false;
        }
    }

    @Override
    public void returnUserChangeInfoData(BaseDataListBean infoOrderListBean) {
        // Covers nickname, phone binding and avatar changes. Success closes dialogs, which also
        // stops the countdown if the phone dialog is open, and reloads the profile so the screen
        // shows the server's values.
        if (infoOrderListBean.getStatus().equals("success")) {
            ToastUtil.showShort(infoOrderListBean.getMsg());
            dismissAllDialogs();
            loadUserInfo();
        }
    }

    @Override
    public void returnUserInfoData(BaseDataListBean infoOrderListBean) {
        // Nothing is updated when the reply has no info object. Otherwise the avatar is loaded
        // with the application context, and the avatar and phone are also written to preferences.
        if (infoOrderListBean.getData().getInfo() != null) {
            com.bumptech.glide.Glide.with(MyApplication.appContext)
                    .load(infoOrderListBean.getData().getInfo().getFace())
                    .thumbnail(0.5F)
                    .apply(glideOptions)
                    .into(avatarView);

            SpUtils.putString(this, "user_head_portrait", infoOrderListBean.getData().getInfo().getFace());
            // The phone is shown as "+", area code, space, number; for example, area code 86 and
            // number 12345 become "+86 12345", and the same text is stored as phoneNumber.
            phoneText.setText("+" + infoOrderListBean.getData().getInfo().getMobile_areacode() + " " +  infoOrderListBean.getData().getInfo().getMobile());
            SpUtils.put(getApplicationContext(), "phoneNumber", "+" + infoOrderListBean.getData().getInfo().getMobile_areacode() + " " + infoOrderListBean.getData().getInfo().getMobile());
            SpUtils.put(getApplicationContext(), "phoneNumberNoArea", infoOrderListBean.getData().getInfo().getMobile());
            SpUtils.put(getApplicationContext(), "Area", infoOrderListBean.getData().getInfo().getMobile_areacode());
            userNameText.setText(infoOrderListBean.getData().getInfo().getUser_name());
            nickNameText.setText(infoOrderListBean.getData().getInfo().getNickname());
            realNameText.setText(infoOrderListBean.getData().getInfo().getReal_name());
            // Value "1" means bound. Any other value unchecks the switch and clears the skip flag,
            // so the next user toggle acts. A null value leaves both the switch and its flag
            // unchanged.
            if (infoOrderListBean.getData().getInfo().getIs_binded_weixin() != null) {
                if (infoOrderListBean.getData().getInfo().getIs_binded_weixin().equals("1")) {
                    wxSwitch.setChecked(true);
                } else {
                    wxSwitch.setChecked(false);
                    wxSwitchIgnore = false;
                }
            }
            if (infoOrderListBean.getData().getInfo().getIs_binded_weibo() != null) {
                if (infoOrderListBean.getData().getInfo().getIs_binded_weibo().equals("1")) {
                    sinaSwitch.setChecked(true);
                } else {
                    sinaSwitch.setChecked(false);
                    sinaSwitchIgnore = false;
                }
            }
        }

    }

    @Override
    public void showErrorTip(String msg) {
        // The marker "login_info_fail" sends the user to LoginActivity and closes this screen; any
        // other message is only shown as a toast.
        if (msg.equals("login_info_fail")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            ToastUtil.showShort(msg);
        }
    }

    /**
     * This screen shows no loading indicator; both loading hooks do nothing.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
