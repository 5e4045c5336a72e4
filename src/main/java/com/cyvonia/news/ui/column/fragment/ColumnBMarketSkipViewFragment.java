/*
 * Shows a paged news list with pull-to-refresh and load-more, driven by a presenter whose
 * callbacks (returnNewsListData, showErrorTip, stopLoading) update shared state. initView sends
 * the first page request, refreshData restarts from page 1, and loadNextPage asks for the
 * following page with the cursor from the last response. Each request builds a parameter map,
 * joins its sorted entries into a key=value query string, and adds a token signed over that
 * string. The flags refreshing, loadingMore and refreshPending coordinate overlapping requests: a
 * refresh asked for during load-more waits until that response or error arrives.
 */
package com.cyvonia.news.ui.column.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnBMarketSkipAdapter;
import com.cyvonia.news.ui.main.contract.HomeRecyclerViewContract;
import com.cyvonia.news.ui.main.model.HomeRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.HomeRecyclerViewPresenter;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import prefs.SpUtils;

public class ColumnBMarketSkipViewFragment extends BaseFragment<HomeRecyclerViewPresenter, HomeRecyclerViewModel>
        implements HomeRecyclerViewContract.View, ColumnBMarketSkipAdapter.SkipListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private final String channelId = "T1348647909107";
    private final String channelType = "all";
    private final int startIndex = 0;
    private ColumnBMarketSkipAdapter skipAdapter;
    /**
     * Backing list handed to the adapter; it is only changed in place (clear/addAll) followed by
     * notifyDataSetChanged, so the adapter keeps seeing the same list.
     */
    private final List newsList = new ArrayList<>();
    LinearLayout emptyLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    private View loadFailView;
    private View netFailView;
    /**
     * Set by refreshData and cleared when its response arrives; it tells returnNewsListData to
     * replace the list instead of appending.
     */
    private boolean refreshing = false;
    /**
     * True while a load-more request is in flight; either response callback clears it.
     */
    private boolean loadingMore = false;
    /**
     * Records a refresh asked for during load-more; the next response or error drops its own
     * result and calls refreshData.
     */
    private boolean refreshPending = false;
    private HashMap requestParams;
    private final int firstPage = 1;
    /**
     * Next page to request; it advances only after a successful response with a non-empty list,
     * and refreshData resets it to 1.
     */
    private int page = 1;
    int pageSize = 12;
    private LruCacheHelper lruCache = null;
    private Map signedParams;
    private String queryString;
    /**
     * Cursor from the most recent non-empty response, sent only by loadNextPage.
     */
    private String cursor;
    private final String emptyTitle = "";
    private final String emptySubtitle = "";
    private final String emptyText = "";
    private boolean alive = true;
    private final List pendingItems = new ArrayList();
    private final int cacheTimeoutMillis = 60000;
    private final int defaultOffset = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_bmarket_skip_view;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Looks views up through getView(), so it can only run once the fragment's view exists, as it
     * does from initView.
     */
    private void bindViews(View root) {
        recyclerView = (RecyclerView) getView().findViewById(R.id.rv_column_bmarket_skip);
        refreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout_column_bmarket_skip);
        emptyLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_home_load_null);
        netFailLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_home_net_fail);
        loadFailLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_home_load_fail);
        loadFailView = getView().findViewById(R.id.ll_fragment_home_load_fail);
        netFailView = getView().findViewById(R.id.ll_fragment_home_net_fail);
        loadFailView.setOnClickListener(view -> onLoadFailClicked(view));
        netFailView.setOnClickListener(view -> onNetFailClicked(view));
    }

    private void initAdapter() {
        skipAdapter = new ColumnBMarketSkipAdapter(R.layout.item_column_bmarket_skip, newsList, this, getActivity());
        // Called by the adapter when the list reaches its end; it requests the next page.
        skipAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() { //加载更多
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        recyclerView.setAdapter(skipAdapter);
        skipAdapter.notifyDataSetChanged();
    }

    private void clearNewsList() {
        newsList.clear();
    }

    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    void onLoadFailClicked(View view) {
        retryFromLoadFail();
    }

    void onNetFailClicked(View view) {
        retryFromNetFail();
    }

    private void retryFromNetFail() {
        refreshData();
    }

    private void retryFromLoadFail() {
        refreshData();
    }

    @Override
    public void initView() {
        bindViews(null);
        // 设置进度圆圈的颜色
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        //进入显示刷新动画
        refreshLayout.setRefreshing(true);
        //设置列表布局管理器，上下滚动的列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsList.clear();
        initRefreshListener();
        initAdapter();
        // A failure creating the cache is only logged, which leaves lruCache null.
        try {
            lruCache = new LruCacheHelper(getActivity());
            clearNewsList();     //清空列表
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // refreshing stays false here, so the first page's response takes the append path after
        // returnNewsListData clears the list for page 1.
        page = 1;
        queryString = "";
        requestParams = new HashMap();
        requestParams.put("page", page);
        requestParams.put("platform", "android");
        requestParams.put("page_size", pageSize);
        requestParams.put("channel_type", channelType);
        requestParams.put("tradition_chinese", MyApplication.initialState);
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
            requestParams.put("env", "dev");
        }
        // Entries are joined as key=value pairs with & in the order sortParams returns them; for
        // example, page=1 and platform=android give "page=1&platform=android". The token is added
        // after the string is built, so it is not part of what it signs.
        signedParams = ParamSigner.sortParams(requestParams);
        for (Object o : signedParams.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getNewsListInfo(signedParams);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Lets the pool keep up to 10 recycled views of view type 0.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);
    }

    private void loadNextPage() {
        // page stays 1 until a first non-empty page has arrived, so a load-more before that sends
        // nothing and leaves loadingMore false.
        if (page != firstPage) {
            refreshing = false;
            loadingMore = true;
            queryString = "";
            // Builds local maps and leaves the requestParams and signedParams fields from initView
            // untouched.
            HashMap requestParams = new HashMap();
            requestParams.put("page", page);
            requestParams.put("page_size", pageSize);
            if (cursor != null) {
                requestParams.put("cursor", cursor);
            }
            requestParams.put("channel_type", channelType);
            requestParams.put("platform", "android");
            requestParams.put("tradition_chinese", MyApplication.initialState);
            if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
                requestParams.put("env", "dev");
            }
            Map signedParams = ParamSigner.sortParams(requestParams);
            for (Object o : signedParams.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            signedParams.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getNewsListInfo(signedParams);
        }
    }

    public void refreshData() {
        // A refresh during load-more is only recorded and the spinner shown; the pending load-more
        // response then calls this method again.
        if (loadingMore) {
            refreshPending = true;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
            }
            return;
        }
        pendingItems.clear();
        refreshing = true;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        recyclerView.smoothScrollToPosition(0);
        // The request restarts at page 1 with no cursor, though the cursor field keeps its old
        // value until a response replaces it.
        page = 1;
        queryString = "";
        HashMap requestParams = new HashMap();
        requestParams.put("page", page);
        requestParams.put("page_size", pageSize);
        requestParams.put("channel_type", channelType);
        requestParams.put("platform", "android");
        requestParams.put("tradition_chinese", MyApplication.initialState);
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
            requestParams.put("env", "dev");
        }
        Map signedParams = ParamSigner.sortParams(requestParams);
        for (Object o : signedParams.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getNewsListInfo(signedParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // lruCache is null if its creation failed in initView, hence the check.
        if (lruCache != null) {
            lruCache.close();
        }
        alive = false;
        super.onDestroy();
    }

    @Override
    public void showErrorTip(String msg) {
        // loadingMore is cleared first so that a refresh triggered below is not deferred again.
        loadingMore = false;
        // A deferred refresh takes priority: the error is not shown and the list reloads from page
        // 1.
        if (refreshPending) {
            refreshPending = false;
            skipAdapter.loadMoreComplete();
            refreshData();
            return;
        }
        // Picks the overlay from the message. "login_info_fail" shows the empty layout and "error"
        // the load-fail layout. Any message containing "504" or "null" shows the network-fail
        // layout, and anything else only shows a toast and leaves the list visible.
        if (msg.equals("login_info_fail")) {
            emptyLayout.bringToFront();
            emptyLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (msg.equals("error")) {//数据错误
            loadFailLayout.bringToFront();
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
        } else if (msg.contains("504") || msg.contains("null")) {//网络异常
            netFailLayout.bringToFront();
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShort("数据错误,请重试");
        }
        // Every error that is shown ends with load-more marked failed but re-enabled, so reaching
        // the end can retry, and with the spinner stopped.
        skipAdapter.loadMoreFail();
        skipAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        skipAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void returnNewsListData(BaseDataListBean newsList) {
        // Load-more is completed before anything else so the adapter's footer resets even when
        // this response is discarded.
        skipAdapter.loadMoreComplete();
        loadingMore = false;
        // A refresh queued during load-more discards this page and starts over.
        if (refreshPending) {
            refreshPending = false;
            refreshData();
            return;
        }
        // A response whose status is not "success" changes nothing here.
        if (newsList.getStatus().equals("success")) {
            try {
                // page is still 1 for the first page, so the list is cleared and the raw response
                // is cached as JSON under a fixed key; any failure is only logged.
                if (page == 1) {
                    this.newsList.clear();
                    JSONObject jsonObject;
                    String jsonString = JsonUtils.toJson(newsList);
                    jsonObject = new JSONObject(jsonString);
                    lruCache.put("lrucache_fragment_home_recycler_other", jsonObject);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            emptyLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (newsList.getData().getList() != null && newsList.getData().getList().size() > 0) {
                // A non-empty page stores its cursor and moves page on, for example from 1 to 2,
                // which is what lets loadNextPage send a request.
                cursor = newsList.getData().getCursor();
                page++;
                if (refreshing) {
                    refreshing = false;
                    if (this.newsList.size() >= 0) {
                        this.newsList.clear();
                        this.newsList.addAll(newsList.getData().getList());
                        emptyLayout.setVisibility(View.GONE);
                        skipAdapter.notifyDataSetChanged();
                    }
                    // Fewer items than pageSize (12) means there is no further page; for example,
                    // 8 items stop load-more here.
                    if (this.newsList.size() < pageSize) {
                        skipAdapter.loadMoreEnd();
                    }
                } else {
                    if (newsList.getData().getList().size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        this.newsList.addAll(newsList.getData().getList());
                        skipAdapter.notifyDataSetChanged();
                    } else {
                        skipAdapter.loadMoreEnd();
                    }
                }
            } else {
                // An empty list on the first page shows the empty layout; an empty later page only
                // ends load-more.
                if (page == 1) {
                    this.newsList.clear();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                skipAdapter.loadMoreEnd();
                skipAdapter.notifyDataSetChanged();
            }
        }
    }
}
