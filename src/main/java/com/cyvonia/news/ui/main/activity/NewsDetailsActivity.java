/*
 * Displays one news article in a Tencent X5 WebView loaded from the "content_url" extra, and lets
 * the reader share, collect and resize the text. initView wires the views, configures the WebView,
 * registers this activity as a JavaScript bridge, loads the page and asks the presenter for the
 * article details. returnNewsDetailsInfoData then fills title, image and digest, which the share
 * paths depend on. Font size lives in the fontSize field and in shared preferences, and
 * applyFontSize pushes it into the page through appCallback. Presenter requests are built as a
 * parameter map, joined into queryString, signed with MyApplication.computeSignature and sent with
 * that result under "token".
 */
package com.cyvonia.news.ui.main.activity;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.contract.NewsDetailsViewContract;
import com.cyvonia.news.ui.main.model.NewsDetailsViewModel;
import com.cyvonia.news.ui.main.presenter.NewsDetailsViewPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.LogHelper;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.LVCircularRing;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import prefs.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import y1.LoadingDialog;

/**
 * Acts as the contract's View, so the presenter reports back through returnNewsDetailsInfoData,
 * returnNewsDetailsCollectData and showErrorTip. It is also the long-click listener that initView
 * sets on the WebView.
 */
public class NewsDetailsActivity  extends BaseActivity<NewsDetailsViewPresenter, NewsDetailsViewModel> implements NewsDetailsViewContract.View, View.OnLongClickListener{

    LinearLayout headLayout;
    LVCircularRing loadingRing;
    WebView webView;
    FrameLayout loadingLayout;

    private View backView;
    private View shareView;
    private View fontView;
    private View collectView;

    ImageView shareImage;
    ImageView collectImage;
    ImageView fontImage;

    /**
     * Holds "small", "middle", "big" or "more_big" once initView has read the saved preference,
     * which defaults to "middle". applyFontSize rewrites it, and showFontPopup reads it to decide
     * which button is highlighted.
     */
    private String fontSize = "";
    /**
     * These four flags record which popup button was last highlighted. showFontPopup applies them
     * first, then lets a non-empty fontSize override them, so the flags only decide the highlight
     * when fontSize is empty.
     */
    private boolean fontSmall = false;
    private boolean fontMiddle = false;
    private boolean fontBig = false;
    private boolean fontMoreBig = false;


    TextView descText;

    private ExecutorService executor;

    /**
     * Read from the intent in initView and replaced with "" when absent. It serves as the page to
     * load, the share link, the copied text, the browser target and the reference host in
     * shouldOverrideUrlLoading.
     */
    private String contentUrl;
    private String newsId;
    /**
     * Set to 1 when a server response reports the article as collected, otherwise 0.
     */
    private int isCollect;
    private String isZhuanlan;

    /**
     * Rebuilt from "" at the start of each signed request. Both requestCollect and
     * requestNewsDetails write it, so it only holds the string of the most recent request.
     */
    private String queryString;

    /**
     * Created lazily by showLoading on the first share and then reused. The shareListener
     * callbacks dismiss it.
     */
    private LoadingDialog loadingDialog;

    /**
     * These three stay empty until returnNewsDetailsInfoData copies them from the server. Several
     * share entry points check title against "" to tell whether the details have arrived.
     */
    private String title = "";
    private String image = "";
    private String digest = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    /**
     * No-argument bridge overload that only shows a toast. Page scripts can reach it under each of
     * the names registered in initView.
     */
    @JavascriptInterface
    public void jsCallWebView() {
        ToastUtil.showShort("无参数方法");


    }


    /**
     * The contract's loading hook has an empty body. Shares use the private showLoading() below
     * instead.
     */
    @Override
    public void showLoading(String title) {

    }

    /**
     * Creates the dialog on first use so that later shares reuse the same instance.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only the "login_info_fail" message has an effect: it opens LoginActivity and closes this
     * page, and every other message is ignored. A null msg would throw here, because equals is
     * called on it.
     */
    @Override
    public void showErrorTip(String msg) {
        if (msg.equals("login_info_fail")){
            startActivity(new Intent(NewsDetailsActivity.this, LoginActivity.class));
            finish();
        }

    }


