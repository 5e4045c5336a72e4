/*
 * Shows the signed-in user's collected articles as a paged list with pull-to-refresh and
 * load-more. On every start it builds a sorted, signed parameter map and asks the presenter for
 * page 1. The presenter answers through returnMineCollectListData or showErrorTip, which update
 * the shared collectList, the page counter and the refreshing flag. A background thread first
 * fills the list from an LRU cache entry, and each successful page-1 reply overwrites that entry.
 * Tapping an article opens the details screen with its id and content URL.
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
import com.cyvonia.news.ui.mine.adapter.CollectAdapter;
import com.cyvonia.news.ui.mine.contract.CollectContract;
import com.cyvonia.news.ui.mine.model.CollectViewModel;
import com.cyvonia.news.ui.mine.presenter.CollectPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 文件描述：我的收藏
 */
public class CollectActivity extends BaseActivity<CollectPresenter, CollectViewModel> implements CollectContract.View, CollectAdapter.ItemClickListener {
    private View backView;
    ImageView backButton;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout nullLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    private String queryString;
    /**
     * This is the same list instance handed to CollectAdapter, so each clear or addAll must be
     * followed by a notify call before the list redraws. It is raw, so clicks cast items to
     * DataListBean.
     */
    private final List collectList = new ArrayList<>();
    private CollectAdapter adapter;
    /**
     * This is the next page to request. It starts at 1, is reset to 1 on refresh, and is
     * incremented after each non-empty reply, so 1 means no page has arrived since the last
     * refresh.
     */
    private int page = 1;
    /**
     * True while the next non-empty reply should replace collectList instead of appending to it.
     * It is set by refresh and by the cache load, and cleared by loadNextPage and by the first
     * non-empty reply.
     */
    private boolean refreshing;

    private LruCacheHelper cacheManager;

    /**
     * Sent as page_size and compared with the first page's item count to decide whether more pages
     * can exist.
     */
    int pageSize = 12;

    @Override
    protected void onDestroy() {
        // cacheManager is created inside a try block in initView, so it stays null if construction
        // threw.
        if (cacheManager != null) {
            cacheManager.close();
        }
        super.onDestroy();
    }

    private void closeActivity() {
        finish();
    }

