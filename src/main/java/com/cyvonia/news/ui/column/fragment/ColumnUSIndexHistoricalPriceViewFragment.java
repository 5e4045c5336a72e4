/*
 * Shows a paged daily price table with a fixed left column and scrolling right columns, fed by
 * signed requests to the presenter's getUsDollarIndexRightList with type "Daily", page and
 * page_size 12. refresh loads page 1 and replaces the rows, and loadMore asks for the current page
 * and appends the result. A NestedScrollView listener calls loadMore when the content is scrolled
 * to the bottom. The isLoading flag gates that listener: it is set while a request is pending and
 * after the end is reached, and cleared by stopLoading, showErrorTip and successful pages. The
 * refreshing flag tells returnUsDollarIndexRightList whether to replace or append, and both
 * adapters read the shared dataList.
 */
package com.cyvonia.news.ui.column.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtDetailsBase;
import com.cyvonia.news.bean.market.BaseMarketNationalDebtListBase;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketNationalDebtAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSIndexTitleAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSTableTitleNewAdapter;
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

// ColumnUSIndexHistoricalPriceViewFragment.java - 列UsIndex历史Price视图碎片
public class ColumnUSIndexHistoricalPriceViewFragment extends BaseFragment<MarketUSIndexPresenter, MarketUSIndexModel> implements MarketUSIndexContract.View, ColumnEMarketUSIndexTitleAdapter.ItemTouchListener {

    private Context context;

    private String query = "";

    /**
     * The next page to request; it starts at 1 and only grows when a non-empty page arrives, so it
     * stays 1 until a first page loads.
     */
    private int page = 1;
    private final int pageSize = 12;
    /**
     * Blocks the bottom-of-scroll trigger while a request is pending. It is also left true once
     * the last page is reached, which stops further requests.
     */
    private boolean isLoading = false;

    SyncHorizontalScrollView rightTopScrollView;
    SyncHorizontalScrollView rightBottomScrollView;

    RecyclerView leftRecycler;
    RecyclerView rightRecycler;

    private ColumnEMarketUSTableTitleNewAdapter leftAdapter;
    private ColumnEMarketNationalDebtAdapter rightAdapter;

    private final String sortField = "yields";
    private final String sortOrder = "descending";
    private String type;
    private String category;

    private final boolean loadMoreEnabled = true; // 是否启用加载更多功能


    /**
     * Shared by both adapters, so the left titles and right values stay on the same rows.
     */
    private final List dataList = new ArrayList();

