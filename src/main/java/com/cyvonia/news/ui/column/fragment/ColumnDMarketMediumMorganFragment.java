/*
 * Shows a paged, pull-to-refresh news list for the "all" channel type. initView shows the spinner,
 * wires up the adapter and refresh listener, and sends the first signed page request.
 * Pull-to-refresh and the error-view taps call refreshNewsList, which asks again for page 1 with
 * isRefreshing set, while the adapter's load-more calls loadNextPage. Every reply goes through the
 * presenter to returnNewsListData, which advances page and cursor and replaces or extends
 * newsList. It also caches page-1 replies and switches among the empty, net-fail and load-fail
 * layouts. Failures arrive in showErrorTip, which chooses one of those layouts from the message.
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
import com.cyvonia.news.ui.column.adapter.ColumnDMarketMorganAdapter;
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

public class ColumnDMarketMediumMorganFragment extends BaseFragment<HomeRecyclerViewPresenter, HomeRecyclerViewModel>
        implements HomeRecyclerViewContract.View, ColumnDMarketMorganAdapter.MorganAdapterListener {

    // UI
    RecyclerView recyclerView;
    private ColumnDMarketMorganAdapter adapter;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout emptyLayout, netFailLayout, loadFailLayout;
    private View netFailView, loadFailView;
    private LruCacheHelper cacheManager;

    // State & Data
    private boolean isRefreshing = false;
    private boolean isAttached = true;
    /**
     * The adapter is built on this same list, so changes made here show up after
     * notifyDataSetChanged.
     */
    private final List newsList = new ArrayList<>();
    private final List pendingList = new ArrayList<>();

    /**
     * Taken from the last non-empty reply and sent only by loadNextPage. Page-1 requests never
     * include it.
     */
    private String cursor;
    /**
     * Holds the next page to request and grows by one after each non-empty reply. For example,
     * after the first reply it is 2, so load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Sent as page_size. On a refresh, a reply shorter than this marks loading as finished.
     */
    int pageSize = 12;
    private final int startPage = 1;

    // Request params
    private HashMap paramsMap;
    private Map<String, Object> signedParams;
    private final String channelId = "T1348647909107";
    private final String channelType = "all";
    private final String newsType = "";
    private final String sourceTag = "";
    private final String extraTag = "";
    private final int timeoutMillis = 60000;
    private final int retryCount = 0;
    private final int initialOffset = 0;
    private String queryParams = "";

    // ================= Init =================

    private void initViews(View v) {
        recyclerView = getView().findViewById(R.id.rv_column_dmarket_morgan);
        swipeRefresh = getView().findViewById(R.id.swipeLayout_column_dmarket_morgan);
        emptyLayout = getView().findViewById(R.id.ll_fragment_home_load_null);
        netFailLayout = getView().findViewById(R.id.ll_fragment_home_net_fail);
        loadFailLayout = getView().findViewById(R.id.ll_fragment_home_load_fail);
        // loadFailView and loadFailLayout resolve the same id, and so do netFailView and
        // netFailLayout.
        loadFailView = getView().findViewById(R.id.ll_fragment_home_load_fail);
        netFailView = getView().findViewById(R.id.ll_fragment_home_net_fail);

        // Both tap handlers end in refreshNewsList.
        loadFailView.setOnClickListener(this::onLoadFailClicked);
        netFailView.setOnClickListener(this::onNetFailClicked);
    }

    private void setupAdapter() {
        adapter = new ColumnDMarketMorganAdapter(R.layout.item_column_dmarket_morgan, newsList, this, getActivity());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fired by the adapter's load-more, and the reply is appended to the list.
                loadNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void clearNewsList() {
        newsList.clear();
    }

    private void setupRefreshListener() {
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshNewsList();
            }
        });
    }

    // ================= Event Handlers =================

    void onLoadFailClicked(View v) {
        reloadFromEmpty();
    }

    void onNetFailClicked(View v) {
        reloadFromError();
    }

    private void reloadFromError() {
        refreshNewsList();
    }

    private void reloadFromEmpty() {
        refreshNewsList();
    }

    // ================= Core Logic =================

    private void loadNextPage() {
        // While page is still 1, no non-empty reply has arrived since the last reset. Load-more is
        // ignored then, so page 1 is never appended a second time.
        if (page == 1) return;
        // Clearing the flag sends this reply to the append branch of returnNewsListData.
        isRefreshing = false;
        queryParams = "";
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("page", page);
        params.put("page_size", pageSize);
        if (cursor != null) {
            params.put("cursor", cursor);
        }
        params.put("channel_type", channelType);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        // The "ISTEST" preference adds env=dev, which then becomes part of the signed string.
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
            params.put("env", "dev");
        }
        Map<String, Object> signedParams = ParamSigner.sortParams(params);
        // Join the prepared parameters into a query string, which is then signed into the token
        for (Map.Entry<String, Object> en : signedParams.entrySet()) {
            if (!queryParams.equals("")) {
                queryParams = queryParams + "&";
            }
            queryParams = queryParams + en.getKey() + "=" + en.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryParams));
        mPresenter.getNewsListInfo(signedParams);
    }

    // ================= Lifecycle =================

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_dmarket_morgan;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        initViews(null);
        swipeRefresh.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // The spinner stays on until stopLoading or showErrorTip turns it off.
        swipeRefresh.setRefreshing(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        newsList.clear();
        setupRefreshListener();
        setupAdapter();

        try {
            // The cache is created here, filled with page-1 replies in returnNewsListData and
            // closed in onDestroy.
            cacheManager = new LruCacheHelper(getActivity());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    clearNewsList();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isRefreshing stays false, so the first reply takes the append branch onto the emptied
        // newsList.
        page = 1;
        queryParams = "";
        paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("platform", "android");
        paramsMap.put("page_size", pageSize);
        paramsMap.put("channel_type", channelType);
        paramsMap.put("tradition_chinese", MyApplication.initialState);
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
            paramsMap.put("env", "dev");
        }
        signedParams = ParamSigner.sortParams(paramsMap);
        for (Map.Entry<String, Object> en : signedParams.entrySet()) {
            if (!queryParams.equals("")) {
                queryParams = queryParams + "&";
            }
            queryParams = queryParams + en.getKey() + "=" + en.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryParams));

        mPresenter.getNewsListInfo(signedParams);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Up to 10 views of view type 0 are kept for reuse.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(viewPool);
    }

    /**
     * Requests page 1 again without a cursor. Setting isRefreshing makes the next non-empty reply
     * replace newsList rather than extend it.
     */
    public void refreshNewsList() {
        pendingList.clear();
        isRefreshing = true;
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(true);
        }
        // Scrolls back to the top so the replaced list starts in view.
        recyclerView.smoothScrollToPosition(0);
        page = 1;
        queryParams = "";
        HashMap<Object, Object> params = new HashMap<Object, Object>();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("channel_type", channelType);
        params.put("platform", "android");
        params.put("tradition_chinese", MyApplication.initialState);
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
            params.put("env", "dev");
        }
        Map<String, Object> signedParams = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> en : signedParams.entrySet()) {
            if (!queryParams.equals("")) {
                queryParams = queryParams + "&";
            }
            queryParams = queryParams + en.getKey() + "=" + en.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryParams));
        mPresenter.getNewsListInfo(signedParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        if (cacheManager != null) {
            cacheManager.close();
        }
        isAttached = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void returnNewsListData(BaseDataListBean model) {
        // Ends the adapter's load-more state for every reply, whatever its status.
        adapter.loadMoreComplete();

        // A status other than "success" changes nothing further. The spinner is left to
        // stopLoading.
        if (model.getStatus().equals("success")) {
            try {
                // Page-1 replies are stored as JSON under "lrucache_fragment_home_recycler_other".
                // Any exception during conversion or caching is caught, so the list update still
                // goes ahead.
                if (page == 1) {
                    newsList.clear();
                    String jsonStr = JsonUtils.toJson(model);
                    JSONObject json = new JSONObject(jsonStr);
                    cacheManager.put("lrucache_fragment_home_recycler_other", json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            emptyLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // A null or empty list ends load-more. On page 1 it also clears newsList and shows the
            // empty layout, and page and cursor stay unchanged.
            if (model.getData().getList() == null || model.getData().getList().size() <= 0) {
                if (page == 1) {
                    newsList.clear();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            } else {
                // Cursor and page advance only when the reply has items.
                cursor = model.getData().getCursor();
                page++;
                // The refresh branch replaces newsList. For example, a reply of 8 items is less
                // than 12, so load-more ends, while 12 items leave it open.
                if (isRefreshing) {
                    isRefreshing = false;
                    if (newsList.size() >= 0) {
                        newsList.clear();
                        newsList.addAll(model.getData().getList());
                        emptyLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    if (newsList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (model.getData().getList().size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        // Load-more and first-load replies are appended after the existing items.
                        newsList.addAll(model.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
            }
        }
    }

    @Override
    public void showLoading(String s) {
    }

    /**
     * The message picks the view to show. "login_info_fail" shows the empty layout, and "error"
     * shows load-fail. Messages containing "504" or "null" show net-fail, and any other message
     * shows a short toast and leaves the layouts as they are. In every case load-more is marked
     * failed and re-enabled, and the spinner stops.
     */
    @Override
    public void showErrorTip(String message) {
        if (message.equals("login_info_fail")) {
            emptyLayout.bringToFront();
            emptyLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (message.equals("error")) {
            loadFailLayout.bringToFront();
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
        } else {
            if (message.contains("504") || message.contains("null")) {
                netFailLayout.bringToFront();
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                loadFailLayout.setVisibility(View.GONE);
                netFailLayout.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShort("数据错误,请重试");
            }
        }
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public void stopLoading() {
        // Re-enables load-more and hides the pull-to-refresh spinner once a request finishes.
        adapter.setEnableLoadMore(true);
        swipeRefresh.setRefreshing(false);
    }
}
