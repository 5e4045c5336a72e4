/*
 * Shows the user agreement, the target of the agreement link on the password reset page, in a
 * WebView with a back button that finishes the activity. initPresenter looks up the views, enables
 * JavaScript and DOM storage, turns zoom off and loads the fixed agreement page. initView only
 * colors the status bar.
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

public class ProtocolSettingActivity extends BaseActivity {

    WebView webView;
    private WebSettings webSettings;
    ImageView backIcon;
    private View backView;

    void onBackClick(View paramView) {
        closePage();
    }

    private void closePage() {
        finish();
    }

    private void initViews(View paramView) {
        backIcon = (ImageView) findViewById(R.id.iv_activity_setting_protocol_back);
        webView = (WebView) findViewById(R.id.webview_activity_setting_protocol);
        backView = findViewById(R.id.iv_activity_setting_protocol_back);
        backView.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol_setting;
    }

    @Override
    public void initPresenter() {
        // Must come before the settings calls, since it is what assigns webView.
        initViews(null);

        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);

        // Requests focus as a touch would, so the page can respond to input right away.
        webView.requestFocusFromTouch();
        webView.setDrawingCacheEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient(){
            // 在开始加载网页时会回调
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 在结束加载网页时会回调
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true after loading the link here keeps every followed link inside this
            // WebView rather than passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("https://m.finance-portal.example/contact/state");
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
    }
}
