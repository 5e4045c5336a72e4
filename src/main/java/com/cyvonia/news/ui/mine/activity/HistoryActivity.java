/*
 * Shows the signed-in user's reading history as a paged list with pull-to-refresh and load-more.
 * initView wires the views, adapter and refresh listener, asks the presenter for page 1, and on a
 * background thread fills the list from the last cached page 1 if the list is still empty. Each
 * request goes to the presenter as a signed parameter map, and the answer comes back through
 * returnMineHistoryListData or showErrorTip. These update the shared dataList, the page counter,
 * the isRefreshing flag and which of the list, empty and failure layouts is visible. A page-1
 * response is written back to the LRU cache for the next start.
 */
package com.cyvonia.news.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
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
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.mine.adapter.HistoryAdapter;
import com.cyvonia.news.ui.mine.contract.HistoryContract;
import com.cyvonia.news.ui.mine.model.HistoryModel;
import com.cyvonia.news.ui.mine.presenter.HistoryPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HistoryActivity extends BaseActivity<HistoryPresenter, HistoryModel> implements HistoryContract.View, HistoryAdapter.ItemClickListener{
    ImageView backImage;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeLayout;

    LinearLayout emptyLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    private HistoryAdapter adapter;
    /**
     * Rows handed to the adapter; they are filled from cache, replaced on a refresh or appended on
     * load-more, and notifyDataSetChanged follows the changes.
     */
    private final List dataList = new ArrayList<>();
    private View backView;
    private View netFailView;
    private View loadFailView;
    /**
     * When true, the next successful non-empty response replaces dataList instead of appending to
     * it; refreshData and the cache load set it, and loadNextPage and a handled replacing response
     * clear it.
     */
    private boolean isRefreshing;
    /**
     * Signing string, rebuilt from empty before each request.
     */
    private String paramString;

    /**
     * Next page to request. refreshData resets it to 1 and each successful non-empty response adds
     * one, so after a first page of 12 rows it is 2 and load-more asks for page 2.
     */
    private int page=1;
    int pageSize = 12;

    private LruCacheHelper cache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);
        //设置下拉刷新按钮的颜色
        swipeLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataList.clear();
        initAdapter();
        initRefreshListener();
        // Page 1 is requested before the cache is opened; the cached rows read below are used only
        // if no response has filled the list first.
        refreshData();

        //读取缓存
        try {
            cache = new LruCacheHelper(this);
            // The disk cache is read off the UI thread; loadCachedList posts its result back to
            // the UI thread.
            Thread cacheThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    loadCachedList();
                }
            });
            cacheThread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the cache opened in initView; cache is null if its construction threw.
        if(cache!=null)cache.close();
        super.onDestroy();
    }

    private void initViews(View view){
        backImage = findViewById(R.id.iv_activity_history_back);
        recyclerView=findViewById(R.id.rv_activity_history);
        swipeLayout=findViewById(R.id.swipeLayout_activity_history);
        emptyLayout=findViewById(R.id.ll_fragment_history_flash_load_null);
        netFailLayout=findViewById(R.id.ll_fragment_history_flash_net_fail);
        loadFailLayout=findViewById(R.id.ll_fragment_history_flash_load_fail);
        backView=findViewById(R.id.iv_activity_history_back);
        netFailView=findViewById(R.id.ll_fragment_history_flash_net_fail);
        loadFailView=findViewById(R.id.ll_fragment_history_flash_load_fail);

        // The back view closes the screen, and both failure views retry page 1.
        backView.setOnClickListener(v -> onBackClick(v));
        netFailView.setOnClickListener(v -> onNetFailClick(v));
        loadFailView.setOnClickListener(v -> onLoadFailClick(v));
    }

    private void initAdapter(){
        // 设置适配器
        adapter = new HistoryAdapter(R.layout.item_news, dataList, this, this);
        // Reaching the list end asks for the next page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadCachedList() {
        // Reads the last page-1 response stored by returnMineHistoryListData; null means nothing
        // has been cached yet.
        org.json.JSONObject readCache = cache.getAsJSONObject("lrucache_activity_history_mine_recycler_all");
        if(readCache!=null) {
            final BaseDataListBean listBean = JsonUtils.fromJson(readCache.toString(), BaseDataListBean.class);
            if (listBean.getData().getList() != null && listBean.getData().getList().size() > 0) {
                // Adapter and dataList are changed only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listBean.getData().getList().size() > 0) {
                            if (dataList != null) {
                                // Cached rows are used only while the list is empty, so they never
                                // overwrite a response that already arrived; isRefreshing is set
                                // so the next response replaces them instead of appending.
                                if (dataList.size() == 0) {
                                    isRefreshing =true;
                                    dataList.addAll(listBean.getData().getList());
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    private void initRefreshListener() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    void onBackClick(View view) {
        finishActivity();
    }

    void onNetFailClick(View view) {
        retryNetFail();

    }


    void onLoadFailClick(View view) {
        retryLoadFail();

    }

    private void finishActivity() {
        finish();
    }

    private void retryLoadFail() {
        refreshData();
    }

    private void retryNetFail() {
        refreshData();
    }

    private void loadNextPage() {
        // Does nothing while page is 1, that is, before a non-empty first page has arrived or
        // right after a refresh, so load-more never requests page 1 alongside refreshData.
        if(page!=1) {
            // Cleared so that this response is appended to dataList.
            isRefreshing = false;
            /**
             * 参数签名
             */
            paramString = "";
            Map<String, Object> pms = new HashMap<>();
            pms.put("page", page);
            pms.put("page_size", pageSize);
            // A blank access token is left out of both the request and the signed string.
            if (!MyApplication.accessToken.equals("")) {
                pms.put("access_token", MyApplication.accessToken);
            }
            pms.put("tradition_chinese", MyApplication.initialState);
            // The string to sign joins the entries of the sorted map as key=value pairs separated
            // by &, in that map's iteration order. For example, page=2 followed by page_size=12
            // gives page=2&page_size=12, with no leading or trailing &.
            Map<String, Object> rqPms = ParamSigner.sortParams(pms);
            Iterator iterator = rqPms.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!paramString.equals("")) {
                    paramString = paramString + "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }
            // The token is added after the string is built, so it is not part of what it signs;
            // the same map, token included, is sent to the presenter.
            rqPms.put("token", MyApplication.computeSignature(paramString));
            mPresenter.getMineHistoryInfo(rqPms);
        }
    }

    /**
     * Uses the same signing as loadNextPage but always asks for page 1. It shows the spinner and
     * sets isRefreshing so the answer replaces the list. It runs at start, on pull-to-refresh and
     * from both retry views.
     */
    private void refreshData() {
        isRefreshing =true;
        swipeLayout.setRefreshing(true);
        page=1;
        /**
         * 参数签名
         */
        paramString = "";
        Map<String, Object> pms = new HashMap<>();
        pms.put("page", page);
        pms.put("page_size", pageSize);
        if (!MyApplication.accessToken.equals("")) {
            pms.put("access_token", MyApplication.accessToken);
        }
        pms.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> rqPms = ParamSigner.sortParams(pms);
        Iterator iterator = rqPms.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (!paramString.equals("")) {
                paramString = paramString + "&";
            }
            paramString = paramString + entry.getKey() + "=" + entry.getValue();
        }
        rqPms.put("token", MyApplication.computeSignature(paramString));
        mPresenter.getMineHistoryInfo(rqPms);
    }

    @Override
    public void onArticleClick(View view, int position) {
        // Positions outside dataList are ignored; the detail screen gets the row's id and
        // content_url.
        if (position >= 0 && dataList.size() > position) {
            Intent intent = new Intent(this, NewsDetailsActivity.class);
            intent.putExtra("id", ((DataListBean) dataList.get(position)).getId());
            intent.putExtra("content_url", ((DataListBean) dataList.get(position)).getContent_url());
            startActivity(intent);
        }
    }

    @Override
    public void onFlashNewsClick(View view, int position) {
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Re-enables load-more and hides the refresh spinner.
        adapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showErrorTip(String msg) {
        // login_info_fail shows the empty layout, opens LoginActivity and closes this screen.
        // error shows the load-fail layout, which retries page 1 when tapped. Any other message is
        // shown as a toast and the current layouts are kept.
        if (msg.equals("login_info_fail")) {
            emptyLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
            Intent mIntent = new Intent(this, LoginActivity.class);
            startActivity(mIntent);
            finish();
        }else if (msg.equals("error")){
            emptyLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        }else{
            ToastUtil.showShort(msg);
        }
        // In every branch the load-more footer reports failure and the spinner stops, so both
        // pull-to-refresh and load-more can be tried again.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);

        swipeLayout.setRefreshing(false);
    }

    @Override
    public void returnMineHistoryListData(BaseDataListBean bean) {
        // The footer's loading state ends before the status check; a status other than success
        // changes nothing else.
        adapter.loadMoreComplete();
        if(bean.getStatus().equals("success")) {
            emptyLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            try {
                // Only a first-page response is cached, and page is checked before it is
                // incremented; a failed write is printed and ignored.
                if(page==1) {
                    String jsonString = JsonUtils.toJson(bean);
                    org.json.JSONObject saveCache = new org.json.JSONObject(jsonString);
                    cache.put("lrucache_activity_history_mine_recycler_all", saveCache);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                page++;
                // Refresh or cache-primed case: this page replaces the list. A first page shorter
                // than pageSize, such as 7 rows against 12, ends load-more because nothing further
                // is expected.
                if(isRefreshing){
                    isRefreshing =false;
                    if(dataList.size()>=0){
                        dataList.clear();
                        dataList.addAll(bean.getData().getList());
                        emptyLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    if(dataList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                }else{
                    // Load-more case: the new rows are appended after the existing ones.
                    if(bean.getData().getList().size()>0){
                        emptyLayout.setVisibility(View.GONE);
                        dataList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    }else {
                        adapter.loadMoreEnd();
                    }
                }
                adapter.notifyDataSetChanged();
            }else {
                // An empty first page clears the list and shows the empty layout; an empty later
                // page only ends load-more and keeps the rows already shown.
                if(page==1){
                    dataList.clear();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }
    }


}
