/*
 * Shows a paged list of column items and opens a detail page for the item the user taps. onStart
 * and swipe-to-refresh call loadFirstPage, and the adapter's load-more callback calls
 * loadNextPage. Both join a sorted parameter map into a key=value string, sign that string into
 * "token" and pass the map to the presenter. The presenter answers through the
 * DMarketBodyContract.View callbacks: returnDMarketBodyList either replaces or appends to
 * dataList, depending on the refreshing flag set by the caller, and showErrorTip switches the
 * placeholder layouts. pageIndex and refreshing are shared between the request methods and that
 * callback, so each response must match the request that set them.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.column.BaseColumnDataBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnDMarketBodyAdapter;
import com.cyvonia.news.ui.column.contract.DMarketBodyContract;
import com.cyvonia.news.ui.column.model.DMarketBodyModel;
import com.cyvonia.news.ui.column.presenter.DMarketBodyPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialogs.DialogUtils2;
import prefs.SpUtils;

public class ColumnDMarketBodyActivity extends BaseActivity<DMarketBodyPresenter, DMarketBodyModel> implements DMarketBodyContract.View, ColumnDMarketBodyAdapter.BodyCallback {
    LinearLayout loadNullLayout, netFailLayout, loadFailLayout;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeLayout;
    private LruCacheHelper cache;

    /**
     * Read from preferences in initView; -1 shows the login prompt dialog and also stops onStart
     * from loading the first page.
     */
    private int promptState;

    private ColumnDMarketBodyAdapter adapter;
    /**
     * Backing list owned by this activity and handed to the adapter, so it is only changed in
     * place and then announced with notifyDataSetChanged; items are cast to BaseColumnDataBean on
     * click.
     */
    private final List dataList = new ArrayList<>();
    /**
     * Rebuilt from empty on every request and holds the joined parameter string that gets signed.
     */
    private String queryString;
    /**
     * Next page to request: loadFirstPage resets it to 1 and each non-empty response adds one, so
     * it reads 2 once the first page has arrived.
     */
    private int pageIndex = 1;
    /**
     * A first page holding fewer than 12 items ends load-more at once.
     */
    int pageSize = 12;

    /**
     * True from loadFirstPage until its response, telling returnDMarketBodyList to replace the
     * list rather than append to it.
     */
    private boolean refreshing;
    ImageView backImage;
    private View searchEntryView;
    private View backView;
    public static ColumnDMarketBodyActivity instance;

    private void closePage() {
        finish();
    }

    /**
     * Looks views up in the activity content and wires the search and back clicks; must run before
     * anything that touches these fields.
     */
    private void bindViews(View view) {

        backImage = findViewById(R.id.iv_activity_dmarket_body_back);
        recyclerView = findViewById(R.id.rv_activity_dmarket_body);
        swipeLayout = findViewById(R.id.swipeLayout_activity_dmarket_body);
        loadNullLayout = findViewById(R.id.ll_fragment_dmarket_body_flash_load_null);
        netFailLayout = findViewById(R.id.ll_fragment_dmarket_body_flash_net_fail);
        loadFailLayout = findViewById(R.id.ll_fragment_dmarket_body_flash_load_fail);
        searchEntryView = findViewById(R.id.ll_activity_dmarket_body_enter_search);
        backView = findViewById(R.id.iv_activity_dmarket_body_back);
        searchEntryView.setOnClickListener(this::onSearchEntryClick);
        backView.setOnClickListener(this::onBackClick);
    }

    private void openSearchPage() {
        startActivity(new Intent(this, ColumnDMarketBodySearchActivity.class));
    }

    private void initRecyclerAdapter() {

        adapter = new ColumnDMarketBodyAdapter(R.layout.item_column_dmarket_body, dataList, this, this);
        // Scrolling to the end of the list asks for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Opens the detail page with the tapped item's id as the "id_type" extra, which
        // ColumnDMarketBodyDetailsActivity reads in initView; position indexes dataList directly.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(ColumnDMarketBodyActivity.this, ColumnDMarketBodyDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", ((BaseColumnDataBean) dataList.get(position)).getId());
                intent.putExtra("id_type", ((BaseColumnDataBean) dataList.get(position)).getId());
                startActivity(intent);
            }
        });
    }

    private void initSwipeRefresh() {
        // Pull-to-refresh always restarts from page 1.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
    }

    void onSearchEntryClick(View view) {
        openSearchPage();
    }

    void onBackClick(View view) {
        closePage();
    }

    /**
     * The pageIndex guard blocks a next-page request until a first page with data has raised
     * pageIndex to 2; clearing refreshing makes the response append.
     */
    private void loadNextPage() {
        if (pageIndex != 1) {
            refreshing = false;
            queryString = "";
            Map<String, Object> unsignedParams = new HashMap<>();
            unsignedParams.put("page", pageIndex);
            unsignedParams.put("page_size", pageSize);
            unsignedParams.put("access_token", MyApplication.accessToken);
            unsignedParams.put("tradition_chinese", MyApplication.initialState);
            unsignedParams.put("platform", "android");
            // The signed string follows the iteration order of the map returned by sortParams, so
            // the server must see the same order.
            Map<String, Object> params = ParamSigner.sortParams(unsignedParams);

            // "&" is only inserted once the string is non-empty; if the map yields page and then
            // page_size, the result starts "page=2&page_size=12".
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            // The token is added after the string is built, so it is not part of what gets signed.
            params.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getDMarketBodyList(params);
        }
    }

    /**
     * Shows the refresh spinner and restarts at page 1; refreshing=true makes the response replace
     * dataList.
     */
    private void loadFirstPage() {
        refreshing = true;
        swipeLayout.setRefreshing(true);
        pageIndex = 1;
        queryString = "";
        Map<String, Object> unsignedParams = new HashMap<>();
        unsignedParams.put("page", pageIndex);
        unsignedParams.put("page_size", pageSize);
        unsignedParams.put("platform", "android");
        unsignedParams.put("access_token", MyApplication.accessToken);
        unsignedParams.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> params = ParamSigner.sortParams(unsignedParams);

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getDMarketBodyList(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_body;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this, "127");                            // umeng数据采集
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);
        swipeLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Emptied before the adapter is created so a recreated screen does not show stale items.
        dataList.clear();

        instance = this;
        // The dialog only appears for the value -1; any other value, including the default 0, lets
        // onStart load normally.
        promptState = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        if (promptState == -1) {
            DialogUtils2.showLoginFirstPromptDialog(ColumnDMarketBodyActivity.this);
        }

        initRecyclerAdapter();
        initSwipeRefresh();
    }

    @Override
    protected void onDestroy() {
        if (cache != null) cache.close();
        // Cleared only if it still points here, so a newer instance that has already registered
        // itself is kept.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (promptState != -1) {
            loadFirstPage();
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        // Re-enables load-more and stops the spinner after a request finishes.
        adapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showErrorTip(String msg) {
        if (msg.equals("login_info_fail")) {
            loadNullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);

            ToastUtil.showShort("请登录后重试");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (msg.equals("error")) {
            loadNullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showShort(msg);
        }
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void returnDMarketBodyDetailInfo(BaseColumnBean baseColumnBean) {

    }

    @Override
    public void returnDMarketBodyDetailSendInfo(BaseColumnBean baseColumnBean) {

    }

    @Override
    public void returnDMarketBondComparedSearchList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnDMarketBodySearchList(BaseDataListBean baseDataListBean) {
    }

    @Override
    public void returnDMarketBodyList(BaseColumnBean baseColumnBean) {
        adapter.loadMoreComplete();
        if (baseColumnBean.getStatus().equals("success")) {
            loadNullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Example: a refresh returning 8 items raises pageIndex from 1 to 2 and replaces
            // dataList with those 8; since 8 < 12, load-more is ended.
            if (baseColumnBean.getData().getList() != null && baseColumnBean.getData().getList().getData().size() > 0) {
                pageIndex++;

                if (refreshing) {
                    refreshing = false;
                    if (dataList.size() >= 0) {
                        dataList.clear();
                        dataList.addAll(baseColumnBean.getData().getList().getData());
                        loadNullLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    if (dataList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (baseColumnBean.getData().getList().getData().size() > 0) {
                        loadNullLayout.setVisibility(View.GONE);
                        dataList.addAll(baseColumnBean.getData().getList().getData());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {//没有更多数据了
                if (pageIndex == 1) {//第一页但没有数据，显示为空页面
                    dataList.clear();
                    loadNullLayout.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
