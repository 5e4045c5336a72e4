/*
 * Shows a header grid of grade-by-year-bucket cells above a paged, load-more list and keeps the
 * two in step through a presenter. Setup and swipe refresh request the chart first. Its response
 * auto-selects the first cell with a positive count, stores that cell's yr and grade in deadline
 * and rating, and sends a filtered list request; tapping a cell does the same. Every request is
 * signed by joining its parameters into queryString and adding a token. The fields page, cursor,
 * filterReload, loadMoreInFlight and filterPending coordinate first-page loads, later pages and
 * filter changes that arrive while a page request is pending.
 */
package com.cyvonia.news.ui.column.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.hot_chart.BaseHotChartDataListBean;
import com.cyvonia.news.bean.hot_chart.HotChartValue;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnBMarketHotAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnBMarketHotChartAdapter;
import com.cyvonia.news.ui.column.adapter.HotDateTimeAdapter;
import com.cyvonia.news.ui.column.contract.BMarketHotContract;
import com.cyvonia.news.ui.column.model.BMarketHotModel;
import com.cyvonia.news.ui.column.presenter.BMarketHotPresenter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ColumnBMarketHotViewFragment extends BaseFragment<BMarketHotPresenter, BMarketHotModel>
        implements BMarketHotContract.View, ColumnBMarketHotAdapter.HotItemListener, ColumnBMarketHotChartAdapter.ChartItemClickListener {

    /**
     * Backing list of the hot list. It is passed to hotAdapter when the adapter is built, then
     * cleared, replaced or appended to in place by returnBMarketHotList. The item click listener
     * reads it through getDataList to find the clicked entry's id.
     */
    private final List dataList = new ArrayList<>();
    /**
     * Next page number to request, starting at firstPage. It advances only after a response with a
     * non-empty list. initView, refreshData and requestFilteredList reset it to firstPage, which
     * also keeps requestHotList idle until a first page has arrived.
     */
    private int page = 1;
    private final String channelId = "T1348647909107";
    /**
     * Sent as the category parameter of every request and as channel_type on later pages; it also
     * picks the cache key for a first-page response. readTypeArgument replaces the default with
     * the "type" argument during onAttach.
     */
    private String channelType = "all";
    private final int defaultPosition = 0;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private ColumnBMarketHotAdapter hotAdapter;

    LinearLayout loadNullLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    private View loadFailView;
    private View netFailView;

    private LruCacheHelper cacheManager;

    private String deadline;
    private String rating;
    /**
     * Set by requestFilteredList so the next non-empty response replaces dataList instead of
     * appending to it. A later-page request or the replacing response clears it.
     */
    private boolean filterReload = false;
    /**
     * True between a later-page request from requestHotList and its response or error, so a filter
     * change in that window is deferred instead of sent alongside it.
     */
    private boolean loadMoreInFlight = false;
    /**
     * Records a filter change made while loadMoreInFlight was true. The load-more response or
     * error then sends requestFilteredList, and a response for the old filter is discarded.
     */
    private boolean filterPending = false;
    /**
     * Cursor from the last non-empty response. Only later-page requests send it, and a filter
     * change does not clear it.
     */
    private String cursor;

    private final int firstPage = 1;
    /**
     * Page size sent with later pages; a replaced filtered list shorter than this ends load-more
     * at once.
     */
    int pageSize = 12;

    /**
     * Scratch string reused by every request builder: reset to empty, filled with key=value pairs
     * joined by "&", then passed to computeSignature.
     */
    private String queryString;
    /**
     * Signed parameters of the chart request from initView or refreshData; the list requests build
     * their own local maps.
     */
    private Map params;

    private final String extraParamA = "";
    private final String extraParamB = "";
    private final String extraParamC = "";
    private boolean alive = true;
    private final List filterList = new ArrayList<>();

    private TextView gradeDateView;

    private ColumnBMarketHotChartAdapter chartAdapter;

    private final int timeoutMillis = 1 * 60000;
    private final int offsetValue = 0;
    private TextView bpsView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reading the argument here, before the view exists, ensures channelType is set before
        // initView builds the first request.
        readTypeArgument(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_bmarket_hot_view;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model; the presenter answers through the
        // returnBMarket... and error callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // bindViews ignores its argument and looks views up through getView(). It must run once
        // the layout exists and before initRefreshListener and initAdapters, which use
        // refreshLayout and recyclerView.
        bindViews(null);
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // The spinner stays until stopLoading or showErrorTip clears it.
        refreshLayout.setRefreshing(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        dataList.clear();
        initRefreshListener();
        initAdapters();
        // View type 0 gets a pool of up to ten recycled holders.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        int indexStaggered = 0;
        recycledViewPool.setMaxRecycledViews(indexStaggered, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);

        // The first request is for chart data only; the list is requested later, once
        // returnBMarketHotChartInfo has picked a cell.
        page = firstPage;
        queryString = "";
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("platform", "android");
        paramMap.put("tradition_chinese", MyApplication.initialState);
        paramMap.put("category", channelType);

        params = ParamSigner.sortParams(paramMap);

        // Pairs are joined in the iteration order of the map from ParamSigner.sortParams, so
        // entries a=1 then b=2 give "a=1&b=2".
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        // The token is added after the string is built, so it is not part of the signed text.
        params.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getBMarketHotChartInfo(params);
    }

    private void bindViews(View mView) {
        recyclerView = (RecyclerView) getView().findViewById(R.id.rv_column_bmarket_hot);
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout_column_bmarket_hot);

        loadNullLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_home_load_null);
        netFailLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_home_net_fail);
        loadFailLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_home_load_fail);

        loadFailView = getView().findViewById(R.id.ll_fragment_home_load_fail);
        netFailView = getView().findViewById(R.id.ll_fragment_home_net_fail);

        loadFailView.setOnClickListener(v -> onLoadFailClicked(v));
        netFailView.setOnClickListener(v -> onNetFailClicked(v));
    }

    private void initAdapters() {
        ResourcesCompat.getFont(getActivity(), R.font.oswald_regular);

        hotAdapter = new ColumnBMarketHotAdapter(R.layout.item_column_bmarket_hot, dataList, this, getActivity());

        // The header holds the chart grid, the year-bucket label column and the grade/date and bps
        // labels. It is added to hotAdapter so it scrolls above the list rows.
        View headerView = getLayoutInflater().inflate(R.layout.rv_column_bmarket_hot, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView rvHotChart = (RecyclerView) headerView.findViewById(R.id.rv_fragment_market_hot);
        RecyclerView rvDateTime = (RecyclerView) headerView.findViewById(R.id.rv_fragment_market_hot_datetime);

        gradeDateView = (TextView) headerView.findViewById(R.id.tv_grade_date);
        bpsView = (TextView) headerView.findViewById(R.id.tv_bps);
        hotAdapter.addHeaderView(headerView);

        headerView.setVisibility(View.VISIBLE);
        //设置加载更多监听
        hotAdapter.setOnLoadMoreListener(
                new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {

                        // Load-more goes to requestHotList, which does nothing while page is still
                        // firstPage.
                        requestHotList();
                    }
                }
        );
        //设置item点击事件
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen with the id of the entry at the clicked position in
                // dataList.
                Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                intent.putExtra("id", ((DataListBean) getDataList(ColumnBMarketHotViewFragment.this).get(position)).getId());
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(hotAdapter);
        hotAdapter.notifyDataSetChanged();

        // Six labels, one for each value index 0 to 5 that returnBMarketHotChartInfo lays out as
        // consecutive blocks of chartValues.
        dateLabels.add("≤1年");
        dateLabels.add("1-3年");
        dateLabels.add("3-5年");
        dateLabels.add("5-10年");
        dateLabels.add("≥10年");
        dateLabels.add("永续");

        // 23 spans per row. When the chart has 23 grades, each grid row holds one value index
        // across all grades and lines up with one label in rvDateTime.
        rvHotChart.setLayoutManager(new GridLayoutManager(getActivity(), 23));

        // Spacing of 2 with edges included; GridSpacingItemDecoration works out the per-column
        // split.
        rvHotChart.addItemDecoration(new GridSpacingItemDecoration(23, 2, true));
        rvDateTime.setLayoutManager(new LinearLayoutManager(getActivity()));

        chartAdapter = new ColumnBMarketHotChartAdapter(R.layout.item_recycler_market_hot, chartValues);
        chartAdapter.setClickListener(this); // 设置Item点击监听器
        HotDateTimeAdapter hotDateTimeAdapter = new HotDateTimeAdapter(R.layout.item_recycler_market_hot_datetime, dateLabels);

        rvHotChart.setAdapter(chartAdapter);
        rvDateTime.setAdapter(hotDateTimeAdapter);
        // The header lists show fixed data, so their own load-more is turned off.
        chartAdapter.setEnableLoadMore(false);
        hotDateTimeAdapter.setEnableLoadMore(false);
    }

    /**
     * Adds spacing around grid cells based on each cell's column, using integer division to share
     * the gap between neighbouring columns.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int spacing;
        private final boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column is the adapter position modulo spanCount, which holds only while every
            // item takes exactly one span.
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;

            if (includeEdge) {
                // Integer division spreads the spacing across columns. With spacing 2 and
                // spanCount 23, column 0 gets left 2 and right 0, and column 22 gets left 1 and
                // right 2. The right edge of column c plus the left edge of column c+1 always adds
                // up to spacing.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // With edges, only the first row gets top spacing and every cell gets bottom
                // spacing, so rows are separated by one spacing each.
                if (position < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Without edges the outer sides stay flush. With spacing 2 and spanCount 23,
                // column 0 gets left 0 and right 2, and column 22 gets left 1 and right 0. Only
                // rows after the first get top spacing.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * Swipe-to-refresh reruns the whole chart-then-list sequence through refreshData.
     */
    private void initRefreshListener() {
        //刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    void onLoadFailClicked(View v) {
        onLoadFailRetry();
    }

    void onNetFailClicked(View v) {
        onNetFailRetry();
    }

    /**
     * Both retry views restart from the chart request, like a swipe refresh.
     */
    private void onNetFailRetry() {
        refreshData();
    }

    private void onLoadFailRetry() {
        refreshData();
    }

    /**
     * Requests the next page for the current deadline and rating once a first page has moved page
     * past firstPage. It clears filterReload so the response is appended, and it sends cursor when
     * one is known.
     */
    private void requestHotList() {
        if (page != firstPage) {
            filterReload = false;
            queryString = "";
            Map<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("page", page);
            paramMap.put("page_size", pageSize);
            if (cursor != null) {
                paramMap.put("cursor", cursor);
            }

            paramMap.put("channel_type", channelType);
            paramMap.put("platform", "android");
            paramMap.put("tradition_chinese", MyApplication.initialState);
            paramMap.put("category", channelType);
            paramMap.put("deadline", deadline);
            paramMap.put("rating", rating);

            Map params = ParamSigner.sortParams(paramMap);

            for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }

            params.put("token", MyApplication.computeSignature(queryString));

            // Marks the request so that a filter change made before its answer is deferred through
            // filterPending.
            loadMoreInFlight = true;
            mPresenter.getBMarketHotList(params);
        }
    }


    List dateLabels = new ArrayList();

    @Override
    public void returnBMarketHotChartInfo(BaseHotChartDataListBean dataList) {
        // chartValues is rebuilt from scratch on each response. A null or empty grade list leaves
        // it empty and skips the auto-selection.
        chartValues.clear();
        if (dataList.getData().getList() != null && dataList.getData().getList().size() > 0) {
            // 选中第一个数量大于0的格子
            outer:
            for (int i = 0; i < dataList.getData().getList().size(); i++) {
                // Grades are scanned in order, and each grade's values in order. The labeled break
                // stops both loops at the first cell whose count is positive, so this sends at
                // most one filtered request.
                for (int j = 0; j < dataList.getData().getList().get(i).getValue().size(); j++) {
                    if (dataList.getData().getList().get(i).getValue().get(j).getCount() > 0) {
                        deadline = dataList.getData().getList().get(i).getValue().get(j).getYr();
                        String bps = dataList.getData().getList().get(i).getValue().get(j).getBps();
                        rating = dataList.getData().getList().get(i).getGrade();

                        gradeDateView.setText(rating + "," + deadline);

                        // A bps containing "-" shows in green. Otherwise a non-empty value whose
                        // number after removing "pt" is not zero shows in red: "2pt" parses to 2.0
                        // and is shown, while "0pt" or "pt" hides the view.
                        if (bps.contains("-")) {
                            bpsView.setVisibility(View.VISIBLE);
                            bpsView.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
                            bpsView.setText(bps);
                        } else {
                            if (!TextUtils.isEmpty(bps) && !TextUtils.isEmpty(bps.replace("pt", "")) && Double.parseDouble(bps.replace("pt", "")) != 0) {
                                bpsView.setVisibility(View.VISIBLE);
                                bpsView.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                                bpsView.setText(bps);
                            } else {
                                bpsView.setVisibility(View.GONE);
                            }
                        }


                        requestFilteredList();

                        break outer;
                    }
                }
            }

            // chartValues is filled in six passes, value index 0 to 5, each across all grades with
            // the grade copied onto the value. For grades A and B the order is A0, B0, A1, B1 and
            // so on, so each grade's value list needs at least six entries.
            for (int i = 0; i < dataList.getData().getList().size(); i++) {
                chartValues.add(dataList.getData().getList().get(i).getValue().get(0));
                chartValues.get(chartValues.size() - 1).setGrade(dataList.getData().getList().get(i).getGrade());
            }
        }
        if (dataList.getData().getList() != null && dataList.getData().getList().size() > 0) {
            for (int i = 0; i < dataList.getData().getList().size(); i++) {
                chartValues.add(dataList.getData().getList().get(i).getValue().get(1));
                chartValues.get(chartValues.size() - 1).setGrade(dataList.getData().getList().get(i).getGrade());
            }
        }
        if (dataList.getData().getList() != null && dataList.getData().getList().size() > 0) {
            for (int i = 0; i < dataList.getData().getList().size(); i++) {
                chartValues.add(dataList.getData().getList().get(i).getValue().get(2));
                chartValues.get(chartValues.size() - 1).setGrade(dataList.getData().getList().get(i).getGrade());
            }
        }
        if (dataList.getData().getList() != null && dataList.getData().getList().size() > 0) {
            for (int i = 0; i < dataList.getData().getList().size(); i++) {
                chartValues.add(dataList.getData().getList().get(i).getValue().get(3));
                chartValues.get(chartValues.size() - 1).setGrade(dataList.getData().getList().get(i).getGrade());
            }
        }
        if (dataList.getData().getList() != null && dataList.getData().getList().size() > 0) {
            for (int i = 0; i < dataList.getData().getList().size(); i++) {
                chartValues.add(dataList.getData().getList().get(i).getValue().get(4));
                chartValues.get(chartValues.size() - 1).setGrade(dataList.getData().getList().get(i).getGrade());
            }
        }
        if (dataList.getData().getList() != null && dataList.getData().getList().size() > 0) {
            for (int i = 0; i < dataList.getData().getList().size(); i++) {
                chartValues.add(dataList.getData().getList().get(i).getValue().get(5));
                chartValues.get(chartValues.size() - 1).setGrade(dataList.getData().getList().get(i).getGrade());
            }
        }

        // The chart's selected position is reset to -1 on every chart response; only onItemClick2
        // sets a real position.
        chartAdapter.setSelectedPosition(-1);

    }

    List<HotChartValue> chartValues = new ArrayList();


    @Override
    public void returnBMarketHotList(BaseDataListBean responseMetaValueList) {
        // 关闭正在加载视图
        hotAdapter.loadMoreComplete();
        // Every response first calls loadMoreComplete, even one that is dropped here. If a later
        // page was loading and the filter changed meanwhile, that page belongs to the old filter,
        // so it is discarded and the filtered request is sent instead.
        if (loadMoreInFlight) {
            loadMoreInFlight = false;
            if (filterPending) {
                filterPending = false;
                requestFilteredList();
                return;
            }
        }
        if (responseMetaValueList.getStatus().equals("success")) {

            try {
                // On a first-page response the list is cleared and the response is cached as JSON
                // under a key chosen by channelType. Any exception in this block is only printed,
                // and the list update below still runs.
                if (page == firstPage) {


                    dataList.clear();

                    //缓存最新
                    String json = JsonUtils.toJson(responseMetaValueList);
                    JSONObject jsonObject = new JSONObject(json);
                    switch (channelType) {
                        case "shouye":
                            cacheManager.put("lrucache_fragment_home_recycler_all", jsonObject);
                            break;
                        case "yaowen":
                            cacheManager.put("lrucache_fragment_home_recycler_1", jsonObject);
                            break;
                        case "gongsi":
                            cacheManager.put("lrucache_fragment_home_recycler_2", jsonObject);
                            break;
                        case "xinzhai":
                            cacheManager.put("lrucache_fragment_home_recycler_3", jsonObject);
                            break;
                        case "shichang":
                            cacheManager.put("lrucache_fragment_home_recycler_4", jsonObject);
                            break;
                        default:
                            cacheManager.put("lrucache_fragment_home_recycler_other", jsonObject);
                            break;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            loadNullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // A non-empty list stores its cursor and advances page, so the next load-more asks for
            // the following page.
            if (responseMetaValueList.getData().getList() != null && responseMetaValueList.getData().getList().size() > 0) {
                cursor = responseMetaValueList.getData().getCursor();
                // 页数加1
                page++;

                // 请求成功，将新加载的数据填入列表中
                if (filterReload == true) {
                    // A filtered response replaces the list instead of appending to it. A result
                    // shorter than pageSize means there are no further pages, so load-more is
                    // ended.
                    filterReload = false;
                    if (dataList.size() >= 0) {
                        dataList.clear();
                        dataList.addAll(responseMetaValueList.getData().getList());
                        loadNullLayout.setVisibility(View.GONE);
                        // 为适配器通知数据更新
                        hotAdapter.notifyDataSetChanged();
                    }

                    if (dataList.size() < pageSize) {
                        hotAdapter.loadMoreEnd();
                    }


                } else {
                    // Later pages are appended to the entries already shown.
                    if (responseMetaValueList.getData().getList().size() > 0) {
                        loadNullLayout.setVisibility(View.GONE);
                        dataList.addAll(responseMetaValueList.getData().getList());
                        // 为适配器通知数据更新
                        hotAdapter.notifyDataSetChanged();
                    } else {
                        //已经加载完所有节目。
                        hotAdapter.loadMoreEnd();
                    }
                }


            } else {
                // 清空原始数据
                if (page == firstPage) {
                    // An empty first page clears the list and shows the empty layout; an empty
                    // later page only ends load-more.
                    dataList.clear();
                    loadNullLayout.setVisibility(View.VISIBLE);
                }

                //已经加载完所有节目。
                hotAdapter.loadMoreEnd();
                // 为适配器通知数据更新
                hotAdapter.notifyDataSetChanged();

            }

        }


    }

    @Override
    public void returnBMarketHotConfigList(List responseMetaFirstList) {

    }

    /**
     * Static accessor used by the anonymous item click listener to reach dataList.
     */
    static List getDataList(ColumnBMarketHotViewFragment fragment) {
        return fragment.dataList;
    }

    /**
     * Restarts from the chart request with page reset. The chart response then re-selects a cell
     * and reloads the list through requestFilteredList.
     */
    public void refreshData() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }

        page = firstPage;
        queryString = "";
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("platform", "android");
        paramMap.put("tradition_chinese", MyApplication.initialState);
        paramMap.put("category", channelType);


        params = ParamSigner.sortParams(paramMap);

        for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        params.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getBMarketHotChartInfo(params);

    }

    /**
     * Keeps "all" when no arguments were set; otherwise channelType takes whatever "type" holds.
     */
    protected void readTypeArgument(Context context) {
        if (getArguments() != null) {
            channelType = getArguments().getString("type");
        }


    }

    /**
     * Starts a first-page request for the current deadline and rating, without page or cursor. It
     * sets filterReload and page before any deferral, so the eventual response replaces the list
     * even when returnBMarketHotList or showErrorTip sends the deferred call.
     */
    public void requestFilteredList() {
        filterList.clear();
        filterReload = true;
        recyclerView.smoothScrollToPosition(0);
        page = firstPage;
        // Sending now would overlap the pending later-page request, whose answer could then be
        // appended after the filtered list.
        if (loadMoreInFlight) {
            filterPending = true;
            return;
        }

        queryString = "";
        Map<String, Object> paramMap = new HashMap<String, Object>();

        paramMap.put("deadline", deadline);
        paramMap.put("rating", rating);
        paramMap.put("platform", "android");
        paramMap.put("tradition_chinese", MyApplication.initialState);
        paramMap.put("category", channelType);

        Map params = ParamSigner.sortParams(paramMap);

        for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        params.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getBMarketHotList(params);

    }

    @Override
    public void showLoading(String title) {

    }


    /**
     * Re-enables load-more and ends the refresh spinner after a request completes.
     */
    @Override
    public void stopLoading() {
        hotAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    /**
     * Maps the error text to a screen. "login_info_fail" shows the empty layout and "error" the
     * load-fail layout. Text containing "504" or "null" shows the network-fail layout, and any
     * other text only shows a toast and leaves the current views as they are.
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
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
        } else if (msg.contains("504") || msg.contains("null")) {
            netFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShort("数据错误,请重试");
        }


        // These run for every error, so load-more and the spinner recover whichever branch was
        // taken.
        hotAdapter.loadMoreFail();
        hotAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
        // An error on a later-page request still releases a deferred filter change.
        if (loadMoreInFlight) {
            loadMoreInFlight = false;
            if (filterPending) {
                filterPending = false;
                requestFilteredList();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // cacheManager is closed only when it has been set.
        if (cacheManager != null) {
            cacheManager.close();
        }
        this.alive = false;
        super.onDestroy();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Handles a tap on a chart cell. It highlights the cell, shows its grade, yr and bps with the
     * same colouring as the automatic selection, and makes it the new filter. Unlike the automatic
     * selection, it does not check the cell's count.
     */
    @Override
    public void onItemClick2(int position) {
        chartAdapter.setSelectedPosition(position);
        gradeDateView.setText(chartValues.get(position).getGrade() + "," + chartValues.get(position).getYr());

        String bps = chartValues.get(position).getBps();

        if (bps.contains("-")) {
            bpsView.setVisibility(View.VISIBLE);
            bpsView.setTextColor(getResources().getColor(R.color.tv_desc_color_green_0AA504));
            bpsView.setText(bps);
        } else {
            if (!TextUtils.isEmpty(bps) && !TextUtils.isEmpty(bps.replace("pt", "")) && Double.parseDouble(bps.replace("pt", "")) != 0) {
                bpsView.setVisibility(View.VISIBLE);
                bpsView.setTextColor(getResources().getColor(R.color.tv_desc_color_red_e20909));
                bpsView.setText(bps);
            } else {
                bpsView.setVisibility(View.GONE);
            }
        }
        // deadline and rating must be set before requestFilteredList, which reads them to build
        // the request.
        deadline = chartValues.get(position).getYr();
        rating = chartValues.get(position).getGrade();

        requestFilteredList();

    }

}
