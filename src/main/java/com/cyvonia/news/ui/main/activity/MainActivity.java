/*
 * Runs the app's main screen: a bottom tab bar whose taps swap fragments inside fl_root, and a
 * NavigationView drawer header with the user's profile, share entries and member-prompt dialogs.
 * initView registers for EventBus, binds views, shows the first tab and starts presenter requests.
 * Results come back through the MainContract.View return* callbacks, which fill fields such as
 * inviteCode, wxCode and appDownloadUrl and save values through SpUtils; click handlers and
 * dialogs read them later, so a handler may find them empty until the matching response has
 * arrived. Login state is MyApplication.accessToken, and several paths reset the header to the
 * logged-out look whenever it is empty. Signed requests all build their string in the shared
 * signedQuery field, and each builder clears it first.
 */
package com.cyvonia.news.ui.main.activity;

import dialog.CustomDialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.ADWindowsBean;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.DataBean;
import com.cyvonia.news.bean.LoginEvent;
import com.cyvonia.news.bean.UpdateBean;
import com.cyvonia.news.bean.UserCardStatusV4Bean;
import com.cyvonia.news.bean.UserTradeBean;
import com.cyvonia.news.bean.UserVipInfoBean;
import com.cyvonia.news.bean.UserVipV4Bean;
import com.cyvonia.news.bean.VersionAdBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.contract.MainContract;
import com.cyvonia.news.ui.main.fragment.ColumnFragment;
import com.cyvonia.news.ui.main.fragment.MainFirstFragment;
import com.cyvonia.news.ui.main.fragment.NewsFragment;
import com.cyvonia.news.ui.main.model.MainModel;
import com.cyvonia.news.ui.main.presenter.MainPresenter;
import com.cyvonia.news.ui.market.fragment.MarketDataFragment;
import com.cyvonia.news.ui.market.fragment.MarketSelectFragment;
import com.cyvonia.news.ui.mine.activity.CollectActivity;
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity;
import com.cyvonia.news.ui.mine.activity.InformationActivity;
import com.cyvonia.news.ui.mine.activity.LikeActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.ui.mine.activity.SettingActivity;
import com.cyvonia.news.ui.mine.activity.ShareFriendActivity;
import com.cyvonia.news.ui.newjiuqi.bean.MarketToTradeBondEvent;
import com.cyvonia.news.ui.newjiuqi.bean.TradeBondEvent;
import com.cyvonia.news.ui.newjiuqi.dialog.ForceUpdatePopup;
import com.cyvonia.news.ui.newjiuqi.dialog.GuideDialog;
import com.cyvonia.news.ui.newjiuqi.dialog.SingleImageToWebPopup;
import com.cyvonia.news.ui.newjiuqi.dialog.UserCardNoPassPopup;
import com.cyvonia.news.ui.newjiuqi.dialog.UserCardPassPopup;
import com.cyvonia.news.ui.newjiuqi.dialog.UserNew48TipsPopup;
import com.cyvonia.news.ui.newjiuqi.dialog.UserVipDatePopup;
import com.cyvonia.news.ui.newjiuqi.dialog.UserVipExpiredDatePopup;
import com.cyvonia.news.ui.newjiuqi.page_data.activity.MyCardActivity;
import com.cyvonia.news.ui.newjiuqi.page_data.trade.fragment.OpenAccountFragment;
import com.cyvonia.news.ui.newjiuqi.page_data.trade.fragment.TradeFragment;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.ScreenUtils;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.ClipboardUtils;
import com.cyvonia.news.widget.ImageViewPlus;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import dialogs.DialogUtils2;
import event.BaseEvent;
import prefs.SpUtils;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side of MainContract. mPresenter, mModel and mContext are used here but not
 * declared in this class, so they come from BaseActivity. Presenter answers arrive in the return*
 * methods and in showErrorTip.
 */
public class MainActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.View {
    /**
     * Tab containers. initView hides rlMenuThree and shows either rlMenuTrade or
     * rlMenuOpenAccount, depending on the stored trade user type.
     */
    RelativeLayout rlMenuOne;
    RelativeLayout rlMenuTwo;
    RelativeLayout rlMenuThree;
    RelativeLayout rlMenuMarket;
    RelativeLayout rlMenuData;
    RelativeLayout rlMenuTrade;
    private RelativeLayout rlMenuOpenAccount;
    FrameLayout flRoot;
    NavigationView navigationView;
    DrawerLayout drawerLayout;
    /**
     * These are looked up by the same ids as the rl* containers, so each holds the same view as
     * its rl* partner; initViews attaches the click listeners through them.
     */
    private View viewMenuOne;
    private View viewMenuTwo;
    private View viewMenuMarket;
    private View viewMenuData;
    private View viewMenuThree;
    private View viewMenuTrade;
    private View viewMenuOpenAccount;
    /**
     * Tab icons. The show*Tab methods read the icon's current drawable to tell whether that tab is
     * already selected, so only the update*TabColors methods should change these images.
     */
    ImageView ivMenuOne;
    ImageView ivMenuTwo;
    ImageView ivMenuThree;
    ImageView ivMenuData;
    ImageView ivMenuMarket;
    ImageView ivMenuTrade;
    private ImageView ivMenuOpenAccount;
    TextView tvMenuOne;
    TextView tvMenuTwo;
    TextView tvMenuThree;
    TextView tvMenuData;
    TextView tvMenuMarket;
    TextView tvMenuTrade;
    private TextView tvMenuOpenAccount;
    /**
     * Drawer header views, assigned in initMineHeader from the NavigationView's first header. If
     * that lookup throws they stay null, so code outside initMineHeader that touches them runs
     * inside try/catch.
     */
    private TextView usernameText;
    private TextView descText;
    private ImageViewPlus headImage;
    private View mineShareView;
    private LinearLayout shareLayout;
    private LinearLayout enterShareDetailsLayout;
    private ImageView shareDetailsIcon;
    // 标识当前页面
    private Fragment currentFragment;
    /**
     * Set in onAttachFragment when a fragment with a matching tag attaches. They are null until
     * then, so each caller checks before use.
     */
    private FirstFragmentCallback firstFragmentCallback;
    private NewsFragmentCallback newsFragmentCallback;
    private MarketDataFragmentCallback marketDataCallback;
    private MarketSelectFragmentCallback marketSelectCallback;
    /**
     * Notification-permission dialog. dismissSharePopup sets it back to null.
     */
    private CustomDialog noticeDialog;
    /**
     * Working string for building signed queries. Every signing block sets it to empty before
     * appending, so it only ever holds the most recent build.
     */
    private String signedQuery;
    private BasePopupView popupView;
    /**
     * A new share panel is created on each tap of the recommend entry; this keeps the latest one
     * so onDestroy can dismiss it.
     */
    private PopWindow sharePopWindow;
    /**
     * Contact account text and QR image URL shown by showWxContactDialog. Both tip responses
     * overwrite them, and so does the descText handler when it reloads them from prefs.
     */
    private String wxCode;
    private String wxCodeUrl;
    /**
     * Set from the user-info response. It forms the invite share link and is passed as the mobile
     * extra to ShareFriendActivity.
     */
    private String inviteCode;
    /**
     * Area code followed directly by the mobile number, with no separator, also saved under the
     * phoneNumber pref key.
     */
    private String mobileNumber;
    /**
     * Texts for the member prompt dialog. areaCodeMobile joins area code and mobile with a single
     * space, e.g. "A" and "M" give "A M"; the copy handlers remove that space before copying.
     */
    private String promptTitle;
    private String promptContent;
    private String promptContent1;
    private String areaCodeMobile;
    /**
     * Raw is_audit string from user info, null until that response arrives. Only the value "0"
     * enables the member-prompt path in the descText click handler.
     */
    private String isAudit;
    private boolean firstLaunch = true;
    /**
     * Empty means not loaded yet: every share button then re-requests it. Only returnAppDownUrl
     * sets it, and only to a non-empty URL, so once filled it is never cleared.
     */
    private String appDownloadUrl = "";
    private String appDownloadTitle;
    private String appDownloadDigest;
    /**
     * inviteCode is appended to this prefix to form the invite page URL shared from
     * enterShareDetailsLayout.
     */
    private final String inviteUrlPrefix = "https://data.news-app.example/active.html#/write-invite/?invite=";
    /**
     * Filled only when createFragment builds the first tab.
     */
    private MainFirstFragment mainFirstFragment;
    /**
     * Default invite share title, description and thumbnail. returnUserShareData replaces each one
     * only with a non-null value. An empty shareImage makes the invite share use the app logo as
     * its thumbnail.
     */
    private String shareTitle = "免费送您15天VIP会员使用体验";
    private String shareDesc = "专注于中资美元债资讯报道和数据分析";
    private String shareImage = "";

    /**
     * Implemented by the fragment attached under tag MainFirstFragment. reloadData runs when the
     * user taps the information tab while it is already selected.
     */
    public interface FirstFragmentCallback {
        void reloadData();
    }

    /**
     * Implemented by the fragment attached under tag NewsFragment. refreshData runs on a repeat
     * tap of the already-selected news tab.
     */
    public interface NewsFragmentCallback {
        void refreshData();
    }

    /**
     * Implemented by the fragment attached under tag MarketDataFragment. refreshData runs on a
     * repeat tap of the already-selected data tab.
     */
    public interface MarketDataFragmentCallback {
        void refreshData();
    }

    /**
     * Receives any attached fragment whose tag matches none of the other three callbacks.
     * refreshData runs on a repeat tap of the already-selected market tab.
     */
    public interface MarketSelectFragmentCallback {
        void refreshData();
    }

