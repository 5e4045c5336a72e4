/*
 * Shows a detail screen whose line chart is filled from a market chart history request. initView
 * binds the views, sends a request through MarketDetailsPresenter with a token computed from the
 * query string, and sets up a non-scrolling list. The presenter answers through
 * returnMarketChartHistory, which copies the returned list into history, serialises it to JSON,
 * loads it into the shared cache and passes the cache to the trend view. The other view callbacks
 * are empty, so errors, loading states and other results change nothing on screen.
 */
package com.cyvonia.news.ui.column.activity;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.BaseTipListBean;
import com.cyvonia.news.bean.market.BaseMarketDetailsBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketLiborDetailsAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;
import com.cyvonia.news.ui.market.contract.MarketDetailsContract;
import com.cyvonia.news.ui.market.model.MarketDetailsModel;
import com.cyvonia.news.ui.market.presenter.MarketDetailsPresenter;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

//Hibor 详情页面
public class ColumnEMarketHiborDetailsActivity extends BaseActivity<MarketDetailsPresenter, MarketDetailsModel> implements MarketDetailsContract.View, ColumnEMarketLiborDetailsAdapter.LiborDetailsListener, ColumnEMarketTrendLineView.Callback2 {

    RecyclerView recyclerView;

    ColumnEMarketTrendLineView trendView;
    private ColumnEMarketLiborDetailsAdapter adapter;
    List items = new ArrayList<>();

    //查询字符串
    private String query;
    /**
     * type is handed to trendView.setTrendData together with the loaded cache, and id is sent as
     * the id parameter of the chart history request.
     */
    private final String type = "three";
    private final String id = "1541";

    List history = new ArrayList<>();
    /**
     * A single TimeLineData is reused for every history response; each response reloads it from
     * JSON instead of creating a new object.
     */
    private final TimeLineData cache = new TimeLineData();

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_hibor_details;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Views are bound before the request is sent because returnMarketChartHistory draws on
        // trendView.
        bindViews(null);
        loadChartHistory ( type) ;
        setupRecyclerView();
    }

    // Binds the detail recycler and the line view
    private void bindViews(View container) {
        recyclerView = findViewById(R.id.rv_activity_column_cmarket_all);
        trendView = findViewById(R.id.line_view_activity_column_cmarket_balance_one);
    }

    private void setupRecyclerView() {
        // The overridden layout manager reports that it cannot scroll vertically, and nested
        // scrolling is turned off, so the list never scrolls by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new ColumnEMarketLiborDetailsAdapter(R.layout.item_column_edmarket_hibor_details, items, this, this);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() { }
        });

        recyclerView.setAdapter(adapter);

        // The load-more listener does nothing, and load-more is switched off once the adapter is
        // attached, so no paging requests are made.
        adapter.setEnableLoadMore(false);
    }



    //获取k线图历史数据
    private void loadChartHistory( String type) {
        //查询字符串
        query = "";
        //参数key值存放集合
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", MyApplication.accessToken);
        map.put("id", id);
        map.put("type", "all" );
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        //签名
        Map<String, Object> signParamsMap = ParamSigner.sortParams(map);

        //拼接查询字符串
        for (Map.Entry<String, Object> entry : signParamsMap.entrySet()) {
            // Joins the entries in the returned map's iteration order as key=value pairs separated
            // by &. The check skips the separator before the first pair, so entries a=1 and b=2
            // give a=1&b=2. query is reset just above so pairs from an earlier call are not
            // carried over.
            if (!query.equals("")) {
                query += "&";
            }
            query += entry.getKey() + "=" + entry.getValue();
        }

        //参数签名
        signParamsMap.put("token", MyApplication.computeSignature(query));
        // The token is added only after query is complete, so it is not part of the string it was
        // computed from; the presenter receives the parameters plus token.
        mPresenter.getMarketChartHistory(signParamsMap);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) { }

    @Override
    public void showErrorTip(String msg) { }

    @Override
    public void showLoading(String s) { }

    @Override
    public void stopLoading() { }

    @Override
    public void returnUserTipInfo(BaseTipListBean baseTipListBean) { }

    @Override
    public void returnMarketChartHistory(BaseDataListBean baseDataListBean) {

        // history is cleared on every response. When the list is null it stays empty, and the
        // chart is given an empty JSON array.
        history.clear();
        if (baseDataListBean.getData().getList() != null) {
            history.addAll(baseDataListBean.getData().getList());
        }

        // The chart is configured before data is loaded. If serializing or parsing fails, the
        // catch leaves it configured but empty and logs the exception.
        trendView.setupChart(true, this);
        try {

            // fastjson turns the copied list back into JSON text so that the cache can parse it
            // through loadPriceJson.
            String strJson = JSON.toJSONString(history);
            cache.loadPriceJson(strJson, "");
            trendView.setTrendData(type, cache, 0);

        }catch (Exception e){
            Log.e("HiborDetails", "Failed to load chart history", e);
        }
    }

    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean baseDataStringBean) {

    }

    @Override
    public void returnMarketChartBarList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnMarketChartHourList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnDetailsMoreListData(BaseMarketDetailsBase baseMarketDetailsBase) { }

    @Override
    public void returnDetailsBondNowData(BaseMarketDetailsBase baseMarketDetailsBase) {  }

}
