/*
 * Shows one news channel as a paged list with a banner header, and the "news_type" argument picks
 * the channel. initView binds the views and the adapter, restores a cached first page on a worker
 * thread, and overlays a no-authority layout when the matching permission flag is off. It then
 * sends the signed page-1 request through the presenter. returnNewsListData caches successful
 * page-1 responses and fills or extends dataList, while showErrorTip swaps in the empty, load-fail
 * or network-fail layout. The fields page, nextCursor and isLoadingFirstPage carry paging state
 * between loadNextPage, reloadNews and the responses. Every request is signed the same way: the
 * sorted params are joined as key=value pairs, then a "token" is computed from that string.
 */
package com.cyvonia.news.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.NewsFlashActivity;
import com.cyvonia.news.ui.main.adapter.NewListHomeAdapter;
import com.cyvonia.news.ui.main.contract.HomeRecyclerViewContract;
import com.cyvonia.news.ui.main.model.HomeRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.HomeRecyclerViewPresenter;
import com.cyvonia.news.ui.mine.activity.ContactSettingActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import prefs.SpUtils;

//主页
public class MainFirstRecyclerViewFragment extends BaseFragment<HomeRecyclerViewPresenter, HomeRecyclerViewModel>
        implements HomeRecyclerViewContract.View, NewListHomeAdapter.OnItemClickListener {

    /**
     * Backing list handed to the adapter; it is filled from the cache on the UI thread or from
     * responses, and its indices sit one below adapter positions because of the header.
     */
    private final List dataList = new ArrayList<>();
    /**
     * Next page number to request. initView and reloadNews reset it to 1, and it rises by one only
     * after a successful response with a non-empty list, so after a first page of 12 items it is 2
     * and loadNextPage will send a request.
     */
    private int page = 1;
    private final String channelId = "T1348647909107";
    private String newsType = "flash";
    private final int initialIndex = 0;

    RecyclerView recyclerView;
    LinearLayout recyclerLayout;
    LinearLayout loadNullLayout;
    LinearLayout netFailLayout;
    private LinearLayout noAuthorityLayout;
    LinearLayout loadFailLayout;
    private View loadFailView;
    private View netFailView;
    private NewListHomeAdapter adapter;
    /**
     * True while the next non-empty response should replace dataList rather than append to it.
     * reloadNews and a cache hit set it; loadNextPage and the response that uses it clear it.
     */
    private boolean isLoadingFirstPage = false;
    private final int firstPage = 1;
    int pageSize = 12;
    private final String emptyTextOne = "";
    private final String emptyTextTwo = "";
    private final String emptyTextThree = "";
    private boolean isAttached = true;
    private HashMap requestParams;
    /**
     * Holds cached page-1 JSON per channel; created in initView and closed in onDestroy.
     */
    private LruCacheHelper newsCache;
    private Map signedParams;
    private String queryString;
    /**
     * Cursor from the last non-empty response, sent as "cursor" by loadNextPage; reloadNews leaves
     * it unchanged and does not send it.
     */
    private String nextCursor;
    private final int refreshIntervalMillis = 60000;
    private final int initialOffset = 0;

    //初始化控件，视图
    private void bindViews(View view) {

        // The argument is ignored and views come from getView(), so this must run after the
        // fragment's view exists, as it does in initView.
        View rootView = getView();

        recyclerView = rootView.findViewById(R.id.rv_list_first_main_recycler);
        recyclerLayout = rootView.findViewById(R.id.ll_fragment_first_main_recycler);
        loadNullLayout = rootView.findViewById(R.id.ll_fragment_first_main_load_null);
        netFailLayout = rootView.findViewById(R.id.ll_fragment_first_main_net_fail);
        noAuthorityLayout = rootView.findViewById(R.id.ll_fragment_first_main_no_authority);
        loadFailLayout = rootView.findViewById(R.id.ll_fragment_first_main_load_fail);

        // These look up the same ids as loadFailLayout and netFailLayout, so the retry listeners
        // sit on the failure layouts themselves.
        loadFailView = rootView.findViewById(R.id.ll_fragment_first_main_load_fail);
        netFailView = rootView.findViewById(R.id.ll_fragment_first_main_net_fail);

        loadFailView.setOnClickListener(vw1 -> onLoadFailClick(vw1));
        netFailView.setOnClickListener(vw1 -> onNetFailClick(vw1));
    }

    //列表适配器
    private void setupAdapter() {

        adapter = new NewListHomeAdapter(R.layout.item_news, dataList, this, getActivity());

        // The header takes adapter position 0, which is why the click handlers subtract one before
        // indexing dataList.
        View headerView = getLayoutInflater().inflate(R.layout.rv_banner_header, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter.addHeaderView(headerView);
        headerView.setVisibility(View.VISIBLE);

        //加载更多监听器
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The adapter fires this as the list nears its end; loadNextPage decides whether a
                // request is actually sent.
                loadNextPage();
            }
        });

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    //加载缓存数据
    private void loadCachedNews() {
        // This runs on the worker thread started in initView(). Only the types listed below restore
        // anything; other types leave cacheJson null, even though responses for them are stored
        // under the "other" key.
        String newsType_ = newsType;
        String cacheJson = null;
        switch (newsType_) {
            case "xinzhai":
                cacheJson = newsCache.getAsString("lrucache_fragment_home_recycler_3");
                break;
            case "gongsi":
                cacheJson = newsCache.getAsString("lrucache_fragment_home_recycler_2");
                break;
            case "shouye":
                cacheJson = newsCache.getAsString("lrucache_fragment_home_recycler_all");
                break;
            case "yaowen":
                cacheJson = newsCache.getAsString("lrucache_fragment_home_recycler_1");
                break;
            case "shichang":
                cacheJson = newsCache.getAsString("lrucache_fragment_home_recycler_4");
                break;
        }

        if (cacheJson != null) {
            isLoadingFirstPage = true;

            // Parsing happens on the worker thread and only the list update is posted back with
            // runOnUiThread; nothing is posted when the cached list is empty or the activity is
            // gone.
            final BaseDataListBean listBean = (BaseDataListBean) JsonUtils.fromJson(cacheJson.toString(), BaseDataListBean.class);
            if (!(listBean.getData().getList() == null || listBean.getData().getList().size() <= 0) && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listBean.getData().getList().size() > 0) {
                            // Cached items are added only while dataList is still empty, so a
                            // network response that arrived first is not replaced by cached data.
                            if (dataList != null && dataList.size() == 0) {
                                dataList.addAll(listBean.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    private void prepareData() {
    }

    //视图加载失败点击事件
    void onLoadFailClick(View view) {
        retryAfterLoadFail();
    }

    //网络加载失败点击事件
    void onNetFailClick(View view) {
        retryAfterNetFail();
    }

    //网络加载失败重试事件
    private void retryAfterNetFail() {
        reloadNews();
    }

    //视图加载失败重试事件
    private void retryAfterLoadFail() {
        reloadNews();
    }

    //加载更多监听事件
    private void loadNextPage() {

        // page is above 1 only after a non-empty success, so this branch builds the next-page
        // request and adds the saved cursor when there is one.
        if (page != 1) {
            isLoadingFirstPage = false;
            queryString = "";
            HashMap hashMap = new HashMap<>();
            hashMap.put("page", page);
            hashMap.put("page_size", pageSize);
            if (nextCursor != null) {
                hashMap.put("cursor", nextCursor);
            }
            hashMap.put("channel_type", newsType);
            hashMap.put("platform", "android");
            hashMap.put("tradition_chinese", MyApplication.initialState);
            if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
                hashMap.put("env", "dev");
            }

            // The query string follows the iteration order of the map returned by
            // ParamSigner.sortParams; entries page=2 then page_size=12 in that order give
            // "page=2&page_size=12".
            Map signedParams = ParamSigner.sortParams(hashMap);
            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                if (!(queryString).equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + ((String) entry.getKey()) + "=" + entry.getValue();
            }
            // The token is added after the string is built, so it is not part of the text it is
            // computed from.
            signedParams.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getNewsListInfo(signedParams);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state instead of loading.
            adapter.loadMoreFail();
        }

    }

    @Override
    public void onRetry() {
        reloadNews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_first_recycler_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, (HomeRecyclerViewContract.Model) mModel);
    }

    @Override
    protected void initView() {

        // Views must be bound before the layout manager and the adapter are attached below.
        bindViews(null);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList.clear();
        prepareData();

        if (getArguments() != null) {
            // news_type from the arguments replaces the "flash" default; it selects the cache key,
            // the permission gate and the channel_type sent to the server.
            newsType = getArguments().getString("news_type");
        }

        setupAdapter();

        try {
            newsCache = new LruCacheHelper(getActivity());
            // The cache read runs on its own thread. If constructing LruCacheHelper throws, the
            // error is only printed and newsCache stays null.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    loadCachedNews();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each gate brings the no-authority overlay above the list when its permission flag in
        // SPStaticUtils is false and the channel matches; the page-1 request below is still sent.
        if (!SPStaticUtils.getBoolean("PERM_ISSUE_CONTENT", false) && newsType.equals("faxing")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        if (!SPStaticUtils.getBoolean("PERM_RATING_CONTENT", false) && newsType.equals("pingji")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        if (!SPStaticUtils.getBoolean("PERM_ISSUE_CONTENT", false) && newsType.equals("faxing")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        if (!SPStaticUtils.getBoolean("PERM_MARKET_CHANGES_CONTENT", false) && newsType.equals("shichang")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        if (!SPStaticUtils.getBoolean("PERM_SUBJECT_CONTENT", false) && newsType.equals("zhuti")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        if (!SPStaticUtils.getBoolean("PERM_DEFAULTED_CONTENT", false) && newsType.equals("weiyue")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        if (!SPStaticUtils.getBoolean("PERM_MACROSCOPIC_CONTENT", false) && newsType.equals("hongguan")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        if (!SPStaticUtils.getBoolean("PERM_MARKET_REPORT_CONTENT", false) && newsType.equals("yanjiu")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        if (!SPStaticUtils.getBoolean("PERM_RESEARCH_CONTENT", false) && newsType.equals("yanbao")) {
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        ((Button) getView().findViewById(R.id.bt_service)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service button on this layout opens ContactSettingActivity.
                startActivity(new Intent(getActivity(), ContactSettingActivity.class));
            }
        });

        // The first request always asks for page 1 with no cursor; its response then drives page
        // and nextCursor.
        page = 1;
        queryString = "";
        requestParams = new HashMap<>();
        requestParams.put("page", page);
        requestParams.put("page_size", pageSize);
        requestParams.put("platform", "android");
        requestParams.put("channel_type", newsType);
        requestParams.put("tradition_chinese", MyApplication.initialState);
        // The "ISTEST" flag adds env=dev to every request built in this class.
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
            requestParams.put("env", "dev");
        }

        signedParams = ParamSigner.sortParams(requestParams);
        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if (!(queryString).equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + ((String) entry.getKey()) + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        // The answer comes back through returnNewsListData on success or showErrorTip on failure.
        mPresenter.getNewsListInfo(signedParams);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 scrapped views of view type 0 for reuse.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);

    }

    //文章点击事件
    @Override
    public void onArticleClick(View view, int adapterPosition) {
        // Item adapterPosition maps to dataList[adapterPosition - 1] because of the header. The size
        // check keeps that index in range; for example, adapterPosition = 1 reads dataList[0].
        int position = adapterPosition - 1;
        if (position >= 0 && dataList.size() >= adapterPosition) {
            Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
            intent.putExtra("id", ((DataListBean) dataList.get(position)).getId());
            intent.putExtra("content_url", ((DataListBean) dataList.get(position)).getContent_url());
            startActivity(intent);
        }
    }

    //资讯手动刷新
    public void reloadNews() {

        // Set before the request so that its answer replaces dataList instead of appending to it.
        isLoadingFirstPage = true;
        try {

            page = 1;
            queryString = "";
            HashMap hashMap = new HashMap<>();
            hashMap.put("page", page);
            hashMap.put("page_size", pageSize);
            hashMap.put("channel_type", newsType);
            hashMap.put("platform", "android");
            hashMap.put("tradition_chinese", MyApplication.initialState);
            if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST", false)) {
                hashMap.put("env", "dev");
            }

            Map signedParams = ParamSigner.sortParams(hashMap);
            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                if (!(queryString).equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + ((String) entry.getKey()) + "=" + entry.getValue();
            }
            signedParams.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getNewsListInfo(signedParams);
            // Scrolls to the top at once, before the response arrives; any exception while
            // building or sending the request is dropped.
            recyclerView.smoothScrollToPosition(0);

        } catch (Exception e) {
        }
    }


    //资快讯点击事件
    @Override
    public void onFlashClick(View view, int adapterPosition) {
        // Uses the same header offset as onArticleClick, but opens NewsFlashActivity and passes
        // only the id, as "flash_id".
        int position = adapterPosition - 1;
        if (position >= 0 && dataList.size() >= adapterPosition) {
            Intent intent = new Intent(getActivity(), NewsFlashActivity.class);
            intent.putExtra("flash_id", ((DataListBean) dataList.get(position)).getId());
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onDestroy() {
        // Closes the cache before the base class tears the fragment down.
        LruCacheHelper cache = newsCache;
        if (cache != null) {
            cache.close();
        }
        // isAttached is only written, here and at its declaration.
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
    public void returnNewsListData(BaseDataListBean listBean) {
        // Called first so the load-more footer leaves its loading state whatever the status turns
        // out to be.
        adapter.loadMoreComplete();
        JSONObject jsonObject;

        // A status other than "success" changes neither the list nor the layouts.
        if (listBean.getStatus().equals("success")) {
            try {
                // page is still 1 for responses to initView and reloadNews, so only first pages
                // reach the cache, and the list is cleared first.
                if (page == 1) {
                    dataList.clear();

                    // The bean is serialized back to JSON and wrapped in a JSONObject before it is
                    // stored in newsCache.
                    String json = JsonUtils.toJson(listBean);
                    jsonObject = new JSONObject(json);

                    String newsType_ = newsType;
                    int code = -1;
                    // Maps the channel to the same keys loadCachedNews reads; for example "gongsi"
                    // gives code 2, stored under "lrucache_fragment_home_recycler_2".
                    switch (newsType_) {
                        case "shouye":
                            code = 0;
                            break;
                        case "yaowen":
                            code = 1;
                            break;
                        case "gongsi":
                            code = 2;
                            break;
                        case "xinzhai":
                            code = 3;
                            break;
                        case "shichang":
                            code = 4;
                            break;
                    }

                    switch (code) {
                        case 0:
                            newsCache.put("lrucache_fragment_home_recycler_all", jsonObject);
                            break;
                        case 1:
                            newsCache.put("lrucache_fragment_home_recycler_1", jsonObject);
                            break;
                        case 2:
                            newsCache.put("lrucache_fragment_home_recycler_2", jsonObject);
                            break;
                        case 3:
                            newsCache.put("lrucache_fragment_home_recycler_3", jsonObject);
                            break;
                        case 4:
                            newsCache.put("lrucache_fragment_home_recycler_4", jsonObject);
                            break;
                        default:
                            newsCache.put("lrucache_fragment_home_recycler_other", jsonObject);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Any success hides the three state layouts and shows the list, even when the list
            // then turns out empty.
            loadNullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerLayout.setVisibility(View.VISIBLE);

            // A non-empty list moves paging forward: the cursor is saved and page rises, for
            // example from 1 to 2.
            if (listBean.getData().getList() != null && listBean.getData().getList().size() > 0) {
                nextCursor = listBean.getData().getCursor();
                page++;

                if (isLoadingFirstPage) {
                    isLoadingFirstPage = false;
                    if (dataList.size() >= 0) {
                        dataList.clear();
                        dataList.addAll(listBean.getData().getList());
                        loadNullLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    // A short first page means there is no more data: with pageSize 12, a first
                    // page of 7 items calls loadMoreEnd so the footer stops asking.
                    if (dataList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }

                } else if (listBean.getData().getList().size() > 0) {
                    // Later pages are appended after the existing items.
                    loadNullLayout.setVisibility(View.GONE);
                    dataList.addAll(listBean.getData().getList());
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.loadMoreEnd();
                }

            } else {

                // page is not raised for an empty list, so an empty first page clears the items
                // and shows the empty layout.
                if (page == 1) {
                    dataList.clear();
                    loadNullLayout.setVisibility(View.VISIBLE);
                }

                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }
    }

    //显示加载异常
    @Override
    public void showErrorTip(String msg) {

        // The error string picks the layout: "login_info_fail" shows the empty layout, "error" the
        // load-failure layout, and anything containing "504" or "null" the network-failure layout.
        // Other strings only call ToastUtil.showShort.
        if (msg.equals("login_info_fail")) {
            loadNullLayout.bringToFront();
            loadNullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);

        } else if (msg.equals("error")) {
            loadFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            recyclerLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);

        } else if (msg.contains("504") || msg.contains("null")) {
            netFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            recyclerLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.VISIBLE);

        } else {
            ToastUtil.showShort("数据错误,请重试");
        }

        // Every error puts the footer in its failed state and keeps load-more enabled so it can be
        // retried.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);

    }

    @Override
    public void showLoading(String msg) {
    }

    //停止加载
    @Override
    public void stopLoading() {
        // Only re-enables load-more; layout visibility is left as it is.
        adapter.setEnableLoadMore(true);
    }
}
