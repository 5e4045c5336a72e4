/*
 * Shows a PDF downloaded over HTTP and offers several ways to share the article it belongs to.
 * initView reads the PDF address and the share fields from the launching Intent, starts a loading
 * spinner and runs downloadPdf on a new thread. That method buffers the whole body in memory and
 * posts renderPdf to the main thread, where PDFView reports back through loadComplete or
 * onPageError; those two callbacks and a failed download are where the spinner is hidden. The
 * share button opens a popup whose entries either hand the article to the Umeng share SDK, with
 * shareListener toasting the outcome, or use plain Android intents and the clipboard. The share
 * fields are read once in initView and every popup action reads them afterwards.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.LVCircularRingPdf;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Implements the three PDFView listener interfaces so renderPdf can pass this activity as its
 * page-change, load-complete and page-error callback.
 */
public class NewsPdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {
    Integer defaultPage = 0;//加载PDF的时候第一次显示第几页
    ImageView backIcon;
    private View backButton;
    PDFView pdfView;
    LVCircularRingPdf loadingView;
    private String pdfUrl;
    ImageView shareIcon;  // 分享按钮
    private View shareButton;  // 分享按钮
    private String contentTitle;  // 分享标题
    private String contentUrl;  // 分享连接
    private String contentImage;  // 分享图片连接
    private String contentDigest;  // 分享摘要

    /**
     * Receives the outcome of every ShareAction started by the four shareVia methods. onStart does
     * nothing, and each other callback shows a toast; onError appends the throwable's message to
     * its text.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pdf;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * 初始化
     *
     * @param rootView 视图
     */
    private void initViews(View rootView) {
        backIcon = (ImageView) findViewById(R.id.iv_activity_report_word_back);
        pdfView = (PDFView) findViewById(R.id.webview_activity_report_pdf); // 用于显示PDF的视图
        loadingView = (LVCircularRingPdf) findViewById(R.id.load_activity_report_pdf);
        shareIcon = (ImageView) findViewById(R.id.iv_activity_report_word_share);
        // backButton and backIcon are looked up by the same id, so they refer to the same view;
        // the same holds for shareButton and shareIcon. Only the View fields get click listeners.
        backButton = findViewById(R.id.iv_activity_report_word_back);
        shareButton = findViewById(R.id.iv_activity_report_word_share);
        // The lambdas forward to package-private handlers, so the click logic lives in
        // onBackClicked and onShareClicked.
        backButton.setOnClickListener(v -> onBackClicked(v));
        shareButton.setOnClickListener(v -> onShareClicked(v));
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        // This must run before the spinner setup below and before the download thread starts,
        // because both that code and the later renderPdf call use the pdfView and loadingView
        // fields assigned there.
        initViews(null);

        // A missing extra leaves its field null. A null pdfUrl makes downloadPdf throw inside its
        // try, so the spinner is simply hidden. A null or empty contentTitle makes the five share
        // entries show a toast instead of sharing.
        this.pdfUrl = getIntent().getStringExtra("pdf_url");
        this.contentTitle = getIntent().getStringExtra("content_title");
        this.contentUrl = getIntent().getStringExtra("content_url");
        this.contentImage = getIntent().getStringExtra("content_image");
        this.contentDigest = getIntent().getStringExtra("content_digest");
        pdfView.useBestQuality(true);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setViewColor(Color.parseColor("#2E87FF"));
            loadingView.startAnim();
        }

