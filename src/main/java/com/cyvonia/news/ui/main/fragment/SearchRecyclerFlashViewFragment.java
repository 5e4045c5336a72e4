/*
 * Shows keyword search results of type flash_news as a paged list with pull-to-refresh and
 * load-more, and opens a flash's detail screen when an item is tapped. initView binds the views
 * and adapter, then searches with the text in the host activity's search box. setKeyword starts a
 * new search only once the views exist. search, loadFirstPage and loadNextPage each build a
 * parameter map, join the entries of the map returned by ParamSigner.sortParams into a
 * key=value&... string, sign it with MyApplication.computeSignature and pass the map plus token to
 * the presenter. Results arrive in returnSearchListData and failures in showErrorTip, and the
 * fields page and isRefreshRequest carry state from each request to its response.
 */
package com.cyvonia.news.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.cyvonia.news.ui.main.activity.NewsFlashActivity;
import com.cyvonia.news.ui.main.adapter.NewListSearchFlashAdapter;
import com.cyvonia.news.ui.main.contract.SearchRecyclerViewContract;
import com.cyvonia.news.ui.main.model.SearchRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.SearchRecyclerViewPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 快讯
 */
public class SearchRecyclerFlashViewFragment extends BaseFragment<SearchRecyclerViewPresenter, SearchRecyclerViewModel> implements SearchRecyclerViewContract.View , NewListSearchFlashAdapter.SearchFlashListener{

    private final String channelId = "T1348647909107";
    /**
     * Search term sent with every list request; search replaces it with new non-blank text, and
     * the refresh and load-more paths reuse it unchanged.
     */
    private String keyword = "";
    private final int startIndex = 0;

    /**
     * Number of the next page to request. It is reset to firstPage before a first-page load and
     * incremented only after a successful non-empty response, so once page 1 succeeds it is 2 and
     * loadNextPage asks for page 2.
     */
    private int page = 1;
    HashMap extraParams = new HashMap();

    /**
     * True while the pending response answers a first-page load, which tells returnSearchListData
     * to replace dataList instead of appending; it is cleared on such a success and when
     * loadNextPage starts.
     */
    private boolean isRefreshRequest = false;

    private NewListSearchFlashAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place and never reassigned, so the
     * adapter shows each clear or addAll after notifyDataSetChanged.
     */
    private final List dataList = new ArrayList();

    private final int firstPage = 1;
    /**
     * Scratch string reset and rebuilt by each request builder; it holds exactly the text that
     * gets signed.
     */
    private String paramString;

    /**
     * Sent as page_size; a first page shorter than this ends load-more, e.g. 7 results against 12.
     */
    int pageSize = 12;

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    LinearLayout loadNullLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;

    private View loadFailView;
    private View netFailView;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_recycler_list;
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (TextUtils.isEmpty(keyword) || swipeRefreshLayout == null) return;
        search(keyword);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {


        // bindViews ignores its argument and reads getView(), so this must run after the
        // fragment's view exists; every later step uses the fields it sets.
        bindViews(null);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Cleared before the adapter is built so a recreated view does not show results left from
        // an earlier search.
        dataList.clear();
        initAdapter();
        initRefresh();

        // 获取传递过来的关键词参数
        Bundle arguments = getArguments();
        // The argument value only lands in keyword; the search below uses the search box text, and
        // if that is blank search does nothing and this keyword is what later refreshes send.
        if (arguments != null) {
            keyword = arguments.getString("keyword");
        }
        // Reads the host activity's search box, so the host layout must contain
        // et_activity_search.
        EditText searchEditText = (EditText) getActivity().findViewById(R.id.et_activity_search);
        String editTextContent = searchEditText.getText().toString().trim();

        search(editTextContent);
    }

