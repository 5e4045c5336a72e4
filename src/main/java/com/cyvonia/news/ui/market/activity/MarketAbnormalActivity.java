/*
 * Shows a paged list of abnormal-movement alerts and reloads page one each time the screen starts.
 * initView binds the views and wires the app-bar fade, pull-to-refresh and adapter load-more.
 * refreshData and loadMoreData build a signed parameter map and pass it to the presenter's
 * getAlarmListInfo. Results return through returnAlarmListData, which reads the shared page and
 * isRefreshing fields to decide whether to replace or extend dataList. Failures return through
 * showErrorTip, which swaps in one of three state layouts. dataList is shared with the adapter and
 * with a scroll listener that shows the first visible item's date in the floating date bar.
 */
package com.cyvonia.news.ui.market.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.adapter.MarketAbnormalListAdapter;
import com.cyvonia.news.ui.market.contract.MarketDataAbnormalContract;
import com.cyvonia.news.ui.market.model.MarketDataAbnormalModel;
import com.cyvonia.news.ui.market.presenter.MarketDataAbnormalPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 异动提醒Activity
 */
public class MarketAbnormalActivity extends BaseActivity<MarketDataAbnormalPresenter, MarketDataAbnormalModel>
        implements MarketDataAbnormalContract.View, MarketAbnormalListAdapter.AbnormalItemListener {

    /**
     * The adapter is built over this same list object, so changing it and then calling
     * notifyDataSetChanged updates the screen; item clicks and the scroll listener read
     * DataListBean entries from it by position.
     */
    private final List dataList = new ArrayList<>();
    // 异动提醒列表的栏目id
    private final String channelId = "T1348647909107";
    private final String key = "all";
    private final int initialOffset = 0;
    private final int firstPage = 1;
    /**
     * Sent as the "important" request parameter by every request builder, just as key is sent as
     * "key".
     */
    private final String importantFlag = "0";
    // 列表分页信息
    private int page = 1;
    HashMap params = new HashMap<>();
    /**
     * Sent as page_size; after a refresh, fewer than this many kept items (for example 7 of 12)
     * ends load-more.
     */
    int pageSize = 12;
    /**
     * When true, returnAlarmListData keeps only items whose getImportant() equals "1".
     */
    private boolean importantOnly;
    /**
     * Cleared before each signing and rebuilt from the sorted parameters.
     */
    private String queryString;
    /**
     * Set by refreshData and cleared by loadMoreData and by returnAlarmListData; it chooses
     * between replacing dataList and appending to it.
     */
    private boolean isRefreshing = false;
    /**
     * create_time of the first item in a first-page response.
     */
    private String latestCreateTime;
    private MarketAbnormalListAdapter adapter;
    // 界面控件
    private View backView;
    TextView dateTimeText;
    LinearLayout dateTimeLayout;
    LinearLayout loadNullLayout;
    LinearLayout loadFailLayout;
    LinearLayout netFailLayout;
    SwipeRefreshLayout swipeRefreshLayout;
    TextView descTitleText;
    TextView titleText;
    private View netFailView;
    private View loadFailView;
    private View upView;
    private View enterPushView;
    AppBarLayout appBarLayout;
    View frameView;
    RecyclerView recyclerView;

    /**
     * 关闭界面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 绑定界面控件
     */
    private void bindViews(View view) {
        descTitleText = (TextView) findViewById(R.id.tv_activity_market_abnormal_desc_title);
        titleText = (TextView) findViewById(R.id.tv_activity_market_abnormal_title);
        appBarLayout = (AppBarLayout) findViewById(R.id.ab_activity_market_abnormal_appbar);
        frameView = findViewById(R.id.fl_activity_market_abnormal_frame);
        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_market_abnormal);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_market_abnormal_recycler);
        dateTimeText = (TextView) findViewById(R.id.tv_activity_market_abnormal_datetime);
        dateTimeLayout = (LinearLayout) findViewById(R.id.ll_activity_market_abnormal_datetime);
        loadNullLayout = (LinearLayout) findViewById(R.id.ll_activity_market_abnormal_load_null);
        netFailLayout = (LinearLayout) findViewById(R.id.ll_activity_market_abnormal_net_fail);
        loadFailLayout = (LinearLayout) findViewById(R.id.ll_activity_market_abnormal_load_fail);
        backView = findViewById(R.id.iv_activity_market_abnormal_back);
        netFailView = findViewById(R.id.ll_activity_market_abnormal_net_fail);
        loadFailView = findViewById(R.id.ll_activity_market_abnormal_load_fail);
        upView = findViewById(R.id.iv_activity_market_abnormal_up);
        enterPushView = findViewById(R.id.iv_activity_market_abnormal_enter_push);
        // netFailView and netFailLayout are looked up by the same id, so tapping anywhere on the
        // network-failure layout retries.
        backView.setOnClickListener(view1 -> onBackClick(view1));
        netFailView.setOnClickListener(view1 -> onNetFailClick(view1));
        loadFailView.setOnClickListener(view1 -> onLoadFailClick(view1));
        upView.setOnClickListener(view1 -> onUpClick(view1));
        enterPushView.setOnClickListener(view1 -> onEnterPushClick(view1));
    }

    /**
     * 打开推送设置界面
     */
    private void openPushSettings() {
        Intent intent = new Intent(this,MarketPushActivity.class);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_market_abnormal;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and model; requests through mPresenter depend on this
        // having run.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // Must run first because every later step in initView uses the fields it fills.
        bindViews(null);

        // 通过listener监听AppBarLayout偏移量改变
        setupAppBarScroll();
        initAdapter();
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // Raises the date bar above its siblings so it draws over the list.
        dateTimeLayout.bringToFront();
        // The spinner shows at once and is hidden only by stopLoading or showErrorTip.
        swipeRefreshLayout.setRefreshing(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滚动
                return false;
            }
        };
        // The scroll listener below casts getLayoutManager() to LinearLayoutManager, so the list's
        // manager has to stay that type.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataList.clear();
        initAdapter();
        setupRefresh();
        page = firstPage;
        queryString = "";
        HashMap params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("important", importantFlag);
        params.put("access_token", MyApplication.accessToken);
        params.put("key", key);
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signMap = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signMap.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signMap.put("token", MyApplication.computeSignature(queryString));
        // page 1 is asked for by onStart's refreshData; asking here too appended it a second time
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int index = linearLayoutManager.findFirstVisibleItemPosition();
                if (index >= 0 && index < dataList.size()) {
                    dateTimeText.setText(((DataListBean) dataList.get(index)).getDate_week());
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the details or push-settings screen reloads
        // page one.
        refreshData();
    }

    /**
     * 设置完全显示透明背景
     */
    private void setupAppBarScroll() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //verticalOffset就是偏移量  verticalOffset为负数
                float i = Float.valueOf(Math.abs(verticalOffset));
                float j = Float.valueOf(appBarLayout.getTotalScrollRange());
                int appBarHeight = appBarLayout.getTotalScrollRange();
                int absOffset = Math.abs(verticalOffset);
                //滑动的距离不大于appBarLayout可滑动的距离时改变标题栏背景和标题颜色
                if (absOffset <= appBarHeight) {
                    float weight = (float) absOffset / appBarHeight;
                    int alpha = (int) (weight * 255);
                    frameView.setBackgroundColor(Color.argb(alpha, 40, 40, 40));
                    int alpha2 = (int) (weight * 255);
                    titleText.setTextColor(Color.argb(alpha2, 0, 0, 0));
                }
                // Pull-to-refresh works only while the app bar is fully expanded (offset 0), so a
                // downward drag first expands the bar.
                swipeRefreshLayout.setEnabled(verticalOffset >= 0);
            }
        });
    }

    /**
     * 设置刷新
     */
    private void setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * 消息列表适配器
     */
    private void initAdapter() {
        // 上拉滑动加载更多
        adapter = new MarketAbnormalListAdapter(R.layout.item_news, this.dataList, this, MarketAbnormalActivity.this);
        // The adapter calls this when the list is scrolled to its end; loadMoreData then decides
        // whether to request the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MarketAbnormalActivity.this, MarketDetailsActivity.class);
                // The clicked position indexes dataList directly, and the item's id travels to
                // MarketDetailsActivity as the "id" extra.
                intent.putExtra("id", ((DataListBean) dataList.get(position)).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 返回按钮点击事件
     */
    void onBackClick(View view) {
        closeActivity();
    }

    /**
     * 点击网络连接失败页面
     */
    void onNetFailClick(View view) {
        retryNetFail();
    }

    /**
     * 点击页面内容解析失败按钮
     */
    void onLoadFailClick(View view) {
        retryLoadFail();
    }

    /**
     * 向上滚动到列表顶部
     */
    void onUpClick(View view) {
        scrollToTop();
    }

    @Override
    public void returnAbnormalPushSettingList(BaseDataListBean bean) {

    }

    /**
     * 进入异动提醒推送设置界面
     */
    void onEnterPushClick(View view) {
        openPushSettings();
    }

    @Override
    public void returnAlarmListData(BaseDataListBean bean) {
        // The load-more footer is reset and every state layout is hidden before the response is
        // examined, whatever it holds.
        adapter.loadMoreComplete();
        loadNullLayout.setVisibility(View.GONE);
        netFailLayout.setVisibility(View.GONE);
        loadFailLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            if (page == firstPage) {
                latestCreateTime = bean.getData().getList().get(0).getCreate_time();
            }
            // Advances even when the importantOnly filter keeps none of the returned items.
            page++;
            // Refresh branch: the list is replaced. Adding items directly on a page-one refresh,
            // without clearing, would duplicate what is already shown.
            if (isRefreshing) {
                isRefreshing = false;
                if (dataList.size() >= 0) {
                    dataList.clear();
                    if (importantOnly) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            if (bean.getData().getList().get(i).getImportant().equals("1")) {
                                dataList.add(bean.getData().getList().get(i));
                            }
                        }
                    } else {
                        dataList.addAll(bean.getData().getList());
                    }
                    loadNullLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                // Example: 7 kept items is fewer than 12, so load-more ends; a full 12 leaves it
                // on.
                if (dataList.size() < pageSize) {
                    adapter.loadMoreEnd();
                }
            } else {
                // Append branch: the page is added after the items already shown.
                if (bean.getData().getList().size() > 0) {
                    loadNullLayout.setVisibility(View.GONE);
                    if (importantOnly) {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            if (bean.getData().getList().get(i).getImportant().equals("1")) {
                                dataList.add(bean.getData().getList().get(i));
                            }
                        }
                    } else {
                        dataList.addAll(bean.getData().getList());
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreEnd();
                }
            }
            // Marks date boundaries by comparing adjacent items. For dates [Mon, Mon, Tue], index
            // 2 gets new_time true; flags are only set here, never cleared, and index 0 is not
            // touched.
            for (int i = 0; i < dataList.size(); i++) {
                if (i != dataList.size() - 1) {
                    if (!((DataListBean) dataList.get(i)).getDate_week().equals(((DataListBean) dataList.get(i + 1)).getDate_week())) {
                        ((DataListBean) dataList.get(i + 1)).setNew_time(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            // An empty first page clears the list and shows the empty layout; an empty later page
            // only ends load-more and keeps the items already loaded.
            if (page == firstPage) {
                dataList.clear();
                loadNullLayout.setVisibility(View.VISIBLE);
            }
            adapter.loadMoreEnd();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 重新加载出错的解析页面
     */
    private void retryLoadFail() {
        refreshData();
    }

    /**
     * 重新加载出错的网络连接页面
     */
    private void retryNetFail() {
        refreshData();
    }

    /**
     * 返回列表头部
     */
    private void scrollToTop() {
        // Acts only when there are items and the list is not already at the top;
        // canScrollVertically(-1) is false at the top.
        if (adapter.getData().size() > 0) {
            if (recyclerView.canScrollVertically(-1)) {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * 滚动到列表底部自动加载更多数据
     */
    private void loadMoreData() {
        // While page still equals firstPage, no page-one result has arrived yet, so load-more
        // sends nothing; page one is requested only by refreshData.
        if (page == firstPage) {
        } else {
            queryString = "";
            // Cleared so that returnAlarmListData appends this page.
            isRefreshing = false;
            HashMap params = new HashMap<>();
            params.put("page", page);
            params.put("page_size", pageSize);
            params.put("important", importantFlag);
            params.put("key", key);
            params.put("access_token", MyApplication.accessToken);
            params.put("tradition_chinese", MyApplication.initialState);
            params.put("platform", "android");
            Map<String, Object> signMap = ParamSigner.sortParams(params);
            // Joins entries in the sorted map's iteration order as key=value pairs separated by
            // "&", e.g. "page=2&page_size=12…", and signs that string.
            for (Map.Entry<String, Object> entry : signMap.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            // The token is added after the query string is built, so it is not part of the signed
            // text.
            signMap.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getAlarmListInfo(signMap);
        }
    }

    /**
     * 下拉列表刷新请求消息列表数据
     */
    private void refreshData() {
        // The flag and the page reset make the response replace the list; the spinner runs until
        // stopLoading or showErrorTip.
        isRefreshing = true;
        swipeRefreshLayout.setRefreshing(true);
        page = firstPage;
        queryString = "";
        HashMap params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("important", importantFlag);
        params.put("access_token", MyApplication.accessToken);
        params.put("platform", "android");
        params.put("key", key);
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signMap = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signMap.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signMap.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAlarmListInfo(signMap);
    }

    /**
     * 显示错误页面
     */
    @Override
    public void showErrorTip(String msg) {
        // "login_info_fail" shows the empty layout, "error" shows the load-failure layout, and
        // text containing "504", "null" or "网络" shows the network-failure layout; any other
        // message is only toasted and leaves the current layout as it is. In every case the footer
        // is marked failed, load-more is re-enabled and the spinner stops.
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
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading(String title) {

    }

    /**
     * 隐藏加载框
     */
    @Override
    public void stopLoading() {
        // Re-enables load-more and stops the pull-to-refresh spinner after a request completes.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void returnChangeAbnormalPushSettingInfo(BaseDataStringBean baseDataStringBean) {

    }
}
