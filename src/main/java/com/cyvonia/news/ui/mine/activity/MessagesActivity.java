/*
 * Shows the user's system messages as a paged list with pull-to-refresh, load-more and an LRU
 * cache of the first page. initView binds the views, sets up the adapter and refresh listener, and
 * requests page 1 via refreshData. It also starts a background thread that fills the list from the
 * cache while the list is still empty. Requests go through the presenter with their sorted
 * parameters signed into a "token". Replies come back to returnMineSystemMessagesListData, which
 * caches page 1, advances page after a non-empty reply, and then either replaces the list
 * (refresh) or appends to it (load more). showErrorTip swaps in an empty or load-failure panel and
 * resets the loading widgets.
 */
package com.cyvonia.news.ui.mine.activity;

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
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.mine.adapter.MessagesAdapter;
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

import org.json.JSONObject;

public class MessagesActivity extends BaseActivity<SystemMessagesPresenter, SystemMessagesModel>
        implements SystemMessagesContract.View {

    RecyclerView messagesList;
    ImageView backButton;
    private MessagesAdapter adapter;
    SwipeRefreshLayout refreshLayout;
    /**
     * Set by refreshData and by the cache fill; it decides whether the next non-empty reply
     * replaces the list or is appended to it.
     */
    private boolean refreshing;
    /**
     * Items asked for per request; a refresh reply with fewer items than this ends load-more.
     */
    int pageSize = 12;
    /**
     * Raw list shared with the adapter by reference; its elements are DataListBean items.
     */
    private final List messages = new ArrayList<>();
    /**
     * Next page to ask for: reset to 1 by refreshData and raised after each non-empty reply, so
     * loadMore only works once the first page has arrived.
     */
    private int page = 1;

    /**
     * Status panels shown in place of the list.
     */
    LinearLayout emptyView, netFailView, loadFailView; // 空白页

    private String queryString;
    private View backView;
    private LruCacheHelper cache;

    @Override
    public int getLayoutId() {
        return R.layout.activity_messages;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void returnAbnormalPushSettingList(BaseDataListBean bean) {

    }

    @Override
    public void returnChangeAbnormalPushSettingData(BaseDataStringBean bean) {

    }

    @Override
    public void showLoading(String title) {
        // Re-enables load-more and stops the refresh spinner.
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        // "login_info_fail" shows the empty panel with a login prompt, "error" shows the
        // load-failure panel, and any other message is only toasted.
        if (msg.equals("login_info_fail")) {
            emptyView.setVisibility(View.VISIBLE);
            loadFailView.setVisibility(View.GONE);
            messagesList.setVisibility(View.GONE);
            netFailView.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
        } else if (msg.equals("error")) {
            emptyView.setVisibility(View.GONE);
            loadFailView.setVisibility(View.VISIBLE);
            messagesList.setVisibility(View.GONE);
            netFailView.setVisibility(View.GONE);
        } else {
            ToastUtil.showShort(msg);
        }
        // Runs after every branch, so the load-more footer shows a failure and the spinner stops;
        // the user can then pull or scroll again to retry.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void returnMineSystemMessagesListData(BaseDataListBean bean) {
        // Called first, so the footer stops spinning even when the status is not "success".
        adapter.loadMoreComplete();
        if (bean.getStatus().equals("success")) {
            emptyView.setVisibility(View.GONE);
            netFailView.setVisibility(View.GONE);
            loadFailView.setVisibility(View.GONE);
            messagesList.setVisibility(View.VISIBLE);
            try {
                // Only page 1 is stored, under the fixed key that loadFromCache reads; a failure
                // while serialising or storing is printed and does not stop the display.
                if (page == 1) {// 只缓存第一页数据
                    String s = JsonUtils.toJson(bean);
                    JSONObject jsonObject = new JSONObject(s);
                    cache.put("lrucache_activity_messages_mine_recycler_all", jsonObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean.getData().getList()!= null && bean.getData().getList().size() > 0) {
                // The page advances only when items arrived: after the first refresh it goes from
                // 1 to 2, so the next loadMore asks for page 2.
                page++;
                if (refreshing) {
                    refreshing = false;
                    // On a refresh, the list is replaced by the new page, which also drops any
                    // items shown from the cache.
                    if (messages.size() >= 0) {
                        messages.clear();
                        messages.addAll(bean.getData().getList());
                        emptyView.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    // A short first page, such as 5 of 12, means there is no further page, so
                    // load-more is ended.
                    if (messages.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    // On load more, the new page is appended after the items already shown.
                    if (bean.getData().getList().size() > 0) {
                        emptyView.setVisibility(View.GONE);
                        messages.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // An empty first page clears the list and shows the empty panel; an empty later
                // page only ends load-more.
                if (page == 1) {
                    messages.clear();
                    emptyView.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void returnMineSystemMessagesYDListData(BaseDataListBean bean) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);
        bindViews(null);
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        messagesList.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        initAdapter();
        initRefresh();
        // Requests the first page before the cache is set up; the cache read then runs on its own
        // thread and posts its result back to the UI thread.
        refreshData();
        try {
            cache = new LruCacheHelper(this);
            Thread task = new Thread(MessagesActivity.this::loadFromCache);
            task.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // The null check covers the case where creating the cache threw in initView.
        if (cache != null) {
            cache.close();
        }
        super.onDestroy();
    }

    private void bindViews(View view) {
        backButton = (ImageView) findViewById(R.id.iv_activity_messages_back);
        messagesList = (RecyclerView) findViewById(R.id.rv_activity_messages);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_activity_messages);
        emptyView = (LinearLayout) findViewById(R.id.ll_fragment_messages_flash_load_null);
        netFailView = (LinearLayout) findViewById(R.id.ll_fragment_messages_flash_net_fail);
        loadFailView = (LinearLayout) findViewById(R.id.ll_fragment_messages_flash_load_fail);
        backView = findViewById(R.id.iv_activity_messages_back);
        backView.setOnClickListener(v -> onBackClicked(v));
    }

    // 初始化adapter
    private void initAdapter() {
        adapter = new MessagesAdapter(R.layout.item_mine_messages, messages, this);
        // The adapter calls loadMore when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this::loadMore, messagesList);
        messagesList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }

    private void loadFromCache() {
        // Same key that returnMineSystemMessagesListData writes page 1 under.
        JSONObject jsonObject = cache.getAsJSONObject("lrucache_activity_messages_mine_recycler_all");
        if (jsonObject != null) {
            BaseDataListBean baseDataListBean = (BaseDataListBean) JsonUtils.fromJson(jsonObject.toString(), BaseDataListBean.class);
            if (baseDataListBean.getData().getList() != null && baseDataListBean.getData().getList().size() > 0) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cached items are shown only if the list is still empty, so items already
                        // loaded from the network are not duplicated. Setting refreshing makes the
                        // next network reply replace these cached items instead of appending to
                        // them.
                        if (baseDataListBean.getData().getList().size() > 0 && getMessageList() != null && getMessageList().size() == 0) {
                            refreshing = true;
                            getMessageList().addAll(baseDataListBean.getData().getList());
                            getMessagesAdapter().notifyDataSetChanged();
                        }

                        getMessagesAdapter().notifyDataSetChanged();
                    }
                });
            }
        }
    }

    private List getMessageList() {
        return messages;
    }
    private MessagesAdapter getMessagesAdapter() {
        return adapter;
    }

    // 添加刷新
    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    void onBackClicked(View view) {
        goBack();
    }

    private void goBack() {
        finish();
    }

    // 进入新闻详情
    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, NewsDetailsActivity.class);
        // Each item is a DataListBean; its id and URL are what the detail screen receives.
        DataListBean result = (DataListBean) adapter.getItem(position);
        intent.putExtra("id", result.getId());
        intent.putExtra("content_url", result.getUrl());
        startActivity(intent);
    }


    // 上拉加载更多
    private void loadMore() {
        // Does nothing while page is still 1, so no second page is asked for before the first has
        // arrived.
        if (page != 1) {
            refreshing = false;
            queryString = "";
            Map cn = new HashMap<String,Object>();
            cn.put("page", page);
            cn.put("page_size", pageSize);
            // Platform is the literal "android" here, while refreshData sends
            // MyApplication.device.
            cn.put("platform", "android");
            cn.put("type", "0");
            if (!MyApplication.accessToken.equals("")) {
                cn.put("access_token", MyApplication.accessToken);
            }
            cn.put("tradition_chinese", MyApplication.initialState);
            Map params = ParamSigner.sortParams(cn);

            // Joins the pairs as key=value with "&" between them, in the order sortParams returns;
            // this exact string is what gets signed.
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            // The token is added after signing, so it is not part of the signed text.
            params.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getMineSystemMesagesInfo(params);
        }
    }


    // 下拉刷新
    private void refreshData() {
        // The next non-empty reply replaces the list rather than being appended.
        refreshing = true;
        refreshLayout.setRefreshing(true);
        page = 1;
        queryString = "";
        Map cn = new HashMap<String,Object>();
        // A refresh sends the id of the last item currently shown as "last" and no "page" key,
        // unlike loadMore.
        if (messages != null && messages.size() > 0) {
            cn.put("last", ((DataListBean) messages.get(messages.size() - 1)).getId());
        }
        cn.put("page_size", pageSize);
        cn.put("platform", MyApplication.device);
        cn.put("type", "0");
        if (!MyApplication.accessToken.equals("")) {
            cn.put("access_token", MyApplication.accessToken);
        }
        cn.put("tradition_chinese", MyApplication.initialState);
        Map params = ParamSigner.sortParams(cn);

        for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // As in loadMore, the token is computed over the joined string and added last.
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getMineSystemMesagesInfo(params);
    }
}
