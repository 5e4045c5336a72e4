/*
 * Shows a two-part market table, with a fixed left column and horizontally scrolling right
 * columns, filled from one signed exchange-rate request. The left and right adapters share a
 * single dataList, so every change to that list is followed by a notify on both adapters to keep
 * rows aligned. initView binds the views, pairs the two horizontal scroll views, reads the "type"
 * and "category" arguments, builds the adapters and then sends the request through the presenter.
 * The presenter answers through returnExchangeRateDataList, which swaps in the new rows. Vertical
 * scrolling is mirrored between the two recyclers by scroll listeners that call scrollBy on the
 * other list.
 */
package com.cyvonia.news.ui.column.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketChinaTableTitleAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSIndexTitleAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEUSIndexExchangeRateAdapter;
import com.cyvonia.news.ui.market.contract.MarketUSIndexContract;
import com.cyvonia.news.ui.market.model.MarketUSIndexModel;
import com.cyvonia.news.ui.market.presenter.MarketUSIndexPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// ColumnUSIndexExchangeRateViewFragment.java - 美国指数汇率视图碎片
public class ColumnUSIndexExchangeRateViewFragment extends BaseFragment<MarketUSIndexPresenter, MarketUSIndexModel> implements MarketUSIndexContract.View, ColumnEMarketUSIndexTitleAdapter.ItemTouchListener {

    private Context context;

    /**
     * Holds the "key=value&key=value" string that is signed; requestData resets it before each
     * build so old pairs are not carried over.
     */
    private String query = "";

    /**
     * page and pageSize are read only by returnUsDollarIndexRightList, where page advances by one
     * for each non-empty response.
     */
    private int page = 1;
    private final int pageSize = 12;

    SyncHorizontalScrollView rightTopScrollView;
    SyncHorizontalScrollView rightBottomScrollView;

    RecyclerView leftRecycler;
    RecyclerView rightRecycler;

    private ColumnEMarketChinaTableTitleAdapter leftAdapter;
    private ColumnEUSIndexExchangeRateAdapter rightAdapter;

    /**
     * Starts true and is only ever assigned false afterwards: by stopLoading, showErrorTip, an
     * empty page or a short first page.
     */
    private boolean hasMore = true;

    private final String sortField = "yields";
    private final String sortOrder = "descending";
    private String type;
    private String category;

