/*
 * Shows a fixed remote notice page in a WebView, with a back button that finishes the activity.
 * initView uses webView, which is found by initViews, and initViews is called from initPresenter,
 * so initPresenter must run before initView. Links clicked on the page open in the same WebView.
 */
package com.cyvonia.news.ui.mine.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.utils.StatusBarUtils;

public class WriteOffUserSettingActivity extends BaseActivity {

    /**
     * Looked up by the same id as backButton, so both fields refer to one view.
     */
    private ImageView backImage;
    private WebView webView;
    private WebSettings webSettings;
    private View backButton;

    /**
     * 关闭页面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 初始化
     *
     * @param mRoot
     */
    private void initViews(View mRoot) {
        backImage = (ImageView) findViewById(R.id.iv_activity_setting_privacy_back);
        webView = (WebView) findViewById(R.id.webview_activity_setting_privacy);
        backButton = findViewById(R.id.iv_activity_setting_privacy_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClicked(view);
            }
        });

    }

    private void onBackClicked(View view) {
        closeActivity();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_write_off_setting;
    }

    /**
     * Enables JavaScript and DOM storage and disables zoom before the page loads, so the settings
     * apply to the first load.
     */
    @Override
    public void initView() {
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        //开启本地DOM存储
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webView.requestFocusFromTouch();
        webView.setDrawingCacheEnabled(true);
        webView.setVerticalScrollBarEnabled(false); //取消滚动条
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//在webview中跳转页面
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("https://m.finance-news.example/logout_notice.html");
    }

    @Override
    public void initPresenter() {
        // Status bar setup and view binding happen here rather than in initView, and initView
        // depends on the views bound here.
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
    }
}
