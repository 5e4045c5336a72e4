/*
 * Shows one news flash in detail and lets the reader resize its body text or share a screenshot of
 * it. initView reads the "flash_id" extra, builds a signed parameter map and asks the presenter
 * for details; returnFlashNewsDetailsListData then fills two copies of the time and content text,
 * one on screen and one inside shotScrollView. The font popup and applyFontSize share four
 * selection flags and the "font_size" preference, and the size chosen is applied again on the next
 * launch. Each share path posts a task that checks storage permission, captures shotScrollView as
 * a bitmap and passes it to a chooser or to the social share library.
 */
package com.cyvonia.news.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.contract.NewsFlashDetailsContract;
import com.cyvonia.news.ui.main.model.NewsFlashDetailsModel;
import com.cyvonia.news.ui.main.presenter.NewsFlashDetailsPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.QrCodeUtils;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import prefs.SpUtils;

/**
 * The presenter and model types given to BaseActivity supply the inherited mPresenter and mModel
 * fields used in initPresenter and initView, and this class takes the View role of
 * NewsFlashDetailsContract.
 */
public class NewsFlashActivity extends BaseActivity<NewsFlashDetailsPresenter, NewsFlashDetailsModel> implements NewsFlashDetailsContract.View {

    /**
     * The timeText/descText pair is what the reader sees; the *ShotText pair inside shotScrollView
     * holds the same text and is the part turned into the shared image.
     */
    TextView timeText;
    TextView descText;
    TextView timeShotText;
    TextView descShotText;
    RelativeLayout shotLayout;
    ScrollView shotScrollView;

    private View backView;
    private View shareView;
    private View fontView;

    /**
     * Read once from the launching Intent in initView; it can be null when the extra is absent,
     * and it then travels as a null "id" entry in the request map.
     */
    private String flashId;
    /**
     * Rebuilt from scratch in initView as "key=value" pairs joined by "&", and used only as the
     * input to the token signature.
     */
    private String shareParams;

    ImageView backImage;

    TextView titleText;

    /**
     * These four flags record which font button is highlighted. Every handler in showFontPopWindow
     * sets exactly one to true and the others to false, and the values outlive a single popup, so
     * the next popup starts from the last choice.
     */
    private boolean smallFontSelected = false;
    private boolean middleFontSelected = false;
    private boolean bigFontSelected = false;
    private boolean moreBigFontSelected = false;

    /**
     * Holds the last value read from the "font_size" preference; applyFontSize takes its own
     * parameter of the same name and does not read this field.
     */
    private String fontSize = "";

    private void closeActivity() {
        finish();
    }

    /**
     * The view argument is not read; every lookup goes through the activity's own layout, so this
     * must run after the content view is set.
     */
    private void initViews(View view){
        timeText = findViewById(R.id.tv_activity_news_flash_time);
        descText = findViewById(R.id.tv_activity_news_flash_desc);
        timeShotText = findViewById(R.id.tv_activity_news_flash_time_shot);
        descShotText = findViewById(R.id.tv_activity_news_flash_desc_shot);
        shotScrollView = findViewById(R.id.sv_activity_flash_details_shot);

        backImage = findViewById(R.id.iv_activity_news_flash_back);

        titleText = findViewById(R.id.tv_activity_flash_details_title);

        shotLayout = findViewById(R.id.ll_activity_flash_details_shot);

        // backView and backImage resolve to the same view id, so the click listener set on
        // backView is the one that closes the screen.
        backView = findViewById(R.id.iv_activity_news_flash_back);
        shareView = findViewById(R.id.iv_activity_news_flash_share);
        fontView = findViewById(R.id.iv_activity_news_flash_font);

        // Each icon only opens something or finishes the activity; the actual font change and
        // sharing happen inside the popups they open.
        backView.setOnClickListener(this::onBackClick);
        shareView.setOnClickListener(this::onShareClick);
        fontView.setOnClickListener(this::onFontClick);
    }

