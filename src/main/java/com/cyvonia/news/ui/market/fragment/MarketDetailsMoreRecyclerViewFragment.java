/*
 * Shows one market's detail fields as a single flat list. initView resolves the market id, builds
 * and signs a request map and passes it to the presenter. The reply arrives in
 * returnDetailsMoreListData, which appends a title row and then the rows of each of four sections
 * to the list the adapter already holds, and refreshes the adapter. Every instance requests and
 * shows the same four sections for its market id.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.bean.market.Basic_information;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.market.adapter.MarketDataMoreRecyclerItemAdapter;
import com.cyvonia.news.ui.market.contract.MarketDetailsMoreContract;
import com.cyvonia.news.ui.market.model.MarketDetailsMoreModel;
import com.cyvonia.news.ui.market.presenter.MarketDetailsMorePresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

public class MarketDetailsMoreRecyclerViewFragment extends BaseFragment<MarketDetailsMorePresenter, MarketDetailsMoreModel> implements MarketDetailsMoreContract.View {

    RecyclerView recyclerView;
    private MarketDataMoreRecyclerItemAdapter adapter;


    /**
     * Backing list shared with the adapter by reference; it is appended to in place and the
     * adapter notified, never replaced.
     */
    private final List items = new ArrayList();



    private String marketId;
    private String queryString="";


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

        // The id comes from arguments first; it is null when the host built this page before it
        // knew the id, and then the 'type_market_id' preference is used, defaulting to an empty
        // string.
        if (getArguments() != null) {
            marketId = getArguments().getString("id");
        }
        if (marketId == null) {
            marketId = SpUtils.get(getActivity(),"type_market_id","");
        }

        // Values are stored as objects and later joined with string concatenation, so a null token
        // or state becomes the text 'null' in the signed string.
        Map<String, Object> params = new HashMap<>();
        params.put("access_token",MyApplication.accessToken);
        params.put("id", marketId);
        params.put("platform","android");
        params.put("tradition_chinese", MyApplication.initialState);

        // The signed string is built from the map returned by sortParams, so that map's iteration
        // order, not the insertion order above, fixes the order of pairs.
        Map<String,Object> signedParams= ParamSigner.sortParams(params);

        // Joins entries as key=value separated by '&', with no separator before the first; for
        // example id=7 and platform=android give 'id=7&platform=android'. Values are not
        // URL-encoded.
        queryString = "";
        for(Map.Entry<String, Object> param : signedParams.entrySet()) {
            if(!queryString.equals("")) {
                queryString += "&";
            }
            queryString += param.getKey() + "=" + param.getValue();
        }

        // The signature is added only after the string is built, so the token itself is not part
        // of what it signs.
        signedParams.put("token",MyApplication.computeSignature(queryString));

        mPresenter.getDetailsMoreListInfo(signedParams);

    }

    private void initViews(View view) {
        View childView= getView();
        recyclerView = (RecyclerView) childView.findViewById(R.id.rv_fragment_market_details_more_recycler);
    }

    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter keeps the items list, so rows added later show after notifyDataSetChanged.
        adapter = new MarketDataMoreRecyclerItemAdapter(R.layout.item_market_data_more_recycler, items,getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void returnDetailsMoreListData(BaseMarketDetailsBase marketDetailsBase) {

        // Each section starts with a Basic_information row flagged is_visible_title=1 that carries
        // only a title, giving the adapter a heading row; the section's own rows follow it.
        Basic_information item1=new Basic_information();
        item1.setTitle("主体信息");
        item1.setIs_visible_title(1);
        items.add(item1);
        // Assumes data, list, detail and each section list are non-null; a missing level throws
        // NullPointerException here.
        items.addAll(marketDetailsBase.getData().getList().getDetail().getSubject_information());
        Basic_information item2=new Basic_information();
        item2.setIs_visible_title(1);
        item2.setTitle("基本信息");
        items.add(item2);
        items.addAll(marketDetailsBase.getData().getList().getDetail().getBasic_information());
        Basic_information item3=new Basic_information();
        item3.setIs_visible_title(1);
        item3.setTitle("债券特征");
        items.add(item3);
        items.addAll(marketDetailsBase.getData().getList().getDetail().getBond_characteristics());
        Basic_information item4=new Basic_information();
        item4.setIs_visible_title(1);
        item4.setTitle("信用主体评级");
        items.add(item4);
        items.addAll(marketDetailsBase.getData().getList().getDetail().getRating_information());
        if(items.size()>0){
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnAMarketScatterDetailsList(BaseDataListBean dataListBean) {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void showLoading(String contentDes) {

    }

    @Override
    public void stopLoading() {

    }
}