    private void goBack(){
        onBackPressed();
    }

    /**
     * The parameter is ignored, which is why initView passes null. Every lookup uses the
     * activity's own findViewById, so the activity's content layout must already be in place when
     * this runs.
     */
    private void initViews(View view){

        shareImage = (ImageView) findViewById(R.id.iv_activity_details_share);
        collectImage = (ImageView) findViewById(R.id.iv_activity_details_collect);
        fontImage = (ImageView) findViewById(R.id.iv_activity_details_font);

        descText = (TextView) findViewById(R.id.tv_activity_details_desc);
        headLayout = (LinearLayout) findViewById(R.id.ll_activity_news_details_head);
        loadingRing = (LVCircularRing) findViewById(R.id.load_activity_news_details_loading);
        loadingLayout = (FrameLayout) findViewById(R.id.fl_loading);
        webView = (WebView) findViewById(R.id.webview_activity_new_details_web);
        backView = findViewById(R.id.iv_activity_news_details_back);
        shareView = findViewById(R.id.ll_activity_details_share);
        fontView = findViewById(R.id.ll_activity_details_font);
        collectView = findViewById(R.id.ll_activity_details_collect);

        backView.setOnClickListener(v -> {
            onBackClick(v);
        });
        shareView.setOnClickListener(v -> {
            onShareClick(v);
        });
        fontView.setOnClickListener(v -> {
            onFontClick(v);
        });
        collectView.setOnClickListener(v -> {
            onCollectClick(v);
        });

    }

    /**
     * Asks the server to toggle or record the collect state, but only when an access token exists.
     * With an empty token it opens the login screen instead.
     */
    private void requestCollect(){

        if (!MyApplication.accessToken.equals("")){
            queryString = "";
            Map<String, String> params = new HashMap<>();
            params.put("id", newsId);

            // The outer check has already ensured the token is non-empty, so this branch always
            // adds it.
            if (!MyApplication.accessToken.equals("")){
                params.put("access_token", MyApplication.accessToken);
            }

            params.put("tradition_chinese", MyApplication.initialState);

            // The query string is joined in the iteration order of the map this call returns, and
            // the signature is computed over that exact text.
            Map<String, Object> map = ParamSigner.sortParams(params);

            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Puts a separator before every entry except the first. For example, entries id=7,
                // access_token=t, tradition_chinese=s produce
                // "id=7&access_token=t&tradition_chinese=s".
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            String mac = MyApplication.computeSignature(queryString);
            // The token is added after the signature is computed, so it is not part of its own
            // input. The presenter receives the signed parameters plus the token.
            map.put("token", mac);
            mPresenter.getNewsDetailsCollectInfo(map);
        }else {
            // Unlike showErrorTip, this path leaves the article open behind the login screen.
            startActivity(new Intent(NewsDetailsActivity.this, LoginActivity.class));
        }



    }

