/*
 * Shows a two-part table of Chinese market rows: a left title column and a right content table
 * that share one data list and mirror each other's vertical scrolling, above a header whose
 * horizontal scroll view is linked to the body's. initView binds the views, sets up both adapters,
 * then requests page one, and a pull-to-refresh requests it again after a 100 ms delay. Each
 * request builds a parameter map, sorts it, joins it into a key=value query string, signs that
 * string, and hands the map with the added token to the presenter. The presenter's reply arrives
 * in returnEMarketChinaList. Tapping a row in either table opens a details screen.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.bean.Ch_data;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketChinaTableTitleAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSTableContentAdapter;
import com.cyvonia.news.ui.column.contract.EMarketChinaTableContract;
import com.cyvonia.news.ui.column.model.EMarketChinaTableModel;
import com.cyvonia.news.ui.column.presenter.EMarketChinaTablePresenter;
import com.cyvonia.news.ui.market.activity.MarketNationalDebtDetailsActivity;
import com.cyvonia.news.ui.market.adapter.MarketDataTableContentDescAdapter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import prefs.SpUtils;

import dialogs.DialogUtils2;

/**
 * Acts as the contract's View for the presenter, as the touch listener for content rows and as the
 * title adapter's listener.
 */
public class ColumnEMarketChinaActivity extends BaseActivity<EMarketChinaTablePresenter, EMarketChinaTableModel> implements EMarketChinaTableContract.View, MarketDataTableContentDescAdapter.TouchListener, ColumnEMarketChinaTableTitleAdapter.ChinaTableTitleListener {

    /**
     * Header and body horizontal scrollers; initView links each to the other so the columns stay
     * aligned.
     */
    SyncHorizontalScrollView top_for_desc, bottom_list;
    /**
     * Right content list and left title list; both adapters are built over the same dataList.
     */
    RecyclerView mRvRecyclerView,  mRvRecyclerViewTitle;
    private ColumnEMarketUSTableContentAdapter adapterContent;
    private ColumnEMarketChinaTableTitleAdapter adapterTitle;
    LinearLayout mLlDataTable;
    AbPullToRefreshView refreshLayout;
    /**
     * Single backing list for both adapters; it is only cleared and refilled in place, so both
     * adapters keep seeing the same object.
     */
    private final List dataList = new ArrayList();
    private String type;
    private String queryString = "";
    /**
     * One-based page number; each request resets it to 1, and each non-empty reply increments it.
     */
    private int pageNum = 1;
    /**
     * Sent as page_size; a refreshed first page with fewer rows than this (for example 8 < 12)
     * sets hasMore to false.
     */
    private final int line = 12;
    private final String category = "all";
    /**
     * Combined with order into the sort parameter as "yields=descending".
     */
    private String sort = "yields";
    private String order = "descending";

    /**
     * Set by requestChinaList so the next reply replaces the rows instead of appending them.
     */
    private boolean reflash = false;
    /**
     * Set to false on a short or empty page, on an error tip and on stopLoading.
     */
    private boolean hasMore = true;

    private View mBackBtn;
    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_china;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        // The argument is ignored; this binds every view and wires the back button.
        findViewById(null);