    /**
     * One listener shared by every ShareAction call in this class. It only reports the outcome in
     * a toast; onError also appends the throwable's message.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("分享成功",1);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show("分享失败"+t.getMessage(),1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消",1);
        }
    };

    /**
     * Placeholder and error use the same default head drawable, so a missing face URL or a failed
     * load looks the same as no picture.
     */
    RequestOptions headOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_default_main_head)
            .error(R.drawable.icon_default_main_head)
            .centerCrop();

    /**
     * Used for the contact QR image; a failed load shows the scan-code drawable.
     */
    RequestOptions qrOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_dialog_scan_code)
            .error(R.drawable.icon_dialog_scan_code)
            .centerCrop();

    /**
     * Used for the invite-details icon; a failed load shows the share-friend drawable.
     */
    RequestOptions shareOptions = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.drawable.icon_mine_share_friend)
            .error(R.drawable.icon_mine_share_friend)
            .centerCrop();

    /**
     * Tab click targets wired in initViews. Each one delegates to the show method that switches
     * the fragment and recolours the tab bar.
     */
    void onMenuOneClick(View view) {
        showInformationTab();
    }

    void onMenuTwoClick(View view) {
        showNewsTab();
    }

    void onMarketClick(View view) {
        showMarketTab();
    }

    void onDataClick(View view) {
        onDataClickTabs();
    }

    void onMenuThreeClick(View view) {
        showColumnTab();
    }

    void onTradeClick(View view) {
        showTradeTab();
    }

    private void onOpenAccountClick(View view) {
        showOpenAccountTab();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
         // Links the presenter to this view and the model, so presenter results are delivered to
         // the return* methods here.
         mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeat
        // initView on this instance from failing. Registration happens first because onEvent is
        // sticky: a sticky event posted earlier is delivered as soon as this runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Every view lookup happens here, so it has to come before any tab or header access below.
        initViews(null);
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // Ad-window request. Its response, returnAdWindowsData, is what starts the force-update
        // request, so the update check waits for the ad response.
        Map<String, Object> body = new HashMap<>();
        body.put("platform", "android");
        body.put("code", "app_index_ad_window");
        mPresenter.getAdWindows(body);

        // The first tab is shown and highlighted even when the user type below swaps the third tab
        // for trade or open-account.
        switchFragment(MainFirstFragment.TAG, R.id.fl_root);
        // 默认选中首页
        updateInformationTabColors();
        // USER_TYPE_IS_TRADE is written by returnTradeTypeInfo just before it restarts this
        // activity. A value of 1 swaps the third tab for the trade tab, 2 swaps it for the
        // open-account tab, and any other value, including the default 0, keeps the third tab.
        int userType = SpUtils.getInt(this, "USER_TYPE_IS_TRADE", 0);
        if (userType == 1) {
            rlMenuThree.setVisibility(View.GONE);
            rlMenuTrade.setVisibility(View.VISIBLE);
        } else if (userType == 2) {
            rlMenuThree.setVisibility(View.GONE);
            rlMenuOpenAccount.setVisibility(View.VISIBLE);
        }
        // When the app's notifications are blocked, a dialog that cannot be cancelled by back
        // offers to open the notification settings.
        boolean isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!isEnabled) {
            showNoNotificationDialog();
        }
        // Must run before the responses that fill the header, since returnUserInfoData writes to
        // headImage, usernameText and descText assigned here.
        initMineHeader();
        requestUserInfo();
        SpUtils.getString(MyApplication.appContext, "device_token", "");

        signedQuery = "";
        // Signed-request pattern used in several places. The map returned by ParamSigner.sortParams is
        // joined as key=value pairs separated by "&", in that map's iteration order. The joined
        // string goes to MyApplication.computeSignature, and its result is added as "token" only
        // after joining, so "token" is never part of the signed string. For example, entries
        // platform=android and type=click, iterated in that order, join to
        // "platform=android&type=click".
        HashMap<String, Object> commonParams = new HashMap<>();
        commonParams.put("platform", "android");
        commonParams.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signedParams = ParamSigner.sortParams(commonParams);
        Set<Map.Entry<String, Object>> entries = signedParams.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            if (!signedQuery.equals("")) {
                signedQuery = signedQuery + "&";
            }
            signedQuery = signedQuery + entry.getKey() + "=" + entry.getValue();
        }
        String signature = MyApplication.computeSignature(signedQuery);
        signedParams.put("token", signature);
        mPresenter.getCommonUpdateInfo(signedParams);

        // A launch intent that carries both a non-empty content_url and a non-empty id is
        // forwarded to NewsDetailsActivity. If either one is null or empty, nothing opens.
        String contentUrl = getIntent().getStringExtra("content_url");
        String entId = getIntent().getStringExtra("id");
        if (contentUrl != null && !contentUrl.equals("")) {
            if (entId != null && !entId.equals("")) {
                Intent intent = new Intent(MainActivity.this, NewsDetailsActivity.class);
                intent.putExtra("id", entId);
                intent.putExtra("content_url", contentUrl);
                startActivity(intent);
            }
        }
        // Only onDrawerClosed does any work. When no token is held it resets the avatar,
        // description and name to the logged-out defaults; its own catch covers header views left
        // null.
        try {
            drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {
                    try {
                        if (MyApplication.accessToken.equals("")) {
                            MyApplication.accessToken = "";
                            headImage.setImageResource(R.drawable.icon_default_main_head);
                            descText.setText("立即登录获取更多功能 >");
                            usernameText.setText("登录/注册");
                        }
                    } catch (Exception ignored) {
                    }
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });
        } catch (Exception e) {
        }
        // Sent without a signature. platform comes from MyApplication.device here rather than the
        // literal "android" used elsewhere.
        HashMap<String, Object> vipParams = new HashMap<>();
        vipParams.put("platform", MyApplication.device);
        vipParams.put("access_token", MyApplication.accessToken);
        mPresenter.getUserVipInfoV4(vipParams);
    }

    /**
     * Unsigned request for the user's trade type, made from onEvent after each LoginEvent.
     */
    private void requestTradeUserType() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", MyApplication.device);
        params.put("access_token", MyApplication.accessToken);
        mPresenter.getTradeUserType(params);
    }

    /**
     * The dialog is as wide as the screen width minus 60 and cannot be cancelled. Both buttons
     * close it through dismissSharePopup; confirm then opens notification settings.
     */
    private void showNoNotificationDialog() {
        noticeDialog = new CustomDialog.CustomDialogBuilder(MainActivity.this)
                .setStyle(R.style.dialog_custom).setWidth(ScreenUtils.getScreenWidth(this) - 60)
                .setCancelable(false)
                .setLayout(R.layout.dialog_home_no_notification)
                .addViewOnClick(R.id.tv_dialog_home_no_plan_cancel, view -> dismissSharePopup())
                .addViewOnClick(R.id.tv_dialog_home_no_plan_confirm, view -> {
                    dismissSharePopup();
                    openNotificationSettings(this);
                })
                .build();
        noticeDialog.show();
    }

    /**
     * Tries three routes in order and stops at the first that applies. If the first checked
     * package has a launch intent, it opens this app's details settings. Otherwise, if the second
     * package has a launch intent, it starts that package. Otherwise it opens the system
     * notification settings for this package.
     */
    public void openNotificationSettings(Context context) {
        Intent intent;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager.getLaunchIntentForPackage("com.iqoo.secure") != null) {
            //vivo
            intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
            return;
        }
        intent = context.getPackageManager().getLaunchIntentForPackage("com.oppo.safe");
        if (intent != null) {
            //oppo
            context.startActivity(intent);
            return;
        }
        //其他手机
        intent = new Intent();
        // These literals are the string values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        context.startActivity(intent);
    }

    /**
     * Shows the fragment for key inside layoutId and hides the one shown before it. An instance
     * found by tag is reused, so each tab keeps its state across switches. currentFragment is
     * updated at the end of every path except the early returns. commitAllowingStateLoss lets a
     * switch go through after onSaveInstanceState instead of throwing, at the cost that such a
     * change may not be restored.
     */
    public void switchFragment(String key, @IdRes int layoutId) {
        //1. 如果当前的activity已经被销毁了，就不再往下执行了
        if (isFinishing()) {
            return;
        }
        //先从管理器中找一次，如果找到了，就直接使用
        Fragment toFragment = getSupportFragmentManager().findFragmentByTag(key);
        // A new fragment is added with key as its tag. That tag lets later calls find it with
        // findFragmentByTag and lets onAttachFragment match it to a callback.
        if (toFragment == null) {
            toFragment = createFragment(key);
            if (toFragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " + key);
            }
            //拿到碎片事务的对象
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            //将内容添加到对应id的容器中
            ft.add(layoutId, toFragment, key);
            if (currentFragment != null) {
                //将当前的fragment隐藏
                ft.hide(currentFragment);

            }
            //提交
            ft.commitAllowingStateLoss();
        } else {
            // Selecting the tab that is already shown does nothing here; the show*Tab methods run
            // their refresh before calling this.
            if (currentFragment == toFragment) {
                return;
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            //判断当前的内容有没有添加过
            if (!toFragment.isAdded()) {
                if (currentFragment != null) {
                    ft.hide(currentFragment);
                }
                ft.add(layoutId, toFragment, key);
                //提交
                ft.commitAllowingStateLoss();
            } else {
                // Already added: one transaction hides the old fragment and shows the target.
                if (currentFragment != null) {
                    ft.hide(currentFragment);
                }
                //直接隐藏或者显示内容
                ft.hide(toFragment);
                ft.show(toFragment)
                        .commitAllowingStateLoss();
            }
        }
        currentFragment = toFragment;
    }

    /**
     * Binds every tab view by id from the activity layout. Must run before any show or update
     * method, because those dereference the ivMenu and tvMenu fields without null checks.
     */
    private void initViews(View v) {
        ivMenuOne=(ImageView)findViewById(R.id.iv_main_menu_one);
        ivMenuTwo=(ImageView)findViewById(R.id.iv_main_menu_two);
        ivMenuThree=(ImageView)findViewById(R.id.iv_main_menu_three);
        ivMenuData=(ImageView)findViewById(R.id.iv_main_menu_data);
        ivMenuMarket=(ImageView)findViewById(R.id.iv_main_menu_market);
        ivMenuTrade=(ImageView)findViewById(R.id.iv_main_menu_trade);
        ivMenuOpenAccount=(ImageView)findViewById(R.id.iv_main_menu_open_account);
        tvMenuOne=(TextView)findViewById(R.id.tv_main_menu_one);
        tvMenuTwo=(TextView)findViewById(R.id.tv_main_menu_two);
        tvMenuThree=(TextView)findViewById(R.id.tv_main_menu_three);
        tvMenuData=(TextView)findViewById(R.id.tv_main_menu_data);
        tvMenuMarket=(TextView)findViewById(R.id.tv_main_menu_market);
        tvMenuTrade=(TextView)findViewById(R.id.tv_main_menu_trade);
        tvMenuOpenAccount=(TextView)findViewById(R.id.tv_main_menu_open_account);

        rlMenuOne=(RelativeLayout)findViewById(R.id.rl_main_menu_one);
        rlMenuTwo=(RelativeLayout)findViewById(R.id.rl_main_menu_two);
        rlMenuThree=(RelativeLayout)findViewById(R.id.rl_main_menu_three);
        rlMenuData=(RelativeLayout)findViewById(R.id.rl_main_menu_data);
        rlMenuMarket=(RelativeLayout)findViewById(R.id.rl_main_menu_market);
        rlMenuTrade=(RelativeLayout)findViewById(R.id.rl_main_menu_trade);
        rlMenuOpenAccount=(RelativeLayout)findViewById(R.id.rl_main_menu_open_account);
        flRoot=(FrameLayout)findViewById(R.id.fl_root);

        navigationView =(NavigationView)findViewById(R.id.navigation_view);
        drawerLayout =(DrawerLayout)findViewById(R.id.simpleDrawerLayout);

        viewMenuOne=findViewById(R.id.rl_main_menu_one);
        viewMenuTwo=findViewById(R.id.rl_main_menu_two);
        viewMenuMarket=findViewById(R.id.rl_main_menu_market);
        viewMenuData=findViewById(R.id.rl_main_menu_data);
        viewMenuThree=findViewById(R.id.rl_main_menu_three);
        viewMenuTrade=findViewById(R.id.rl_main_menu_trade);
        viewMenuOpenAccount=findViewById(R.id.rl_main_menu_open_account);

        // Listeners go on every tab container, including the ones initView may hide, so a tab made
        // visible later responds without extra wiring.
        viewMenuOne.setOnClickListener(v1 -> onMenuOneClick(v1));
        viewMenuTwo.setOnClickListener(v1 -> onMenuTwoClick(v1));
        viewMenuMarket.setOnClickListener(v1 -> onMarketClick(v1));
        viewMenuData.setOnClickListener(v1 -> onDataClick(v1));
        viewMenuThree.setOnClickListener(v1 -> onMenuThreeClick(v1));
        viewMenuTrade.setOnClickListener(v1 -> onTradeClick(v1));
        viewMenuOpenAccount.setOnClickListener(v1 -> onOpenAccountClick(v1));
    }

    /**
     * Looks up the header views from the NavigationView's first header and attaches their click
     * handlers. If any lookup or wiring step throws, the remaining steps are skipped silently and
     * later fields stay null. After the try, a logged-in user also triggers the signed tip
     * requests.
     */
    private void initMineHeader() {
        try {
            shareDetailsIcon =(ImageView)navigationView.getHeaderView(0).findViewById(R.id.iv_mine_enter_share_details);
            mineShareView=navigationView.getHeaderView(0).findViewById(R.id.view_mine_share);
            headImage=(ImageViewPlus)navigationView.getHeaderView(0).findViewById(R.id.iv_plus_fragment_mine_head_logo);
            usernameText=(TextView)navigationView.getHeaderView(0).findViewById(R.id.tv_fragment_mine_username);
            descText=(TextView)navigationView.getHeaderView(0).findViewById(R.id.tv_fragment_mine_desc);
            enterShareDetailsLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_enter_share_details);
            shareLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_share);
            LinearLayout contactQrcodeLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_contact_qrcode);
            LinearLayout collectLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_collect);
            LinearLayout likeLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_like);
            LinearLayout messagesLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_messages);
            LinearLayout informationLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_information);
            LinearLayout settingLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_setting);
            LinearLayout linearLayout=(LinearLayout)navigationView.getHeaderView(0).findViewById(R.id.ll_mine_recommend);
            // Each tap re-requests the download URL and opens a new share panel. The request is
            // asynchronous, so every panel button checks appDownloadUrl when clicked; if it is
            // still empty, the button requests it again and shows a retry toast.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    requestAppDownloadUrl();
                    //分享
                    try {
                        @SuppressLint("InflateParams") View sharePopupView = View.inflate(MainActivity.this, R.layout.item_popwindow_change_share, null);
                        sharePopWindow = new PopWindow.Builder(MainActivity.this)
                                .setStyle(PopWindow.PopWindowStyle.PopUp)
                                .setView(sharePopupView)
                                .show();
                        LinearLayout llDialogPopWebWx = sharePopupView.findViewById(R.id.ll_dialog_pop_web_wx);
                        LinearLayout llDialogPopWebFriend = sharePopupView.findViewById(R.id.ll_dialog_pop_web_friend);
                        LinearLayout llDialogPopWebQQ = sharePopupView.findViewById(R.id.ll_dialog_pop_web_qq);
                        LinearLayout llDialogPopWebOpen = sharePopupView.findViewById(R.id.ll_dialog_pop_web_open);
                        LinearLayout llDialogPopWebCopy = sharePopupView.findViewById(R.id.ll_dialog_pop_web_copy);
                        LinearLayout llDialogPopWebMore = sharePopupView.findViewById(R.id.ll_dialog_pop_web_more);
                        LinearLayout llDialogPopWebWeiboM = sharePopupView.findViewById(R.id.ll_dialog_pop_web_weibo);
                        // Shares to the WEIXIN platform; the shareTo* methods below do the same
                        // for the other targets.
                        llDialogPopWebWx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appDownloadUrl.equals("")) {
                                    shareToWeixin();
                                } else {
                                    requestAppDownloadUrl();
                                    ToastUtil.showShort("获取不到APP下载地址，请重试");
                                }
                            }
                        });
                        llDialogPopWebFriend.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appDownloadUrl.equals("")) {
                                    shareToWeixinCircle();
                                } else {
                                    requestAppDownloadUrl();
                                    ToastUtil.showShort("获取不到APP下载地址，请重试");
                                }
                            }
                        });
                        llDialogPopWebQQ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appDownloadUrl.equals("")) {
                                    shareToQq();
                                } else {
                                    requestAppDownloadUrl();
                                    ToastUtil.showShort("获取不到APP下载地址，请重试");
                                }
                            }
                        });
                        llDialogPopWebWeiboM.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appDownloadUrl.equals("")) {
                                    shareToSina();
                                } else {
                                    requestAppDownloadUrl();
                                    ToastUtil.showShort("获取不到APP下载地址，请重试");
                                }
                            }
                        });
                        llDialogPopWebMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appDownloadUrl.equals("")) {
                                    // The system chooser receives only the URL as plain text,
                                    // without the title or digest used by the platform shares.
                                    shareText(appDownloadUrl);
                                } else {
                                    requestAppDownloadUrl();
                                    ToastUtil.showShort("获取不到APP下载地址，请重试");
                                }
                            }
                        });
                        llDialogPopWebCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appDownloadUrl.equals("")) {
                                    // Copies the raw download URL to the clipboard.
                                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    ClipData clipData = ClipData.newPlainText("Label", appDownloadUrl);
                                    clipboardManager.setPrimaryClip(clipData);
                                    ToastUtil.showShort("复制成功");
                                } else {
                                    requestAppDownloadUrl();
                                    ToastUtil.showShort("获取不到APP下载地址，请重试");
                                }
                            }
                        });
                        llDialogPopWebOpen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appDownloadUrl.equals("")) {
                                    // Opens the download URL in whatever app handles a VIEW
                                    // intent.
                                    openAppDownloadUrl();
                                } else {
                                    requestAppDownloadUrl();
                                    ToastUtil.showShort("获取不到APP下载地址，请重试");
                                }
                            }
                        });
                    } catch (Exception ignored) {
                    }
                }
            });
            // Settings and the contact entry open without a login check.
            settingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, SettingActivity.class));
                }
            });
            // Information, messages, like, collect and the share entry below all need a non-empty
            // token; without one they open LoginActivity instead.
            informationLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.accessToken.equals("")) {
                        startActivity(new Intent(MainActivity.this, InformationActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }
            });
            messagesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.accessToken.equals("")) {
                        startActivity(new Intent(MainActivity.this, MessagesTypeListActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }
            });
            likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.accessToken.equals("")) {
                        startActivity(new Intent(MainActivity.this, LikeActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }
            });
            collectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.accessToken.equals("")) {
                        startActivity(new Intent(MainActivity.this, CollectActivity.class));
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }
            });
            contactQrcodeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, ContactSettingActivity.class));
                }
            });
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.accessToken.equals("")) {
                        Intent intent = new Intent(MainActivity.this, ShareFriendActivity.class);
                        // inviteCode is still null if the user-info response has not arrived yet.
                        intent.putExtra("mobile", inviteCode);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }
            });
            // The default head shows until returnUserInfoData loads the real face with Glide.
            headImage.setImageResource(R.drawable.icon_default_main_head);
            headImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Login state is judged from the label text. While it still shows the
                    // logged-out label, a tap opens login and clears the token; any other text
                    // opens InformationActivity. The username click below follows the same rule.
                    if (usernameText.getText().toString().equals("登录/注册")) {
                        startActivity(LoginActivity.class);
                        MyApplication.accessToken = "";
                    } else {
                        startActivity(InformationActivity.class);
                    }
                }
            });
            usernameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (usernameText.getText().toString().equals("登录/注册")) {
                        startActivity(LoginActivity.class);
                        MyApplication.accessToken = "";
                    } else {
                        startActivity(InformationActivity.class);
                    }
                }
            });
            // Behaviour depends on isAudit. With "0" and no token it opens login. With "0" and a
            // token it shows the member prompt built from saved prefs: it reads the _new keys when
            // member_prompt_is_expired_alert is -1 and the plain keys otherwise. With any other
            // isAudit value, including null, it only opens login when no token is held.
            descText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(isAudit!=null&&isAudit.equals("0")) {
                        if(MyApplication.accessToken.equals(""))
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        else {
                            int isExpiredAlert = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
                            if(isExpiredAlert == -1) {
                                String titleNew = SpUtils.getString(mContext, "member_prompt_title_new", "");
                                // No dialog appears while the saved title is empty, which is the
                                // case until returnUserTipInfo has saved a tip. Showing it stamps
                                // login_first_prompt with the current time, and returnUserTipInfo
                                // reads that stamp to allow at most one prompt per day.
                                if (!TextUtils.isEmpty(titleNew)) {
                                    SpUtils.putLong(mContext, "login_first_prompt", System.currentTimeMillis());
                                    Dialog promptDialog = DialogUtils2.createUserDeadlineDialog(MainActivity.this);
                                    promptDialog.show();
                                    TextView memberPromptTitle = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_title);
                                    TextView memberPromptDesc0 = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
                                    TextView memberPromptDesc1 = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc1);
                                    TextView memberPromptPhone = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_phone);
                                    RelativeLayout rlMemberPromptConfirm = promptDialog.findViewById(R.id.rl_dialog_mine_reg_tip_confirm);
                                    RelativeLayout rlMemberPromptShowWeixin = promptDialog.findViewById(R.id.rl_dialog_mine_reg_tip_show_contact);
                                    // The fields are refreshed from prefs so that
                                    // showWxContactDialog, opened from this dialog, shows the same
                                    // contact data.
                                    promptTitle = SpUtils.getString(mContext, "member_prompt_title_new", "");
                                    promptContent = SpUtils.getString(mContext, "member_prompt_content_new", "");
                                    promptContent1 = SpUtils.getString(mContext, "member_prompt_content1_new", "");
                                    areaCodeMobile = SpUtils.getString(mContext, "member_prompt_Area_code_new", "") + " " + SpUtils.getString(mContext, "member_prompt_Mobile_new", "");
                                    wxCode = SpUtils.getString(mContext, "member_prompt_wx_code_new", "");
                                    wxCodeUrl = SpUtils.getString(mContext, "member_prompt_wx_code_url_new", "");
                                    memberPromptTitle.setText(promptTitle);
                                    memberPromptDesc0.setText(promptContent);
                                    memberPromptDesc1.setText(promptContent1);
                                    memberPromptPhone.setText(areaCodeMobile);
                                    memberPromptPhone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Removes the separating space before copying, so "A
                                            // M" is copied as "AM".
                                            ClipboardUtils.copyText(mContext, areaCodeMobile.replace(" ", ""));
                                        }
                                    });
                                    rlMemberPromptConfirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            promptDialog.cancel();
                                        }
                                    });
                                    rlMemberPromptShowWeixin.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Closes this prompt before opening the contact
                                            // dialog, so the two never show together.
                                            promptDialog.cancel();
                                            showWxContactDialog();
                                        }
                                    });
                                }
                            }
                            else {
                                // Same dialog filled from the plain keys saved by
                                // returnUserTipOldInfo. This branch also runs when
                                // is_expired_alert was never saved, because the default is 0.
                                String title = SpUtils.getString(mContext, "member_prompt_title", "");
                                if (!TextUtils.isEmpty(title)) {
                                    SpUtils.putLong(mContext, "login_first_prompt", System.currentTimeMillis());
                                    Dialog promptDialog = DialogUtils2.createUserDeadlineDialog(MainActivity.this);
                                    promptDialog.show();
                                    TextView memberPromptTitle = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_title);
                                    TextView memberPromptDesc0 = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
                                    TextView memberPromptDesc1 = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc1);
                                    TextView memberPromptPhone = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_phone);
                                    RelativeLayout rlMemberPromptConfirm = promptDialog.findViewById(R.id.rl_dialog_mine_reg_tip_confirm);
                                    RelativeLayout rlMemberPromptShowWeixin = promptDialog.findViewById(R.id.rl_dialog_mine_reg_tip_show_contact);
                                    promptTitle = SpUtils.getString(mContext, "member_prompt_title", "");
                                    promptContent = SpUtils.getString(mContext, "member_prompt_content", "");
                                    promptContent1 = SpUtils.getString(mContext, "member_prompt_content1", "");
                                    areaCodeMobile = SpUtils.getString(mContext, "member_prompt_Area_code", "") + " " + SpUtils.getString(mContext, "member_prompt_Mobile", "");
                                    wxCode = SpUtils.getString(mContext, "member_prompt_wx_code", "");
                                    wxCodeUrl = SpUtils.getString(mContext, "member_prompt_wx_code_url", "");
                                    memberPromptTitle.setText(promptTitle);
                                    memberPromptDesc0.setText(promptContent);
                                    memberPromptDesc1.setText(promptContent1);
                                    memberPromptPhone.setText(areaCodeMobile);
                                    memberPromptPhone.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ClipboardUtils.copyText(mContext, areaCodeMobile.replace(" ", ""));
                                        }
                                    });
                                    rlMemberPromptConfirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            promptDialog.cancel();
                                        }
                                    });
                                    rlMemberPromptShowWeixin.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            promptDialog.cancel();
                                            showWxContactDialog();
                                        }
                                    });
                                }
                            }
                        }
                    } else{
                        if(MyApplication.accessToken.equals(""))
                            startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }
            });
            // Shares the invite page to the WEIXIN platform. It needs a token and a non-empty
            // inviteCode; the URL is inviteUrlPrefix plus inviteCode, and the thumbnail is
            // shareImage when set, otherwise the app logo. Any exception while building or
            // starting the share shows a retry toast.
            enterShareDetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!MyApplication.accessToken.equals("")) {
                        if (inviteCode != null && !inviteCode.equals("")) {
                            try {
                                ToastUtil.showShort("正在跳转，请稍后...");
                                UMWeb web = new UMWeb(inviteUrlPrefix + inviteCode);
                                web.setTitle(shareTitle);
                                // 子标题描述分享页面描述
                                web.setDescription(shareDesc);
                                if (shareImage != null && !shareImage.equals("")) {
                                    web.setThumb(new UMImage(MainActivity.this, shareImage));
                                } else {
                                    web.setThumb(new UMImage(MainActivity.this, R.drawable.icon_logo));
                                }
                                new ShareAction(MainActivity.this)
                                        .setPlatform(SHARE_MEDIA.WEIXIN)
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
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    }
                }
            });
        } catch (Exception ignored) {

        }
        // Runs only when logged in. It is signed the same way as initView's request, but with
        // type=click and access_token added before signing. One signed map serves both the new and
        // the old tip requests.
        if (!MyApplication.accessToken.equals("")) {
            signedQuery = "";
            HashMap<String, Object> commonParams = new HashMap<>();
            commonParams.put("type", "click");
            commonParams.put("platform", "android");
            commonParams.put("access_token", MyApplication.accessToken);
            commonParams.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> userParams = ParamSigner.sortParams(commonParams);
            Set<Map.Entry<String, Object>> entries = userParams.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (!signedQuery.equals("")) {
                    signedQuery = signedQuery + "&";
                }
                signedQuery = signedQuery + entry.getKey() + "=" + entry.getValue();
            }
            String signature = MyApplication.computeSignature(signedQuery);
            userParams.put("token", signature);
            mPresenter.getUserTipInfo(userParams);
            mPresenter.getUserTipOldInfo(userParams);
        }
    }

    /**
     * Reupload action of the card-not-passed popup.
     */
    private void openMyCard() {
        Intent intent = new Intent(MainActivity.this, MyCardActivity.class);
        startActivity(intent);
    }

    /**
     * 打开App下载地址
     */
    private void openAppDownloadUrl() {
        // Any exception while starting the VIEW intent, such as no app able to open the URL, is
        // shown as a long toast with the exception message.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(appDownloadUrl);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showLong(e.getMessage());
        }
    }

    @Override
    public void stopLoading() {
    }

    /**
     * 根据Tag创建对应的Fragment
     */
    private Fragment createFragment(String key) {
        Fragment fragment = null;
        if (MainFirstFragment.TAG.equals(key)) {
            mainFirstFragment = new MainFirstFragment();
            fragment = mainFirstFragment;
        } else if (NewsFragment.TAG.equals(key)) {
            fragment = new NewsFragment();
        } else if (MarketSelectFragment.TAG.equals(key)) {
            fragment=new MarketSelectFragment();
        } else if (MarketDataFragment.TAG.equals(key)) {
            fragment=new MarketDataFragment();
        } else if (ColumnFragment.TAG.equals(key)) {
            fragment=new ColumnFragment();
        } else if (TradeFragment.Companion.getTAG().equals(key)) {
            fragment=new TradeFragment();
        } else if (OpenAccountFragment.Companion.getTag().equals(key)) {
            fragment=new OpenAccountFragment();
        } else {
            fragment=new ColumnFragment();
        }
        return fragment;
    }

    /**
     * If the information icon already holds the pressed drawable, the tab is selected and the tap
     * asks the first fragment to reload. The check compares ConstantState objects, so it only
     * holds while updateInformationTabColors is what set the icon.
     */
    private void showInformationTab() {
        if(ivMenuOne.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_main_information_press).getConstantState()) {
            if (firstFragmentCallback != null) {
                firstFragmentCallback.reloadData();
            }
        }
        switchFragment(MainFirstFragment.TAG, R.id.fl_root);
        updateInformationTabColors();
    }

    /**
     * Logs an analytics event through MobclickAgent. A second tap on the already-selected news tab
     * calls refreshData on the news callback before switching.
     */
    public void showNewsTab() {
        MobclickAgent.onEvent(this, "114");
        if(ivMenuTwo.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_main_724_press).getConstantState()) {
            if (newsFragmentCallback != null) {
                newsFragmentCallback.refreshData();
            }
        }
        switchFragment(NewsFragment.TAG, R.id.fl_root);
        updateNewsTabColors();
    }

    /**
     * Logs an analytics event. A repeat tap refreshes through marketSelectCallback, which
     * onAttachFragment assigns from its fallback branch.
     */
    private void showMarketTab() {
        MobclickAgent.onEvent(this, "115");
        if(ivMenuMarket.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_main_market_press).getConstantState()) {
            if (marketSelectCallback != null) {
                marketSelectCallback.refreshData();
            }
        }
        switchFragment(MarketSelectFragment.TAG, R.id.fl_root);
        updateMarketTabColors();
    }

    /**
     * Switches without any repeat-tap refresh.
     */
    public void showColumnTab() {
        switchFragment(ColumnFragment.TAG, R.id.fl_root);
        updateMineTabColors();
    }

    /**
     * Shows the two-page data guide only while FIRST_GUIDE_DATA_PAGE is unset or true, then always
     * writes false, so the guide appears on the first data-tab tap only. A repeat tap on the
     * selected data tab refreshes through marketDataCallback.
     */
    private void onDataClickTabs() {
        MobclickAgent.onEvent(this, "116");
        boolean isFirstLaunch = SpUtils.getBoolean(MyApplication.getInstance(), "FIRST_GUIDE_DATA_PAGE", true);
        if (isFirstLaunch) {
            new GuideDialog(MainActivity.this,
                    new int[]{R.mipmap.ic_page6, R.mipmap.ic_page7}).show();
        }
        SpUtils.putBoolean(MyApplication.appContext, "FIRST_GUIDE_DATA_PAGE", false);

        if(ivMenuData.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(MainActivity.this, R.drawable.icon_main_data_press).getConstantState()) {
            if (marketDataCallback != null) {
                marketDataCallback.refreshData();
            }
        }
        switchFragment(MarketDataFragment.TAG, R.id.fl_root);
        updateDataTabColors();
    }

    /**
     * Also called from onEvent right after it posts a sticky TradeBondEvent.
     */
    private void showTradeTab() {
        switchFragment(TradeFragment.Companion.getTAG(), R.id.fl_root);
        updateTradeTabColors();
    }

    private void showOpenAccountTab() {
        switchFragment(OpenAccountFragment.Companion.getTag(), R.id.fl_root);
        updateOpenAccountTabColors();
    }

    /**
     * Each update*TabColors method sets every icon to its normal image and every label to
     * tv_title_color, then gives one tab its pressed image and main_color. The show*Tab methods
     * detect the selected tab from these pressed drawables, so the two sets of methods must stay
     * in step.
     */
    private void updateNewsTabColors() {
        ivMenuOne.setImageResource(R.drawable.icon_main_information_normal);
        ivMenuTwo.setImageResource(R.drawable.icon_main_724_press);
        ivMenuMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMenuMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivMenuData.setImageResource(R.drawable.icon_main_data_normal);
        ivMenuThree.setImageResource(R.drawable.icon_main_mine_normal);
        ivMenuTrade.setImageResource(R.mipmap.icon_22pt_tab_deal_default_black);
        ivMenuOpenAccount.setImageResource(R.mipmap.tab_open_account_default);
        tvMenuOpenAccount.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuOne.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTwo.setTextColor(getResources().getColor(R.color.main_color));
        tvMenuMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuThree.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTrade.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Highlights the data tab with its pressed icon and main_color.
     */
    private void updateDataTabColors() {
        ivMenuOne.setImageResource(R.drawable.icon_main_information_normal);
        ivMenuTwo.setImageResource(R.drawable.icon_main_724_normal);
        ivMenuData.setImageResource(R.drawable.icon_main_data_press);
        ivMenuThree.setImageResource(R.drawable.icon_main_mine_normal);
        ivMenuMarket.setImageResource(R.drawable.icon_main_market_normal);
        ivMenuTrade.setImageResource(R.mipmap.icon_22pt_tab_deal_default_black);
        ivMenuOpenAccount.setImageResource(R.mipmap.tab_open_account_default);
        tvMenuOpenAccount.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuOne.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTwo.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuData.setTextColor(getResources().getColor(R.color.main_color));
        tvMenuThree.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTrade.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Highlights the information tab; initView calls this for the startup selection.
     */
    private void updateInformationTabColors() {
        ivMenuOne.setImageResource(R.drawable.icon_main_information_press);
        ivMenuTwo.setImageResource(R.drawable.icon_main_724_normal);
        ivMenuData.setImageResource(R.drawable.icon_main_data_normal);
        ivMenuThree.setImageResource(R.drawable.icon_main_mine_normal);
        ivMenuMarket.setImageResource(R.drawable.icon_main_market_normal);
        ivMenuTrade.setImageResource(R.mipmap.icon_22pt_tab_deal_default_black);
        ivMenuOpenAccount.setImageResource(R.mipmap.tab_open_account_default);
        tvMenuOpenAccount.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuOne.setTextColor(getResources().getColor(R.color.main_color));
        tvMenuTwo.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuThree.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTrade.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Highlights the market tab.
     */
    private void updateMarketTabColors() {
        ivMenuOne.setImageResource(R.drawable.icon_main_information_normal);
        ivMenuTwo.setImageResource(R.drawable.icon_main_724_normal);
        ivMenuMarket.setImageResource(R.drawable.icon_main_market_press);
        ivMenuData.setImageResource(R.drawable.icon_main_data_normal);
        ivMenuThree.setImageResource(R.drawable.icon_main_mine_normal);
        ivMenuTrade.setImageResource(R.mipmap.icon_22pt_tab_deal_default_black);
        ivMenuOpenAccount.setImageResource(R.mipmap.tab_open_account_default);
        tvMenuOpenAccount.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuOne.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTwo.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuMarket.setTextColor(getResources().getColor(R.color.main_color));
        tvMenuData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuThree.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTrade.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Highlights the third tab, the one initView may hide.
     */
    private void updateMineTabColors() {
        ivMenuOne.setImageResource(R.drawable.icon_main_information_normal);
        ivMenuTwo.setImageResource(R.drawable.icon_main_724_normal);
        ivMenuData.setImageResource(R.drawable.icon_main_data_normal);
        ivMenuThree.setImageResource(R.drawable.icon_main_mine_press);
        ivMenuMarket.setImageResource(R.drawable.icon_main_market_normal);
        ivMenuTrade.setImageResource(R.mipmap.icon_22pt_tab_deal_default_black);
        ivMenuOpenAccount.setImageResource(R.mipmap.tab_open_account_default);
        tvMenuOpenAccount.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuOne.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTwo.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuThree.setTextColor(getResources().getColor(R.color.main_color));
        tvMenuTrade.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Highlights the trade tab using its selected mipmap.
     */
    private void updateTradeTabColors() {
        ivMenuOne.setImageResource(R.drawable.icon_main_information_normal);
        ivMenuTwo.setImageResource(R.drawable.icon_main_724_normal);
        ivMenuData.setImageResource(R.drawable.icon_main_data_normal);
        ivMenuThree.setImageResource(R.drawable.icon_main_mine_normal);
        ivMenuMarket.setImageResource(R.drawable.icon_main_market_normal);
        ivMenuTrade.setImageResource(R.mipmap.icon_22pt_tab_deal_selected);
        ivMenuOpenAccount.setImageResource(R.mipmap.tab_open_account_default);
        tvMenuOpenAccount.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuOne.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTwo.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuThree.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTrade.setTextColor(getResources().getColor(R.color.main_color));
    }

    /**
     * Highlights the open-account tab and resets the trade icon.
     */
    private void updateOpenAccountTabColors() {
        ivMenuOne.setImageResource(R.drawable.icon_main_information_normal);
        ivMenuTwo.setImageResource(R.drawable.icon_main_724_normal);
        ivMenuData.setImageResource(R.drawable.icon_main_data_normal);
        ivMenuThree.setImageResource(R.drawable.icon_main_mine_normal);
        ivMenuMarket.setImageResource(R.drawable.icon_main_market_normal);
        ivMenuTrade.setImageResource(R.mipmap.tab_trade_default_black);
        ivMenuOpenAccount.setImageResource(R.mipmap.tab_open_account_selected);
        tvMenuMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuOne.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTwo.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuThree.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuTrade.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMenuOpenAccount.setTextColor(getResources().getColor(R.color.main_color));
    }

    /**
     * Builds the contact dialog from wxCode and wxCodeUrl as they are at the time of the call. If
     * either is empty, that part of the layout is left as the layout defines it.
     */
    public void showWxContactDialog() {
        Dialog dialogEditFirstDirectionTemplate = DialogUtils2.createContactServiceDialog(MainActivity.this);
        dialogEditFirstDirectionTemplate.show();

        ImageView ivDialogMineWxTipCancel = dialogEditFirstDirectionTemplate.findViewById(R.id.iv_dialog_mine_wx_tip_cancel);
        TextView tvDialogMineWxTipCode = dialogEditFirstDirectionTemplate.findViewById(R.id.tv_dialog_mine_wx_tip_code);
        ImageView ivDialogMineWxTipQrcode = dialogEditFirstDirectionTemplate.findViewById(R.id.iv_dialog_mine_wx_tip_qrcode);
        RelativeLayout rlDialogMineWxTipCancel = dialogEditFirstDirectionTemplate.findViewById(R.id.rl_dialog_mine_wx_tip_cancel);
        RelativeLayout rlDialogMineWxTipSave = dialogEditFirstDirectionTemplate.findViewById(R.id.rl_dialog_mine_wx_tip_save);
        ivDialogMineWxTipCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogEditFirstDirectionTemplate != null) {
                    dialogEditFirstDirectionTemplate.cancel();
                }
            }
        });

        // This layout copies wxCode to the clipboard and confirms with a toast; with no wxCode it
        // does nothing.
        rlDialogMineWxTipCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxCode != null && !wxCode.equals("")) {
                    // 指定添加数据
                    // 获取剪切板管理者
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", wxCode);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.showShort("复制微信账号成功");
                }
            }
        });

        if (wxCodeUrl != null && !wxCodeUrl.equals("")) {
            // thumbnail(0.5f) shows a half-resolution version while the full image loads.
            Glide.with(MainActivity.this).load(wxCodeUrl)
                    .thumbnail(0.5f)
                    .apply(qrOptions)
                    .into(ivDialogMineWxTipQrcode);
        }

        if (wxCode != null && !wxCode.equals("")) {
            tvDialogMineWxTipCode.setText("微信号：" + wxCode);
        }

        // Does nothing unless a QR URL was set. It saves what the QR ImageView currently draws,
        // using its drawing cache.
        rlDialogMineWxTipSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wxCodeUrl != null && !wxCodeUrl.equals("")) {
                    ivDialogMineWxTipQrcode.setDrawingCacheEnabled(true);
                    // createBitmap copies the cache, so the copy survives the cache being disabled
                    // below.
                    Bitmap bitmap = Bitmap.createBitmap(ivDialogMineWxTipQrcode.getDrawingCache());
                    // flags=true gives a timestamped file name and a media-scan broadcast, so the
                    // image appears in the gallery.
                    String fileName = saveBitmap(bitmap, true);
                    if (fileName != null && !fileName.equals("")) {
                        ToastUtil.showShort("已保存到系统相册");
                    } else {
                        ToastUtil.showShort("保存失败");
                    }
                    ivDialogMineWxTipQrcode.setDrawingCacheEnabled(false);
                }
            }
        });
    }

    /**
     * Writes mBitmap as a PNG into the public DCIM directory and returns the full path. It returns
     * an empty string for a null bitmap or an IOException while writing. flags=true names the file
     * "qrcode" plus a 14-digit yyyyMMddHHmmss stamp plus ".png" and asks the media scanner to
     * index it. flags=false always writes qrcode.png, replacing any earlier file of that name.
     */
    @Override
    public String saveBitmap(Bitmap mBitmap, boolean flags) {
        if (mBitmap == null) {
            return "";
        }
        Date date = new Date();
        // Locale.US keeps the timestamp digits ASCII whatever the device locale.
        String dateStr = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(date);
        String fileName;
        if (flags) {
            fileName = "qrcode" + dateStr + ".png";
        } else {
            fileName = "qrcode.png";
        }
        String sdCardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();

        File appDir = new File(sdCardPath);
        // mkdir creates only the last level. If the directory still does not exist, opening the
        // stream below throws and the method returns an empty string.
        if (!appDir.isDirectory()) {
            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String path = appDir + "/" + fileName;
        // try-with-resources closes the stream on both paths. PNG is lossless, so the quality
        // value 100 is ignored.
        try (FileOutputStream fos = new FileOutputStream(path)) {
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            return "";
        }
        if (flags) {
            Uri uri = Uri.fromFile(new File(path));
            MainActivity.this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return path;
    }

    /**
     * Wires fragment callbacks by literal tag. MainFirstFragment, NewsFragment and
     * MarketDataFragment go to their own callbacks. Every other tag, including the column, trade
     * and open-account fragments, is cast to MarketSelectFragmentCallback. A failed cast or a null
     * tag throws inside the try, is ignored, and leaves that callback unchanged; super is still
     * called.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        try {
            if (fragment.getTag().equals("MainFirstFragment")) {
                firstFragmentCallback = (FirstFragmentCallback) fragment;
            } else if (fragment.getTag().equals("NewsFragment")) {
                newsFragmentCallback = (NewsFragmentCallback) fragment;
            } else if (fragment.getTag().equals("MarketDataFragment")) {
                marketDataCallback = (MarketDataFragmentCallback) fragment;
            } else {
                marketSelectCallback = (MarketSelectFragmentCallback) fragment;
            }
        } catch (Exception ignored) {
        }
        super.onAttachFragment(fragment);
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // Dismisses the latest share panel and unregisters from EventBus, pairing with the
        // registration in initView.
        if (sharePopWindow != null)
            sharePopWindow.dismiss();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Sticky subscription delivered on the main thread, so a sticky event posted before
     * registration arrives as soon as initView registers. A LoginEvent refreshes trade type, user
     * info and the old-style tip, shows a popup chosen by winType, then requests card status. A
     * MarketToTradeBondEvent is passed on as a sticky TradeBondEvent before the trade tab is
     * shown, so the trade fragment can still receive the id if this switch is what creates it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)//订阅事件
    public void onEvent(BaseEvent event) {
        if (event instanceof LoginEvent) {
            requestTradeUserType();
            requestUserInfo();
            signedQuery = "";
            // Signed like the tip request in initMineHeader, except that platform here is
            // MyApplication.device.
            HashMap<String, Object> commonParams = new HashMap<>();
            commonParams.put("type", "click");
            commonParams.put("platform", MyApplication.device);
            commonParams.put("access_token", MyApplication.accessToken);
            commonParams.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> userParams = ParamSigner.sortParams(commonParams);
            Set<Map.Entry<String, Object>> entries = userParams.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                if (!signedQuery.equals("")) {
                    signedQuery = signedQuery + "&";
                }
                signedQuery = signedQuery + entry.getKey() + "=" + entry.getValue();
            }
            String signature = MyApplication.computeSignature(signedQuery);
            userParams.put("token", signature);
            mPresenter.getUserTipOldInfo(userParams);

            LoginEvent loginEvent = (LoginEvent) event;
            // winTypes 6, 3 and 2 each show a popup that ignores back presses and outside taps.
            // Type 2 also clears the token in memory and in prefs, which logs the user out
            // locally. Other values show nothing.
            if (loginEvent.getWinType() == 6) {
                new XPopup.Builder(MainActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UserNew48TipsPopup(MainActivity.this))
                        .show();
            } else if (loginEvent.getWinType() == 3) {
                new XPopup.Builder(MainActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UserVipDatePopup(MainActivity.this, loginEvent.getExpiredDate()))
                        .show();
            } else if (loginEvent.getWinType() == 2) {
                new XPopup.Builder(MainActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UserVipExpiredDatePopup(MainActivity.this, loginEvent.getExpiredDate()))
                        .show();
                MyApplication.accessToken = "";
                SpUtils.putString(mContext, "user_head_portrait", "");
                SpUtils.putString(MyApplication.appContext, "access_token", "");
            }
            requestUserCardStatus();
        } else if (event instanceof MarketToTradeBondEvent) {
            TradeBondEvent tradeEvent = new TradeBondEvent();
            tradeEvent.setId(((MarketToTradeBondEvent) event).getId());
            EventBus.getDefault().postSticky(tradeEvent);
            showTradeTab();
        }
    }

    /**
     * Back sends the whole task to the background instead of finishing, so this activity and its
     * fragments stay alive. Other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On code 200 it clears the saved head portrait and token and resets login_first_prompt to 0,
     * so the daily tip prompt can show again after the next login. It then posts a non-sticky
     * LoginEvent, which this activity's own onEvent also receives.
     */
    @Override
    public void returnLogout(UserVipInfoBean baseDataListBean) {
        if (baseDataListBean.getCode() == 200) {
            SpUtils.putLong(MyApplication.appContext, "login_first_prompt", 0L);
            SpUtils.putString(MyApplication.appContext, "user_head_portrait", "");
            MyApplication.accessToken = "";
            SpUtils.putString(MyApplication.appContext, "access_token", "");
            LoginEvent event = new LoginEvent();
            EventBus.getDefault().post(event);
            popupView.dismiss();
        }
    }

    /**
     * Runs on every return to the foreground, so a token cleared elsewhere resets the header to
     * the logged-out look. The try covers header views left null by initMineHeader.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            if (MyApplication.accessToken.equals("")) {
                MyApplication.accessToken = "";
                headImage.setImageResource(R.drawable.icon_default_main_head);
                descText.setText("立即登录获取更多功能 >");
                usernameText.setText("登录/注册");
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * Acts only on messages containing the re-login text: it clears the token and saved head
     * portrait and resets the header. msg must not be null.
     */
    @Override
    public void showErrorTip(String msg) {
        if (msg.contains("重新登陆")) {
            MyApplication.accessToken = "";
            SpUtils.putString(mContext, "user_head_portrait", "");
            headImage.setImageResource(R.drawable.icon_default_main_head);
            descText.setText("立即登录获取更多功能 >");
            usernameText.setText("登录/注册");
        }
    }

    /**
     * Requests force-update info first, so that check runs only after an ad response. If the ad
     * has an image, it shows when firstOpenTime is empty or when more than interval/60 minutes
     * have passed since it, and each showing stamps firstOpenTime again. With no image,
     * firstOpenTime is cleared, so the next ad shows straight away.
     */
    @Override
    public void returnAdWindowsData(ADWindowsBean adWindowsBean) {
        Map<String, Object> body = new HashMap<>();
        body.put("platform", "android");
        mPresenter.getForceUpdate(body);
        if (adWindowsBean.getData().getAd().getImage() != null) {
            BasePopupView basePopupView = new XPopup.Builder(MainActivity.this)
                    .asCustom(new SingleImageToWebPopup(MainActivity.this,
                            adWindowsBean.getData().getAd().getImage(),
                            adWindowsBean.getData().getAd().getUrl(),
                            adWindowsBean.getData().getAd().getLinkType()));
            if (Objects.equals(SpUtils.getString(MyApplication.getInstance(), "firstOpenTime", ""), "")) {
                basePopupView.show();
                SpUtils.putString(MyApplication.getInstance(), "firstOpenTime", TimeUtil.getCurrentTime());
            } else {
                long min = TimeUtil.minutesBetween(
                        TimeUtil.parseDate("yyyy-MM-dd HH:mm:ss", SpUtils.getString(MyApplication.getInstance(), "firstOpenTime", ""))
                        , TimeUtil.parseDate("yyyy-MM-dd HH:mm:ss", TimeUtil.getCurrentTime()));
                // For example, an interval of 3600 gives a threshold of 60, so the ad shows again
                // only after more than 60 minutes. Math.abs means a saved time in the future also
                // counts by its distance from now.
                if (Math.abs(min) > adWindowsBean.getData().getAd().getInterval() / 60) {
                    basePopupView.show();
                    SpUtils.putString(MyApplication.getInstance(), "firstOpenTime", TimeUtil.getCurrentTime());
                }
            }
        } else {
            SpUtils.putString(MyApplication.getInstance(), "firstOpenTime", "");
        }
        // The five-page main guide shows only while FIRST_GUIDE_MAIN_PAGE is unset or true; the
        // flag is then set to false whether or not it showed.
        boolean isFirstLaunch = SpUtils.getBoolean(MyApplication.getInstance(), "FIRST_GUIDE_MAIN_PAGE", true);
        if (isFirstLaunch) {
            new GuideDialog(MainActivity.this,
                    new int[]{R.mipmap.ic_page1, R.mipmap.ic_page2, R.mipmap.ic_page3,
                            R.mipmap.ic_page4, R.mipmap.ic_page5}).show();
        }
        SpUtils.putBoolean(MyApplication.appContext, "FIRST_GUIDE_MAIN_PAGE", false);
    }

    /**
     * Same timing and guide logic as returnAdWindowsData, sharing the firstOpenTime key, but it
     * uses pop_interval. It shows only when the server's app_version is at least the installed
     * version code. It does not request force-update info.
     */
    @Override
    public void returnVersionAdWindowsData(VersionAdBean adWindowsBean) {
        if (adWindowsBean.getImage() != null && adWindowsBean.getApp_version() >= com.blankj.utilcode.util.AppUtils.getAppVersionCode()) {
            BasePopupView basePopupView = new XPopup.Builder(MainActivity.this)
                    .asCustom(new SingleImageToWebPopup(MainActivity.this,
                            adWindowsBean.getImage(),
                            adWindowsBean.getUrl(),
                            adWindowsBean.getLink_type()));
            if (Objects.equals(SpUtils.getString(MyApplication.getInstance(), "firstOpenTime", ""), "")) {
                basePopupView.show();
                SpUtils.putString(MyApplication.getInstance(), "firstOpenTime", TimeUtil.getCurrentTime());
            } else {
                long min = TimeUtil.minutesBetween(
                        TimeUtil.parseDate("yyyy-MM-dd HH:mm:ss", SpUtils.getString(MyApplication.getInstance(), "firstOpenTime", ""))
                        , TimeUtil.parseDate("yyyy-MM-dd HH:mm:ss", TimeUtil.getCurrentTime()));
                if (Math.abs(min) > adWindowsBean.getPop_interval() / 60) {
                    basePopupView.show();
                    SpUtils.putString(MyApplication.getInstance(), "firstOpenTime", TimeUtil.getCurrentTime());
                }
            }
        } else {
            SpUtils.putString(MyApplication.getInstance(), "firstOpenTime", "");
        }
        boolean isFirstLaunch = SpUtils.getBoolean(MyApplication.getInstance(), "FIRST_GUIDE_MAIN_PAGE", true);
        if (isFirstLaunch) {
            new GuideDialog(MainActivity.this,
                    new int[]{R.mipmap.ic_page1, R.mipmap.ic_page2, R.mipmap.ic_page3,
                            R.mipmap.ic_page4, R.mipmap.ic_page5}).show();
        }
        SpUtils.putBoolean(MyApplication.appContext, "FIRST_GUIDE_MAIN_PAGE", false);
    }

    /**
     * Shows a non-dismissable update popup only when the server version compares greater than the
     * fixed string 3.9.52; an equal or lower version shows nothing.
     */
    @Override
    public void returnForceUpdateInfo(UpdateBean bean) {
        //强制更新
        if (compareVersion(bean.getData().getApp_version(), "3.9.52") > 0) {
            new XPopup.Builder(MainActivity.this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ForceUpdatePopup(this, bean))
                    .show();
        }
    }

    /**
     * Compares dot-separated version strings numerically, segment by segment, returning 1, -1 or
     * 0. Non-digits are stripped from each segment, and missing or empty segments count as 0. For
     * example, 3.10.1 against 3.9.52 returns 1 at the second segment, because 10 > 9. 3.9 against
     * 3.9.0 returns 0, and 3.9.52b against 3.9.52 returns 0 once the b is stripped. A segment too
     * large for a long makes Long.parseLong throw NumberFormatException, and a null argument
     * throws on split.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            long pv = p.isEmpty() ? 0 : Long.parseLong(p);
            long qv = q.isEmpty() ? 0 : Long.parseLong(q);
            if (pv != qv) {
                return pv > qv ? 1 : -1;
            }
        }
        return 0;
    }

    @Override
    public void returnCommonUpdateData(BaseDataListBean returnData) {
    }

    @Override
    public void returnChangeTabList(BaseDataStringBean returnData) {

    }

    /**
     * Updates the download URL, title and digest only when status is success and the URL is
     * non-empty; otherwise the earlier values stay. Title and digest are taken as they come, even
     * if null.
     */
    @Override
    public void returnAppDownUrl(BaseDataListBean returnInfo) {
        if(returnInfo.getStatus().equals("success")){
            if (returnInfo.getData().getUrl() != null && !returnInfo.getData().getUrl().equals("")) {
                appDownloadUrl = returnInfo.getData().getUrl();
                appDownloadTitle = returnInfo.getData().getTitle();
                appDownloadDigest = returnInfo.getData().getDigest();
            }
        }
    }

    /**
     * For is_trade 1 or 2 it saves the value and restarts this activity with its own intent, so
     * initView reads the new type and swaps the third tab. Restarting repeats every startup
     * request. Any other value changes nothing and leaves the saved type as it was.
     */
    @Override
    public void returnTradeTypeInfo(UserTradeBean returnInfo) {
        if (returnInfo.getData().getData().is_trade() == 1) {
            SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", 1);
            finish();
            startActivity(getIntent() );
        } else if (returnInfo.getData().getData().is_trade() == 2) {
            SpUtils.putInt(MyApplication.appContext, "USER_TYPE_IS_TRADE", 2);
            finish();
            startActivity(getIntent() );
        }
    }

    /**
     * With info present, it loads the face, saves the head portrait and phoneNumber, keeps
     * inviteCode, shows the nickname (or user_name when the nickname is null or empty) and sets
     * entry visibility from is_audit. Without info, a message containing the re-login text logs
     * out locally. Any exception, for example a null is_new_invite or invite_status, resets the
     * header to logged-out and toasts the response message when there is one.
     */
    @Override
    public void returnUserInfoData(BaseDataListBean returnInfo) {
        try {
            if(returnInfo.getData()!=null&&returnInfo.getData().getInfo()!=null) {
                Glide.with(MyApplication.appContext)
                        .load(returnInfo.getData().getInfo().getFace())
                        .thumbnail(0.5f)
                        .apply(headOptions)
                        .into(headImage);
                SpUtils.putString(this, "user_head_portrait", returnInfo.getData().getInfo().getFace());
                mobileNumber = returnInfo.getData().getInfo().getMobile_areacode() + returnInfo.getData().getInfo().getMobile();
                SpUtils.putString(getApplicationContext(), "phoneNumber", mobileNumber);
                inviteCode = returnInfo.getData().getInfo().getInvite_code();

                if (returnInfo.getData().getInfo().getNickname() != null && !returnInfo.getData().getInfo().getNickname().equals("")) {
                    usernameText.setText(returnInfo.getData().getInfo().getNickname());
                } else {
                    usernameText.setText(returnInfo.getData().getInfo().getUser_name());
                }
                if (returnInfo.getData().getInfo().getIs_audit() != null) {
                    isAudit = returnInfo.getData().getInfo().getIs_audit();
                    // With is_audit "0", descText and the share layout show. The share view also
                    // needs is_new_invite "1". The invite-details entry needs invite_status "1",
                    // which also loads its icon.
                    if (returnInfo.getData().getInfo().getIs_audit().equals("0")) {
                        enterShareDetailsLayout.setVisibility(LinearLayout.VISIBLE);
                        descText.setVisibility(View.VISIBLE);
                        if(returnInfo.getData().getInfo().getIs_new_invite().equals("1")){
                            mineShareView.setVisibility(View.VISIBLE);
                        } else {
                            mineShareView.setVisibility(View.GONE);
                        }
                        shareLayout.setVisibility(LinearLayout.VISIBLE);
                        if (returnInfo.getData().getInfo().getInvite_status().equals("1")) {
                            enterShareDetailsLayout.setVisibility(LinearLayout.VISIBLE);
                            Glide.with(MyApplication.appContext)
                                    .load(returnInfo.getData().getInfo().getInvite_image())
                                    .thumbnail(0.5f)
                                    .apply(shareOptions)
                                    .into(shareDetailsIcon);
                        } else {
                            enterShareDetailsLayout.setVisibility(LinearLayout.GONE);
                        }
                    } else {
                        // Any other is_audit value hides all share entries; descText stays visible
                        // only while logged out.
                        mineShareView.setVisibility(View.GONE);
                        shareLayout.setVisibility(LinearLayout.GONE);
                        enterShareDetailsLayout.setVisibility(LinearLayout.GONE);
                        if(!MyApplication.accessToken.equals("")) {
                            descText.setVisibility(View.GONE);
                        }
                        else {
                            descText.setVisibility(View.VISIBLE);
                        }
                    }
                }
                else{
                    // A null is_audit hides descText and leaves isAudit unchanged.
                    descText.setVisibility(View.GONE);
                }
            } else if (returnInfo.getMsg().contains("重新登陆")) {
                    MyApplication.accessToken = "";
                    SpUtils.putString(mContext, "user_head_portrait", "");
                    headImage.setImageResource(R.drawable.icon_default_main_head);
                    descText.setText("立即登录获取更多功能 >");
                    usernameText.setText("登录/注册");
            }
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.accessToken = "";
            SpUtils.putString(mContext, "user_head_portrait", "");
            headImage.setImageResource(R.drawable.icon_default_main_head);
            descText.setText("立即登录获取更多功能 >");
            usernameText.setText("登录/注册");
            if (returnInfo != null && !TextUtils.isEmpty(returnInfo.getMsg())) {
                ToastUtil.showShort(returnInfo.getMsg());
            }
        }
    }


    /**
     * Replaces the share image, title and description one by one, only with non-null values, so
     * the field defaults survive partial data.
     */
    @Override
    public void returnUserShareData(BaseDataListBean returnData) {
        if(returnData.getData().getImg()!=null)
            shareImage=returnData.getData().getImg();
        if(returnData.getData().getTitle()!=null)
            shareTitle=returnData.getData().getTitle();
        if(returnData.getData().getDesc()!=null)
            shareDesc=returnData.getData().getDesc();
    }

    /**
     * On code 200, win_type 4 shows the card-passed popup and 5 shows the not-passed popup, whose
     * reupload action opens MyCardActivity. Other values show nothing.
     */
    @Override
    public void returnUserCardStatusV4Info(UserCardStatusV4Bean returnData) {
        if (returnData.getCode() == 200) {
            if (returnData.getData().getWin_type() == 4) {
                //  已通过
                new XPopup.Builder(MainActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UserCardPassPopup(MainActivity.this))
                        .show();
            } else  if (returnData.getData().getWin_type() == 5) {
                //  未通过弹窗
                new XPopup.Builder(MainActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UserCardNoPassPopup(MainActivity.this)
                        .setOnReUploadListener(() -> openMyCard()))
                        .show();
            }
        }
    }

    /**
     * Chooses the same popups by win_type as onEvent does for a LoginEvent, with expired_str as
     * the date text. Type 2 also logs out locally. Card status is requested afterwards whatever
     * the code was.
     */
    @Override
    public void returnUserVipV4Info(UserVipV4Bean returnData) {
        if (returnData.getCode() == 200) {
            if (returnData.getData().getWin_type() == 6) {
                new XPopup.Builder(MainActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UserNew48TipsPopup(MainActivity.this))
                        .show();
            } else if (returnData.getData().getWin_type() == 3) {
                new XPopup.Builder(MainActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UserVipDatePopup(MainActivity.this, returnData.getData().getExpired_str()))
                        .show();
            } else if (returnData.getData().getWin_type() == 2) {
                new XPopup.Builder(MainActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UserVipExpiredDatePopup(MainActivity.this, returnData.getData().getExpired_str()))
                        .show();
                MyApplication.accessToken = "";
                SpUtils.putString(mContext, "user_head_portrait", "");
                SpUtils.putString(MyApplication.appContext, "access_token", "");
            }
        }
        requestUserCardStatus();
    }

    /**
     * Uses only the first tip. It saves the tip's texts and contact data under the _new keys,
     * which descText's handler reads when is_expired_alert is -1, and updates the in-memory
     * fields. The prompt dialog is built and wired at most once per calendar day: only when
     * login_first_prompt is 0 (never set, or reset by returnLogout) or not today, and then the
     * stamp is set to now. Exceptions such as a null nested data object are swallowed.
     */
    @Override
    public void returnUserTipInfo(BaseTipListBean returnData) {
        try {
            if(returnData.getData()!=null&&returnData.getData().size()>0&&returnData.getData().get(0)!=null) {

                BaseTipListBean.TipBean tipbean = returnData.getData().get(0);
                wxCode = tipbean.getData().getWx_code();
                wxCodeUrl = tipbean.getData().getWx_code_url();

                SpUtils.putString(mContext, "member_prompt_title_new", tipbean.getTitle());
                SpUtils.putString(mContext, "member_prompt_content_new", tipbean.getContent());
                SpUtils.putString(mContext, "member_prompt_content1_new", tipbean.getContent1());
                SpUtils.putString(mContext, "member_prompt_Area_code_new", tipbean.getData().getArea_code());
                SpUtils.putString(mContext, "member_prompt_Mobile_new", tipbean.getData().getMobile());
                SpUtils.putString(mContext, "member_prompt_wx_code_new", tipbean.getData().getWx_code());
                SpUtils.putString(mContext, "member_prompt_wx_code_url_new", tipbean.getData().getWx_code_url());
                promptTitle = tipbean.getTitle();
                promptContent = tipbean.getContent();
                promptContent1 = tipbean.getContent1();
                areaCodeMobile = tipbean.getData().getArea_code() + " " + tipbean.getData().getMobile();
                long firstLoginPromptTime = SpUtils.getLong(mContext, "login_first_prompt", 0L);
                if (firstLoginPromptTime == 0 || !TimeUtil.isToday(firstLoginPromptTime)) {
                    SpUtils.putLong(mContext, "login_first_prompt", System.currentTimeMillis());
                    Dialog promptDialog = DialogUtils2.createUserDeadlineDialog(MainActivity.this);
                    TextView dialogTitle = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_title);
                    TextView dialogContent = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc);
                    TextView dialogContent1 = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_desc1);
                    TextView dialogPhone = promptDialog.findViewById(R.id.tv_dialog_mine_reg_tip_phone);
                    RelativeLayout confirmLayout = promptDialog.findViewById(R.id.rl_dialog_mine_reg_tip_confirm);
                    RelativeLayout shoeWxLayout = promptDialog.findViewById(R.id.rl_dialog_mine_reg_tip_show_contact);
                    dialogTitle.setText(promptTitle);
                    dialogContent.setText(promptContent);
                    dialogContent1.setText(promptContent1);
                    dialogPhone.setText(areaCodeMobile);
                    dialogPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardUtils.copyText(mContext, areaCodeMobile.replace(" ", ""));
                        }
                    });
                    confirmLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            promptDialog.cancel();
                        }
                    });
                    shoeWxLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            promptDialog.cancel();
                            showWxContactDialog();
                        }
                    });
                }
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Sets descText to account_type and saves the plain prompt keys along with
     * member_prompt_is_expired_alert. That flag decides whether descText's handler reads these
     * keys or the _new ones. This method never builds a dialog itself.
     */
    @Override
    public void returnUserTipOldInfo(BaseDataListBean returnData) {
        try {
            if(returnData.getData()!=null) {
                DataBean tipbean = returnData.getData();
                wxCode = tipbean.getWx_code();
                wxCodeUrl = tipbean.getWx_code_url();
                descText.setText(tipbean.getAccount_type());
                SpUtils.putString(mContext, "member_prompt_title", tipbean.getTitle());
                SpUtils.putString(mContext, "member_prompt_content", tipbean.getContent());
                SpUtils.putString(mContext, "member_prompt_content1", tipbean.getContent1());
                SpUtils.putString(mContext, "member_prompt_Area_code", tipbean.getArea_code());
                SpUtils.putString(mContext, "member_prompt_Mobile", tipbean.getMobile());
                SpUtils.putString(mContext, "member_prompt_wx_code", tipbean.getWx_code());
                SpUtils.putString(mContext, "member_prompt_wx_code_url", tipbean.getWx_code_url());
                SpUtils.putInt(mContext, "member_prompt_is_expired_alert", tipbean.getIs_expired_alert());
                promptTitle = tipbean.getTitle();
                promptContent = tipbean.getContent();
                promptContent1 = tipbean.getContent1();
                areaCodeMobile = tipbean.getArea_code() + " " + tipbean.getMobile();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Dismisses noticeDialog and clears the field; once it is null, further calls do nothing.
     */
    private void dismissSharePopup() {
        if (noticeDialog != null) {
            noticeDialog.dismiss();
            noticeDialog = null;
        }
    }

    /**
     * Signed request that carries only tradition_chinese before signing; a successful answer fills
     * appDownloadUrl. Called on each recommend tap and whenever a share button finds the URL still
     * empty.
     */
    private void requestAppDownloadUrl() {
        signedQuery = "";
        HashMap<String, Object> commonParams = new HashMap<>();
        commonParams.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> downloadParams = ParamSigner.sortParams(commonParams);
        Set<Map.Entry<String, Object>> entries = downloadParams.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            if (!signedQuery.equals("")) {
                signedQuery = signedQuery + "&";
            }
            signedQuery = signedQuery + entry.getKey() + "=" + entry.getValue();
        }
        String signature = MyApplication.computeSignature(signedQuery);
        downloadParams.put("token", signature);
        mPresenter.getAppDownUrl(downloadParams);
    }

    /**
     * Shares the download URL as a web card, using the title and digest from returnAppDownUrl and
     * the app logo as thumbnail. An exception while building or starting the share shows a retry
     * toast; results come through shareListener.
     */
    private void shareToWeixin() {
        try {
            UMWeb web = new UMWeb(appDownloadUrl);
            web.setTitle(appDownloadTitle);
            web.setDescription(appDownloadDigest);
            web.setThumb(new UMImage(this, R.drawable.icon_logo));
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * Same web card as shareToWeixin, sent to WEIXIN_CIRCLE.
     */
    private void shareToWeixinCircle() {
        try {
            UMWeb web = new UMWeb(appDownloadUrl);
            web.setTitle(appDownloadTitle);
            web.setDescription(appDownloadDigest);
            web.setThumb(new UMImage(this, R.drawable.icon_logo));
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * Same web card as shareToWeixin, sent to SINA.
     */
    private void shareToSina() {
        try {
            UMWeb web = new UMWeb(appDownloadUrl);
            web.setTitle(appDownloadTitle);
            web.setDescription(appDownloadDigest);
            web.setThumb(new UMImage(this, R.drawable.icon_logo));
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * Same web card as shareToWeixin, sent to QQ.
     */
    private void shareToQq() {
        try {
            UMWeb web = new UMWeb(appDownloadUrl);
            web.setTitle(appDownloadTitle);
            web.setDescription(appDownloadDigest);
            web.setThumb(new UMImage(this, R.drawable.icon_logo));
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }


    /**
     * Hands the text to the system chooser as a plain-text ACTION_SEND, so the user picks any app
     * that accepts shared text.
     */
    private void shareText(String shareText) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Called at startup and after each LoginEvent; the body carries access_token,
     * tradition_chinese, platform and version "v2".
     */
    private void requestUserInfo() {
        Map<String, Object> body = new HashMap<>();
        body.put("access_token", MyApplication.accessToken);
        body.put("tradition_chinese", MyApplication.initialState);
        body.put("platform", "android");
        body.put("version", "v2");
        ParamSigner.sortParams(body);
        mPresenter.getUserInfo(body);
    }

    /**
     * Unsigned card-status request. It runs after login handling and after the VIP response, and
     * an empty token is sent as it is.
     */
    private void requestUserCardStatus() {
        HashMap<String, Object> body = new HashMap<>();
        body.put("platform", MyApplication.device);
        body.put("access_token", MyApplication.accessToken);
        mPresenter.getUserCardStatusV4(body);
    }
}
