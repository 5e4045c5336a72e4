/*
 * Shows an invite screen whose list holds placeholder DataListBean items, five at start and five
 * more on each load-more request, plus a confirm button that opens a popup of share targets. Every
 * target shows a saving toast and then posts a task that checks the external-storage write
 * permission. If the permission is missing, the task asks for it and stops. Otherwise it draws a
 * share bitmap from shareUrl through QrCodeUtils: the WeChat, Moments, QQ and Weibo targets hand
 * it to the socialize ShareAction, with shareListener reporting the outcome; the save target
 * writes it to DCIM under a timestamped name; and the more target writes it to a fixed name and
 * offers it through the system chooser via FileProvider.
 */
package com.cyvonia.news.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.ui.mine.adapter.ShareDetailsAdapter;
import com.cyvonia.news.utils.QrCodeUtils;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ShareInviteActivity extends BaseActivity {

    private RecyclerView shareDetailsRecyclerView;
    private View backButton;
    private View confirmButton;

    private ShareDetailsAdapter shareDetailsAdapter;
    /**
     * Raw-typed list, created once and only ever appended to; it is handed to the adapter in
     * initData, and each append is followed by notifyDataSetChanged so the rows are redrawn.
     */
    private final List dataList = new ArrayList<>();

    /**
     * Passed to QrCodeUtils.createShareBitmap by all six share actions, so this one value decides
     * what every shared or saved image is built from.
     */
    private final String shareUrl = "https://api.news.example";

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_invite;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // Order matters: initData calls setLayoutManager and setAdapter on
        // shareDetailsRecyclerView, which stays null until initViews looks it up with
        // findViewById. The null argument is never read.
        initViews(null);
        initData();
    }

    private void goBack() {
        finish();
    }

    private void initViews(View rootView) {
        shareDetailsRecyclerView = (RecyclerView) findViewById(R.id.rv_activity_share_details);
        backButton = findViewById(R.id.iv_activity_mine_share_details_back);
        confirmButton = findViewById(R.id.ll_activity_share_details_confirm);

        // Method references route the two clicks to onBackClick and onShareClick, which forward to
        // goBack and showSharePopWindow.
        backButton.setOnClickListener(this::onBackClick);
        confirmButton.setOnClickListener(this::onShareClick);
    }


    private void initData() {
        dataList.add(new DataListBean());
        dataList.add(new DataListBean());
        dataList.add(new DataListBean());
        dataList.add(new DataListBean());
        dataList.add(new DataListBean());
        // A RecyclerView lays out no rows without a layout manager, so this must be set before the
        // adapter can show anything.
        shareDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets any enclosing scrolling parent move the list as a
        // whole instead of the list scrolling on its own.
        shareDetailsRecyclerView.setNestedScrollingEnabled(false);
        shareDetailsAdapter = new ShareDetailsAdapter(R.layout.item_mine_messages, dataList, ShareInviteActivity.this);
        // The adapter calls this listener when the user reaches the end of the list; addMoreItems
        // answers it and then reports completion.
        shareDetailsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                addMoreItems();
            }
        });
        shareDetailsRecyclerView.setAdapter(shareDetailsAdapter);
        shareDetailsAdapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onShareClick(View view) {
        showSharePopWindow();
    }

    /**
     * 上拉加载更多
     */
    private void addMoreItems() {
        // Each request appends five placeholders: the list grows from 5 to 10 after the first
        // request and to 15 after the second. loadMoreComplete then clears the loading state so
        // the adapter can fire the next request.
        dataList.add(new DataListBean());
        dataList.add(new DataListBean());
        dataList.add(new DataListBean());
        dataList.add(new DataListBean());
        dataList.add(new DataListBean());
        shareDetailsAdapter.notifyDataSetChanged();
        shareDetailsAdapter.loadMoreComplete();
    }

    /**
     * 弹窗
     */
    private void showSharePopWindow() {
        // Inflated with no parent because the view is handed whole to PopWindow, which shows it.
        View view = View.inflate(ShareInviteActivity.this, R.layout.item_popwindow_mine_share, null);
        new PopWindow.Builder(ShareInviteActivity.this)
                //样式
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                //自定义的view
                .setView(view)
                .show();
        // These lookups search the same view object that was given to the popup, so the listeners
        // attached below work on the buttons being shown.
        LinearLayout shareWx = (LinearLayout) view.findViewById(R.id.ll_dialog_pop_web_wx);
        LinearLayout shareFriend = (LinearLayout) view.findViewById(R.id.ll_dialog_pop_web_friend);
        LinearLayout shareQQ = (LinearLayout) view.findViewById(R.id.ll_dialog_pop_web_qq);
        LinearLayout shareScreenshot = (LinearLayout) view.findViewById(R.id.ll_dialog_pop_save_shot);
        LinearLayout shareMore = (LinearLayout) view.findViewById(R.id.ll_dialog_pop_web_more);
        LinearLayout shareWeibo = (LinearLayout) view.findViewById(R.id.ll_dialog_pop_web_weibo);
        // Each of the six handlers shows the same saving toast first and then calls one share
        // action; they differ only in the method called.
        shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort("正在保存,请稍等...");
                shareToWechat();
            }
        });
        shareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort("正在保存,请稍等...");
                shareToWechatMoments();
            }
        });
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort("正在保存,请稍等...");
                shareToQq();
            }
        });
        shareWeibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort("正在保存,请稍等...");
                shareToWeibo();
            }
        });
        shareMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort("正在保存,请稍等...");
                shareScreenshotByChooser();
            }
        });
        shareScreenshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort("正在保存,请稍等...");
                saveScreenshotToAlbum();
            }
        });
    }

    /**
     * 截屏分享，使用系统分享
     */
    private void shareScreenshotByChooser() {
        try {
            // A zero delay still defers the work: the Runnable runs on this Handler's looper after
            // the click callback returns, so the toast is queued first. The catch below covers
            // only the posting; code inside run executes later, outside this try.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //动态获取manifest权限如果拒绝直接没法弹出分享弹窗
                    if (ContextCompat.checkSelfPermission(ShareInviteActivity.this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // When the permission is missing, this asks for it with request code 1,
                        // and the task ends without sharing. Nothing here retries, so once the
                        // permission is granted the user must tap the target again.
                        ActivityCompat.requestPermissions((Activity) ShareInviteActivity.this.mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // Fixed name is used (saveTime false), so every chooser share overwrites
                        // the same screenshot.png in DCIM.
                        Bitmap scr = QrCodeUtils.createShareBitmap(ShareInviteActivity.this, shareUrl);
                        File file = new File(saveBitmap(scr, false));
                        // saveBitmap returns an empty string on a null bitmap or a write error;
                        // new File("").getPath() is then "", which sends control to the failure
                        // toast instead of the chooser.
                        if (!file.getPath().equals("")) {
                            Intent share_intent = new Intent();
                            share_intent.setAction(Intent.ACTION_SEND);
                            share_intent.setType("image/*");
                            // The authority is the package name plus .fileprovider; it must match
                            // a FileProvider registered for that authority, otherwise
                            // getUriForFile throws IllegalArgumentException, which happens inside
                            // run and so outside the catch above.
                            share_intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShareInviteActivity.this, getPackageName() + ".fileprovider", file));
                            // The receiving app gets a content URI, not a file path, and can only
                            // open it with this read grant.
                            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            //创建分享的Dialog
                            share_intent = Intent.createChooser(share_intent, "分享");
                            startActivity(share_intent);
                        } else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到qq
     */
    private void shareToQq() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //动态获取manifest权限如果拒绝直接没法弹出分享弹窗
                    if (ContextCompat.checkSelfPermission(ShareInviteActivity.this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) ShareInviteActivity.this.mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Bitmap scr = QrCodeUtils.createShareBitmap(ShareInviteActivity.this, shareUrl);
                        // A null bitmap from createShareBitmap goes to the failure toast rather
                        // than into the share SDK.
                        if (scr != null && !scr.equals("")) {
                            // The same bitmap serves as both the shared image and its thumbnail.
                            UMImage image = new UMImage(ShareInviteActivity.this.mContext, scr);
                            UMImage thumb = new UMImage(ShareInviteActivity.this.mContext, scr);
                            image.setThumb(thumb);
                            // The activity itself is the host the SDK shares from; the outcome
                            // arrives in shareListener.
                            new ShareAction((Activity) ShareInviteActivity.this.mContext).setPlatform(SHARE_MEDIA.QQ)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 保存图片到相册
     */
    private void saveScreenshotToAlbum() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //动态获取manifest权限如果拒绝直接没法弹出分享弹窗
                    if (ContextCompat.checkSelfPermission(ShareInviteActivity.this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) ShareInviteActivity.this.mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Bitmap scr = QrCodeUtils.createShareBitmap(ShareInviteActivity.this, shareUrl);
                        //是否保存时间戳
                        File path = new File(saveBitmap(scr, true));
                        // Same empty-path test as in shareScreenshotByChooser: "" means saveBitmap
                        // failed. The timestamped name keeps earlier saves from being overwritten.
                        if (!path.getPath().equals("")) {
                            ToastUtil.show("保存成功", 0);
                        } else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到新浪
     */
    private void shareToWeibo() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //动态获取manifest权限如果拒绝直接没法弹出分享弹窗
                    if (ContextCompat.checkSelfPermission(ShareInviteActivity.this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) ShareInviteActivity.this.mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Bitmap scr = QrCodeUtils.createShareBitmap(ShareInviteActivity.this, shareUrl);
                        if (scr != null && !scr.equals("")) {
                            UMImage image = new UMImage(ShareInviteActivity.this.mContext, scr);
                            UMImage thumb = new UMImage(ShareInviteActivity.this.mContext, scr);
                            image.setThumb(thumb);
                            // Identical to shareToQq except for the SINA platform.
                            new ShareAction((Activity) ShareInviteActivity.this.mContext).setPlatform(SHARE_MEDIA.SINA)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到微信好友
     */
    private void shareToWechat() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //动态获取manifest权限如果拒绝直接没法弹出分享弹窗
                    if (ContextCompat.checkSelfPermission(ShareInviteActivity.this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) ShareInviteActivity.this.mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Bitmap scr = QrCodeUtils.createShareBitmap(ShareInviteActivity.this, shareUrl);
                        if (scr != null && !scr.equals("")) {
                            UMImage image = new UMImage(ShareInviteActivity.this.mContext, scr);
                            UMImage thumb = new UMImage(ShareInviteActivity.this.mContext, scr);
                            image.setThumb(thumb);
                            // Identical to shareToQq except for the WEIXIN platform.
                            new ShareAction((Activity) ShareInviteActivity.this.mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到朋友圈
     */
    private void shareToWechatMoments() {
        try {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //动态获取manifest权限如果拒绝直接没法弹出分享弹窗
                    if (ContextCompat.checkSelfPermission(ShareInviteActivity.this.mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) ShareInviteActivity.this.mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        Bitmap scr = QrCodeUtils.createShareBitmap(ShareInviteActivity.this, shareUrl);
                        if (scr != null && !scr.equals("")) {
                            UMImage image = new UMImage(ShareInviteActivity.this.mContext, scr);
                            UMImage thumb = new UMImage(ShareInviteActivity.this.mContext, scr);
                            image.setThumb(thumb);
                            // Identical to shareToQq except for the WEIXIN_CIRCLE platform.
                            new ShareAction((Activity) ShareInviteActivity.this.mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(image)
                                    .setCallback(shareListener)
                                    .share();
                        } else {
                            ToastUtil.show("保存失败", 0);
                        }
                    }
                }
            }, 0);
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    //分享回调
    private final UMShareListener shareListener = new UMShareListener() {
        // Because shareListener is a field initializer, it exists from construction on, before any
        // share action can pass it to setCallback, even though it is declared below them. onStart
        // does nothing.
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Shows a success toast for whichever platform finished; the platform argument is not
            // used in any callback.
            ToastUtil.show("分享成功", 1);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The failure toast appends the Throwable's message to the text; a message of null is
            // shown as the word null.
            ToastUtil.show("分享失败" + t.getMessage(), 1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消", 1);
        }
    };

    /**
     * 保存界面截屏到本地相册
     *
     * @param bitmap   需要保存的图像
     * @param saveTime true为保存时间戳到照片名称中
     * @return 保存成功后的地址
     */
    @Override
    public String saveBitmap(Bitmap bitmap, boolean saveTime) {
        // Writes the bitmap as PNG into the public DCIM directory and returns the file path. An
        // empty string comes back for a null bitmap or a failed write, and that is the case
        // callers test for. With saveTime false the name is always screenshot.png, so each call
        // replaces the previous file. Only the timestamped save sends the media scanner
        // broadcast, so only that copy is announced to the gallery.
        if (bitmap == null) {
            // Rejecting a null bitmap up front keeps compress below from being called on null.
            return "";
        }

        //获取系统时间作为生成的图片名
        Date date = new Date() ;
        // Locale.US keeps the stamp in ASCII digits whatever the device language. The pattern
        // yields 14 digits down to the second, so two timestamped saves within the same second get
        // the same name and the later one replaces the earlier.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US) ;
        String timestamp = sdf.format(date);

        String filename;
        // Example: with saveTime true the name is screenshot followed by the 14-digit stamp and
        // .png. With false it is always screenshot.png.
        if (saveTime) {
            filename = "screenshot" + timestamp + ".png";
        }else {
            filename = "screenshot.png";
        }

        // Public DCIM directory on shared storage, the same place for every call; this is why
        // callers check WRITE_EXTERNAL_STORAGE before calling.
        String directorypath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        // 判断Environment.DIRECTORY_DCIM这个目录是否存在，如果不存在则创建。
        File dir = new File(directorypath);
        // mkdir creates only the last path element and reports failure by returning false rather
        // than throwing. A failed creation is caught only later, when opening the output stream
        // fails.
        if (!dir.isDirectory()) {
            try {
                dir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Concatenating a File uses its path string, giving the DCIM path, a slash and the file
        // name.
        String imagePath = dir + "/" + filename;

        // try-with-resources closes the stream on every path. An IOException from opening the file
        // or flushing returns the empty string that callers test for. The quality value 100 has no
        // effect for PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            //指定格式为png
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            return "";
        }

        //保存时间戳需要第一时间刷新图片
        if (saveTime) {
            // 这个广播的目的就是更新图库，发了这个广播进入相册就可以找到你保存的图片了
            // 发送通知，通知系统图片数据库发生了变化
            Uri imgUri = Uri.fromFile(new File(imagePath));
            //直接发送更新广播，不多做判断了
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imgUri));
        }

        // The absolute path is returned only after the write succeeded, and, for timestamped
        // saves, after the scan request was sent.
        return imagePath;
    }

}
