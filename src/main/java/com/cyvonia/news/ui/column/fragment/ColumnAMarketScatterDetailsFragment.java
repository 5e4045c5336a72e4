/*
 * Shows detail rows for one market id in a RecyclerView. initView binds the list, attaches the
 * adapter over dataList, resolves the id, then signs and sends the request.
 * returnAMarketScatterDetailsList later replaces dataList's contents and refreshes the adapter.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketScatterDetailsItemAdapter;
import com.cyvonia.news.ui.column.contract.AMarketScatterDetailsContract;
import com.cyvonia.news.ui.column.model.AMarketScatterDetailsModel;
import com.cyvonia.news.ui.column.presenter.AMarketScatterDetailsPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

public class ColumnAMarketScatterDetailsFragment extends BaseFragment<AMarketScatterDetailsPresenter, AMarketScatterDetailsModel> implements AMarketScatterDetailsContract.View {
    RecyclerView recyclerView;
    /**
     * Passed to the adapter at setup and refilled in place on each response; it is final, so it is
     * never swapped for another list.
     */
    private final List dataList = new ArrayList();


    private ColumnAMarketScatterDetailsItemAdapter adapter;

    /**
     * Rebuilt from empty before each signing, so only the current parameters are in it.
     */
    private String queryString = "";

    private String marketId;

    private void initViews(View view) {
        recyclerView = getView().findViewById(R.id.rv_fragment_market_details_more_recycler);
    }

    private void setupRecyclerView() {
        // 禁止滑动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 创建默认的线性LayoutManager
        LinearLayoutManager lln = new LinearLayoutManager(getActivity());
        // A plain LinearLayoutManager is set here, so this list scrolls vertically in the default
        // way.
        recyclerView.setLayoutManager(lln);

        // dataList is still empty at this point, so rows appear only after the response arrives.
        adapter = new ColumnAMarketScatterDetailsItemAdapter(R.layout.item_market_data_more_recycler, dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_details_more_recycler_view;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        initViews(null);
        setupRecyclerView();

        // The "id" argument takes priority. When the fragment has no arguments or no id,
        // Bundle.getString yields null and the id is read through SpUtils under type_market_id
        // instead, with an empty default.
        if (getArguments() != null) {
            marketId = getArguments().getString("id");
        }

        if (marketId == null) {
            marketId = SpUtils.getString(getActivity(), "type_market_id", "");
        }

        Map<String, Object> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        params.put("id", marketId);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);

        // The parameters are ordered by sortParams and joined as key=value pairs with & only
        // between pairs. That string is signed into token, which is added afterwards and so is not
        // itself signed.
        params = ParamSigner.sortParams(params);

        queryString = "";
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }

        // Also sent: the request carries the signature of exactly the string built just above.
        params.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getAMarketScatterDetailsList(params);
    }

    @Override
    public void returnAMarketScatterDetailsList(BaseDataListBean bean) {
        // Clearing first makes a repeated response replace the rows instead of appending to them.
        dataList.clear();

        // An empty result list leaves the screen blank after the refresh.
        dataList.addAll(bean.getData().getList());

        // Redraws all rows, because the whole list content may have changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnAMarketScatterConfigList(BaseDataListBean bean) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String error) {

    }

    @Override
    public void returnDetailsMoreListData(BaseMarketDetailsBase data) {

    }
}
