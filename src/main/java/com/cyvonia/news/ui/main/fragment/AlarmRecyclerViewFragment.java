/*
 * Shows a paginated list of flash-news items for one category and keeps it current. initView signs
 * and sends the page-1 request, and the presenter answers through returnAlarmListData, which fills
 * dataList, the list shared with NewListAlarmAdapter. Load-more asks for later pages, while
 * pull-to-refresh, the retry layers and the new-items banner reload page 1. A Handler polls
 * getFlashMessages with the newest item's create_time as cursor, and returnFlashMessagesData shows
 * the banner when more items exist. A successful page 1 is cached per category and read back on a
 * background thread at start, and a font-size popup saves the choice and passes it to the adapter.
 */
package com.cyvonia.news.ui.main.fragment;

import android.content.Intent;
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
import com.cyvonia.news.ui.main.contract.AlarmRecyclerViewContract;
import com.cyvonia.news.ui.main.contract.MyClickFontSizeListener;
import com.cyvonia.news.ui.main.model.AlarmRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.AlarmRecyclerViewPresenter;
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity;
import com.cyvonia.news.ui.newjiuqi.dialog.FastNewsShareDialog;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dialogs.AnimationUtils;
import prefs.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import com.lxj.xpopup.XPopup;

/**
 * The presenter reports results through the View methods, and the adapter calls onShare when a
 * row's share control is used.
 */
