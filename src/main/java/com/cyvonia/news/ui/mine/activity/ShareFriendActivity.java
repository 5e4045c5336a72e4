/*
 * Builds an invite-sharing screen. On start it signs two requests and sends them through the
 * presenter: one for share settings, one for list content. The contract callbacks
 * returnUserShareData and returnUserShareList then fill the share title, description, thumbnail,
 * poster background and the recycler's list. Four buttons act on that state: share a web link to
 * WEIXIN, build a QR-code poster and share it to WEIXIN_CIRCLE, save that poster to DCIM, or copy
 * the link. Every link, poster and clipboard text encodes inviteUrlPrefix followed by the mobile
 * extra read in initView.
 */
package com.cyvonia.news.ui.mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.mine.adapter.ShareFriendAdapter;
import com.cyvonia.news.ui.mine.contract.ShareContract;
import com.cyvonia.news.ui.mine.model.ShareViewModel;
import com.cyvonia.news.ui.mine.presenter.SharePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.QrCodeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves as the View side of ShareContract; mPresenter, mModel and mContext are used here but not
 * declared in this class, so they come from BaseActivity.
 */
public class ShareFriendActivity extends BaseActivity<SharePresenter, ShareViewModel> implements ShareContract.View {
    ImageView iv_activity_mine_share_friend_back;  //返回
    RecyclerView rv_activity_mine_share_friend;  //内容列表
    LinearLayout ll_mine_share_pop_web_wx;  //微信
    LinearLayout ll_mine_share_pop_web_friend;  //朋友圈
    LinearLayout ll_mine_share_pop_save_photo;  //保存相册
    LinearLayout ll_mine_share_pop_web_copy;  //复制链接
    TextView tv_activity_mine_share_friend_no_data;  //无数据
    LinearLayout ll_activity_mine_share_friend_no_data;

    /**
     * Read once from the launching intent's "mobile" extra and appended to inviteUrlPrefix
     * wherever an invite link is built.
     */
    private String mobile;
    /**
     * The adapter keeps this same list object, so returnUserShareList clears and refills it in
     * place and then notifies rather than assigning a new list.
     */
    private final List shareList = new ArrayList();
    private ShareFriendAdapter shareAdapter;

    /**
     * Scratch buffer reused by both signing passes in initView; the join loop writes "&" only when
     * it is non-empty, so it must be reset to "" before each pass.
     */
    private String signString = "";
    private final String activeUrlPrefix = "https://data.97caijing.com/active.html#/";
    private final String inviteUrlPrefix = "https://data.97caijing.com/active.html#/write-invite/?invite=";

