/*
 * Shows a web page passed in by the "url" and "title" extras, with a loading ring while each page
 * loads and a share popup that copies the link or opens it in another app. initView binds the
 * views first, then configures the WebView. It attaches a client that keeps all navigation inside
 * the WebView and toggles the ring, and then loads the URL. The back button, the system back key
 * and onBackPressed all step back through the WebView history, and the activity finishes only when
 * there is no history left.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.LVCircularRing;
import com.cyvonia.news.widget.popwindow.PopWindow;

import prefs.SpUtils;

public class AdvertActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_advert;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        // Must run first, because titleText, webView and loadingView are null until it binds them.
        initViews(null);
        loadingView.bringToFront();
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        titleText.setText(title);

        // A missing extra becomes an empty string, so the copy and open actions in the share popup
        // never receive null.
        if (url == null) {
            url = "";
        }
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);//解决图片不显示

        webSettings.setSupportZoom(false);
        // Scripts can run, while the three file-access settings below keep the page from reading
        // local files through file URLs.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportMultipleWindows(true);
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(false);//设置不可以访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Each load goes to the network instead of the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollBarEnabled(false);//是否显示垂直滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webSettings.setDatabaseEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadingView != null) {
                    loadingView.stopAnim();
                    loadingView.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
                // Handler() binds to the calling thread's looper, so the WebView is made visible
                // 100 ms after the page finishes, on the same thread.
                Handler hander = new Handler();
                hander.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.setVisibility(View.VISIBLE);
                        }
                    }
                }, 100);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
                // Runs on every page start, including links followed inside the WebView, so the
                // ring restarts for each navigation.
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);

                    //设置颜色
                    loadingView.setViewColor(Color.parseColor("#2E87FF"));
                    loadingView.startAnim();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loading the link here and returning true keeps every navigation in this WebView
                // instead of handing it to another app.
                webView.loadUrl(url);
                return true;
            }


        });
        webView.loadUrl(url);

        // Falls back to "middle" when no "font_size" preference is stored.
        fontSize = SpUtils.getString(MyApplication.appContext, "font_size", "middle");
    }

    TextView titleText;
    TextView descText;
    ImageView shareIcon;
    private String title;
    private String url;

    WebView webView;
    private WebSettings webSettings;
    private String fontSize = "";

    private View backButton;
    private View shareButton;
    LVCircularRing loadingView;


    //初始化控件
    private void initViews(View rootView) {
        shareIcon = (ImageView) findViewById(R.id.iv_activity_advert_share);
        descText = (TextView) findViewById(R.id.tv_activity_advert_desc);

        loadingView = findViewById(R.id.load_activity_news_advert_loading);
        webView = (WebView) findViewById(R.id.webview_activity_new_advert_web);
        titleText = findViewById(R.id.tv_activity_news_advert_title);

        backButton = findViewById(R.id.iv_activity_news_advert_back);
        shareButton = findViewById(R.id.iv_activity_advert_share);

        backButton.setOnClickListener((v) -> {
            onBackClick(v);
        });

        shareButton.setOnClickListener((v) -> {
            onShareClick(v);
        });
    }

    //展示分享的popupWindow
    private void showSharePopup() {
        // The listeners below are attached after show() because they are set on the same inflated
        // view that the popup displays.
        View popUpShareView = View.inflate(this, R.layout.item_popwindow_change_share_v1, null);
        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(popUpShareView)
                .show();

        final LinearLayout openItem = (LinearLayout) popUpShareView.findViewById(R.id.ll_dialog_pop_web_open);
        final LinearLayout copyItem = (LinearLayout) popUpShareView.findViewById(R.id.ll_dialog_pop_web_copy);

        copyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", url));
                ToastUtil.showShort("复制成功");
            }
        });

        openItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // If no app can handle ACTION_VIEW for the address, startActivity throws and
                    // the exception message is shown as a toast.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } catch (Exception ex) {
                    ToastUtil.showLong(ex.getMessage());
                }
            }
        });

    }

    void onBackClick(View view) {
        goBackOrExit();
    }

    void onShareClick(View view) {
        showSharePopup();
    }
    private void goBackOrExit() {
        // When there is no history, this goes through onBackPressed, which checks canGoBack again
        // and then finishes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the default so the back action walks the WebView history before closing the
        // activity.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when there is history to go back to. Otherwise
        // onBackPressed finishes the activity, and the key event still goes on to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;//return true表示不退出app,
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
