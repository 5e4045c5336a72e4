/*
 * Shows a two-part table of list rows: a fixed left column (titleAdapter) and a horizontally
 * scrolling right part (contentAdapter), both backed by the same dataList. initView binds views,
 * pairs the top and bottom horizontal scroll views, mirrors scrolling between the two
 * RecyclerViews, then calls loadData; pull-to-refresh calls loadData again after 100 ms. loadData
 * builds the request parameters, orders them with ParamSigner, joins them into a key=value query
 * string, signs it and passes the map to the presenter. Results come back through
 * returnEMarketChinaList, and failures through showErrorTip or stopLoading. Tapping a row in
 * either column opens MarketNationalDebtDetailsActivity for that row.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListObjectBean;
import com.cyvonia.news.bean.Ch_data;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSTableContentAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSTableTitleAdapter;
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

public class ColumnEMarketUSActivity extends BaseActivity<EMarketChinaTablePresenter, EMarketChinaTableModel> implements EMarketChinaTableContract.View, MarketDataTableContentDescAdapter.TouchListener, ColumnEMarketUSTableTitleAdapter.TableTitleListener {
    RecyclerView rightRecycler;
    private ColumnEMarketUSTableContentAdapter contentAdapter;
    RecyclerView leftRecycler;
    private ColumnEMarketUSTableTitleAdapter titleAdapter;
    /**
     * Shared by both adapters and holding Ch_data items (cast on click), so left and right rows
     * stay aligned by position; any change to it must be followed by notifying both adapters.
     */
    private final List dataList = new ArrayList();

    LinearLayout listContainer;
    AbPullToRefreshView refreshView;

    SyncHorizontalScrollView topScrollView;
    SyncHorizontalScrollView bottomScrollView;

    View backView;//返回按键

    /**
     * Set by loadData; returnEMarketChinaList uses it to replace the list instead of appending to
     * it.
     */
    private boolean refreshing;//正在刷新

    private String contentType;

    /**
     * Rebuilt on every load; it must be reset to empty first, because the builder adds "&"
     * whenever the string is already non-empty.
     */
    private String signedQuery = "";

    /**
     * Reset to 1 by loadData and incremented after each non-empty response, so a value of 1 in
     * returnEMarketChinaList means no rows have arrived since the last reset.
     */
    private int page = 1;
    /**
     * Sent as page_size; a refresh that returns fewer rows than this (for example 8) sets hasMore
     * to false.
     */
    private final int pageSize = 12;
    private boolean hasMore = true;//是否有分页
    private final String category = "all";

    private String sortKey = "yields";
    private String sortOrder = "descending";

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_emarket_us;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * The parameter is ignored; all views are looked up on the activity itself.
     */
    private void initViews(View view) {
        rightRecycler = (RecyclerView) findViewById(R.id.rv_fragment_column_emarket_china_recycler_right);
        leftRecycler = (RecyclerView) findViewById(R.id.rv_fragment_column_emarket_china_recycler_left);
        listContainer = (LinearLayout) findViewById(R.id.ll_activity_column_emarket_china_list);
        refreshView = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        topScrollView = (SyncHorizontalScrollView) findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);
        bottomScrollView = (SyncHorizontalScrollView) findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);
        backView = findViewById(R.id.iv_activity_column_emarket_china_back);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        // Each horizontal scroll view is given the other, pairing the top strip with the table
        // body in both directions.
        bottomScrollView.setScrollView(topScrollView);
        topScrollView.setScrollView(bottomScrollView);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The dialog appears only when the stored value is exactly -1; if the key is absent, the
        // default of 0 skips it.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(this);
        }
        // Order matters: the adapters must exist before loadData, which calls
        // contentAdapter.setItemsEnabled.
        initAdapters();
        initExtras();
        loadData();
        refreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // The reload runs 100 ms after the pull gesture, posted to a Handler on the
                // current (main) thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadData();
                    }
                }, 100);
            }
        });
        // Footer loading is off, so only a full refresh from page 1 ever fetches data.
        refreshView.setLoadMoreEnable(false);
    }

    private void initAdapters() {
        // Both managers report that they cannot scroll vertically, so neither list scrolls itself
        // vertically. Nested scrolling is also switched off below.
        RecyclerView.LayoutManager manager1 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        };

        RecyclerView.LayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        };
        rightRecycler.setLayoutManager(manager1);
        leftRecycler.setLayoutManager(manager);
        //关闭嵌套滑动
        rightRecycler.setNestedScrollingEnabled(false);
        leftRecycler.setNestedScrollingEnabled(false);
        contentAdapter = new ColumnEMarketUSTableContentAdapter(R.layout.item_market_data_table_content, dataList, this);
        rightRecycler.setAdapter(contentAdapter);

        rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors movement only while this list is dragging or settling. The other list
                // moved by scrollBy stays idle, so its own listener does not echo the scroll back
                // and loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) { //0时表示recyclerView静止
                    leftRecycler.scrollBy(dx, dy);//RecyclerView的scrollBy和scrollTo方法其实就是scrollHorizontallyBy、scrollVerticallyBy的封装
                }
            }
        });
        // The adapter's built-in load-more is off; paging state is kept in this activity instead.
        contentAdapter.setEnableLoadMore(false);
        titleAdapter = new ColumnEMarketUSTableTitleAdapter(R.layout.item_market_data_table_content, dataList, this, this);
        leftRecycler.setAdapter(titleAdapter);

        leftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) { //0时表示recyclerView静止
                    rightRecycler.scrollBy(dx, dy);//RecyclerView的scrollBy和scrollTo方法其实就是scrollHorizontallyBy、scrollVerticallyBy的封装
                }
            }
        });
        titleAdapter.setEnableLoadMore(false);
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnEMarketUSActivity.this, MarketNationalDebtDetailsActivity.class);
                // The position indexes the shared dataList directly. Both adapters show that list,
                // so the same position gives the same row in either column.
                intent.putExtra("id", ((Ch_data) dataList.get(position)).getIndex());
                intent.putExtra("name", ((Ch_data) dataList.get(position)).getName());
                intent.putExtra("code", ((Ch_data) dataList.get(position)).getCode());
                startActivity(intent);
            }
        });
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnEMarketUSActivity.this, MarketNationalDebtDetailsActivity.class);
                intent.putExtra("id", ((Ch_data) dataList.get(position)).getIndex());
                intent.putExtra("name", ((Ch_data) dataList.get(position)).getName());
                intent.putExtra("code", ((Ch_data) dataList.get(position)).getCode());
                startActivity(intent);
            }
        });
    }

    private void initExtras() {
    }

    @Override
    public void showErrorTip(String msg) {
        // Ends both refresh indicators and re-enables the items that loadData disabled, so the
        // table is usable again after a failed request.
        refreshView.onHeaderRefreshFinish();
        contentAdapter.setItemsEnabled(true);
        refreshView.onFooterLoadFinish();
        hasMore = false;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Stops both refresh indicators and marks that no more pages are expected.
        refreshView.onHeaderRefreshFinish();
        refreshView.onFooterLoadFinish();
        hasMore = false;
    }

    /**
     * Always starts over from page 1 with refreshing set, so the response replaces the table
     * rather than extending it.
     */
    private void loadData() {
        rightRecycler.setEnabled(false);
        contentAdapter.setItemsEnabled(false);
        refreshing = true;
        hasMore = true;

        // Scrolls back to the top so the reloaded first page is in view.
        rightRecycler.smoothScrollToPosition(0);

        page = 1;
        signedQuery = "";

        Map<String, Object> params = new HashMap<>();
        params.put("access_token", MyApplication.accessToken);
        // The sort is sent as a fixed "yields=descending" value.
        params.put("sort", "yields=" + "descending");
        params.put("category", category);
        params.put("type", contentType);
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        // The signed string follows the order of the map that sortParams returns; for example,
        // entries a=1 and b=2 in that order join to "a=1&b=2".
        Map<String, Object> newParams = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : newParams.entrySet()) {
            if (!signedQuery.equals("")) {
                signedQuery += "&";
            }
            signedQuery += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after the string is built, so it is not part of the signed text
        // itself.
        newParams.put("token", MyApplication.computeSignature(signedQuery));

        // The reply arrives in returnEMarketChinaList on success, or in showErrorTip or
        // stopLoading otherwise.
        mPresenter.getEMarketChinaList(newParams);
    }

    @Override
    public void onRowTouched(View v, int pos) {
        /**把选中的行背景设置一下*/
        LinearLayout selectedRow = (LinearLayout) rightRecycler.getLayoutManager().findViewByPosition(pos).findViewById(R.id.ll_item_market_data_table_desc);
        selectedRow.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void returnEMarketChinaList(BaseDataListObjectBean result) {
        refreshView.onHeaderRefreshFinish();
        refreshView.onFooterLoadFinish();
        rightRecycler.setEnabled(true);
        contentAdapter.setItemsEnabled(true);
        // A non-empty us_data list counts as a page and advances page for the next request.
        if (result.getData().getList().getUs_data() != null && result.getData().getList().getUs_data().size() > 0) {
            page++;
            // On a refresh, the old rows are cleared and the new ones take their place, and both
            // adapters are told about the change.
            if (refreshing) {
                refreshing = false;
                if (dataList.size() >= 0) {
                    dataList.clear();
                    contentAdapter.notifyDataSetChanged();
                    dataList.addAll(result.getData().getList().getUs_data());
                    contentAdapter.notifyDataSetChanged();
                    titleAdapter.notifyDataSetChanged();
                }
                // A first page shorter than pageSize means there is nothing further to fetch.
                if (dataList.size() < pageSize) {
                    hasMore = false;
                }
            } else {
                if (result.getData().getList().getUs_data().size() > 0) {
                    dataList.addAll(result.getData().getList().getUs_data());
                    contentAdapter.notifyDataSetChanged();
                    titleAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show("已全部加载", Toast.LENGTH_SHORT);
                    hasMore = false;
                }
            }
        } else {
            // An empty response right after a reset (page still 1) empties the table, so rows from
            // an earlier load do not linger; for example, a refresh returning no rows leaves the
            // table blank.
            if (page == 1) {

                dataList.clear();
            }
            hasMore = false;
            contentAdapter.notifyDataSetChanged();
            titleAdapter.notifyDataSetChanged();
        }
    }
}
