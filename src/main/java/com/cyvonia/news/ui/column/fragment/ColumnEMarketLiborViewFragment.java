/*
 * Shows the rates of one category across five tenors as a multi-series line chart, plus a list of
 * rows with the latest rate and change. A chain of presenter calls drives it. initView sends a
 * signed static-data request. Its response rebuilds periodList from the "libor" entry matching the
 * category and then sends one signed data request per tenor key. Each data response fills the
 * matching chart slot and row values and then redraws. The five series slots must exist before any
 * data response arrives. Tapping a row opens a detail screen, and picking a date on the chart
 * replaces the rows.
 */
package com.cyvonia.news.ui.column.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.oldcharting.utils.ChartColorUtil;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.Periods;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.activity.ColumnEMarketLiborDetailsActivity;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketLiborItemAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLiborLineView;
import com.cyvonia.news.ui.column.contract.EMarketLiborContract;
import com.cyvonia.news.ui.column.model.EMarketLiborModel;
import com.cyvonia.news.ui.column.presenter.EMarketLiborPresenter;
import com.cyvonia.news.utils.DateUtils2;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

public class ColumnEMarketLiborViewFragment extends BaseFragment<EMarketLiborPresenter, EMarketLiborModel> implements EMarketLiborContract.View, ColumnEMarketLiborItemAdapter.LiborItemCallback, ColumnEMarketLiborLineView.DateSelectListener {

    private String queryString;
    private String category;
    List periodList = new ArrayList();
    List rankList = new ArrayList();

    RecyclerView periodRecycler;
    TextView titleText;

    ImageView iconView1;
    ImageView iconView2;
    ImageView iconView3;
    ImageView iconView4;
    ImageView iconView5;

    ColumnEMarketLiborLineView liborLineView;
    private ColumnEMarketLiborItemAdapter liborAdapter;

    /**
     * Lists the tenor keys in chart-slot order. The switch in returnLendingRateDataList puts each
     * code's series at the index its key has here, and one data request is sent per key.
     */
    private final String[] periodKeys = {"overnight", "one_week", "one_month", "two_month",  "three_month"};
    private final String threeKey = "three";

    private final String columnId = "1541";

    /**
     * Hold per-tenor copies of the latest series points; each matching response replaces them.
     */
    List overnightList = new ArrayList();
    List oneWeekList = new ArrayList();
    List oneMonthList = new ArrayList();
    List twoMonthList = new ArrayList();
    List threeMonthList = new ArrayList();


    private void initViews(View view) {
        periodRecycler = view.findViewById(R.id.rv_activity_column_cmarket_all);
        iconView1 = view.findViewById(R.id.iv_1);
        iconView2 = view.findViewById(R.id.iv_2);
        iconView3 = view.findViewById(R.id.iv_3);
        iconView4 = view.findViewById(R.id.iv_4);
        iconView5 = view.findViewById(R.id.iv_5);

        titleText = view.findViewById(R.id.tv_variety);
        liborLineView = view.findViewById(R.id.line_view_activity_column_cmarket_balance_one);
    }

