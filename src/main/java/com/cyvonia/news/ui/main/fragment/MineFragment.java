/*
 * Drives the "Mine" profile tab: it binds the profile rows, asks the presenter for account data,
 * and turns the replies into labels, images and row visibility. On each start, requestUserData
 * signs and sends the user-info and invite-share requests, whatever the login state. Of the
 * HomeContract.View callbacks, only returnUserInfoData, returnAppDownUrl, returnUserShareData and
 * showErrorTip act; they fill shared fields such as auditStatus, inviteCode, shareUrl and the
 * inviteShare texts. Click handlers later read those fields. Most destinations send a user with an
 * empty MyApplication.accessToken to LoginActivity. The share popup and the invite and WeChat
 * dialogs act only once their data has arrived and show a toast otherwise.
 */
package com.cyvonia.news.ui.main.fragment;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseBannerListBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.NewIssueBondsInfoBean;
import com.cyvonia.news.bean.NewsFlashInfoBean;
import com.cyvonia.news.bean.OfferBondsInfoBean;
import com.cyvonia.news.bean.RecentBreachInfoBean;
import com.cyvonia.news.bean.SubjectChangeInfoBean;
import com.cyvonia.news.bean.XingNiuUrlBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.contract.HomeContract;
import com.cyvonia.news.ui.main.model.HomeModel;
import com.cyvonia.news.ui.main.presenter.HomePresenter;
import com.cyvonia.news.ui.mine.activity.CollectActivity;
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity;
import com.cyvonia.news.ui.mine.activity.HistoryActivity;
import com.cyvonia.news.ui.mine.activity.InformationActivity;
import com.cyvonia.news.ui.mine.activity.LikeActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.ui.mine.activity.MessagesActivity;
import com.cyvonia.news.ui.mine.activity.SettingActivity;
import com.cyvonia.news.ui.mine.activity.ShareFriendActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.widget.ImageViewPlus;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import dialogs.DialogUtils2;
import prefs.SpUtils;

/**
 * Binds HomePresenter and HomeModel through BaseFragment. It implements every HomeContract.View
 * callback, but most of them are empty because this screen ignores those replies.
 */
public class MineFragment extends BaseFragment<HomePresenter, HomeModel> implements HomeContract.View {
    /**
     * These layout and text fields are looked up in bindViews and are null until initView has run.
     */
    LinearLayout loginLayout;
    LinearLayout collectLayout;
    LinearLayout likeLayout;
    LinearLayout historyLayout;
    LinearLayout messagesLayout;
    LinearLayout informationLayout;
    LinearLayout settingLayout;

    /**
     * Kept as a field so that onDestroy can dismiss the share popup that showSharePopup last
     * created.
     */
    private PopWindow popWindow;
    LinearLayout shareLayout;
    /**
     * Filled from SharedPreferences by handleInviteEntry and read by showWeChatDialog, so they
     * stay null until the prompt dialog has been built once.
     */
    private String qrImageUrl;
    private String wechatAccount;

    LinearLayout recommendLayout;
    TextView usernameText;
    TextView descText;

    /**
     * Scratch buffer shared by every signing block. Each block resets it to "" before use, or else
     * the new query would be appended to the previous one.
     */
    private String signedQuery;
    private String shareTitle;
    private String shareDigest;
    /**
     * Starts as "" rather than null, so the popup's shareUrl.equals("") checks work before any
     * reply and simply report that no URL is available yet.
     */
    private String shareUrl = "";

    ImageViewPlus headImage;

    /**
     * Keeps the memory cache on and shows the default head drawable both while loading and on
     * failure, so the avatar slot is never blank.
     */
    RequestOptions headOptions = new RequestOptions()
            .skipMemoryCache(false)
                .dontAnimate()
            .placeholder(R.drawable.icon_no_messages_head)
            .error(R.drawable.icon_no_messages_head)
            .centerCrop();

