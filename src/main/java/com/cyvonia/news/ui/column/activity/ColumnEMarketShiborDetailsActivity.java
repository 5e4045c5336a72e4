/*
 * Shows the history of one period, opened with the title, date and date_key extras from a row tap
 * on the list screen. initView reads them, sets the header and sends two signed requests: chart
 * history for a fixed id, and rate data for the code and period taken from the extras. The rate
 * response fills the items list, which is shared with the adapter, and redraws the trend chart
 * from it. The history response is serialized to JSON, loaded into timeLineData and shown as trend
 * data. Both responses call setupChart before setting their data.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketLiborDetailsAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;
import com.cyvonia.news.ui.column.contract.EMarketLiborContract;
import com.cyvonia.news.ui.column.model.EMarketLiborModel;
import com.cyvonia.news.ui.column.presenter.EMarketLiborPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

public class ColumnEMarketShiborDetailsActivity extends BaseActivity<EMarketLiborPresenter, EMarketLiborModel> implements EMarketLiborContract.View,ColumnEMarketLiborDetailsAdapter.LiborDetailsListener, ColumnEMarketTrendLineView.Callback2 {
    /**
     * Taken from the "title" extra and sent as c_code in the rate request.
     */
    private String title;
    /**
     * A single period code from the "date_key" extra, sent as-is as the periods parameter.
     */
    private String periods;
    /**
     * Shared by both request builders, each of which resets it to empty before rebuilding it.
     */
    private String signedQuery;

    // --- Constants ---
    private final String fixedType = "three";
    /**
     * Sent as the id of the chart history request.
     */
    private final String fixedId = "1541";

    // --- Views ---
    RecyclerView recyclerView;
    TextView titleView;

    // --- Adapters ---
    private ColumnEMarketLiborDetailsAdapter adapter;
    /**
     * Shared with the adapter and the trend chart, so it is refilled in place rather than
     * replaced.
     */
    List items = new ArrayList();

    // --- Chart views/logic ---
    ColumnEMarketTrendLineView trendView;
    List historyList = new ArrayList();
    private TimeLineData timeLineData = new TimeLineData();

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_shibor_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Binds all relevant views.
     */
    private void bindViews(View view) {
        recyclerView = findViewById(R.id.rv_activity_column_cmarket_all);
        trendView = findViewById(R.id.line_view_activity_column_cmarket_balance_one);
        titleView = findViewById(R.id.tv_activity_column_emarket_title);
    }

    /**
     * Sets up the RecyclerView with a layout manager, adapter, and load more listener.
     */
    private void setupRecyclerView() {
        // Non-scrolling LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false; // Disable vertical scrolling for this RecyclerView
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        // With the layout manager refusing vertical scroll, the list never scrolls on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // Initialize and set the adapter
        adapter = new ColumnEMarketLiborDetailsAdapter(R.layout.item_column_edmarket_shibor_details, items, this,this);
        // The listener does nothing; load more is turned off once the adapter is attached.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(false);
    }

    /**
     * Contains the core business logic for the activity.
     */
    @Override
    public void initView() {
        // The extras must be read before loadLendingRates runs, because title and periods become
        // its c_code and periods parameters.
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        String date = intent.getStringExtra("date");
        periods = intent.getStringExtra("date_key");
        bindViews(null);
        titleView.setText("Sibor英镑 - " + date);
        // Both requests are sent before the adapter is created in setupRecyclerView.
        loadMarketChartHistory(fixedType);
        loadLendingRates();
        setupRecyclerView();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }



    /**
     * The static data list is not used on this screen.
     */
    @Override
    public void returnLendingRateStaticDataList(BaseDataListBean baseDataBean) {
        // This method is intentionally empty.
    }

    /**
     * Handles the dynamic lending rate data returned from the API.
     * Updates the chart and RecyclerView with the new data.
     */
    @Override
    public void returnLendingRateDataList(BaseDataListBean baseDataBean) {
        // Only the first returned item's seriesData is shown; a null or empty list keeps the
        // previous items.
        if (baseDataBean.getData().getList() != null && baseDataBean.getData().getList().size() > 0) {
            items.clear();
            items.addAll(baseDataBean.getData().getList().get(0).getSeriesData());
        }
        // Runs even when nothing changed, so the list and chart redraw with the current items.
        adapter.notifyDataSetChanged();
        updateChart();
    }

    @Override
    public void returnMarketChartHistory(BaseDataListBean baseDataBean) {
        // Replaced, not merged, on each history response.
        historyList.clear();
        if (baseDataBean.getData().getList() != null) {
            historyList.addAll(baseDataBean.getData().getList());
        }
        trendView.setupChart(true, this);
        // Any exception while serializing or loading the history is discarded without logging, and
        // the chart keeps its setup from the line above.
        try {
            String jsonStr = JSON.toJSONString(historyList);
            timeLineData.loadPriceJson(jsonStr, "");
            trendView.setTrendData(fixedType, timeLineData, 0);
        } catch (Exception ignored) {
        }
    }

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
     * Performs the request to get lending rates.
     */
    private void loadLendingRates() {
        signedQuery = "";
        Map<String, Object> map2 = new HashMap<>();
        map2.put("access_token", MyApplication.accessToken);
        map2.put("p_code", "libor");
        // The code comes from the intent; the list screen passes "shibor_rmb".
        map2.put("c_code", title);
        map2.put("periods", periods);
        map2.put("platform", "android");
        map2.put("tradition_chinese", MyApplication.initialState);
        // Parameters are signed in the order sortParams returns, as "key=value" pairs joined by
        // "&"; the token is added after signing, so it is not part of the signed string.
        map2 = com.cyvonia.news.utils.ParamSigner.sortParams(map2);
        for (Map.Entry<String, Object> entry : map2.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }
        map2.put("token", MyApplication.computeSignature(signedQuery));
        // The response arrives in returnLendingRateDataList.
        mPresenter.getLendingRateDataList(map2);
    }

    /**
     * Sends a request to get market chart history data.
     */
    private void loadMarketChartHistory(String type) {
        // The request always sends type "all" together with the fixed id.
        signedQuery = "";
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", MyApplication.accessToken);
        map.put("id", fixedId);
        map.put("type", "all");
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);

        map = com.cyvonia.news.utils.ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }
        // The token is computed over every other parameter and added last.
        map.put("token", MyApplication.computeSignature(signedQuery));

        // The response arrives in returnMarketChartHistory.
        mPresenter.getMarketChartHistory(map);
    }

    /**
     * Updates the trend chart with the new data.
     */

    public void updateChart() {
        // The chart is set up again before the items are drawn, and any exception while drawing is
        // printed and swallowed.
        trendView.setupChart(true, this);
        try {
            trendView.setDataToChart( items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
