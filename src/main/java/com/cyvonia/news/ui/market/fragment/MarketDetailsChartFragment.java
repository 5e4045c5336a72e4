/*
 * Loads bar-chart rows for one market id and shows them in a RecyclerView. initView takes the id
 * from the "id" argument and saves it under "type_market_id" with SpUtils, or reads the saved id
 * when there are no arguments. setupRecyclerView then makes the single signed request, and
 * returnMarketChartBarList replaces the rows and redraws.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.adapter.MarketBarChartDataAdapter;
import com.cyvonia.news.ui.market.contract.MarketDetailsBarChartContract;
import com.cyvonia.news.ui.market.model.MarketDetailsBarChartModel;
import com.cyvonia.news.ui.market.presenter.MarketDetailsBarChartPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

public class MarketDetailsChartFragment extends BaseFragment<MarketDetailsBarChartPresenter, MarketDetailsBarChartModel> implements MarketDetailsBarChartContract.View {

    RecyclerView recyclerView;

    private MarketBarChartDataAdapter adapter;

    /**
     * Shared with MarketBarChartDataAdapter, so the response refills this list in place before
     * notifying.
     */
    private final List dataList = new ArrayList<>();

    private String query;

    private String marketId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_details_data1;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // 有参数时保存 id，否则取上次保存的 id
        if (getArguments() != null) {
            marketId = getArguments().getString("id");
            SpUtils.put(getActivity(), "type_market_id", marketId);
        } else {
            // Without a saved id, the default given to SpUtils.get is used and sent as the id.
            marketId = SpUtils.get(getActivity(), "type_market_id", "");
        }
        bindViews(null);
        setupRecyclerView();
    }

    private void bindViews(View view) {
        recyclerView = getView().findViewById(R.id.rv_fragment_market_details_chart);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Rows use a plain vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MarketBarChartDataAdapter(R.layout.item_market_bar_chart, dataList, getActivity());
        recyclerView.setAdapter(adapter);

        // The request is made only here, after the adapter is set, so the response finds an
        // adapter to notify.
        requestChartData();
    }

    private void requestChartData() {
        query="";
        HashMap<String,Object> params=new HashMap<String,Object>();
        params.put("access_token",MyApplication.accessToken);
        params.put("id", marketId);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String,Object> signer=ParamSigner.sortParams(params);
        // Joins the map from ParamSigner.sortParams into key=value pairs with &, in that map's
        // iteration order; the string is signed with MyApplication.computeSignature and the result
        // is added as "token" only after the string is built.
        for (Map.Entry<String, Object> entry : signer.entrySet()) {

            if(!query.equals("")){
                query=query+"&";
            }
            query=query+entry.getKey()+"="+entry.getValue();
        }
        signer.put("token",MyApplication.computeSignature(query));
        mPresenter.getMarketChartBarList(signer);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnMarketChartBarList(BaseDataListBean baseDataListBean) {
        // Expects the response, its data and its list to be non-null; the new rows replace the old
        // ones entirely.
        dataList.clear();
        dataList.addAll(baseDataListBean.getData().getList());
        adapter.notifyDataSetChanged();
    }
}
