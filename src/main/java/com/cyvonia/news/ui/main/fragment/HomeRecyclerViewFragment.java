/*
 * Shows a paged news list for one channel type, with a banner carousel as the list's header,
 * swipe-to-refresh, load-more paging and overlay layouts for the empty, load-failed,
 * network-failed and no-permission states. initView binds the views, wires the adapter, starts a
 * background read of the cached first page and sends the first request; reloadNews and
 * loadNextPage send the later ones. Each request builds a parameter map, joins the entries of the
 * map that ParamSigner.sortParams returns into a key=value query string, signs that string with
 * MyApplication.computeSignature and passes the map plus "token" to the presenter. Results come
 * back through returnNewsListData, showErrorTip and stopLoading, which share page, cursor,
 * isRefreshing and the newsList that backs the adapter.
 */
package com.cyvonia.news.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BannerList;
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
import com.cyvonia.news.widget.banner.Banner;
import com.cyvonia.news.widget.banner.BannerViewHolderCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import prefs.SpUtils;
import listener.BannerClickListener;

/**
 * The presenter calls back into this view, and the adapter calls onArticleClick and onFlashClick
 * with adapter positions that count the banner header as position 0.
 */
public class HomeRecyclerViewFragment extends BaseFragment<HomeRecyclerViewPresenter, HomeRecyclerViewModel> implements HomeRecyclerViewContract.View, NewListHomeAdapter.OnItemClickListener {
    /**
     * Handed to NewListHomeAdapter by reference, so it is always changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private final List<DataListBean> newsList = new ArrayList<>();
    /**
     * Next page to request. It is reset to firstPage on refresh and incremented only when a
     * response carries a non-empty list, so after the first successful load it holds 2.
     */
    private int page = 1;
    private HashMap requestParams;
    private Map signedParams;
    /**
     * Rebuilt from empty before every request; the token is added to the map only after this
     * string is signed, so the token itself is not part of the signed text.
     */
    private String queryString;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    private NewListHomeAdapter newsAdapter;
    /**
     * Cursor from the last non-empty response; only load-more requests send it, and they leave it
     * out while it is null.
     */
    private String cursor;
    private final String channelId = "T1348647909107";
    /**
     * Overwritten from the "news_type" argument in initView; it picks the request's channel_type,
     * the cache key and the permission flag that governs the no-authority overlay.
     */
    private String channelType = "all";
    LinearLayout contentLayout; //主要内容的布局
    LinearLayout loadNullLayout; //加载为空的布局
    LinearLayout netFailLayout, loadFailLayout;//网络错误和加载失败
    private View loadFailView, netFailView;
    LinearLayout noAuthorityLayout, indicatorLayout, bannerLayout;
    private final int initialOffset = 0;
    /**
     * When true, the next non-empty response replaces newsList; when false, it is appended.
     * reloadNews and the cache restore set it, while loadNextPage and a replacing response clear
     * it.
     */
    private boolean isRefreshing = false; // 是否下拉刷新，标记列表刷新的状态
    private final int firstPage = 1;// 第一页
    /**
     * Also the end-of-list threshold: a replacing response with fewer items than this ends
     * load-more, e.g. 8 items < 12.
     */
    int pageSize = 12;// 每页条数

    private final String reservedA = "";
    private final String reservedB = "";
    private final String reservedC = "";
    Banner banner;
    private boolean isActive = true;
    private final List<BannerList> bannerList = new ArrayList<>(); // banner数据
    private final List<ImageView> indicatorViews = new ArrayList<>(); // 标识符
    private LruCacheHelper dataCache; // 列表数据缓存

    private final int reloadIntervalMs = 60000;

    /**
     * Last pager position reported to onPageSelected; it is reduced modulo the banner count when
     * mapped to an indicator dot.
     */
    private int currentBannerIndex = 0;

