/*
 * Builds a home screen inside one NestedScrollView: a horizontal strip of columns, a horizontal
 * strip of the user's followed columns, and one vertical news list that shows either the all-news
 * tab or the followed-news tab. Every request goes out through the presenter as a signed parameter
 * map, and each result comes back through a View callback that refills one of the backing lists
 * and notifies its adapter. tabIndex decides which list and page counter the request builders and
 * returnNewsListData use, and loading keeps scroll events from sending overlapping page requests.
 * initView must run before onStart, because requestAllData, called from onStart, fetches page 1 of
 * the visible tab, while later pages come only from scrolling.
 */
package com.cyvonia.news.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.activity.NewsSpecialActivity;
import com.cyvonia.news.ui.main.activity.SpecialListActivity;
import com.cyvonia.news.ui.main.adapter.NewSpecailListFollowAdapter;
import com.cyvonia.news.ui.main.adapter.NewSpecailListHomeAdapter;
import com.cyvonia.news.ui.main.adapter.NewSpecailListHomeNewAdapter;
import com.cyvonia.news.ui.main.adapter.NewSpecialHomeAdapter;
import com.cyvonia.news.ui.main.adapter.NewSpecialHomeFollowAdapter;
import com.cyvonia.news.ui.main.contract.SpecialRecyclerViewContract;
import com.cyvonia.news.ui.main.model.SpecialRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.SpecialRecyclerViewPresenter;
import com.cyvonia.news.ui.mine.activity.LikeActivity;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view and as the click and follow listener handed to the news adapters
 * and the column-strip adapter, so follow taps from those rows come back to the methods below.
 */