    /**
     * Same setup as headOptions, but the scan-code drawable stays visible until the QR image
     * loads. The save button captures whatever this view shows at that moment.
     */
    RequestOptions qrOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_dialog_scan_code)
            .error(R.drawable.icon_dialog_scan_code)
            .centerCrop();

    LinearLayout shareDetailsLayout;
    ImageView inviteImage;
    private String mobile;
    /**
     * Copied from the user-info reply. Only the value "0" unlocks the invite prompt path in
     * handleInviteEntry, and null is treated like any other value.
     */
    private String auditStatus;
    /**
     * Copied from the user-info reply. shareInviteToWeChat needs it to be non-empty, and
     * openShareFriend forwards it.
     */
    private String inviteCode;

    /**
     * Defaults for the invite share card. returnUserShareData replaces each one only when the
     * server sends a non-null value.
     */
    private String inviteShareTitle = "免费送您15天VIP会员使用体验";
    private String inviteShareDesc = "专注于中资美元债资讯报道和数据分析";
    private String inviteShareImage = "";

    /**
     * The invite code is appended directly to this base with no encoding, forming the page that
     * shareInviteToWeChat shares.
     */
    private final String inviteUrlBase = "https://data.invite.example/active.html#/write-invite/?invite=";

    /**
     * One callback shared by every share action in this class. It reports success, failure (with
     * the throwable's message) or cancellation as a toast, and ignores the start event.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("分享成功", 1);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show("分享失败" + t.getMessage(), 1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消", 1);
        }
    };

    /**
     * Used for the invite banner image that returnUserInfoData loads when invite_status is "1".
     */
    RequestOptions inviteOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_mine_share_friend)
            .error(R.drawable.icon_mine_share_friend)
            .centerCrop();

    /**
     * Divider above the share row. returnUserInfoData shows it only when is_new_invite is "1".
     */
    View shareDivider;
    /**
     * Generic View handles for the same ids as the typed fields above. bindViews uses them only to
     * attach click listeners.
     */
    private View headLogoView;
    private View usernameView;
    private View descView;
    private View shareDetailsView;
    private View contactQrView;
    private View shareView;
    private View collectView;
    private View likeView;
    private View historyView;
    private View messagesView;
    private View informationView;
    private View settingView;
    private View recommendView;

    /**
     * Each on...Click method is a thin target for the listeners set in bindViews and only
     * delegates to the matching action method.
     */
    void onSettingClick(View view) {
        openSettings();
    }

    void onRecommendClick(View view) {
        showSharePopup();
    }

    void onInviteClick(View view) {
        handleInviteEntry();
    }

    void onInviteShareClick(View view) {
        shareInviteToWeChat();
    }

    void onContactClick(View view) {
        openContactSettings();
    }

    void onShareFriendClick(View view) {
        openShareFriend();
    }

    void onCollectClick(View view) {
        openCollect();
    }

    void onLikeClick(View view) {
        openLike();
    }

    void onHistoryClick(View view) {
        openHistory();
    }

    void onMessagesClick(View view) {
        openMessages();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter. Presenter calls made before this point
        // would have no view to report back to.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Sends two signed requests, user info and user share info, each signed by the same steps:
     * build a map, sort it, join it into the query string, compute a token and add it.
     */
    private void requestUserData() {
        signedQuery = "";
        HashMap<String, String> p = new HashMap<>();
        // access_token is left out entirely when logged out, so it is neither sent nor part of the
        // signature.
        if (!MyApplication.accessToken.equals("")) {
            p.put("access_token", MyApplication.accessToken);
        }
        p.put("tradition_chinese", MyApplication.initialState);
        p.put("platform", "android");
        // The joined string follows the order that sortParams returns. For entries a=1 then b=2,
        // the loop yields "a=1&b=2": the "&" goes before every entry except the first.
        Map<String, Object> initParams = ParamSigner.sortParams(p);
        for (Map.Entry<String, Object> entry : initParams.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }

            signedQuery += entry.getKey() + "=" + entry.getValue();
        }

        // The token is computed over the query string and added only afterwards, so the token
        // itself never appears in the signed text.
        String token = MyApplication.computeSignature(signedQuery);
        initParams.put("token", token);


        // Sends the signed map holding only the listed keys plus the token. The reply handled here
        // fills the avatar, name and invite rows.
        mPresenter.getUserInfo(initParams);

        // signed "click" parameters are built here but never sent
        signedQuery = "";
        HashMap<String, String> p2 = new HashMap<>();
        p2.put("type", "click");
        p2.put("platform", "android");
        p2.put("access_token", MyApplication.accessToken);
        p2.put("tradition_chinese", MyApplication.initialState);
        Map<String, String> initParams2 = ParamSigner.sortParams(p2);

        for (Map.Entry<String, String> entry : initParams2.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }

            signedQuery += entry.getKey() + "=" + entry.getValue();
        }

        String token2 = MyApplication.computeSignature(signedQuery);
        initParams2.put("token", token2);

        signedQuery = "";
        // Builds the same key set as the first request, but as a fresh map, and signs it anew for
        // the share-info call.
        HashMap<String, String> p3 = new HashMap<>();
        if (!MyApplication.accessToken.equals("")) {
            p3.put("access_token", MyApplication.accessToken);
        }
        p3.put("platform", "android");
        p3.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> initParams3 = ParamSigner.sortParams(p3);
        for (Map.Entry<String, Object> entry : initParams3.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }

            signedQuery += entry.getKey() + "=" + entry.getValue();
        }

        String token3 = MyApplication.computeSignature(signedQuery);
        initParams3.put("token", token3);


        // The reply supplies the invite card's image, title and description, stored by
        // returnUserShareData.
        mPresenter.getUserShareInfo(initParams3);
    }

    /**
     * Signs only tradition_chinese, with no login token or platform, so the download link can be
     * fetched while logged out.
     */
    private void requestAppDownUrl() {
        signedQuery = "";
        HashMap<String, String> params = new HashMap<>();
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> initParams = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : initParams.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }

            signedQuery += entry.getKey() + "=" + entry.getValue();
        }

        String token = MyApplication.computeSignature(signedQuery);
        initParams.put("token", token);


        // The reply sets shareUrl, shareTitle and shareDigest through returnAppDownUrl.
        mPresenter.getAppDownUrl(initParams);
    }

    /**
     * Sends only the bare shareUrl through the system chooser, without the title or digest that
     * the web shares use.
     */
    private void shareText() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        //分享内容的类型，这个可以根据你所要分享的内容做相应的设置
        shareIntent.setType("text/plain");
        //添加分享内容
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    /**
     * Opens shareUrl in whatever app handles ACTION_VIEW for it.
     */
    private void openUrl() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(shareUrl);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showLong(e.getMessage());
        }
    }


    /**
     * Shares shareUrl as a web card with shareTitle, shareDigest and the app logo as the
     * thumbnail. The three methods below differ from it only in the target platform.
     */
    private void shareWebToQQ() {
        try {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);//标题
            web.setDescription(shareDigest);//描述
            UMImage thumb = new UMImage(getActivity(), R.drawable.icon_logo);
            web.setThumb(thumb);  //缩略图
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    private void shareWebToWeibo() {
        try {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);//标题
            web.setDescription(shareDigest);//描述
            UMImage thumb = new UMImage(getActivity(), R.drawable.icon_logo);
            web.setThumb(thumb);  //缩略图
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * WeChat chat target; the rest matches shareWebToQQ.
     */
    private void shareWebToWeChat() {
        try {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);//标题
            web.setDescription(shareDigest);//描述
            UMImage thumb = new UMImage(getActivity(), R.drawable.icon_logo);
            web.setThumb(thumb);  //缩略图
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * WeChat Moments target; the rest matches shareWebToQQ.
     */
    private void shareWebToWeChatCircle() {
        try {
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);//标题
            web.setDescription(shareDigest);//描述
            UMImage thumb = new UMImage(getActivity(), R.drawable.icon_logo);
            web.setThumb(thumb);  //缩略图
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    private void openContactSettings() {
        startActivity(new Intent(getActivity(), ContactSettingActivity.class));
    }

    /**
     * Handles a tap on the description line. The path depends on auditStatus, the login token and
     * whether a member prompt title is stored in preferences.
     */
    private void handleInviteEntry() {
        // auditStatus is null until the first user-info reply, so early taps take the else branch,
        // which only reacts when the user is logged out.
        if (auditStatus != null && auditStatus.equals("0")) {
            if (MyApplication.accessToken.equals("")) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                // A non-empty stored title decides whether to show the prompt dialog. Otherwise
                // the branch below only builds signed click parameters.
                if (!TextUtils.isEmpty(SpUtils.get(getActivity(), "member_prompt_title_new", ""))) {
                    // Records the time the prompt was shown under "login_first_prompt" before the
                    // dialog is filled.
                    SpUtils.putLong(getActivity(), "login_first_prompt", System.currentTimeMillis());
                    final Dialog dialog_tip_reg = DialogUtils2.createUserDeadlineDialog(getActivity());
                    dialog_tip_reg.show();

                    TextView tvDialogTipDesc = dialog_tip_reg.findViewById(R.id.tv_dialog_mine_reg_tip_title);
                    TextView contentTv = dialog_tip_reg.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
                    TextView contentTv1 = dialog_tip_reg.findViewById(R.id.tv_dialog_mine_reg_tip_desc1);
                    TextView contentTvPhone = dialog_tip_reg.findViewById(R.id.tv_dialog_mine_reg_tip_phone);

                    RelativeLayout rlDialogConfirm = dialog_tip_reg.findViewById(R.id.rl_dialog_mine_reg_tip_confirm);

                    RelativeLayout rlDialogConnect = dialog_tip_reg.findViewById(R.id.rl_dialog_mine_reg_tip_show_contact);

                    String title = SpUtils.get(getActivity(), "member_prompt_title_new", "");
                    String content = SpUtils.get(getActivity(), "member_prompt_content_new", "");
                    String content1 = SpUtils.get(getActivity(), "member_prompt_content1_new", "");
                    // Area code and number are joined with one space. If both are missing, the
                    // text is just " ".
                    String phone = SpUtils.get(getActivity(), "member_prompt_Area_code_new", "") + " " + SpUtils.get(getActivity(), "member_prompt_Mobile_new", "");

                    // Stored into fields rather than locals because showWeChatDialog, opened from
                    // this dialog's contact button, reads them.
                    wechatAccount = SpUtils.get(getActivity(), "member_prompt_wx_code_new", "");
                    qrImageUrl = SpUtils.get(getActivity(), "member_prompt_wx_code_url_new", "");

                    tvDialogTipDesc.setText(title);

                    contentTv.setText(content);

                    contentTv1.setText(content1);

                    contentTvPhone.setText(phone);

                    rlDialogConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog_tip_reg != null) {
                                dialog_tip_reg.cancel();
                            }
                        }
                    });


                    // Closes the prompt first, then opens the WeChat dialog, so the two dialogs
                    // are never shown together.
                    rlDialogConnect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (dialog_tip_reg != null) {
                                dialog_tip_reg.cancel();
                            }

                            showWeChatDialog();
                        }
                    });

                } else {
                    signedQuery = "";
                    HashMap<String, String> p1 = new HashMap<>();
                    p1.put("type", "click");
                    p1.put("platform", "android");
                    p1.put("access_token", MyApplication.accessToken);
                    p1.put("tradition_chinese", MyApplication.initialState);
                    Map<String, String> params = ParamSigner.sortParams(p1);
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        if (!signedQuery.equals("")) {
                            signedQuery += "&";
                        }

                        signedQuery += entry.getKey() + "=" + entry.getValue();
                    }

                    String token = MyApplication.computeSignature(signedQuery);
                    params.put("token", token);

                }
            }
        } else {
            // For any audit status other than "0", a logged-in tap does nothing and a logged-out
            // tap goes to login.
            if (MyApplication.accessToken.equals("")) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }

    /**
     * Looks up views through getView(), so it needs the fragment's view to exist already. Several
     * ids are fetched twice, into a typed field and a View field, and both refer to the same view.
     */
    private void bindViews(View root) {
        View v = getView();
        likeLayout = v.findViewById(R.id.ll_mine_like);
        historyLayout = v.findViewById(R.id.ll_mine_history);
        loginLayout = v.findViewById(R.id.ll_mine_login);
        collectLayout = v.findViewById(R.id.ll_mine_collect);
        messagesLayout = v.findViewById(R.id.ll_mine_messages);
        informationLayout = v.findViewById(R.id.ll_mine_information);
        settingLayout = v.findViewById(R.id.ll_mine_setting);
        recommendLayout = v.findViewById(R.id.ll_mine_recommend);
        usernameText = v.findViewById(R.id.tv_fragment_mine_username);
        descText = v.findViewById(R.id.tv_fragment_mine_desc);
        headImage = v.findViewById(R.id.iv_plus_fragment_mine_head_logo);
        shareDetailsLayout = v.findViewById(R.id.ll_mine_enter_share_details);
        shareLayout = v.findViewById(R.id.ll_mine_share);
        shareDivider = v.findViewById(R.id.view_mine_share);
        inviteImage = v.findViewById(R.id.iv_mine_enter_share_details);

        headLogoView = v.findViewById(R.id.iv_plus_fragment_mine_head_logo);
        usernameView = v.findViewById(R.id.tv_fragment_mine_username);
        descView = v.findViewById(R.id.tv_fragment_mine_desc);
        shareDetailsView = v.findViewById(R.id.ll_mine_enter_share_details);
        contactQrView = v.findViewById(R.id.ll_mine_contact_qrcode);
        shareView = v.findViewById(R.id.ll_mine_share);
        collectView = v.findViewById(R.id.ll_mine_collect);
        likeView = v.findViewById(R.id.ll_mine_like);
        historyView = v.findViewById(R.id.ll_mine_history);
        messagesView = v.findViewById(R.id.ll_mine_messages);
        informationView = v.findViewById(R.id.ll_mine_information);
        settingView = v.findViewById(R.id.ll_mine_setting);
        recommendView = v.findViewById(R.id.ll_mine_recommend);

        // The head image and the username open login or profile depending on the label text. The
        // description line leads to the invite flow.
        headLogoView.setOnClickListener(view -> onHeadClick(view));
        usernameView.setOnClickListener(view -> onNameClick(view));
        descView.setOnClickListener(view -> onInviteClick(view));
        shareDetailsView.setOnClickListener(view -> onInviteShareClick(view));
        contactQrView.setOnClickListener(view -> onContactClick(view));
        shareView.setOnClickListener(view -> onShareFriendClick(view));
        collectView.setOnClickListener(view -> onCollectClick(view));
        likeView.setOnClickListener(view -> onLikeClick(view));
        historyView.setOnClickListener(view -> onHistoryClick(view));
        messagesView.setOnClickListener(view -> onMessagesClick(view));
        informationView.setOnClickListener(view -> onInformationClick(view));
        settingView.setOnClickListener(view -> onSettingClick(view));
        recommendView.setOnClickListener(view -> onRecommendClick(view));
    }

    /**
     * This method and openHistory, openInformation, openLike and openMessages share one rule: an
     * empty token leads to LoginActivity, anything else to the target screen.
     */
    private void openCollect() {
        if (!MyApplication.accessToken.equals("")) {
            startActivity(new Intent(getActivity(), CollectActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void openHistory() {
        if (!MyApplication.accessToken.equals("")) {
            startActivity(new Intent(getActivity(), HistoryActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void openInformation() {
        if (!MyApplication.accessToken.equals("")) {
            startActivity(new Intent(getActivity(), InformationActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void openLike() {
        if (!MyApplication.accessToken.equals("")) {
            startActivity(new Intent(getActivity(), LikeActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Decides by the displayed label, not the token. The label reads login/register after
     * showErrorTip or a logged-out onStart, and that case also clears the token.
     */
    private void handleProfileTap() {
        if (usernameText.getText().toString().equals("登录/注册")) {
            startActivity(LoginActivity.class);
            MyApplication.accessToken = "";
        } else {
            startActivity(InformationActivity.class);
        }
    }

    /**
     * Same behaviour as handleProfileTap, reached from the username text instead of the avatar.
     */
    private void handleNicknameTap() {
        if (usernameText.getText().toString().equals("登录/注册")) {
            startActivity(LoginActivity.class);
            MyApplication.accessToken = "";
        } else {
            startActivity(InformationActivity.class);
        }
    }


    @Override
    protected void initView() {
        bindViews(null);

        // Shows the default avatar until returnUserInfoData loads the real one.
        headImage.setImageResource(R.drawable.icon_no_messages_head);
    }

    private void openMessages() {
        if (!MyApplication.accessToken.equals("")) {
            startActivity(new Intent(getActivity(), MessagesActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void showSharePopup() {
        // Starts fetching the download link before the popup appears, so shareUrl may be filled by
        // the time the user picks an option.
        requestAppDownUrl();

        try {
            View view = View.inflate(getActivity(), R.layout.item_popwindow_change_share, null);

            popWindow = new PopWindow.Builder(getActivity())
                    .setStyle(PopWindow.PopWindowStyle.PopUp)
                    .setView(view)
                    .create();
            // Each popup creation replaces the popWindow field, and onDestroy dismisses only the
            // latest one.
            popWindow.show();

            LinearLayout wxLayout = view.findViewById(R.id.ll_dialog_pop_web_wx);
            LinearLayout friendLayout = view.findViewById(R.id.ll_dialog_pop_web_friend);
            LinearLayout qqLayout = view.findViewById(R.id.ll_dialog_pop_web_qq);
            LinearLayout openLayout = view.findViewById(R.id.ll_dialog_pop_web_open);
            LinearLayout copyLayout = view.findViewById(R.id.ll_dialog_pop_web_copy);
            LinearLayout moreLayout = view.findViewById(R.id.ll_dialog_pop_web_more);
            LinearLayout weiboLayout = view.findViewById(R.id.ll_dialog_pop_web_weibo);

            // The WeChat and Moments options make the same empty-link check as the other options.
            wxLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every option checks shareUrl first. If it is still empty, the option
                    // requests it again and asks the user to retry rather than sharing an empty
                    // link.
                    if (!shareUrl.equals("")) {
                        shareWebToWeChat();
                    } else {
                        requestAppDownUrl();
                        ToastUtil.showShort("获取不到APP下载地址，请重试");
                    }
                }
            });

            friendLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!shareUrl.equals("")) {
                        shareWebToWeChatCircle();
                    } else {
                        requestAppDownUrl();
                        ToastUtil.showShort("获取不到APP下载地址，请重试");
                    }
                }
            });

            qqLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!shareUrl.equals("")) {
                        shareWebToQQ();
                    } else {
                        requestAppDownUrl();
                        ToastUtil.showShort("获取不到APP下载地址，请重试");
                    }
                }
            });

            weiboLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!shareUrl.equals("")) {
                        shareWebToWeibo();
                    } else {
                        requestAppDownUrl();
                        ToastUtil.showShort("获取不到APP下载地址，请重试");
                    }
                }
            });


            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!shareUrl.equals("")) {
                        shareText();
                    } else {
                        requestAppDownUrl();
                        ToastUtil.showShort("获取不到APP下载地址，请重试");
                    }
                }
            });


            copyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!shareUrl.equals("")) {
                        // Copies the plain download link under the clip label "Label".
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", shareUrl);
                        clipboard.setPrimaryClip(clip);
                        ToastUtil.showShort("复制成功");
                    } else {
                        requestAppDownUrl();
                        ToastUtil.showShort("获取不到APP下载地址，请重试");
                    }
                }
            });

            openLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!shareUrl.equals("")) {
                        openUrl();
                    } else {
                        requestAppDownUrl();
                        ToastUtil.showShort("获取不到APP下载地址，请重试");
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    private void openSettings() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * Needs login. The invite code is passed under the extra key "mobile", which is the key
     * ShareFriendActivity receives it by.
     */
    private void openShareFriend() {
        if (!MyApplication.accessToken.equals("")) {
            Intent i = new Intent(getActivity(), ShareFriendActivity.class);
            i.putExtra("mobile", inviteCode);
            startActivity(i);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    /**
     * Shares the invite page to WeChat using the card texts from returnUserShareData. It needs a
     * login token and an invite code from the user-info reply, and each missing piece gets its own
     * fallback.
     */
    private void shareInviteToWeChat() {
        if (!MyApplication.accessToken.equals("")) {
            if (inviteCode != null && !inviteCode.equals("")) {
                try {
                    ToastUtil.showShort("正在跳转，请稍后...");
                    // For example, invite code "AB12" gives inviteUrlBase followed directly by
                    // "AB12".
                    String inviteUrl = inviteUrlBase + inviteCode;
                    UMWeb web = new UMWeb(inviteUrl);
                    web.setTitle(inviteShareTitle);//标题
                    web.setDescription(inviteShareDesc);//描述
                    // A server image URL is used as the thumbnail when present. If it is null or
                    // empty, the app logo is used instead.
                    if (inviteShareImage != null && !inviteShareImage.equals("")) {
                        UMImage inviteImage = new UMImage(getActivity(), inviteShareImage);
                        web.setThumb(inviteImage);  //缩略图
                    } else {
                        UMImage thumb = new UMImage(getActivity(), R.drawable.icon_logo);
                        web.setThumb(thumb);  //缩略图
                    }
                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .setCallback(shareListener)
                            .share();
                } catch (Exception e) {
                    ToastUtil.showShort("操作失败，请重试");
                }
            } else {
                ToastUtil.showShort("邀请码获取失败");
            }
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Any error reported to this view is treated as being logged out. The token is cleared and the
     * screen returns to its login prompt state.
     */
    @Override
    public void showErrorTip(String msg) {
        MyApplication.accessToken = "";

        descText.setVisibility(View.VISIBLE);
        descText.setText("立即登录获取更多功能 >");
        usernameText.setText("登录/注册");

        // Hides every invite and share row, so none of the invite actions can be reached until
        // user info loads again.
        shareDetailsLayout.setVisibility(View.GONE);
        shareDivider.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
    }

    @Override
    public void returnHomeTabData(BaseDataListBean data) {

    }

    @Override
    public void returnChangeTabList(BaseDataStringBean data) {

    }

    @Override
    public void returnNewsFlashInfo(NewsFlashInfoBean data) {

    }

    @Override
    public void returnNewIssuesBondsInfo(NewIssueBondsInfoBean data) {

    }

    @Override
    public void returnOfferBondsInfo(OfferBondsInfoBean data) {

    }

    @Override
    public void returnSubjectChangeInfo(SubjectChangeInfoBean data) {

    }

    @Override
    public void returnRecentBreachInfo(RecentBreachInfoBean data) {

    }

    @Override
    public void returnMainAdvertData(BaseBannerListBean bannerListBean) {

    }

    /**
     * Applies the user-info reply. If info is null, nothing changes, and the screen keeps whatever
     * state it had.
     */
    @Override
    public void returnUserInfoData(BaseDataListBean data) {
        if (data.getData().getInfo() != null) {
            // Loaded with the application context. The face URL is also saved to preferences under
            // "user_head_portrait".
            Glide.with(MyApplication.appContext).load(data.getData().getInfo().getFace()).thumbnail(0.5f).apply(headOptions).into(headImage);
            SpUtils.putString(getActivity(), "user_head_portrait", data.getData().getInfo().getFace());
            // Area code and number are concatenated with no separator.
            mobile = data.getData().getInfo().getMobile_areacode() + data.getData().getInfo().getMobile();
            inviteCode = data.getData().getInfo().getInvite_code();
            // Shows the nickname when it is non-empty and falls back to user_name otherwise.
            if (data.getData().getInfo().getNickname() != null && !data.getData().getInfo().getNickname().equals("")) {
                usernameText.setText(data.getData().getInfo().getNickname());
            } else {
                usernameText.setText(data.getData().getInfo().getUser_name());
            }

            // auditStatus is updated only when the reply carries is_audit, so a reply without it
            // keeps the previous value.
            if (data.getData().getInfo().getIs_audit() != null) {
                auditStatus = data.getData().getInfo().getIs_audit();
                if (data.getData().getInfo().getIs_audit().equals("0")) {
                    shareDetailsLayout.setVisibility(View.VISIBLE);
                    descText.setVisibility(View.VISIBLE);
                    // With is_audit "0", the share row is always shown and the divider follows
                    // is_new_invite.
                    if (data.getData().getInfo().getIs_new_invite().equals("1")) {
                        shareDivider.setVisibility(View.VISIBLE);
                    } else {
                        shareDivider.setVisibility(View.GONE);
                    }
                    shareLayout.setVisibility(View.VISIBLE);
                    // invite_status decides the banner. For example, "1" shows the banner and
                    // loads invite_image, while any other value hides it again even though it was
                    // made visible just above.
                    if (data.getData().getInfo().getInvite_status().equals("1")) {
                        shareDetailsLayout.setVisibility(View.VISIBLE);
                        Glide.with(MyApplication.appContext).load(data.getData().getInfo().getInvite_image()).thumbnail(0.5f).apply(inviteOptions).into(inviteImage);
                    } else {
                        shareDetailsLayout.setVisibility(View.GONE);
                    }
                } else {
                    shareDivider.setVisibility(View.GONE);
                    shareLayout.setVisibility(View.GONE);
                    shareDetailsLayout.setVisibility(View.GONE);

                    // For a non-"0" audit status, all share rows are hidden. The description line
                    // shows only when logged out, because it then carries the login prompt.
                    if (!MyApplication.accessToken.equals("")) {
                        descText.setVisibility(View.GONE);
                    } else {
                        descText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                descText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the download link together with its title and digest. A non-success status or an
     * empty URL leaves the previous values in place, so the popup keeps asking for a retry.
     */
    @Override
    public void returnAppDownUrl(BaseDataListBean data) {
        if (data.getStatus().equals("success")) {
            if (data.getData().getUrl() != null && !data.getData().getUrl().equals("")) {
                shareUrl = data.getData().getUrl();
                shareTitle = data.getData().getTitle();
                shareDigest = data.getData().getDigest();
            }
        }
    }

    @Override
    public void returnUserTipInfo(BaseTipListBean data) {

    }

    @Override
    public void returnUserTipOldInfo(BaseDataListBean data) {

    }

    @Override
    public void returnUnreadCountList(BaseDataListBean data) {

    }

    /**
     * Each field overrides its default only when non-null. An empty image string is stored, and
     * shareInviteToWeChat then falls back to the logo.
     */
    @Override
    public void returnUserShareData(BaseDataListBean data) {
        if (data.getData().getImg() != null) {
            inviteShareImage = data.getData().getImg();
        }
        if (data.getData().getTitle() != null) {
            inviteShareTitle = data.getData().getTitle();
        }
        if (data.getData().getDesc() != null) {
            inviteShareDesc = data.getData().getDesc();
        }
    }

    @Override
    public void returnXingNiuUrlInfo(XingNiuUrlBean data) {

    }

    /**
     * Writes the bitmap as PNG into the public DCIM directory and returns the full path. The path
     * is empty when image is null or the write fails.
     */
    public String saveBitmapToAlbum(Bitmap image, boolean needtoSave) {
        //生成路径
        if (image == null) {
            return "";
        }
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String dateName = format.format(date);
        String saveFileName = dateName + ".png";
        // When needtoSave is true, the name is "qrcode" plus a 14-digit yyyyMMddHHmmss stamp, so
        // each save is a new file. Otherwise the fixed name qrcode.png is overwritten each time.
        if (needtoSave) {
            saveFileName = "qrcode" + dateName + ".png";
        } else {
            saveFileName = "qrcode.png";
        }
        // Writes into the shared public DCIM directory rather than app-private storage.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        //赋值出file文件夹全路径
        File appDir = new File(path);

        // Tries to create the directory if it is missing. If creation fails, the stream below
        // raises an IOException and the method returns "".
        if (!appDir.isDirectory()) {

            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String imagePath = appDir + "/" + saveFileName;
        // PNG is lossless, so the quality value 100 makes no difference. The try-with-resources
        // closes the stream after the flush.
        try (FileOutputStream fos = new FileOutputStream(imagePath)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);

            fos.flush();

        } catch (IOException e) {
            return "";
        }
        // Only saved copies are announced to the media scanner, so they appear in the gallery. The
        // fixed-name copy is not announced.
        if (needtoSave) {
            Uri uri = Uri.fromFile(new File(imagePath));
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        //返回全路径
        return imagePath;
    }
    /**
     * Shows the WeChat contact dialog from wechatAccount and qrImageUrl. Both are set only by
     * handleInviteEntry, so if that has not run, the dialog shows its defaults and the copy and
     * save buttons do nothing.
     */
    public void showWeChatDialog() {
        final Dialog dialog = DialogUtils2.createWxTipDialog(getActivity());
        dialog.show();

        ImageView ivDialogClose = dialog.findViewById(R.id.iv_dialog_mine_wx_tip_cancel);
        TextView tvDialogWxCode = dialog.findViewById(R.id.tv_dialog_mine_wx_tip_code);

        ImageView qrImageView = dialog.findViewById(R.id.iv_dialog_mine_wx_tip_qrcode);

        RelativeLayout rlDialogCancel = dialog.findViewById(R.id.rl_dialog_mine_wx_tip_cancel);

        RelativeLayout rlDialogSave = dialog.findViewById(R.id.rl_dialog_mine_wx_tip_save);

        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        });

        // This button copies the WeChat account to the clipboard when one is known. It does not
        // close the dialog.
        rlDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (wechatAccount != null && !wechatAccount.equals("")) {
                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", wechatAccount);
                    clipboard.setPrimaryClip(clip);
                    ToastUtil.showShort("复制微信账号成功");
                }
            }
        });

        // The QR image loads only when a URL is known. Otherwise the placeholder from qrOptions
        // stays.
        if (qrImageUrl != null && !qrImageUrl.equals("")) {
            Glide.with(getActivity()).load(qrImageUrl).thumbnail(0.5f).apply(qrOptions).into(qrImageView);
        }

        if (wechatAccount != null && !wechatAccount.equals("")) {
            tvDialogWxCode.setText("微信号：" + wechatAccount);
        }

        rlDialogSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (qrImageUrl != null && !qrImageUrl.equals("")) {
                    // Captures the ImageView's current drawing. If the load has not finished, that
                    // is the placeholder.
                    qrImageView.setDrawingCacheEnabled(true);

                    // createBitmap makes a separate copy, so turning the drawing cache off
                    // afterwards does not affect the saved image.
                    Bitmap imageCropped =
                            Bitmap.createBitmap(qrImageView.getDrawingCache());

                    String qrSavePath = saveBitmapToAlbum(imageCropped, true);

                    // Success is judged only by a non-empty path.
                    if (qrSavePath == null || qrSavePath.equals("")) {
                        ToastUtil.showShort("保存失败");
                    } else {
                        ToastUtil.showShort("已保存到系统相册");
                    }

                    // Turns the cache off again so the view does not keep building cached bitmaps
                    // after the save.
                    qrImageView.setDrawingCacheEnabled(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismisses the last share popup before the fragment is torn down, so it does not outlive
        // its host.
        if (popWindow != null) {
            popWindow.dismiss();
        }
        super.onDestroy();
    }

    void onInformationClick(View view) {
        openInformation();
    }

    void onNameClick(View view) {
        handleNicknameTap();
    }

    void onHeadClick(View view) {
        handleProfileTap();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Both branches request user data. The logged-out branch also resets the avatar and labels
        // to the login prompt state, which a later reply may overwrite.
        if (!MyApplication.accessToken.equals("")) {
            requestUserData();
        } else {
            requestUserData();
            MyApplication.accessToken = "";

            headImage.setImageResource(R.drawable.icon_no_messages_head);
            descText.setText("立即登录获取更多功能 >");
            usernameText.setText("登录/注册");
        }
    }


}