    /**
     * Builds a new popup on every tap, so the buttons and listeners below belong to that popup
     * only, and the highlight must be worked out again from the flags and the stored preference.
     */
    private void showFontPopWindow() {
        // Defaults to "middle" when nothing is stored, which matches the 17 dip size that
        // applyFontSize uses for "middle".
        fontSize = SpUtils.getString(MyApplication.appContext, "font_size", "middle");

        // Inflated with a null parent, so the layout is attached only through the popup builder.
        final View popView = View.inflate(this, R.layout.item_popwindow_change_font, null);
        /** 设置自定义布局 */
        PopWindow.Builder builder = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(popView);
        // The popup is shown before the button lookups and listeners; popView is the same
        // instance, so the listeners attached afterwards still take effect.
        builder.show();

        final Button btn_font1 = (Button) popView.findViewById(R.id.btn_item_popwindow_change_font1);
        final Button btn_font2 = (Button) popView.findViewById(R.id.btn_item_popwindow_change_font2);
        final Button btn_font3 = (Button) popView.findViewById(R.id.btn_item_popwindow_change_font3);
        final Button btn_font4 = (Button) popView.findViewById(R.id.btn_item_popwindow_change_font4);

        RelativeLayout rl_font1 = (RelativeLayout) popView.findViewById(R.id.rl_item_popwindow_change_font1);
        RelativeLayout rl_font2 = (RelativeLayout) popView.findViewById(R.id.rl_item_popwindow_change_font2);
        RelativeLayout rl_font3 = (RelativeLayout) popView.findViewById(R.id.rl_item_popwindow_change_font3);
        RelativeLayout rl_font4 = (RelativeLayout) popView.findViewById(R.id.rl_item_popwindow_change_font4);

        // First pass: highlight from the flags left by an earlier popup on this screen. On the
        // first opening all flags are false and nothing is highlighted here.
        if(smallFontSelected){
            btn_font1.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        }else if(middleFontSelected){
            btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font2.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        }else if(bigFontSelected){
            btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font3.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        }else if(moreBigFontSelected){
            btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btn_font4.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
        }

        // Second pass: the stored preference overrides the flags and brings them back in line with
        // it. For example, after choosing "big" the preference holds "big", so button 3 turns blue
        // and only bigFontSelected stays true. A value outside the four known strings changes
        // nothing here.
        if(!fontSize.equals("")){
            if(fontSize.equals("small")){
                btn_font1.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = true;
                middleFontSelected = false;
                bigFontSelected = false;
                moreBigFontSelected = false;

            }else if(fontSize.equals("middle")){
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = true;
                bigFontSelected = false;
                moreBigFontSelected = false;

            }else if(fontSize.equals("big")){
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = false;
                bigFontSelected = true;
                moreBigFontSelected = false;

            } else if(fontSize.equals("more_big")){
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = false;
                bigFontSelected = false;
                moreBigFontSelected = true;
            }
        }

        // Each row and its button carry the same handler, so tapping either the row area or the
        // button picks that size. Each handler moves the blue background to one button, resets the
        // flags and then calls applyFontSize, which also saves the choice.
        rl_font1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_font1.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = true;
                middleFontSelected = false;
                bigFontSelected = false;
                moreBigFontSelected = false;

                applyFontSize("small");
            }
        });
        rl_font2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = true;
                bigFontSelected = false;
                moreBigFontSelected = false;

                applyFontSize("middle");
            }
        });
        rl_font3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = false;
                bigFontSelected = true;
                moreBigFontSelected = false;

                applyFontSize("big");
            }
        });
        rl_font4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = false;
                bigFontSelected = false;
                moreBigFontSelected = true;

                applyFontSize("more_big");
            }
        });

        // Button handlers repeat the row handlers above. Keep each button and its row in step when
        // a size or its key string changes.
        btn_font1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_font1.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = true;
                middleFontSelected = false;
                bigFontSelected = false;
                moreBigFontSelected = false;

                applyFontSize("small");
            }
        });
        btn_font2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = true;
                bigFontSelected = false;
                moreBigFontSelected = false;

                applyFontSize("middle");
            }
        });
        btn_font3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = false;
                bigFontSelected = true;
                moreBigFontSelected = false;

                applyFontSize("big");
            }
        });
        btn_font4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_font1.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font2.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font3.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btn_font4.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);

                smallFontSelected = false;
                middleFontSelected = false;
                bigFontSelected = false;
                moreBigFontSelected = true;

                applyFontSize("more_big");
            }
        });

    }

    /**
     * Like the font popup, a fresh share panel is inflated each time; every active entry starts
     * one of the share methods below, each of which posts its own capture task.
     */
    private void showSharePopWindow() {
        final View popView = View.inflate(this, R.layout.item_popwindow_change_share, null);
        /** 设置自定义布局 */
        PopWindow.Builder builder = new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(popView);
        builder.show();

        LinearLayout ll_wx = (LinearLayout) popView.findViewById(R.id.ll_dialog_pop_web_wx);
        LinearLayout ll_pyq = (LinearLayout) popView.findViewById(R.id.ll_dialog_pop_web_friend);
        LinearLayout ll_qq = (LinearLayout) popView.findViewById(R.id.ll_dialog_pop_web_qq);
        LinearLayout ll_browser = (LinearLayout) popView.findViewById(R.id.ll_dialog_pop_web_open);
        LinearLayout ll_copy = (LinearLayout) popView.findViewById(R.id.ll_dialog_pop_web_copy);
        LinearLayout ll_share = (LinearLayout) popView.findViewById(R.id.ll_dialog_pop_web_more);
        LinearLayout ll_weibo = (LinearLayout) popView.findViewById(R.id.ll_dialog_pop_web_weibo);

        // Each share option is routed to a method that targets a different SHARE_MEDIA platform,
        // or to the system chooser for the "more" entry.
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeixin();
            }
        });
        ll_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeixinCircle();
            }
        });
        // Only this entry wraps its call in a try here; the share method also has its own try
        // around posting the task.
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    shareToQq();
                }catch (Exception e){
                    ToastUtil.showLong("操作失败，请重试");
                }
            }
        });
        ll_weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToSina();
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToSystem();
            }
        });

        // The copy and open-in-browser entries are hidden, which leaves five usable options in
        // this panel.
        ll_copy.setVisibility(View.GONE);
        ll_browser.setVisibility(View.GONE);

    }

    void onBackClick(View view) {
        closeActivity();
    }

    void onShareClick(View view) {
        showSharePopWindow();
    }

    void onFontClick(View view) {
        showFontPopWindow();
    }

    /**
     * Shares through the system chooser instead of the share library, so the image has to go
     * through a file rather than a bitmap in memory.
     */
    private void shareToSystem(){
        try {
            // A Handler created on the UI thread with a delay of 0 queues the task behind the
            // current click event, so the capture runs on a later pass of the main loop. The catch
            // below covers only creating the Handler and posting the task, not the task's own run.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Without the storage permission this call only asks for it (request code 1)
                    // and ends; no image is captured on that tap.
                    if (ContextCompat.checkSelfPermission(NewsFlashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 未授予存储权限时先请求权限
                        ActivityCompat.requestPermissions(NewsFlashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // Captures shotScrollView rather than the visible content, so the image
                        // holds the shot copies of the time and text set in
                        // returnFlashNewsDetailsListData.
                        Bitmap bitmap = QrCodeUtils.captureScrollView(NewsFlashActivity.this, shotScrollView);

                        // The bitmap is written to storage because the system chooser receives the
                        // image as a content Uri from the app's FileProvider rather than in memory.
                        String imagePath = QrCodeUtils.saveBitmap(bitmap);

                        // A null or empty path from saveBitmap means the file was not written; a
                        // failure toast is shown and no share intent is built.
                        if (imagePath != null && !imagePath.equals("")) {
                            File mFile = new File(imagePath);

                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            // The authority is the package name plus ".fileprovider";
                            // getUriForFile throws when no provider with that authority can serve
                            // this file's location.
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(NewsFlashActivity.this, getPackageName() + ".fileprovider", mFile));
                            // Lets the app picked in the chooser read the content Uri, which it
                            // could not open with its own permissions.
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Wrapping in a chooser makes the user pick a target each time instead
                            // of a saved default.
                            shareIntent = Intent.createChooser(shareIntent, "分享");
                            startActivity(shareIntent);
                        }else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        }catch (Exception e){
            ToastUtil.showLong("操作失败，请重试");
        }
    }

    /**
     * Sends the captured bitmap to the SHARE_MEDIA.QQ target; shareToSina, shareToWeixin and
     * shareToWeixinCircle follow the same steps and differ only in the platform constant.
     */
    private void shareToQq(){
        try {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (ContextCompat.checkSelfPermission(NewsFlashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 未授予存储权限时先请求权限
                        ActivityCompat.requestPermissions(NewsFlashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // The image is handed over in memory here; unlike shareToSystem, nothing
                        // is saved to a file, even though the same storage permission check comes
                        // first.
                        Bitmap bitmap = QrCodeUtils.captureScrollView(NewsFlashActivity.this, shotScrollView);
                        if (bitmap != null && !bitmap.equals("")) {
                            // The same bitmap serves as both the shared image and its thumbnail.
                            UMImage image = new UMImage(NewsFlashActivity.this, bitmap);
                            image.setThumb(new UMImage(NewsFlashActivity.this, bitmap));

                            // Results reach shareListener, which shows one toast for success, for
                            // an error or for a cancel.
                            new ShareAction(NewsFlashActivity.this).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(image)
                                    .setCallback(shareListener).share();
                        }else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        }catch (Exception e){
            ToastUtil.showLong("操作失败，请重试");
        }
    }

    /**
     * A single instance, created with the activity, is shared by the four library share methods.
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
            // The error's message text is appended to the failure toast as it is.
            ToastUtil.show("分享失败"+t.getMessage(), 1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消", 1);
        }
    };

    /**
     * Same flow as shareToQq but targets SHARE_MEDIA.SINA.
     */
    private void shareToSina(){
        try {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (ContextCompat.checkSelfPermission(NewsFlashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 未授予存储权限时先请求权限
                        ActivityCompat.requestPermissions(NewsFlashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Bitmap bitmap = QrCodeUtils.captureScrollView(NewsFlashActivity.this, shotScrollView);
                        if (bitmap != null && !bitmap.equals("")) {
                            UMImage image = new UMImage(NewsFlashActivity.this, bitmap);
                            image.setThumb(new UMImage(NewsFlashActivity.this, bitmap));

                            // Only this platform constant differs from the other library share
                            // methods.
                            new ShareAction(NewsFlashActivity.this).setPlatform(SHARE_MEDIA.SINA)
                                    .withMedia(image)
                                    .setCallback(shareListener).share();
                        }else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        }catch (Exception e){
            ToastUtil.showLong("操作失败，请重试");
        }
    }

    /**
     * Same flow as shareToQq but targets SHARE_MEDIA.WEIXIN.
     */
    private void shareToWeixin(){
        try {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (ContextCompat.checkSelfPermission(NewsFlashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 未授予存储权限时先请求权限
                        ActivityCompat.requestPermissions(NewsFlashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Bitmap bitmap = QrCodeUtils.captureScrollView(NewsFlashActivity.this, shotScrollView);
                        if (bitmap != null && !bitmap.equals("")) {
                            UMImage image = new UMImage(NewsFlashActivity.this, bitmap);
                            image.setThumb(new UMImage(NewsFlashActivity.this, bitmap));

                            // Goes to the chat target; shareToWeixinCircle uses WEIXIN_CIRCLE for
                            // the moments feed instead.
                            new ShareAction(NewsFlashActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image)
                                    .setCallback(shareListener).share();
                        }else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        }catch (Exception e){
            ToastUtil.showLong("操作失败，请重试");
        }
    }

    /**
     * Same flow as shareToQq but targets SHARE_MEDIA.WEIXIN_CIRCLE.
     */
    private void shareToWeixinCircle(){
        try {
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (ContextCompat.checkSelfPermission(NewsFlashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 未授予存储权限时先请求权限
                        ActivityCompat.requestPermissions(NewsFlashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Bitmap bitmap = QrCodeUtils.captureScrollView(NewsFlashActivity.this, shotScrollView);
                        if (bitmap != null && !bitmap.equals("")) {
                            UMImage image = new UMImage(NewsFlashActivity.this, bitmap);
                            image.setThumb(new UMImage(NewsFlashActivity.this, bitmap));

                            // Results land in the same shareListener as the other library share
                            // methods.
                            new ShareAction(NewsFlashActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(image)
                                    .setCallback(shareListener).share();
                        }else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        }catch (Exception e){
            ToastUtil.showLong("操作失败，请重试");
        }
    }

    /**
     * Maps the four keys to 15, 17, 19 and 21 dip, each step adding 2. It saves the key so the
     * next popup and the next launch restore it. Any other string, such as a stale stored value,
     * changes neither the text nor the preference. Only descText is resized, so the shared
     * screenshot keeps the shot layout's own text size.
     */
    public void applyFontSize(String fontSize){
        if(fontSize.equals("small")){
            // The unit is COMPLEX_UNIT_DIP and not SP, so the system font scale setting does not
            // enlarge this text.
            descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            SpUtils.putString(MyApplication.appContext, "font_size", "small");
        }else if(fontSize.equals("middle")){
            descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            SpUtils.putString(MyApplication.appContext, "font_size", "middle");
        }else if(fontSize.equals("big")) {
            descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            SpUtils.putString(MyApplication.appContext, "font_size", "big");
        }else if(fontSize.equals("more_big")) {
            descText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
            SpUtils.putString(MyApplication.appContext, "font_size", "more_big");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_flash;
    }

    /**
     * Wires the inherited presenter to this activity as its view and to the inherited model. It
     * has to run before initView, because initView calls mPresenter.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The order matters: views are bound first, then the request is sent, and the saved font is
     * applied last. applyFontSize needs descText, and the presenter callback needs all four text
     * views.
     */
    @Override
    public void initView() {

        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        // Passing null is fine because initViews never reads its argument.
        initViews(null);

        // Read before the map is built, since the request cannot name the flash without it.
        flashId = getIntent().getStringExtra("flash_id");

        // Reset to empty here, so the first entry is not preceded by "&" in the loop below.
        shareParams = "";
        Map map = new HashMap();
        map.put("id", flashId);
        map.put("tradition_chinese", MyApplication.initialState);
        Map resultMap = ParamSigner.sortParams(map);
        // Joins the entries in the order the returned map iterates them. For example, entries id=7
        // and tradition_chinese=1 become "id=7&tradition_chinese=1", and a null value becomes the
        // text "null".
        for(Iterator iterator = resultMap.entrySet().iterator(); iterator.hasNext(); ){
            Map.Entry<String,String> entry =(Map.Entry)iterator.next();//entry 这key值 所对应的(key,value)对。
            if(!shareParams.equals("")){
                shareParams += "&";
            }
            shareParams += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added only after the loop, so it is not part of the string it signs.
        // shareParams holds only the entries returned by ParamSigner.sortParams.
        resultMap.put("token" , MyApplication.computeSignature(shareParams));
        // The map sent to the presenter includes the token added after signing, together with the
        // entries that were signed.
        mPresenter.getFlashNewsDetailsList(resultMap);

        // Restores the saved size on every launch; "middle" (17 dip) is used when nothing has been
        // stored.
        fontSize = SpUtils.getString(MyApplication.appContext, "font_size", "middle");
        applyFontSize(fontSize);

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showLong(msg);
    }

    /**
     * Fills the on-screen views and the shot views with identical text, so a share shows what the
     * reader sees apart from font size. It needs status "success" and a non-null info object;
     * otherwise the views keep their earlier contents.
     */
    @Override
    public void returnFlashNewsDetailsListData(BaseDataListBean flashNewsDetailsBean) {
        if (flashNewsDetailsBean.getStatus().equals("success") && flashNewsDetailsBean.getData().getInfo() != null) {
            timeText.setText(flashNewsDetailsBean.getData().getInfo().getCreated_show());
            descText.setText(flashNewsDetailsBean.getData().getInfo().getContent());

            // Without these two lines the captured screenshot would hold only what the shot
            // layout's XML sets, not the flash text.
            timeShotText.setText(flashNewsDetailsBean.getData().getInfo().getCreated_show());
            descShotText.setText(flashNewsDetailsBean.getData().getInfo().getContent());
        }

    }
}