    /**
     * Builds and shows the font popup. The buttons are looked up after show() because contentView
     * is the same inflated instance that the popup displays.
     */
    private void showFontPopup() {
        View contentView = View.inflate(this, R.layout.item_popwindow_change_font, null);

        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(contentView)
                .show();

        Button btnFontSmall = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font1);
        Button btnFontMiddle = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font2);
        Button btnFontBig = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font3);
        Button btnFontMoreBig = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font4);

        RelativeLayout rlFontSmall = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font1);
        RelativeLayout rlFontMiddle = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font2);
        RelativeLayout rlFontBig = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font3);
        RelativeLayout rlFontMoreBig = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font4);

        // On a first open all four flags are false, so none of these branches runs, and the
        // fontSize block below sets the highlight and the flags.
        if (fontSmall){
            btnFontSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        }else if (fontMiddle){
            btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        }else if (fontBig){
            btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        }else if (fontMoreBig){
            btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnFontMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
        }

        // Because initView always gives fontSize a value, this block normally decides the
        // highlight. A value outside the four names leaves whatever the flag chain above set.
        if (!fontSize.equals("")){
            if (fontSize.equals("small")){
                btnFontSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = true;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = false;
            }else if (fontSize.equals("middle")){
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = false;
                fontMiddle = true;
                fontBig = false;
                fontMoreBig = false;
            }else if (fontSize.equals("big")){
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = false;
                fontMiddle = false;
                fontBig = true;
                fontMoreBig = false;
            }else if (fontSize.equals("more_big")){
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                fontSmall = false;
                fontMiddle = false;
                fontMoreBig = true;
            }
        }


        // Each row and each button gets its own listener with the same effect: highlight one
        // button, set the matching flag, and call applyFontSize, which also saves the choice.
        rlFontSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFontSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                fontSmall = true;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = false;
                applyFontSize("small");
            }
        });
        rlFontMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                fontSmall = false;
                fontMiddle = true;
                fontBig = false;
                fontMoreBig = false;
                applyFontSize("middle");
            }
        });
        rlFontBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                fontSmall = false;
                fontMiddle = false;
                fontBig = true;
                fontMoreBig = false;
                applyFontSize("big");
            }
        });
        rlFontMoreBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);

                fontSmall = false;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = true;
                applyFontSize("more_big");
            }
        });

        // A Button consumes its own touches, so a tap on it would not reach the row's listener.
        // The buttons therefore repeat the row handlers.
        btnFontSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFontSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                fontSmall = true;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = false;
                applyFontSize("small");
            }
        });
        btnFontMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                fontSmall = false;
                fontMiddle = true;
                fontBig = false;
                fontMoreBig = false;
                applyFontSize("middle");
            }
        });
        btnFontBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                fontSmall = false;
                fontMiddle = false;
                fontBig = true;
                fontMoreBig = false;
                applyFontSize("big");
            }
        });
        btnFontMoreBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFontSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnFontMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);

                fontSmall = false;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = true;
                applyFontSize("more_big");
            }
        });

    }

    /**
     * Builds and shows the share popup. WeChat, Moments, QQ, Weibo and "more" run only once title
     * is filled, while copy and open-in-browser work with just contentUrl.
     */
    private void showSharePopup() {
        View contentView = View.inflate(this, R.layout.item_popwindow_change_share, null);

        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(contentView)
                .show();

        LinearLayout llWechat = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_wx);
        LinearLayout llFriend = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_friend);
        LinearLayout llQq = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_qq);
        LinearLayout llOpen = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_open);
        LinearLayout llCopy = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_copy);
        LinearLayout llMore = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_more);
        LinearLayout llWeibo = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_weibo);
        llWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title means the details response has not arrived yet, or it lacked one
                // of title, image and digest, so there is nothing to build a share card from.
                if (!title.equals("")){
                    shareWeChat();
                }else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        llFriend.setOnClickListener(v -> {
            onFriendCircleClick(v);
        });
        llQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!title.equals("")){
                    shareQQ();
                }else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        llWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!title.equals("")){
                    shareWeibo();
                }else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!title.equals("")){
                    shareMore();
                }else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取系统复制粘贴板
                ClipboardManager mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies contentUrl as plain text. If the intent carried no URL, this copies "".
                ClipData mClipData = ClipData.newPlainText("Label", contentUrl);
                mClipboard.setPrimaryClip(mClipData);
                ToastUtil.showShort("复制成功");
            }
        });
        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs no article details, only contentUrl.
                openInBrowser();
            }
        });
    }


    /**
     * Must run before loadUrl in initView so these settings apply to the first load. JavaScript is
     * enabled here, which the bridge methods and appCallback depend on.
     */
    private void initWebSettings() {


        executor = Executors.newSingleThreadExecutor();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//   设置js可以直接打开窗口，如window.open()，默认为false
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//优先加载可视页面
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//设置布局算法
        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webView.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        // An alpha of 1 out of 255 makes the background almost fully transparent black, so the
        // layout behind shows through until the page paints.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0));

        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // 设置支持javascript localStorage
        webSettings.setDatabaseEnabled(true);
        // 开启localStorage功能
        webSettings.setDomStorageEnabled(true);
        // 支持app cache
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);// 是否显示保存密码的提示框，默认true。
        webSettings.setSaveFormData(false);// 是否保存表单数据，默认true。
        webSettings.setSupportMultipleWindows(true);// 设置WebView是否支持多窗口，默认false。

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setUseWideViewPort(true);// 设置网页自适应
        webSettings.setLoadWithOverviewMode(true);//自适用屏幕大小
        webSettings.setBuiltInZoomControls(false);//设置内置缩放控件,(默认false)
        webSettings.setSupportZoom(false);//关闭缩放
        webSettings.setDisplayZoomControls(false);//设置缩放控制条是否显示
        // With LOAD_NO_CACHE every open fetches the article from the network rather than from a
        // cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // The sync manager is created before sync() is called on its instance, because getInstance
        // is used only after createInstance.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }
    /**
     * The header's click handlers each forward to one action: back finishes, share and font open
     * their popups, and collect sends the signed request.
     */
    void onBackClick(View v){
        goBack();
    }
    void onShareClick(View v){
        showSharePopup();
    }
    void onFontClick(View v){
        showFontPopup();
    }
    void onCollectClick(View v){
        requestCollect();
    }
    /**
     * Uses the same title guard as the other card-based share rows in the popup.
     */
    private void onFriendCircleClick(View v){
        if (!title.equals("")){
            shareFriendCircle();
        }else {
            ToastUtil.showShort("没有获取到分享参数，");
        }
    }

    /**
     * Guards against null because the dialog only exists after the first share has called
     * showLoading.
     */
    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Links the presenter to this view and the model so that request results come back through the
     * contract methods.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }


    /**
     * Runs in this order: views, settings, bridge names, client, page load, details request, font
     * push. The WebView must be configured and have its client set before loadUrl, or the first
     * load would miss them.
     */
    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this,true,R.color.white);
        initViews(null);
        // Raises the ring above its siblings so the loading animation is not hidden behind the
        // WebView.
        loadingRing.bringToFront();
        expandTouchArea(shareImage,20);

        contentUrl = getIntent().getStringExtra("content_url");
        LogHelper.logInfo("NewsDetailsActivity"," URL : " + contentUrl);
        newsId = getIntent().getStringExtra("id");
        // A first launch, with nothing saved, falls back to "middle".
        fontSize = SpUtils.getString(MyApplication.appContext,"font_size","middle");
        // Replacing null with "" keeps the later string concatenation, Uri.parse and host
        // comparison from receiving null.
        if (contentUrl == null){
            contentUrl = "";
        }

        initWebSettings();

        //必须绑定接口，参数1为实现JS功能的实体（类），参数2为JS中的对象名称
        webView.addJavascriptInterface(NewsDetailsActivity.this, "InterFaceJs");
        // The same object is registered under three names, so a page can call jsCallWebView
        // through InterFaceJs, QQ or wechat and reach the same overloads. Only the methods marked
        // @JavascriptInterface are callable.
        webView.addJavascriptInterface(this, "QQ");
        webView.addJavascriptInterface(this, "wechat");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //WebView 完成后
                if (loadingRing != null) {
                    loadingRing.stopAnim();
                    loadingRing.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                }
                // onPageFinished runs on the UI thread, so this Handler posts back to the same
                // thread. The null check guards the delayed run.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null){
                            webView.setVisibility(View.VISIBLE);
                            applyFontSize(fontSize);
                        }
                    }
                }, 100);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                //WebView 开始
                if (loadingRing != null) {
                    loadingRing.setVisibility(View.VISIBLE);
                    loadingRing.setViewColor(Color.parseColor("#2E87FF"));
                    loadingRing.startAnim();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // a link off the article's own host opens in the browser, away from the page's JS bridge
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(contentUrl).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE));
                    } catch (ActivityNotFoundException e) {
                        // a link that no installed app opens is ignored
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }


        });
        // Appends with "&", so a contentUrl of "…?id=7" loads "…?id=7&font_size=middle" when the
        // saved size is middle.
        webView.loadUrl(contentUrl + "&font_size="+fontSize);
        webView.setOnLongClickListener(this);
        // The answer arrives through returnNewsDetailsInfoData, which fills the share data and the
        // collect icon.
        requestNewsDetails();
        applyFontSize(fontSize);
    }


    /**
     * Unlike requestCollect, this always sends access_token, even when it is empty, and adds type
     * "simple". It is signed the same way: join in map order, compute the signature, then add the
     * token.
     */
    private void requestNewsDetails() {
        queryString = "";
        Map<String, String> params = new HashMap<>();
        params.put("id", newsId);
        params.put("access_token", MyApplication.accessToken);
        params.put("type", "simple");
        params.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> map = ParamSigner.sortParams(params);

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        String mac = MyApplication.computeSignature(queryString);
        map.put("token", mac);
        mPresenter.getNewsDetailsInfo(map);
    }


    @Override
    public void onBackPressed() {
        // Back only closes this page. It does not step back through the WebView's history.
        finish();
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base class has run its own teardown.
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the page through onBackPressed, and the event is then still passed
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onLongClick(View v) {
        // The WebView's hit test reports what lies under the long press, and only the two image
        // types are inspected.
        WebView.HitTestResult hitTestResult = webView.getHitTestResult();

// 判断被点击的类型，这里只考虑图片的点击事件
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

// 获取图片的路径
            String saveImgUrl = hitTestResult.getExtra();
        }

        // Returning true marks the long press as handled, so the WebView's own long-press
        // behaviour does not run for any element.
        return true;
    }
    @JavascriptInterface
    public void jsCallWebView(String type) {
        // Bridge calls come from a background thread, so the share builders, which show a dialog,
        // run on the UI thread. This overload has no title check and shares whatever title, image
        // and digest currently hold. Unknown types do nothing.
        runOnUiThread(() -> {
        switch (type) {
            case "weChat"://微信
                shareWeChat();
                break;
            case "friendCircle":// 朋友圈
                shareFriendCircle();
                break;
            case "weibo":// 微博
                shareWeibo();
                break;
            case "QQ":// QQ
                shareQQ();
                break;
            case "more":// 更多
                shareMore();
                break;
            default:
                break;
        }
        });
    }
    //供JS调用的方法
    @JavascriptInterface
    public void jsCallWebView(String method, String params) {
        // Moves the work to the UI thread as the one-argument overload does. The whole dispatch
        // sits inside the title check, so before the details arrive every method, navigation
        // included, is dropped silently.
        runOnUiThread(() -> {
        if (!title.equals("")) {
            switch (method) {
                // params must be JSON with "url" and "title". For one specific title, an analytics
                // event carrying the stored phone number is sent first. Both branches then open
                // the URL through a browsable VIEW intent. Clearing the component and the selector
                // leaves resolution to the action, data and category alone. A bad payload or a URL
                // no app can open is ignored.
                case "h5ad":
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        String adurl = jsonObject.getString("url");
                        String type = jsonObject.getString("title");

                        if (type.equals("星纽")){
                            String phone = SpUtils.getString(MyApplication.getInstance(), "phoneNumber");
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("phone", phone);
                            MobclickAgent.onEventObject(mContext, "145", map);
                            Uri uri = Uri.parse(adurl);

                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            it.addCategory(Intent.CATEGORY_BROWSABLE);
                            it.setComponent(null);
                            it.setSelector(null);
                            startActivity(it);
                        }else {
                            Uri uri = Uri.parse(adurl);

                            Intent it = new Intent(Intent.ACTION_VIEW, uri);
                            it.addCategory(Intent.CATEGORY_BROWSABLE);
                            it.setComponent(null);
                            it.setSelector(null);
                            startActivity(it);
                        }

                    } catch (JSONException | ActivityNotFoundException e) {
                        // a malformed payload, or a link that no installed app opens, is ignored
                    }



                    break;
                case "weChat"://微信
                    shareWeChat();
                    break;
                case "friendCircle":// 朋友圈
                    shareFriendCircle();
                    break;
                case "weibo":// 微博
                    shareWeibo();
                    break;
                case "QQ":// QQ
                    shareQQ();
                    break;
                case "more":// 更多
                    shareMore();
                    break;
                case "articleDetails":// 文章详情页
                    // Opens another instance of this activity for the linked article, passing its
                    // id and URL as the same extras that initView reads. Any parse failure is
                    // swallowed, so a bad payload simply does nothing.
                    if (params!=null && !params.equals("")) {

                        try {
                            JSONObject jsonObject = new JSONObject(params);
                            String url = jsonObject.getString("url");
                            String id = jsonObject.getString("id");
                            Intent intent = new Intent(NewsDetailsActivity.this, NewsDetailsActivity.class);
                            intent.putExtra("id", id);
                            intent.putExtra("content_url", url);
                            startActivity(intent);
                        } catch (Exception e) {
                        }

                    }
                    break;
                case "pdfUrl":// pdf文件打开
                    // Hands the PDF URL to NewsPdfActivity together with the current article's
                    // title, link, image and digest, so that screen can share the same article.
                    if (params!=null && !params.equals("")) {

                        try {
                            JSONObject jsonObject = new JSONObject(params);
                            String url = jsonObject.getString("url");
                            Intent intent = new Intent(NewsDetailsActivity.this, NewsPdfActivity.class);
                            intent.putExtra("pdf_url", url);

                            intent.putExtra("content_title", title);
                            intent.putExtra("content_url", contentUrl);
                            intent.putExtra("content_image", image);
                            intent.putExtra("content_digest", digest);
                            startActivity(intent);
                        } catch (Exception e) {
                        }

                    }
                    break;
                case "author":// 专辑详情页
                    // Unlike the other navigation cases, this one does not check params first. A
                    // missing or malformed payload lands in the catch and shows a failure toast.
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        String id = jsonObject.getString("id");
                        Intent intent = new Intent(NewsDetailsActivity.this, NewsSpecialActivity.class);
                        intent.putExtra("special_id", id);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showShort("跳转失败");
                    }
                    break;
                default:
                    break;
            }
        }

        });
    }

    @Override
    public void returnNewsDetailsCollectData(BaseDataListBean data) {
        // Only a "success" status changes anything. The server's is_collect value, 1 or otherwise,
        // sets both the field and the icon, and the server's message is shown as a toast.
        if (data.getStatus().equals("success")){

            if (data.getData().getIs_collect() == 1){
                isCollect = 1;
                collectImage.setImageResource(R.drawable.icon_collect_press);
            }else {
                isCollect = 0;
                collectImage.setImageResource(R.drawable.icon_collect_normal);
            }
            ToastUtil.showShort(data.getMsg());
        }

    }


    /**
     * Opens contentUrl in an outside browsable app. Any exception, such as no app handling the
     * URL, is shown as a long toast with the exception's message.
     */
    private void openInBrowser(){
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri content_url = Uri.parse(contentUrl);
            intent.setData(content_url);
            startActivity(intent);
        }catch (Exception e){
            ToastUtil.showLong(e.getMessage());
        }

    }
    /**
     * Sends only the link as plain text through the system chooser, so it needs no image or
     * digest. Callers still apply the title guard.
     */
    private void shareMore(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT,
                contentUrl);
        startActivity(Intent.createChooser(intent, "分享"));
    }
    /**
     * The four platform shares follow the same pattern: show the loading dialog, build a web card
     * from contentUrl, title, digest and the image URL, and share with shareListener as callback.
     * An exception while building shows a retry toast. This one targets QQ.
     */
    private void shareQQ(){
        try {

            showLoading();
            UMImage umImage;

            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(title);//标题
            web.setDescription(digest);//描述
            umImage = new UMImage(NewsDetailsActivity.this, image);
            web.setThumb(umImage);  //缩略图
            new ShareAction(NewsDetailsActivity.this)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }
    /**
     * Same card as the other shares, sent to Weibo (SINA). Here the dialog is shown before the try
     * block.
     */
    private void shareWeibo() {
        showLoading();
        try {
            UMImage umImage;
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(title);//标题
            web.setDescription(digest);//描述
            umImage = new UMImage(NewsDetailsActivity.this, image);
            web.setThumb(umImage);  //缩略图
            new ShareAction(NewsDetailsActivity.this)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }
    /**
     * Same card, sent to a WeChat chat.
     */
    private void shareWeChat(){
        try {
            showLoading();
            UMImage umImage;
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(title);//标题
            web.setDescription(digest);//描述
            umImage = new UMImage(NewsDetailsActivity.this, image);
            web.setThumb(umImage);  //缩略图
            new ShareAction(NewsDetailsActivity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }
    /**
     * Same card, sent to WeChat Moments.
     */
    private void shareFriendCircle(){
        try {
            showLoading();
            UMImage umImage;
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(title);//标题
            web.setDescription(digest);//描述
            umImage = new UMImage(NewsDetailsActivity.this, image);
            web.setThumb(umImage);  //缩略图
            new ShareAction(NewsDetailsActivity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }


    @Override
    public void returnNewsDetailsInfoData(BaseDataListBean data) {
        // Title, image and digest are copied only when all three are non-null, so a partial
        // response leaves all three empty and the title-guarded share options stay off. isZhuanlan
        // is read in that same block.
        if (data.getStatus().equals("success")) {
            if (data.getData().getInfo().getTitle() != null && data.getData().getInfo().getImage() != null && data.getData().getInfo().getDigest() != null) {
                title = data.getData().getInfo().getTitle();
                image = data.getData().getInfo().getImage();
                digest = data.getData().getInfo().getDigest();
                isZhuanlan = data.getData().getInfo().getAuthor().getIs_zhuanlan();
            }

            // A value of 1 shows the pressed icon. Any other value only resets the field and
            // leaves the icon as the layout set it.
            if (data.getData().getInfo().getIs_collect() == 1) {
                isCollect = 1;
                collectImage.setImageResource(R.drawable.icon_collect_press);
            } else {
                isCollect = 0;
            }
        }
    }

    // 多分享返回
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Every callback dismisses the loading dialog, so it covers the time from the tap
            // until the share starts, and any later outcome closes it again.
            dismissLoading();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissLoading();
            ToastUtil.show("分享成功",1);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissLoading();
            // Appends the error's message to the failure toast.
            ToastUtil.show("分享失败"+t.getMessage(),1);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissLoading();
            ToastUtil.show("用户取消",1);
        }
    };

    /**
     * Each of the four known names is saved to preferences, stored in fontSize and sent to the
     * page as appCallback('SizeChange', name). Any other string is ignored and changes nothing.
     * Callers include initView, onPageFinished and every popup handler.
     */
    public void applyFontSize(String font_size){

        switch (font_size){
            case "small":
                SpUtils.putString(MyApplication.appContext, "font_size", "small");
                fontSize = "small";
                // Loading a "javascript:" URL runs the script in the current page rather than
                // navigating away, so the article stays loaded while its text size changes.
                webView.loadUrl("javascript:appCallback('SizeChange', 'small');");
                break;
            case "middle":
                SpUtils.putString(MyApplication.appContext, "font_size", "middle");
                fontSize = "middle";
                webView.loadUrl("javascript:appCallback('SizeChange', 'middle');");
                break;
            case "big":
                SpUtils.putString(MyApplication.appContext, "font_size", "big");
                fontSize = "big";
                webView.loadUrl("javascript:appCallback('SizeChange', 'big');");
                break;
            case "more_big":
                SpUtils.putString(MyApplication.appContext, "font_size", "more_big");
                fontSize = "more_big";
                webView.loadUrl("javascript:appCallback('SizeChange', 'more_big');");
                break;
        }

    }

}