        top_for_desc.setScrollView(bottom_list);
        bottom_list.setScrollView(top_for_desc);
        // A stored value of -1 under this key shows a login prompt dialog before the data loads.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1){
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        // setTitleData must come before requestChinaList, because the request calls
        // adapterContent.clearHolders and the adapter is only created here.
        setTitleData();
        initData();
        requestChinaList();
        refreshLayout.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestChinaList();
                    }
                }, 100);
            }
        });
        // Footer loading is turned off, so only pull-down reloads of page one happen.
        refreshLayout.setLoadMoreEnable(false);
    }

    /**
     * 关闭页面
     */
    private void closePage() {
        finish();
    }

    private void findViewById(View view){// 绑定视图
        mRvRecyclerView = (RecyclerView) this.findViewById(R.id.rv_fragment_column_emarket_china_recycler_right);
        mRvRecyclerViewTitle = (RecyclerView) this.findViewById(R.id.rv_fragment_column_emarket_china_recycler_left);
        mLlDataTable = (LinearLayout) this.findViewById(R.id.ll_activity_column_emarket_china_list);
        refreshLayout = (AbPullToRefreshView) this.findViewById(R.id.pulltorefreshview);
        top_for_desc = (SyncHorizontalScrollView) this.findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);
        bottom_list = (SyncHorizontalScrollView) this.findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);

        // The int argument resolves to the Activity's own findViewById, not the private
        // one-argument helper above.
        mBackBtn = findViewById(R.id.iv_activity_column_emarket_china_back);
        mBackBtn.setOnClickListener(view1 -> onBackClick(view1));
    }

    private void setTitleData(){// 初始化左右两个表格列表
        // Both managers refuse vertical scrolling, and nested scrolling is disabled below, so
        // neither list scrolls vertically on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager layoutManagerTitle = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvRecyclerView.setLayoutManager(layoutManager);
        mRvRecyclerViewTitle.setLayoutManager(layoutManagerTitle);
        mRvRecyclerView.setNestedScrollingEnabled(false);
        mRvRecyclerViewTitle.setNestedScrollingEnabled(false);
        adapterContent = new ColumnEMarketUSTableContentAdapter(R.layout.item_market_data_table_content, dataList, ColumnEMarketChinaActivity.this);
        mRvRecyclerView.setAdapter(adapterContent);

        mRvRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 同步另一侧表格的滑动
                if (recyclerView.getScrollState() != recyclerView.SCROLL_STATE_IDLE){
                    mRvRecyclerViewTitle.scrollBy(dx,dy);
                }
            }
        });
        adapterContent.setEnableLoadMore(false);
        adapterTitle = new ColumnEMarketChinaTableTitleAdapter(R.layout.item_market_data_table_content, dataList, this, ColumnEMarketChinaActivity.this);
        mRvRecyclerViewTitle.setAdapter(adapterTitle);
        mRvRecyclerViewTitle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 同步另一侧表格的滑动
                if (recyclerView.getScrollState() != recyclerView.SCROLL_STATE_IDLE){
                    mRvRecyclerView.scrollBy(dx,dy);
                }
            }
        });
        adapterTitle.setEnableLoadMore(false);
        // Both click handlers send the same index, name and code. The position can index dataList
        // directly because both adapters show that list in the same order.
        adapterContent.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.setClass(ColumnEMarketChinaActivity.this, MarketNationalDebtDetailsActivity.class);
                intent.putExtra("id", ((Ch_data) dataList.get(position)).getIndex());
                intent.putExtra("name", ((Ch_data) dataList.get(position)).getName());
                intent.putExtra("code", ((Ch_data) dataList.get(position)).getCode());
                startActivity(intent);
            }
        });
        adapterTitle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.setClass(ColumnEMarketChinaActivity.this, MarketNationalDebtDetailsActivity.class);
                intent.putExtra("name", ((Ch_data) dataList.get(position)).getName());
                intent.putExtra("code", ((Ch_data) dataList.get(position)).getCode());
                intent.putExtra("id", ((Ch_data) dataList.get(position)).getIndex());
                startActivity(intent);
            }
        });
    }

    private void initData(){

    }

    // 点击返回图标
    void onBackClick(View view) {
        closePage();
    }

    /**
     * Resets the paging state and disables the right list until the reply re-enables it, then
     * sends a signed request for page one.
     */
    private void requestChinaList(){// 请求中国数据列表
        mRvRecyclerView.setEnabled(false);
        adapterContent.clearHolders(false);
        reflash = true;
        hasMore = true;
        mRvRecyclerView.smoothScrollToPosition(0);
        pageNum = 1;
            queryString = "";
            Map<String, Object> un_sign_params = new HashMap<>();
            un_sign_params.put("access_token", MyApplication.accessToken);
            un_sign_params.put("sort", sort + "=" + order);
            un_sign_params.put("category", category);
            un_sign_params.put("type", type);
            un_sign_params.put("page", pageNum);
            un_sign_params.put("page_size", line);
            un_sign_params.put("platform", "android");
            un_sign_params.put("tradition_chinese", MyApplication.initialState);
            // The string to sign is built in the order that ParamSigner.sortParams returns. For
            // example, entries page=1 then page_size=12 become "page=1&page_size=12".
            un_sign_params = ParamSigner.sortParams(un_sign_params);
            for (Map.Entry<String,Object> item: un_sign_params.entrySet()) {
                // Puts "&" only between entries, never before the first one.
                if (!queryString.equals("")){
                    queryString += "&";
                }
                queryString += item.getKey() + "=" + item.getValue();
            }
            // The token is added after the string is built, so it is not part of the signed text.
            un_sign_params.put("token", MyApplication.computeSignature(queryString));
            // 进行请求
        mPresenter.getEMarketChinaList(un_sign_params);
    }

    @Override
    public void returnEMarketChinaList(BaseDataListObjectBean bean) {
        refreshLayout.onHeaderRefreshFinish();
        refreshLayout.onFooterLoadFinish();
        mRvRecyclerView.setEnabled(true);// 恢复右表可用
        if (bean.getData().getList().getCh_data() != null && bean.getData().getList().getCh_data().size() > 0){// 有数据请求返回
            pageNum ++;// 下页码
            if (reflash) {
                reflash = false;// 是否刷新请求
                if (dataList.size() >= 0) {// 清空数据
                    dataList.clear();
                    adapterContent.notifyDataSetChanged();
                    dataList.addAll(bean.getData().getList().getCh_data());
                    adapterContent.notifyDataSetChanged();
                    adapterTitle.notifyDataSetChanged();
                }
                if (dataList.size() < line){
                    hasMore = false;
                }
            } else {
                if (bean.getData().getList().getCh_data().size() > 0){// 有数据返回
                    dataList.addAll(bean.getData().getList().getCh_data());
                    adapterContent.notifyDataSetChanged();
                    adapterTitle.notifyDataSetChanged();
                }else{
                    hasMore = false;
                }
            }
        }else{// 无数据请求返回
            // After a refresh the page is still 1 here, so an empty reply clears the old rows
            // instead of leaving them on screen.
            if (pageNum == 1){
                dataList.clear();
            }
            hasMore = false;
            adapterContent.notifyDataSetChanged();
            adapterTitle.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorTip(String msg) {
        refreshLayout.onHeaderRefreshFinish();
        refreshLayout.onFooterLoadFinish();
        hasMore = false;
    }

    @Override
    public void stopLoading() {
        refreshLayout.onHeaderRefreshFinish();
        refreshLayout.onFooterLoadFinish();
        hasMore = false;
    }

    @Override
    public void showLoading(String message) {

    }
    // 触摸行时将该行描述区背景设为白色
    @Override
    public void onRowTouched(View view, int position) {
        // Finds the touched row's view in the right list by its position and paints that row's
        // description area white.
        LinearLayout descLayout = mRvRecyclerView.getLayoutManager().findViewByPosition(position).findViewById(R.id.ll_item_market_data_table_desc);
        descLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

}
