/*
 * Feedback screen where the user writes a description and a contact, can pick and crop one photo,
 * and submits. Tapping add-photo opens PictureSelector with request code 188, and its crop step
 * runs UCrop with a GlideImageEngine. The chosen image comes back in onActivityResult, which
 * stores the encoded image in imgString and shows a preview. Confirm builds the request map, signs
 * it and hands it to the presenter; the reply arrives in returnMineFeedBackData or showErrorTip.
 * While the selector asks for permissions, the static helpers add and remove a tagged explanation
 * banner inside the selector's fragment.
 */
package com.cyvonia.news.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.architecture.util.ImageEngineFactory;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.PutQuestionContract;
import com.cyvonia.news.ui.mine.model.PutQuestionViewModel;
import com.cyvonia.news.ui.mine.presenter.PutQuestionPresenter;
import com.cyvonia.news.utils.AssetFileReader;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class QuestionSettingActivity extends BaseActivity<PutQuestionPresenter, PutQuestionViewModel> implements PutQuestionContract.View {
    private final int selectionMode = 1;
    ImageView mIvBack;
    ImageView mIvPhoto;
    EditText mEtDesc;
    EditText mEtContacts;
    LinearLayout mLlAddPhoto;
    Button mBtnConfirm;
    /**
     * Starts empty, so submitFeedback leaves out img_data until onActivityResult fills this with
     * the string from AssetFileReader.fileToBase64.
     */
    private String imgString = "";
    /**
     * Rebuilt from scratch on each submit. It holds the key=value&… string that
     * MyApplication.computeSignature turns into the token.
     */
    private String signQuery;

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_setting;
    }

    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // The presenter's code "login_info_fail" gets a fixed prompt to log in again; any other
        // message is shown as it is.
        if (msg.equals("login_info_fail")) {
            ToastUtil.showShort("用户登入信息错误,请登陆后重试");
        } else {
            ToastUtil.showShort(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled or failed pick leaves imgString and the preview
        // unchanged.
        if (resultCode != -1) {
            return;
        }
        // 188 is the code openImagePicker passes to forResult; results with any other code except
        // 909 are ignored here.
        if (requestCode != 188 && requestCode != 909) {
            return;
        }
        ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        // Only the first selected item is used, which fits the single-selection picker. Its path
        // is encoded for upload and also loaded into mIvPhoto, which is made visible as a preview.
        imgString = AssetFileReader.fileToBase64(result.get(0).getAvailablePath());
        mIvPhoto.setVisibility(View.VISIBLE);
        Glide.with(this).load(result.get(0).getAvailablePath()).into(mIvPhoto);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and click listeners are bound on every creation, after the base class has run its
        // own setup.
        bindViews(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /***
     * 意见反馈提交结果
     *
     * @param baseDataString 接口返回数据
     */
    @Override
    public void returnMineFeedBackData(BaseDataStringBean baseDataString) {
        // Only a "success" status toasts the server message and closes the screen. Any other
        // status, or a null bean, leaves the form open for another try.
        if (baseDataString != null && baseDataString.getStatus().equals("success")) {
            ToastUtil.showShort(baseDataString.getMsg());
            finish();
        }
    }

    private void openImagePicker() {
        // The gallery is limited to images, and it loads its thumbnails with the engine from
        // ImageEngineFactory.
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineFactory.create());
        model.setPermissionDescriptionListener(createPermissionListener());
        // The lambda lets the selector call startCrop with its own fragment, URIs and request
        // code, so cropping runs inside the selector flow before it returns a result.
        model.setCropEngine((fragment, srcUri, destinationUri, dataSource, requestCode) ->
                startCrop(fragment, srcUri, destinationUri, dataSource, requestCode));
        model.setSelectionMode(selectionMode)
                .isPreviewImage(true);
        startPictureSelection(model);
    }

    private void startPictureSelection(PictureSelectionModel model) {
        // Request code 188 is the code onActivityResult checks for.
        model.forResult(188);
    }

    /***
     * 权限说明提示监听
     */
    private OnPermissionDescriptionListener createPermissionListener() {
        return new PermissionDescriptionHandler();
    }

    private void startCrop(Fragment fragment, Uri sourceUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        UCrop.Options options = new UCrop.Options();
        // Free-style cropping lets the user resize the crop frame instead of keeping a fixed
        // ratio.
        options.setFreeStyleCropEnabled(true);

        UCrop uCrop = UCrop.of(sourceUri, destinationUri, dataSource);
        uCrop.withOptions(options);
        uCrop.setImageEngine(new GlideImageEngine(this));
        // The activity and fragment both come from the selector, so UCrop reports back to that
        // fragment with the requestCode the selector supplied.
        uCrop.start(fragment.requireActivity(), fragment, requestCode);
    }

    private void exitActivity() {
        finish();
    }

    void onBackClick(View view) {
        exitActivity();
    }

    void onAddPhotoClick(View view) {
        openImagePicker();
    }

    void onConfirmClick(View view) {
        submitFeedback();
    }

    private View backView;
    private View addPhotoView;
    private View confirmView;

    private void bindViews(View view) {
        this.mIvBack = (ImageView) this.findViewById(R.id.iv_activity_put_question_back);
        this.mIvPhoto = (ImageView) this.findViewById(R.id.iv_activity_mine_question_photo);
        this.mEtDesc = (EditText) this.findViewById(R.id.et_activity_mine_question_desc);
        this.mEtContacts = (EditText) this.findViewById(R.id.et_activity_mine_question_contacts);
        this.mLlAddPhoto = (LinearLayout) this.findViewById(R.id.ll_activity_mine_question_add_photo);
        this.mBtnConfirm = (Button) this.findViewById(R.id.btn_activity_mine_question_confirm);
        backView = findViewById(R.id.iv_activity_put_question_back);
        addPhotoView = findViewById(R.id.ll_activity_mine_question_add_photo);
        confirmView = findViewById(R.id.btn_activity_mine_question_confirm);

        // Each listener only forwards to an on…Click method, so the click handling stays in named
        // methods.
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick(view);
            }
        });
        addPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAddPhotoClick(view);
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirmClick(view);
            }
        });
    }

    private void submitFeedback() {
        // Reset first; otherwise a second submit would append to the previous query and sign the
        // wrong string.
        signQuery = "";
        Map<String, String> params = new HashMap<String, String>();
        // access_token is sent only while logged in, that is, when MyApplication.accessToken is
        // not empty.
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        // A photo counts only if the encoded string is not blank after trimming.
        if (!imgString.trim().equals("")) {
            params.put("img_data", imgString);
        }
        params.put("content", mEtDesc.getText().toString().trim());
        params.put("contact", mEtContacts.getText().toString().trim());
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        // The signature is computed over the map in the order that sortParams returns.
        Map<String, Object> lastMap = ParamSigner.sortParams(params);
        // Joins the entries as key=value with & between them. For example, contact=x, content=y
        // and platform=android in that order give contact=x&content=y&platform=android.
        for (Object key : lastMap.keySet()) {
            if (!signQuery.equals("")) {
                signQuery += "&";
            }
            signQuery += key + "=" + lastMap.get(key);
        }
        // token is added after signQuery is built, so it is not part of the signed string. The
        // presenter receives the signed map including the token.
        lastMap.put("token", MyApplication.computeSignature(signQuery));

        this.mPresenter.getMineFeedBackInfo(lastMap);
    }

    /**
     * Entry points for the static PermissionDescriptionHandler, which reaches the private builders
     * through them.
     */
    static void showExplainView(boolean isStatusBarMode, ViewGroup parent, String[] permissions) {
        buildExplainView(isStatusBarMode, parent, permissions);
    }

    static void hideExplainView(ViewGroup contentLayout) {
        removeExplainView(contentLayout);
    }

    /**
     * Static, so it holds no reference to the activity and works only on the selector fragment it
     * is given.
     */
    private static class PermissionDescriptionHandler implements OnPermissionDescriptionListener {

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            View rootView = fragment.requireView();
            // The banner is added only when the fragment's root view can hold children.
            if (rootView instanceof ViewGroup) {
                QuestionSettingActivity.showExplainView(false, (ViewGroup) rootView, permissionArray);
            }
        }


        @Override
        public void onDismiss(Fragment fragment) {
            // Removal finds the banner by the tag that buildExplainView sets.
            QuestionSettingActivity.hideExplainView((ViewGroup) fragment.requireView());
        }
    }

    /***
     * 构建权限描述视图
     *
     * @param isStatusBarMode 是否状态栏模式，布局参数不一样
     * @param parent          父类布局
     * @param permissions     申请的权限
     */
    private static void buildExplainView(boolean isStatusBarMode, ViewGroup parent, String[] permissions) {
        // 10dp side padding and 15dp vertical padding, converted to pixels for this context.
        int padding = DensityUtil.dip2px(parent.getContext(), 10);
        int statusTextPadding = DensityUtil.dip2px(parent.getContext(), 15);
        MediumBoldTextView view = new MediumBoldTextView(parent.getContext());
        // removeExplainView finds this view again by this tag, so both places must use the same
        // string.
        view.setTag("TAG_EXPLAIN_VIEW");
        view.setTextSize(14);
        view.setTextColor(Color.parseColor("#333333"));
        view.setPadding(padding, statusTextPadding, padding, statusTextPadding);
        String title;
        String desc;
        // Only the first requested permission decides the text. The camera permission gets the
        // camera explanation, and anything else gets the storage explanation.
        if (TextUtils.equals(permissions[0], PermissionConfig.CAMERA[0])) {
            title = "摄像头权限使用说明";
            desc = "摄像头权限使用说明\n便于让您使用该功能上传您的图片/照片用于用户头像、意见反馈";
        } else {
            title = "存储权限使用说明";
            desc = "存储权限使用说明\n便于您写入/下载/保存/读取/修改/删除图片、视频、文件等信息";

        }
        // desc starts with title, so the range 0..title.length() covers exactly the title line.
        // For example, the camera title has 9 characters, so characters 0–8 get the 16dp size and
        // dark colour, while the text after the newline keeps 14sp.
        int titleLength = title.length() + 0;
        SpannableStringBuilder builder = new SpannableStringBuilder(desc);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(parent.getContext(), 16)), 0, titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(0xFF333333), 0, titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setText(builder);
        view.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.permission));
        // Status-bar mode places the banner in a RelativeLayout below the status bar. The handler
        // always passes false, which takes the ConstraintLayout branch.
        if (isStatusBarMode) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = DensityUtil.getStatusBarHeight(parent.getContext());
            params.leftMargin = padding;
            params.rightMargin = padding;
            parent.addView(view, params);
        } else {
            final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Anchored below the view with id title_bar and to the parent's left edge; 0 is
            // ConstraintLayout's PARENT_ID.
            params.topToBottom = R.id.title_bar;
            params.leftToLeft = 0;
            params.leftMargin = padding;
            params.rightMargin = padding;
            parent.addView(view, params);
        }
    }

    /***
     * 移除统一的权限描述视图
     *
     * @param localMediaFragment 父类布局
     */
    private static void removeExplainView(ViewGroup localMediaFragment) {
        View explainView = localMediaFragment.findViewWithTag("TAG_EXPLAIN_VIEW");
        localMediaFragment.removeView(explainView);
    }
}
