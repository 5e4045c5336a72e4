/*
 * Shows a bar chart and a paged list of entries from the same backend data. Both are narrowed by
 * three filters (category, rating, unit), and the list is also narrowed by the date picked on the
 * chart. initView asks the presenter for the filter options, the first list page and the chart
 * data. The presenter answers through the return* callbacks. Each chart answer selects its last
 * date, and that selection reloads the list for that day. Filter dialogs update the filter fields
 * and call loadAllData, and scrolling down pulls further pages through loadListForDate. These
 * paths share page, refreshing, selectedDate and the filter strings, and every request is signed
 * the same way before it is sent.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.DataListPhoneLocationBean;
import com.cyvonia.news.bean.early.BaseEarlyDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketScatterAdapter;
import com.cyvonia.news.ui.column.chart.bar.amarket.BarChartView;
import com.cyvonia.news.ui.column.contract.AMarketDeadlineContract;
import com.cyvonia.news.ui.column.model.AMarketDeadlineModel;
import com.cyvonia.news.ui.column.presenter.AMarketDeadlinePresenter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.widget.BottomGirdDialog;
import com.umeng.analytics.MobclickAgent;

import stock.kline.KLineChartData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import dialogs.DialogUtils2;
import dialogs.SingleSelectDialog;
import prefs.SpUtils;

public class ColumnAMarketDeadlineActivity extends BaseActivity<AMarketDeadlinePresenter, AMarketDeadlineModel>
        implements AMarketDeadlineContract.View, ColumnAMarketScatterAdapter.ScatterItemListener, BarChartView.OnSelectDateListener, BottomGirdDialog.ConfirmListener, SingleSelectDialog.OnSingleSelectListener {

    ImageView ivBack;
    RecyclerView recyclerView;

    /**
     * Created in initView and closed in onDestroy.
     */
    private LruCacheHelper cacheHelper;

    /** =========================
     *  数据
     *  ========================= */
    private final List<DataListBean> dataList = new ArrayList<>();
    /**
     * Next page number to request. It is reset to startPage on every full or date reload and
     * raised by one after each successful non-empty list response, so load-more asks for the page
     * after the last one received.
     */
    private int page = 1;

    /** 列表 query 参数 */
    private final String channelId = "T1348647909107";
    private final String channelType = "all";
    /**
     * Current filter values sent with every list and chart request. An empty category or rating is
     * replaced by the first option from the config response. unit starts as "month", so the config
     * response overwrites it only if it has been emptied.
     */
    private String category = "", rating = "", unit = "month";

    private LayoutInflater inflater;

    private final int initialOffset = 0;

    /** =========================
     *  适配器 & 分页
     *  ========================= */
    private ColumnAMarketScatterAdapter scatterAdapter;

    /** =========================
     *  刷新 & 图表
     *  ========================= */
    SwipeRefreshLayout swipeRefreshLayout;
    AppBarLayout appBarLayout;
    BarChartView barChart;
    private KLineChartData chartHelper;

    /**
     * Set before a reload so that the next successful non-empty list response replaces dataList
     * instead of appending to it. It is cleared once that response is applied.
     */
    private boolean refreshing = false;
    private final int startPage = 1;                 // 分页页码从 1 开始
    int pageSize = 20;                 // 每页列表请求条数
    private final String dateFilter = "";              // 预留
    private final String keyword = "";                 // 预留
    private final String sortOrder = "";               // 预留

    private boolean isAlive = true;                  // 页面是否存活

    /** =========================
     *  顶部筛选条
     *  ========================= */
    TextView tvTypeTop, tvTimeTop, tvTypeCenter, tvIssuanceScale;
    private View llTypeTop, llTimeTop, llTypeCenter;
    private View viewBack;

    /**
     * One instance is shared by the category ("one") and unit ("three") pickers. The tag set on it
     * comes back as the value in onItemSelected and tells the callback which filter changed.
     */
    private SingleSelectDialog typeDialog;       // one/three：类型、单位
    private BottomGirdDialog ratingDialog;       // two：评分

    /** dialog 数据源 */
    private final List<DataListPhoneLocationBean> categoryItems = new ArrayList<>(); // 类型
    private final List<DataListPhoneLocationBean> ratingItems   = new ArrayList<>(); // 评分
    private final List<DataListPhoneLocationBean> unitItems     = new ArrayList<>(); // 单位

    /** 当前索引（用于 dialog 默认选中） */
    private int categoryIndex = 0;   // one
    /**
     * Positions preselected when a dialog opens. Only onItemSelected and onConfirm update
     * categoryIndex and ratingIndex. unitIndex is also set from the config response to match the
     * current unit.
     */
    private int ratingIndex   = 0;   // two
    private int unitIndex = 0;       // three

    /**
     * Date last chosen on the chart, either by the user or automatically from the chart response.
     * Load-more sends it as both start_date and end_date.
     */
    private String selectedDate;

    /** =========================
     *  网络 query
     *  ========================= */
    private String queryString;
    /**
     * initView assigns these two fields. loadAllData, loadListForDate and onSelectDate declare
     * locals with the same names, so the fields keep the values from initView.
     */
    private Map listParams;
    private HashMap listParamMap;
    private String cursor;

    /**
     * Nothing in the shown code reads or writes tempList.
     */
    private final List tempList = new ArrayList();

    private final int refreshInterval = 60000;
    private final int initialCount = 0;

    private void initViews(View rootView) {
        ivBack = findViewById(R.id.iv_activity_market_details_back);
        recyclerView = findViewById(R.id.rv_column_amarket_scatter);
        swipeRefreshLayout = findViewById(R.id.swipeLayout_amarket_deadline_recycler);
        appBarLayout = findViewById(R.id.ab_activity_amarket_deadline_appbar);
        barChart = findViewById(R.id.barhart_activity_column_market_all);

        tvTypeTop = findViewById(R.id.tv_activity_column_amarket_scatter_type_top);
        tvTimeTop = findViewById(R.id.tv_activity_column_amarket_scatter_time_top);
        tvTypeCenter = findViewById(R.id.tv_activity_column_amarket_scatter_type_center);
        tvIssuanceScale = findViewById(R.id.tv_issuance_scale);

        llTypeTop = findViewById(R.id.ll_activity_column_amarket_scatter_type_top);
        llTimeTop = findViewById(R.id.ll_activity_column_amarket_scatter_time_top);
        llTypeCenter = findViewById(R.id.ll_activity_column_amarket_scatter_type_center);

        // Uses the same view id as ivBack, so the back arrow closes the screen through
        // onBackClick.
        viewBack = findViewById(R.id.iv_activity_market_details_back);

        // Each filter strip opens its own picker. The top type and time strips open the
        // single-select dialog, and the centre type strip opens the bottom grid dialog.
        llTypeTop.setOnClickListener(this::onTypeTopClick);
        llTimeTop.setOnClickListener(this::onTimeTopClick);
        llTypeCenter.setOnClickListener(this::onTypeCenterClick);
        viewBack.setOnClickListener(this::onBackClick);
    }

    void onTypeTopClick(View v) { showCategoryDialog(); }
    void onTimeTopClick(View v) { showUnitDialog(); }
    void onTypeCenterClick(View v) { showRatingDialog(); }

    void onBackClick(View v) { closeScreen(); }

    private void closeScreen() { finish(); }

    private void showUnitDialog() {
        showSelectDialog("three");
    }

    private void showCategoryDialog() {
        showSelectDialog("one");
    }

    private void showRatingDialog() {
        showBottomDialog("two");
    }

    /** 单选弹窗（one / three） */
    private void showSelectDialog(String tag) {
        // The dialog is built lazily. returnAMarketScatterConfigList sets it back to null so the
        // next opening builds it again.
        if (typeDialog == null) {
            typeDialog = new SingleSelectDialog(this, true, true, this);
        }
        // The dialog is shown first, and its selection and data are set afterwards.
        typeDialog.show();

        // An unknown tag shows the dialog with whatever data it already holds.
        switch (tag) {
            case "one":
                typeDialog.setSelectedPosition(categoryIndex);
                typeDialog.setData(categoryItems);
                break;
            case "three":
                typeDialog.setSelectedPosition(unitIndex);
                typeDialog.setData(unitItems);
                break;
            default:
                break;
        }
        // This tag is handed back in onItemSelected, so it must match the case labels there.
        typeDialog.setType(tag);
    }

    /** 底部网格弹窗（two） */
    private void showBottomDialog(String tag) {
        // Unlike typeDialog, this one is never reset when new config arrives, so it keeps the
        // instance created on first use.
        if (ratingDialog == null) {
            ratingDialog = new BottomGirdDialog(this, true, true, this);
        }
        ratingDialog.show();

        // Only "two" loads the rating list and its preselected position. Any other tag shows the
        // dialog unchanged.
        switch (tag) {
            case "two":
                ratingDialog.setPosition(ratingIndex);
                ratingDialog.setItems(ratingItems);
                break;
            default:
                break;
        }
        // The tag given to setValue is not read by onConfirm, which always treats the choice as a
        // rating.
        ratingDialog.setValue(tag);
    }

    private void setupAdapter() {
        // The adapter holds the same dataList object, so every change to dataList below has to be
        // followed by a notify call.
        scatterAdapter = new ColumnAMarketScatterAdapter(R.layout.item_column_amarket_scatter, dataList, this, this);
        recyclerView.setAdapter(scatterAdapter);

        // 分页：上滑加载下一页
        scatterAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more goes through loadListForDate, which leaves refreshing untouched, so
                // the response appends to the list. It uses the already-raised page and the
                // current selectedDate.
                loadListForDate(selectedDate);
            }
        }, recyclerView);

        scatterAdapter.notifyDataSetChanged();

        // The clicked row's id goes to MarketDetailsActivity as the "id" extra.
        scatterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnAMarketDeadlineActivity.this, MarketDetailsActivity.class);
                // position indexes dataList directly, which assumes no header views are added to
                // the adapter.
                intent.putExtra("id", dataList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void setupAppBarListener() {
        // The listener runs on every app bar offset change. Each time it switches swipe-to-refresh
        // off, so pull-down refresh stays disabled whatever the scroll position.
        appBarLayout.addOnOffsetChangedListener((appBarLayout1, verticalOffset) -> {
            Float currentHeight = Float.valueOf(Math.abs(verticalOffset));
            Float allHeight = Float.valueOf(appBarLayout1.getTotalScrollRange());
            int offset = appBarLayout1.getTotalScrollRange();
            int currentOffset = Math.abs(verticalOffset);

            // 下拉刷新始终禁用
            swipeRefreshLayout.setEnabled(false);
        });
    }


    // 图表
    private void setupChart() {
        // Called from both initView and loadAllData, so the chart is reconfigured on every full
        // reload.
        barChart.configureChart(true);
        barChart.setAddLimitLined(false);
        // A new chart data holder replaces the old one on each call, so the next chart response
        // fills a fresh holder.
        chartHelper = new KLineChartData(this);
        barChart.setOnSelectDateListener(this);
    }

    /** =========================
     *  数据加载：全量（列表+图表）
     *  ========================= */
    public void loadAllData() {

        // Marks the coming list response as a replacement and returns the list to the top before
        // new rows arrive.
        refreshing = true;

        recyclerView.smoothScrollToPosition(0);

        // 列表
        page = startPage;

        // The queryString field serves as a scratch buffer here and in the other load methods.
        queryString = "";
        HashMap listParamMap = new HashMap();
        listParamMap.put("page", page);
        listParamMap.put("page_size", pageSize);
        listParamMap.put("channel_type", channelType);
        listParamMap.put("platform", "android");
        listParamMap.put("tradition_chinese", MyApplication.initialState);
        listParamMap.put("category", category);
        listParamMap.put("rating", rating);
        listParamMap.put("unit", unit);

        // The string to sign is built from the sorted entries as key=value pairs joined by "&",
        // with no "&" before the first pair. For example, entries page=1 then page_size=20 give
        // "page=1&page_size=20".
        Map listParams = ParamSigner.sortParams(listParamMap);
        for (Iterator<Map.Entry<String, Object>> it = listParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            // queryString starts empty, so this check keeps a separator from being placed before
            // the first pair.
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + item.getKey() + "=" + item.getValue();
        }

        // The token is added only after the string is built, so it is sent without being part of
        // the signed text.
        listParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAMarketDeadlineList(listParams);

        // setupChart runs before the chart request, so the response is loaded into the new holder.
        setupChart();

        // 图表
        queryString = "";
        // The chart request has no paging, channel type or date. It carries only the platform,
        // language flag and the three filters.
        HashMap chartParameter = new HashMap();

        chartParameter.put("platform", "android");
        chartParameter.put("tradition_chinese", MyApplication.initialState);
        chartParameter.put("category", category);
        chartParameter.put("rating", rating);
        chartParameter.put("unit", unit);

        // Same signing steps as the list request above, applied to the chart parameters.
        Map chartParams = ParamSigner.sortParams(chartParameter);
        for (Iterator<Map.Entry<String, Object>> it = chartParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + item.getKey() + "=" + item.getValue();
        }

        chartParams.put("token", MyApplication.computeSignature(queryString));
        // When this response arrives, returnAMarketDeadlineChartList calls onSelectDate with the
        // last date. That sends another page-1 list request limited to that date.
        mPresenter.getAMarketDeadlineChartList(chartParams);
    }

    /**
     * Asks for the current page of the list for one day without resetting page or refreshing, so
     * the rows are appended. Load-more is the caller.
     */
    public void loadListForDate(String ymd) {
        // The date is stored so that later load-more calls keep using the same day.
        selectedDate = ymd;
        queryString = "";

        HashMap listParamMap = new HashMap();
        // The same request fields as loadAllData, plus the date range.
        listParamMap.put("page", page);
        listParamMap.put("page_size", pageSize);
        listParamMap.put("channel_type", channelType);
        listParamMap.put("platform", "android");
        listParamMap.put("tradition_chinese", MyApplication.initialState);
        listParamMap.put("category", category);
        listParamMap.put("rating", rating);
        listParamMap.put("unit", unit);

        // 按选中日期筛选
        listParamMap.put("start_date", selectedDate);
        // The same value is used for both ends, so the range covers the single selected day.
        listParamMap.put("end_date", selectedDate);

        Map listParams = ParamSigner.sortParams(listParamMap);
        for (Iterator<Map.Entry<String, Object>> it = listParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + item.getKey() + "=" + item.getValue();
        }

        // The response goes to returnAMarketDeadlineList, which appends the rows because
        // refreshing is false here.
        listParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAMarketDeadlineList(listParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_market_deadline;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, this.mModel);
    }

    @Override
    public void initView() {
        // 埋点/状态栏
        MobclickAgent.onEvent(this, "118");
        // The status bar is set to white with dark icons enabled by the true flag passed in.
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        // 基础初始化
        initViews(null);
        setupAppBarListener();
        inflater = LayoutInflater.from(this);

        // 下拉刷新
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        swipeRefreshLayout.setRefreshing(false);

        setupViews();

        // RecyclerView 基础设置
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A plain vertical LinearLayoutManager is what the list uses.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataList.clear();
        setupAdapter();

        // 缓存
        try {
            cacheHelper = new LruCacheHelper(this);
            new Thread(new Runnable() {
                @Override
                public void run() {
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 会员提示弹窗
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            // The prompt shows only when the stored flag is exactly -1. The default of 0 means it
            // stays hidden when nothing has been stored.
            DialogUtils2.showLoginFirstPromptDialog(this);
        }

        // 筛选条件配置
        HashMap paramMap = new HashMap();
        // access_token is added to the config request only when the user has a non-empty token.
        if (!MyApplication.accessToken.equals("")) {
            paramMap.put("access_token", MyApplication.accessToken);
        }

        paramMap.put("platform", "android");
        paramMap.put("tradition_chinese", MyApplication.initialState);
        // These two fixed values select the filter-condition config. Its response fills the three
        // dialog data sources.
        paramMap.put("code", "MaturityDistribution");
        paramMap.put("category", "condition");

        Map params = ParamSigner.sortParams(paramMap);
        String queryString = "";

        for (Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + item.getKey() + "=" + item.getValue();
        }

        params.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getAMarketScatterConfigList(params);

        // The first list load starts from page 1 with the default filters, before the config
        // response has had a chance to fill an empty category or rating.
        page = startPage;

        // This first list request has no channel_type entry, unlike the requests in loadAllData
        // and onSelectDate.
        listParamMap = new HashMap();
        listParamMap.put("page", page);
        listParamMap.put("platform", "android");
        listParamMap.put("page_size", pageSize);
        listParamMap.put("category", category);
        listParamMap.put("rating", rating);
        listParamMap.put("unit", unit);
        listParamMap.put("tradition_chinese", MyApplication.initialState);

        queryString = "";
        listParams = ParamSigner.sortParams(listParamMap);
        for (Iterator<Map.Entry<String, Object>> it = listParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + item.getKey() + "=" + item.getValue();
        }

        listParams.put("token", MyApplication.computeSignature(queryString));
        // The first list response finds refreshing false. Since dataList was cleared above,
        // appending the first page gives the same result as replacing.
        mPresenter.getAMarketDeadlineList(listParams);

        //图表参数
        paramMap = new HashMap();
        paramMap.put("platform", "android");
        paramMap.put("tradition_chinese", MyApplication.initialState);
        paramMap.put("category", category);
        paramMap.put("rating", rating);
        paramMap.put("unit", unit);

        params = ParamSigner.sortParams(paramMap);
        queryString = "";

        for (Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + item.getKey() + "=" + item.getValue();
        }

        params.put("token", MyApplication.computeSignature(queryString));

        // As in loadAllData, the chart response will pick its last date and reload the list for
        // that day.
        mPresenter.getAMarketDeadlineChartList(params);


        // Up to 10 recycled rows of view type 0 are kept for reuse.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(viewPool);

        setupChart();
    }

    private void setupViews() {
    }


    @Override
    public void onItemSelected(int index, String value) {
        // value is the tag set in showSelectDialog: "one" is category and "three" is unit. The
        // index points into the list that was shown.
        switch (value) {
            case "one":
                categoryIndex = index;
                tvTypeTop.setText(categoryItems.get(index).getName());
                category = categoryItems.get(index).getValue();
                break;
            case "three":
                unitIndex = index;
                tvTimeTop.setText(unitItems.get(index).getName());
                unit = unitItems.get(index).getValue();
                break;
            default:
                break;
        }

        // Every choice triggers a full list and chart reload, even when the same option is picked
        // again or the tag is unknown.
        loadAllData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // isAlive is cleared before the superclass tears the activity down.
        if (cacheHelper != null) cacheHelper.close();

        isAlive = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void returnAMarketDeadlineChartList(BaseDataListBean baseDataListBean) {
        // The old chart points are cleared first, so a null or empty response leaves the chart
        // with no models.
        chartHelper.getModels().clear();
        chartHelper.clearModels();

        // On a missing body or data, the method returns before the label and chart are updated.
        if (baseDataListBean == null || baseDataListBean.getData() == null) {
            return;
        }

        // cateList and the list read on the next line are the same list, so the last element's
        // date becomes the default selection. For example, with 12 bars, index 11 is selected.
        if (baseDataListBean.getData().getList() != null && baseDataListBean.getData().getList().size() > 0) {
            List cateList = baseDataListBean.getData().getList();
            // 默认选中最后一个日期
            onSelectDate(baseDataListBean.getData().getList().get(cateList.size() - 1).getDate());

            String modelArr = "";
            try {
                // The list is turned back into JSON because the chart holder takes its input as a
                // JSON string. If serialization fails, an empty string is passed.
                modelArr = com.alibaba.fastjson.JSON.toJSONString(cateList);
            } catch (Exception e) {
            }

            try {
                // A failed load is only logged, and the label and chart are still updated from
                // whatever the holder contains.
                chartHelper.loadData(modelArr, "000001.IDX.SH", true, 1);
            } catch (Exception e) {
                Log.i("lrs", "e:" + e.getMessage());
            }

            // The label shows the holder's maximum value next to the issuance-scale unit text. The
            // chart is then bound with the current model count.
            tvIssuanceScale.setText(chartHelper.getMaxValue() + "(" + "发行规模：百万" + ")");
            barChart.bindStockData(chartHelper, chartHelper.getModels().size());
        } else {
            // For an empty list, the label and chart are rebuilt from the cleared holder.
            tvIssuanceScale.setText(chartHelper.getMaxValue() + "(" + "发行规模：百万" + ")");
            barChart.bindStockData(chartHelper, chartHelper.getModels().size());
        }
    }

    @Override
    public void returnAMarketDeadlineList(BaseDataListBean baseDataListBean) {
        // The load-more and refresh indicators are stopped before the status check, so they stop
        // on failed responses too.
        scatterAdapter.loadMoreComplete();
        swipeRefreshLayout.setRefreshing(false);

        // Any status other than "success" leaves the list and page unchanged.
        if (!baseDataListBean.getStatus().equals("success")) {
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);

        // cursor is stored from each non-empty response but is not sent with any request shown
        // here.
        if (baseDataListBean.getData().getList() != null && baseDataListBean.getData().getList().size() > 0) {
            cursor = baseDataListBean.getData().getCursor();

            // page is raised before the rows are applied, so the next load-more asks for the
            // following page.
            page++;
            // On a reload the rows replace the list. If the first page holds fewer than pageSize
            // rows, for example 12 when pageSize is 20, no further page is requested.
            if (refreshing) {

                refreshing = false;

                if (dataList.size() >= 0) {
                    dataList.clear();
                    dataList.addAll(baseDataListBean.getData().getList());
                    scatterAdapter.notifyDataSetChanged();
                }

                if (dataList.size() < pageSize) {
                    scatterAdapter.loadMoreEnd();
                }
            } else {
                if (baseDataListBean.getData().getList().size() > 0) {
                    // On load-more the page is appended. More pages are still allowed after a
                    // short page; the end is reached only when an empty page comes back.
                    dataList.addAll(baseDataListBean.getData().getList());
                    scatterAdapter.notifyDataSetChanged();
                } else {
                    scatterAdapter.loadMoreEnd();
                }

            }
        } else {
            // page only goes up on non-empty responses, so it is still 1 when the first page is
            // empty. In that case the old rows are removed.
            if (page == 1) {
                dataList.clear();
            }
            scatterAdapter.loadMoreEnd();
            scatterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnAMarketScatterConfigList(BaseDataListBean baseDataListBean) {
        // The three option lists are rebuilt from scratch on every config response.
        categoryItems.clear();
        ratingItems.clear();
        unitItems.clear();
        // Dropping the single-select dialog makes the next opening build a new one bound to the
        // new data.
        typeDialog = null;
        // Each top-level entry is a filter group named by its key, and its inner list holds the
        // options. Keys other than these three are ignored.
        for (int i = 0; i < baseDataListBean.getData().getList().size(); i++) {
            switch (baseDataListBean.getData().getList().get(i).getKey()) {
                case "category":
                    // An empty filter takes the first option's value as its default, which assumes
                    // each group has at least one option.
                    if (TextUtils.isEmpty(category)) {
                        category = baseDataListBean.getData().getList().get(i).getList().get(0).getValue();
                    }

                    categoryItems.addAll(baseDataListBean.getData().getList().get(i).getList());
                    break;
                case "rating":
                    if (TextUtils.isEmpty(rating)) {
                        rating = baseDataListBean.getData().getList().get(i).getList().get(0).getValue();
                    }

                    ratingItems.addAll(baseDataListBean.getData().getList().get(i).getList());
                    break;
                case "unit":
                    if (TextUtils.isEmpty(unit)) {
                        unit = baseDataListBean.getData().getList().get(i).getList().get(0).getValue();
                    }

                    // The scan runs over every option, so if the same value appears more than
                    // once, the last match sets unitIndex.
                    for (int j = 0; j < baseDataListBean.getData().getList().get(i).getList().size(); j++) {
                        if (unit.equals(baseDataListBean.getData().getList().get(i).getList().get(j).getValue())) {
                            unitIndex = j;
                        }
                    }

                    unitItems.addAll(baseDataListBean.getData().getList().get(i).getList());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void returnEarlyData(BaseEarlyDataListBean baseDataListBean) {

    }

    @Override
    public void returnEarlyResultData(BaseDataListBean baseDataListBean) {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void returnNewsListData(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        //请求失败
        scatterAdapter.loadMoreFail();
        // After a failed request, load-more is marked failed and re-enabled, so scrolling down can
        // try the same page again.
        scatterAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        // Load-more is re-enabled when the presenter reports loading is over.
        scatterAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onConfirm(int position, String value) {
        // position comes from the rating grid and indexes ratingItems, and the chosen rating
        // drives a full reload.
        ratingIndex = position;
        tvTypeCenter.setText(ratingItems.get(position).getName());
        rating = ratingItems.get(position).getValue();

        // As with the other filters, this also resets the chart and, through the chart response,
        // the selected date.
        loadAllData();
    }


    @Override
    public void onSelectDate(String ymd) {
        // Called by the bar chart when a bar is picked, and by the chart response for the last
        // date. Both cases reload page 1 for that day.
        selectedDate = ymd;

        // Unlike loadListForDate, this resets the list, so the rows for the new day replace those
        // of the old one.
        refreshing = true;

        recyclerView.smoothScrollToPosition(0);

        // 列表
        page = startPage;

        // The request is built as in loadAllData, with start_date and end_date added for the
        // picked day.
        queryString = "";
        HashMap listParamMap = new HashMap();
        listParamMap.put("page", page);
        listParamMap.put("page_size", pageSize);
        listParamMap.put("channel_type", channelType);
        listParamMap.put("platform", "android");
        listParamMap.put("tradition_chinese", MyApplication.initialState);
        listParamMap.put("category", category);
        listParamMap.put("rating", rating);
        listParamMap.put("unit", unit);

        // 按选中日期筛选
        listParamMap.put("start_date", selectedDate);
        // Both ends are the same day, so only entries for that date are requested.
        listParamMap.put("end_date", selectedDate);

        Map listParams = ParamSigner.sortParams(listParamMap);
        for (Iterator<Map.Entry<String, Object>> it = listParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + item.getKey() + "=" + item.getValue();
        }

        // The token is the signature of the sorted query string and is added after signing. The
        // presenter's response lands in returnAMarketDeadlineList with refreshing set.
        listParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAMarketDeadlineList(listParams);
    }
}
