/*
 * Hosts an invite web page in a WebView and opens a native share popup that sends an invite link
 * made from the user's mobile number. initView reads the mobile extra and builds a sorted, signed
 * parameter map. It asks the presenter for share content, then configures the WebView, exposes
 * this activity to page scripts and loads url. returnUserShareData swaps the default title,
 * description and image for the server's values, so shares made before that reply use the
 * defaults. The page calls back through the annotated methods, which either open the popup or, for
 * getUserInfo, return the token and phone to a script callback, but only while the current page is
 * HTTPS on url's host.
 */
package com.cyvonia.news.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.contract.ShareContract;
import com.cyvonia.news.ui.mine.model.ShareViewModel;
import com.cyvonia.news.ui.mine.presenter.SharePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.QrCodeUtils;
import com.cyvonia.news.widget.LVCircularRing;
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

import org.json.JSONObject;

/**
 * Of the contract callbacks, only returnUserShareData does any work; the loading, error and list
 * callbacks are empty.
 */
public class ShareInviteH5Activity extends BaseActivity<SharePresenter, ShareViewModel> implements ShareContract.View {

    private LVCircularRing loadingRing;
    private WebView webView;
    private WebSettings webSettings;
    private View backButton;
    /**
     * Rebuilt in initView as key=value pairs joined by '&'; it is the exact text passed to
     * computeSignature.
     */
    private String query;
    /**
     * Taken from the "mobile" intent extra and appended to inviteBaseUrl by every share path; if
     * the extra is missing this is null, and string concatenation then appends the text "null".
     */
    private String mobile;
    /**
     * Both the page loaded at the end of initView and the reference host that isAppPage compares
     * against.
     */
    private String url = "https://data.finance-news.example/active.html#/";
    /**
     * Common prefix of every shared link; the mobile number is appended as the invite value.
     */
    private final String inviteBaseUrl = "https://data.finance-news.example/active.html#/write-invite/?invite=";

    /**
     * Defaults, replaced by returnUserShareData only for fields the server returns as non-null.
     */
    private String shareTitle = "免费送您15天VIP会员使用体验";
    private String shareDesc = "专注于中资美元债资讯报道和数据分析";
    /**
     * Empty means every SDK share uses the bundled logo drawable as its thumbnail.
     */
    private String shareImage = "";

    /**
     * The single-argument bridge call ignores its argument and only opens the share popup.
     */
    @JavascriptInterface
    public void jsCallWebView(String type) {
        showSharePopup();
    }

