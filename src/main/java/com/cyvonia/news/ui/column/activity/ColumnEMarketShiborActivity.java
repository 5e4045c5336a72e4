/*
 * Shows SHIBOR RMB rates as a list of periods and a multi-series line chart, loaded by two chained
 * signed requests. initView sends the first request, whose response supplies the period
 * definitions. Their codes go into a second request, whose response fills in each period's rate
 * and change and supplies the chart series. The adapter, both response handlers and the chart's
 * date-selection callback all work on the same periods list, so it is changed in place and
 * followed by notifyDataSetChanged rather than replaced. Tapping a row opens a detail screen keyed
 * by that period's name and code.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.Periods;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketShiborItemAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLiborLineView;
import com.cyvonia.news.ui.column.contract.EMarketLiborContract;
import com.cyvonia.news.ui.column.model.EMarketLiborModel;
import com.cyvonia.news.ui.column.presenter.EMarketLiborPresenter;
import com.cyvonia.news.utils.DateUtils2;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

import prefs.SpUtils;

import dialogs.DialogUtils2;

public class ColumnEMarketShiborActivity extends BaseActivity<EMarketLiborPresenter, EMarketLiborModel> implements EMarketLiborContract.View,ColumnEMarketShiborItemAdapter.ShiborItemCallback, ColumnEMarketLiborLineView.DateSelectListener {

    // --- Views ---
    RecyclerView recyclerView;
    ImageView backImageView;

    // --- Adapters ---
    private ColumnEMarketShiborItemAdapter adapter;

    // --- Chart views/logic ---
    ColumnEMarketLiborLineView lineView;
    /**
     * Header text that is rewritten with a date by the rate response and by chart date selection.
     */
    TextView titleView;
    private View backButton;

    // --- Data ---
    List periods = new ArrayList();
    /**
     * Holds the string that was last signed; each request builder resets it to empty before
     * rebuilding it.
     */
    private String signedQuery;
    private final String type = "three";
    private final String id = "1541";
    private final String code = "shibor_rmb";
    /**
     * Collects one seriesData list per item in the rate response, in response order, and is handed
     * to the chart as its series.
     */
    private final List chartSeries = new ArrayList();
    /**
     * Replaced, not merged, on each history response before being serialized for timeLineData.
     */
    List historyList = new ArrayList();
    private final TimeLineData timeLineData = new TimeLineData();

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_shibor;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Binds all relevant views and wires up the back button.
     */
    private void bindViews(android.view.View view) {
        // Only views are looked up here, and the view argument is not used, so this can run with
        // null as initView does.
        recyclerView = findViewById(R.id.rv_activity_column_cmarket_all);
        backImageView = findViewById(R.id.iv_activity_market_details_back);
        lineView = findViewById(R.id.line_view_activity_column_cmarket_balance_one);
        titleView = findViewById(R.id.tv_variety);


        // Initialize the back button and set its click listener
        backButton = findViewById(R.id.iv_activity_market_details_back);
        // The back view is the same id as backImageView; tapping it finishes the activity.
        backButton.setOnClickListener(this::onBackClicked);
    }

    /**
     * Handles the click event for the back button.
     */
    void onBackClicked(android.view.View view) {
        finishActivity();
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
        adapter = new ColumnEMarketShiborItemAdapter(R.layout.item_column_edmarket_shibor_item, periods,this,this);
        // The listener does nothing; load more is turned off once the adapter is attached at the
        // end of this method.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        });

        // Set item click listener
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Intent to start ColumnEMarketLiborDetailsActivity
                Intent intent = new Intent(ColumnEMarketShiborActivity.this, ColumnEMarketLiborDetailsActivity.class);
                // The detail screen reads these extras: "title" becomes its c_code, "date" its
                // header text and "date_key" its periods parameter.
                intent.putExtra("title", "shibor_rmb");
                intent.putExtra("date", ((Periods) periods.get(position)).getName());
                intent.putExtra("date_key", ((Periods) periods.get(position)).getCode());
                startActivity(intent);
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
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        // Views must be bound first because every later step here uses lineView or the list.
        bindViews(null);
        // The stored value defaults to 0 when absent, so the login prompt appears only when -1 was
        // saved.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        lineView.configureChart(true, this);
        // Starts the request chain; the response arrives in returnLendingRateStaticDataList.
        loadLendingRates();
        setupRecyclerView();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * Processes the static data list returned from the API to extract periods.
     * It then builds a query to fetch dynamic rate data.
     */
    @Override
    public void returnLendingRateStaticDataList(BaseDataListBean baseDataBean) {
        // Cleared first so a repeated static response does not duplicate periods.
        periods.clear();
        // Find and add periods for "shibor_rmb" to the period list
        for (int i = 0; i < baseDataBean.getData().getList().size(); i++) {
            String code = baseDataBean.getData().getList().get(i).getCode();

            if (code.equals("shibor")) {
                for (int j = 0; j < baseDataBean.getData().getList().get(i).getList().size(); j++) {
                    if (baseDataBean.getData().getList().get(i).getList().get(j).getCode().equals("shibor_rmb")) {
                        periods.addAll(baseDataBean.getData().getList().get(i).getList().get(j).getPeriods());
                    }
                }
            }
        }
        // Period codes in list order, joined by joinCodes into one comma-separated parameter.
        List periodCodeList=new ArrayList();
        for (int i = 0; i < periods.size(); i++) {
            periodCodeList.add(((Periods)periods.get(i)).getCode());
        }
        // Request dynamic data using the period codes
        signedQuery = "";
        Map<String, Object> map2 = new HashMap<>();

        map2.put("access_token", MyApplication.accessToken);
        map2.put("p_code", "shibor");
        map2.put("c_code", "shibor_rmb");
        map2.put("periods", joinCodes(periodCodeList));

        map2.put("platform", "android");
        map2.put("tradition_chinese", MyApplication.initialState);
        // The string to sign is built from the map in the order sortParams returns, as "key=value"
        // pairs joined by "&", for example "a=1&b=2".
        map2 = ParamSigner.sortParams(map2);
        for (HashMap.Entry<String, Object> entry : map2.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }
        // The signature covers every parameter except token, which is added only after signing.
        String signature = MyApplication.computeSignature(signedQuery);
        map2.put("token", signature);

        // The response arrives in returnLendingRateDataList.
        mPresenter.getLendingRateDataList(map2);
    }

    /**
     * Handles the dynamic lending rate data returned from the API.
     * Updates the chart and RecyclerView with the new data.
     */

    @Override
    public void returnLendingRateDataList(BaseDataListBean baseDataBean) {

        // On a null or empty list nothing is updated, but the chart and list are still refreshed
        // below.
        if (baseDataBean.getData().getList() != null && baseDataBean.getData().getList().size() > 0) {
            // With no periods there is nothing to match, so no rates are set and no series are
            // added.
            if (periods.size() > 0) {
                for (int i = 0; i < baseDataBean.getData().getList().size(); i++) {
                    for (int j = 0; j < periods.size(); j++) {
                        // A returned item is matched to a period by equal code; only its first
                        // seriesData entry supplies the rate, change and timestamp.
                        if (baseDataBean.getData().getList().get(i).getCode().equals(((Periods) periods.get(j)).getCode())) {
                            ((Periods) periods.get(j)).setRate(baseDataBean.getData().getList().get(i).getSeriesData().get(0).getRate());
                            ((Periods) periods.get(j)).setChange(baseDataBean.getData().getList().get(i).getSeriesData().get(0).getChange());
                            String time = baseDataBean.getData().getList().get(i).getSeriesData().get(0).getTimestamp();
                            // The timestamp is parsed as a long and formatted with the "MM月dd日"
                            // pattern; when several items match, the header keeps the last matched
                            // item's date.
                            titleView.setText("品种(" + DateUtils2.formatTimestamp(Long.parseLong(time), "MM月dd日") + ")");
                        }
                    }
                    // Added for every returned item, matched or not, so series order follows the
                    // response rather than the periods list.
                    chartSeries.add(baseDataBean.getData().getList().get(i).getSeriesData());
                }
            }
        }
        refreshChart();
        adapter.notifyDataSetChanged();
    }

    /**
     * A helper method to refresh the chart data and colors.
     */

    public void refreshChart() {
        // Any exception while building the lists or passing them to the chart is printed and
        // swallowed, leaving the chart as it was before the call.
        try {
            List<String> names = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            List<String> codes = new ArrayList<>();

            // One name, chart color and code per period
            for (int i = 0; i < periods.size(); i++) {
                names.add(((Periods) periods.get(i)).getName());
                // The palette is requested for the full period count, and entry i is taken, so
                // period i always gets the same color index.
                colors.add(ChartColorUtil.getColors(periods.size()).get(i));
                codes.add(((Periods) periods.get(i)).getCode());
            }
            lineView.setMultiSeriesData(chartSeries, names, codes, colors);

        } catch (Exception e) {
            e.printStackTrace();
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

    @Override
    public void returnMarketChartHistory(BaseDataListBean baseDataBean) {
        historyList.clear();
        // The history list is replaced, not merged, then serialized to JSON for the time-line
        // loader. Any failure there is printed and swallowed.
        if (baseDataBean.getData().getList() != null) {
            historyList.addAll(baseDataBean.getData().getList());
        }
        // The chart is reconfigured before the time-line data is loaded into it.
        lineView.configureChart(true, this);
        try {
            String jsonStr = JSON.toJSONString(historyList);
            timeLineData.loadPriceJson(jsonStr, "");
            lineView.setTimeData("three", timeLineData, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDateSelected(String dateName, List selectedSeries) {
        // The header shows the chart's selected date name directly, without reformatting.
        titleView.setText("品种(" + dateName + ")");
        // A null selection keeps the current periods, but the list is still redrawn.
        if (selectedSeries != null) {
            periods.clear();
            periods.addAll(selectedSeries);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionCleared() {

    }

    /**
     * Joins the items with commas, for example ["a","b","c"] gives "a,b,c," and then the trailing
     * comma is cut to "a,b,c"; an empty list gives "".
     */
    private String joinCodes(List periods) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < periods.size(); i++) {
            builder.append(periods.get(i));
            builder.append(',');
        }
        return periods.isEmpty()?"":builder.substring(0, builder.toString().length() - 1);
    }

    private void loadLendingRates() {
        // Builds and signs the first request in the same way as the rate request, with only
        // access_token, platform and tradition_chinese before the token.
        signedQuery = "";
        Map<String, Object> map2 = new HashMap<>();
        map2.put("access_token", MyApplication.accessToken);
        map2.put("platform", "android");
        map2.put("tradition_chinese", MyApplication.initialState);
        map2 = ParamSigner.sortParams(map2);
        for (HashMap.Entry<String, Object> entry : map2.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }
        map2.put("token", MyApplication.computeSignature(signedQuery));
        // The response arrives in returnLendingRateStaticDataList, which sends the rate request.
        mPresenter.getLendingRateStaticDataList(map2);
    }

    private void finishActivity() {
        finish();
    }
}