        // 下载PDF文件并渲染
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The network request runs on a plain background thread because Android forbids
                // network I/O on the main thread; every UI change after this point is posted back
                // with runOnUiThread.
                downloadPdf();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 下载PDF文件并渲染到PDFView
     */
    private void downloadPdf() {
        // Declared outside the try so the finally block can disconnect it on the success,
        // bad-status and exception paths alike.
        HttpURLConnection connection = null;
        try {
            URL url = new URL(pdfUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            // Both timeouts are 10 seconds. A server that is unreachable or stalls raises an
            // exception, which the catch below turns into hiding the spinner.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.connect();
            System.out.println("connection.getResponseCode()=" + connection.getResponseCode());
            // Only status 200 leads to rendering. Any other code, for example 404 or 206, hides
            // the spinner without showing a message.
            if (connection.getResponseCode() == 200) {
                // The body is read fully here and handed to the UI thread as an in-memory stream,
                // because PDFView, like any view, may only be touched from the main thread.
                InputStream responseStream = connection.getInputStream();
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                // read returns up to 8192 bytes per call and -1 at the end of the body, so only
                // the first n bytes of the chunk are written. For example, a 20,000-byte body
                // takes at least three reads: 8192, 8192 and 3616 bytes if each read fills the
                // chunk.
                while ((n = responseStream.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                responseStream.close();
                // Because the whole body is already in memory, the finally block can disconnect
                // before PDFView reads this stream on the main thread.
                final InputStream inputStream = new ByteArrayInputStream(buffer.toByteArray());
                // 在主线程中渲染PDF文件
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        renderPdf(inputStream);
                    }
                });
            } else {
                // 加载失败时停止加载图标
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingView != null) {
                            loadingView.stopAnim();
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // 加载失败时停止加载图标
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingView != null) {
                        loadingView.stopAnim();
                        loadingView.setVisibility(View.GONE);
                    }
                }
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    void onBackClicked(View view) {
        closePage();
    }

    /**
     * PDF加载完成
     *
     * @param page 加载完成后传过来的页码数
     */
    @Override
    public void loadComplete(int page) {
        // PDFView calls this once the document has loaded, after renderPdf's load(). The page
        // argument is not used; the only effect is to stop and hide the spinner.
        if (loadingView != null) {
            loadingView.stopAnim();
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * PDF加载失败
     *
     * @param t 错误对象
     */
    @Override
    public void onPageError(int LineNumber, Throwable t) {
        // Shows the throwable's message and hides the spinner. The page number passed in is
        // ignored.
        ToastUtil.showShort(t.getMessage());
        if (loadingView != null) {
            loadingView.stopAnim();
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
    }

    /**
     * 分享
     */
    void onShareClicked(View view) {
        showSharePopup();
    }

    private void showSharePopup() {
        // The popup content is inflated here rather than by the popup, so its child views can be
        // looked up and wired below.
        View inflate = View.inflate(this, R.layout.item_popwindow_change_share, null);
        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(inflate)
                .show();
        // Listeners are attached after show() to the same inflated view that was handed to the
        // popup.
        LinearLayout weChatBtn = (LinearLayout) inflate.findViewById(R.id.ll_dialog_pop_web_wx);
        LinearLayout weChatFriendBtn = (LinearLayout) inflate.findViewById(R.id.ll_dialog_pop_web_friend);
        LinearLayout qqBtn = (LinearLayout) inflate.findViewById(R.id.ll_dialog_pop_web_qq);
        LinearLayout openByBrowserBtn = (LinearLayout) inflate.findViewById(R.id.ll_dialog_pop_web_open);
        LinearLayout copyUrlBtn = (LinearLayout) inflate.findViewById(R.id.ll_dialog_pop_web_copy);
        LinearLayout shareTextBtn = (LinearLayout) inflate.findViewById(R.id.ll_dialog_pop_web_more);
        LinearLayout shareWeiboBtn = (LinearLayout) inflate.findViewById(R.id.ll_dialog_pop_web_weibo);
        //微信分享
        weChatBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All five share entries (WeChat, WeChat Moments, QQ, Weibo and "more") require a
                // non-empty contentTitle. The copy and browser entries skip this check and use
                // contentUrl directly.
                if (contentTitle != null && !contentTitle.equals("")) {
                    shareViaWeixin();
                } else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        //微信朋友圈分享
        weChatFriendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentTitle != null && !contentTitle.equals("")) {
                    shareViaWeixinCircle();
                } else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        //QQ分享
        qqBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentTitle != null && !contentTitle.equals("")) {
                    shareViaQq();
                } else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        //微博分享
        shareWeiboBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentTitle != null && !contentTitle.equals("")) {
                    shareViaSina();
                } else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        //更多分享
        shareTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentTitle != null && !contentTitle.equals("")) {
                    shareText();
                } else {
                    ToastUtil.showShort("没有获取到分享参数，");
                }
            }
        });
        copyUrlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts contentUrl on the system clipboard as plain text with the label "Label" and
                // confirms with a toast.
                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", contentUrl);
                clipboard.setPrimaryClip(clip);
                ToastUtil.showShort("复制成功");
            }
        });

        //默认浏览器打开
        openByBrowserBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInBrowser();
            }
        });
    }

    /**
     * 使用手机安装的分享软件分享
     */
    private void shareText() {
        // Sends only the URL as text/plain; the chooser lists every installed app that accepts
        // ACTION_SEND, and neither the title nor the digest is included.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, contentUrl);
        startActivity(Intent.createChooser(sendIntent, "分享"));
    }

    /**
     * 用手机默认浏览器打开
     */
    private void openInBrowser() {
        // If no app can handle the URL, startActivity throws ActivityNotFoundException. This
        // catch, like a failure to parse the URL, shows the exception's message as a long toast.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(contentUrl);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showLong(e.getMessage());
        }
    }

    /**
     * 分享到QQ
     */
    private void shareViaQq() {
        try {
            // Builds a web card from the URL, title, digest and thumbnail image URL, then shares
            // it to the QQ platform. The four shareVia methods differ only in the platform
            // constant. A failure while building or starting the share shows a generic retry
            // toast; later results arrive through shareListener.
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(this.contentTitle);
            web.setDescription(this.contentDigest);
            web.setThumb(new UMImage(this, contentImage));
            new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
                    .withMedia(web)
                    .setCallback(shareListener).share();

        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到新浪微博
     */
    private void shareViaSina() {
        try {
            // Same card as shareViaQq, sent to the SINA platform.
            UMWeb web = new UMWeb(contentUrl);
            web.setTitle(this.contentTitle);
            web.setDescription(this.contentDigest);
            web.setThumb(new UMImage(this, this.contentImage));
            new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
                    .withMedia(web)
                    .setCallback(shareListener).share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 用PDFView来渲染文件
     */
    private void renderPdf(InputStream inputStream) {
        // Loads from the in-memory stream built in downloadPdf, opening at defaultPage (0, the
        // first page). Annotations are rendered, no scroll handle is shown and pages are spaced 10
        // apart. load() starts loading, and the outcome is reported to loadComplete or onPageError
        // registered in this chain.
        pdfView.fromStream(inputStream)
                .defaultPage(defaultPage)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(null)
                .spacing(10)
                .onPageError(this)
                .load();
    }

    /**
     * 使用微信来分享
     */
    private void shareViaWeixin() {
        try {
            // Same card as shareViaQq, sent to the WEIXIN platform.
            UMWeb web = new UMWeb(this.contentUrl);
            web.setTitle(this.contentTitle);
            web.setDescription(this.contentDigest);
            web.setThumb(new UMImage(this, this.contentImage));
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .setCallback(shareListener).share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 使用微信朋友圈来分享
     */
    private void shareViaWeixinCircle() {
        try {
            // Same card as shareViaQq, sent to the WEIXIN_CIRCLE platform.
            UMWeb web = new UMWeb(this.contentUrl);
            web.setTitle(this.contentTitle);
            web.setDescription(this.contentDigest);
            web.setThumb(new UMImage(this, this.contentImage));
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(shareListener).share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

}
