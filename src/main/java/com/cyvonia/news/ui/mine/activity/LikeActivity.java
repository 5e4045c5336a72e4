/*
 * Shows the user's liked entries as a paged list with pull-to-refresh, load-more and a follow
 * toggle on each row. initView wires the views and adapter and starts a background read of the
 * cached first page, and onStart requests page 1 through the presenter each time the activity
 * starts. List answers arrive in returnMineLikeListData, which shares the dataList, page and
 * isRefreshing state with the cache loader and the request builders. Follow answers arrive in
 * returnSpecialFollowInfo, which flips the follow flag of the row stored in clickedPosition.
 * Tapping a row opens that entry's special page.
 */
package com.cyvonia.news.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.cyvonia.news.ui.main.activity.NewsSpecialActivity;
import com.cyvonia.news.ui.main.adapter.SpecialListAdapter;
import com.cyvonia.news.ui.mine.contract.LikeContract;
import com.cyvonia.news.ui.mine.model.LikeViewModel;
import com.cyvonia.news.ui.mine.presenter.LikePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LikeActivity extends BaseActivity<LikePresenter, LikeViewModel> implements LikeContract.View, SpecialListAdapter.FollowClickListener{
    ImageView backImage;

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeLayout;

    LinearLayout emptyLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    /**
     * Built with this activity as its follow-click listener, so follow taps on a row reach
     * onFollowClick.
     */
    private SpecialListAdapter adapter;
    /**
     * Rows shared by the adapter, the cache loader and the response handlers; each element is cast
     * to DataListBean when read.
     */
    private final List dataList = new ArrayList<>();
    private View backView;
    /**
     * When true, the next successful non-empty list response replaces dataList instead of
     * extending it; refreshData and the cache load set it, and loadNextPage and a handled
     * replacing response clear it.
     */
    private boolean isRefreshing;
    private String paramString;
    /**
     * Next page to request. It is reset to 1 by refreshData and incremented by each successful
     * non-empty response, so after a 12-row first page load-more asks for page 2.
     */
    private int page=1;
    int pageSize = 12;

    private LruCacheHelper cache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_like;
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

        // No list request is made here; page 1 is requested from onStart. The cached first page is
        // read on a background thread and posted back to the UI thread.
        try {
            cache = new LruCacheHelper(this);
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

    @Override
    protected void onStart() {
        super.onStart();
        // Page 1 is requested again each time the activity starts, including when the user comes
        // back from another screen.
        refreshData();
    }

    private void initViews(View view){
        backImage = findViewById(R.id.iv_activity_like_back);
        recyclerView=findViewById(R.id.rv_activity_like);
        swipeLayout=findViewById(R.id.swipeLayout_activity_like);
        emptyLayout=findViewById(R.id.ll_fragment_like_flash_load_null);
        netFailLayout=findViewById(R.id.ll_fragment_like_flash_net_fail);
        loadFailLayout=findViewById(R.id.ll_fragment_like_flash_load_fail);
        backView=findViewById(R.id.iv_activity_like_back);

        backView.setOnClickListener(v -> onBackClick(v));
    }

    private void initAdapter(){
        // 设置适配器
        adapter = new SpecialListAdapter(R.layout.item_news, dataList, this, this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A row tap opens NewsSpecialActivity with the row's id as special_id; out-of-range
        // positions are ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0 && dataList.size() > position) {
                    Intent intent = new Intent(LikeActivity.this, NewsSpecialActivity.class);
                    intent.putExtra("special_id", ((DataListBean) dataList.get(position)).getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void loadCachedList() {
        // Reads the first-page response stored by returnMineLikeListData; null means nothing has
        // been cached yet.
        org.json.JSONObject readCache = cache.getAsJSONObject("lrucache_activity_like_mine_recycler_all");
        if(readCache!=null) {
            final BaseDataListBean listBean = JsonUtils.fromJson(readCache.toString(), BaseDataListBean.class);
            if (listBean.getData().getList() != null && listBean.getData().getList().size() > 0) {
                // The adapter and dataList are changed only on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listBean.getData().getList().size() > 0) {
                            if (dataList != null) {
                                // Cached rows are used only if the list is still empty, so a
                                // response that already arrived is kept. isRefreshing is set so
                                // the next response replaces the cached rows instead of adding to
                                // them.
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

    private void finishActivity() {
        finish();
    }

    private void loadNextPage() {
        // Skipped while page is 1, which holds until a non-empty first page arrives and again
        // after each refresh; load-more therefore never duplicates the page-1 request.
        if(page!=1) {
            // Cleared so this response is appended to dataList.
            isRefreshing = false;
            /**
             * 参数签名
             */
            paramString = "";
            Map<String, Object> pms = new HashMap<>();
            pms.put("page", page);
            pms.put("page_size", pageSize);
            // Without an access token, the key is left out of both the request and the signed
            // string.
            if (!MyApplication.accessToken.equals("")) {
                pms.put("access_token", MyApplication.accessToken);
            }
            pms.put("tradition_chinese", MyApplication.initialState);
            // The signed string joins the sorted map's entries as key=value pairs separated by &,
            // in that map's iteration order. For example, page=2 and page_size=12 become
            // page=2&page_size=12.
            Map<String, Object> rqPms = ParamSigner.sortParams(pms);
            Iterator iterator = rqPms.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!paramString.equals("")) {
                    paramString = paramString + "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }
            // The token is computed over the string built above and then added to the same map, so
            // it does not sign itself.
            rqPms.put("token", MyApplication.computeSignature(paramString));
            mPresenter.getMineLikeInfo(rqPms);
        }
    }

    /**
     * Signs and sends a request for page 1, showing the spinner and setting isRefreshing so the
     * answer replaces the list. It runs from onStart and on pull-to-refresh.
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
        mPresenter.getMineLikeInfo(rqPms);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Load-more is enabled again and the refresh spinner hidden.
        adapter.setEnableLoadMore(true);
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showErrorTip(String msg) {
        // login_info_fail shows the empty layout, opens LoginActivity and finishes this screen.
        // error shows the load-fail layout. Any other message is shown only as a toast.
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
        // In all three branches the load-more footer shows failure and the spinner stops, so both
        // kinds of reload can be tried again.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);

        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onFollowClick(int position, LinearLayout layout, TextView tvFollow ) {
        // Without an access token the user is sent to LoginActivity and no follow request is made.
        if (!MyApplication.accessToken.equals("")) {
            // Stored so returnSpecialFollowInfo can update the tapped row when the answer arrives.
            clickedPosition = position;
            /**
             * 参数签名
             */
            paramString = "";
            Map<String, Object> pms = new HashMap<>();
            // The action follows the row's current flag: 0 asks to follow and any other value asks
            // to unfollow. The row's id is sent as column_id.
            if(((DataListBean) dataList.get(position)).getIs_follow() == 0){
                pms.put("action", "follow");
            }else {
                pms.put("action", "unfollow");
            }
            pms.put("column_id", ((DataListBean) dataList.get(position)).getId());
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
            // The token is computed over the joined key=value string and added last, so it is not
            // part of what it signs.
            rqPms.put("token", MyApplication.computeSignature(paramString));
            mPresenter.getSpecialFollowInfo(rqPms);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }
    /**
     * Row index of the last follow request; returnSpecialFollowInfo reads it.
     */
    private int clickedPosition;

    @Override
    public void returnMineLikeListData(BaseDataListBean bean) {
        // The footer's loading state ends before the status check; a status other than success
        // leaves everything else as it is.
        adapter.loadMoreComplete();
        if(bean.getStatus().equals("success")) {
            emptyLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            try {
                // Only the first page is cached, checked before page is incremented; write errors
                // are printed and ignored.
                if(page==1) {
                    String jsonString = JsonUtils.toJson(bean);
                    org.json.JSONObject saveCache = new org.json.JSONObject(jsonString);
                    cache.put("lrucache_activity_like_mine_recycler_all", saveCache);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                page++;
                // Refresh or cache-primed case: this page replaces the rows. A first page with
                // fewer than pageSize rows, such as 5 against 12, ends load-more.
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
                    // Load-more case: the new rows are added after the current ones.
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
                // page only stops load-more.
                if(page==1){
                    dataList.clear();
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean bean) {
        // On success the stored row's follow flag is toggled locally, 0 becoming 1 and any other
        // value becoming 0, and the list is redrawn without a new request; any other status leaves
        // the flag unchanged.
        if(bean.getStatus().equals("success")) {
            if(((DataListBean) dataList.get(clickedPosition)).getIs_follow() == 0) {
                ((DataListBean) dataList.get(clickedPosition)).setIs_follow(1);
            } else {
                ((DataListBean) dataList.get(clickedPosition)).setIs_follow(0);
            }
            adapter.notifyDataSetChanged();
        }

    }
}