    /**
     * Title and description are defaults that shareToWeixin uses until returnUserShareData
     * overwrites them with non-null server values.
     */
    private String shareTitle = "免费送您15天VIP会员使用体验";
    private String shareDescription = "专注于中资美元债资讯报道和数据分析";
    /**
     * Left empty, shareToWeixin falls back to the bundled logo as the link thumbnail.
     */
    private String shareImage = "";
    /**
     * Left empty, the poster is a plain QR bitmap; once the list response supplies a poster, the
     * QR is drawn over that background.
     */
    private String posterUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_friend;
    }

    /**
     * Binds this view and the model to the presenter, whose request methods initView then calls.
     */
    @Override
    public void initPresenter() {

        //将Presenter和View建立关联
        mPresenter.setVM(this, mModel);

    }

    /**
     * Runs the setup in a fixed order: views are looked up before the recycler is configured,
     * because initShareRecycler uses the recycler field.
     */
    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        // Calls the private no-argument overload below, not Activity's findViewById(int).
        findViewById();
        // 页面接收参数
        mobile = getIntent().getStringExtra("mobile");

        //内容列表
        initShareRecycler();

        //获取分享链接和内容
        signString = "";
        // access_token is added only when a token is present, so without one the request signs and
        // sends just platform and tradition_chinese.
        Map<String, String> oriMap = new HashMap<>();
        if(!MyApplication.accessToken.equals("")){
            oriMap.put("access_token", MyApplication.accessToken);
        }
        oriMap.put("platform", "android");
        oriMap.put("tradition_chinese", MyApplication.initialState);
        // The map returned here is both the source of the string to sign and the request body
        // handed to the presenter.
        Map<String, Object> signedParams = ParamSigner.sortParams(oriMap);
        // Joins every prepared parameter as key=value with "&" in the iteration order of the map
        // from ParamSigner.sortParams, e.g. a=1&b=2. Because signString starts empty, no
        // leading "&" is written.
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!signString.equals("")) {
                signString += "&";
            }
            signString = signString + entry.getKey() + "=" + entry.getValue();
        }
        // token is added after the join loop, so the signature covers every other parameter but
        // not itself.
        signedParams.put("token", MyApplication.computeSignature(signString));
        mPresenter.getUserShareInfo(signedParams);

        //获取分享内容数据
        signString = "";
        // A fresh map with the same three keys, so the second request is signed on its own and
        // does not include the first request's token.
        Map<String, String> oriListMap = new HashMap<>();
        if(!MyApplication.accessToken.equals("")){
            oriListMap.put("access_token", MyApplication.accessToken);
        }
        oriListMap.put("platform", "android");
        oriListMap.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signedParamsList = ParamSigner.sortParams(oriListMap);
        for (Map.Entry<String, Object> entry : signedParamsList.entrySet()) {
            if (!signString.equals("")) {
                signString += "&";
            }
            signString = signString + entry.getKey() + "=" + entry.getValue();
        }
        signedParamsList.put("token", MyApplication.computeSignature(signString));
        mPresenter.getUserShareList(signedParamsList);
    }

    /**
     * Binds each view field and routes every click through a lambda to the matching handler below.
     */
    private void findViewById(){
        iv_activity_mine_share_friend_back = findViewById(R.id.iv_activity_mine_share_friend_back);
        rv_activity_mine_share_friend = findViewById(R.id.rv_activity_mine_share_friend);
        ll_mine_share_pop_web_wx = findViewById(R.id.ll_mine_share_pop_web_wx);
        ll_mine_share_pop_web_friend = findViewById(R.id.ll_mine_share_pop_web_friend);
        ll_mine_share_pop_save_photo = findViewById(R.id.ll_mine_share_pop_save_photo);
        ll_mine_share_pop_web_copy = findViewById(R.id.ll_mine_share_pop_web_copy);
        tv_activity_mine_share_friend_no_data = findViewById(R.id.tv_activity_mine_share_friend_no_data);
        ll_activity_mine_share_friend_no_data = findViewById(R.id.ll_activity_mine_share_friend_no_data);

        iv_activity_mine_share_friend_back.setOnClickListener(v -> onBackClick(v));
        ll_mine_share_pop_web_wx.setOnClickListener(v -> onWxShareClick(v));
        ll_mine_share_pop_web_friend.setOnClickListener(v -> onFriendShareClick(v));
        ll_mine_share_pop_save_photo.setOnClickListener(v -> onSavePhotoClick(v));
        ll_mine_share_pop_web_copy.setOnClickListener(v -> onCopyClick(v));
    }

    private void initShareRecycler(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            // 禁止RecyclerView滚动
            @Override
            public boolean canScrollVertically() {
                return false; // 返回false禁止垂直滚动
            }
        };
        rv_activity_mine_share_friend.setLayoutManager(linearLayoutManager);
        rv_activity_mine_share_friend.setNestedScrollingEnabled(false); // 禁止RecyclerView的嵌套滚动

        // The adapter starts with the still-empty shareList, so the first notify draws nothing
        // until returnUserShareList fills it.
        shareAdapter = new ShareFriendAdapter(R.layout.item_mine_share_friend, shareList, this);
        rv_activity_mine_share_friend.setAdapter(shareAdapter);
        shareAdapter.notifyDataSetChanged();
    }

    void onBackClick(View view){
        finishPage();
    }

    /**
     * 分享到微信
     */
    void onWxShareClick(View view){
        shareToWeixin();
    }

    /**
     * 分享到朋友圈
     */
    void onFriendShareClick(View view){
        shareToMoments();
    }

    /**
     * 保存海报
     */
    void onSavePhotoClick(View view){
        savePoster();
    }

    /**
     * 复制链接
     */
    void onCopyClick(View view){
        copyInviteLink();
    }

    /**
     * 复制链接
     */
    private void copyInviteLink() {
        // 获取剪贴板管理器
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建ClipData
        ClipData clip = ClipData.newPlainText("Label", inviteUrlPrefix + mobile);
        // 设置剪贴板内容
        clipboard.setPrimaryClip(clip);
        ToastUtil.showShort("复制成功");
    }

    /**
     * 保存
     */
    private void savePoster(){
        // A zero-delay post queues the work behind the current click on the thread that created
        // the Handler. When write permission is missing, this run only requests it with request
        // code 1 and saves nothing; a later tap after it is granted does the save.
        try {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (ContextCompat.checkSelfPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 请求权限
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // The poster image is fetched while the bitmap is built, so that runs off
                        // the main thread; saving and the toast come back to it.
                        new Thread(() -> {
                        // 生成二维码
                        Bitmap bitmap;
                        // Example: with posterUrl empty, createShareBitmap encodes just the link;
                        // with a poster from the list response, createShareBitmapWithBackground
                        // combines the link's QR code with that image.
                        if(posterUrl != null && !posterUrl.equals("")){
                            bitmap = QrCodeUtils.createShareBitmapWithBackground(ShareFriendActivity.this, inviteUrlPrefix + mobile, posterUrl);
                        }else{
                            bitmap = QrCodeUtils.createShareBitmap(ShareFriendActivity.this, inviteUrlPrefix + mobile);
                        }

                            // notify true gives the file a timestamped name and triggers a media
                            // scan.
                            runOnUiThread(() -> {
                        // 保存图片，生成图片地址
                        String path = saveBitmap(bitmap, true);
                        // saveBitmap returns "" when nothing was saved, and this check relies on
                        // that to report failure.
                        Boolean flag = path.equals("");
                        if (!flag) {
                            ToastUtil.show("保存成功", 0);
                        }else{
                            ToastUtil.show("保存失败", 0);
                        }
                            });
                        }).start();
                    }
                }
            }, 0);
        } catch (Exception e) {
            // Catches only exceptions thrown while posting the Runnable; anything thrown later
            // inside it or on the worker thread happens outside this try.
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到微信
     */
    private void shareToWeixin(){
        // Shares a link card rather than an image; the title and description are whatever values
        // hold when tapped, which are the defaults if the settings response has not arrived yet.
        try {
            ToastUtil.showShort("正在跳转，请稍后...");

            UMWeb web = new UMWeb(inviteUrlPrefix + mobile);
            web.setTitle(shareTitle);//标题
            web.setDescription(shareDescription);//描述

            // A non-empty shareImage becomes the thumbnail through the String-taking UMImage
            // constructor; otherwise the bundled R.drawable.icon_logo resource is used.
            if(shareImage != null && !shareImage.equals("")){
                UMImage image = new UMImage(this, shareImage);//资源文件
                web.setThumb(image);  //缩略图
            }else{
                UMImage thumbImage = new UMImage(this, R.drawable.icon_logo);//资源文件
                web.setThumb(thumbImage);  //缩略图
            }

            // Results of this share arrive in shareListener, which shows the matching toast.
            new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                    .setCallback(shareListener).share();
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 分享到朋友圈
     */
    private void shareToMoments(){
        // Shares the generated poster image, not a link. The "please wait" toast appears before
        // the permission check, so it also shows when this tap only requests the permission.
        try {
            ToastUtil.showShort("正在跳转，请稍后...");

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // 请求权限
                        ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        // Built off the main thread as in savePoster; the share comes back to it.
                        new Thread(() -> {
                        // 生成二维码
                        Bitmap bitmap;
                        if(posterUrl != null && !posterUrl.equals("")){
                            bitmap = QrCodeUtils.createShareBitmapWithBackground(ShareFriendActivity.this, inviteUrlPrefix + mobile, posterUrl);
                        }else{
                            bitmap = QrCodeUtils.createShareBitmap(ShareFriendActivity.this, inviteUrlPrefix + mobile);
                        }
                            runOnUiThread(() -> {
                        // A null bitmap ends in a failure toast instead of a share.
                        if (bitmap == null || bitmap.equals("")) {
                            ToastUtil.showLong("保存失败");
                        }else{
                            // The same bitmap serves as both the shared image and its thumbnail.
                            UMImage image = new UMImage(mContext, bitmap);
                            UMImage imageThumb = new UMImage(mContext, bitmap);
                            image.setThumb(imageThumb);//缩略图保持一致

                            new ShareAction((Activity) mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(image)
                                    .setCallback(shareListener).share();
                        }
                            });
                        }).start();
                    }
                }
            }, 0);
        } catch (Exception e) {
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 保存bitmap到本地
     */
    @Override
    public String saveBitmap(Bitmap bm, boolean notify) {
        // Returns the absolute path of the written PNG, or "" when the bitmap is null or writing
        // throws IOException; savePoster relies on "" to report failure.
        if (bm == null) {
            return "";
        }
        // 首先保存图片
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String dtFormatted = sdf.format(dt);
        String fileName = "";
        // With notify true the name is "screenshot" plus the 14-digit yyyyMMddHHmmss stamp, so
        // saves in different seconds get separate files. With notify false every save writes
        // screenshot.png, and FileOutputStream truncates any earlier file of that name.
        if (notify) {
            fileName = "screenshot" + dtFormatted + ".png";
        } else {
            fileName = "screenshot.png";
        }
        // Files go to the shared public DCIM directory, which is created with a single mkdir when
        // it is not already a directory.
        String destPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File appDir = new File(destPath);
        if (!appDir.isDirectory()) {
            try {
                appDir.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        File file = new File(appDir, fileName);
        String filePath = file.toString();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            return "";
        }
        // The broadcast asks the media scanner to index the new file so it shows up in the
        // gallery; it is sent only for notify true.
        if (notify) {
            // 然后发送广播通知图库更新
            Uri localUri = Uri.fromFile(new File(filePath));
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            mContext.sendBroadcast(localIntent);
        }
        return filePath;
    }

    /**
     * showLoading, stopLoading and showErrorTip are required by the contract but have empty
     * bodies, so presenter loading and error signals produce no visible change here.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * 关闭页面
     */
    private void finishPage(){
        // Closes this screen.
        finish();
    }

    /***
     * 分享回调
     */
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Called by the share SDK when a share started from shareToWeixin or shareToMoments
            // completes.
            ToastUtil.show("分享成功",1);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The throwable's message is appended directly to the failure text.
            ToastUtil.show("分享失败" + t.getMessage(), 1);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("用户取消", 1);
        }
    };

    /**
     * 获取分享设置
     */
    @Override
    public void returnUserShareData(BaseDataListBean baseDataBean) {
        // Only non-null fields replace the defaults. A non-null but empty img still overwrites
        // shareImage, and shareToWeixin then falls back to the logo.
        if(baseDataBean.getData().getImg() != null){
            shareImage = baseDataBean.getData().getImg();
        }
        if(baseDataBean.getData().getTitle() != null){
            shareTitle = baseDataBean.getData().getTitle();
        }
        if(baseDataBean.getData().getDesc() != null){
            shareDescription = baseDataBean.getData().getDesc();
        }
    }

    /**
     * 获取分享内容数据
     */
    @Override
    public void returnUserShareList(BaseDataListBean baseDataList) {
        // 列表请重置数据
        shareList.clear();
        // The list is cleared first, so an empty response also removes earlier rows while the
        // no-data layout becomes visible.
        if(baseDataList.getData().getList().size() > 0){
            shareList.addAll(baseDataList.getData().getList());
            ll_activity_mine_share_friend_no_data.setVisibility(View.GONE);
        }else{
            ll_activity_mine_share_friend_no_data.setVisibility(View.VISIBLE);
        }
        // The poster is read regardless of list size, and a null value keeps the previous
        // posterUrl.
        if(baseDataList.getData().getPoster() != null){
            posterUrl = baseDataList.getData().getPoster();
        }
        // Redraws the recycler after the in-place refill; the adapter shares shareList, so it
        // already sees the new rows.
        shareAdapter.notifyDataSetChanged();
    }
}
