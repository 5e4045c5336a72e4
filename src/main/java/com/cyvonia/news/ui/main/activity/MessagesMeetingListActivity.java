/*
 * Paged list of type "2" messages with pull-to-refresh, load-more and an LRU cache of the first
 * page. requestFirstPage and requestNextPage build signed parameter maps for the presenter's
 * getMineSystemMesagesInfo. Results come back through returnMineSystemMessagesListData or
 * showErrorTip. page and refreshing are shared by these calls: page starts at 1 and rises after
 * each non-empty page, and refreshing decides whether new rows replace dataList or are appended to
 * it. At start a background thread shows the cached first page only while the list is still empty,
 * and cacheHelper is closed in onDestroy.
 */
package com.cyvonia.news.ui.main.activity;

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
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.MessagesMeetingListAdapter;
import com.cyvonia.news.ui.mine.contract.SystemMessagesContract;
import com.cyvonia.news.ui.mine.model.SystemMessagesModel;
import com.cyvonia.news.ui.mine.presenter.SystemMessagesPresenter;
import com.cyvonia.news.utils.WrapContentLinearLayoutManager;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;
import com.cyvonia.news.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class MessagesMeetingListActivity extends BaseActivity<SystemMessagesPresenter, SystemMessagesModel> implements SystemMessagesContract.View {



    SwipeRefreshLayout refreshLayout;//下拉刷新控件

    ImageView backImage;
    private View backView;
    /**
     * Next page to request; it is incremented only after a successful non-empty page and reset to
     * 1 by requestFirstPage.
     */
    private int page = 1;

    /**
     * True for a first-page or cache load, where rows replace dataList; false for load-more, where
     * rows are appended.
     */
    private boolean refreshing;//当前是否是刷新操作

    /**
     * Sent as page_size, and also the threshold below which a first page turns load-more off.
     */
    int pageSize = 12;

    /**
     * Handed to the adapter, so it is always modified in place and followed by
     * notifyDataSetChanged.
     */
    private final List dataList = new ArrayList<>();
    RecyclerView recyclerView;//数据列表

    /**
     * Created in initView and read on a background thread; closed in onDestroy.
     */
    private LruCacheHelper cacheHelper;
    private String queryString;
    private MessagesMeetingListAdapter adapter;
    LinearLayout emptyLayout,netFailLayout,loadFailLayout;//空数据,网络失败,加载失败

    private void closeActivity() {
        finish();
    }
    private void initViews(View rootView) {

        backImage=findViewById(R.id.iv_activity_messages_meeting_back);

        recyclerView=findViewById(R.id.rv_activity_messages_meeting);
        refreshLayout=findViewById(R.id.swipeLayout_activity_messages_meeting);

        emptyLayout=findViewById(R.id.ll_fragment_messages_meeting_flash_load_null);

        netFailLayout=findViewById(R.id.ll_fragment_messages_meeting_flash_net_fail);

        loadFailLayout=findViewById(R.id.ll_fragment_messages_meeting_flash_load_fail);

        backView=findViewById(R.id.iv_activity_messages_meeting_back);
        backView.setOnClickListener(this::onBackClick);

    }

    private void initAdapter() {
        adapter = new MessagesMeetingListAdapter(R.layout.item_mine_messages_meeting, dataList, this);


        //加载更多操作
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                requestNextPage();

            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        //点击查看详情
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override

            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(MessagesMeetingListActivity.this, NewsDetailsActivity.class);
                // This local shadows the dataList field; it is the single tapped row whose
                // content_id and url are passed to NewsDetailsActivity.
                DataListBean dataList = (DataListBean) adapter.getItem(position);
                intent.putExtra("id", dataList.getContent_id());
                intent.putExtra("content_url", dataList.getUrl());
                startActivity(intent);
            }
        });

    }


    void onBackClick(View view) {
        closeActivity();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_messages_meeting_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        //在这里初始化数据adapter等
        StatusBarUtils.setStatusBarColor(this,true, R.color.white);
        initViews(null);
        //设置下拉刷新控件的颜色
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));

        // Uses a layout manager built with vertical orientation and no reverse layout.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        initAdapter();

        initRefreshListener();

        //请求第一页数据
        requestFirstPage();

        // The cache is created after the first-page request is sent, so the cache read and the
        // network reply run concurrently; the catch covers only creation and thread start, not
        // loadCache itself.
        try {
            cacheHelper = new LruCacheHelper(this);
            //加载缓存中的数据
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    loadCache();
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 加载缓存中的数据
     */
    private void loadCache() {

        // Reads the same key that returnMineSystemMessagesListData writes when page is 1, so this
        // is the first page from an earlier load.
        JSONObject jsonObject = cacheHelper.getAsJSONObject("lrucache_activity_messages_mine_recycler_all");
        //缓存数据
        if (jsonObject != null) {
            BaseDataListBean bean = JsonUtils.fromJson(jsonObject.toString(), BaseDataListBean.class);
            // A cached empty list is skipped, leaving the empty or loading state as it is.
            if (bean.getData().getList() == null || bean.getData().getList().size() == 0) {
                return;
            }

            // Adapter and list changes must run on the main thread, so the cached rows are applied
            // there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (bean.getData().getList().size() > 0) {
                        // Cached rows are used only if the network reply has not already filled
                        // the list.
                        if (dataList != null && dataList.size() == 0) {
                            //标记当前是刷新操作
                            refreshing = true;
                            // With refreshing set to true, the network first page that arrives
                            // next replaces these cached rows instead of being appended to them.
                            dataList.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
    /**
     * 初始化下拉刷新
     */
    private void initRefreshListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                requestFirstPage();
            }
        });
    }

    /**
     * 获取第一页数据
     */
    private void requestFirstPage() {
        //标记当前是刷新操作
        refreshing = true;

        // Shows the spinner for programmatic loads too; every result or error path turns it off.
        refreshLayout.setRefreshing(true);

        // Resetting to 1 also tells the reply handler to cache the response and to clear the list
        // when the page is empty.
        page = 1;

        queryString = "";
        HashMap params = new HashMap();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("platform", "android");
        params.put("type", "2");

        // access_token is sent only when non-empty, so logged-out requests carry no such key and
        // it is absent from the signed string.
        if(!MyApplication.accessToken.equals("")){
            params.put("access_token", MyApplication.accessToken);
        }
        params.put("tradition_chinese",MyApplication.initialState);


        //处理参数列表并拼接成签名字符串
        Map paramsEncryption = ParamSigner.sortParams(params);
        // Builds the signed string key=value&key=value in the order sortParams returns, and adds
        // the token after it.
        for (Map.Entry entry : (Set<Map.Entry>) paramsEncryption.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString = queryString + (String) entry.getKey() + "=" + entry.getValue();
        }
        paramsEncryption.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getMineSystemMesagesInfo(paramsEncryption);
    }


    /**
     * 查询下一页数据
     */
    private void requestNextPage() {
        // page stays 1 until a non-empty first page arrives, so load-more requests before that
        // send nothing.
        if(page!=1){
            //标记当前是加载更多操作
            refreshing = false;

            queryString = "";

            HashMap params = new HashMap();
            //动态参数添加
            params.put("platform", MyApplication.device);
            params.put("type", "2");

            params.put("page", page);
            params.put("page_size", pageSize);

            if(!MyApplication.accessToken.equals("")){
                params.put("access_token", MyApplication.accessToken);
            }
            params.put("tradition_chinese",MyApplication.initialState);

            //处理参数列表并拼接成签名字符串
            Map paramsEncryption = ParamSigner.sortParams(params);
            for (Map.Entry entry : (Set<Map.Entry>) paramsEncryption.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString = queryString + (String) entry.getKey() + "=" + entry.getValue();
            }
            paramsEncryption.put("token", MyApplication.computeSignature(queryString));

            mPresenter.getMineSystemMesagesInfo(paramsEncryption);

        }

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showErrorTip(String msg) {

        // "login_info_fail" shows the empty layout plus a login toast, "error" shows the
        // load-failure layout, and any other text is shown as a toast with the layouts unchanged.
        if (msg.equals("login_info_fail")) {
            emptyLayout.setVisibility(View.VISIBLE);

            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
        } else if(msg.equals("error")){
            //展示加载失败
            emptyLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showShort(msg);
        }

        // Whatever the message, the load-more footer is marked failed and left enabled so the user
        // can retry by scrolling.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);

        refreshLayout.setRefreshing(false);//获取到数据或者加载发生错误是都需要取消下拉刷新控件
    }

    @Override
    public void showLoading(String title) {
        // Clears the spinner and re-enables load-more instead of showing a loading state.
        adapter.setEnableLoadMore(true);

        refreshLayout.setRefreshing(false);//获取到数据或者加载发生错误是都需要取消下拉刷新控件
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnAbnormalPushSettingList(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnChangeAbnormalPushSettingData(BaseDataStringBean baseDataListBean) {

    }

    @Override
    public void returnMineSystemMessagesYDListData(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnMineSystemMessagesListData(BaseDataListBean baseDataListBean) {

            // Ends the load-more footer state before the status is checked, so a non-success reply
            // does not leave it spinning.
            adapter.loadMoreComplete();

            if (baseDataListBean.getStatus().equals("success")) {//返回数据成功
                emptyLayout.setVisibility(View.GONE);
                netFailLayout.setVisibility(View.GONE);
                loadFailLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                //第一页的数据放在缓存中
                try {
                    // page is still 1 only for a first-page reply, so only that page is cached,
                    // even when it is empty; loadCache then ignores an empty cached list.
                    if (page == 1) {
                        final String jsonString = JsonUtils.toJson(baseDataListBean);
                        JSONObject jsonObject = new JSONObject(jsonString);
                        //保存刚获取的数据到缓存中
                        cacheHelper.put("lrucache_activity_messages_mine_recycler_all", jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //刷新或加载更多时请求到了新数据进行一些操作
                if (baseDataListBean.getData().getList() != null && baseDataListBean.getData().getList().size() > 0) {

                    // Advanced before the replace/append choice; after a first page of 12 rows
                    // page becomes 2, and the next load-more asks for page 2.
                    page++;

                    // refreshing is cleared here so that later replies are treated as load-more
                    // appends until requestFirstPage sets it again.
                    if (refreshing) {
                        //刷新操作
                        refreshing = false;

                        if (dataList.size() >= 0) {

                            dataList.clear();
                            //重新添加
                            dataList.addAll(baseDataListBean.getData().getList());
                            emptyLayout.setVisibility(View.GONE);

                            adapter.notifyDataSetChanged();
                        }


                        // For example, a first page of 7 rows is fewer than 12, so there can be no
                        // second page and load-more is ended; a full page of 12 keeps it enabled.
                        if (dataList.size() < pageSize) {
                            //数据过少，禁用加载更多
                            adapter.loadMoreEnd();
                        }
                    } else {
                        //加载更多操作
                        if (baseDataListBean.getData().getList().size() > 0) {

                            emptyLayout.setVisibility(View.GONE);

                            dataList.addAll(baseDataListBean.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.loadMoreEnd();
                        }

                    }
                    adapter.notifyDataSetChanged();


                } else {
                    //数据为空
                    if (page == 1) {
                        dataList.clear();


                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                    adapter.loadMoreEnd();
                    adapter.notifyDataSetChanged();
                }

            }


    }

    @Override
    protected void onDestroy() {
        // Null-checked because the creation in initView is inside a try and may have failed.
        if (cacheHelper != null) {
            cacheHelper.close();
        }
        super.onDestroy();
    }

}