    private void setupRecycler() {
        // Vertical scrolling is turned off for this manager and nested scrolling is disabled, so
        // the rows never scroll inside the RecyclerView itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        periodRecycler.setLayoutManager(layoutManager);
        periodRecycler.setNestedScrollingEnabled(false);
        liborAdapter = new ColumnEMarketLiborItemAdapter(R.layout.item_column_edmarket_shibor_item, periodList, rankList, this, getActivity());
        // Passes the category as the title and the clicked row's name and code as date and
        // date_key. The position indexes periodList, so it must match what the adapter shows.
        liborAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ColumnEMarketLiborDetailsActivity.class);
                intent.putExtra("title", category);
                intent.putExtra("date", ((Periods) periodList.get(position)).getName());
                intent.putExtra("date_key", ((Periods) periodList.get(position)).getCode());
                startActivity(intent);
            }
        });

        periodRecycler.setAdapter(liborAdapter);
        // Turns off load-more paging for this list.
        liborAdapter.setEnableLoadMore(false);
    }

    /**
     * Signs only the access token, the platform and the traditional-Chinese flag. The token is
     * computed over the joined string and added afterwards, so it is not part of the signed text.
     */
    private void requestStaticData() {
        queryString = "";
        HashMap map = new HashMap();
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");

        map.put("tradition_chinese", MyApplication.initialState);
        Map signMap = ParamSigner.sortParams(map);
        for (Object entry : signMap.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) entry;
            if (!queryString.equals("")) queryString += "&";
            queryString = queryString + mapEntry.getKey() + "=" + mapEntry.getValue();
        }
        signMap.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getLendingRateStaticDataList(signMap);
    }

    @Override
    public void onDateSelected(String date, List selectedData) {
        titleText.setText("品种(" + date + ")");
        if (selectedData != null) {
            periodList.clear();
            periodList.addAll(selectedData);

        }
        liborAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSelectionCleared() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_emarket_libor_view;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Without arguments category stays null, and returnLendingRateStaticDataList then leaves
        // periodList empty.
        if (getArguments() != null) {
            category = getArguments().getString("type");
        }

        initViews(rootView);
        liborLineView.configureChart(true,this);
        // Puts one empty slot per tenor into seriesDataByPeriod, so the set(0..4) calls on
        // responses stay in bounds. rankList gets entry i of ChartColorUtil.getColors(5).
        seriesDataByPeriod.clear();
        rankList.clear();
        for (int i = 0; i < periodKeys.length; i++) {
            seriesDataByPeriod.add(new ArrayList());
            rankList.add(ChartColorUtil.getColors(periodKeys.length).get(i));
        }

        requestStaticData();

        setupRecycler();

        // Five fixed tints, one per icon view.
        iconView1.setColorFilter(Color.parseColor("#0052CB"));
        iconView2.setColorFilter(Color.parseColor("#00CFF6"));
        iconView3.setColorFilter(Color.parseColor("#FFA40B"));
        iconView4.setColorFilter(Color.parseColor("#FF6A36"));
        iconView5.setColorFilter(Color.parseColor("#00C69D"));
    }

    List pendingList = new ArrayList();

    private final TimeLineData dataCache = new TimeLineData();
    private final List timestamps = new ArrayList();
    private final List seriesDataByPeriod = new ArrayList();

    //图表更新
    public void updateChart() {
        // Takes names and codes from periodList in row order and passes them, with all five series
        // slots and the rankList colours, to the chart. Exceptions are caught and printed, so the
        // adapter refresh in the caller still runs.
        try {
            List xValuesList = new ArrayList();
            List codeList2 = new ArrayList();
            for (int i = 0; i < periodList.size(); i++) {
                xValuesList.add(((Periods) periodList.get(i)).getName());
                codeList2.add(((Periods) periodList.get(i)).getCode());

            }
            liborLineView.setMultiSeriesData(seriesDataByPeriod, xValuesList, codeList2, rankList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnLendingRateDataList(BaseDataListBean dataListBean) {

        // Timestamps build up in a field across all five responses and are never cleared, so the
        // title shows the latest time seen in any response so far.
        for (int j = 0; dataListBean.getData().getList() != null && j < dataListBean.getData().getList().size(); j++) {
            for (int i = 0; i < dataListBean.getData().getList().get(j).getSeriesData().size(); i++) {
                timestamps.add(Long.parseLong(dataListBean.getData().getList().get(j).getSeriesData().get(i).getTimestamp()));
            }

        }

        if (!timestamps.isEmpty()) {
            // For example, timestamps 1000 and 2000 give 2000, which is formatted as month and day
            // for the title.
            long maxTimestamp = (long) Collections.max(timestamps);
            titleText.setText("品种(" + DateUtils2.formatTimestamp(maxTimestamp, "MM月dd日") + ")");
        }
        // Row values are only filled when rows already exist, which means after the static
        // response has built periodList.
        if (dataListBean.getData().getList() != null && dataListBean.getData().getList().size() > 0 && periodList.size() > 0) {

            for (int i = 0; i < dataListBean.getData().getList().size(); i++) {
                for (int j = 0; j < periodList.size(); j++) {
                    // A row takes its rate and change from element 0 of the matching series. Rows
                    // with no matching code, or with an empty series, keep their previous values.
                    if (dataListBean.getData().getList().get(i).getCode().equals(((Periods) periodList.get(j)).getCode())
                            && dataListBean.getData().getList().get(i).getSeriesData().size() > 0) {
                        ((Periods) periodList.get(j)).setRate(dataListBean.getData().getList().get(i).getSeriesData().get(0).getRate());
                        ((Periods) periodList.get(j)).setChange(dataListBean.getData().getList().get(i).getSeriesData().get(0).getChange());

                    }
                }
                // Codes outside the five tenor keys are ignored. The slot keeps the response's own
                // list object, while the per-tenor list gets a copy of its points.
                switch (dataListBean.getData().getList().get(i).getCode()) {
                    case "overnight":
                        seriesDataByPeriod.set(0, dataListBean.getData().getList().get(i).getSeriesData());
                        overnightList.clear();
                        overnightList.addAll(dataListBean.getData().getList().get(i).getSeriesData());


                        break;
                    case "one_week":
                        seriesDataByPeriod.set(1, dataListBean.getData().getList().get(i).getSeriesData());
                        oneWeekList.clear();
                        oneWeekList.addAll(dataListBean.getData().getList().get(i).getSeriesData());
                        break;
                    case "one_month":
                        seriesDataByPeriod.set(2, dataListBean.getData().getList().get(i).getSeriesData());
                        oneMonthList.clear();
                        oneMonthList.addAll(dataListBean.getData().getList().get(i).getSeriesData());

                        break;
                    case "two_month":
                        seriesDataByPeriod.set(3, dataListBean.getData().getList().get(i).getSeriesData());
                        twoMonthList.clear();
                        twoMonthList.addAll(dataListBean.getData().getList().get(i).getSeriesData());

                        break;
                    case "three_month":
                        seriesDataByPeriod.set(4, dataListBean.getData().getList().get(i).getSeriesData());
                        threeMonthList.clear();
                        threeMonthList.addAll(dataListBean.getData().getList().get(i).getSeriesData());

                        break;
                }
            }

        }
        // initView adds five slots, so this holds once initView has run.
        if (seriesDataByPeriod.size() >= 5) {
            updateChart();
        }


        // The adapter is refreshed even when the chart update is skipped.
        liborAdapter.notifyDataSetChanged();
    }


    @Override
    public void returnLendingRateStaticDataList(BaseDataListBean dataListBean) {

        // periodList is cleared first, so with a null category or no matching entry it ends up
        // empty.
        periodList.clear();
        if (category != null) {
            // Only entries with code "libor" are searched. Within them, every sub-entry whose code
            // equals category adds its periods, so two matching sub-entries would add their rows
            // twice.
            for (int i = 0; i < dataListBean.getData().getList().size(); i++) {
                switch (dataListBean.getData().getList().get(i).getCode()) {
                    case "libor":
                        for (int j = 0; j < dataListBean.getData().getList().get(i).getList().size(); j++) {
                            if (dataListBean.getData().getList().get(i).getList().get(j).getCode().equals(category)) {

                                periodList.addAll(dataListBean.getData().getList().get(i).getList().get(j).getPeriods());
                            }
                        }
                        break;
                }
            }
        }

        // Sends five requests, one per tenor key in periodKeys order, each with its own freshly
        // signed query string; the responses arrive in returnLendingRateDataList.
        for (int i = 0; i < periodKeys.length; i++) {
            queryString = "";
            HashMap map = new HashMap();
            map.put("access_token", MyApplication.accessToken);
            map.put("p_code", "libor");
            map.put("c_code", category);
            map.put("periods", periodKeys[i]);
            map.put("platform", "android");

            map.put("tradition_chinese", MyApplication.initialState);
            Map signMap = ParamSigner.sortParams(map);
            for (Object entry : signMap.entrySet()) {
                Map.Entry mapEntry = (Map.Entry) entry;
                if (!queryString.equals("")) queryString += "&";
                queryString = queryString + mapEntry.getKey() + "=" + mapEntry.getValue();
            }
            signMap.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getLendingRateDataList(signMap);
        }
    }

    @Override
    public void returnMarketChartHistory(BaseDataListBean dataListBean) {

    }

}