    private void initViews(View rootView) {
        backButton = (ImageView) findViewById(R.id.iv_activity_collect_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_collect);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_activity_collect);
        nullLayout = (LinearLayout) findViewById(R.id.ll_fragment_collect_flash_load_null);
        netFailLayout = (LinearLayout) findViewById(R.id.ll_fragment_collect_flash_net_fail);
        loadFailLayout = (LinearLayout) findViewById(R.id.ll_fragment_collect_flash_load_fail);
        //设置控件监听
        backView = findViewById(R.id.iv_activity_collect_back);
        backView.setOnClickListener(v -> onBackClicked(v));
    }

    private void initAdapter() {
        adapter = new CollectAdapter(R.layout.item_news, collectList, this, this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Reaching the list end requests whatever page currently holds.
                loadNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs on a worker thread, so the cache read and JSON parsing happen off the UI thread. Only
     * the list and adapter changes are posted back to the UI thread.
     */
    private void loadCachedCollects() {
        JSONObject jsonObject = cacheManager.getAsJSONObject("lrucache_activity_collect_mine_recycler_all");
        if (jsonObject != null) {
            final BaseDataListBean listBean = (BaseDataListBean) JsonUtils.fromJson(jsonObject.toString(), BaseDataListBean.class);
            if (listBean.getData().getList() != null && listBean.getData().getList().size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cache only fills an empty list, so a network reply that arrived
                        // first is kept. Setting refreshing makes the next non-empty reply replace
                        // the cached items instead of appending after them.
                        if (listBean.getData().getList().size() > 0 && collectList != null && collectList.size() == 0) {
                            refreshing = true;
                            collectList.addAll(listBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

            }
        }
    }

    private void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCollects();
            }
        });
    }

    void onBackClicked(View v) {
        closeActivity();
    }

    private void loadNextPage() {
        // Load-more only runs once at least one page has arrived. While page is still 1, the
        // pending refresh is what loads it.
        if (page != 1) {
            // Cleared so this page's reply is appended to the list.
            refreshing = false;
            queryString = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("page_size", pageSize);
            map.put("access_token", MyApplication.accessToken);
            map.put("tradition_chinese", MyApplication.initialState);
            // The parameters are joined as key=value pairs with & in the order sortParams returns
            // them, and that string is signed. The signature is then added as token, so token is
            // not part of the signed string.
            Map<String, Object> params = ParamSigner.sortParams(map);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // This skips the separator before the first pair.
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            params.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getMineCollectInfo(params);
        }
    }

    private void refreshCollects() {
        refreshing = true;
        swipeRefreshLayout.setRefreshing(true);
        // Reset so the reply is handled as page 1, which also rewrites the cache entry.
        page = 1;
        queryString = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", pageSize);
        map.put("access_token", MyApplication.accessToken);
        map.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> params = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMineCollectInfo(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        initViews(null);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list is emptied before the adapter is built so that the cache loader's empty-list
        // check starts true.
        collectList.clear();
        initAdapter();
        initRefreshListener();

        // If the cache helper cannot be created, the screen works from the network alone and
        // onDestroy skips close.
        try {
            cacheManager = new LruCacheHelper(this);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadCachedCollects();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        // Refreshing on every onStart reloads page 1 each time the screen returns to the
        // foreground.
        super.onStart();
        //收藏为获取数据
        refreshCollects();
    }

    @Override
    public void stopLoading() {
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showErrorTip(String msg) {
        // login_info_fail shows the empty layout, sends the user to login and closes this screen.
        // error shows the load-failure layout, and any other message becomes a toast. In every
        // case the load-more footer is marked failed and the spinner stops.
        if (msg.equals("login_info_fail")) {
            //刷新空布局
            nullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);

            ToastUtil.showShort("请登录后重试");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (msg.equals("error")) {
            //刷新空布局
            nullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showShort(msg);
        }
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void returnMineCollectListData(final BaseDataListBean dataVar) {
        // The footer's loading state is cleared first; the data below then decides whether to end
        // load-more.
        adapter.loadMoreComplete();
        if (dataVar.getStatus().equals("success")) {
            nullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            try {
                // Only page 1 is cached, which is what loadCachedCollects restores. A
                // serialization failure only skips caching.
                if (page == 1) {
                    String json = JsonUtils.toJson(dataVar);
                    JSONObject jsonObj = new JSONObject(json);
                    cacheManager.put("lrucache_activity_collect_mine_recycler_all", jsonObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (dataVar.getData().getList() != null && dataVar.getData().getList().size() > 0) {
                // Advanced before the branch, so after a refresh reply page becomes 2 and the next
                // load-more asks for page 2.
                page++; //页码加1
                // A refresh reply replaces the list, and a load-more reply appends to it.
                if (refreshing) {
                    refreshing = false;
                    if (collectList.size() >= 0) {
                        //刷新数据
                        collectList.clear();
                        collectList.addAll(dataVar.getData().getList());
                        nullLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    //如果数据量小于分页返回关闭分页
                    if (collectList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (dataVar.getData().getList().size() > 0) {
                        nullLayout.setVisibility(View.GONE);
                        //增加数据
                        collectList.addAll(dataVar.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                //p=首页获取内容为空
                if (page == 1) {
                    collectList.clear();
                    nullLayout.setVisibility(View.VISIBLE);
                }
                //停止加载
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFlashNewsClick(View v, int position) {
    }

    //文章列表点击事件
    @Override
    public void onArticleClick(View v, int position) {
        // The bounds check guards against a stale position after the list was cleared or replaced.
        if (position >= 0 && collectList.size() > position) {
            Intent newsDetailIntent = new Intent(this, NewsDetailsActivity.class);
            newsDetailIntent.putExtra("id", ((DataListBean) collectList.get(position)).getId());
            newsDetailIntent.putExtra("content_url", ((DataListBean) collectList.get(position)).getContent_url());
            startActivity(newsDetailIntent);
        }
    }

}
