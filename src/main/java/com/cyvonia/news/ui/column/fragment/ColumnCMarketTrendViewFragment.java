/*
 * Shows a trend line chart with a table of attribute rows for one category. onAttach reads the
 * category from the "type" argument. initView sets up the chart and a non-scrolling list, then
 * requests the data with a signed parameter map. The response fills the list from its attr entries
 * and feeds its list entries, serialized to JSON, through a TimeLineData into the chart.
 */
package com.cyvonia.news.ui.column.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnCMarketTrendItemAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;
import com.cyvonia.news.ui.column.contract.CMarketTrendContract;
import com.cyvonia.news.ui.column.model.CMarketTrendModel;
import com.cyvonia.news.ui.column.presenter.CMarketTrendPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

public class ColumnCMarketTrendViewFragment extends BaseFragment<CMarketTrendPresenter, CMarketTrendModel>
        implements CMarketTrendContract.View, ColumnCMarketTrendItemAdapter.TrendItemListener, ColumnEMarketTrendLineView.Callback2 {
    RecyclerView trendList;
    private ColumnCMarketTrendItemAdapter trendAdapter;
    ColumnEMarketTrendLineView lineChart;
    List attrItems = new ArrayList();
    private final String defaultType = "three";
    private String queryString;
    /**
     * Default category, replaced by the "type" argument in onAttach, which sets it to null if that
     * key is missing.
     */
    private String categoryId = "1541";
    List chartItems = new ArrayList<>();
    /**
     * One TimeLineData is reused for every response, and its models are handed to the chart after
     * each load.
     */
    private final TimeLineData chartBuilder = new TimeLineData();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_cmarket_trend_view;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void bindViews(View root) {
        trendList = (RecyclerView) getView().findViewById(R.id.rv_activity_column_cmarket_trend);
        lineChart = (ColumnEMarketTrendLineView) getView().findViewById(R.id.line_view_activity_column_cmarket_trend_one);
    }

    private void initRecycler() {
        // Vertical scrolling is disabled on the layout manager and nested scrolling on the list,
        // so the list never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        trendList.setLayoutManager(layoutManager);
        trendList.setNestedScrollingEnabled(false);
        trendAdapter = new ColumnCMarketTrendItemAdapter(R.layout.item_column_edmarket_shibor_item,
                attrItems, this, getActivity());
        trendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

            }
        });
        trendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        trendList.setAdapter(trendAdapter);
        // Load-more is disabled once the adapter is attached; the data comes from a single request
        // in loadTrendData.
        trendAdapter.setEnableLoadMore(false);
    }

    private void loadTrendData(String type) {
        queryString = "";
        HashMap params = new HashMap();
        // Unlike the judge fragment, this one always sends access_token, even when it is empty;
        // the token is signed over the joined query string and added afterwards.
        params.put("access_token", MyApplication.accessToken);
        params.put("category", categoryId);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map signedParams = ParamSigner.sortParams(params);
        for (Object o : signedParams.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getColumnCMarketTrendData(signedParams);
    }

    @Override
    public void initView() {
        bindViews(null);
        // The chart is set up before the request is sent, so it exists when the response reaches
        // setCMarketTrendDataToChart.
        lineChart.setupChart(true, this);
        initRecycler();
        loadTrendData(defaultType);
    }

    protected void readArguments(Context context) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("type");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        readArguments(context);
    }

    @Override
    public void returnColumnCMarketTrendConfigList(BaseDataListBean dataInfo) {

    }

    @Override
    public void returnColumnCMarketTrendData(BaseDataListBean yieldResultInfo) {
        // Both lists are cleared and refilled in place, so each response replaces the previous
        // rows and chart points.
        attrItems.clear();
        attrItems.addAll(yieldResultInfo.getData().getAttr());
        trendAdapter.notifyDataSetChanged();

        chartItems.clear();
        chartItems.addAll(yieldResultInfo.getData().getList());
        // The list entries are turned into a JSON string for TimeLineData.loadYieldJson; any
        // exception from the conversion or the charting is caught and dropped without telling the
        // user.
        try {
            String json = JSON.toJSONString(chartItems);

            chartBuilder.loadYieldJson(json, "");
            lineChart.setCMarketTrendDataToChart(chartBuilder.getSyncModels());
        } catch (Exception e) {

        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
