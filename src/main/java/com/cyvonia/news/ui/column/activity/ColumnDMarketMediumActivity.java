/*
 * Shows a paged list that the presenter loads, and fills it early from a cached copy of the first
 * page. initView binds the views, reads a stored flag and builds the adapter. It then reads the
 * cache on a background thread and posts any rows back to the UI thread. Each onStart,
 * pull-to-refresh and load-more builds a signed parameter map and hands it to the presenter, which
 * answers through returnDMarketMediumList or showErrorTip. currentPage, isRefreshing and dataList
 * are shared by these paths and decide whether a response replaces the list or is appended to it.
 */
package com.cyvonia.news.ui.column.activity;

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
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnDMarketMediumAdapter;
import com.cyvonia.news.ui.column.contract.DMarketMediumContract;
import com.cyvonia.news.ui.column.model.DMarketMediumModel;
import com.cyvonia.news.ui.column.presenter.DMarketMediumPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;
import dialogs.DialogUtils2;
import prefs.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ColumnDMarketMediumActivity extends BaseActivity<DMarketMediumPresenter, DMarketMediumModel> implements DMarketMediumContract.View, ColumnDMarketMediumAdapter.MediumCallback {

    private View backButtonView;
    ImageView backImage;
    RecyclerView recyclerView;
    private ColumnDMarketMediumAdapter listAdapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * The adapter is given this same list, so it is only changed in place, and each change is
     * followed by a notify call on the adapter.
     */
    private final List dataList = new ArrayList();
    /**
     * Next page to request: it starts at 1, goes up by one after each successful non-empty
     * response and is reset to 1 by requestFirstPage; after page 1 loads it is 2, so load-more
     * asks for page 2.
     */
    private int currentPage = 1;
    int pageSize = 12;
    /**
     * Read once in initView; a value of -1 shows the login prompt and stops onStart from
     * requesting data.
     */
    private int expiredAlertFlag;

    /**
     * While true, the next successful non-empty response replaces the list instead of appending;
     * requestFirstPage and the cache pre-fill set it, and the response handler clears it.
     */
    private boolean isRefreshing;
    LinearLayout emptyLayout, netErrorLayout, loadErrorLayout;

    /**
     * Rebuilt from an empty string before every request, so no earlier query carries into the
     * signature.
     */
    private String  signQuery;
    private LruCacheHelper cacheManager;

    /**
     * 加载布局
     *
     * @return 布局资源id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_column_dmarket_medium;
    }

    /**
     * 绑定Presenter与Model
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        bindViews(null);

        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The list must start empty, because the cache pre-fill only adds rows when dataList has
        // size 0.
        dataList.clear();

        //通过参数保存的提示，来判断是否到期，到期重新认证，否则过期后不刷新数据，不弹出提示
        expiredAlertFlag = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        // With -1 only the dialog appears, and onStart never requests data for this activity
        // instance.
        if (expiredAlertFlag == -1) {
            DialogUtils2.showLoginFirstPromptDialog(ColumnDMarketMediumActivity.this);
        }

        // The adapter must exist before the background cache read posts to the UI thread and
        // before any presenter callback, since both use listAdapter.
        setupRecyclerAdapter();
        setupRefreshListener();

        try {
            cacheManager = new LruCacheHelper(this);

            // The cache is read off the main thread; loadCachedList posts its results back with
            // runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadCachedList();
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // cacheManager stays null if its constructor threw in initView.
        if (cacheManager != null) {
            cacheManager.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, including a return from another screen, so page 1 is fetched
        // again each time.
        if (expiredAlertFlag != -1) {
            //生命周期活动中，可更新数据
            requestFirstPage();
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        listAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    /**
     * 返回数据列表
     *
     * @param datas datas
     */
    @Override
    public void returnDMarketMediumList(BaseColumnBean datas) {

        //通知加载更多处理结束了
        listAdapter.loadMoreComplete();

        // On a non-success status nothing else happens here, because load-more was already marked
        // complete above.
        if (datas.getStatus().equals("success")) {
            emptyLayout.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.GONE);
            loadErrorLayout.setVisibility(View.GONE);

            recyclerView.setVisibility(View.VISIBLE);

            //第一页数据写入缓存
            try {
                // Only page 1 is cached, turned to JSON, under the same key that loadCachedList
                // reads, so the next launch shows the newest first page.
                if (currentPage == 1) {
                    final String result = JsonUtils.toJson(datas);
                    JSONObject jsonObject = new JSONObject(result);
                    cacheManager.put("lrucache_activity_dmarket_medium_recycler_all", jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty or missing list leaves currentPage unchanged and goes to the else branch.
            if (datas.getData().getList() != null && datas.getData().getList().getData().size() > 0) {
                currentPage++;
                // Replace mode: the rows from the cache or the old pages are swapped for this
                // page; for example, 7 rows, which is fewer than pageSize 12, mark the end so
                // load-more stops.
                if (isRefreshing) {
                    isRefreshing = false;
                    if (dataList.size() >= 0) {
                        dataList.clear();
                        dataList.addAll(datas.getData().getList().getData());
                        emptyLayout.setVisibility(View.GONE);
                        listAdapter.notifyDataSetChanged();
                    }

                    if (dataList.size() < pageSize) {
                        listAdapter.loadMoreEnd();
                    }
                } else {
                    // Append mode: the page's rows go after the rows already shown.
                    if (datas.getData().getList().getData().size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        dataList.addAll(datas.getData().getList().getData());
                        listAdapter.notifyDataSetChanged();
                    } else {
                        listAdapter.loadMoreEnd();
                    }
                }
                listAdapter.notifyDataSetChanged();

            } else {
                // A page-1 result with no rows clears the list and shows the empty layout; on any
                // page, load-more is ended.
                if (currentPage == 1) {//初次获取无数据
                    dataList.clear();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                listAdapter.loadMoreEnd();
                listAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void showErrorTip(String msg) {
        //因为token失效，重定向到登录页面
        if (msg.equals("login_info_fail")) {
            emptyLayout.setVisibility(View.VISIBLE);
            loadErrorLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (msg.equals("error")) {
            emptyLayout.setVisibility(View.GONE);
            loadErrorLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netErrorLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showShort(msg);
        }

        // This runs after every branch, including the login redirect, so the adapter and the
        // spinner never stay in the loading state.
        listAdapter.loadMoreFail();
        listAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    private void closeActivity() {
        finish();
    }


    //创建列表
    private void setupRecyclerAdapter() {
        listAdapter = new ColumnDMarketMediumAdapter(R.layout.item_column_dmarket_medium, dataList, this, this);
        // Triggered when the list scrolls to its end; requestNextPage decides whether a request is
        // sent.
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestNextPage();

            }
        });
        recyclerView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item opens the same details screen, and no position or item data is
                // passed.
                startActivity(new Intent(ColumnDMarketMediumActivity.this,ColumnDMarketMediumDetailsActivity.class));
            }
        });

    }

    private void loadCachedList() {
        // Runs on the background thread started in initView; null means nothing has been cached
        // yet.
        final JSONObject cachedResultCjson = cacheManager.getAsJSONObject("lrucache_activity_dmarket_medium_recycler_all");

        if (cachedResultCjson != null) {
            final BaseColumnBean columnBean = JsonUtils.fromJson(cachedResultCjson.toString(), BaseColumnBean.class);
            if (columnBean.getData().getList() != null && columnBean.getData().getList().getData().size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //新数据大于0, dataList为0触发
                        if (columnBean.getData().getList().getData().size() > 0 && dataList != null && dataList.size() == 0) {
                            isRefreshing = true;
                            dataList.addAll(columnBean.getData().getList().getData());
                            listAdapter.notifyDataSetChanged();
                        }
                        listAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    private void setupRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestFirstPage();
            }
        });
    }

    private void bindViews(View view) {
        backImage = (ImageView) findViewById(R.id.iv_activity_dmarket_medium_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_dmarket_medium);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_activity_dmarket_medium);
        // These three layouts are the empty, network-error and load-error states, and each result
        // handler sets their visibility.
        emptyLayout = (LinearLayout) findViewById(R.id.ll_fragment_dmarket_medium_flash_load_null);
        netErrorLayout = (LinearLayout) findViewById(R.id.ll_fragment_dmarket_medium_flash_net_fail);
        loadErrorLayout = (LinearLayout) findViewById(R.id.ll_fragment_dmarket_medium_flash_load_fail);

        backButtonView = findViewById(R.id.iv_activity_dmarket_medium_back);
        backButtonView.setOnClickListener(view1 -> onBackButtonClicked(view1));

    }

    void onBackButtonClicked(View view) {
        closeActivity();
    }
    private void requestNextPage() {
        // While currentPage is 1 no page has loaded rows yet, so nothing is sent; for example, an
        // empty first page keeps it at 1 and load-more does nothing.
        if (currentPage != 1) {
            isRefreshing = false;
            signQuery = "";
            //分页
            HashMap<String, Object> params2 = new HashMap<>();
            params2.put("page", currentPage);
            params2.put("page_size", pageSize);
            params2.put("access_token", MyApplication.accessToken);
            params2.put("platform", "android");
            params2.put("tradition_chinese", MyApplication.initialState);
            // The order of the entries in this map sets the order of the pairs in the signed
            // string.
            Map<String, Object> mapSorted2 = ParamSigner.sortParams(params2);

            // The pairs are joined as key=value with "&" only between them; for entries a=1 then
            // b=2 the string becomes "a=1&b=2".
            for (Map.Entry<String, Object> entry : mapSorted2.entrySet()) {
                // 要加密的字符串按从左到右的顺序，由“参数=参数值”的格式
                if (!signQuery.equals("")) {
                    signQuery += "&";
                }
                signQuery += entry.getKey() + "=" + entry.getValue();
            }

            // 开始进行签名
            String mSign2 = MyApplication.computeSignature(signQuery);
            // The signature goes in as "token" after signing, so it is not part of the string it
            // signs.
            mapSorted2.put("token", mSign2);

            mPresenter.getDMarketMediumList(mapSorted2);

        }
    }

    private void requestFirstPage() {
        // Replace mode plus page 1 makes the response replace the list and be written to the
        // cache.
        isRefreshing = true;
        // stopLoading or showErrorTip hides this spinner again.
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        signQuery = "";
        //分页
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("page", currentPage);
        params2.put("page_size", pageSize);
        params2.put("platform", "android");
        params2.put("access_token", MyApplication.accessToken);
        params2.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> mapSorted2 = ParamSigner.sortParams(params2);

        for (Map.Entry<String, Object> entry : mapSorted2.entrySet()) {
            // 要加密的字符串按从左到右的顺序，由“参数=参数值”的格式
            if (!signQuery.equals("")) {
                signQuery += "&";
            }
            signQuery += entry.getKey() + "=" + entry.getValue();
        }

        // 开始进行签名
        String mSign2 = MyApplication.computeSignature(signQuery);
        mapSorted2.put("token", mSign2);
        mPresenter.getDMarketMediumList(mapSorted2);

    }

}