    /**
     * Footer shown while a further page is loading and hidden when any response arrives.
     */
    View loadMoreView;
    NestedScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_us_index_historical_price;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    /**
     * Looks views up through getView(), so it only works after the fragment's view exists; the
     * parameter is ignored.
     */
    private void bindViews(View view){
        rightTopScrollView = (SyncHorizontalScrollView) this.getView().findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);//横向滑动view
        rightBottomScrollView = (SyncHorizontalScrollView) this.getView().findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);//横向滑动view
        leftRecycler = (RecyclerView) this.getView().findViewById(R.id.rv_fragment_column_emarket_china_recycler_left);
        rightRecycler = (RecyclerView) this.getView().findViewById(R.id.rv_fragment_column_emarket_china_recycler_right);

        scrollView = (NestedScrollView) this.getView().findViewById(R.id.nScrollView);

        loadMoreView = this.getView().findViewById(R.id.ll_more);
    }

    @Override
    protected void initView() {
        // Set before setupRecyclers, which passes it to the layout managers and adapters.
        context = (Activity) this.getActivity();
        bindViews(null);

        rightBottomScrollView.setVisibility(View.VISIBLE);

        rightBottomScrollView.setScrollView(rightTopScrollView);
        rightTopScrollView.setScrollView(rightBottomScrollView);

        //切换Tab 传进来的参数
        if (getArguments() != null){
            type = getArguments().getString("type");
            category = getArguments().getString("category");
        }

        // The adapters must exist before refresh, because the response notifies both of them.
        setupRecyclers();
        //默认请求日
        refresh();

        // Fires on every scroll change. isLoading is set before loadMore, so repeated events at
        // the bottom while a request is pending start only one request.
        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 检查是否滚动到底部
            if (!isLoading && isAtBottom(scrollView)) {
                isLoading = true;
                // 触发加载更多
                loadMore();
            }
        });

    }


    //region UI
    private void setupRecyclers() {

        LinearLayoutManager layoutManagerRight = new LinearLayoutManager(this.context);
        LinearLayoutManager layoutManagerLeft = new LinearLayoutManager(this.context);

        rightRecycler.setLayoutManager(layoutManagerRight);
        leftRecycler.setLayoutManager(layoutManagerLeft);

        rightAdapter = new ColumnEMarketNationalDebtAdapter(R.layout.item_market_data_table_content, dataList, (Activity) this.context);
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
                if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    leftRecycler.scrollBy(dx, dy);

                }

            }
        });

        rightAdapter.setEnableLoadMore(false);


        leftAdapter = new ColumnEMarketUSTableTitleNewAdapter(R.layout.item_market_data_table_content, dataList, (Activity) this.context,null);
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

        leftAdapter.setEnableLoadMore(false);


    }

    // 判断是否滑到了底部
    public static boolean isAtBottom(NestedScrollView scrollView) {
        int scrollViewScrollY = scrollView.getScrollY();
        int scrollViewHeight = scrollView.getHeight();
        int scrollViewContentHeight = scrollView.getChildAt(0).getHeight();
        return scrollViewContentHeight <= scrollViewScrollY + scrollViewHeight;
    }

    //endregion

    private void loadMore(){
        loadMoreView.setVisibility(View.VISIBLE);
        // The right list is disabled until returnUsDollarIndexRightList enables it again.
        rightRecycler.setEnabled(false);
        // While page is still 1, no page has loaded yet, so the call falls back to refresh and
        // replaces the rows instead of appending.
        if (page != 1) {
            // Makes the callback append the returned rows.
            refreshing = false;

            query = "";
            HashMap params = new HashMap();

            params.put("access_token", MyApplication.accessToken);
            params.put("type", "Daily");
            params.put("page", page);
            params.put("page_size", pageSize);
            params.put("platform", "android");
            params.put("tradition_chinese", MyApplication.initialState);
            Map signature = ParamSigner.sortParams(params);

            for (Map.Entry entry : (Set<Map.Entry>) signature.entrySet()) {
                if (!query.equals("")) {
                    query += "&";
                }
                query += entry.getKey() + "=" + entry.getValue();
            }

            // As in refresh, the token is computed from the joined query and added afterwards, so
            // it is not part of the signed string.
            signature.put("token", MyApplication.computeSignature(query));
            mPresenter.getUsDollarIndexRightList(signature);
        } else {
            refresh();
        }
    }

    private void refresh(){
        // Marks the next response as a replacement and restarts from page 1.
        refreshing = true;
        isLoading = true;
        page = 1;

        query = "";
        HashMap params = new HashMap();

        params.put("access_token", MyApplication.accessToken);
        params.put("type", "Daily");
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        Map signature = ParamSigner.sortParams(params);

        // Joins the entries in the returned map's iteration order with "&" between pairs, e.g.
        // page=1 and page_size=12 become "page=1&page_size=12".
        for (Map.Entry entry : (Set<Map.Entry>) signature.entrySet()) {
            if (!query.equals("")) {
                query += "&";
            }
            query += entry.getKey() + "=" + entry.getValue();
        }

        signature.put("token", MyApplication.computeSignature(query));
        mPresenter.getUsDollarIndexRightList(signature);
    }

    private boolean refreshing;

    //region interface
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        // Clearing isLoading here and on error re-arms the scroll trigger. After a failure, page
        // has not advanced, so the next bottom reach asks for the same page again.
        isLoading = false;
    }

    @Override
    public void showErrorTip(String msg) {
        isLoading = false;
    }

    @Override
    public void onRowTouch(View view, int position) {

    }

    //endregion

    //region 赋值
    @Override
    public void returnUsDollarIndexRightList(BaseMarketNationalDebtListBase response) {



        // Every response hides the footer and re-enables the right list, whether or not it holds
        // rows.
        loadMoreView.setVisibility(View.GONE);
        rightRecycler.setEnabled(true);
        leftAdapter.loadMoreComplete();
        // A null or empty list clears the table only on page 1. It ends the right adapter's paging
        // and leaves isLoading true, so the scroll listener stops requesting.
        if (response.getData().getList() == null || response.getData().getList().size() <= 0) {
            if(page == 1){
                dataList.clear();
            }
            rightAdapter.loadMoreEnd();
            isLoading = true;
            rightAdapter.notifyDataSetChanged();
            leftAdapter.notifyDataSetChanged();
        } else {
            // Advanced before the rows are stored: after the first page, page is 2, which the next
            // loadMore requests.
            page = page + 1;

            // A refresh response replaces the rows and clears refreshing, so later pages append.
            if(refreshing){
                refreshing = false;

                if (dataList.size() >= 0) {
                    isLoading = false;
                    dataList.clear();
                    dataList.addAll(response.getData().getList());
                    rightAdapter.notifyDataSetChanged();
                    leftAdapter.notifyDataSetChanged();

                }
                // A first page shorter than pageSize, e.g. 7 rows < 12, leaves isLoading true, so
                // no further page is requested.
                if(dataList.size() < pageSize){

                    isLoading = true;
                }
            }else{
                // Appends a further page and re-arms the trigger for the next one.
                if (response.getData().getList().size() > 0) {
                    isLoading = false;
                    dataList.addAll(response.getData().getList());
                    rightAdapter.notifyDataSetChanged();
                    leftAdapter.notifyDataSetChanged();
                } else {
                    isLoading= true;
                }
            }

        }

        // Notifies the left adapter once more after either branch.
        leftAdapter.notifyDataSetChanged();
    }


    @Override
    public void returnUsDollarIndexList(BaseDataListBean response) {

    }

    @Override
    public void returnExchangeRateDataList(BaseMarketNationalDebtListBase response) {

    }

    @Override
    public void returnLatestUsDollarIndexList(BaseMarketNationalDebtDetailsBase response) {

    }
}
