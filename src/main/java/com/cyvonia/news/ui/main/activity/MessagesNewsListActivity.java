/*
 * Shows a paged, pull-to-refresh list of news messages fetched through SystemMessagesPresenter,
 * and opens NewsDetailsActivity for a tapped item. refreshData requests page 1 and loadNextPage
 * requests the following pages. Both sign their parameters before passing them to the presenter,
 * and the result comes back through returnMineSystemMessagesListData, which replaces or extends
 * dataList depending on isTop and then advances page. The first page of each successful response
 * is also stored in an LRU cache, and at start a background thread reads that cache so earlier
 * content can appear before the network answers. dataList is shared by the adapter, the cache
 * loader and the response handler.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.MessagesNewsListAdapter;
import com.cyvonia.news.ui.mine.contract.SystemMessagesContract;
import com.cyvonia.news.ui.mine.model.SystemMessagesModel;
import com.cyvonia.news.ui.mine.presenter.SystemMessagesPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.utils.WrapContentLinearLayoutManager;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MessagesNewsListActivity extends BaseActivity<SystemMessagesPresenter, SystemMessagesModel> implements SystemMessagesContract.View, MessagesNewsListAdapter.MessageListener {

    private View backBt;
    ImageView iv_back;
    LinearLayout llFlashLoadNull, llFlashNetFail, llFlashLoadFail;
    private String queryString;
    /**
     * Next page number to request. It stays 1 until a response with items arrives, then grows by
     * one for each non-empty response; after two non-empty pages it is 3.
     */
    private int page = 1;
    /**
     * Number of items asked for per page. A first page shorter than this ends paging.
     */
    int pageSize = 12;
    SwipeRefreshLayout swipeLayout;
    RecyclerView recyclerView;
    private MessagesNewsListAdapter mAdapter;
    /**
     * Backing list handed to the adapter. It is changed in place and never reassigned, so the
     * adapter always sees the same object.
     */
    private final List dataList = new ArrayList<>();
    /**
     * True when the next non-empty response should replace dataList rather than extend it. It is
     * set by refreshData and by the cache loader, and cleared by loadNextPage and after a replace.
     */
    private boolean isTop;

    // 列表缓存
    private LruCacheHelper cacheHelper;
    private static final String CACHE_KEY_ACTIVITY_MESSAGES_LIST_RECYLCER = "lrucache_activity_messages_mine_recycler_all";

    // 读取缓存的列表数据并显示，在子线程中调用
    private void loadCacheAllAsync() {
        // Nothing happens when the key has no entry. The parsed bean is posted to the UI thread
        // only when its list has items.
        JSONObject cached = cacheHelper.getAsJSONObject(CACHE_KEY_ACTIVITY_MESSAGES_LIST_RECYLCER);
        if (cached != null) {
            BaseDataListBean dataListBean = JsonUtils.fromJson(cached.toString(), BaseDataListBean.class);
            if (dataListBean.getData().getList() != null && dataListBean.getData().getList().size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dataListBean.getData().getList().size() > 0) {
                            // Cached items are used only while dataList is still empty, so a
                            // network page that arrived first is not overwritten by cached data.
                            // isTop is set so the next network page replaces the cached items
                            // instead of being appended to them.
                            if (dataList != null && dataList.size() == 0){
                                isTop = true;
                                dataList.addAll(dataListBean.getData().getList());
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_messages_news_list;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void initPresenter() {
        // 将当前 Activity（作为 V 层）与获取到的 Model 层相关联
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        swipeLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        setupAdapter();
        setupRefreshListener();
        // Page 1 is requested before the cache helper below is created. Because the cache read
        // runs on its own thread, either the cached data or the network result may reach dataList
        // first.
        refreshData();

        // 在子线程中从缓存加载列表
        try {
            // The helper is kept in a field so the response handler can write page 1 to it and
            // onDestroy can close it. Any exception while creating it or starting the thread is
            // only printed.
            cacheHelper = new LruCacheHelper(this);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadCacheAllAsync();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void exit() {
        finish();
    }

    private void initViews(View view) {
        iv_back = this.findViewById(R.id.iv_activity_messages_news_back);
        recyclerView = this.findViewById(R.id.rv_activity_messages_news);
        swipeLayout = this.findViewById(R.id.swipeLayout_activity_messages_news);
        llFlashLoadNull = this.findViewById(R.id.ll_fragment_messages_news_flash_load_null);
        llFlashNetFail = this.findViewById(R.id.ll_fragment_messages_news_flash_net_fail);
        llFlashLoadFail = this.findViewById(R.id.ll_fragment_messages_news_flash_load_fail);


        backBt = this.findViewById(R.id.iv_activity_messages_news_back);
        // backBt is looked up by the same id as iv_back, and its click finishes the activity.
        backBt.setOnClickListener(view1 -> onBackClicked(view1));
    }

    private void setupAdapter() {
        mAdapter = new MessagesNewsListAdapter(R.layout.item_mine_messages_news, dataList, this, this);
        // The adapter calls this when the list is scrolled to its end while load-more is enabled.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        }, recyclerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read back from the adapter and cast to DataListBean, and its
                // content id and url go into the "id" and "content_url" extras.
                DataListBean dataListBean = (DataListBean) adapter.getItem(position);//获取列表bean
                Intent intent = new Intent(MessagesNewsListActivity.this, NewsDetailsActivity.class);
                intent.putExtra("id", dataListBean.getContent_id());
                intent.putExtra("content_url", dataListBean.getUrl());
                startActivity(intent);

            }
        });

    }

    private void setupRefreshListener() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                refreshData();
            }
        });
    }

    void onBackClicked(View view) {
        exit();
    }

    private void loadNextPage() {

        // Load-more is ignored until a non-empty response has moved page past 1, so scrolling to
        // the end before the first page arrives sends no request.
        if (page == 1) {
            return;
        }
        // Clearing isTop makes the response handler append this page instead of replacing the
        // list.
        isTop = false;
        queryString = "";
        Map<String, Object> params1 = new HashMap<>();
        params1.put("page", page);
        params1.put("page_size", pageSize);
        params1.put("platform", "android");
        params1.put("type", "1");
        // access_token is sent only when the stored token is not the empty string.
        if (!MyApplication.accessToken.equals("")){
            params1.put("access_token", MyApplication.accessToken);
        }
        params1.put("tradition_chinese", MyApplication.initialState);

        // 拼接查询串并计算 token
        Map<String, Object> returnMap = ParamSigner.sortParams(params1);
        for (Map.Entry<String, Object> entry : returnMap.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        returnMap.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMineSystemMesagesInfo(returnMap);
    }

    private void refreshData() {
        // isTop and page are reset before the request so that the response replaces the whole list
        // and the page counter starts again.
        isTop = true;
        swipeLayout.setRefreshing(true);
        page = 1;
        queryString = "";
        Map<String, Object> params1 = new HashMap<>();
        params1.put("page", page);
        params1.put("page_size", pageSize);
        params1.put("platform", "android");
        params1.put("type", "1");
        if (!MyApplication.accessToken.equals("")){
            params1.put("access_token", MyApplication.accessToken);
        }
        params1.put("tradition_chinese",  MyApplication.initialState);

        Map<String, Object> returnMap = ParamSigner.sortParams(params1);
        for (Map.Entry<String, Object> entry : returnMap.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        returnMap.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMineSystemMesagesInfo(returnMap);
    }

    @Override
    public void showLoading(String title) {
        // The refresh spinner is hidden rather than shown here, and load-more is switched back on.
        mAdapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // The two known messages switch the screen to the empty or the failure placeholder and
        // hide the list. Any other message is shown as a toast and the list is left as it is. In
        // every case the pending load-more is marked failed and the spinner stops.
        if (msg.equals("login_info_fail")){
            llFlashLoadNull.setVisibility(View.VISIBLE);
            llFlashLoadFail.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            llFlashNetFail.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
        }else if (msg.equals("error")){
            llFlashLoadNull.setVisibility(View.GONE);
            llFlashLoadFail.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            llFlashNetFail.setVisibility(View.GONE);
        }else {
            ToastUtil.showShort(msg);
        }
        mAdapter.loadMoreFail();
        mAdapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void returnMineSystemMessagesListData(BaseDataListBean data) {
        // The load-more footer is settled first, so it stops even when the status is not
        // "success"; in that case nothing else changes.
        mAdapter.loadMoreComplete();
        if (data.getStatus().equals("success")){
            llFlashLoadNull.setVisibility(View.GONE);
            llFlashNetFail.setVisibility(View.GONE);
            llFlashLoadFail.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // 第一页数据写入缓存
            try {
                // Only page 1 is cached, converted from bean to JSON text to JSONObject. A failure
                // here is printed and does not stop the list update.
                if (page == 1) {
                    String jsonCache = JsonUtils.toJson(data);
                    org.json.JSONObject jsonObj = new org.json.JSONObject(jsonCache);
                    cacheHelper.put(CACHE_KEY_ACTIVITY_MESSAGES_LIST_RECYLCER, jsonObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data.getData().getList() != null && data.getData().getList().size()>0){
                // page advances only on a non-empty response.
                page = page + 1;
                if (isTop){
                    isTop = false;
                    if (dataList.size() >=0){
                        dataList.clear();
                        dataList.addAll(data.getData().getList());
                        llFlashLoadNull.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }
                    // A refresh that returns fewer than pageSize items, such as 5 of 12, is
                    // treated as the last page, and load-more is ended.
                    if (dataList.size() < pageSize) {
                        mAdapter.loadMoreEnd();
                    }
                }else {
                    if(data.getData().getList().size() > 0){
                        llFlashLoadNull.setVisibility(View.GONE);
                        dataList.addAll(data.getData().getList());
                        mAdapter.notifyDataSetChanged();
                    }else {
                        mAdapter.loadMoreEnd();

                    }
                }
                mAdapter.notifyDataSetChanged();

            }else {
                // An empty response on page 1 means there are no messages: the list is emptied and
                // the empty placeholder is shown. On a later page an empty response only ends
                // paging.
                if (page == 1){
                    dataList.clear();
                    llFlashLoadNull.setVisibility(View.VISIBLE);
                }
                mAdapter.loadMoreEnd();
                mAdapter.notifyDataSetChanged();
            }

        }

    }

    @Override
    public void returnMineSystemMessagesYDListData(BaseDataListBean data) {

    }

    @Override
    public void returnAbnormalPushSettingList(BaseDataListBean data) {

    }

    @Override
    public void returnChangeAbnormalPushSettingData(BaseDataStringBean data) {

    }

    @Override
    protected void onDestroy() {
        // cacheHelper is still null here if creating it in initView failed.
        if (cacheHelper != null) {
            cacheHelper.close();
        }
        super.onDestroy();
    }

}
