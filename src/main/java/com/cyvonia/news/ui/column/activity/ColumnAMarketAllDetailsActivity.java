/*
 * Shows a trend chart and a paged list of history rows for the category, rating and year that
 * arrive as Intent extras. initView binds the views, sets up the list adapter and the refresh and
 * app-bar listeners, then calls loadHistory, which builds a signed parameter map and hands it to
 * the presenter. The responses are handled in returnAMarketHistoryList and showErrorTip, which
 * update the chart, the shared historyItems list and which of the empty, failure and list views is
 * visible. The refreshing flag set by loadHistory tells the success callback to replace the rows
 * rather than append to them.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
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
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.column.Table;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketAllDetailsHistoryAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;
import com.cyvonia.news.ui.column.contract.AMarketAllTableContract;
import com.cyvonia.news.ui.column.model.AMarketAllTableModel;
import com.cyvonia.news.ui.column.presenter.AMarketAllTablePresenter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import app.chart.model.TimeLineData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ColumnAMarketAllDetailsActivity extends BaseActivity<AMarketAllTablePresenter, AMarketAllTableModel> implements AMarketAllTableContract.View, ColumnEMarketTrendLineView.Callback2, ColumnAMarketAllDetailsHistoryAdapter.HistoryAdapterListener {
    /**
     * Read from Intent extras in getLayoutId and sent unchanged as request parameters; an absent
     * extra leaves the field null, which is then sent as the value and shown as "null" in the
     * title.
     */
    private String category;
    private String rating;
    private String year;
    private View backButton;
    TextView titleView;
    ImageView backIcon;
    ColumnEMarketTrendLineView trendLineView;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    LinearLayout nullDataLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    AppBarLayout appBarLayout;
    List cachedRows = new ArrayList<>();
    List cachedCards = new ArrayList<>();
    private final List historyItems = new ArrayList<>();
    private final String columnCode = "1541";
    private final String periodLabel = "three";
    private final List tempItems = new ArrayList<>();
    private final List tempRows = new ArrayList<>();
    /**
     * Reset to 1 by every loadHistory and raised only after a successful response with at least
     * one table row, so a value of 1 in the callback means no page has arrived since the last
     * reload.
     */
    private int pageNo = 0;
    /**
     * Sent as page_size; a refreshed first page shorter than this tells the adapter there is
     * nothing more to load.
     */
    private final int pageSize = 5;
    private String queryString;
    private final TimeLineData chartDataHelper = new TimeLineData();
    /**
     * Set by loadHistory and cleared by the first successful response that has rows, which then
     * replaces historyItems instead of appending to it.
     */
    private boolean refreshing;
    private ColumnAMarketAllDetailsHistoryAdapter historyAdapter;

    private void bindViews(View root) {
        titleView = findViewById(R.id.tv_title);

        backIcon = findViewById(R.id.iv_activity_column_amarket_all_back);
        trendLineView = findViewById(R.id.chart_activity_column_amarket_all_top_line);
        recyclerView = findViewById(R.id.rv_fragment_market_data_item_recycler);
        refreshLayout = findViewById(R.id.swipeLayout_activity_dmarket_medium);
        nullDataLayout = findViewById(R.id.ll_fragment_dmarket_medium_flash_load_null);
        netFailLayout = findViewById(R.id.ll_fragment_dmarket_medium_flash_net_fail);
        loadFailLayout = findViewById(R.id.ll_fragment_dmarket_medium_flash_load_fail);
        appBarLayout = findViewById(R.id.ab_activity_market_abnormal_appbar);

        // Looked up with the same id as backIcon, so both fields refer to one view; only this
        // reference gets the click listener.
        backButton = findViewById(R.id.iv_activity_column_amarket_all_back);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void initHistoryAdapter() {
        historyAdapter = new ColumnAMarketAllDetailsHistoryAdapter(R.layout.item_column_dmarket_medium, historyItems, this, this);
        recyclerView.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnAMarketAllDetailsActivity.this, MarketDetailsActivity.class);
                // The click position indexes historyItems directly and casts the row to Table, so
                // the list must hold only Table rows in displayed order; the row's bond id goes to
                // MarketDetailsActivity as the "id" extra.
                intent.putExtra("id", ((Table) historyItems.get(position)).getBond_id());
                startActivity(intent);
            }
        });
    }
    private void initAppBarListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout abp, int offset) {
                float off = Float.valueOf(Math.abs(offset));
                float sum = Float.valueOf(abp.getTotalScrollRange());
                int range = abp.getTotalScrollRange();
                int offsetAbs = Math.abs(offset);
                // Refresh is allowed only while the app bar is fully expanded (offset 0); any
                // collapse gives a negative offset and disables the swipe gesture.
                refreshLayout.setEnabled(offset >= 0);
            }
        });
    }

    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Every pull-to-refresh reloads from page 1 rather than fetching the next page.
                loadHistory();
            }
        });
    }

    void onBackClick(View v) {
        finishActivity();
    }

    private void finishActivity() {
        finish();
    }

    private void loadHistory() {
        // Marks this request as a refresh so the success callback clears the list before adding
        // the new rows.
        refreshing = true;
        refreshLayout.setRefreshing(true);
        pageNo = 1;
        // queryString is a field, so it must be emptied here or the previous request's pairs would
        // be prefixed to the new string.
        queryString = "";
        Map params = new HashMap();
        params.put("page", pageNo);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("access_token", MyApplication.accessToken);
        params.put("tradition_chinese", MyApplication.initialState);

        params.put("category", category);

        params.put("rating", rating);

        params.put("year", year);

        // The signature is computed over the map returned by sortParams. The token is added
        // only after joining, so it is not part of the signed string.
        params = ParamSigner.sortParams(params);
        Set<Map.Entry<String, Object>> entrySet = params.entrySet();

        // Join the parameters as key=value pairs; the result is signed into the token
        for (Map.Entry<String, Object> entry : entrySet) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        // For example, entries page=1 and page_size=5 are joined as "page=1&page_size=5" in the
        // map's iteration order, and that exact text is what computeSignature receives.
        String signature = MyApplication.computeSignature(queryString);
        params.put("token", signature);
        mPresenter.getAMarketHistoryList(params);
    }

    @Override
    public int getLayoutId() {
        // These values have to be in place before initView builds the title and loadHistory sends
        // them.
        category = getIntent().getStringExtra("category");
        rating = getIntent().getStringExtra("rating");
        year = getIntent().getStringExtra("year");

        return R.layout.activity_column_amarket_all_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);

        // For example, rating "AA" and year "3" give the title "AA YR3".
        titleView.setText(rating + " YR" + year);

        trendLineView.setupChart(true, this);

        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty; the first rows come from the loadHistory call at the end of
        // initView.
        historyItems.clear();
        initHistoryAdapter();
        initRefreshListener();
        initAppBarListener();
        loadHistory();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        // Ends a request on the success path: load-more is re-enabled and the refresh spinner
        // stops.
        historyAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorTip(String msg) {
        // "login_info_fail" shows the no-data layout, a short toast and LoginActivity, then
        // finishes this screen; "error" shows only the load-failure layout; any other message is
        // shown as a toast and the layouts stay as they are.
        if (msg.equals("login_info_fail")) {
            nullDataLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");

            startActivity(new Intent(this, LoginActivity.class));

            finish();
        } else if (msg.equals("error")) {
            nullDataLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showShort(msg);
        }
        // All three branches end the same way: the pending load-more is marked failed, load-more
        // is enabled again and the spinner stops.
        historyAdapter.loadMoreFail();
        historyAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void returnColumnAMarketAllConfigList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnAMarketAllList(BaseColumnBean baseColumnBean) {

    }

    @Override
    public void returnAMarketHistoryList(BaseColumnBean baseColumnBean) {
        // Load-more is completed whatever the status; any status other than "success" leaves the
        // chart, list and layouts unchanged.
        historyAdapter.loadMoreComplete();

        if (baseColumnBean.getStatus().equals("success")) {
            // The chart helper is emptied on every success but refilled only when a list object is
            // present, and the trend line view receives the same chart data.
            chartDataHelper.getSyncModels().clear();
            if (baseColumnBean.getData().getList() != null) {
                chartDataHelper.loadFromList(baseColumnBean.getData().getList().getChart());
                trendLineView.setDataToNewDebtChart(baseColumnBean.getData().getList().getChart());
            }
            nullDataLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A present list with at least one table row counts as a page of data, so pageNo
            // advances, for example from 1 to 2 after the first page.
            if (baseColumnBean.getData().getList() != null && baseColumnBean.getData().getList().getTable().size() > 0) {
                pageNo++;

                if (refreshing) {
                    refreshing = false;
                    if (historyItems.size() >= 0) {
                        historyItems.clear();
                        historyItems.addAll(baseColumnBean.getData().getList().getTable());
                        nullDataLayout.setVisibility(View.GONE);
                        historyAdapter.notifyDataSetChanged();
                    }
                    // A refreshed first page smaller than pageSize is also the last: 3 rows ends
                    // load-more, while 5 rows leaves it open for the next page.
                    if (historyItems.size() < pageSize) {
                        historyAdapter.loadMoreEnd();
                    }
                } else {
                    // Without a refresh the new rows are appended after the ones already shown.
                    if (baseColumnBean.getData().getList().getTable().size() > 0) {
                        nullDataLayout.setVisibility(View.GONE);
                        historyItems.addAll(baseColumnBean.getData().getList().getTable());
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        historyAdapter.loadMoreEnd();
                    }
                }
                historyAdapter.notifyDataSetChanged();
            } else {
                // An empty or missing table with pageNo still 1 clears the list and shows the
                // no-data layout; on a later page it only ends load-more and keeps the rows
                // already loaded.
                if (pageNo == 1) {
                    historyItems.clear();
                    nullDataLayout.setVisibility(View.VISIBLE);
                }
                historyAdapter.loadMoreEnd();
                historyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void returnMarketTableMoreListData(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
