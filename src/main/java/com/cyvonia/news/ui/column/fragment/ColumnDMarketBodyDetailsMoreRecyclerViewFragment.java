/*
 * Lists the detail rows for one item. The id comes from the fragment arguments, or else from a
 * stored preference. initView creates the adapter, then sends a signed getDMarketBodyDetailInfo
 * request through the presenter. The reply arrives in returnDMarketBodyDetailInfo, which replaces
 * dataList with the reply's items and refreshes the adapter. The other contract callbacks are left
 * empty.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnDMarketBodyMoreRecyclerItemAdapter;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;
import com.cyvonia.news.ui.column.model.DMarketBodyModel;
import com.cyvonia.news.ui.column.presenter.DMarketBodyPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

public class ColumnDMarketBodyDetailsMoreRecyclerViewFragment extends BaseFragment<DMarketBodyPresenter, DMarketBodyModel> implements DMarketBodyContract.View {
    RecyclerView recyclerView;
    private String dmarketId;
    private String queryParams = "";
    private ColumnDMarketBodyMoreRecyclerItemAdapter adapter;
    /**
     * The adapter holds this same raw list, so the reply callback updates the display by editing
     * it in place.
     */
    private final List dataList = new ArrayList<>();

    private void initViews(View v) {
        // Relies on getView() being non-null when initView runs.
        recyclerView = (RecyclerView) getView().findViewById(R.id.rv_fragment_market_details_more_recycler);
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ColumnDMarketBodyMoreRecyclerItemAdapter(R.layout.item_market_data_more_recycler, dataList, getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_dmarket_body_details_more_recycler_view;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        initViews(null);
        // The adapter is built before the request is sent, so the reply callback always finds it
        // set.
        setupRecyclerView();
        if (getArguments() != null) {
            dmarketId = getArguments().getString("id");
        }
        // With no id in the arguments, the stored "type_dmarket_body_id" is used, defaulting to
        // "".
        if (dmarketId == null) {
            dmarketId = SpUtils.getString(getActivity(), "type_dmarket_body_id", "");
        }
        // The four parameters are signed, and the token is added only after the query string is
        // built. For example, with keys in iteration order access_token, id, platform and
        // tradition_chinese, the string is
        // "access_token=…&id=…&platform=android&tradition_chinese=…".
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("access_token", MyApplication.accessToken);
        params.put("id", dmarketId);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signedParams = ParamSigner.sortParams(params);
        // Join the prepared parameters into a query string, which is then signed into the token
        queryParams = "";
        for (Map.Entry<String, Object> en : signedParams.entrySet()) {
            if (!queryParams.equals("")) {
                queryParams = queryParams + "&";
            }
            queryParams = queryParams + en.getKey() + "=" + en.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryParams));
        mPresenter.getDMarketBodyDetailInfo(signedParams);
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
        // clear() before addAll() makes each reply replace the rows rather than append to them.
        dataList.clear();
        dataList.addAll(model.getData().getList().getItems());
        // An empty reply still clears dataList, and the adapter is notified of it.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnDMarketBodyDetailSendInfo(BaseColumnBean model) {

    }

    @Override
    public void returnDMarketBodySearchList(BaseDataListBean model) {

    }

    @Override
    public void returnDMarketBondComparedSearchList(BaseDataListBean model) {

    }
}
