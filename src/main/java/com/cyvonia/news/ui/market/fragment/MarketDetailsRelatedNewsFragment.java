/*
 * Shows a paged list of news for the market item named by the "id" extra of the hosting activity's
 * intent. initView starts a background thread that fills the list from the local JSON cache, and
 * it also asks the presenter for page 1 at the same time. The View callbacks returnNewsListData
 * and showErrorTip then update the list and the four state layouts. The cached data and a refresh
 * both set refreshing, so the next non-empty page replaces the list instead of being added to it.
 * Each first page that arrives is written back to the cache under a key picked by newsType, and
 * tapping a fail layout runs refreshNewsList.
 */
package com.cyvonia.news.ui.market.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.NewsFlashActivity;
import com.cyvonia.news.ui.main.adapter.NewListHomeAdapter;
import com.cyvonia.news.ui.market.contract.MarketDetailsRecyclerViewContract;
import com.cyvonia.news.ui.market.model.MarketDetailsRecyclerModel;
import com.cyvonia.news.ui.market.presenter.MarketDetailsRecyclerPresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.JsonUtils;
import com.cyvonia.news.utils.lrucache.LruCacheHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class MarketDetailsRelatedNewsFragment extends BaseFragment<MarketDetailsRecyclerPresenter, MarketDetailsRecyclerModel> implements MarketDetailsRecyclerViewContract.View, NewListHomeAdapter.OnItemClickListener {

    RecyclerView newsRecycler;
    LinearLayout contentLayout;
    LinearLayout emptyLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;

    private NewListHomeAdapter newsAdapter;
    /**
     * The adapter is built over this same list, so each change to it is followed by
     * notifyDataSetChanged. The cache thread does not change it directly: it posts its change to
     * the UI thread.
     */
    private final List newsItems = new ArrayList();


    /**
     * Items asked for per request. A replacing page with fewer items than this also ends
     * load-more.
     */
    int pageSize;
    /**
     * Page to request next. It is reset to 1 before each first-page request and raised after every
     * non-empty page, so pageNumber == 1 in returnNewsListData marks a first page.
     */
    private int pageNumber;
    /**
     * Rebuilt from the parameters before each request, and the token is computed from it.
     */
    private String queryString;
    private LruCacheHelper jsonCache;

    /**
     * Cursor from the latest non-empty page.
     */
    private String nextCursor;
    private boolean active; // 是否活动


    /**
     * Starts as "all" and is replaced in initView by the "news_type" argument when arguments are
     * present.
     */
    private String newsType;
    private final int initialTypeCode;


    /**
     * When true, the next non-empty page replaces newsItems instead of being appended. That page
     * then clears the flag.
     */
    private boolean refreshing;

    private final String channelId;
    private final int firstPage;

    private final String blankValueOne;
    private final String blankValueTwo;
    private final String blankValueThree;
    private final int intervalMillis;
    private final int startIndex;
    private Map requestParams;
    private View loadFailView;
    private View netFailView;
    private HashMap baseParams;


    public MarketDetailsRelatedNewsFragment() {
        super();

        channelId = "T1348647909107";
        this.newsType = "all";
        initialTypeCode = 0;

        refreshing = false;

        firstPage = 1;
        pageNumber = 1;
        pageSize = 20;

        blankValueOne = "";
        blankValueTwo = "";
        blankValueThree = "";
        active = true;
        intervalMillis = 60000;
        startIndex = 0;
    }

    /**
     * Views are read from getView(), so this must run after the fragment's view exists, as it does
     * at the start of initView(). The whole fail layouts act as retry buttons.
     */
    private void bindViews(View rootView) {
        rootView = getView();
        // 查找列表
        newsRecycler = rootView.findViewById(R.id.rv_list_first_main_recycler);

        // 查找各种类型的布局
        contentLayout = rootView.findViewById(R.id.ll_fragment_first_main_recycler);
        emptyLayout = rootView.findViewById(R.id.ll_fragment_first_main_load_null);
        netFailLayout = rootView.findViewById(R.id.ll_fragment_first_main_net_fail);
        loadFailLayout = rootView.findViewById(R.id.ll_fragment_first_main_load_fail);

        // 获取失败和重试按钮
        loadFailView = rootView.findViewById(R.id.ll_fragment_first_main_load_fail);
        netFailView = rootView.findViewById(R.id.ll_fragment_first_main_net_fail);
        loadFailView.setOnClickListener(this::onLoadFailClicked);
        netFailView.setOnClickListener(this::onNetFailClicked);
    }

    /**
     * 初始化列表适配器
     */
    private void setupAdapter() {
        // The adapter gets the same newsItems list and this fragment as its click listener.
        newsAdapter = new NewListHomeAdapter(R.layout.item_news, newsItems, this, getActivity());
        newsRecycler.setAdapter(newsAdapter);
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * 加载本地缓存的新闻数据(不使用网络)
     */
    private void loadCachedNews() {
        // Runs on the background thread started in initView(). The cache key is chosen by newsType and
        // must match the keys written in returnNewsListData. Other types find no cache and show
        // nothing here.
        final BaseDataListBean listBean;
        JSONObject cache = null;

        switch (this.newsType) {
            case "shouye":
                cache = this.jsonCache.getAsJSONObject("lrucache_fragment_home_recycler_all");
                break;
            case "yaowen":
                cache = this.jsonCache.getAsJSONObject("lrucache_fragment_home_recycler_1");
                break;
            case "gongsi":
                cache = this.jsonCache.getAsJSONObject("lrucache_fragment_home_recycler_2");
                break;
            case "xinzhai":
                cache = this.jsonCache.getAsJSONObject("lrucache_fragment_home_recycler_3");
                break;
            case "shichang":
                cache = this.jsonCache.getAsJSONObject("lrucache_fragment_home_recycler_4");
                break;
        }

        if (cache != null) {
            // Turns the cached JSON back into the bean type that returnNewsListData serialized.
            listBean = (BaseDataListBean) JsonUtils.fromJson(cache.toString(), BaseDataListBean.class);
            if (listBean.getData().getList() != null && listBean.getData().getList().size() > 0) {
                // Skipped when the fragment has no activity, since the update has to be posted to
                // the activity's UI thread.
                if (this.getActivity() != null) {
                    this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (listBean.getData().getList().size() > 0) {
                                // Cached items are shown only while the list is still empty. If
                                // the network page arrived first, it is kept and the cache is
                                // ignored.
                                if (MarketDetailsRelatedNewsFragment.this.newsItems != null && MarketDetailsRelatedNewsFragment.this.newsItems.size() == 0) {
                                    // Set together with the cached items, so the first network
                                    // page replaces them instead of being appended to them.
                                    MarketDetailsRelatedNewsFragment.this.refreshing = true;
                                    MarketDetailsRelatedNewsFragment.this.newsItems.addAll(listBean.getData().getList());
                                    MarketDetailsRelatedNewsFragment.this.newsAdapter.notifyDataSetChanged();
                                }
                            }
                            MarketDetailsRelatedNewsFragment.this.newsAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }


    private void initExtras() {
    }


    void onLoadFailClicked(View v) {
        reloadNews();
    }

    void onNetFailClicked(View v) {
        retryLoad();
    }

    private void retryLoad() {
        // 网络失败重试，直接刷新数据
        refreshNewsList();
    }

    private void reloadNews() {
        // 重新加载数据
        refreshNewsList();
    }

    /**
     * Restarts from page 1 with the same parameters as the first load in initView(); keep both in sync.
     */
    public void refreshNewsList() {
        // 刷新新闻列表的核心逻辑
        this.refreshing = true;
        // Scrolls to the top so the replacing page is seen from its first item.
        this.newsRecycler.smoothScrollToPosition(0);
        this.pageNumber = 1;
        this.queryString = "";

        HashMap requestParams = new HashMap();
        requestParams.put("page", this.pageNumber);
        requestParams.put("page_size", this.pageSize);
        // selectedStockId is null when the intent had no "id", and the null value goes into the
        // map as is.
        requestParams.put("id", selectedStockId);
        requestParams.put("platform", "android");
        requestParams.put("tradition_chinese", MyApplication.initialState);
        Map signedParams = ParamSigner.sortParams(requestParams);
        // Joins the entries as key=value pairs separated by '&', in the iteration order of the map
        // that sortParams returns; for example page 1 and page_size 20 become
        // "page=1&page_size=20" for those two entries. Each key is cast to String, so every key
        // must be one.
        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if (!this.queryString.equals("")) {
                this.queryString = this.queryString + "&";
            }
            this.queryString = this.queryString + ((String) entry.getKey()) + "=" + entry.getValue();
        }
        // The token is added only after the string is built, so it is not part of the input it is
        // computed from.
        signedParams.put("token", MyApplication.computeSignature(this.queryString));
        this.mPresenter.getNewsListInfo(signedParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_first_recycler_list;
    }

    @Override
    public void initPresenter() {
        this.mPresenter.setVM(this, (MarketDetailsRecyclerViewContract.Model) this.mModel);
    }

    /**
     * Set in initView() only when the activity intent carries "id".
     */
    private String selectedStockId;

    @Override
    protected void initView() {
        // Views have to be bound first, because every step below uses them.
        bindViews(null);
        if (getActivity().getIntent().getStringExtra("id") != null) {
            selectedStockId = getActivity().getIntent().getStringExtra("id");
        }
        this.newsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Cleared before the cache thread starts, so the thread's empty-list check applies only to
        // this load.
        this.newsItems.clear();
        initExtras();

        if (getArguments() != null) {
            this.newsType = getArguments().getString("news_type");
        }

        // The adapter must exist before the cache thread starts, because the update that thread
        // posts calls notifyDataSetChanged on it.
        setupAdapter();

        try {
            // Created before the thread and the request, since loadCachedNews and
            // returnNewsListData both use it. If the constructor throws, the thread is not started
            // and jsonCache stays null.
            this.jsonCache = new LruCacheHelper(getActivity());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MarketDetailsRelatedNewsFragment.this.loadCachedNews();
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        this.pageNumber = 1;
        this.queryString = "";

        this.baseParams = new HashMap();
        this.baseParams.put("page", this.pageNumber);
        this.baseParams.put("platform", "android");
        this.baseParams.put("page_size", this.pageSize);
        this.baseParams.put("id", selectedStockId);

        this.baseParams.put("tradition_chinese", MyApplication.initialState);

        this.requestParams = ParamSigner.sortParams(this.baseParams);

        for (Map.Entry entry : (Set<Map.Entry>) this.requestParams.entrySet()) {
            if (!this.queryString.equals("")) {
                this.queryString = this.queryString + "&";
            }
            this.queryString = this.queryString + ((String) entry.getKey()) + "=" + entry.getValue();
        }

        // The request is sent as the map returned by sortParams, with the token added to it.
        this.requestParams.put("token", MyApplication.computeSignature(this.queryString));

        this.mPresenter.getNewsListInfo(this.requestParams);
    }

    @Override
    public void onArticleClick(View view, int position) {
        Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
        // position indexes newsItems directly, so it must match the adapter's rows. Each item is
        // cast to DataListBean.
        intent.putExtra("id", ((DataListBean) this.newsItems.get(position)).getId());
        intent.putExtra("content_url", ((DataListBean) this.newsItems.get(position)).getContent_url());
        startActivity(intent);
    }

    @Override
    public void onFlashClick(View view, int position) {
        Intent intent = new Intent(getActivity(), NewsFlashActivity.class);
        intent.putExtra("flash_id", ((DataListBean) this.newsItems.get(position)).getId());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        // The cache may be null if creating it failed in initView().
        if (this.jsonCache != null) {
            this.jsonCache.close();
        }
        this.active = false;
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
    public void returnNewsListData(BaseDataListBean baseDataListBean) {
        // Ends the adapter's load-more state first, whatever the status turns out to be.
        this.newsAdapter.loadMoreComplete();
        // Only the status "success" changes anything here. Any other status leaves the list and
        // the layouts as they were.
        if (baseDataListBean.getStatus().equals("success")) {
            String jsonString;
            int cacheTypeId = -1;
            JSONObject jsonCache;
            try {
                // A first page clears the list and is stored as JSON, overwriting the earlier
                // first page kept under the same key.
                if (this.pageNumber == 1) {
                    this.newsItems.clear();
                    jsonString = JsonUtils.toJson(baseDataListBean);
                    jsonCache = new JSONObject(jsonString);
                    // With the default newsType "all", no case matches, so cacheTypeId stays -1
                    // and the page is stored under the _other key.
                    switch (this.newsType) {
                        case "shouye":
                            cacheTypeId = 0;
                            break;
                        case "yaowen":
                            cacheTypeId = 1;
                            break;
                        case "gongsi":
                            cacheTypeId = 2;
                            break;
                        case "xinzhai":
                            cacheTypeId = 3;
                            break;
                        case "shichang":
                            cacheTypeId = 4;
                            break;
                    }
                    switch (cacheTypeId) {
                        case 0:
                            this.jsonCache.put("lrucache_fragment_home_recycler_all", jsonCache);
                            break;
                        case 1:
                            this.jsonCache.put("lrucache_fragment_home_recycler_1", jsonCache);
                            break;
                        case 2:
                            this.jsonCache.put("lrucache_fragment_home_recycler_2", jsonCache);
                            break;
                        case 3:
                            this.jsonCache.put("lrucache_fragment_home_recycler_3", jsonCache);
                            break;
                        case 4:
                            this.jsonCache.put("lrucache_fragment_home_recycler_4", jsonCache);
                            break;
                        default:
                            this.jsonCache.put("lrucache_fragment_home_recycler_other", jsonCache);
                            break;
                    }
                }
            } catch (Exception e) {
                // A failure while serializing or writing the cache is only logged, so the list
                // below still updates. This covers a null jsonCache as well.
                e.printStackTrace();
            }
            this.emptyLayout.setVisibility(View.GONE);
            this.netFailLayout.setVisibility(View.GONE);
            this.loadFailLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.VISIBLE);

            // An empty first page shows the empty layout over a cleared list, while an empty later
            // page only ends load-more. In both cases pageNumber stays as it is.
            if (baseDataListBean.getData().getList() == null || baseDataListBean.getData().getList().size() <= 0) {
                if (this.pageNumber == 1) {
                    this.newsItems.clear();
                    this.emptyLayout.setVisibility(View.VISIBLE);
                }
                this.newsAdapter.loadMoreEnd();
                this.newsAdapter.notifyDataSetChanged();
            } else {
                this.nextCursor = baseDataListBean.getData().getCursor();

                // Raised only for non-empty pages. For example, after page 1 returns items, the
                // next request would ask for page 2.
                this.pageNumber++;
                if (this.refreshing) {
                    this.refreshing = false;
                    if (this.newsItems.size() >= 0) {
                        this.newsItems.clear();
                        this.newsItems.addAll(baseDataListBean.getData().getList());
                        this.emptyLayout.setVisibility(View.GONE);
                        this.newsAdapter.notifyDataSetChanged();
                    }
                    // A replacing page shorter than pageSize is treated as the last one: with 12
                    // items and pageSize 20, load-more ends.
                    if (this.newsItems.size() < this.pageSize) {
                        this.newsAdapter.loadMoreEnd();
                    }
                } else if (baseDataListBean.getData().getList().size() > 0) {
                    this.emptyLayout.setVisibility(View.GONE);
                    // A page that arrives without refreshing set is appended after the items
                    // already shown.
                    this.newsItems.addAll(baseDataListBean.getData().getList());
                    this.newsAdapter.notifyDataSetChanged();
                } else {
                    this.newsAdapter.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void showErrorTip(String message) {
        // Exact codes are checked before substrings. "login_info_fail" shows the empty layout,
        // "error" the load-fail layout, and any message containing "504" or "null" the net-fail
        // layout. Anything else only shows a short toast and leaves the layouts as they are.
        if (message.equals("login_info_fail")) {
            // Brings the chosen layout to the front of its parent so it draws above its siblings.
            this.emptyLayout.bringToFront();
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.loadFailLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.GONE);
            this.netFailLayout.setVisibility(View.GONE);
        } else if (message.equals("error")) {
            this.loadFailLayout.bringToFront();
            this.emptyLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.GONE);
            this.netFailLayout.setVisibility(View.GONE);
            this.loadFailLayout.setVisibility(View.VISIBLE);
        } else if (message.contains("504") || message.contains("null")) {
            this.netFailLayout.bringToFront();
            this.emptyLayout.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.GONE);
            this.loadFailLayout.setVisibility(View.GONE);
            this.netFailLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShort("数据错误,请重试");
        }

        // In every case load-more is marked as failed and then enabled again, so another load can
        // be tried.
        this.newsAdapter.loadMoreFail();
        this.newsAdapter.setEnableLoadMore(true);
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
        this.newsAdapter.setEnableLoadMore(true);
    }
}