    public HomeRecyclerViewFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_recycler_list;
    }
    @Override
    public void initPresenter() {
        // The presenter receives this view and the model here, and initView relies on it being
        // ready before the first request.
        mPresenter.setVM(this, mModel);
    }
    @Override
    protected void initView() {
        // bindViews looks every view up through getView(), so the fragment's root view must
        // already exist.
        bindViews(null);
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // The spinner stays on until stopLoading or showErrorTip turns it off.
        refreshLayout.setRefreshing(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newsList.clear();
        setupRefresh();

        // With arguments, "news_type" replaces the default "all".
        if (getArguments() != null) {
            channelType = getArguments().getString("news_type");
        }

        // Runs after bindViews and replaces banner and indicatorLayout with the views inside the
        // list header, so all later banner work targets the header rather than the views found in
        // the fragment layout.
        setupAdapter();
        try {
            // The cache is read on a new thread, and loadCachedNews posts its result to the UI
            // thread, where the result is dropped if a network response has already filled
            // newsList. If building the cache throws, the error is printed and the fragment goes
            // on with network data only.
            dataCache = new LruCacheHelper(getActivity());
            new Thread(() -> loadCachedNews()).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // isRefreshing is not set for the first request, but returnNewsListData clears newsList
        // for page 1 anyway, so appending gives the same list as replacing.
        page = firstPage;
        queryString = "";
        requestParams = new HashMap<>();
        requestParams.put("page", page);
        requestParams.put("platform", "android");
        requestParams.put("page_size", pageSize);
        requestParams.put("channel_type", channelType);
        requestParams.put("tradition_chinese", MyApplication.initialState);
        // The ISTEST flag adds env=dev, which then becomes part of the signed string.
        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST",false)) {
            requestParams.put("env", "dev");
        }

        // 拼接参数串并生成签名
        signedParams = ParamSigner.sortParams(requestParams);
        // Joins the entries in the map's iteration order: page=1 followed by page_size=12 gives
        // "page=1&page_size=12". The "&" is skipped before the first pair because queryString
        // starts out empty.
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) signedParams).entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += (entry.getKey() + "=" + entry.getValue());
        }

        String token = MyApplication.computeSignature(queryString);
        signedParams.put("token", token);
        mPresenter.getNewsListInfo(signedParams);

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // View type 0 may keep up to ten recycled holders in this pool; other view types keep the
        // pool's default limit.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);

        // Each block pairs one channel type with one permission flag read from SPStaticUtils,
        // defaulting to false; when the flag is false the no-authority overlay is raised above the
        // list. The request above has already been sent either way, and channel types without a
        // block never show the overlay.
        if (!SPStaticUtils.getBoolean("PERM_ISSUE_CONTENT",false)&&channelType.equals("faxing")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }
        if (!SPStaticUtils.getBoolean("PERM_RATING_CONTENT",false)&&channelType.equals("pingji")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }
        if (!SPStaticUtils.getBoolean("PERM_ISSUE_CONTENT",false)&&channelType.equals("faxing")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }
        if (!SPStaticUtils.getBoolean("PERM_MARKET_CHANGES_CONTENT",false)&&channelType.equals("shichang")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }
        if (!SPStaticUtils.getBoolean("PERM_SUBJECT_CONTENT",false)&&channelType.equals("zhuti")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }
        if (!SPStaticUtils.getBoolean("PERM_DEFAULTED_CONTENT",false)&&channelType.equals("weiyue")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }
        if (!SPStaticUtils.getBoolean("PERM_MACROSCOPIC_CONTENT",false)&&channelType.equals("hongguan")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }
        if (!SPStaticUtils.getBoolean("PERM_MARKET_REPORT_CONTENT",false)&&channelType.equals("yanjiu")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }
        if (!SPStaticUtils.getBoolean("PERM_RESEARCH_CONTENT",false)&&channelType.equals("yanbao")){
            noAuthorityLayout.bringToFront();
            noAuthorityLayout.setVisibility(View.VISIBLE);
        }

        View view = getView();
        Button bt_service = (Button) view.findViewById(R.id.bt_service);
        // The button opens ContactSettingActivity.
        bt_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),ContactSettingActivity.class));
            }
        });


    }


    /*查询前绑定一些控件，后续可以直接操作*/
    private void bindViews(View view) {
        // Looks views up from the fragment's root. loadFailView and netFailView are the same views
        // as loadFailLayout and netFailLayout, looked up again by the same ids, and tapping either
        // one sends a fresh first-page request.
        View contentView = getView();
        recyclerView = contentView.findViewById(R.id.rv_list_home_recycler);
        contentLayout = contentView.findViewById(R.id.ll_fragment_home_recycler);
        refreshLayout = contentView.findViewById(R.id.swipeLayout_home_recycler);
        indicatorLayout = contentView.findViewById(R.id.ll_banner_fragment_home_recycler_indicator);
        bannerLayout = contentView.findViewById(R.id.ll_fragment_home_banner);
        loadNullLayout = contentView.findViewById(R.id.ll_fragment_home_load_null);
        noAuthorityLayout = contentView.findViewById(R.id.ll_fragment_first_home_no_authority);
        netFailLayout = contentView.findViewById(R.id.ll_fragment_home_net_fail);
        loadFailLayout = contentView.findViewById(R.id.ll_fragment_home_load_fail);
        // Replaced by the header's banner in setupAdapter.
        banner = (Banner) contentView.findViewById(R.id.banner_fragment_home_recycler);
        loadFailView = contentView.findViewById(R.id.ll_fragment_home_load_fail);
        netFailView = contentView.findViewById(R.id.ll_fragment_home_net_fail);
        loadFailView.setOnClickListener(view1 -> onLoadFailClicked(view1));
        netFailView.setOnClickListener(view1 -> onNetFailClicked(view1));
    }

    private void setupAdapter() {
        // The adapter gets this fragment as its item click listener and newsList as its data.
        newsAdapter = new NewListHomeAdapter(R.layout.item_news, newsList, this, getActivity());
        // The header is inflated without a parent, so its layout params are set explicitly to span
        // the width and wrap the height. Because it takes adapter position 0, the click handlers
        // subtract one from the position.
        View headerView = getLayoutInflater().inflate(R.layout.rv_banner_header, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner = (Banner) headerView.findViewById(R.id.banner_fragment_home_recycler);
        indicatorLayout = (LinearLayout) headerView.findViewById(R.id.ll_banner_fragment_home_recycler_indicator);
        newsAdapter.addHeaderView(headerView);
        headerView.setVisibility(View.VISIBLE);
        // The adapter calls this when the load-more footer comes into view; loadNextPage decides
        // whether anything is sent.
        newsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        recyclerView.setAdapter(newsAdapter);
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one indicator per banner item, with the first drawn as selected, and resets the
     * carousel and currentBannerIndex to 0 so onPageSelected starts from the right dot. This
     * method only appends to indicatorViews, so callers clear it first or the dot indices would
     * point at old views.
     */
    private void buildIndicators() {
        indicatorLayout.removeAllViews();
        banner.setCurrentItem(0);
        currentBannerIndex = 0;
        for (int i = 0; i < bannerList.size(); i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.qb_px_1);
            params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.qb_px_1);

            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_selected);
            } else {
                imageView.setImageResource(R.drawable.shape_noraml);
            }

            indicatorViews.add(imageView);
            indicatorLayout.addView(imageView, params);
        }
    }

    /**
     * Runs off the UI thread. Only five channel types have a cache key here; any other type leaves
     * cacheObject null, and nothing from the cache is shown.
     */
    private void loadCachedNews() {
        JSONObject cacheObject = null;
        switch (channelType) {
            case "shouye":
                cacheObject = dataCache.getAsJSONObject("lrucache_fragment_home_recycler_all");
                break;
            case "yaowen":
                cacheObject = dataCache.getAsJSONObject("lrucache_fragment_home_recycler_1");
                break;
            case "gongsi":
                cacheObject = dataCache.getAsJSONObject("lrucache_fragment_home_recycler_2");
                break;
            case "xinzhai":
                cacheObject = dataCache.getAsJSONObject("lrucache_fragment_home_recycler_3");
                break;
            case "shichang":
                cacheObject = dataCache.getAsJSONObject("lrucache_fragment_home_recycler_4");
                break;
        }
        if (cacheObject != null) {
            final BaseDataListBean listBean = JsonUtils.fromJson(cacheObject.toString(), BaseDataListBean.class);
            // Needs a non-empty cached list and an activity that is still attached, because the
            // update is posted through getActivity().
            if (listBean.getData().getList() != null && listBean.getData().getList().size() > 0 && getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Network data already shown takes precedence over the cache.
                        if (newsList.size() > 0) {
                            return;
                        }
                        // Marks the next network response as replacing, so the first real page
                        // swaps out the cached items instead of being appended to them.
                        isRefreshing = true;
                        // Same banner rebuild as in returnNewsListData, but fed from the cached
                        // bean.
                        if (listBean.getData().getBannerList() != null && listBean.getData().getBannerList().size() > 0) {
                            bannerList.clear();
                            if (bannerList.size() == 0 && banner != null && indicatorLayout != null) {
                                banner.setVisibility(View.VISIBLE);
                                indicatorLayout.setVisibility(View.VISIBLE);
                                indicatorViews.clear();
                                bannerList.addAll(listBean.getData().getBannerList());
                                buildIndicators();
                                initBanner();
                            }
                        } else {
                            if (banner != null) {
                                banner.setVisibility(View.GONE);
                            }
                            if (indicatorLayout != null) {
                                indicatorLayout.setVisibility(View.GONE);
                            }
                        }

                        if (listBean.getData().getList().size() > 0 && newsList != null && newsList.size() == 0) {
                            newsList.addAll(listBean.getData().getList());
                            newsAdapter.notifyDataSetChanged();
                        }
                        newsAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Pull-to-refresh always restarts from page 1 through reloadNews.
     */
    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadNews();
            }
        });
    }

    /**
     * Both error overlays retry the same way, with a first-page reload.
     */
    void onLoadFailClicked(View view) {
        refreshFromLoadFail();
    }

    void onNetFailClicked(View view) {
        refreshFromNetFail();
    }

    @Override
    public void onArticleClick(View view, int position) {
        // Shifts past the header: position 3 maps to index 2 and is opened only when newsList
        // holds at least 3 items. Position 0 is the banner header and is ignored.
        int dataIndex = position - 1;
        if (dataIndex >= 0 && newsList.size() >= position) {
            Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
            intent.putExtra("id", newsList.get(dataIndex).getId());
            intent.putExtra("content_url", newsList.get(dataIndex).getContent_url());
            startActivity(intent);
        }
    }

    public void initBanner() {
        // The listener moves the selected dot from the previous page to the new one.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (bannerList.size() > 0 && indicatorViews.size() > 0) {
                    // Adding the count before the modulo keeps the index non-negative for
                    // positions down to minus the count. With 3 banners, old position 4 gives dot
                    // 1, which is set back to normal, and new position 5 gives dot 2, which is set
                    // to selected.
                    ImageView oldIndicator = indicatorViews.get((currentBannerIndex + bannerList.size()) % bannerList.size());
                    oldIndicator.setImageResource(R.drawable.shape_noraml);
                    ImageView newIndicator = indicatorViews.get((bannerList.size() + position) % bannerList.size());
                    newIndicator.setImageResource(R.drawable.shape_selected);
                    currentBannerIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        banner.refreshDrawableState();
        // Autoplay advances every 4000 ms over bannerList, using views from
        // BannerViewHolderCreator.
        banner.setAutoPlay(true).setPages(bannerList, new BannerViewHolderCreator()).setDelayTime(4000).start();

        banner.setOnBannerListener(new BannerClickListener() {
            @Override
            public void onBannerClick(List datas, int position) {
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                // The banner position indexes bannerList directly, with no header shift as in the
                // list clicks.
                intent.putExtra("id", bannerList.get(position).getId());
                intent.putExtra("content_url", bannerList.get(position).getContent_url());
                startActivity(intent);
            }
        });
    }

    /**
     * 更新新闻
     */
    public void reloadNews() {
        // Cleared here and rebuilt only when the response carries banners.
        indicatorViews.clear();
        isRefreshing = true;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        // Scrolls back to the top (initialOffset 0) before the first page is fetched again.
        recyclerView.smoothScrollToPosition(initialOffset);
        // Resets to page 1 but leaves cursor as it is; only loadNextPage sends the cursor.
        page = firstPage;

        queryString = "";
        HashMap map = new HashMap();
        map.put("page", page);
        map.put("page_size", pageSize);
        map.put("channel_type", channelType);
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);

        if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST",false)) {
            map.put("env", "dev");
        }

        // Same signing steps as in initView: join the entries, sign the string, then add the
        // token.
        Map params = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += (entry.getKey() + "=" + entry.getValue());
        }
        String token = MyApplication.computeSignature(queryString);
        params.put("token", token);
        mPresenter.getNewsListInfo(params);
    }

    private void refreshFromNetFail() {
        reloadNews();
    }

    private void refreshFromLoadFail() {
        reloadNews();
    }

    private void loadNextPage() {
        // Page 1 is only left after a non-empty response arrives, so a load-more request while
        // the first page is loading sends nothing.
        if (page != 1) {
            // Load-more responses are appended to the current list rather than replacing it.
            isRefreshing = false;
            queryString = "";

            Map map = new HashMap();
            map.put("page", page);
            map.put("page_size", pageSize);
            // The cursor from the previous response goes with the page number; before any response
            // it is null and is left out.
            if (cursor != null) {
                map.put("cursor", cursor);
            }
            map.put("channel_type", channelType);
            map.put("platform", "android");
            map.put("tradition_chinese", MyApplication.initialState);

            if (SpUtils.getInstance(getActivity()).getBoolean("ISTEST",false)) {
                map.put("env", "dev");
            }
            Map params = ParamSigner.sortParams(map);

            for (Map.Entry<String, Object> entry : ((Map<String, Object>) params).entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += (entry.getKey() + "=" + entry.getValue());
            }
            String token = MyApplication.computeSignature(queryString);
            params.put("token", token);
            mPresenter.getNewsListInfo(params);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state; a pull asks for it again.
            newsAdapter.loadMoreFail();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // Releases the list cache opened in initView; it is null if creating it threw.
        if (dataCache != null) {
            dataCache.close();
        }
        if (indicatorLayout != null) {
            indicatorLayout.removeAllViews();

        }
        isActive = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        //开始轮播
        banner.startAutoPlay();
        super.onStart();
    }


    /**
     * 获取新闻列表
     */
    @Override
    public void returnNewsListData(BaseDataListBean bean) {
        // Called first so the footer leaves its loading state whatever the status is; any status
        // other than "success" changes nothing else here.
        newsAdapter.loadMoreComplete();
        if (bean.getStatus().equals("success")) {
            try {
                // Only page-1 responses are cached, serialized with JsonUtils and parsed into a
                // JSONObject. Every channel type writes, and unlisted types share the "other" key.
                // A failure in serialization or in the put is printed, and the display steps below
                // still run.
                if (page == 1) {
                    newsList.clear();
                    String cacheData = JsonUtils.toJson(bean);
                    JSONObject jsonObject = new JSONObject(cacheData);

                    switch (channelType) {
                        case "shouye":
                            dataCache.put("lrucache_fragment_home_recycler_all", jsonObject);
                            break;
                        case "yaowen":
                            dataCache.put("lrucache_fragment_home_recycler_1", jsonObject);
                            break;
                        case "gongsi":
                            dataCache.put("lrucache_fragment_home_recycler_2", jsonObject);
                            break;
                        case "xinzhai":
                            dataCache.put("lrucache_fragment_home_recycler_3", jsonObject);
                            break;
                        case "shichang":
                            dataCache.put("lrucache_fragment_home_recycler_4", jsonObject);
                            break;
                        default:
                            dataCache.put("lrucache_fragment_home_recycler_other", jsonObject);
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A successful response hides every overlay and shows the content layout.
            loadNullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            // The banner list is replaced whenever a successful response carries banners,
            // including later pages, which resets the carousel to item 0.
            if (bean.getData().getBannerList() != null && bean.getData().getBannerList().size() > 0) {
                bannerList.clear();
                if (bannerList.size() == 0 && banner != null && indicatorLayout != null) {
                    banner.setVisibility(View.VISIBLE);
                    indicatorLayout.setVisibility(View.VISIBLE);
                    indicatorViews.clear();
                    bannerList.addAll(bean.getData().getBannerList());
                    buildIndicators();
                    initBanner();
                }
            } else {
                if (banner != null && indicatorLayout != null) {
                    banner.setVisibility(View.GONE);
                    indicatorLayout.setVisibility(View.GONE);
                }
            }

            // A non-empty list saves the cursor and advances the page, e.g. from 1 to 2, which
            // also lets loadNextPage send requests.
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                cursor = bean.getData().getCursor();
                page++;
                // Replacing mode, used after a refresh or a cache restore.
                if (isRefreshing) {
                    isRefreshing = false;
                    if (newsList.size() >= 0) {
                        newsList.clear();
                        newsList.addAll(bean.getData().getList());
                        loadNullLayout.setVisibility(View.GONE);
                        newsAdapter.notifyDataSetChanged();
                    }

                    // A short first page means there is nothing more to load, e.g. 8 items with
                    // pageSize 12.
                    if (newsList.size() < pageSize) {
                        newsAdapter.loadMoreEnd();
                    }
                } else {
                    if (bean.getData().getList().size() > 0) {
                        loadNullLayout.setVisibility(View.GONE);
                        newsList.addAll(bean.getData().getList());
                        newsAdapter.notifyDataSetChanged();
                    } else {
                        newsAdapter.loadMoreEnd();
                    }
                }
            } else {
                // An empty list on page 1 shows the empty layout; on any page the footer is set to
                // end so it stops asking for more.
                if (page == 1) {
                    newsList.clear();
                    loadNullLayout.setVisibility(View.VISIBLE);
                }
                newsAdapter.loadMoreEnd();
                newsAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // The message picks the overlay: "login_info_fail" shows the empty layout, "error" the
        // load-failed layout, and any message containing "504" or "null" the network-failed
        // layout.
        if (msg.equals("login_info_fail")) {
            loadNullLayout.bringToFront();
            loadNullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else if (msg.equals("error")) {
            loadFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
        } else if (msg.contains("504") || msg.contains("null")) {
            netFailLayout.bringToFront();
            loadNullLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.VISIBLE);
        } else {
            // Any other message only shows a toast and leaves the current layouts as they are.
            ToastUtil.showShort("数据错误,请重试");
        }
        // After every error the footer shows the failed state but stays enabled, so scrolling can
        // retry it, and the refresh spinner stops.
        newsAdapter.loadMoreFail();
        newsAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {

    }


    @Override
    public void stopLoading() {
        // Re-enables load-more and stops the pull-to-refresh spinner.
        newsAdapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onFlashClick(View view, int position) {
        // Same header shift as onArticleClick, but it opens NewsFlashActivity and passes only the
        // item id.
        int dataIndex = position - 1;
        if (dataIndex >= 0 && newsList.size() >= position) {
            Intent intent = new Intent(getActivity(), NewsFlashActivity.class);
            intent.putExtra("flash_id", newsList.get(dataIndex).getId());
            startActivity(intent);
        }
    }
}
