/*
 * Shows one channel of short news items in a pull-to-refresh, paged RecyclerView and keeps that
 * list up to date. Every request goes through the same steps: put the paging and channel
 * parameters in a map, join the entries into a query string, add a token computed from that
 * string, and send the map through mPresenter.getNewsListInfo. Replies come back to
 * returnNewsListData or showErrorTip. The shared fields page, reloading and lastCreateTime decide
 * whether a reply replaces newsList or is appended to it, and whether the five-minute auto refresh
 * may run. The first page is written to an LruCacheHelper and read back on a background thread at
 * start-up. Item sharing copies an item into a hidden ScrollView, captures it after 100 ms and
 * hands the image to a share target. A font-size popup saves the chosen size and passes it to the
 * adapter.
 */
package com.cyvonia.news.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.NewListAlarmAdapter;
import com.cyvonia.news.ui.main.contract.HomeRecyclerViewContract;
import com.cyvonia.news.ui.main.contract.MyClickFontSizeListener;
import com.cyvonia.news.ui.main.model.HomeRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.HomeRecyclerViewPresenter;
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.QrCodeUtils;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import prefs.SpUtils;

/**
 * 快讯页
 */
public class HomeAlarmRecyclerViewFragment extends BaseFragment<HomeRecyclerViewPresenter, HomeRecyclerViewModel> implements HomeRecyclerViewContract.View, NewListAlarmAdapter.ShareListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeLayout;
    /**
     * The one list the adapter shows. It is final and is changed in place, and after each change
     * it is handed to the adapter again through replaceItems.
     */
    private final List<DataListBean> newsList = new ArrayList<>();
    LinearLayout bottomFlashNewLayout, importantLayout, loadNullLayout, netFailLayout, loadFailLayout, noAuthorityLayout;
    /**
     * newsType starts as "flash" and is replaced by the "news_type" argument in initView. It is
     * sent as channel_type and picks the cache key. queryString is rebuilt from empty for each
     * request.
     */
    private String newsType = "flash", queryString;
    /**
     * The page to ask for next. It goes back to defaultPage on refresh and goes up by one only
     * after a successful reply with at least one item.
     */
    private int page = 1;
    /**
     * Raw request parameters. Each request builds a new map, so values from an earlier request do
     * not carry over.
     */
    HashMap requestParams = new HashMap<String, String>();
    private NewListAlarmAdapter adapter;
    /**
     * When true, the next non-empty reply replaces newsList instead of being added to it.
     * refreshList, the auto refresh and loadCachedList set it, and returnNewsListData clears it
     * once it has been used.
     */
    private boolean reloading = false;
    /**
     * Items per request. A replacing reply with fewer than 12 items ends load-more, because no
     * further page is expected.
     */
    int pageSize = 12;
    TextView importantText, datetimeText, flashTimeText, flashDescText;

    ImageView importantImage;
    LinearLayout datetimeLayout;
    RelativeLayout shotLayout;
    ScrollView shotScrollView;

    /**
     * This is the adapter itself, assigned in setupAdapter. changeFontSize calls it, so
     * setupAdapter must run before any font change.
     */
    private MyClickFontSizeListener fontSizeListener;
    /**
     * Created near the end of initView and closed in onDestroy. It holds the JSON of the first
     * page, keyed by newsType.
     */
    private LruCacheHelper jsonCache;
    /**
     * The map actually sent to the presenter. It is the map returned by ParamSigner.sortParams,
     * with "token" added after the query string is built.
     */
    private Map signedParams;
    /**
     * Click targets found with the same IDs as loadFailLayout, netFailLayout, bottomFlashNewLayout
     * and importantLayout. They are kept in separate fields only to attach listeners.
     */
    private View loadFailView, netFailView, bottomFlashNewView, importantView;

    /**
     * 初始页码
     */
    private final int defaultPage = 1;
    /**
     * 是否开启自动刷新
     */
    private final boolean autoRefresh = true;
    /**
     * 第一条数据的创建时间，用作判断是否有新的数据
     */
    private String lastCreateTime = "";
    /**
     * 是否启用缓存
     */
    private final boolean enableCache = false;
    /**
     * 自动刷新的时间间隔
     */
    private final int refreshIntervalMillis = 300000;
    /**
     * 默认数据类型
     */
    private final String defaultType = "0";
    /**
     * 第三方库：友盟分享回调
     */
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * 分享成功的回调
         * @param platform 平台名称
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Called through the ShareAction callback when a share to a SHARE_MEDIA platform
            // succeeds.
            ToastUtil.show("分享成功", 1);
        }

        /**
         * 分享失败的回调
         * @param platform 平台名称
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Appends the throwable's message to the toast text. A null message is shown as the
            // text "null", because that is how Java concatenates a null string.
            ToastUtil.show("分享失败" + t.getMessage(), 1);
        }

        /**
         * 分享取消的回调
         * @param platform 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Called when the user backs out of the share target.
            ToastUtil.show("用户取消", 1);
        }
    };

    /**
     * 重新加载快讯项
     */
    private void reloadOnNetFail() {
        // Retrying after a network failure is a full reload from the first page, the same as a
        // pull-to-refresh.
        refreshList();
    }

    private void reloadOnLoadFail() {
        // Retrying after a load failure also restarts from the first page through refreshList.
        refreshList();
    }

    /**
     * The adapter's load-more listener calls this. After the first successful page, page is at
     * least 2, so a request here asks for the next page and its reply is appended.
     */
    private void loadNextPage() {
        // page still equals defaultPage only while no page 1 reply with items has arrived, because
        // page++ runs only after such a reply.
        if (page != defaultPage) {
            /**
             * 开始计算签名
             */
            queryString = "";
            // Cleared so that returnNewsListData appends this page after the items already shown
            // instead of replacing them.
            reloading = false;
            requestParams = new HashMap<String, String>();
            // For example, after page 1 has loaded, page is 2 here, and the reply moves it to 3.
            requestParams.put("page", page);
            requestParams.put("page_size", pageSize);
            requestParams.put("platform", "android");//android
            requestParams.put("channel_type", newsType);
            requestParams.put("tradition_chinese", MyApplication.initialState);//0简体、1繁体
            // The stored ISTEST flag adds env=dev, which changes both the request and the string
            // the token is computed from.
            if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
                requestParams.put("env", "dev");//正式环境传空，开发环境传 dev
            }
            // Everything below uses the map returned by sortParams. The query string follows that
            // map's iteration order, and the token is added to that same map.
            signedParams = ParamSigner.sortParams(requestParams);
            // Joins the entries as key=value pairs. "&" goes before every pair except the first,
            // so two entries a=1 and b=2 give "a=1&b=2", with nothing in front.
            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                if (!queryString.equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + entry.getKey() + "=" + entry.getValue();
            }
            // The token is computed from the finished string and then put into the map, so the
            // token itself is never part of the text it is computed from.
            signedParams.put("token", MyApplication.computeSignature(queryString));
            // The reply reaches returnNewsListData or showErrorTip.
            mPresenter.getNewsListInfo(signedParams);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state; a pull asks for it again.
            adapter.loadMoreFail();
        }
    }

    /**
     * 返回顶部并刷新
     */
    private void scrollToTopAndRefresh() {
        // Scrolls to position 0 and then reloads. refreshList resets page to 1 and sets reloading,
        // so the newest items replace the list.
        recyclerView.smoothScrollToPosition(0);
        refreshList();
    }

    /**
     * 截屏分享
     */
    private void shareScreenshot(ScrollView scrollView) {
        // Shares the captured image through the system chooser, not through the ShareAction
        // library.
        try {
            // INVISIBLE hides the view but keeps its place and size in the layout, unlike GONE, so
            // it still has a size when it is captured.
            scrollView.setVisibility(View.INVISIBLE);
            // Handler() uses the looper of the calling thread. This method is reached from a popup
            // click on the main thread, so the capture runs there 100 ms later.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // When the permission is missing, this tap only asks for it with
                            // request code 1 and then stops. Sharing takes place on a later tap,
                            // once the permission has been granted.
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                //1.获得截屏
                                Bitmap bitmap = QrCodeUtils.captureScrollView(getActivity(), scrollView);
                                //2.保存到本地


                                File file = new File(QrCodeUtils.saveBitmap(bitmap));
                                // An empty path from saveBitmap means the image was not written,
                                // and a toast replaces the share.
                                if (!file.getPath().equals("")) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.setType("image/*");
                                    // FileProvider only returns a URI when a provider with this
                                    // authority, the package name plus ".fileprovider", is
                                    // declared for the app.
                                    intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", file));
                                    // Lets the app the user picks read the content URI without
                                    // storage permission of its own.
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    Intent chooserIntent = Intent.createChooser(intent, "分享");
                                    getActivity().startActivity(chooserIntent);
                                } else {
                                    ToastUtil.show("保存失败", 0);
                                }
                            }
                        }
                    }, 100);

        } catch (Exception e) {
            // This catch covers only the steps above that run at once. The runnable runs later,
            // outside this try, so errors during capture or sharing are not caught here.
            scrollView.setVisibility(View.GONE);
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 微信分享
     */
    private void shareToWeixin(ScrollView scrollView) {
        // Same delayed capture as shareScreenshot, but the image goes to SHARE_MEDIA.WEIXIN
        // through ShareAction, and the result comes back through shareListener.
        try {
            // Hidden but still laid out, so the capture in the runnable has a measured view to
            // draw.
            scrollView.setVisibility(View.INVISIBLE);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // Without the write permission this tap only asks for it, and the user
                            // has to choose the option again afterwards.
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {

                                //1.获得截屏
                                Bitmap bitmap = QrCodeUtils.captureScrollView(getActivity(), scrollView);
                                //2.保存到本地
                                File file = new File(QrCodeUtils.saveBitmap(bitmap));

                                //3.执行第三方分享
                                Bitmap bitmapWx = QrCodeUtils.captureScrollView(getActivity(), scrollView);
                                if (!file.equals("")) {
                                    // The same captured bitmap serves as both the shared image and
                                    // its thumbnail.
                                    UMImage imagelocal = new UMImage(getActivity(), bitmapWx);
                                    UMImage thumbImage = new UMImage(getActivity(), bitmapWx);
                                    imagelocal.setThumb(thumbImage);
                                    // shareListener turns the outcome into a toast for success,
                                    // error or cancel.
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                            .withMedia(imagelocal)
                                            .setCallback(shareListener)
                                            .share();
                                } else {
                                    ToastUtil.show("保存失败", 0);
                                }
                            }
                        }
                    }, 100);
        } catch (Exception e) {
            scrollView.setVisibility(View.GONE);
            // Shown only for errors thrown before the runnable is posted.
            ToastUtil.showShort("分享微信失败");
        }
    }

    /**
     * 微信朋友圈分享
     */
    private void shareToWeixinCircle(ScrollView scrollView) {
        // Same steps as shareToWeixin. Only the target changes, to SHARE_MEDIA.WEIXIN_CIRCLE.
        try {
            scrollView.setVisibility(View.INVISIBLE);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // A missing permission turns this tap into a permission request with
                            // code 1, with no share.
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                //1.获得截屏
                                Bitmap bitmap = QrCodeUtils.captureScrollView(getActivity(), scrollView);
                                //2.保存到本地
                                File file = new File(QrCodeUtils.saveBitmap(bitmap));
                                Bitmap bitmapWx = QrCodeUtils.captureScrollView(getActivity(), scrollView);

                                //3.执行第三方分享
                                if (!file.equals("")) {
                                    UMImage imagelocal = new UMImage(getActivity(), bitmapWx);
                                    UMImage thumbImage = new UMImage(getActivity(), bitmapWx);
                                    imagelocal.setThumb(thumbImage);
                                    // The outcome is reported through shareListener, like the
                                    // other ShareAction targets.
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                            .withMedia(imagelocal)
                                            .setCallback(shareListener)
                                            .share();
                                } else {
                                    ToastUtil.show("保存失败", 0);
                                }
                            }
                        }
                    }, 100);

        } catch (Exception e) {
            scrollView.setVisibility(View.GONE);
            ToastUtil.showShort("分享微信朋友圈失败");
        }
    }

    /**
     * qq分享
     */
    private void shareToQq(ScrollView scrollView) {
        // Same steps as shareToWeixin, sent to SHARE_MEDIA.QQ. Saving and the first capture are
        // done in one nested call.
        try {
            scrollView.setVisibility(View.INVISIBLE);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // Asks for storage write access and shares nothing when it is not yet
                            // granted.
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                //1.获得截屏并保存到本地
                                File file = new File(QrCodeUtils.saveBitmap(QrCodeUtils.captureScrollView(getActivity(), scrollView)));
                                Bitmap bitmapWx = QrCodeUtils.captureScrollView(getActivity(), scrollView);

                                //2.执行第三方分享
                                if (!file.equals("")) {
                                    UMImage imagelocal = new UMImage(getActivity(), bitmapWx);
                                    UMImage thumbImage = new UMImage(getActivity(), bitmapWx);
                                    imagelocal.setThumb(thumbImage);
                                    // The image and thumbnail both come from the bitmap captured
                                    // on the line above.
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                                            .withMedia(imagelocal)
                                            .setCallback(shareListener)
                                            .share();
                                } else {
                                    ToastUtil.show("保存失败", 0);
                                }
                            }
                        }
                    }, 100);

        } catch (Exception e) {
            scrollView.setVisibility(View.GONE);
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * 新浪分享
     */
    private void shareToSina(ScrollView scrollView) {
        // Same steps as shareToQq, sent to SHARE_MEDIA.SINA.
        try {
            scrollView.setVisibility(View.INVISIBLE);
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        public void run() {
                            // Without the permission, only the request is made and no share is
                            // started.
                            if (ContextCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                        1);
                            } else {
                                //1.获得截屏并保存到本地
                                File file = new File(QrCodeUtils.saveBitmap(QrCodeUtils.captureScrollView(getActivity(), scrollView)));
                                Bitmap bitmapWx = QrCodeUtils.captureScrollView(getActivity(), scrollView);

                                //2.执行第三方分享
                                if (!file.equals("")) {
                                    UMImage imagelocal = new UMImage(getActivity(), bitmapWx);
                                    UMImage thumbImage = new UMImage(getActivity(), bitmapWx);
                                    imagelocal.setThumb(thumbImage);
                                    // The result is shown by shareListener's toasts.
                                    new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                                            .withMedia(imagelocal)
                                            .setCallback(shareListener)
                                            .share();
                                } else {
                                    ToastUtil.show("保存失败", 0);
                                }
                            }
                        }
                    }, 100);

        } catch (Exception e) {
            scrollView.setVisibility(View.GONE);
            ToastUtil.showShort("操作失败，请重试");
        }
    }

    /**
     * Looks up every view through getView(), so it works only after the fragment's view has been
     * created. initView calls it before touching any view.
     */
    private void bindViews(View rootView) {
        // getView() returns null before the view exists, and then the first findViewById here
        // throws.
        View view = getView();
        recyclerView = view.findViewById(R.id.rv_list_alarm_recycler);
        swipeLayout = view.findViewById(R.id.swipeLayout_alarm_recycler);
        bottomFlashNewLayout = view.findViewById(R.id.ll_fragment_alarm_bottom_flash_new);
        importantLayout = view.findViewById(R.id.ll_fragment_alarm_important);
        loadNullLayout = view.findViewById(R.id.ll_fragment_alarm_load_null);
        netFailLayout = view.findViewById(R.id.ll_fragment_alarm_net_fail);
        loadFailLayout = view.findViewById(R.id.ll_fragment_alarm_load_fail);
        noAuthorityLayout = view.findViewById(R.id.ll_fragment_alarm_no_authority);
        importantText = view.findViewById(R.id.tv_fragment_alarm_important);
        importantImage = view.findViewById(R.id.iv_fragment_alarm_important);
        datetimeText = view.findViewById(R.id.tv_fragment_alarm_datetime);
        datetimeLayout = view.findViewById(R.id.ll_fragment_alarm_datetime);
        // shotLayout and shotScrollView form the hidden card that onShare fills and the share
        // methods capture.
        shotLayout = view.findViewById(R.id.ll_activity_flash_details_shot);
        shotScrollView = view.findViewById(R.id.sv_activity_flash_details_shot);

        flashTimeText = view.findViewById(R.id.tv_activity_news_flash_time);
        flashDescText = view.findViewById(R.id.tv_activity_news_flash_desc);
        // These find the same views already stored in the layout fields above. Here they are used
        // only as click targets.
        loadFailView = view.findViewById(R.id.ll_fragment_alarm_load_fail);
        netFailView = view.findViewById(R.id.ll_fragment_alarm_net_fail);
        bottomFlashNewView = view.findViewById(R.id.ll_fragment_alarm_bottom_flash_new);
        importantView = view.findViewById(R.id.ll_fragment_alarm_important);

        // set click listeners
        loadFailView.setOnClickListener(this::onLoadFailClick);
        // Tapping the network-failure layout reloads from page 1.
        netFailView.setOnClickListener(this::onNetFailClick);
        // Tapping the new-items banner scrolls to the top and reloads.
        bottomFlashNewView.setOnClickListener(this::onBackToTopClick);
        // Tapping the important header opens the font-size popup, through onImportantClick and
        // onFontSizeClick.
        importantView.setOnClickListener(this::onImportantClick);
    }

    /**
     * 分享pop
     */
    private void showSharePopup(ScrollView scrollView) {
        //添加pop布局
        View localView = View.inflate(getActivity(), R.layout.item_popwindow_change_share, null);
        // The popup is shown first and its rows are wired afterwards. The listeners are set on the
        // same inflated view objects, so they still work after show().
        new PopWindow.Builder(getActivity())
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(localView)
                .show();
        // The IDs are looked up in the popup's own inflated layout, not in the fragment's view.
        LinearLayout wxLayout = (LinearLayout) localView.findViewById(R.id.ll_dialog_pop_web_wx);
        LinearLayout pyqLayout = (LinearLayout) localView.findViewById(R.id.ll_dialog_pop_web_friend);
        LinearLayout qqLayout = (LinearLayout) localView.findViewById(R.id.ll_dialog_pop_web_qq);
        LinearLayout openLayout = (LinearLayout) localView.findViewById(R.id.ll_dialog_pop_web_open);
        // The open and copy options are hidden. Only the platform rows and the "more" row stay.
        openLayout.setVisibility(View.GONE);
        LinearLayout copyLayout = (LinearLayout) localView.findViewById(R.id.ll_dialog_pop_web_copy);
        copyLayout.setVisibility(View.GONE);
        LinearLayout moreLayout = (LinearLayout) localView.findViewById(R.id.ll_dialog_pop_web_more);
        LinearLayout wbLayout = (LinearLayout) localView.findViewById(R.id.ll_dialog_pop_web_weibo);

        // Each option passes the same ScrollView, which onShare has already filled with the item's
        // time and text.
        wxLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeixin(scrollView);
            }
        });
        // Posts the capture to the WEIXIN_CIRCLE target.
        pyqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeixinCircle(scrollView);
            }
        });
        // Posts the capture to the QQ target.
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToQq(scrollView);
            }
        });
        // The weibo row sends the capture to SHARE_MEDIA.SINA.
        wbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToSina(scrollView);
            }
        });
        // "More" uses the system chooser through shareScreenshot instead of a ShareAction
        // platform.
        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareScreenshot(scrollView);
            }
        });
    }

    /**
     * 显示字体大小
     */
    private void onFontSizeClick() {
        // Reached from the important header's click; opens the same popup as any other path to
        // showFontSizePopup.
        showFontSizePopup();
    }

    /**
     * The adapter gets the newsList instance itself and this fragment as its ShareListener, so
     * onShare receives item share taps.
     */
    private void setupAdapter() {
        adapter = new NewListAlarmAdapter(R.layout.item_news, newsList, this, getActivity());
        // When the user scrolls to the end, load-more calls loadNextPage. After a failure,
        // loadMoreFail lets the footer ask again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        // The adapter is attached before any data arrives, so later replies only need replaceItems
        // and notifyDataSetChanged.
        recyclerView.setAdapter(adapter);
        adapter.replaceItems(newsList);
        adapter.notifyDataSetChanged();
        // Stored as the font listener. changeFontSize needs this set, so the font popup must not
        // be used before setupAdapter.
        fontSizeListener = adapter;
    }

    /**
     * Created in startAutoRefresh. onDestroy clears all of its callbacks, which stops the
     * repeating refresh.
     */
    private Handler autoRefreshHandler;

    /**
     * The first check runs 300000 ms (five minutes) after the call, and every five minutes after
     * that.
     */
    private void startAutoRefresh() {
        autoRefreshHandler = new Handler();
        autoRefreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The task posts its next run before doing any work. An exception later in
                    // this run is caught below, so it does not stop the loop.
                    autoRefreshHandler.postDelayed(this, refreshIntervalMillis);
                    // No request is sent until a page 1 reply with at least one item has set
                    // lastCreateTime.
                    if (newsList.size() >= 0 && !lastCreateTime.equals("")) {
                        // reload the latest data
                        requestParams = new HashMap<String, String>();
                        // queryString starts empty again so this run's pairs are not added to an
                        // earlier string.
                        queryString = "";
                        requestParams = new HashMap<String, String>();
                        // Starts again from defaultPage with reloading set, so the response
                        // replaces the list with the newest items.
                        page = defaultPage;
                        reloading = true;
                        // Always asks for page 1. page and reloading were reset just above, so the
                        // reply replaces the list.
                        requestParams.put("page", page);
                        requestParams.put("page_size", pageSize);
                        requestParams.put("platform", "android");
                        requestParams.put("channel_type", newsType);
                        requestParams.put("tradition_chinese", MyApplication.initialState);
                        // The same ISTEST switch as the other request paths, so auto refresh uses
                        // the same environment as manual loads.
                        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
                            requestParams.put("env", "dev");
                        }
                        // Same join-then-token steps as refreshList. The token covers every
                        // parameter except itself.
                        signedParams = ParamSigner.sortParams(requestParams);
                        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                            if (!queryString.equals("")) {
                                queryString = queryString + "&";
                            }
                            queryString = queryString + entry.getKey() + "=" + entry.getValue();
                        }
                        signedParams.put("token", MyApplication.computeSignature(queryString));
                        // The reply goes through returnNewsListData's reload branch.
                        mPresenter.getNewsListInfo(signedParams);
                    }
                } catch (Exception e) {
                    // Errors in one run are only printed. The next run has already been scheduled
                    // above.
                    e.printStackTrace();
                }
            }
        }, refreshIntervalMillis);
    }

    /**
     * Runs on the background thread started in initView. It reads the cached first page for the
     * current newsType and moves to the main thread to show it.
     */
    private void loadCachedList() {
        JSONObject jsonObject = null;
        // Only four types map to a cache key here. Any other type, including the default flash,
        // leaves jsonObject null and loads nothing.
        switch (newsType) {
            case "all":
                jsonObject = jsonCache.getAsJSONObject("lrucache_fragment_home_alarm_all");
                break;
            case "hongguan":
                jsonObject = jsonCache.getAsJSONObject("lrucache_fragment_home_alarm_1");
                break;
            case "waihui":
                jsonObject = jsonCache.getAsJSONObject("lrucache_fragment_home_alarm_2");
                break;
            case "yanghang":
                jsonObject = jsonCache.getAsJSONObject("lrucache_fragment_home_alarm_3");
                break;
        }
        if (jsonObject != null) {
            // Turns the stored JSON back into the bean shape that returnNewsListData writes with
            // JsonUtils.toJson.
            BaseDataListBean data = (BaseDataListBean) JsonUtils.fromJson(jsonObject.toString(), BaseDataListBean.class);
            // Cached data is shown only when it holds at least one item. An empty cached list
            // leaves the screen as it is.
            if(data.getData().getList() !=null && data.getData().getList().size() > 0){
                final BaseDataListBean finalData = data;
                // getActivity() is null once the fragment is detached. Then nothing is posted,
                // because there is no activity thread to post to.
                if(getActivity()!=null){
                    // newsList and the adapter are used on the main thread, the same thread that
                    // returnNewsListData changes them on.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Checked on the main thread. Cached items are added only if the
                            // list is still empty, so a live page that has already arrived is
                            // neither replaced nor mixed with cached ones.
                            if(finalData.getData().getList().size() > 0 && newsList!=null && newsList.size() ==0){
                                // Set so that the next live response replaces the cached items
                                // instead of being appended after them.
                                reloading = true;
                                newsList.addAll(finalData.getData().getList());
                                // The adapter is handed the list again so its data is the updated
                                // newsList.
                                adapter.replaceItems(newsList);
                                adapter.notifyDataSetChanged();
                            }
                            // Runs whether or not cached items were added, so the adapter always
                            // ends up with the current newsList.
                            adapter.replaceItems(newsList);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * 设置主动刷新
     */
    private void setupRefreshListener() {
        // A pull reloads from page 1. The spinner keeps turning until stopLoading or showErrorTip
        // turns it off.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });
    }

    /**
     * Click handler for the load-failure layout, attached in bindViews.
     */
    void onLoadFailClick(View v) {
        reloadOnLoadFail();
    }

    /**
     * Click handler for the network-failure layout.
     */
    void onNetFailClick(View v) {
        reloadOnNetFail();
    }

    /**
     * Click handler for the new-items banner at the bottom.
     */
    void onBackToTopClick(View v) {
        scrollToTopAndRefresh();
    }

    /**
     * Click handler for the important header. It opens the font-size popup.
     */
    void onImportantClick(View v) {
        onFontSizeClick();
    }

    /**
     * Retry goes through the same full reload as a pull.
     */
    @Override
    public void onRetry() {
        refreshList();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view ID bindViews looks up.
        return R.layout.fragment_alarm_recycler_list;
    }

    @Override
    public void initPresenter() {
        // Gives this view and mModel to the presenter. The presenter answers through the
        // HomeRecyclerViewContract.View methods overridden here.
        mPresenter.setVM(this, mModel);
    }

    /**
     * 刷新重新加载数据
     */
    public void refreshList() {
        // Hides the new-items banner. The reload brings in the newest items anyway.
        bottomFlashNewLayout.setVisibility(View.GONE);
        // Makes the next reply replace newsList, so a refresh never adds new items after old ones.
        reloading = true;
        // The spinner is turned on here even when a pull has already turned it on. It is turned
        // off only in stopLoading or showErrorTip.
        swipeLayout.setRefreshing(true);
        // Back to page 1. A successful reply moves page to 2 for the next loadNextPage.
        page = defaultPage;
        queryString = "";
        // A fresh map, so no parameter from an earlier request (env, for example) is left over.
        requestParams = new HashMap<>();
        requestParams.put("page", page);
        requestParams.put("page_size", pageSize);
        requestParams.put("platform", "android");//android
        requestParams.put("channel_type", newsType);
        // tradition_chinese takes MyApplication.initialState as it is at the time of this request.
        requestParams.put("tradition_chinese", MyApplication.initialState);//0简体、1繁体
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
            requestParams.put("env", "dev");//正式环境传空，开发环境传 dev
        }
        // The query string and token below follow this map's iteration order.
        signedParams = ParamSigner.sortParams(requestParams);
        // For example, if page=1 and page_size=12 come first, the string starts
        // "page=1&page_size=12". "&" is added only when the string is not empty.
        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after the string is finished and is not part of it.
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getNewsListInfo(signedParams);
    }

    @Override
    protected void initView() {
        // Must come first: every later step uses a view field that bindViews sets.
        bindViews(null);
        // The spinner's colour, given as a hex string to Color.parseColor.
        swipeLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));//设置主题色
        // Keeps the floating date label above the list it overlaps.
        datetimeLayout.bringToFront();
        // Shows the spinner until the first reply or error turns it off.
        swipeLayout.setRefreshing(true);
        // onScrolled below casts the layout manager to LinearLayoutManager, and that cast depends
        // on this line.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Clears any list left from an earlier view of this fragment, so initView starts empty.
        newsList.clear();

        // The adapter is set up before the first request, so the reply always finds an adapter.
        setupAdapter();

        setupRefreshListener();

        // newsType has to be set before the parameters below are built, because channel_type and
        // the cache key use it.
        if (getArguments() != null) {
            newsType = getArguments().getString("news_type");//获取传递过来的类型
        }
        /**
         * 开始计算签名
         */
        page = defaultPage;
        // This first load repeats refreshList's parameter building. It does not set reloading, so
        // the first reply appends to the empty list.
        queryString = "";
        requestParams = new HashMap<>();
        requestParams.put("page", page);
        requestParams.put("page_size", pageSize);
        requestParams.put("platform", "android");//android
        requestParams.put("channel_type", newsType);
        requestParams.put("tradition_chinese", MyApplication.initialState);//0简体、1繁体
        // Adds env=dev when the stored ISTEST flag is set, the same as the other request paths.
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
            requestParams.put("env", "dev");//正式环境传空，开发环境传 dev
        }
        // Same join order and token rule as refreshList.
        signedParams = ParamSigner.sortParams(requestParams);
        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        // Sends the first request before jsonCache is created below. The cache write in
        // returnNewsListData sits inside a try.
        mPresenter.getNewsListInfo(signedParams);
        // Starts the five-minute loop that onDestroy stops.
        startAutoRefresh();
        // Only the floating date label uses this font.
        Typeface font = ResourcesCompat.getFont(getActivity(), R.font.oswald_light);
        datetimeText.setTypeface(font);

        //如果当前用户权限下没有vip权限，就显示开通
        if (!SPStaticUtils.getBoolean("PERM_FLASH_NEW", false)) {
            // The no-permission overlay appears only for the "flash" type, and only when the
            // stored PERM_FLASH_NEW flag is false.
            if (newsType.equals("flash")) {
                // Brought to front so the overlay covers the list and the status layouts.
                noAuthorityLayout.bringToFront();
                noAuthorityLayout.setVisibility(View.VISIBLE);
                Button serviceButton = getView().findViewById(R.id.bt_service);
                serviceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The overlay's button opens ContactSettingActivity.
                        startActivity(new Intent(getActivity(), ContactSettingActivity.class));
                    }
                });
            }
        }

        // Keeps the floating date label in step with the first visible item while the list
        // scrolls.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                /**
                 * 检测recyclerView是否滚动，然后展示布局位置的内容
                 */
                LinearLayoutManager mLayoutManger = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取第一个可见view的位置titleView
                int i = mLayoutManger.findFirstVisibleItemPosition();
                // The first visible position can be -1, or point past newsList to adapter rows
                // that are not items, such as the load-more footer, so it is checked before get().
                if (i >= 0 && i < newsList.size()) {
                    // Shows the date of the topmost visible item in the floating header.
                    datetimeText.setText(newsList.get(i).getDate());
                }
            }
        });

        //初始化缓存类
        try {
            // LruCacheHelper is built on this thread. Only the cache read runs in the background.
            jsonCache = new LruCacheHelper(getActivity());
            // The background thread calls loadCachedList, which goes back to the UI thread before
            // touching newsList.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //方法内部，为了方便执行耗时操作，异步执行
                    loadCachedList();
                }
            }).start();
        } catch (Exception e) {
            // If building the cache helper fails, the fragment runs without cache reads. jsonCache
            // stays null.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass. This fragment adds nothing of its own for activity
        // results.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Null when building the helper failed in initView.
        if (jsonCache != null) {
            jsonCache.close();
        }
        if (autoRefreshHandler != null) {
            // A null token removes every pending callback on this handler, including the
            // self-posting auto refresh.
            autoRefreshHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Only forwards to the superclass. No reload happens on resume.
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 字号设置
     */
    private boolean smallSelected = false;
    /**
     * These flags record the font size last picked in this fragment. showFontSizePopup uses them
     * for the first highlight.
     */
    private boolean middleSelected = false;
    private boolean bigSelected = false;
    private boolean moreBigSelected = false;
    /**
     * Last size name written by changeFontSize or read in showFontSizePopup.
     */
    String fontSize = "";

    /**
     * 变更字号
     */
    public void changeFontSize(String size) {
        // Only "small", "middle", "big" and "more_big" do anything. Any other text is ignored, and
        // a null size throws here.
        if (size.equals("small")) {
            // Saved under "font_size", the same key showFontSizePopup reads, so the choice is kept
            // for the next popup.
            SpUtils.putString(MyApplication.appContext, "font_size", "small");
            fontSize = "small";
            float f = getResources().getDimension(R.dimen.qb_px_12);
            // Passes the size name to the adapter through MyClickFontSizeListener.
            fontSizeListener.clickFontSizeListener(fontSize);
        } else if (size.equals("middle")) {
            // Stores "middle", which is also the default showFontSizePopup uses when nothing is
            // saved.
            SpUtils.putString(MyApplication.appContext, "font_size", "middle");
            fontSize = "middle";
            float f = getResources().getDimension(R.dimen.qb_px_14);
            // Tells the adapter about the change right away.
            fontSizeListener.clickFontSizeListener(fontSize);
        } else if (size.equals("big")) {
            // Persists "big" under the shared "font_size" key.
            SpUtils.putString(MyApplication.appContext, "font_size", "big");
            fontSize = "big";
            float f = getResources().getDimension(R.dimen.qb_px_16);
            fontSizeListener.clickFontSizeListener(fontSize);
        } else if (size.equals("more_big")) {
            // Persists "more_big", the largest of the four sizes.
            SpUtils.putString(MyApplication.appContext, "font_size", "more_big");
            fontSize = "more_big";
            float f = getResources().getDimension(R.dimen.qb_px_18);
            fontSizeListener.clickFontSizeListener(fontSize);
        }
    }

    public void showFontSizePopup() {
        // Reads the saved size and falls back to "middle", so a first-time user sees middle
        // highlighted.
        fontSize = SpUtils.getString(MyApplication.appContext, "font_size", "middle");
        View localView = View.inflate(getActivity(), R.layout.item_popwindow_change_font, null);
        // Shown before the buttons are looked up, in the same way as showSharePopup.
        new PopWindow.Builder(getActivity())
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(localView)
                .show();

        // The four buttons and the four rows below go together in order: 1 small, 2 middle, 3 big,
        // 4 more_big.
        Button btnSmall = (Button) localView.findViewById(R.id.btn_item_popwindow_change_font1);
        Button btnMiddle = (Button) localView.findViewById(R.id.btn_item_popwindow_change_font2);
        Button btnBig = (Button) localView.findViewById(R.id.btn_item_popwindow_change_font3);
        Button btnMoreBig = (Button) localView.findViewById(R.id.btn_item_popwindow_change_font4);
        RelativeLayout rlSmall = (RelativeLayout) localView.findViewById(R.id.rl_item_popwindow_change_font1);
        RelativeLayout rlMiddle = (RelativeLayout) localView.findViewById(R.id.rl_item_popwindow_change_font2);
        RelativeLayout rlBig = (RelativeLayout) localView.findViewById(R.id.rl_item_popwindow_change_font3);
        RelativeLayout rlMoreBig = (RelativeLayout) localView.findViewById(R.id.rl_item_popwindow_change_font4);

        // First highlights from the in-memory flags. The saved value below then repaints over
        // this.
        if (smallSelected) {
            btnSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (middleSelected) {
            btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (bigSelected) {
            btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (moreBigSelected) {
            btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
        }

        // The saved size wins over the flags and also resets the flags to match it.
        if (!fontSize.equals("")) {
            if (fontSize.equals("small")) {
                btnSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = true;
                middleSelected = false;
                bigSelected = false;
                moreBigSelected = false;
            } else if (fontSize.equals("middle")) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = false;
                middleSelected = true;
                bigSelected = false;
                moreBigSelected = false;
            } else if (fontSize.equals("big")) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = false;
                middleSelected = false;
                bigSelected = true;
                moreBigSelected = false;
            } else if (fontSize.equals("more_big")) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                smallSelected = false;
                middleSelected = false;
                moreBigSelected = true;
            }
        }

        // Each row and its button get the same handler: highlight the chosen size, set only its
        // flag, and call changeFontSize.
        rlSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = true;
                middleSelected = false;
                bigSelected = false;
                moreBigSelected = false;
                changeFontSize("small");
            }
        });
        // Choosing middle saves "middle" and tells the adapter.
        rlMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = false;
                middleSelected = true;
                bigSelected = false;
                moreBigSelected = false;
                changeFontSize("middle");
            }
        });
        // Choosing big saves "big" and tells the adapter.
        rlBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = false;
                middleSelected = false;
                bigSelected = true;
                moreBigSelected = false;
                changeFontSize("big");
            }
        });
        // Choosing more_big saves "more_big" and tells the adapter.
        rlMoreBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                smallSelected = false;
                middleSelected = false;
                bigSelected = false;
                moreBigSelected = true;
                changeFontSize("more_big");
            }
        });

        // The buttons repeat the row handlers, so a tap on either the row or the button selects
        // the size.
        btnSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = true;
                middleSelected = false;
                bigSelected = false;
                moreBigSelected = false;
                changeFontSize("small");
            }
        });
        // The middle button does the same as the middle row.
        btnMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = false;
                middleSelected = true;
                bigSelected = false;
                moreBigSelected = false;
                changeFontSize("middle");
            }
        });
        // The big button does the same as the big row.
        btnBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                smallSelected = false;
                middleSelected = false;
                bigSelected = true;
                moreBigSelected = false;
                changeFontSize("big");
            }
        });
        // The more_big button does the same as the more_big row.
        btnMoreBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                smallSelected = false;
                middleSelected = false;
                bigSelected = false;
                moreBigSelected = true;
                changeFontSize("more_big");
            }
        });

    }

    /**
     * 分享图片
     */
    @Override
    public void onShare(View view, int position) {
        // Sharing needs both the item's time text (getHi) and its content. Without either, a
        // failure toast is shown and no popup opens.
        if (newsList.get(position).getHi() != null && newsList.get(position).getContent() != null) {
            //1.加载数据
            flashTimeText.setText(newsList.get(position).getHi());
            // Fills the hidden card that every share option captures. The card must hold this
            // item's text before a share option is chosen.
            flashDescText.setText(newsList.get(position).getContent());

            // The popup's options pass shotScrollView to the matching share method.
            showSharePopup(shotScrollView);
        } else {
            ToastUtil.showShort("分享失败");
        }
    }


    @Override
    public void returnNewsListData(BaseDataListBean bean) {
        // Closes the load-more request the footer is waiting on before the reply is handled.
        adapter.loadMoreComplete();
        loadNullLayout.setVisibility(View.GONE);
        netFailLayout.setVisibility(View.GONE);
        loadFailLayout.setVisibility(View.GONE);
        // A reply of any status shows the list again and hides the status layouts that
        // showErrorTip may have shown.
        recyclerView.setVisibility(View.VISIBLE);
        importantLayout.setVisibility(View.VISIBLE);
        // Only a "success" status changes the list or the cache. Any other status keeps the
        // current items, with the status layouts hidden.
        if (bean.getStatus().equals("success")) {
            try {
                // Only the first page is cached. Appended pages never overwrite the stored first
                // page.
                if (page == defaultPage) {
                    String newsModelStr = JsonUtils.toJson(bean);
                    JSONObject ob = new JSONObject(newsModelStr);
                    switch (newsType) {
                        case "all":
                            jsonCache.put("lrucache_fragment_home_alarm_all", ob);
                            break;
                        case "hongguan":
                            jsonCache.put("lrucache_fragment_home_alarm_1", ob);
                            break;
                        case "waihui":
                            jsonCache.put("lrucache_fragment_home_alarm_2", ob);
                            break;
                        case "yanghang":
                            jsonCache.put("lrucache_fragment_home_alarm_3", ob);
                            break;
                        // Types without a named key share one fallback key.
                        default:
                            jsonCache.put("lrucache_fragment_home_recycler_other", ob);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // With items: page 1 sets lastCreateTime, page goes up, and reloading decides between
            // replace and append. Without items, it is the empty-result branch below.
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                if (page == defaultPage) {
                    // The first item's create time is kept. The auto refresh waits until this is
                    // not empty.
                    lastCreateTime = bean.getData().getList().get(0).getCreate_time();
                }
                // For example, a good page 1 makes page 2, so the next loadNextPage asks for page
                // 2.
                page++;
                if (reloading) {

                    // Cleared here so that later load-more replies append.
                    reloading = false;
                    if (newsList.size() >= 0) {
                        newsList.clear();
                        newsList.addAll(bean.getData().getList());
                        loadNullLayout.setVisibility(View.GONE);
                        adapter.replaceItems(newsList);
                        adapter.notifyDataSetChanged();
                    }
                    // For example, a reload that brings 8 items, fewer than pageSize 12, shows the
                    // list as complete and stops asking for more.
                    if (newsList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (bean.getData().getList().size() > 0) {
                        // Appends this page after the items already shown. The adapter is handed
                        // the grown list.
                        loadNullLayout.setVisibility(View.GONE);
                        newsList.addAll(bean.getData().getList());
                        adapter.replaceItems(newsList);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }

                // 日期变化的条目标记为新的时间段
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    if (i != bean.getData().getList().size() - 1 && !bean.getData().getList().get(i).getDate().equals(bean.getData().getList().get(i + 1).getDate())) {
                        // ArrayList.addAll stored these same objects in newsList, so the flag set
                        // here shows in the list.
                        bean.getData().getList().get(i + 1).setNew_time(true);
                    }
                }
                // Handed to the adapter again so the new_time flags set by the loop are drawn.
                adapter.replaceItems(newsList);
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the list and shows the empty layout. An empty later
                // page only ends load-more.
                if (page == 1) {
                    newsList.clear();
                    loadNullLayout.setVisibility(View.VISIBLE);
                    importantLayout.setVisibility(View.GONE);
                }
                // No items means no further page, so the footer shows the end state.
                adapter.loadMoreEnd();
                adapter.replaceItems(newsList);
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the fragment's visibility hint changes, the adapter is handed newsList again.
        super.setUserVisibleHint(isVisibleToUser);
        // adapter is null until initView has run setupAdapter, and the hint can change before
        // that.
        if (adapter != null) {
            adapter.replaceItems(newsList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // "login_info_fail" shows the empty layout. "error" shows the load-failure layout. Any
        // text containing "504", "null" or "网络" shows the network-failure layout. Any other
        // message goes to ToastUtil.showShort, and the current views stay. msg must be non-null.
        if (msg.equals("login_info_fail")) {
            // Brought to front so the empty layout is drawn above the list and the other layouts.
            loadNullLayout.bringToFront();
            loadNullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (msg.equals("error")) {
            // The load-failure layout is clickable and reloads through onLoadFailClick.
            loadFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (msg.contains("504") || msg.contains("null") || msg.contains("网络")) {
            // The network-failure layout reloads through onNetFailClick.
            netFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.VISIBLE);
        } else {
            // Unmatched messages only toast. The list and status layouts stay as they are.
            ToastUtil.showShort(msg);
        }
        // Every branch then hides the header and resets the footer and spinner.
        importantLayout.setVisibility(View.GONE);
        // The footer shows the failed state, and a later scroll to the end calls loadNextPage
        // again.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        // The only place besides stopLoading that turns off the spinner started by refreshList or
        // initView.
        swipeLayout.setRefreshing(false);
    }

    /**
     * Does nothing. The spinner is already started by refreshList and initView.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        // Called when a request ends. It allows load-more again and turns off the pull spinner.
        adapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

}