    private void bindViews(View rootView) {
        rootView = getView();
        this.loadNullLayout = (LinearLayout)rootView.findViewById(R.id.ll_fragment_search_flash_load_null);
        this.netFailLayout = (LinearLayout)rootView.findViewById(R.id.ll_fragment_search_flash_net_fail);
        this.loadFailLayout = (LinearLayout)rootView.findViewById(R.id.ll_fragment_search_flash_load_fail);
        this.recyclerView = (RecyclerView)rootView.findViewById(R.id.rv_list_alarm_recycler);
        this.swipeRefreshLayout = (SwipeRefreshLayout)rootView.findViewById(R.id.swipeLayout_alarm_recycler);
        this.loadFailView = rootView.findViewById(R.id.ll_fragment_search_flash_load_fail);
        this.netFailView = rootView.findViewById(R.id.ll_fragment_search_flash_net_fail);
        // loadFailView and netFailView are the same views as loadFailLayout and netFailLayout;
        // tapping either one reloads page 1.
        this.loadFailView.setOnClickListener(this::onLoadFailClick);
        this.netFailView.setOnClickListener(this::onNetFailClick);
    }

    // 初始化适配器和数据加载
    private void initAdapter() {
        // 创建适配器实例
        adapter = new NewListSearchFlashAdapter(R.layout.item_news, dataList, this,getActivity());
        // 设置加载更多监听器
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fired by the adapter when the footer comes into view; loadNextPage either
                // requests the next page or marks the footer failed.
                loadNextPage();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击条目打开快讯详情
            if (position >= 0 && dataList.size() > position){
                Intent intent = new Intent(getActivity(), NewsFlashActivity.class);
                // Items are cast to DataListBean, the type that returnSearchListData adds, and the
                // id travels as the flash_id extra.
                intent.putExtra("flash_id", ((DataListBean)dataList.get(position)).getId());
                startActivity(intent);
            }
        });
    }
    // 初始化刷新功能
    private void initRefresh() {
        // 设置刷新监听器
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current keyword and replaces the list on
                // success.
                loadFirstPage();
            }
        });
    }

    // 点击加载失败的回调
    void onLoadFailClick(View view) {
        retryLoad();
    }

    // 点击网络失败的回调
    void onNetFailClick(View view) {
        reload();
    }

    // 重新加载数据
    private void reload() {
        loadFirstPage();
    }

    private void retryLoad(){
        loadFirstPage();
    }

    private void loadNextPage() {

        if (page != firstPage) {
            // 加载下一页数据的逻辑
            isRefreshRequest = false;
            // Pull-to-refresh is turned off so a refresh cannot reset page while this page is
            // pending; returnSearchListData and showErrorTip turn it back on.
            swipeRefreshLayout.setEnabled(false);

            paramString = "";
            HashMap  params = new HashMap();
            params.put("page", page);
            params.put("page_size", pageSize);
            params.put("access_token", MyApplication.accessToken);
            params.put("platform", "android");
            params.put("keyword",keyword);
            params.put("type","flash_news");
            params.put("version","v2");
            params.put("tradition_chinese", MyApplication.initialState);
            // The returned map's entries are joined in its iteration order, as in a=1&b=2, and
            // that exact string is what computeSignature signs.
            Map signedParams = ParamSigner.sortParams(params);
            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                // A separator goes in only before the second and later pairs, so the string
                // neither starts nor ends with &.
                if(!paramString.equals("")){
                    paramString = paramString + "&" ;
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            String token = MyApplication.computeSignature(paramString);
            // The token is added after signing, so it is sent with the request but is not part of
            // the signed string.
            signedParams.put("token", token);
            mPresenter.getSearchListInfo(signedParams);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state instead of loading.
            adapter.loadMoreFail();
        }
    }

    private void loadFirstPage() {
        // 构建请求参数
        isRefreshRequest = true;
        // The spinner is shown explicitly because this path also runs from the retry views, not
        // only from a pull gesture.
        swipeRefreshLayout.setRefreshing(true);

        // Resetting to page 1 means a following success replaces the list, and load-more starts
        // over from page 2.
        page = firstPage;

        paramString = "";
        HashMap  params = new HashMap();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("keyword", keyword);
        params.put("access_token", MyApplication.accessToken);
        params.put("platform", "android");
        params.put("type","flash_news");
        params.put("version","v2");
        params.put("tradition_chinese", MyApplication.initialState);
        Map signedParams = ParamSigner.sortParams(params);
        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if(!paramString.equals("")){
                paramString = paramString + "&" ;
            }
            paramString = paramString + entry.getKey() + "=" + entry.getValue();
        }

        String token = MyApplication.computeSignature(paramString);
        signedParams.put("token", token);
        mPresenter.getSearchListInfo(signedParams);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Re-enables the load-more footer and hides the refresh spinner for both refresh and
        // next-page requests.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * "login_info_fail" shows the empty layout, opens LoginActivity and finishes the host
     * activity. "error" shows the load-fail view, and tapping it reloads page 1. Any other text is
     * passed to ToastUtil.showShort. In every case load-more is marked failed and the spinner stops.
     */
    @Override
    public void showErrorTip(String msg) {
        if (msg.equals("login_info_fail")) {
            loadNullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        } else if (msg.equals("error")) {
            loadNullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } else {

            ToastUtil.showShort(msg);
        }
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        // Undoes the disabling done in loadNextPage so pull-to-refresh works again after a failed
        // next page.
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void returnSelectList(BaseDataListBean dataSet) {

    }

    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean dataSet) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void returnSearchListData(BaseDataListBean dataSet) {
        // The footer's loading state ends whatever the status; for a status other than success
        // nothing else changes here.
        adapter.loadMoreComplete();
        swipeRefreshLayout.setEnabled(true);
        if (dataSet.getStatus().equals("success")) {

            loadNullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Non-empty result: page advances, e.g. from 1 to 2 after a first-page response.
            if (dataSet.getData().getList() != null && dataSet.getData().getList().size() > 0){
                page++;
                if (isRefreshRequest) {
                    isRefreshRequest = false;
                    // A first-page response replaces the whole list instead of appending to it.
                    if (dataList.size() >= 0) {
                        dataList.clear();
                    }
                    dataList.addAll(dataSet.getData().getList());
                    loadNullLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    // A first page shorter than pageSize means there are no further pages; with
                    // exactly 12 items load-more stays on and the next request may come back
                    // empty.
                    if (dataList.size() < pageSize){
                        adapter.loadMoreEnd();
                    }
                } else {
                    // 加载下一页数据的处理
                    if (dataSet.getData().getList().size() > 0) {
                        // Next-page items are appended after the existing ones.
                        loadNullLayout.setVisibility(View.GONE);
                        dataList.addAll( dataSet.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }
                adapter.notifyDataSetChanged();
            }else {
                // Empty result. After a first-page load page is still 1, so old results are
                // cleared and the empty layout shows; an empty next page keeps the list and only
                // ends load-more.
                if (page == 1) {
                    dataList.clear();
                    loadNullLayout.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * 执行搜索操作
     */
    public void search(String newText) {
        // Blank input is ignored, leaving the current list, keyword and page unchanged.
        if (!newText.trim().equals("")){
            // Old results are removed before the request is sent, so they vanish at once rather
            // than when the reply arrives.
            dataList.clear();
            adapter.notifyDataSetChanged();
            // 构建请求参数
            isRefreshRequest = true;
            swipeRefreshLayout.setRefreshing(true);

            page = firstPage;

            paramString = "";
            keyword = newText;

            HashMap  params = new HashMap();
            params.put("page", page);
            params.put("page_size", pageSize);
            params.put("keyword", keyword);
            params.put("access_token", MyApplication.accessToken);
            params.put("platform", "android");
            params.put("type","flash_news");
            params.put("version","v2");
            params.put("tradition_chinese", MyApplication.initialState);
            Map signedParams = ParamSigner.sortParams(params);
            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                if(!paramString.equals("")){
                    paramString = paramString + "&" ;
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            String token = MyApplication.computeSignature(paramString);
            signedParams.put("token", token);
            mPresenter.getSearchListInfo(signedParams);
        }
    }

    @Override
    public void returnSearchMoreListData(SearchBaseDataList dataSet) {

    }

    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean dataSet, int position) {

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
    }
}
