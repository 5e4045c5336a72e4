/*
 * Shows market search results for a keyword as a paged list, with pull-to-refresh, load-more,
 * retry panels and a collect toggle on each row. Each request is built the same way. A parameter
 * map is ordered by ParamSigner.sortParams and joined into a key=value string in the shared
 * paramString field. That string is signed through MyApplication.computeSignature, and the map is
 * sent through the presenter with the signature under "token". List responses come back to
 * returnSelectList, where the refreshing flag decides whether to clear the list and the page
 * counter chooses the next page to request.
 */
package com.cyvonia.news.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.contract.SearchRecyclerViewContract;
import com.cyvonia.news.ui.main.model.SearchRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.SearchRecyclerViewPresenter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.market.adapter.MarketDataSearchAdapter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SearchRecyclerMarketViewFragment extends BaseFragment<SearchRecyclerViewPresenter, SearchRecyclerViewModel>
        implements SearchRecyclerViewContract.View, MarketDataSearchAdapter.CollectListener {

    private final int offset = 0;
    /**
     * Next page to request. It starts at 1 and grows by one only when a successful response brings
     * at least one item, so loadMoreData treats 1 as meaning no page has loaded yet.
     */
    private int page = 1;
    /**
     * Items asked for per request, sent as page_size.
     */
    int pageSize = 12;
    private final int firstPage = 1;

    LinearLayout nullLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private MarketDataSearchAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; the fragment changes it and then calls
     * notifyDataSetChanged.
     */
    private final List dataList = new ArrayList();
    /**
     * Scratch buffer for the string to sign; each request builder empties it before appending.
     */
    private String paramString;
    HashMap params = new HashMap();
    /**
     * Set when the next successful list response should replace the list rather than extend it;
     * returnSelectList clears dataList and resets this flag.
     */
    private boolean refreshing = false;
    /**
     * Keyword used by refresh and load-more; fetchSearch takes its text as an argument instead.
     */
    private String keyword = "";
    private EditText searchEdit;
    private View loadFailView;
    private View netFailView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_recycler_list;
    }

    /**
     * Stores the keyword. A first-page search that replaces the list starts only if the keyword is
     * non-empty and initViews has already found the swipe layout; an empty keyword is stored but
     * sends nothing.
     */
    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword) && swipeRefreshLayout != null) {
            page = firstPage;
            refreshing = true;
            fetchSearch(keyword);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initViews(View view) {
        // Views are looked up through getView(), so this must run after the layout is inflated;
        // the two retry views are the same views as loadFailLayout and netFailLayout.
        View rootView = getView();
        nullLayout = rootView.findViewById(R.id.ll_fragment_search_flash_load_null);
        netFailLayout = rootView.findViewById(R.id.ll_fragment_search_flash_net_fail);
        loadFailLayout = rootView.findViewById(R.id.ll_fragment_search_flash_load_fail);
        recyclerView = rootView.findViewById(R.id.rv_list_alarm_recycler);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeLayout_alarm_recycler);

        loadFailView = rootView.findViewById(R.id.ll_fragment_search_flash_load_fail);
        netFailView = rootView.findViewById(R.id.ll_fragment_search_flash_net_fail);

        loadFailView.setOnClickListener(v -> onLoadFailClick(v));
        netFailView.setOnClickListener(v -> onNetFailClick(v));
    }

    private void initAdapter() {
        // The adapter is handed dataList itself, so later additions and clears show after the next
        // notify.
        adapter = new MarketDataSearchAdapter(R.layout.item_news, dataList, getActivity(), this, false);

        // Load More Listener
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMoreData();
            }
        }, recyclerView);

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks whose position is not inside dataList are ignored; the details screen
                // gets the row's id under "id".
                if (position >= 0 && dataList.size() > position) {
                    Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                    intent.putExtra("id", ((DataListBean) dataList.get(position)).getId());
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * Both retry panels run a full first-page refresh.
     */
    void onLoadFailClick(View v) {
        loadFailRetry();
    }

    void onNetFailClick(View v) {
        netFailRetry();
    }

    private void netFailRetry() {
        refreshData();
    }

    private void loadFailRetry() {
        refreshData();
    }

    private void loadMoreData() {
        if (page != 1) {
            // refreshing is cleared so the response is appended. At this point page already points
            // at the next unloaded page, for example 2 after one page of 12 items.
            refreshing = false;
            paramString = "";
            HashMap params = new HashMap();
            params.put("page", page);
            params.put("page_size", pageSize);
            params.put("access_token", MyApplication.accessToken);
            params.put("keyword", keyword);
            params.put("type", "hangqing");
            params.put("platform", "android");
            params.put("tradition_chinese", MyApplication.initialState);

            // The sorted entries are joined as key=value pairs separated by &, so entries a=1 and
            // b=2 give "a=1&b=2". The signature is added under "token" after joining, so the token
            // is not part of the signed string.
            Map signParams =  ParamSigner.sortParams(params);
            Set<Map.Entry<String, Object>> entries = signParams.entrySet();

            for (Map.Entry<String, Object> entry : entries) {
                if (!paramString.equals("")) {
                    paramString = paramString +  "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            signParams.put ("token", MyApplication.computeSignature(paramString));

            mPresenter.getSelectList(signParams);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state instead of loading.
            adapter.loadMoreFail();
        }
    }

    /**
     * Restarts the search from the first page with the current keyword. The old items stay visible
     * until a successful response replaces or clears them.
     */
    private void refreshData() {
        refreshing = true;
        // Load-more is re-enabled because an earlier loadMoreEnd may have stopped it; the spinner
        // is set by hand because retry clicks arrive here as well as swipes.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(true);
        // Going back to page 1 means loadMoreData only reports failure until this response
        // succeeds.
        page = firstPage;
        paramString = "";
        HashMap params = new HashMap();
        params.put("keyword", keyword);
        params.put("page_size", pageSize);
        params.put("page", page);
        params.put("type", "hangqing");
        params.put("platform", "android");
        params.put("access_token", MyApplication.accessToken);
        params.put("tradition_chinese", MyApplication.initialState);

        Map signParams =  ParamSigner.sortParams(params);
        Set<Map.Entry<String, Object>> entries = signParams.entrySet();

        for (Map.Entry<String, Object> entry : entries) {
            if (!paramString.equals("")) {
                paramString = paramString +  "&";
            }
            paramString = paramString + entry.getKey() + "=" + entry.getValue();
        }

        signParams.put ("token", MyApplication.computeSignature(paramString));
        mPresenter.getSelectList(signParams);
    }

    @Override
    protected void initView() {
        // Views must be found before the adapter and refresh listener are attached to them.
        initViews(null);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));// set swipe color
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList.clear();

        initAdapter();
        initRefresh();

        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }

        // A non-empty value in the host activity's search field replaces the keyword from the
        // arguments. The first request uses the field's text, so with an empty field nothing is
        // fetched even if the arguments gave a keyword.
        searchEdit = getActivity().findViewById(R.id.et_activity_search);
        String keywordString = searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(keywordString)) {
            keyword = keywordString;
        }
        fetchSearch(keywordString);
    }

    public void fetchSearch(String searchText) {
        // Blank or whitespace-only text sends nothing. Unlike refreshData, this uses the current
        // page and leaves refreshing unchanged, so callers set both first, as setKeyword does.
        if (!searchText.trim().equals("")) {
            paramString = "";
            HashMap params = new HashMap();
            params.put("keyword", searchText);
            params.put("page_size", pageSize);
            params.put("page", page);
            params.put("type", "hangqing");
            params.put("platform", "android");
            params.put("access_token", MyApplication.accessToken);
            params.put("tradition_chinese", MyApplication.initialState);

            Map signParams =  ParamSigner.sortParams(params);
            Set<Map.Entry<String, Object>> entries = signParams.entrySet();

            for (Map.Entry<String, Object> entry : entries) {
                if (!paramString.equals("")) {
                    paramString = paramString +  "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            signParams.put ("token", MyApplication.computeSignature(paramString));
            mPresenter.getSelectList(signParams);
        }
    }

    // Loading & TRYagain interfaces ==================================================================================================

    @Override
    public void showErrorTip(String msg) {
        // login_info_fail shows the empty panel, a prompt to log in and retry, opens LoginActivity
        // and finishes the host activity. "error" shows the load-fail panel in place of the list,
        // and any other text is shown as a toast.
        if (msg.equals("login_info_fail")) {
            nullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        } else if (msg.equals("error")) {
            nullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else {
            ToastUtil.showShort(msg);
        }
        // In every case the footer shows failure, load-more is re-enabled and the spinner stops,
        // so the user can retry by scrolling or swiping.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
        // Only resets the spinner and the load-more switch; list contents and panels are handled
        // in returnSelectList.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    // Search interfaces ==================================================================================================

    @Override
    public void returnSearchListData(BaseDataListBean BaseDataListBean) {
    }

    @Override
    public void returnSearchMoreListData(SearchBaseDataList BaseDataListBean) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    // Add & Cancel & Follow interfaces ==================================================================================================
    @Override
    public void onUncollect(View view, final int position) {
        // With an empty access token no request is sent; only a login prompt is shown.
        if (MyApplication.accessToken.equals("")) {
            ToastUtil.showShort("请登录后重试");
        } else {
            paramString = "";
            HashMap params = new HashMap();
            // When position is outside dataList the request goes without an id.
            if (dataList.size() > position) {
                params.put("id", ((DataListBean) dataList.get(position)).getId());
            }
            params.put("platform", "android");
            params.put("type", "optional");
            params.put("access_token", MyApplication.accessToken);
            params.put("tradition_chinese", MyApplication.initialState);

            Map signParams =  ParamSigner.sortParams(params);
            Set<Map.Entry<String, Object>> entries = signParams.entrySet();

            for (Map.Entry<String, Object> entry : entries) {
                if (!paramString.equals("")) {
                    paramString = paramString +  "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            signParams.put("token", MyApplication.computeSignature(paramString));
            // The position is passed along so that returnSelectAddOrCancelInfo gets it back.
            mPresenter.getSelectAddOrCancelInfo(signParams, position);
        }
    }

    /**
     * Builds the same request as onUncollect, with type optional and the row's id, and sends it
     * through the same presenter call.
     */
    @Override
    public void onCollect(View view, final int position) {
        if (MyApplication.accessToken.equals("")) {
            ToastUtil.showShort("请登录后重试");
        } else {
            paramString = "";
            HashMap params = new HashMap();
            if (dataList.size() > position) {
                params.put("id", ((DataListBean) dataList.get(position)).getId());
            }
            params.put("platform", "android");
            params.put("type", "optional");
            params.put("access_token", MyApplication.accessToken);
            params.put("tradition_chinese", MyApplication.initialState);

            Map signParams =  ParamSigner.sortParams(params);
            Set<Map.Entry<String, Object>> entries = signParams.entrySet();

            for (Map.Entry<String, Object> entry : entries) {
                if (!paramString.equals("")) {
                    paramString = paramString +  "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            signParams.put ("token", MyApplication.computeSignature(paramString));
            mPresenter.getSelectAddOrCancelInfo(signParams, position);
        }
    }

    @Override
    public void returnSelectList(BaseDataListBean BaseDataListBean) {
        // The footer's loading state ends first, whatever the outcome.
        adapter.loadMoreComplete();
        if (BaseDataListBean.getStatus().equals("success")) {
            nullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The list is cleared on the first successful page after a refresh, including an
            // empty one, so old items do not stay listed.
            if (refreshing) {
                refreshing = false;
                dataList.clear();
            }
            // A non-empty page is appended and page moves on: with page 1 and 12 items returned,
            // page becomes 2 for the next load-more. A missing or empty list ends load-more.
            if (BaseDataListBean.getData() != null && BaseDataListBean.getData().getList() != null && BaseDataListBean.getData().getList().size() > 0) {
                page++;
                dataList.addAll(BaseDataListBean.getData().getList());
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            // A non-success status ends load-more without clearing anything, so after a refresh
            // the old items stay and refreshing stays set.
            adapter.loadMoreEnd();
        }
        adapter.notifyDataSetChanged();
        // The empty panel follows the list size after the update, so an empty load-more page
        // leaves existing rows visible.
        if (dataList.size() == 0) {
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            nullLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean BaseDataStringBean, int position) {
        // On a missing or non-success reply the rows are redrawn from dataList; a success reply
        // redraws nothing here.
        if (BaseDataStringBean == null || !"success".equals(BaseDataStringBean.getStatus())) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean BaseDataStringBean) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
