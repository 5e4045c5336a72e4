/*
 * Shows paginated news search results in a pull-to-refresh list and opens a tapped item in
 * NewsDetailsActivity. search, requestFirstPage and requestNextPage each build the same parameter
 * map, sign it and pass it to the presenter. The presenter answers through returnSearchListData or
 * showErrorTip. The fields page and refreshing link the request side to the response side:
 * refreshing decides whether a response replaces or extends dataList, and page both picks the next
 * page and shows whether anything has loaded yet. initView must run before search, because search
 * uses the adapter and refresh layout that initView sets up.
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
import com.cyvonia.news.ui.main.activity.NewsDetailsActivity;
import com.cyvonia.news.ui.main.adapter.NewListSearchAdapter;
import com.cyvonia.news.ui.main.contract.SearchRecyclerViewContract;
import com.cyvonia.news.ui.main.model.SearchRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.SearchRecyclerViewPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询列表
 */
public class SearchRecyclerViewFragment  extends BaseFragment<SearchRecyclerViewPresenter, SearchRecyclerViewModel>
        implements SearchRecyclerViewContract.View, NewListSearchAdapter.SearchListener {
    private NewListSearchAdapter adapter;
    RecyclerView recyclerView;
    /**
     * The adapter is given this list by reference, so it is cleared and refilled in place rather
     * than replaced; the click handler casts its elements to DataListBean.
     */
    private final List dataList = new ArrayList<>();
    /**
     * Also the threshold in returnSearchListData: a refreshed first page shorter than this ends
     * load-more.
     */
    int pageSize = 12;//每页显示的个数
    LinearLayout nullLoadLayout;//空的布局
    LinearLayout netFailLayout;//网络故障的布局
    LinearLayout loadFailLayout;//加载故障的布局
    private View loadFailView;
    private View netFailView;
    private final String channelId = "T1348647909107";

    private String keyword = "";
    private final int startPage = 0;

    /**
     * Next page to request. It starts at 1 and rises only when a response brings rows, so after a
     * first page of results it is 2; a failed page keeps its number and is asked for again on
     * retry.
     */
    private int page = 1;//当前页
    HashMap params = new HashMap<>();
    /**
     * Holds the last query string that was signed; each request resets it to "" first so pairs
     * from an earlier request are not carried over.
     */
    private String signParams;
    /**
     * True while a first-page request is outstanding; returnSearchListData reads it to clear and
     * replace the list instead of appending, then resets it.
     */
    private boolean refreshing = false;//是否下拉刷新操作

    SwipeRefreshLayout swipeRefreshLayout;
    private final int firstPage = 1;
    /**
     * initView already runs a search, so the first onStart skips it; every later onStart repeats
     * the search with the stored keyword.
     */
    private boolean skipFirstLoad = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_recycler_list;
    }

    @Override
    public void setKeyword(String keyword) {
        // The keyword is always stored, but the search runs only once initViews has bound
        // swipeRefreshLayout; before that the keyword is kept without searching.
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword) && swipeRefreshLayout != null) {
            search(keyword);
        }
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Views are bound first because every later step here uses recyclerView or
        // swipeRefreshLayout.
        initViews(null);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList.clear();
        // The adapter must exist before the search below, which calls notifyDataSetChanged on it.
        initAdapter();
        initRefreshListener();

        if (getArguments() != null) {
            // The argument keyword survives only if the text field below is blank, because search
            // overwrites keyword with any non-blank text.
            keyword = getArguments().getString("keyword");
        }

        // Reads the query from the host activity's search field, so the host activity's layout
        // must contain et_activity_search.
        EditText editText = getActivity().findViewById(R.id.et_activity_search);
        search(editText.getText().toString().trim());

    }

    public void search(String content) {
        // Blank input such as "   " does nothing, leaving the current list and keyword as they
        // were.
        if (!content.trim().equals("")) {
            dataList.clear();
            // refreshing set to true makes returnSearchListData replace rather than append.
            refreshing = true;
            swipeRefreshLayout.setRefreshing(true);
            page = firstPage;
            signParams = "";
            keyword = content;
            dataList.clear();
            // Clearing and notifying before the request empties the screen at once, unlike
            // requestFirstPage, which keeps old rows until the response arrives.
            adapter.notifyDataSetChanged();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("page_size", pageSize);
            params.put("platform", "android");
            params.put("keyword", content);
            params.put("access_token", MyApplication.accessToken);
            params.put("type", "news");

            params.put("version", "v2");
            params.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> signParamsMap = ParamSigner.sortParams(params);
            // Builds key=value pairs joined by "&" in the iteration order of the map
            // ParamSigner.sortParams returns; with only page=1 and page_size=12 in that order the
            // string would be "page=1&page_size=12".
            for (Map.Entry<String, Object> entry : signParamsMap.entrySet()) {
                if (!signParams.equals("")) {
                    signParams += "&";
                }
                signParams += entry.getKey() + "=" + entry.getValue();
            }
            // The signature covers only the pairs above; token is added to the map afterwards, so
            // it is sent but is not part of what was signed.
            String token = MyApplication.computeSignature(signParams);
            signParamsMap.put("token", token);
            mPresenter.getSearchListInfo(signParamsMap);
        }
    }


    private void initViews(View view) {
        // The parameter is ignored; views are looked up from getView(), so this works only after
        // the fragment's view exists.
        View v = getView();
        nullLoadLayout = v.findViewById(R.id.ll_fragment_search_flash_load_null);
        netFailLayout = v.findViewById(R.id.ll_fragment_search_flash_net_fail);
        loadFailLayout = v.findViewById(R.id.ll_fragment_search_flash_load_fail);
        recyclerView = v.findViewById(R.id.rv_list_alarm_recycler);
        swipeRefreshLayout = v.findViewById(R.id.swipeLayout_alarm_recycler);
        // These look up the same two ids as loadFailLayout and netFailLayout, so tapping either
        // error panel re-requests the first page.
        loadFailView = v.findViewById(R.id.ll_fragment_search_flash_load_fail);
        netFailView = v.findViewById(R.id.ll_fragment_search_flash_net_fail);
        loadFailView.setOnClickListener(view1 -> onLoadFailClick(view1));
        netFailView.setOnClickListener(view1 -> onNetFailClick(view1));
    }

    private void initAdapter() {
        adapter = new NewListSearchAdapter(R.layout.item_news, dataList, this, getActivity());
        // The footer's load-more trigger goes to requestNextPage, which refuses until a first page
        // has loaded.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View v, int position) {
                // Ignores positions outside dataList, so a stale position after the list shrank
                // cannot throw.
                if (position < 0 || dataList.size() <= position)
                    return;
                Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                intent.putExtra("id", ((DataListBean) dataList.get(position)).getId());
                intent.putExtra("content_url", ((DataListBean) dataList.get(position)).getUrl());
                startActivity(intent);
            }
        });
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 detached item views of view type 0 for reuse while scrolling.
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);
    }

    private void initRefreshListener() {

        // Pulling down reloads page 1 for the stored keyword.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestFirstPage();
            }
        });
    }

    /**
     * Both retry paths do the same thing: a fresh first-page request for the stored keyword.
     */
    void onLoadFailClick(View view) {
        retryFromLoadFail();
    }

    void onNetFailClick(View view) {
        retryFromNetFail();
    }

    private void retryFromNetFail() {
        requestFirstPage();
    }

    private void retryFromLoadFail() {
        requestFirstPage();
    }

    /**
     * 上拉加载请求数据
     */
    private void requestNextPage() {
        // page equals firstPage only until the first non-empty response; once page 1 has loaded,
        // page is 2 and this branch asks for it.
        if (page != firstPage) {
            // refreshing set to false makes the response append to dataList.
            refreshing = false;
            signParams = "";
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("page_size", pageSize);
            params.put("keyword", keyword);
            params.put("access_token", MyApplication.accessToken);
            params.put("type", "news");
            params.put("platform", "android");
            params.put("version", "v2");
            params.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> signParamsMap = ParamSigner.sortParams(params);
            for (Map.Entry<String, Object> entry : signParamsMap.entrySet()) {
                if (!signParams.equals("")) {
                    signParams += "&";
                }
                signParams += entry.getKey() + "=" + entry.getValue();
            }
            String token = MyApplication.computeSignature(signParams);
            signParamsMap.put("token", token);
            mPresenter.getSearchListInfo(signParamsMap);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state instead of loading.
            adapter.loadMoreFail();
        }
    }

    /**
     * 顶部刷新，请求数据
     */
    private void requestFirstPage() {
        // Unlike search, this has no blank check and does not clear dataList first, so the current
        // rows stay visible until the response replaces them.
        refreshing = true;
        swipeRefreshLayout.setRefreshing(true);
        page = firstPage;
        signParams = "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("keyword", keyword);
        params.put("access_token", MyApplication.accessToken);
        params.put("type", "news");
        params.put("platform", "android");
        params.put("version", "v2");
        params.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signParamsMap = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : signParamsMap.entrySet()) {
            if (!signParams.equals("")) {
                signParams += "&";
            }
            signParams += entry.getKey() + "=" + entry.getValue();
        }
        String token = MyApplication.computeSignature(signParams);
        signParamsMap.put("token", token);
        mPresenter.getSearchListInfo(signParamsMap);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        if (!skipFirstLoad) {
            search(keyword);
        } else {
            skipFirstLoad = false;
        }

    }

    @Override
    public void returnSearchMoreListData(SearchBaseDataList searchBaseDataList) {

    }

    @Override
    public void returnSearchListData(BaseDataListBean searchBaseDataListBean) {
        // Runs for every response, success or not, so the footer's loading state always ends.
        adapter.loadMoreComplete();
        // A status other than "success" changes nothing else here; the list and panels keep their
        // current state.
        if (searchBaseDataListBean.getStatus().equals("success")) {
            nullLoadLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // A null or empty list is treated as no more results.
            if (searchBaseDataListBean.getData().getList() != null && searchBaseDataListBean.getData().getList().size() > 0) {
                // page advances only on a non-empty result; for example, a first page of 7 rows
                // moves page from 1 to 2.
                page++;
                if (refreshing) {
                    refreshing = false;
                    if (dataList.size() >= 0) {
                        dataList.clear();
                        dataList.addAll(searchBaseDataListBean.getData().getList());

                        nullLoadLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    // Example: a refresh returning 7 rows leaves 7 < 12, so the footer shows the
                    // end and no further page is requested.
                    if (dataList.size() < pageSize) {
                        adapter.loadMoreEnd();
                    }
                } else {
                    if (searchBaseDataListBean.getData().getList().size() > 0) {
                        nullLoadLayout.setVisibility(View.GONE);
                        dataList.addAll(searchBaseDataListBean.getData().getList());

                        adapter.notifyDataSetChanged();
                    } else {
                        // 加载结束
                        adapter.loadMoreEnd();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                // If page is still 1, nothing has loaded for this search, so the empty-result
                // panel is shown; an empty later page only ends load-more and keeps the existing
                // rows.
                if (page == firstPage) {
                    dataList.clear();
                    nullLoadLayout.setVisibility(View.VISIBLE);

                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void returnSelectList(BaseDataListBean searchBaseDataListBean) {

    }

    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean baseDataStringBean) {

    }

    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean baseDataStringBean, int position) {

    }

    @Override
    public void showErrorTip(String error) {
        // "login_info_fail" sends the user to LoginActivity and finishes the host activity.
        if (error.equals("login_info_fail")) {
            nullLoadLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        } else if (error.equals("error")) {
            nullLoadLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else {
            // Any other message is shown as a toast only, leaving the current list visible.
            ToastUtil.showShort(error);
        }
        // Whatever the error, the footer switches to its failed state, load-more stays enabled so
        // it can be retried, and the refresh spinner stops.
        adapter.loadMoreFail();
        //加载更多功能
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Re-enables load-more and stops the pull-to-refresh spinner; returnSearchListData itself
        // never stops the spinner.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);

    }
}
