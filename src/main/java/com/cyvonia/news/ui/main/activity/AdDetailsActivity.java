/*
 * Shows an ad or article page in a Tencent X5 WebView and surrounds it with native back, share,
 * font-size and collect controls. initView reads the page URL and item id from the launching
 * intent, configures the WebView, registers this activity as the page's JavaScript bridge, loads
 * the page and asks the presenter for item details. The presenter answers through
 * returnNewsDetailsInfoData, which fills title, image and digest; the popup share buttons and the
 * two-argument bridge call do nothing useful until title is non-empty. Font size lives in shared
 * preferences and setFontSize pushes it into the page, once at start and again after each page
 * load.
 */
package com.cyvonia.news.ui.main.activity;

import android.annotation.SuppressLint;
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

import prefs.SpUtils;

import org.json.JSONObject;

/**
 * 广告详情
 */
public class AdDetailsActivity extends BaseActivity<NewsDetailsViewPresenter, NewsDetailsViewModel>
        implements NewsDetailsViewContract.View {

    WebView webView;
    /**
     * collectIcon switches between pressed and normal drawables according to the presenter's
     * replies.
     */
    ImageView shareIcon, collectIcon, fontIcon;
    TextView descView;
    /**
     * contentUrl is the "content_url" extra, replaced by "" when absent; it is loaded, shared,
     * copied and used as the host reference for link handling. newsId is the "id" extra sent in
     * both signed requests. queryString is scratch text rebuilt by each request builder. fontSize
     * holds the saved size name once initView has read preferences.
     */
    private String contentUrl, newsId, queryString, fontSize = "", isZhuanlan;

    LinearLayout headLayout;
    private View backButton, shareLayout, fontLayout, collectLayout;
    LVCircularRing loadingRing;
    FrameLayout loadingLayout;
    /**
     * Set to 1 or 0 from the is_collect flag in either presenter reply.
     */
    private int collectState;
    /**
     * Record which of the four size buttons the font popup highlighted last; setFontSize never
     * touches them, only the popup's opening check and its click handlers do.
     */
    private boolean isSmall = false, isMiddle = false, isBig = false, isMoreBig = false;

    /**
     * Share metadata filled by returnNewsDetailsInfoData; while title is empty the popup share
     * rows show a toast instead of sharing.
     */
    private String title = "";
    private String image = "";
    private String digest = "";

    /**
     * Reports the Umeng share outcome as a toast; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("分享成功", 1);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is appended so the toast shows why the share failed.
            ToastUtil.show("分享失败" + t.getMessage(), 1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消", 1);
        }
    };

    /**
     * Bridge entry with no arguments; page scripts can call it, and it only shows a toast.
     */
    @JavascriptInterface
    public void jsCallWebView() {
        ToastUtil.showShort("无参数方法");
    }

    /**
     * Two-argument bridge entry: tag selects the action and message carries a JSON payload for the
     * navigation tags. Nothing happens until title is non-empty, that is after the details reply
     * has stored share metadata, and a tag outside the listed cases is ignored.
     */
    @JavascriptInterface
    public void jsCallWebView(String tag, String message) {
        if (title.equals("")) {

        } else {
            switch (tag) {
                case "QQ":
                    shareToQQ();
                    break;

                case "friendCircle":
                    shareToWeChatCircle();
                    break;

                case "weChat":
                    shareToWeChat();
                    break;

                case "weibo":
                    shareToWeibo();
                    break;

                case "more":
                    shareToOthers();
                    break;

                // Opens NewsPdfActivity with the payload's "url" plus this page's title, URL,
                // image and digest, so the PDF screen has the same item's share data; an empty or
                // null message does nothing.
                case "pdfUrl":
                    try {
                        if (message == null || message.equals("")) {

                        } else {
                            JSONObject jsonObject = new JSONObject(message);
                            String pdfUrl = jsonObject.getString("url");

                            Intent intent = new Intent(this, NewsPdfActivity.class);
                            intent.putExtra("pdf_url", pdfUrl);
                            intent.putExtra("content_title", title);
                            intent.putExtra("content_url", contentUrl);
                            intent.putExtra("content_image", image);
                            intent.putExtra("content_digest", digest);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // a malformed payload is ignored
                    }
                    break;

                // Both branches open the payload's "url" through a browsable view intent; when the
                // payload's title equals the fixed string, an analytics event carrying the phone
                // number saved in preferences is logged first. A missing key, or no app able to
                // open the URL, ends in the catch.
                case "h5ad":
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        String url = jsonObject.getString("url");
                        if (jsonObject.getString("title").equals("星纽")) {
                            String phone = SpUtils.getString(MyApplication.getInstance(), "phoneNumber");

                            HashMap<String, Object> map = new HashMap<>();
                            map.put("phone", phone);
                            MobclickAgent.onEventObject(mContext, "145", map);


                            startActivity(browsableViewIntent(url));
                        } else {
                            startActivity(browsableViewIntent(url));
                        }
                    } catch (Exception e) {
                        // a malformed payload is ignored
                    }
                    break;

                // Opens a fresh AdDetailsActivity for the linked item, passing the payload's "id"
                // (held in pdfUrl) as "id" and its "url" as "content_url", the two extras initView
                // reads.
                case "articleDetails":
                    try {
                        if (message == null || message.equals("")) {

                        } else {
                            JSONObject jsonObject = new JSONObject(message);
                            String url = jsonObject.getString("url");
                            String pdfUrl = jsonObject.getString("id");
                            Intent intent = new Intent(this, AdDetailsActivity.class);
                            intent.putExtra("id", pdfUrl);
                            intent.putExtra("content_url", url);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // a malformed payload is ignored
                    }
                    break;

                // Opens NewsSpecialActivity with the payload's "id" as "special_id"; unlike the
                // other navigation cases, a bad payload shows a failure toast.
                case "author":
                    try {
                        JSONObject jsonObject = new JSONObject(message);
                        String authorId = jsonObject.getString("id");
                        Intent intent = new Intent(this, NewsSpecialActivity.class);
                        intent.putExtra("special_id", authorId);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showShort("跳转失败");
                    }
                    break;
            }
        }
    }

    /**
     * One-argument bridge entry for share tags only; it does not check title, so a share can start
     * with empty metadata if the page calls it before the details reply arrives.
     */
    @JavascriptInterface
    public void jsCallWebView(String message) {
        switch (message) {
            case "QQ":
                shareToQQ();
                break;

            case "friendCircle":
                shareToWeChatCircle();
                break;

            case "weChat":
                shareToWeChat();
                break;

            case "weibo":
                shareToWeibo();
                break;

            case "more":
                shareToOthers();
                break;
        }
    }

    /**
     * Goes through onBackPressed, which this class overrides to finish, so back closes the screen
     * instead of stepping through WebView history.
     */
    private void goBack() {
        this.onBackPressed();
    }

    private void initViews(View view) {
        shareIcon = (ImageView) findViewById(R.id.iv_activity_details_share);
        collectIcon = (ImageView) findViewById(R.id.iv_activity_details_collect);
        fontIcon = (ImageView) findViewById(R.id.iv_activity_details_font);
        descView = (TextView) findViewById(R.id.tv_activity_details_desc);
        headLayout = (LinearLayout) findViewById(R.id.ll_activity_news_details_head);
        loadingRing = (LVCircularRing) findViewById(R.id.load_activity_news_details_loading);
        loadingLayout = (FrameLayout) findViewById(R.id.fl_loading);
        webView = (WebView) findViewById(R.id.webview_activity_new_details_web);

        backButton = findViewById(R.id.iv_activity_news_details_back);
        shareLayout = findViewById(R.id.ll_activity_details_share);
        fontLayout = findViewById(R.id.ll_activity_details_font);
        collectLayout = findViewById(R.id.ll_activity_details_collect);

        // Each toolbar click forwards to the matching handler method below.
        backButton.setOnClickListener(v -> onBackClick(v));
        shareLayout.setOnClickListener(v -> onShareClick(v));
        fontLayout.setOnClickListener(v -> onFontClick(v));
        collectLayout.setOnClickListener(v -> onCollectClick(v));
    }


    /**
     * Sends a signed collect request for newsId; it needs a non-empty access token, and without
     * one opens LoginActivity instead. The reply comes back through returnNewsDetailsCollectData.
     */
    private void collectNews() {
        if (!MyApplication.accessToken.equals("")) {
            // queryString is shared with requestNewsDetails, so it is reset first; otherwise the
            // previous request's text would prefix this one.
            queryString = "";

            HashMap<String, Object> params = new HashMap<>();
            params.put("id", newsId);
            if (!MyApplication.accessToken.equals("")) {
                params.put("access_token", MyApplication.accessToken);
            }
            params.put("tradition_chinese", MyApplication.initialState);

            // The query text follows the iteration order of the map sortParams returns; e.g. if it
            // iterates access_token=abc, id=42, tradition_chinese=0, queryString becomes
            // "access_token=abc&id=42&tradition_chinese=0".
            Map<String, Object> totalParams = ParamSigner.sortParams(params);

            for (Map.Entry<String, Object> entry : (totalParams).entrySet()) {
                // "&" is added only between pairs, so the first pair carries no leading separator.
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            // The signature is computed from the finished query text and added as "token"
            // afterwards, so the token itself is not part of the signed text; the map, not the
            // string, goes to the presenter.
            totalParams.put("token", MyApplication.computeSignature(queryString));

            mPresenter.getNewsDetailsCollectInfo(totalParams);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the presenter calls in
        // requestNewsDetails and collectNews rely on this wiring.
        mPresenter.setVM(this, mModel);
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    public void gotoBrowser(String url) {
        startActivity(browsableViewIntent(url));
    }

    /**
     * Builds an ACTION_VIEW intent for the URL with CATEGORY_BROWSABLE; clearing component and
     * selector leaves resolution to action, data and category alone, so only activities that
     * declare they can be opened from a browser link are candidates.
     */
    private Intent browsableViewIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        return intent;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        // Raises the ring above its siblings so it draws over the page while loading.
        loadingRing.bringToFront();

        // Enlarges the share icon's tappable area by 20 so the small icon is easier to hit.
        BaseActivity.expandTouchArea(shareIcon, 20);

        contentUrl = getIntent().getStringExtra("content_url");
        LogHelper.logInfo("NewsDetailsActivity", " URL : " + contentUrl);
        newsId = getIntent().getStringExtra("id");
        // Defaults to "middle" when no size has been saved yet.
        fontSize = SpUtils.getString(MyApplication.appContext, "font_size", "middle");

        // contentUrl is later parsed, compared, copied and shared, so null is replaced here.
        if (contentUrl == null) {
            contentUrl = "";
        }
        initWebSettings();
        // The same activity is registered under four names, so page scripts reach every
        // @JavascriptInterface method through any of them.
        webView.addJavascriptInterface(this, "InterFaceJs");
        webView.addJavascriptInterface(this, "QQ");
        webView.addJavascriptInterface(this, "wechat");
        webView.addJavascriptInterface(this, "callNativeFunc");

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingRing != null) {
                    loadingRing.stopAnim();
                    loadingRing.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.GONE);
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable runs later on the handler's thread, so it rechecks webView
                        // before touching it.
                        if (webView != null) {
                            webView.setVisibility(View.VISIBLE);
                            setFontSize(fontSize);
                        }
                    }
                }, 100);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shows and starts the blue ring for every page start, including same-host
                // navigations loaded in place.
                if (loadingRing != null) {
                    loadingRing.setVisibility(View.VISIBLE);
                    loadingRing.setViewColor(Color.parseColor("#2E87FF"));
                    loadingRing.startAnim();
                }
            }

            // A link whose host equals contentUrl's host loads in this WebView; any other host
            // goes to gotoBrowser. TextUtils.equals also counts two null hosts as equal.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // a link off the ad page's own host opens in the browser, away from the page's JS bridge
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(contentUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        gotoBrowser(url);
                    } catch (ActivityNotFoundException e) {
                        // a link that no installed app opens is ignored
                    }
                }
                // Returning true for every URL means the WebView never loads a link by its own
                // default handling.
                return true;
            }
        });
        // The page load and the details request proceed side by side; the setFontSize call below
        // writes preferences and sends its script to a page still loading.
        webView.loadUrl(contentUrl);
        requestNewsDetails();

        setFontSize(fontSize);
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, skipping WebView history and the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base class has done its own teardown.
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen via onBackPressed, and the event is still passed on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void returnNewsDetailsCollectData(BaseDataListBean response) {
        if (response.getStatus().equals("success")) {
            if (response.getData().getIs_collect() == 1) {
                collectState = 1;
                collectIcon.setImageResource(R.drawable.icon_collect_press);
            } else {
                collectState = 0;
                collectIcon.setImageResource(R.drawable.icon_collect_normal);
            }
            ToastUtil.showShort(response.getMsg());
        }
    }

    @Override
    public void returnNewsDetailsInfoData(BaseDataListBean response) {
        // The three share fields are copied together only when none is null, so a partial reply
        // leaves title empty and sharing stays blocked; isZhuanlan is read in the same step.
        if (response.getStatus().equals("success")) {
            if (response.getData().getInfo().getTitle() != null
                    && response.getData().getInfo().getImage() != null
                    && response.getData().getInfo().getDigest() != null) {
                title = response.getData().getInfo().getTitle();
                image = response.getData().getInfo().getImage();
                digest = response.getData().getInfo().getDigest();
                isZhuanlan = response.getData().getInfo().getAuthor().getIs_zhuanlan();
            }

            // Value 1 switches the icon to pressed; otherwise only the state resets and the icon
            // keeps whatever it showed.
            if (response.getData().getInfo().getIs_collect() == 1) {
                collectState = 1;
                collectIcon.setImageResource(R.drawable.icon_collect_press);
            } else {
                collectState = 0;
            }
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String message) {
        // Only "login_info_fail" acts: it opens the login screen and closes this one; other
        // messages are ignored.
        if (message.equals("login_info_fail")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    void onBackClick(View view) {
        goBack();
    }

    void onShareClick(View view) {
        showSharePopup();
    }

    void onFontClick(View view) {
        showFontPopup();
    }

    void onCollectClick(View view) {
        collectNews();
    }

    /**
     * Inflates and shows the size popup, then wires it; the lookups after show still work because
     * contentView is the same inflated view handed to the builder.
     */
    private void showFontPopup() {
        View contentView = View.inflate(this, R.layout.item_popwindow_change_font, null);
        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(contentView)
                .show();

        Button button1 = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font1);
        Button button2 = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font2);
        Button button3 = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font3);
        Button button4 = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font4);

        RelativeLayout layout1 = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font1);
        RelativeLayout layout2 = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font2);
        RelativeLayout layout3 = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font3);
        RelativeLayout layout4 = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font4);

        // First pass highlights from the flags left by the previous popup; on the first opening
        // all are false, so no branch runs.
        if (isSmall) {
            button1.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (isMiddle) {
            button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button2.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (isBig) {
            button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button3.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (isMoreBig) {
            button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            button4.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
        }

        // Second pass repaints from fontSize, which setFontSize updates on every change, and
        // resets the flags; the saved size wins whenever it and the flags differ, and an unknown
        // size keeps the first pass's highlight.
        if (!fontSize.equals("")) {
            if (fontSize.equals("small")) {
                button1.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                isSmall = true;
                isMiddle = false;
                isBig = false;
                isMoreBig = false;
            } else if (fontSize.equals("middle")) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                isSmall = false;
                isMiddle = true;
                isBig = false;
                isMoreBig = false;
            } else if (fontSize.equals("big")) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                isSmall = false;
                isMiddle = false;
                isBig = true;
                isMoreBig = false;
            } else if (fontSize.equals("more_big")) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                isSmall = false;
                isMiddle = false;
                isMoreBig = true;
            }
        }

        // Rows one to four map to small, middle, big and more_big; each click highlights its
        // button, sets the flags and calls setFontSize, which saves the size and sends it to the
        // page.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                isSmall = true;
                isMiddle = false;
                isBig = false;
                isMoreBig = false;
                setFontSize("small");
            }
        });

        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                isSmall = false;
                isMiddle = true;
                isBig = false;
                isMoreBig = false;
                setFontSize("middle");
            }
        });

        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                isSmall = false;
                isMiddle = false;
                isBig = true;
                isMoreBig = false;
                setFontSize("big");
            }
        });

        layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                isSmall = false;
                isMiddle = false;
                isBig = false;
                isMoreBig = true;
                setFontSize("more_big");
            }
        });

        // The buttons repeat their rows' handlers, so a tap on a button or on the row around it
        // has the same effect.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                isSmall = true;
                isMiddle = false;
                isBig = false;
                isMoreBig = false;
                setFontSize("small");
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                isSmall = false;
                isMiddle = true;
                isBig = false;
                isMoreBig = false;

                setFontSize("middle");
            }
        });

        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                isSmall = false;
                isMiddle = false;
                isBig = true;
                isMoreBig = false;

                setFontSize("big");
            }
        });

        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                button4.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);

                isSmall = false;
                isMiddle = false;
                isBig = false;
                isMoreBig = true;
                setFontSize("more_big");
            }
        });
    }

    /**
     * Builds the share popup; the five platform rows need a loaded title, while copy and open work
     * with the URL alone.
     */
    private void showSharePopup() {
        View contentView = View.inflate(this, R.layout.item_popwindow_change_share, null);
        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(contentView)
                .show();

        LinearLayout wxLayout = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_wx);
        LinearLayout friendLayout = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_friend);
        LinearLayout qqLayout = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_qq);
        LinearLayout openLayout = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_open);
        LinearLayout copyLayout = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_copy);
        LinearLayout moreLayout = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_more);
        LinearLayout weiboLayout = (LinearLayout) contentView.findViewById(R.id.ll_dialog_pop_web_weibo);

        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title means the details reply has not supplied share data yet.
                if (title.equals("")) {
                    ToastUtil.showShort("没有获取到分享参数，");
                } else {
                    shareToWeChat();
                }
            }
        });

        friendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (title.equals("")) {
                    ToastUtil.showShort("没有获取到分享参数，");
                } else {
                    shareToWeChatCircle();
                }
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (title.equals("")) {
                    ToastUtil.showShort("没有获取到分享参数，");
                } else {
                    shareToQQ();
                }
            }
        });

        weiboLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (title.equals("")) {
                    ToastUtil.showShort("没有获取到分享参数，");
                } else {
                    shareToWeibo();
                }
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (title.equals("")) {
                    ToastUtil.showShort("没有获取到分享参数，");
                } else {
                    shareToOthers();
                }
            }
        });

        copyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies contentUrl to the clipboard as plain text.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", contentUrl));
                ToastUtil.showShort("复制成功");
            }
        });

        openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens contentUrl in an outside app through openInBrowser.
                openInBrowser();
            }
        });
    }

    /**
     * Details request signed the same way as collectNews, plus type "simple"; here access_token is
     * always put in whatever its value, unlike collectNews. The reply arrives in
     * returnNewsDetailsInfoData.
     */
    private void requestNewsDetails() {
        // Reset because queryString also carries collectNews's last text.
        queryString = "";

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", newsId);
        params.put("access_token", MyApplication.accessToken);
        params.put("type", "simple");
        params.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> totalParams = ParamSigner.sortParams(params);

        for (Map.Entry<String, Object> entry : (totalParams).entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // Token added after the query text is built, so it signs only the other parameters.
        totalParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getNewsDetailsInfo(totalParams);
    }

    private void initWebSettings() {
        WebSettings webSettings = webView.getSettings();
        // JavaScript is required for the bridge methods and for the appCallback script setFontSize
        // sends.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // Alpha 1 of 255 gives a nearly transparent background behind the page.
        webView.setBackgroundColor(Color.argb(0x01, 0x00, 0x00, 0x00));
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Wide viewport plus overview mode fit the page to the screen width; the zoom settings
        // below turn zooming off.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // LOAD_NO_CACHE makes every load fetch from the network instead of cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // createInstance must run before getInstance; sync then pushes the cookie store.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    private void openInBrowser() {
        // Plain VIEW intent without the browsable category or cleared component; any failure shows
        // the exception message as a toast.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(contentUrl));
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showLong(e.getMessage());
        }
    }

    /**
     * 分享到系统
     */
    private void shareToOthers() {
        // Sends contentUrl as plain text through the system chooser; no title check is made.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, contentUrl);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * 分享到QQ好友
     */
    private void shareToQQ() {
        // Builds a Umeng web card from contentUrl, title, digest and the image URL as thumbnail,
        // shares it to QQ and reports through shareListener; an exception while building or
        // starting shows a retry toast.
        try {
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(title);
            web.setDescription(digest);
            web.setThumb(new UMImage(AdDetailsActivity.this, image));
            new ShareAction(AdDetailsActivity.this).setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web).setCallback(shareListener)
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到微博
     */
    private void shareToWeibo() {
        // Same card as shareToQQ, sent to the SINA platform.
        try {
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(title);
            web.setDescription(digest);
            web.setThumb(new UMImage(AdDetailsActivity.this, image));
            new ShareAction(AdDetailsActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(shareListener).share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到微信
     */
    private void shareToWeChat() {
        // Same card as shareToQQ, sent to WeChat.
        try {
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(title);
            web.setDescription(digest);
            web.setThumb(new UMImage(AdDetailsActivity.this, image));
            new ShareAction(AdDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(shareListener).share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到朋友圈
     */
    private void shareToWeChatCircle() {
        // Same card as shareToQQ, sent to WeChat Moments.
        try {
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(title);
            web.setDescription(digest);
            web.setThumb(new UMImage(AdDetailsActivity.this, image));
            new ShareAction(AdDetailsActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(shareListener).share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * Accepts only the four size names: each saves "font_size", updates fontSize and calls the
     * page's appCallback('SizeChange', size); any other value does nothing. E.g.
     * setFontSize("big") stores big, so the next initView reads big and the popup highlights
     * button three.
     */
    public void setFontSize(String big) {
        if (big.equals("small")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "small");
            fontSize = "small";
            webView.loadUrl("javascript:appCallback('SizeChange', 'small');");
        } else if (big.equals("middle")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "middle");
            fontSize = "middle";
            webView.loadUrl("javascript:appCallback('SizeChange', 'middle');");
        } else if (big.equals("big")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "big");
            fontSize = "big";
            webView.loadUrl("javascript:appCallback('SizeChange', 'big');");
        } else if (big.equals("more_big")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "more_big");
            fontSize = "more_big";
            webView.loadUrl("javascript:appCallback('SizeChange', 'more_big');");
        }
    }

}