public class HomeSpecialViewFragment extends BaseFragment<SpecialRecyclerViewPresenter, SpecialRecyclerViewModel>
        implements SpecialRecyclerViewContract.View, NewSpecailListHomeAdapter.ChildClickListener, NewSpecialHomeAdapter.FollowClickListener, NewSpecailListHomeNewAdapter.FollowClickListener, NewSpecailListFollowAdapter.FollowActionListener {

    /**
     * One RecyclerView serves both tabs: the tab listeners swap its adapter between newsAdapter
     * and followNewsAdapter instead of keeping two lists on screen.
     */
    RecyclerView newsRecyclerView;
    LinearLayout loadNullLayout;
    LinearLayout netFailLayout;
    /**
     * netFailView and loadNullView are looked up by the same ids as netFailLayout and
     * loadNullLayout, so they are the same views; the View fields carry the click listeners and
     * the Layout fields get the visibility changes.
     */
    private View netFailView;
    private View loadNullView;

    RecyclerView specialRecyclerView;
    RecyclerView followRecyclerView;
    ImageView freshImage;
    LinearLayout freshLayout;
    LinearLayout followLayout;
    LinearLayout followTopLayout;
    TextView likeTab, newsTab;
    NestedScrollView scrollView;

    /**
     * Shown when loadMoreNews asks for a further page, and hidden again by returnNewsListData or
     * showErrorTip.
     */
    View moreView;

    /**
     * The four backing lists are final, so every update clears or appends in place and then
     * notifies the matching adapter rather than handing it a new list.
     */
    private final List newsList = new ArrayList<>();
    private final List followNewsList = new ArrayList<>();
    /**
     * Filled by returnZhuanLanData with at most one page of columns, because every column request
     * asks for page_size 6.
     */
    private final List specialList = new ArrayList<>();
    /**
     * Holds the followed columns plus one synthetic trailing item that returnMineLikeListData
     * appends and the strip's click listener treats specially.
     */
    private final List followSpecialList = new ArrayList<>();

    private NewSpecailListHomeNewAdapter newsAdapter;
    private NewSpecailListFollowAdapter followNewsAdapter;
    private NewSpecialHomeAdapter homeAdapter;
    private NewSpecialHomeFollowAdapter followSpecialAdapter;

    /**
     * Page size for both news tabs; a first page with fewer items than this marks that tab as
     * having no more pages.
     */
    int pageSize = 12;
    /**
     * Next page to request for each tab. requestAllData sets the visible tab's counter to 1, and
     * returnNewsListData advances it after each non-empty successful page; a value of 1 in the
     * callback means the response is a first page that replaces the list.
     */
    private int newsPage;
    private int followPage;
    /**
     * Taken from the "news_type" argument and sent as channel_type; it stays null when the
     * fragment has no arguments.
     */
    private String newsType;

    /**
     * Every request builder in this file sets this to 1 before putting it into the map;
     * returnZhuanLanData moves it afterwards according to how many columns came back.
     */
    private int zhuanLanPage;
    /**
     * Only initView uses this field; requestAllData and refreshSpecialData declare local maps with
     * the same name that shadow it.
     */
    private HashMap zhuanLanParams;
    /**
     * Shared by every signing block in the file. After a request is sent it still holds that
     * request's joined pairs until the next block resets it.
     */
    private String queryString;

    private final List extraList = new ArrayList<>();
    private final List spareList = new ArrayList<>();
    private final List reserveList = new ArrayList<>();

    /**
     * 0 is the all-news tab and 1 the followed-news tab. The same number is sent as the "follow"
     * request parameter, so the tab index also serves as that flag.
     */
    private int tabIndex = 0;
    /**
     * Each news request path sets it to true, and returnNewsListData and showErrorTip clear it;
     * the scroll listener sends no page request while it is true.
     */
    private boolean loading = false;
    /**
     * Per-tab flags that say whether scrolling to the bottom may ask for another page;
     * returnNewsListData clears them on a short first page, an empty page or a non-success status.
     */
    private boolean hasMoreNews = true;
    private boolean hasMoreFollow = true;

    /**
     * True when the last follow tap came from the column strip (onFollowClick2).
     * refreshSpecialData then reloads the news list as well as the strips.
     */
    private boolean followingSpecial = false;
    /**
     * Together with followClickFromNews, this records which list and index the pending follow
     * request is about, so returnSpecialFollowInfo can update the right item. A second tap before
     * the first response arrives overwrites both.
     */
    private int clickedPosition;
    private boolean followClickFromNews;

    /**
     * Glide options: the same drawable serves as placeholder and error image, with center crop and
     * no fade animation.
     */
    RequestOptions imageOptions = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.drawable.icon_no_message_list).error(R.drawable.icon_no_message_list).centerCrop();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_recycler_special;
    }


    @Override
    public void initPresenter() {
        // Binds the presenter to this view and model, which is what routes its results to the
        // return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // initViews reads everything from getView(), so this must run after the fragment's root
        // view exists; the null argument is never read.
        initViews(null);

        newsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        newsList.clear();

        // Must come after initViews, because initAdapters sets listeners on views that initViews
        // looks up.
        initAdapters();

        // Paging is driven by the outer scroll position rather than by the adapter's own load-more
        // trigger.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page of the current tab once the bottom is reached
                if (!loading) {
                    // Picks the flag of the visible tab. For example, on the followed tab with
                    // hasMoreFollow false, reaching the bottom sends nothing.
                    boolean hasMore = tabIndex == 0
                            ? hasMoreNews
                            : hasMoreFollow;
                    if (hasMore && isScrolledToBottom(scrollView)) {
                        // Set before the request so that further scroll events at the bottom,
                        // which fire while the response is pending, do not send the same page
                        // again.
                        loading = true;
                        loadMoreNews();
                    }
                }
            }
        });

        afterInitViews();

        // Read before any request is built, because the builders in requestAllData,
        // refreshSpecialData and loadMoreNews all put newsType into the map as channel_type.
        if (getArguments() != null) {
            newsType = getArguments().getString("news_type");
        }

        // Keeps the scroll listener from paging before the first news response has arrived.
        loading = true;

        newsPage = 1;

        // Page 1 of the news is asked by onStart (requestAllData), which runs right after this;
        // asking it here as well appended a second copy of that page.
        // Every request is signed the same way. The normalized parameters are joined as key=value
        // pairs with "&" in the map's iteration order, and the token is computed over that string.
        // Only then is the token added, so it is never part of its own input. queryString must be
        // reset to "" before each build, or the previous request's pairs end up in front of the
        // new ones.
        queryString = "";

        // The column request built here carries no channel_type, unlike the column requests in
        // requestAllData and refreshSpecialData.
        zhuanLanPage = 1;

        zhuanLanParams = new HashMap();
        zhuanLanParams.put("page", zhuanLanPage);
        zhuanLanParams.put("access_token", MyApplication.accessToken);
        zhuanLanParams.put("page_size", 6);
        zhuanLanParams.put("tradition_chinese", MyApplication.initialState);

        Map zhuanLanSigned = ParamSigner.sortParams(zhuanLanParams);
        for (Object o : zhuanLanSigned.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // The separator is added only once queryString is non-empty, so entries page=1 then
            // page_size=6 give "page=1&page_size=6" with no leading "&".
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }

        zhuanLanSigned.put("token", MyApplication.computeSignature(queryString));

        // The result arrives in returnZhuanLanData, which replaces specialList.
        mPresenter.getZhuanLanList(zhuanLanSigned);

        queryString = "";

        // Only the token and the language flag go into this request; the response is passed to
        // returnUserInfoData.
        Map userParams = new HashMap();
        userParams.put("access_token", MyApplication.accessToken);
        userParams.put("tradition_chinese", MyApplication.initialState);
        Map userSigned = ParamSigner.sortParams(userParams);
        for (Object o : userSigned.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }
        userSigned.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getUserInfo(userSigned);
    }

    /**
     * Looks every view up through getView(); the view argument is not read, so calling this before
     * the root view exists would fail on rootView.
     */
    private void initViews(View view) {
        View rootView = getView();

        newsRecyclerView = rootView.findViewById(R.id.rv_special_home_recycler);
        loadNullLayout = rootView.findViewById(R.id.ll_fragment_home_special_load_null);
        netFailLayout = rootView.findViewById(R.id.ll_fragment_home_special_net_fail);
        freshImage = rootView.findViewById(R.id.iv_fragment_recycler_special_fresh);
        specialRecyclerView = rootView.findViewById(R.id.rv_special_home_recycler_special);
        freshLayout = rootView.findViewById(R.id.ll_fragment_recycler_special_fresh);

        followRecyclerView = rootView.findViewById(R.id.rv_special_home_recycler_special_follow);
        followLayout = rootView.findViewById(R.id.ll_fragment_recycler_special_follow);
        followTopLayout = rootView.findViewById(R.id.ll_fragment_recycler_special_follow_top);

        likeTab = rootView.findViewById(R.id.tv_special_home_recycler_head_like);
        newsTab = rootView.findViewById(R.id.tv_special_home_recycler_head_news);
        scrollView = rootView.findViewById(R.id.nScrollView);

        moreView = rootView.findViewById(R.id.ll_more);

        netFailView = rootView.findViewById(R.id.ll_fragment_home_special_net_fail);
        loadNullView = rootView.findViewById(R.id.ll_fragment_home_special_load_null);

        // Tapping the failure view retries every request through reload, and tapping the empty
        // view opens the full column list.
        netFailView.setOnClickListener(this::onNetFailClick);
        loadNullView.setOnClickListener(this::onLoadNullClick);

    }


    /**
     * Opens the same screen as the freshLayout listener in initAdapters.
     */
    private void openSpecialList() {
        Intent intent = new Intent(getActivity(), SpecialListActivity.class);
        startActivity(intent);
    }


    /**
     * Creates the four adapters over the shared lists and attaches the tab, entry and item
     * listeners; it needs the views from initViews.
     */
    private void initAdapters() {
        newsAdapter = new NewSpecailListHomeNewAdapter(R.layout.item_news, newsList, getActivity(), HomeSpecialViewFragment.this);
        followNewsAdapter = new NewSpecailListFollowAdapter(R.layout.item_news, followNewsList, getActivity(), HomeSpecialViewFragment.this);
        // An empty accessToken means logged out throughout this file; here it decides between the
        // liked-columns screen and the login screen.
        followLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MyApplication.accessToken.equals("")) {
                    startActivity(new Intent(getActivity(), LikeActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        likeTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tabIndex must change before requestAllData runs, because requestAllData reads it
                // to pick which page counter to reset and what to send as "follow".
                tabIndex = 1;
                likeTab.setTextColor(getResources().getColor(R.color.tv_desc_color));
                newsTab.setTextColor(getResources().getColor(R.color.tv_desc_color_a1a1a1));

                newsRecyclerView.setAdapter(followNewsAdapter);
                // There are three cases: an empty list that may still have pages fetches page 1;
                // an empty list known to have no pages shows the empty view; otherwise the cached
                // items are shown without a request.
                if (followNewsList.size() <= 0 && hasMoreFollow) {
                    requestAllData();
                    loadNullLayout.setVisibility(View.GONE);
                } else if (followNewsList.size() <= 0) {
                    loadNullLayout.setVisibility(View.VISIBLE);
                } else {
                    loadNullLayout.setVisibility(View.GONE);
                }

            }
        });
        newsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabIndex = 0;
                newsTab.setTextColor(getResources().getColor(R.color.tv_desc_color));
                likeTab.setTextColor(getResources().getColor(R.color.tv_desc_color_a1a1a1));

                newsRecyclerView.setAdapter(newsAdapter);

                // The same three-way choice as the liked tab, applied to newsList and hasMoreNews.
                if (newsList.size() <= 0 && hasMoreNews) {
                    requestAllData();
                    loadNullLayout.setVisibility(View.GONE);
                } else if (newsList.size() <= 0) {
                    loadNullLayout.setVisibility(View.VISIBLE);
                } else {
                    loadNullLayout.setVisibility(View.GONE);
                }
            }
        });
        freshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SpecialListActivity.class);
                startActivity(intent);
            }
        });
        // The column strip passes this fragment as its listener, so follow taps on a column come
        // back to this class.
        homeAdapter = new NewSpecialHomeAdapter(R.layout.item_home_special, specialList, getActivity(), this);
        specialRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off on the horizontal strips so they do not take part in the
        // outer NestedScrollView's vertical scrolling.
        specialRecyclerView.setNestedScrollingEnabled(false);
        specialRecyclerView.setAdapter(homeAdapter);
        homeAdapter.notifyDataSetChanged();
        homeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes specialList directly; the column id is passed on as
                // "special_id".
                String id = ((DataListBean) specialList.get(position)).getId();
                Intent intent = new Intent(getActivity(), NewsSpecialActivity.class);
                intent.putExtra("special_id", id);
                startActivity(intent);
            }
        });
        // Each horizontal strip gets its own pool, holding up to 10 spare views of view type 0.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        specialRecyclerView.setRecycledViewPool(recycledViewPool);
        followSpecialAdapter = new NewSpecialHomeFollowAdapter(R.layout.item_home_special_follow, followSpecialList, getActivity());
        followRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        followRecyclerView.setNestedScrollingEnabled(false);
        followRecyclerView.setAdapter(followSpecialAdapter);
        followSpecialAdapter.notifyDataSetChanged();
        RecyclerView.RecycledViewPool recycledFollowViewPool = new RecyclerView.RecycledViewPool();
        recycledFollowViewPool.setMaxRecycledViews(0, 10);
        followRecyclerView.setRecycledViewPool(recycledFollowViewPool);

        followSpecialAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every item except the last opens its column; the last item is the synthetic
                // entry and carries no id.
                if (position != followSpecialList.size() - 1) {
                    String id = ((DataListBean) followSpecialList.get(position)).getId();
                    Intent intent = new Intent(getActivity(), NewsSpecialActivity.class);
                    intent.putExtra("special_id", id);
                    startActivity(intent);
                } else {
                    // the last item is the "more" entry appended in returnMineLikeListData
                    try {
                        // The label chosen in returnMineLikeListData decides the target: the label
                        // used for lists of more than 20 opens the liked-columns screen, and any
                        // other label opens the column list. A cast failure or a null name is
                        // caught, so the tap then does nothing.
                        if (((DataListBean) followSpecialList.get(position)).getName().equals("查看更多")) {
                            startActivity(new Intent(getActivity(), LikeActivity.class));
                        } else {
                            startActivity(new Intent(getActivity(), SpecialListActivity.class));
                        }
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        // The list starts on the all-news adapter, which matches the initial tabIndex of 0.
        newsRecyclerView.setAdapter(newsAdapter);
        newsAdapter.notifyDataSetChanged();
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                // Here the position indexes newsList directly, while onChildClick subtracts one
                // first.
                intent.putExtra("id", ((DataListBean) newsList.get(position)).getId());
                intent.putExtra("content_url", ((DataListBean) newsList.get(position)).getContent_url());

                startActivity(intent);
            }
        });
        followNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("id", ((DataListBean) followNewsList.get(position)).getId());
                intent.putExtra("content_url", ((DataListBean) followNewsList.get(position)).getContent_url());

                startActivity(intent);
            }
        });

    }

    private void afterInitViews() {

    }


    /**
     * Returns true when the bottom of the first child is inside the viewport. For example, with
     * content 2000 tall and a viewport of 800, a scrollY of 1200 gives 2000 <= 2000, which is
     * true, while 1199 is false. The scroll view must have a child.
     */
    public static boolean isScrolledToBottom(NestedScrollView scrollView) {
        int scrollY = scrollView.getScrollY();
        int height = scrollView.getChildAt(0).getHeight();
        int scrollViewHeight = scrollView.getHeight();
        return height <= scrollY + scrollViewHeight;
    }

    void onNetFailClick(View v) {
        reload();
    }

    void onLoadNullClick(View v) {
        openSpecialList();
    }

    @Override
    public void onRetry() {
        // Refetches page 1 of the visible tab together with both column strips.
        requestAllData();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        // Only newsAdapter has load-more turned back on here; followNewsAdapter is not touched.
        newsAdapter.setEnableLoadMore(true);
    }

    private void reload() {
        requestAllData();
    }

    /**
     * Asks for the page that the visible tab's counter points to, which is the one after the last
     * page loaded.
     */
    private void loadMoreNews() {
        moreView.setVisibility(View.VISIBLE);
        loading = true;

        if (tabIndex == 1) {
            // A counter still at 1 means no first page has arrived for this tab, so nothing is
            // sent; page 1 belongs to requestAllData.
            if (followPage == 1) {
                return;
            }
            queryString = "";
            HashMap newsParams = new HashMap();
            newsParams.put("page", followPage);
            newsParams.put("page_size", this.pageSize);
            newsParams.put("access_token", MyApplication.accessToken);
            // The tab index goes out as "follow", so this branch always sends 1.
            newsParams.put("follow", tabIndex);
            newsParams.put("channel_type", newsType);
            newsParams.put("tradition_chinese", MyApplication.initialState);
            Map newsSignedParams = ParamSigner.sortParams(newsParams);
            for (Object o : newsSignedParams.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!queryString.equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + entry.getKey() + "=" + entry.getValue();
            }
            newsSignedParams.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getNewsListInfo(newsSignedParams);
        } else {
            if (newsPage == 1) {
                return;
            }
            queryString = "";
            // Unlike the followed branch and requestAllData, this map carries no access_token.
            HashMap newsParams = new HashMap();
            newsParams.put("page", newsPage);
            newsParams.put("page_size", this.pageSize);
            newsParams.put("follow", tabIndex);
            newsParams.put("channel_type", newsType);
            newsParams.put("tradition_chinese", MyApplication.initialState);
            Map newsSignedParams = ParamSigner.sortParams(newsParams);
            for (Object o : newsSignedParams.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!queryString.equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + entry.getKey() + "=" + entry.getValue();
            }
            newsSignedParams.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getNewsListInfo(newsSignedParams);

        }
    }
    /**
     * Restarts the visible tab at page 1 and fetches it along with the column strip, and, when
     * logged in, the followed columns. When logged out, the followed strip is hidden instead.
     */
    private void requestAllData() {
        loading = true;
        if (tabIndex == 1) {
            followPage = 1;
        } else {
            newsPage = 1;
        }

        queryString = "";
        HashMap newsParams = new HashMap();
        if (tabIndex == 1) {
            newsParams.put("page", followPage);
        } else {
            newsParams.put("page", newsPage);
        }

        newsParams.put("page_size", this.pageSize);
        newsParams.put("follow", tabIndex);
        newsParams.put("access_token", MyApplication.accessToken);
        newsParams.put("channel_type", newsType);
        newsParams.put("tradition_chinese", MyApplication.initialState);
        Map newsSignedParams = ParamSigner.sortParams(newsParams);
        for (Object o : newsSignedParams.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }
        newsSignedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getNewsListInfo(newsSignedParams);

        // The news request above is already sent, so this only affects the column request that
        // follows.
        zhuanLanPage = 1;

        queryString = "";
        HashMap zhuanLanParams = new HashMap();
        zhuanLanParams.put("page", zhuanLanPage);
        zhuanLanParams.put("access_token", MyApplication.accessToken);
        zhuanLanParams.put("page_size", 6);
        zhuanLanParams.put("channel_type", newsType);
        zhuanLanParams.put("tradition_chinese", MyApplication.initialState);
        Map zhuanLanSigned = ParamSigner.sortParams(zhuanLanParams);
        for (Object o : zhuanLanSigned.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }

        zhuanLanSigned.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getZhuanLanList(zhuanLanSigned);

        if (!MyApplication.accessToken.equals("")) {
            queryString = "";
            HashMap mineParams = new HashMap();
            // Followed columns come in a single request of up to 100, which is why
            // returnMineLikeListData treats the result as the whole strip.
            mineParams.put("page", 1);
            mineParams.put("page_size", 100);
            if (!MyApplication.accessToken.equals("")) {
                mineParams.put("access_token", MyApplication.accessToken);
            }
            mineParams.put("tradition_chinese", MyApplication.initialState);
            Map mineSignedParams = ParamSigner.sortParams(mineParams);
            for (Object o : mineSignedParams.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!queryString.equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + entry.getKey() + "=" + entry.getValue();
            }
            mineSignedParams.put("token", MyApplication.computeSignature(queryString));

            mPresenter.getMineLikeInfo(mineSignedParams);

        } else {
            followTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after a follow change succeeds, and from returnZhuanLanData when a later column page
     * comes back empty. It re-fetches the column strip and, when logged in, the followed strip.
     */
    private void refreshSpecialData() {
        queryString = "";
        zhuanLanPage = 1;

        HashMap zhuanLanParams = new HashMap();
        zhuanLanParams.put("page", zhuanLanPage);
        zhuanLanParams.put("access_token", MyApplication.accessToken);
        zhuanLanParams.put("page_size", 6);
        zhuanLanParams.put("channel_type", newsType);
        zhuanLanParams.put("tradition_chinese", MyApplication.initialState);

        Map zhuanLanSigned = ParamSigner.sortParams(zhuanLanParams);
        for (Object o : zhuanLanSigned.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            if (!queryString.equals("")) {
                queryString = queryString + "&";
            }
            queryString = queryString + entry.getKey() + "=" + entry.getValue();
        }

        zhuanLanSigned.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getZhuanLanList(zhuanLanSigned);


        if (!MyApplication.accessToken.equals("")) {

            queryString = "";
            HashMap mineParams = new HashMap();
            mineParams.put("page", 1);
            mineParams.put("page_size", 100);
            if (!MyApplication.accessToken.equals("")) {
                mineParams.put("access_token", MyApplication.accessToken);
            }
            mineParams.put("tradition_chinese", MyApplication.initialState);
            Map mineSignedParams = ParamSigner.sortParams(mineParams);
            for (Object o : mineSignedParams.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!queryString.equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + entry.getKey() + "=" + entry.getValue();
            }
            mineSignedParams.put("token", MyApplication.computeSignature(queryString));

            mPresenter.getMineLikeInfo(mineSignedParams);

        } else {
            followTopLayout.setVisibility(View.GONE);
        }


        // Only a follow from the column strip reloads the news list, resetting the visible tab's
        // page counter to 1. A follow from a news item has already updated the news flags locally in
        // onFollowClick.
        if (followingSpecial) {
            loading = true;

            // As in requestAllData, only the counter of the tab visible at this moment is reset,
            // and the response replaces that tab's list.
            if (tabIndex == 1) {
                followPage = 1;
            } else {
                newsPage = 1;
            }

            queryString = "";
            HashMap newsParams = new HashMap();
            if (tabIndex == 1) {
                newsParams.put("page", followPage);
            } else {
                newsParams.put("page", newsPage);
            }

            newsParams.put("page_size", this.pageSize);
            newsParams.put("follow", tabIndex);
            newsParams.put("access_token", MyApplication.accessToken);
            newsParams.put("channel_type", newsType);
            newsParams.put("tradition_chinese", MyApplication.initialState);
            Map newsSignedParams = ParamSigner.sortParams(newsParams);
            for (Object o : newsSignedParams.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!queryString.equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + entry.getKey() + "=" + entry.getValue();
            }
            newsSignedParams.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getNewsListInfo(newsSignedParams);
        }
    }

    @Override
    public void returnNewsListData(BaseDataListBean bean) {
        // The more view, the load-more state and loading are reset before the status is checked,
        // so a failed page still unblocks scrolling.
        moreView.setVisibility(View.GONE);

        newsAdapter.loadMoreComplete();
        loading = false;

        if (bean.getStatus().equals("success")) {
            loadNullLayout.setVisibility(View.GONE);

            netFailLayout.setVisibility(View.GONE);
            newsRecyclerView.setVisibility(View.VISIBLE);

            // tabIndex is read when the response arrives, not when the request was sent; it
            // chooses which list receives the items.
            if (tabIndex == 0) {
                if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    if (newsPage == 1) {
                        hasMoreNews = true;

                        if (newsList.size() >= 0) {
                            newsList.clear();
                            newsList.addAll(bean.getData().getList());
                            loadNullLayout.setVisibility(View.GONE);
                            newsAdapter.notifyDataSetChanged();
                        }

                        // For example, a first page of 8 items is fewer than 12, so paging stops
                        // at once. A full page of 12 keeps paging until a later empty response
                        // reaches the else branch below.
                        if (newsList.size() < pageSize) {
                            hasMoreNews = false;
                            newsAdapter.loadMoreEnd();
                        }
                    } else {
                        if (bean.getData().getList().size() > 0) {
                            loadNullLayout.setVisibility(View.GONE);
                            newsList.addAll(bean.getData().getList());
                            newsAdapter.notifyDataSetChanged();
                        } else {
                            hasMoreNews = false;
                            newsAdapter.loadMoreEnd();
                        }
                    }
                    // The counter moves only for non-empty pages. After a first page of 12,
                    // newsPage becomes 2, which the next scroll to the bottom sends through
                    // loadMoreNews.
                    newsPage += 1;
                    newsAdapter.notifyDataSetChanged();
                } else {
                    // An empty first page clears the list and shows the empty view; an empty later
                    // page keeps the items already shown and only ends paging.
                    if (newsPage == 1) {
                        newsList.clear();
                        loadNullLayout.setVisibility(View.VISIBLE);
                    }
                    hasMoreNews = false;
                    newsAdapter.loadMoreEnd();

                    newsAdapter.notifyDataSetChanged();
                }

            } else {
                // The followed tab reads its items from getFollow_list() instead of getList().
                if (bean.getData().getFollow_list() != null && bean.getData().getFollow_list().getList().size() > 0) {
                    if (followPage == 1) {
                        hasMoreFollow = true;

                        if (followNewsList.size() >= 0) {
                            followNewsList.clear();
                            followNewsList.addAll(bean.getData().getFollow_list().getList());
                            loadNullLayout.setVisibility(View.GONE);

                            followNewsAdapter.notifyDataSetChanged();
                        }

                        if (followNewsList.size() < pageSize) {
                            hasMoreFollow = false;
                            followNewsAdapter.loadMoreEnd();
                        }
                    } else {
                        if (bean.getData().getFollow_list().getList().size() > 0) {
                            loadNullLayout.setVisibility(View.GONE);
                            followNewsList.addAll(bean.getData().getFollow_list().getList());
                            followNewsAdapter.notifyDataSetChanged();
                        } else {
                            hasMoreFollow = false;
                            followNewsAdapter.loadMoreEnd();
                        }
                    }
                    followPage += 1;
                    followNewsAdapter.notifyDataSetChanged();
                } else {
                    if (followPage == 1) {
                        followNewsList.clear();
                        loadNullLayout.setVisibility(View.VISIBLE);
                    }
                    hasMoreFollow = false;
                    followNewsAdapter.loadMoreEnd();

                    followNewsAdapter.notifyDataSetChanged();
                }

            }

            newsAdapter.notifyDataSetChanged();
            followNewsAdapter.notifyDataSetChanged();
        } else {
            // With a non-success status the visible tab stops paging, but its list keeps what it
            // had.
            if (tabIndex == 0) {
                hasMoreNews = false;
            } else {
                hasMoreFollow = false;
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // "login_info_fail" hides both overlays; "error" hides the list and shows the retry view;
        // any other message shows a short toast. In every case, load-more is marked as failed and
        // loading is cleared.
        if (msg.equals("login_info_fail")) {

            loadNullLayout.setVisibility(View.GONE);

            netFailLayout.setVisibility(View.GONE);
        } else if (msg.equals("error")) {

            loadNullLayout.setVisibility(View.GONE);

            newsRecyclerView.setVisibility(View.GONE);

            netFailLayout.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showShort("数据错误,请重试");
        }

        newsAdapter.loadMoreFail();
        newsAdapter.setEnableLoadMore(true);
        loading = false;
        moreView.setVisibility(View.GONE);
    }

    /**
     * Replaces the strip's items on success and does nothing otherwise.
     */
    @Override
    public void returnZhuanLanData(BaseDataListBean bean) {
        if (bean.getStatus().equals("success")) {

            specialList.clear();
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                // For example, 6 columns move the page to 2, while 4 columns (fewer than 6) send
                // it straight back to 1.
                zhuanLanPage += 1;

                if (bean.getData().getList().size() < 6) {
                    zhuanLanPage = 1;
                }

                specialList.addAll(bean.getData().getList());
            } else {
                // An empty response while the page is past 1 resets it and calls
                // refreshSpecialData. That call also refreshes the followed strip when logged in,
                // and the news list when followingSpecial is set.
                if (zhuanLanPage != 1) {
                    zhuanLanPage = 1;
                    refreshSpecialData();
                }
            }
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The status is not checked here; an empty or null list hides the followed strip.
     */
    @Override
    public void returnMineLikeListData(BaseDataListBean bean) {
        followSpecialList.clear();
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            followTopLayout.setVisibility(View.VISIBLE);

            followSpecialList.addAll(bean.getData().getList());

            // trailing entry that leads to the full list
            if (followSpecialList.size() > 20) {
                DataListBean item = new DataListBean();
                item.setName("查看更多");
                item.setFace("2131165607");
                followSpecialList.add(item);
            } else {
                DataListBean item = new DataListBean();
                item.setName("关注更多");
                item.setFace("2131165607");
                followSpecialList.add(item);
            }

            followSpecialAdapter.notifyDataSetChanged();
        } else {
            followTopLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void returnUserInfoData(BaseDataListBean bean) {

    }

    @Override
    public void onChildClick(View view, int position) {
        // Adapter position p maps to newsList index p - 1. The size check keeps the index in
        // range: with 5 items, position 5 gives index 4, while position 6 and position 0 do
        // nothing.
        int newsPosition = position - 1;
        if (newsPosition >= 0 && newsList.size() >= position) {
            Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
            intent.putExtra("id", ((DataListBean) newsList.get(newsPosition)).getId());
            intent.putExtra("content_url", ((DataListBean) newsList.get(newsPosition)).getContent_url());
            startActivity(intent);
        }
    }

    @Override
    public void onFollowClick(int position, LinearLayout ll, TextView tv) {
        if (!MyApplication.accessToken.equals("")) {

            // The news list has no header, so the adapter position is the newsList index. A
            // position of -1, or a logged-out user, falls through to the login screen.
            int newsPosition = position;
            if (newsPosition >= 0) {

                followingSpecial = false;

                clickedPosition = newsPosition;
                followClickFromNews = true;

                queryString = "";
                HashMap specialFollowParams = new HashMap();
                // For example, if three items share author A and the tapped item's author flag is
                // 0, all three authors are set to 1 and the request goes out with action "follow"
                // and A's id.
                if (((DataListBean) newsList.get(clickedPosition)).getAuthor().getIs_follow() == 0) {
                    specialFollowParams.put("action", "follow");

                    ((DataListBean) newsList.get(clickedPosition)).getAuthor().setIs_follow(1);
                    // mark every news item of the same author as followed
                    for (int i = 0; i < newsList.size(); i++) {
                        if (((DataListBean) newsList.get(clickedPosition)).getAuthor().getId().equals(((DataListBean) newsList.get(i)).getAuthor().getId())) {
                            ((DataListBean) newsList.get(i)).getAuthor().setIs_follow(1);
                        }
                    }
                } else {
                    specialFollowParams.put("action", "unfollow");

                    ((DataListBean) newsList.get(clickedPosition)).getAuthor().setIs_follow(0);
                    for (int i = 0; i < newsList.size(); i++) {
                        if (((DataListBean) newsList.get(clickedPosition)).getAuthor().getId().equals(((DataListBean) newsList.get(i)).getAuthor().getId())) {
                            ((DataListBean) newsList.get(i)).getAuthor().setIs_follow(0);
                        }

                    }
                }
                // The author's id is what goes out as column_id.
                specialFollowParams.put("column_id", ((DataListBean) newsList.get(clickedPosition)).getAuthor().getId());
                if (!MyApplication.accessToken.equals("")) {
                    specialFollowParams.put("access_token", MyApplication.accessToken);
                }
                specialFollowParams.put("tradition_chinese", MyApplication.initialState);
                Map specialFollowSigned = ParamSigner.sortParams(specialFollowParams);
                for (Object o : specialFollowSigned.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    if (!queryString.equals("")) {
                        queryString = queryString + "&";
                    }
                    queryString = queryString + entry.getKey() + "=" + entry.getValue();
                }
                specialFollowSigned.put("token", MyApplication.computeSignature(queryString));
                mPresenter.getSpecialFollowInfo(specialFollowSigned);

                // Redraws at once so the author flags changed above show before the server
                // answers.
                newsAdapter.notifyDataSetChanged();

                // Skips the login screen that a logged-out user, or a negative position, falls
                // through to.
                return;
            }
        }
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }


    @Override
    public void onFollowClick2(int position, LinearLayout ll, TextView tv) {
        if (!MyApplication.accessToken.equals("")) {

            followingSpecial = true;
            clickedPosition = position;
            followClickFromNews = false;

            queryString = "";
            HashMap specialFollowParams = new HashMap();
            // For example, a column with is_follow 0 sends "follow", and after a success response
            // its flag becomes 1.
            if (((DataListBean) specialList.get(position)).getIs_follow() == 0) {
                specialFollowParams.put("action", "follow");
            } else {
                specialFollowParams.put("action", "unfollow");
            }
            specialFollowParams.put("column_id", ((DataListBean) specialList.get(position)).getId());

            if (!MyApplication.accessToken.equals("")) {
                specialFollowParams.put("access_token", MyApplication.accessToken);
            }
            specialFollowParams.put("tradition_chinese", MyApplication.initialState);
            Map specialFollowSigned = ParamSigner.sortParams(specialFollowParams);
            for (Object o : specialFollowSigned.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!queryString.equals("")) {
                    queryString = queryString + "&";
                }
                queryString = queryString + entry.getKey() + "=" + entry.getValue();
            }
            specialFollowSigned.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getSpecialFollowInfo(specialFollowSigned);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * On success, flips the item-level is_follow of the remembered item, in newsList or
     * specialList according to followClickFromNews, and then re-fetches the strips through
     * refreshSpecialData. A non-success response changes nothing here.
     */
    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean bean) {
        if (bean.getStatus().equals("success")) {
            if (followClickFromNews) {
                // Guards the newsList index that onFollowClick recorded in clickedPosition.
                if (clickedPosition >= 0) {
                    if (((DataListBean) newsList.get(clickedPosition)).getIs_follow() == 0) {
                        ((DataListBean) newsList.get(clickedPosition)).setIs_follow(1);
                    } else {
                        ((DataListBean) newsList.get(clickedPosition)).setIs_follow(0);
                    }

                    newsAdapter.notifyDataSetChanged();

                }
            } else {
                // Uses the specialList index that onFollowClick2 stored in clickedPosition.
                if (((DataListBean) specialList.get(clickedPosition)).getIs_follow() == 0) {
                    ((DataListBean) specialList.get(clickedPosition)).setIs_follow(1);
                } else {
                    ((DataListBean) specialList.get(clickedPosition)).setIs_follow(0);
                }

                homeAdapter.notifyDataSetChanged();
            }

            refreshSpecialData();
        }
    }

    @Override
    public void onDestroy() {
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
        // Runs every time the fragment starts, so coming back from the login, column or detail
        // screens refetches page 1 of the visible tab and both strips.
        requestAllData();
    }

}
