/*
 * Shows one item's details as a scatter chart and a list of rows, both filled from one signed
 * request. initView picks the item id from the fragment arguments, or else from a stored
 * preference. setupRecyclerView then builds the adapter and sends the request. The presenter
 * answers through returnDMarketBodyDetailSendInfo, which refills dataList and hands the same rows
 * to the chart. Tapping a row opens MarketDetailsActivity with that row's id, and the remaining
 * contract and chart callbacks do nothing.
 */
package com.cyvonia.news.ui.column.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.oldcharting.highlight.Highlight;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.oldcharting.data.Entry;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.column.BaseColumnDataBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnDMarketBodyMoreChartItemAdapter;
import com.cyvonia.news.ui.column.chart.scatter.ColumnCMarketAllScatterView;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;
import com.cyvonia.news.ui.column.model.DMarketBodyModel;
import com.cyvonia.news.ui.column.presenter.DMarketBodyPresenter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

public class ColumnDMarketBodyDetailsChartFragment extends BaseFragment<DMarketBodyPresenter, DMarketBodyModel> implements DMarketBodyContract.View, ColumnCMarketAllScatterView.ScatterSelectionListener {
    ColumnCMarketAllScatterView scatterChart;
    RecyclerView recyclerView;
    private String dmarketId;
    private String queryParams;
    private ColumnDMarketBodyMoreChartItemAdapter adapter;
    /**
     * The adapter is given this same list instance, so the reply callback changes what the list
     * shows by editing it in place and then notifying the adapter.
     */
    private final List<BaseColumnDataBean> dataList = new ArrayList<>();

    private void initViews(View v) {
        // Looks views up through getView(), so it only works once the fragment's layout exists.
        recyclerView = (RecyclerView) getView().findViewById(R.id.rv_fragment_column_dmarket_details_chart);
        scatterChart = (ColumnCMarketAllScatterView) getView().findViewById(R.id.scatter_chart_fragment_column_cmarket_judge);
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turning off nested scrolling keeps the list from taking part in a parent's nested
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ColumnDMarketBodyMoreChartItemAdapter(R.layout.item_column_dmarket_body_more_chart, dataList, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                // The click position indexes straight into dataList, the list the adapter
                // displays.
                intent.putExtra("id", dataList.get(position).getId());
                startActivity(intent);
            }
        });
        // The request goes out only after the adapter exists, because the reply callback calls
        // adapter.notifyDataSetChanged().
        sendDetailRequest();
    }

    /**
     * Builds the access_token, id, platform and tradition_chinese parameters and signs them. For
     * example, if these four keys come back in that order, the signed string is
     * "access_token=…&id=…&platform=android&tradition_chinese=…".
     */
    private void sendDetailRequest() {
        // The string is reset on each call so that a second request does not extend the previous
        // one.
        queryParams = "";
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("access_token", MyApplication.accessToken);
        params.put("id", dmarketId);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signedParams = ParamSigner.sortParams(params);
        // Join the prepared parameters into a query string, which is then signed into the token
        for (Map.Entry<String, Object> en : signedParams.entrySet()) {
            // An "&" goes only between pairs, so the first pair has no separator in front of it.
            if (!queryParams.equals("")) {
                queryParams = queryParams + "&";
            }
            queryParams = queryParams + en.getKey() + "=" + en.getValue();
        }
        // The token is added after the string is built, so it is never part of the text it signs.
        signedParams.put("token", MyApplication.computeSignature(queryParams));
        mPresenter.getDMarketBodyDetailSendInfo(signedParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_dmarket_details_more_chart;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        initViews(null);
        if (getArguments() != null) {
            dmarketId = getArguments().getString("id");
        }
        // If the arguments give no id, the stored "type_dmarket_body_id" is used with a default of
        // "". The request is still sent when that id is empty.
        if (dmarketId == null) {
            dmarketId = SpUtils.getString(getActivity(), "type_dmarket_body_id", "");
        }
        setupRecyclerView();
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnDMarketBodyList(BaseColumnBean model) {

    }

    @Override
    public void returnDMarketBodyDetailInfo(BaseColumnBean model) {

    }

    @Override
    public void returnDMarketBodyDetailSendInfo(BaseColumnBean model) {
        // Clearing first means a repeated reply replaces the rows instead of adding duplicates.
        dataList.clear();
        dataList.addAll(model.getData().getList().getData());
        adapter.notifyDataSetChanged();
        // The chart receives the reply's rows directly, with this fragment as its selection
        // listener.
        scatterChart.setupBodyChart(ColumnDMarketBodyDetailsChartFragment.this, model.getData().getList().getData());
    }

    @Override
    public void returnDMarketBodySearchList(BaseDataListBean model) {

    }

    @Override
    public void returnDMarketBondComparedSearchList(BaseDataListBean model) {

    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {

    }

    @Override
    public void onNothingSelected() {

    }
}
