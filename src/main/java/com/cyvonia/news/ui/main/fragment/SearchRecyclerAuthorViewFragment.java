/*
 * Shows author search results as a paged list with pull-to-refresh and load-more. Three entry
 * points build the same signed request and send it through the presenter: search starts over with
 * new text, refreshData reloads page 1 for the current keyword, and loadNextPage asks for the next
 * page. They share page, keyword and the refreshing flag, which tells returnSearchListData whether
 * to replace or append to mData, the list the adapter displays. Errors come back through
 * showErrorTip, which picks a failure layout and resets the refresh and load-more state.
 */
package com.cyvonia.news.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.cyvonia.news.ui.main.adapter.NewListSearchAuthorAdapter;
import com.cyvonia.news.ui.main.contract.SearchRecyclerViewContract;
import com.cyvonia.news.ui.main.model.SearchRecyclerViewModel;
import com.cyvonia.news.ui.main.presenter.SearchRecyclerViewPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchRecyclerAuthorViewFragment extends BaseFragment<SearchRecyclerViewPresenter, SearchRecyclerViewModel> implements SearchRecyclerViewContract.View,
        NewListSearchAuthorAdapter.SearchAuthorListener {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mRefreshLayout;
    private NewListSearchAuthorAdapter mAdapter;
    /**
     * Shared with mAdapter by reference; it is only cleared or appended to, so the adapter keeps
     * the same instance.
     */
    private final List<DataListBean> mData = new ArrayList<>();
    LinearLayout noDateLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;
    private View netFailView;
    private View loadFailView;

    /**
     * Sent as page_size and also used as the threshold for ending load-more after a first-page
     * load.
     */
    int pageSize = 12;
    private final String channelId = "T1348647909107";
    // 关键词
    private String keyword = "all";
    // 起始条数
    private final int startOffset = 0;
    /**
     * Page number of the next request. It moves on only when a reply holds at least one item, so
     * after an empty or failed reply the next load-more asks for the same page.
     */
    private int page = 1;
    private String signString;
    HashMap params = new HashMap();

    /**
     * True while the pending request is a first-page load, so its reply replaces mData instead of
     * appending.
     */
    private boolean refreshing = false;

    // 第一页
    private final int firstPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_recycler_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // initViews reads getView(), so this must run once the view exists; the adapter is built
        // before initRefresh and before the first search, which uses mAdapter.
        initViews(null);
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        mData.clear();
        initAdapter();
        initRefresh();

        // The argument value is only kept until the search at the end of this method, which sets
        // keyword to the edit-box text.
        if (getArguments() != null)
            keyword = getArguments().getString("keyword");

        // The edit box lives in the host activity's layout, so this fragment only works inside an
        // activity that has et_activity_search.
        EditText editText = getActivity().findViewById(R.id.et_activity_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only when the text holds a carriage return or line feed: typing "lee"
                // then Enter gives "lee\n", which is trimmed to "lee"; text that is blank after
                // trimming is ignored.
                if ((s.toString().indexOf("\r") >= 0 || s.toString().indexOf("\n") >= 0)) {
                    if (s.toString().trim().length() > 0) {
                        search(s.toString().trim());
                    }
                }
            }
        });
        // Runs a first search with whatever the box holds; unlike the watcher, this path has no
        // emptiness check, so an empty box sends an empty keyword.
        String searchKeyword = editText.getText().toString().trim();
        //根据关键词搜索
        search(searchKeyword);
    }

    public void search(String keyword) {
        // Clears the shown results at once and sets refreshing so the reply replaces the list,
        // with page restarting at 1.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        refreshing = true;
        mRefreshLayout.setRefreshing(true);
        page = firstPage;
        // Reset before the loop so the separator goes only between entries: page=1 and
        // page_size=12 join as "page=1&page_size=12", in the order sortParams yields, with numbers
        // appended in their string form.
        signString = "";
        this.keyword = keyword;
        HashMap hashMap = new HashMap();
        hashMap.put("page",page);
        hashMap.put("page_size",pageSize);
        hashMap.put("keyword",keyword);
        hashMap.put("type","author");
        hashMap.put("version","v2");
        hashMap.put("access_token", MyApplication.accessToken);
        hashMap.put("tradition_chinese",MyApplication.initialState);
        Map stringMap = ParamSigner.sortParams(hashMap);

        // 拼接参数串用于计算 token
        for (Map.Entry entry : (Iterable<Map.Entry>) stringMap.entrySet()){
            if (!signString.equals("")){
                signString +="&";
            }
            signString = signString+((String)entry.getKey())+"="+entry.getValue();

        }
        // The token is put in after the string is built, so it covers every other parameter but
        // not itself.
        stringMap.put("token", MyApplication.computeSignature(signString));

        //获取列表信息
        mPresenter.getSearchListInfo(stringMap);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {

        mAdapter = new NewListSearchAuthorAdapter(R.layout.item_news, mData, this, getActivity());
        // Scrolling to the end calls loadNextPage, which refuses to load until a first page has
        // arrived.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadNextPage();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position outside mData, such as one for a footer or for a list
                // cleared since the click.
                if (position >= 0 && mData.size() > position) {
                    Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
                    intent.putExtra("id", mData.get(position).getId());
                    intent.putExtra("content_url", mData.get(position).getUrl());
                    startActivity(intent);
                }

            }
        });
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }
        });
    }

    /**
     * 加载失败点击事件
     */
    void onLoadFailClick(View view) {
        onRetryClick();
    }

    /**
     * 网络失败点击事件
     */
    void onNetFailClick(View view) {
        retryLoad();
    }

    /**
     * 重新加载
     */
    private void retryLoad() {
        refreshData();
    }

    private void onRetryClick() {
        refreshData();
    }

    private void initViews(View v) {
        View viewRoot = this.getView();
        noDateLayout = viewRoot.findViewById(R.id.ll_fragment_search_flash_load_null);
        netFailLayout = viewRoot.findViewById(R.id.ll_fragment_search_flash_net_fail);
        loadFailLayout = viewRoot.findViewById(R.id.ll_fragment_search_flash_load_fail);
        mRecyclerView = viewRoot.findViewById(R.id.rv_list_alarm_recycler);
        mRefreshLayout = viewRoot.findViewById(R.id.swipeLayout_alarm_recycler);
        // These are the same ids as loadFailLayout and netFailLayout, so tapping the visible
        // failure layout itself reloads page 1.
        loadFailView = viewRoot.findViewById(R.id.ll_fragment_search_flash_load_fail);
        netFailView = viewRoot.findViewById(R.id.ll_fragment_search_flash_net_fail);
        loadFailView.setOnClickListener(this::onLoadFailClick);
        netFailView.setOnClickListener(this::onNetFailClick);
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Re-enables load-more and stops the spinner; it does not change which layout is shown.
        mAdapter.setEnableLoadMore(true);
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * msg must not be null. "error" shows the load-fail layout. "login_info_fail" shows the empty
     * layout, opens LoginActivity and finishes the host activity. Anything else is passed to ToastUtil.showShort
     * unchanged. All three paths then mark load-more failed and stop the spinner.
     */
    @Override
    public void showErrorTip(String msg) {
        //有问题
        if (msg.equals("error")) {
            noDateLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
        } //登录失败
        else if (msg.equals("login_info_fail")) {
            noDateLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            ToastUtil.showShort("请登录后重试");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
            // Finishing the host activity after starting LoginActivity removes the search screen
            // from the back stack.
            getActivity().finish();
        } else {//其他错误提示
            ToastUtil.showShort(msg);
        }
        mAdapter.loadMoreFail();
        mAdapter.setEnableLoadMore(true);
        mRefreshLayout.setRefreshing(false);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /*
    * 返回列表数据
    */
    @Override
    public void returnSearchListData(BaseDataListBean sliceInfo) {
        // Ends the footer's loading state first; a status other than "success" changes nothing
        // else here, leaving the spinner to stopLoading.
        mAdapter.loadMoreComplete();
        if (sliceInfo.getStatus().equals("success")){
            noDateLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (sliceInfo.getData().getList()!=null&&sliceInfo.getData().getList().size()>0){
                // Advances only on a non-empty page, so page 1 with 12 items moves page to 2 for
                // the next load-more.
                page++;
                // refreshing marks a reply to search or refreshData: it replaces the whole list
                // and clears the flag.
                if (refreshing) {
                    refreshing = false;
                    if (mData.size()>=0) {
                        mData.clear();
                        mData.addAll(sliceInfo.getData().getList());
                        // 若之前为空需要隐藏
                        noDateLayout.setVisibility(View.GONE);
                        mAdapter.notifyDataSetChanged();
                    }
                    // Fewer than pageSize items after a fresh load means there is no further page:
                    // 7 results end load-more, while exactly 12 leave it open.
                    if (mData.size() < pageSize) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    // Load-more reply: items are appended after the ones already shown.
                    if (sliceInfo.getData().getList().size() > 0) {
                        noDateLayout.setVisibility(View.GONE);
                        mData.addAll(sliceInfo.getData().getList());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                }
                mAdapter.notifyDataSetChanged();
            }else{
                // page is still 1 only if nothing has loaded since the last reset, so an empty
                // first page clears the list and shows the no-data layout; an empty later page
                // just ends load-more and keeps what is shown.
                if (page == 1) {
                    mData.clear();
                    noDateLayout.setVisibility(View.VISIBLE);
                }
                mAdapter.loadMoreEnd();
                mAdapter.notifyDataSetChanged();
            }
        }
    }



    @Override
    public void returnSearchMoreListData(SearchBaseDataList sliceInfo) {

    }
    @Override
    public void returnSelectList(BaseDataListBean sliceInfo) {

    }
    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean sliceInfo, int action) {

    }
    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean info) {

    }

    private void loadNextPage() {
        // page leaves firstPage only after a non-empty first reply, so this stops load-more from
        // running before or during an empty first load.
        if (page != firstPage) {
            // Cleared so the reply is appended rather than replacing the list.
            refreshing = false;
            signString = "";
            HashMap hashMap = new HashMap();
            hashMap.put("page",page);
            hashMap.put("page_size",pageSize);
            hashMap.put("keyword",keyword);
            hashMap.put("type","author");
            hashMap.put("version","v2");
            hashMap.put("access_token", MyApplication.accessToken);
            hashMap.put("tradition_chinese",MyApplication.initialState);
            Map stringMap = ParamSigner.sortParams(hashMap);

            for (Map.Entry entry : (Iterable<Map.Entry>) stringMap.entrySet()){
                if (!signString.equals("")){
                    signString +="&";
                }
                signString = signString+((String)entry.getKey())+"="+entry.getValue();

            }
            stringMap.put("token", MyApplication.computeSignature(signString));
            mPresenter.getSearchListInfo(stringMap);
        } else {
            // Page 1 has not loaded, so the footer shows the failed state instead of loading.
            mAdapter.loadMoreFail();
        }
    }

    private void refreshData() {
        // Unlike search, it keeps mData on screen until the reply replaces it, and it reuses the
        // current keyword.
        refreshing = true;
        mRefreshLayout.setRefreshing(true);
        page = firstPage;
        signString = "";
        HashMap hashMap = new HashMap();
        hashMap.put("page",page);
        hashMap.put("page_size",pageSize);
        hashMap.put("keyword",keyword);
        hashMap.put("access_token", MyApplication.accessToken);
        hashMap.put("type","author");
        hashMap.put("version","v2");
        hashMap.put("tradition_chinese",MyApplication.initialState);
        Map stringMap = ParamSigner.sortParams(hashMap);

        for (Map.Entry entry : (Iterable<Map.Entry>) stringMap.entrySet()){
            if (!signString.equals("")){
                signString +="&";
            }
            signString = signString+((String)entry.getKey())+"="+entry.getValue();

        }

        stringMap.put("token",MyApplication.computeSignature(signString));

        //获取列表信息
        mPresenter.getSearchListInfo(stringMap);
    }

}