public class AlarmRecyclerViewFragment extends BaseFragment<AlarmRecyclerViewPresenter, AlarmRecyclerViewModel>
        implements AlarmRecyclerViewContract.View, NewListAlarmAdapter.ShareListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private NewListAlarmAdapter adapter;
    /**
     * This single list instance is handed to the adapter's constructor and is changed only in
     * place (clear, addAll). Each change is followed by replaceItems and notifyDataSetChanged, so
     * the rows and the positions used in onShare and the scroll listener stay in step.
     */
    private final List dataList = new ArrayList<>();

    LinearLayout bottomFlashNewLayout;
    LinearLayout importantLayout;
    LinearLayout loadNullLayout;
    TextView importantText;
    ImageView importantIcon;
    TextView datetimeText;
    LinearLayout datetimeLayout;
    LinearLayout netFailLayout;
    private LinearLayout noAuthorityLayout;
    LinearLayout loadFailLayout;
    private final String channelKey = "T1348647909107";
    private String newsType = "all";
    private View loadFailView;
    private View netFailView;
    private View bottomFlashNewView;
    private View importantView;
    private final int initialOffset = 0;
    /**
     * Next page number to request. It becomes 1 on every reload and grows only after a response
     * with a non-empty list. While it is still 1, load-more reports failure instead of sending a
     * request.
     */
    private int page = 1;
    HashMap params = new HashMap<>();
    /**
     * When true, the next non-empty list response replaces dataList instead of appending to it.
     * refreshList and the cache loader set it, and requestListPage clears it so later pages
     * append.
     */
    private boolean isFirstPage = false;
    int pageSize = 12;
    private final int pageStart = 1;
    private final boolean autoRefresh = true;
    RelativeLayout detailShotLayout;
    ScrollView detailScrollView;
    TextView detailTimeText;
    TextView detailDescText;
    /**
     * Rebuilt from an empty string before each request. The key=value pairs are joined with "&" in
     * the iteration order of the map that ParamSigner.sortParams returns, and that string is then
     * signed into the "token" parameter.
     */
    private String signedQuery;
    /**
     * create_time of the first item in the last non-empty page-1 response. It stays empty until
     * such a response arrives, and the polling runnable skips its request while it is empty.
     */
    private String lastCreateTime = "";
    private LruCacheHelper lruJsonCache;
    private final boolean cacheEnabled = false;
    /**
     * 300000 ms is five minutes. The first poll also waits one full interval after initView, so no
     * check happens right after loading.
     */
    private final int refreshIntervalMs = 300000;
    private final String importantValue = "0";
    /**
     * Set to the adapter in initAdapter; applyFontSize sends each new size name to it so the rows
     * can redraw their text.
     */
    private MyClickFontSizeListener fontSizeListener;
    /**
     * Share callback that shows a short toast for cancel, for error (with the throwable's message)
     * and for success; onStart does nothing.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show("用户取消", 1);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show("分享失败" + throwable.getMessage(), 1);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.show("分享成功", 1);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Finds every view through getView(), so the argument is not used and the fragment's root view
     * must already exist when this runs. Several layers are looked up twice, once typed and once
     * as a plain View for click binding.
     */
    private void bindViews(final View view) {
        recyclerView = (RecyclerView) getView().findViewById(R.id.rv_list_alarm_recycler);
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout_alarm_recycler);
        bottomFlashNewLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_alarm_bottom_flash_new);
        importantLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_alarm_important);
        loadNullLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_alarm_load_null);
        netFailLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_alarm_net_fail);
        loadFailLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_alarm_load_fail);
        noAuthorityLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_alarm_no_authority);
        importantText = (TextView) getView().findViewById(R.id.tv_fragment_alarm_important);
        importantIcon = (ImageView) getView().findViewById(R.id.iv_fragment_alarm_important);
        datetimeText = (TextView) getView().findViewById(R.id.tv_fragment_alarm_datetime);
        datetimeLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_alarm_datetime);
        detailShotLayout = (RelativeLayout) getView().findViewById(R.id.ll_activity_flash_details_shot);
        detailScrollView = (ScrollView) getView().findViewById(R.id.sv_activity_flash_details_shot);
        detailTimeText = (TextView) getView().findViewById(R.id.tv_activity_news_flash_time);
        detailDescText = (TextView) getView().findViewById(R.id.tv_activity_news_flash_desc);
        loadFailView = getView().findViewById(R.id.ll_fragment_alarm_load_fail);
        netFailView = getView().findViewById(R.id.ll_fragment_alarm_net_fail);
        bottomFlashNewView = getView().findViewById(R.id.ll_fragment_alarm_bottom_flash_new);
        importantView = getView().findViewById(R.id.ll_fragment_alarm_important);
        // The load-fail and net-fail layers both reload page 1 through refreshList. The banner
        // scrolls to the top and reloads, and the view bound last opens the font-size popup.
        loadFailView.setOnClickListener(v -> onLoadFailClick(v));
        netFailView.setOnClickListener(v -> onNetFailClick(v));
        bottomFlashNewView.setOnClickListener(v -> onBottomFlashClick(v));
        importantView.setOnClickListener(v -> onImportantClick(v));
    }

    private void openFontSizeMenu() {
        showFontSizePopup();
    }

    /**
     * Must run after the RecyclerView is bound and before any response arrives, because every
     * result handler calls methods on adapter.
     */
    private void initAdapter() {
        adapter = new NewListAlarmAdapter(R.layout.item_news, dataList,
                this, getActivity());
        // Fires when the user reaches the list footer; requestListPage decides whether a real
        // request is sent.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestListPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.replaceItems(dataList);
        adapter.notifyDataSetChanged();
        // Compiles only because NewListAlarmAdapter implements MyClickFontSizeListener, so font
        // changes reach the rows that draw the text.
        fontSizeListener = adapter;
    }

    /**
     * Kept in a field so onDestroy can remove the pending polling runnable.
     */
    private Handler autoRefreshHandler;

    // Every five minutes, asks whether newer flash messages exist since the newest loaded one.
    private void startAutoRefresh() {
        // new Handler() binds to the looper of the thread that calls this, so the runnable runs
        // there and shares signedQuery and dataList with the list code.
        Handler handler = new Handler();
        autoRefreshHandler = handler;
        Runnable runnable = new Runnable() {
            public void run() {
                try {
                    // Reschedules itself before doing any work, so an exception thrown later in
                    // run (caught below) does not stop the polling cycle.
                    handler.postDelayed(this, refreshIntervalMs);
                    // The request waits until a page-1 response has recorded lastCreateTime, which
                    // the server gets as "cursor".
                    if (dataList.size() >= 0 && !lastCreateTime.equals("")) {
                        HashMap params = new HashMap();
                        signedQuery = "";
                        params.put("key", newsType);
                        params.put("cursor", lastCreateTime);
                        // The same signing pattern as the list requests. For a map that yields
                        // cursor before key, with cursor T and key all, the signed string is
                        // "cursor=T&key=all".
                        Map<String, Object> treeMap = ParamSigner.sortParams(params);
                        Set set = treeMap.entrySet();
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            Map.Entry mapEntry = (Map.Entry) it.next();
                            if (!signedQuery.equals("")) {
                                signedQuery = signedQuery + "&";
                            }
                            signedQuery = signedQuery + mapEntry.getKey() + "=" + mapEntry.getValue();
                        }
                        // The token is added after the string is built, so it signs every other
                        // parameter but is not part of its own input. The same map is then sent to
                        // the presenter.
                        treeMap.put("token", MyApplication.computeSignature(signedQuery));
                        mPresenter.getFlashMessages(treeMap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        handler.postDelayed(runnable, refreshIntervalMs);
    }

    /**
     * Runs on a background thread started in initView. It reads the cached page-1 JSON for the
     * current category, and a newsType outside the four cases leaves jsonObject null, so nothing
     * is shown.
     */
    private void loadCachedList() {
        JSONObject jsonObject = null;
        // These four keys match the ones returnAlarmListData writes for the same categories, so
        // each category gets back its own last page 1.
        switch (newsType) {
            case "all":
                jsonObject = lruJsonCache.getAsJSONObject("lrucache_fragment_home_alarm_all");
                break;
            case "hongguan":
                jsonObject = lruJsonCache.getAsJSONObject("lrucache_fragment_home_alarm_1");
                break;
            case "waihui":
                jsonObject = lruJsonCache.getAsJSONObject("lrucache_fragment_home_alarm_2");
                break;
            case "yanghang":
                jsonObject = lruJsonCache.getAsJSONObject("lrucache_fragment_home_alarm_3");
                break;
        }
        if (jsonObject != null) {
            // The cached JSON is the serialized BaseDataListBean written by returnAlarmListData,
            // so it parses back into the same structure.
            final BaseDataListBean gsonCache = (BaseDataListBean) JsonUtils.fromJson(jsonObject.toString(),
                    BaseDataListBean.class);
            if (gsonCache.getData().getList() != null) {
                if (gsonCache.getData().getList().size() > 0) {
                    if (getActivity() != null) {
                        // Changing dataList and the adapter must happen on the UI thread, so the
                        // work is posted there, and only if the fragment is still attached to an
                        // activity.
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                if (gsonCache.getData().getList().size() > 0) {
                                    if(dataList!=null){
                                        // The cached rows are used only while the list is still
                                        // empty, so a network response that arrived first is not
                                        // overwritten with older data.
                                        if (dataList.size() == 0) {
                                            // Marks the next non-empty network response as a
                                            // replacement, so the fresh page 1 swaps out these
                                            // cached rows instead of being appended to them. For
                                            // example, 12 cached rows followed by a 12-row
                                            // response still leaves 12 rows.
                                            isFirstPage = true;
                                            dataList.addAll(gsonCache.getData().getList());
                                            adapter.replaceItems(dataList);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                adapter.replaceItems(dataList);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        }
    }

    private void setupRefresh() {
        // Pulling the list down always reloads page 1, whatever page has been reached.
        refreshLayout.setOnRefreshListener(() -> refreshList());
    }

    void onLoadFailClick(View view) {
        retryLoadRequest();
    }

    void onNetFailClick(View view) {
        retryNetRequest();
    }

    void onBottomFlashClick(View view) {
        scrollToTopAndRefresh();
    }

    void onImportantClick(View view) {
        openFontSizeMenu();
    }

    private void retryNetRequest() {
        refreshList();
    }

    private void retryLoadRequest() {
        refreshList();
    }

    /**
     * Loads the next page for the load-more footer. The page number comes from the field that
     * returnAlarmListData increments, so after a 12-item page 1 this asks for page 2.
     */
    private void requestListPage() {
        if (page != 1) {
            signedQuery = "";
            // Later pages must append, so any pending replace flag is cleared before the request
            // goes out.
            isFirstPage = false;
            HashMap cursorParams = new HashMap();
            cursorParams.put("page", page);
            cursorParams.put("page_size", pageSize);
            cursorParams.put("important", "0");
            cursorParams.put("key", newsType);
            cursorParams.put("tradition_chinese", MyApplication.initialState);
            cursorParams.put("platform", MyApplication.device);
            // Same parameters and signing as refreshList except the page number; only the token
            // differs between pages.
            Map<String, Object> treeMap = ParamSigner.sortParams(cursorParams);
            Set set = treeMap.entrySet();
            Iterator it = set.iterator();
            while (it.hasNext()) {
                Map.Entry mapEntry = (Map.Entry) it.next();
                if (!signedQuery.equals("")) {
                    signedQuery = signedQuery + "&";
                }
                signedQuery = signedQuery + mapEntry.getKey() + "=" + mapEntry.getValue();
            }
            treeMap.put("token", MyApplication.computeSignature(signedQuery));
            mPresenter.getAlarmListInfo(treeMap);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state; a pull asks for it again.
            adapter.loadMoreFail();
        }
    }

    /**
     * Used by the new-items banner: the list scrolls up while page 1 reloads, and refreshList also
     * hides the banner.
     */
    private void scrollToTopAndRefresh() {
        recyclerView.smoothScrollToPosition(0);
        refreshList();
    }

    @Override
    public void onRetry() {
        refreshList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm_recycler_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Fixed order: bind views, then build the adapter, then send the page-1 request. The response
     * handlers use adapter and the layers, so they must exist before any result can arrive.
     */
    @Override
    protected void initView() {
        bindViews(null);
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        datetimeLayout.bringToFront();
        // The spinner starts on, and is turned off only through stopLoading or showErrorTip.
        refreshLayout.setRefreshing(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList.clear();
        initAdapter();
        setupRefresh();
        // Without the stored "PERM_FLASH_NEW" flag, the no-authority layer is raised above the
        // list and its button opens ContactSettingActivity. The page-1 request below is still
        // sent.
        if (SPStaticUtils.getBoolean("PERM_FLASH_NEW", false) == false) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
            ((Button) getView().findViewById(R.id.bt_service)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), ContactSettingActivity.class));
                }
            });
        }
        // The category comes from the fragment arguments and otherwise stays "all". It picks both
        // the "key" parameter and the cache slot.
        if (getArguments() != null) {
            newsType = getArguments().getString("news_type");
        }
        // isFirstPage is still false here, so this first response is appended to the empty list.
        // It replaces the list only if the cache loader has already set the flag.
        page = 1;
        signedQuery = "";
        HashMap params = new HashMap();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("important", "0");
        params.put("key", newsType);
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("platform", MyApplication.device);
        Map<String, Object> treeMap = ParamSigner.sortParams(params);
        Set set = treeMap.entrySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) it.next();
            if (!signedQuery.equals("")) {
                signedQuery = signedQuery + "&";
            }
            signedQuery = signedQuery + mapEntry.getKey() + "=" + mapEntry.getValue();
        }
        treeMap.put("token", MyApplication.computeSignature(signedQuery));
        mPresenter.getAlarmListInfo(treeMap);
        // Polling starts now, but the first check runs one interval later and only after
        // lastCreateTime has been set.
        startAutoRefresh();
        Typeface typeface = ResourcesCompat.getFont(getActivity(), R.font.oswald_light);
        datetimeText.setTypeface(typeface);
        // On each scroll the floating date label shows the date of the first visible item.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int currentFirstVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                // The check skips -1 (nothing visible) and positions past dataList, such as the
                // adapter's load-more footer, so the cast and get stay inside the list.
                if (currentFirstVisible >= 0 && currentFirstVisible < dataList.size()) {
                    datetimeText.setText(((DataListBean) (dataList.get(currentFirstVisible))).getDate());
                }
            }
        });
        try {
            // The cache helper is created on the UI thread before the reader thread starts, so
            // loadCachedList never sees it unset. If construction throws, the thread is not
            // started and only the stack trace is printed.
            lruJsonCache = new LruCacheHelper(getActivity());
            new Thread(new Runnable() {
                public void run() {
                    loadCachedList();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These flags remember the size last picked in this fragment instance. The saved "font_size"
     * value read in showFontSizePopup takes precedence over them.
     */
    private boolean fontSmall = false;
    private boolean fontMiddle = false;
    private boolean fontBig = false;
    private boolean fontMoreBig = false;
    String currentFontSize = "";

    /**
     * Builds and shows the popup on each call. The four rows and the four buttons inside them do
     * the same work for their size, and each click highlights its option, updates the flags and
     * calls applyFontSize.
     */
    public void showFontSizePopup() {
        // Reads the saved size and uses "middle" when none has been stored yet.
        currentFontSize = SpUtils.getString(MyApplication.appContext, "font_size","middle");
        View contentView = View.inflate(getActivity(), R.layout.item_popwindow_change_font, null);
        new PopWindow.Builder(getActivity()).setStyle(PopWindow.PopWindowStyle.PopUp)
                .setView(contentView).show();
        final Button btnSmall = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font1);
        final Button btnMiddle = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font2);
        final Button btnBig = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font3);
        final Button btnMoreBig = (Button) contentView.findViewById(R.id.btn_item_popwindow_change_font4);
        final RelativeLayout rlSmall = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font1);
        final RelativeLayout rlMiddle = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font2);
        final RelativeLayout rlBig = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font3);
        final RelativeLayout rlMoreBig = (RelativeLayout) contentView.findViewById(R.id.rl_item_popwindow_change_font4);
        // First highlight from the in-memory flags; the block below can repaint it from the saved
        // value.
        if (fontSmall) {
            btnSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (fontMiddle) {
            btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (fontBig) {
            btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
            btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
        } else if (fontMoreBig) {
            btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
            btnMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
        }
        // A saved value repaints the highlight and resets the flags, so the popup matches what
        // applyFontSize last stored. For example, a saved "big" paints the third button blue and
        // the others gray.
        if (!currentFontSize.equals("")) {
            if (currentFontSize.equals("small")) {
                btnSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = true;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = false;
            } else if (currentFontSize.equals("middle")) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = false;
                fontMiddle = true;
                fontBig = false;
                fontMoreBig = false;
            } else if (currentFontSize.equals("big")) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = false;
                fontMiddle = false;
                fontBig = true;
                fontMoreBig = false;
            } else if (currentFontSize.equals("more_big")) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                fontSmall = false;
                fontMiddle = false;
                fontMoreBig = true;
            }
        }
        // The row listeners let a tap anywhere on an option's row count as choosing it, not only a
        // tap on the button.
        rlSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = true;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = false;
                applyFontSize("small");
            }
        });
        rlMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = false;
                fontMiddle = true;
                fontBig = false;
                fontMoreBig = false;
                applyFontSize("middle");
            }
        });
        rlBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = false;
                fontMiddle = false;
                fontBig = true;
                fontMoreBig = false;
                applyFontSize("big");
            }
        });
        rlMoreBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                fontSmall = false;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = true;
                applyFontSize("more_big");
            }
        });
        // The button listeners repeat the row handlers, so the button and its row act the same.
        btnSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSmall.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = true;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = false;
                applyFontSize("small");
            }
        });
        btnMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = false;
                fontMiddle = true;
                fontBig = false;
                fontMoreBig = false;
                applyFontSize("middle");
            }
        });
        btnBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                fontSmall = false;
                fontMiddle = false;
                fontBig = true;
                fontMoreBig = false;
                applyFontSize("big");
            }
        });
        btnMoreBig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnSmall.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMiddle.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnBig.setBackgroundResource(R.drawable.bg_gray_one_home_radius_selector);
                btnMoreBig.setBackgroundResource(R.drawable.bg_blue_home_radius_selector);
                fontSmall = false;
                fontMiddle = false;
                fontBig = false;
                fontMoreBig = true;
                applyFontSize("more_big");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Removing every callback and message stops the self-rescheduling poll from firing after the
     * fragment is gone. The cache is closed before the parent's teardown.
     */
    @Override
    public void onDestroy() {
        if (autoRefreshHandler != null) {
            autoRefreshHandler.removeCallbacksAndMessages(null);
        }
        if (lruJsonCache != null) {
            lruJsonCache.close();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * position indexes dataList directly, so it must be the row's index in that list. A row
     * without both the time (getHi) and the content shows a failure toast instead of the dialog.
     */
    @Override
    public void onShare(View view, int position) {
        if (((DataListBean) dataList.get(position)).getHi() != null &&
                ((DataListBean) dataList.get(position)).getContent() != null) {
            // Fills the hidden detail layout with this item's time and text before the share
            // dialog opens.
            detailTimeText.setText(((DataListBean) dataList.get(position)).getHi());
            detailDescText.setText(((DataListBean) dataList.get(position)).getContent());
            // The dialog closes on back press or on a touch outside it, and gets the selected
            // DataListBean.
            XPopup.Builder popup = new XPopup.Builder(requireActivity()).dismissOnBackPressed(true).dismissOnTouchOutside(true);
            popup.asCustom(new FastNewsShareDialog(requireContext(), requireActivity(),
                    (DataListBean) dataList.get(position))).show();
        } else {
            ToastUtil.showShort("分享失败");
        }
    }

    /**
     * Handles every list response, whether page 1 or a later page. The overlay layers are hidden
     * first, so a list that loads after an error replaces the fail or empty layer.
     */
    @Override
    public void returnAlarmListData(final BaseDataListBean dataDetailInfoBean) {
        adapter.loadMoreComplete();
        loadNullLayout.setVisibility(View.GONE);
        netFailLayout.setVisibility(View.GONE);
        loadFailLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        importantLayout.setVisibility(View.VISIBLE);
        // A response whose status is not "success" changes nothing past the reset above.
        if (dataDetailInfoBean.getStatus().equals("success")) {
            try {
                // Only page 1 is cached. It is serialized to JSON and stored under the key for the
                // current category, so loadCachedList can show it on the next start.
                if (page == 1) {
                    String json = JsonUtils.toJson(dataDetailInfoBean);
                    JSONObject jsonObject = new JSONObject(json);
                    // The -1 start sends any category outside the four known ones to the "other"
                    // key below, which loadCachedList does not read.
                    int cacheIndex = -1;
                    switch (newsType) {
                        case "all":
                            cacheIndex = 0;
                            break;
                        case "hongguan":
                            cacheIndex = 1;
                            break;
                        case "waihui":
                            cacheIndex = 2;
                            break;
                        case "yanghang":
                            cacheIndex = 3;
                            break;
                    }
                    switch (cacheIndex) {
                        case 0:
                            LruCacheHelper lruCache = lruJsonCache;
                            lruCache.put("lrucache_fragment_home_alarm_all", jsonObject);
                            break;
                        case 1:
                            lruCache = lruJsonCache;
                            lruCache.put("lrucache_fragment_home_alarm_1", jsonObject);
                            break;
                        case 2:
                            lruCache = lruJsonCache;
                            lruCache.put("lrucache_fragment_home_alarm_2", jsonObject);
                            break;
                        case 3:
                            lruCache = lruJsonCache;
                            lruCache.put("lrucache_fragment_home_alarm_3", jsonObject);
                            break;
                        default:
                            lruCache = lruJsonCache;
                            lruCache.put("lrucache_fragment_home_recycler_other", jsonObject);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Non-empty list: the rows are updated and the page counter advances. An empty list
            // (handled below) ends paging instead.
            if (dataDetailInfoBean.getData().getList() != null
                    && dataDetailInfoBean.getData().getList().size() > 0) {
                if (page == 1) {
                    // The first item of page 1 is treated as the newest one, and its create_time
                    // becomes the cursor for the five-minute poll.
                    lastCreateTime = dataDetailInfoBean.getData().getList().get(0).getCreate_time();
                }
                // Advanced only after a non-empty response, so a failed or empty load asks for the
                // same page again next time.
                page++;
                // Replace path, used after refreshList or the cache loader: the list becomes
                // exactly this page.
                if (isFirstPage == true) {
                    isFirstPage = false;
                    if (dataList.size() >= 0) {
                        dataList.clear();
                        dataList.addAll(dataDetailInfoBean.getData().getList());
                        loadNullLayout.setVisibility(View.GONE);
                        adapter.replaceItems(dataList);
                        adapter.notifyDataSetChanged();
                    }
                    // A first page shorter than pageSize (12) means nothing more exists, so the
                    // footer shows its end state. For example, 7 rows end paging at once.
                    if (dataList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (dataDetailInfoBean.getData().getList().size() > 0) {
                        loadNullLayout.setVisibility(View.GONE);
                        // Append path for later pages and for the first load without cache.
                        dataList.addAll(dataDetailInfoBean.getData().getList());
                        adapter.replaceItems(dataList);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                // Flags each item whose date differs from the item before it in this response, so
                // the adapter can show a date break there. For dates A, A, B only the third item
                // is flagged. The first item is not compared with the last row of the previous
                // page.
                for (int i = 0; i < dataDetailInfoBean.getData().getList().size(); i++) {
                    if (i != dataDetailInfoBean.getData().getList().size() - 1) {
                        if (!(dataDetailInfoBean.getData().getList().get(i).getDate()).equals(
                                dataDetailInfoBean.getData().getList().get(i + 1).getDate())) {
                            dataDetailInfoBean.getData().getList().get(i + 1).setNew_time(true);
                        }
                    }
                }
                // Rebinds after the flags are set. addAll stored the same objects, so the flags
                // are visible in dataList.
                adapter.replaceItems(dataList);
                adapter.notifyDataSetChanged();
            } else {
                // An empty page 1 clears the list and shows the empty layer. An empty later page
                // only ends paging and keeps the rows already loaded.
                if (page == 1) {
                    dataList.clear();
                    loadNullLayout.setVisibility(View.VISIBLE);
                    importantLayout.setVisibility(View.GONE);
                }
                adapter.loadMoreEnd();
                adapter.replaceItems(dataList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Answers the polling request. The banner appears with an animation only when "more" is the
     * string "true", and any other value hides it.
     */
    @Override
    public void returnFlashMessagesData(BaseDataListBean flashInfoBean) {
        if (flashInfoBean.getStatus().equals("success")) {
            if (flashInfoBean.getData().getMore().equals("true")) {
                bottomFlashNewLayout.setAnimation(AnimationUtils.createAnimation());
                bottomFlashNewLayout.setVisibility(View.VISIBLE);
            } else {
                bottomFlashNewLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebinds the list when the fragment's visibility hint changes. adapter is null until initView
     * has run, hence the check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (adapter != null) {
            adapter.replaceItems(dataList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Maps the message to one layer. "login_info_fail" shows the empty layer, and "error" shows
     * the load-fail layer. A message containing "504", "null" or the word for network shows the
     * network-fail layer. Any other message is passed to ToastUtil.showShort.
     */
    @Override
    public void showErrorTip(String msg) {
        if (msg.equals("login_info_fail")) {
            loadNullLayout.bringToFront();
            loadNullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (msg.equals("error")) {
            loadFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (msg.contains("504") || msg.contains("null") || msg.contains("网络")) {
            netFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShort(msg);
        }
        // After any error, the footer shows the failed state and load-more stays enabled, so a
        // later scroll or retry can request again. The spinner is also stopped.
        importantLayout.setVisibility(View.GONE);
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {
    }

    /**
     * Ends a load: the refresh spinner stops and load-more is enabled again.
     */
    @Override
    public void stopLoading() {
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Reloads page 1 from scratch for every retry path. The banner is hidden because this load
     * brings in whatever it announced.
     */
    public void refreshList() {
        bottomFlashNewLayout.setVisibility(View.GONE);
        // Makes the coming response replace dataList instead of appending. page is reset so the
        // pagination starts over.
        isFirstPage = true;
        refreshLayout.setRefreshing(true);
        page = 1;
        signedQuery = "";
        HashMap cursorParams = new HashMap();
        cursorParams.put("page", page);
        cursorParams.put("page_size", pageSize);
        cursorParams.put("important", "0");
        cursorParams.put("key", newsType);
        cursorParams.put("tradition_chinese", MyApplication.initialState);
        cursorParams.put("platform", MyApplication.device);
        Map<String, Object> treeMap = ParamSigner.sortParams(cursorParams);
        Set set = treeMap.entrySet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) it.next();
            if (!signedQuery.equals("")) {
                signedQuery = signedQuery + "&";
            }
            signedQuery = signedQuery + mapEntry.getKey() + "=" + mapEntry.getValue();
        }
        // Signed the same way as the other requests; the token is added after signedQuery is
        // complete.
        treeMap.put("token", MyApplication.computeSignature(signedQuery));
        mPresenter.getAlarmListInfo(treeMap);
    }

    /**
     * Saves the choice under "font_size", keeps currentFontSize in step for the next popup, and
     * sends the size name to the adapter. A name outside the four known ones is ignored: nothing
     * is saved or sent.
     */
    public void applyFontSize(String currentSize) {
        float textSize;
        if (currentSize.equals("small")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "small");
            currentFontSize = "small";
            textSize = getResources().getDimension(R.dimen.qb_px_12);
            // fontSizeListener is set in initAdapter, so this method must not be called before
            // initView has built the adapter.
            fontSizeListener.clickFontSizeListener(currentFontSize);
        } else if (currentSize.equals("middle")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "middle");
            currentFontSize = "middle";
            textSize = getResources().getDimension(R.dimen.qb_px_14);
            fontSizeListener.clickFontSizeListener(currentFontSize);
        } else if (currentSize.equals("big")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "big");
            currentFontSize = "big";
            textSize = getResources().getDimension(R.dimen.qb_px_16);
            fontSizeListener.clickFontSizeListener(currentFontSize);
        } else if (currentSize.equals("more_big")) {
            SpUtils.putString(MyApplication.appContext, "font_size", "more_big");
            currentFontSize = "more_big";
            textSize = getResources().getDimension(R.dimen.qb_px_18);
            fontSizeListener.clickFontSizeListener(currentFontSize);
        }
    }
}