    /**
     * Two-argument bridge call that dispatches on a command name; unknown names do nothing.
     * Malformed JSON, a missing callbackKey or a null command throws inside the try, is swallowed,
     * and the page gets no reply.
     */
    @JavascriptInterface
    public void jsCallWebView(String logUserinfo, String data) {
        try {
            if (logUserinfo.equals("getUserInfo")) {
                JSONObject request = new JSONObject(data);
                final String callbackKey = request.getString("callbackKey");
                // The reply is built on the bridge thread, before any posting, from the current
                // static token and the mobile field.
                final JSONObject userInfo = new JSONObject();
                userInfo.put("token", MyApplication.accessToken);
                userInfo.put("phone", mobile);
                // Bridge methods are called on a WebView background thread, but WebView methods
                // must run on the UI thread, so the reply is posted there.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The page is checked again when the runnable runs, not when the request
                        // came in, so a page that has since navigated off url's host never
                        // receives the token.
                        if (webView != null && isAppPage(webView.getUrl())) {
                            // With callbackKey "cb" this runs javascript:cb({...}), because
                            // JSONObject's string form is a JSON object literal the callback
                            // receives as its argument.
                            webView.loadUrl("javascript:" + callbackKey + "(" + userInfo + ")");
                        }
                    }
                });
            } else if (logUserinfo.equals("shareInvite")) {
                showSharePopup();
            }
        } catch (Exception e) {
        }
    }

    /**
     * True only when the page scheme is https, ignoring case, and its host equals url's host
     * exactly. An http page on the same host fails, and so does a subdomain, because hosts are
     * compared whole.
     */
    private boolean isAppPage(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        // If url is empty, Uri.parse gives no host, so every page is rejected.
        String host = Uri.parse(url).getHost();
        return "https".equalsIgnoreCase(page.getScheme()) && host != null && host.equalsIgnoreCase(page.getHost());
    }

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
        webView = (WebView) findViewById(R.id.webview_activity_mine_share_details_h5);
        loadingRing = (LVCircularRing) findViewById(R.id.load_activity_mine_share_details_h5);
        backButton = findViewById(R.id.iv_activity_mine_share_details_h5_back);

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

    /**
     * The link and card text are read from the fields at click time. The SDK reports the outcome
     * through shareListener, and any exception while building or starting the share shows a retry
     * toast instead.
     */
    private void shareToWeibo() {
        try {
            UMWeb umWeb = new UMWeb(inviteBaseUrl + mobile);
            umWeb.setTitle(shareTitle);
            umWeb.setDescription(shareDesc);

            // A null or empty image string falls back to the logo drawable; any other value is
            // passed to UMImage as the image source.
            if (shareImage == null || shareImage.equals("")) {
                umWeb.setThumb(new UMImage(this, R.drawable.icon_logo));
            } else {
                umWeb.setThumb(new UMImage(this, shareImage));
            }
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.SINA)//传入对应平台
                    .withMedia(umWeb)//传入分享内容
                    .setCallback(shareListener)//回调监听器
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }

    }

    /**
     * Sends only the plain-text link through the system chooser; title, description and image are
     * not included.
     */
    private void shareToSystem() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, inviteBaseUrl + mobile);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /**
     * Same steps as shareToWeibo; the four SDK share methods differ only in the SHARE_MEDIA
     * target.
     */
    private void shareToQQ() {
        try {
            UMWeb umWeb = new UMWeb(inviteBaseUrl + mobile);
            umWeb.setTitle(shareTitle);
            umWeb.setDescription(shareDesc);

            if (shareImage == null || shareImage.equals("")) {
                umWeb.setThumb(new UMImage(this, R.drawable.icon_logo));
            } else {
                umWeb.setThumb(new UMImage(this, shareImage));
            }
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.QQ)//传入对应平台
                    .withMedia(umWeb)//传入分享内容
                    .setCallback(shareListener)//回调监听器
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * If storage write permission is missing, it requests it with request code 1 and returns
     * without saving. Otherwise it renders the invite bitmap, saves it to the gallery and reports
     * the result in a toast.
     */
    private void saveScreenshot() {
        try {
            // A zero-delay post on a Handler for the calling thread's looper, so the work runs
            // after the current click event finishes.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //WRITE_EXTERNAL_STORAGE是危险权限，需要动态获取
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission
                                .WRITE_EXTERNAL_STORAGE}, 1);
                    } else {

                        // Builds the shareable bitmap around the same invite link that the other
                        // share paths send.
                        Bitmap newBitmap = QrCodeUtils.createShareBitmap(ShareInviteH5Activity.this, inviteBaseUrl + mobile);

                        String newPathStr = saveBitmap(newBitmap, true);
                        // saveBitmap signals failure with an empty string, so "" maps to the
                        // failure toast and any path to success.
                        String path = newPathStr.equals("") ? "保存失败" : "保存成功";
                        ToastUtil.show(path, Toast.LENGTH_SHORT);
                    }
                }
            }, 0);
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }

    }

    /**
     * SHARE_MEDIA.WEIXIN target; otherwise identical to the other SDK share methods.
     */
    private void shareToWeixin() {
        try {
            UMWeb umWeb = new UMWeb(inviteBaseUrl + mobile);
            umWeb.setTitle(shareTitle);
            umWeb.setDescription(shareDesc);

            if (shareImage == null || shareImage.equals("")) {
                umWeb.setThumb(new UMImage(this, R.drawable.icon_logo));
            } else {
                umWeb.setThumb(new UMImage(this, shareImage));
            }
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入对应平台
                    .withMedia(umWeb)//传入分享内容
                    .setCallback(shareListener)//回调监听器
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * SHARE_MEDIA.WEIXIN_CIRCLE target; otherwise identical to the other SDK share methods.
     */
    private void shareToWeixinCircle() {
        try {
            UMWeb umWeb = new UMWeb(inviteBaseUrl + mobile);
            umWeb.setTitle(shareTitle);
            umWeb.setDescription(shareDesc);

            if (shareImage == null || shareImage.equals("")) {
                umWeb.setThumb(new UMImage(this, R.drawable.icon_logo));
            } else {
                umWeb.setThumb(new UMImage(this, shareImage));
            }
            new ShareAction(this)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入对应平台
                    .withMedia(umWeb)//传入分享内容
                    .setCallback(shareListener)//回调监听器
                    .share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * Inflates a new popup view on each call, shows it, then wires each option to one share
     * method. Listeners are attached after show(), on the same inflated view instance.
     */
    public void showSharePopup() {
        View customView = View.inflate(ShareInviteH5Activity.this, R.layout.item_popwindow_mine_share, null);

        new PopWindow.Builder(ShareInviteH5Activity.this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(customView)
                .show();


        LinearLayout wx_layout = customView.findViewById(R.id.ll_dialog_pop_web_wx);
        LinearLayout friend_layout = customView.findViewById(R.id.ll_dialog_pop_web_friend);
        LinearLayout qq_layout = customView.findViewById(R.id.ll_dialog_pop_web_qq);
        LinearLayout more = customView.findViewById(R.id.ll_dialog_pop_web_more);
        LinearLayout weibo_layout = customView.findViewById(R.id.ll_dialog_pop_web_weibo);
        LinearLayout save_shot = customView.findViewById(R.id.ll_dialog_pop_save_shot);

        // The save option is hidden, so saveScreenshot cannot be reached from this popup even
        // though its listener is attached below.
        save_shot.setVisibility(View.GONE);

        wx_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeixin();
            }
        });

        friend_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeixinCircle();
            }
        });

        qq_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQQ();
            }
        });

        weibo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeibo();
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToSystem();
            }
        });

        save_shot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveScreenshot();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_invite_h5;
    }

    /**
     * Despite its name, this bridge call sends no user data; it only opens the share popup.
     */
    @JavascriptInterface
    public void getUserinfo() {
        showSharePopup();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        loadingRing.bringToFront();
        // Null when the extra is absent; see the mobile field.
        mobile = getIntent().getStringExtra("mobile");
        if (url == null) {
            url = "";
        }
        query = "";
        Map<String, Object> params = new HashMap<>();
        // access_token is added only when a token exists; MyApplication.accessToken must be
        // non-null here or equals throws.
        if (!MyApplication.accessToken.equals("")) {
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("tradition_chinese", MyApplication.initialState);

        // Sorting fixes the pair order, so the same values always give the same query text and
        // signature.
        params = ParamSigner.sortParams(params);
        // A '&' is inserted only once query is non-empty. For two entries a=1 then b=2, this gives
        // "a=1&b=2", with no leading separator.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!query.equals("")) {
                query += "&";
            }
            query += entry.getKey() + "=" + entry.getValue();
        }
        // The signature is added as "token" after query is built, so the token itself is not part
        // of the signed text.
        String signature = MyApplication.computeSignature(query);
        params.put("token", signature);

        Map<String, Object> finalParams = params;

        // Share content arrives later through returnUserShareData; until then the share fields
        // keep their defaults.
        mPresenter.getUserShareInfo(finalParams);
        webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        //开启本地DOM存储
        webSettings.setBlockNetworkImage(false);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webView.requestFocusFromTouch();
        webSettings.setAllowFileAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setVerticalScrollBarEnabled(false); //取消滚动条
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setHorizontalScrollBarEnabled(false);
        //设置本地调用对象及其接口
        webSettings.setDatabaseEnabled(true);
        // The same object is registered under three names, so page scripts can reach every
        // @JavascriptInterface method through any of them.
        webView.addJavascriptInterface(this, "InterFaceJs"); //实现页面调用java的关键代码
        webView.addJavascriptInterface(this, "QQ"); //实现页面调用java的关键代码
        webView.addJavascriptInterface(this, "wechat"); //实现页面调用java的关键代码
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A loading ring shows while each page loads. When loading finishes the ring stops and
        // hides, and the WebView is made visible 100 ms later.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //在这儿隐藏进度框
                if (loadingRing != null) {
                    loadingRing.stopAnim();
                    loadingRing.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
                // The null check guards the delayed run in case webView is gone by the time it
                // fires.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null) {
                            webView.setVisibility(View.VISIBLE);
                        }
                    }
                }, 100);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadingRing != null) {
                    loadingRing.setVisibility(View.VISIBLE);
                    // The ring color is set again at the start of every page load.
                    loadingRing.setViewColor(Color.parseColor("#2E87FF"));
                    loadingRing.startAnim();
                }
            }

            // Every navigation is loaded in this WebView, and returning true cancels the original
            // load so no external app handles it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//在webview中跳转页面
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public String saveBitmap(Bitmap photo, boolean is_gallery) {
        if (photo == null) {
            return "";
        }
        Date nowTime = new Date();
        // The 14-digit pattern gives names such as screenshot followed by 14 digits and .png; two
        // saves within the same second share a name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String dateTime = formatter.format(nowTime);
        String fileName;
        if (is_gallery) {
            fileName = "screenshot" + dateTime + ".png";
        } else {
            fileName = "screenshot.png";
        }

        //定义文件路径
        String photoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File file = new File(photoPath);

        // mkdir creates only the last directory level and its result is not checked; a failure
        // shows up later as an IOException when the file is opened.
        if (!file.isDirectory()) { //没找到保存的图片文件夹目录
            try {
                //创建文件夹
                file.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String filePath = file + "/" + fileName;

        // try-with-resources closes the stream on both success and failure; an IOException makes
        // the method return "".
        try (FileOutputStream stream = new FileOutputStream(filePath)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
        } catch (IOException e) {
            return "";
        }

        // Only gallery saves trigger the media scanner broadcast, so the image appears in gallery
        // apps.
        if (is_gallery) { //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(new File(filePath));
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return filePath;
    }

    @JavascriptInterface
    public void more() {
        showSharePopup();
    }

    /**
     * Shared by the four SDK share methods; onStart does nothing, and the other three outcomes
     * each show a toast.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * @desc 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("分享成功", 1);
        }

        /**
         * @desc 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // If the throwable has no message, concatenation appends the text "null".
            ToastUtil.show("分享失败" + t.getMessage(), 1);
        }

        /**
         * @desc 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消", 1);
        }
    };

    /**
     * dto.getData() must be non-null. Each field is overwritten only when the server value is
     * non-null, so an empty string still replaces the default.
     */
    @Override
    public void returnUserShareData(BaseDataListBean dto) {
        if (dto.getData().getImg() != null) {
            shareImage = dto.getData().getImg();
        }
        if (dto.getData().getTitle() != null) {
            shareTitle = dto.getData().getTitle();
        }
        if (dto.getData().getDesc() != null) {
            shareDesc = dto.getData().getDesc();
        }
    }


    @Override
    public void returnUserShareList(BaseDataListBean dto) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }
}