    /**
     * One list backs both adapters, so the left titles and right values for a row always come from
     * the same element.
     */
    private final List dataList = new ArrayList();



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_us_index_exchange_rate;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }


    /**
     * Ignores its parameter and looks views up through getView(), so it must run after the
     * fragment's view has been created; otherwise the four fields stay null.
     */
    private void bindViews(View view){
        rightTopScrollView = (SyncHorizontalScrollView) this.getView().findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);//横向滑动view
        rightBottomScrollView = (SyncHorizontalScrollView) this.getView().findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);//横向滑动view
        leftRecycler = (RecyclerView) this.getView().findViewById(R.id.rv_fragment_column_emarket_china_recycler_left);
        rightRecycler = (RecyclerView) this.getView().findViewById(R.id.rv_fragment_column_emarket_china_recycler_right);
    }

    @Override
    protected void initView() {
        bindViews(null);
        // Kept as a Context but cast back to Activity when the adapters are built.
        context = (Activity) this.getActivity();

        rightBottomScrollView.setVisibility(View.VISIBLE);

        // Each horizontal scroll view is handed the other, pairing the header scroller and the
        // body scroller in both directions.
        rightBottomScrollView.setScrollView(rightTopScrollView);
        rightTopScrollView.setScrollView(rightBottomScrollView);

        //切换Tab 传进来的参数
        if (getArguments() != null){
            // When no arguments are passed, type and category stay null.
            type = getArguments().getString("type");
            category = getArguments().getString("category");
        }


        // The adapters must exist before the request goes out, because the response callback calls
        // notifyDataSetChanged on both.
        setupRecyclers();
        requestData();

    }


    private void requestData(){

        HashMap params = new HashMap();
        // Cleared here so that a repeated call builds a fresh query instead of appending to the
        // previous one.
        query = "";
        //请求的token参数
        params.put("access_token", MyApplication.accessToken);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map signature = ParamSigner.sortParams(params);

        // Entries are joined in the iteration order of the map returned by ParamSigner.sortParams,
        // with "&" only before the second and later pairs: entries a=1 and b=2 give "a=1&b=2".
        for (Map.Entry entry : (Set<Map.Entry>) signature.entrySet()) {
            if (!query.equals("")) {
                query += "&";
            }
            query += entry.getKey() + "=" + entry.getValue();
        }

        // The token is added to the same map only after query is built, so the token itself is not
        // part of the signed string.
        signature.put("token", MyApplication.computeSignature(query));
        // The result arrives in returnExchangeRateDataList.
        mPresenter.getExchangeRateDataList(signature);//汇率


    }

    private void setupRecyclers() {

        new LinearLayoutManager(this.context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        new LinearLayoutManager(this.context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rightRecycler.setLayoutManager(new LinearLayoutManager(this.context));
        leftRecycler.setLayoutManager(new LinearLayoutManager(this.context));




        // Both adapters are built over the same dataList instance.
        rightAdapter = new ColumnEUSIndexExchangeRateAdapter(R.layout.item_market_data_table_content, dataList, (Activity) this.context);



        rightRecycler.setAdapter(rightAdapter);

        rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollState = recyclerView.getScrollState();
                // Only user-driven scrolls are mirrored; scrollBy on the other list leaves that
                // list idle, so its own listener does not echo the offset back.
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    leftRecycler.scrollBy(dx, dy);
                }
            }
        });
        rightAdapter.setEnableLoadMore(false);//禁止自带加载更多

        // The fourth argument is passed as null.
        leftAdapter = new ColumnEMarketChinaTableTitleAdapter(R.layout.item_market_data_table_content, dataList, (Activity) this.context,null);
        leftRecycler.setAdapter(leftAdapter);
        leftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int scrollState = recyclerView.getScrollState();
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE){
                    rightRecycler.scrollBy(dx,dy);
                }
            }
        });



        leftAdapter.setEnableLoadMore(false);//禁止自带加载更多

    }


    //region interface
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // A finished load and an error both clear hasMore.
        hasMore = false;
    }

    @Override
    public void showErrorTip(String msg) {
        hasMore = false;
    }

    @Override
    public void onRowTouch(View view, int position) {

    }


    /**
     * Defaults to false; when true, returnUsDollarIndexRightList replaces the rows instead of
     * appending.
     */
    private boolean refreshing;

    //endregion

    //region 赋值

    @Override
    public void returnExchangeRateDataList(BaseMarketNationalDebtListBase response) {
        // Only a non-empty list replaces the rows; a null or empty list leaves the previous rows
        // on screen. getData() must not be null.
        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
            dataList.clear();
            dataList.addAll(response.getData().getList());
            rightAdapter.notifyDataSetChanged();
            leftAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void returnUsDollarIndexList(BaseDataListBean response) {

    }

    @Override
    public void returnUsDollarIndexRightList(BaseMarketNationalDebtListBase response) {
        if (response.getData().getList() == null || response.getData().getList().size() <= 0) {//没有数据
            // An empty answer clears the table only for the first page; for later pages the loaded
            // rows stay.
            if(page == 1){
                dataList.clear();
            }
            hasMore = false;
            rightAdapter.notifyDataSetChanged();
            leftAdapter.notifyDataSetChanged();
        } else {
            // Advanced before the rows are stored, so after the first page arrives page is 2.
            page = page + 1;

            if(refreshing){
                refreshing = false;

                if (dataList.size() >= 0) {
                    dataList.clear();
                    dataList.addAll(response.getData().getList());
                    rightAdapter.notifyDataSetChanged();
                    leftAdapter.notifyDataSetChanged();

                }
                // A replaced first page shorter than pageSize ends paging, e.g. 7 rows < 12 sets
                // hasMore to false.
                if(dataList.size() < pageSize){
                    hasMore = false;

                }
            }else{
                if (response.getData().getList().size() > 0) {
                    // Appends after the rows already loaded, growing both columns together.
                    dataList.addAll(response.getData().getList());
                    rightAdapter.notifyDataSetChanged();
                    leftAdapter.notifyDataSetChanged();
                } else {
                    hasMore = false;
                }
            }

        }
    }

    @Override
    public void returnLatestUsDollarIndexList(BaseMarketNationalDebtDetailsBase response) {

    }

}
