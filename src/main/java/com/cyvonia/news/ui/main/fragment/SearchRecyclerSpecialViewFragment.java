/*
 * Shows a searchable list of columns matching a keyword, with paging, pull-to-refresh, retry
 * layouts and a follow/unfollow toggle per row. Each request builds a parameter map, joins the
 * entries of the map returned by ParamSigner.sortParams into a key=value&key=value string, signs
 * it with MyApplication.computeSignature and adds the result under "token" before handing the map
 * to the presenter. The presenter answers through returnSearchListData, returnSpecialFollowInfo,
 * showErrorTip and stopLoading. The fields page, mIsRefreshing, dataList and followPosition carry
 * state between a request and its callback, so a response is read against whatever those fields
 * hold when it arrives.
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
import com.cyvonia.news.ui.main.activity.NewsSpecialActivity;
import com.cyvonia.news.ui.main.adapter.NewListSearchSpecialAdapter;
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
 * Acts as the contract's view for presenter callbacks, and as the adapter's follow listener, which
 * reports the tapped row position to onFollowClick.
 */
public class SearchRecyclerSpecialViewFragment extends BaseFragment<SearchRecyclerViewPresenter, SearchRecyclerViewModel>
        implements SearchRecyclerViewContract.View, NewListSearchSpecialAdapter.FollowClickListener{

    LinearLayout loadNullLayout, netFailLayout, loadFailLayout;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The adapter is built on this same list object, so every clear or addAll here changes what
     * the adapter shows and must be followed by notifyDataSetChanged.
     */
    private final List dataList = new ArrayList<>();
    /**
     * Sent as page_size and also compared with the first page's size. For example, a first page of
     * 8 items is fewer than 12, so load-more is ended.
     */
    int pageSize = 12;
    private final String channelId = "T1348647909107";
    private NewListSearchSpecialAdapter adapter;
    private String keyword = "";
    private View loadFailRetryView, netFailRetryView;
    private final int INITIAL_OFFSET = 0;
    /**
     * Next page number to request. It is reset to 1 for first-page loads and raised only when a
     * successful response carries items, so one good page 1 makes the next load-more ask for page
     * 2.
     */
    private int page = 1;
    HashMap extraParams = new HashMap();
    /**
     * Read in returnSearchListData: true makes the response replace the list, false makes it
     * append.
     */
    private boolean mIsRefreshing = false;// 下拉刷新
    private final int FEW_DATA = 1;
    /**
     * initView already runs the first search, so the first onStart skips it. Later onStart calls,
     * such as after returning from another activity, search again.
     */
    private boolean isFirstStart = true;//第一次启动刷新
    /**
     * Rebuilt from an empty string by every request method; only the joined string for the request
     * being built is ever held here.
     */
    private String signParams;//接口验证
    /**
     * Saved by onFollowClick and read by returnSpecialFollowInfo. A second tap before the first
     * response arrives overwrites it.
     */
    private int followPosition;//关注点击位置

    /**
     * 初始化UI
     */
    private void bindViews(View view) {

        // Lookups go through getView(), so this must run after the fragment's view exists, as it
        // does from initView.
        loadNullLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_search_flash_load_null);
        netFailLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_search_flash_net_fail);
        loadFailLayout = (LinearLayout) getView().findViewById(R.id.ll_fragment_search_flash_load_fail);
        recyclerView = (RecyclerView) getView().findViewById(R.id.rv_list_alarm_recycler);
        swipeRefreshLayout = (SwipeRefreshLayout) getView().findViewById(R.id.swipeLayout_alarm_recycler);
        // These are the same layouts as loadFailLayout and netFailLayout, so a tap anywhere on a
        // shown error layout reloads from page 1.
        loadFailRetryView = getView().findViewById(R.id.ll_fragment_search_flash_load_fail);
        netFailRetryView = getView().findViewById(R.id.ll_fragment_search_flash_net_fail);
        loadFailRetryView.setOnClickListener(v -> onLoadFailClick(v));
        netFailRetryView.setOnClickListener(v -> onNetFailClick(v));
    }

    private void setupAdapter() {
        adapter = new NewListSearchSpecialAdapter(R.layout.item_news,dataList,this,getActivity());
        // Fires when the list is scrolled to its end. loadNextPage then requests the current value
        // of page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                          @Override
                                          public void onLoadMoreRequested() {
                                              loadNextPage();
                                          }
                                      });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Guards against positions outside dataList before the row's id is read and passed
                // as "special_id".
                if (position < 0 || getDataList().size() <= position){
                    return;
                }

                //点击事件
                Intent intent = new Intent(getActivity(), NewsSpecialActivity.class);
                intent.putExtra("special_id", ((DataListBean)getDataList().get(position)).getId());
                startActivity(intent);
            }
        });

        // A separate pool keeping up to 10 spare views of view type 0 for this RecyclerView.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);
    }

    private List getDataList(){
        return dataList;
    }

    /**
     * 设置下拉刷新
     * Initializes and configures the swipe-to-refresh behavior.
     */
    private void setupRefresh() {
        // Pull-to-refresh reloads page 1, and the response then replaces the list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
    }

    /**
     * Both retry layouts end in loadFirstPage.
     */
    void onLoadFailClick(View view) {
        retryLoadFail();
    }

    void onNetFailClick(View view) {
        reloadList();
    }

    private void reloadList() {
        loadFirstPage();
    }

    private void retryLoadFail() {
        loadFirstPage();
    }

    private void loadNextPage() {

        // The page stays 1 until a first page comes back with items, so a load-more before that
        // shows the failed state instead of loading.
        if (page == 1){
            adapter.loadMoreFail();
            return;
        }
        mIsRefreshing = false;//加载更多后，不是下拉刷新


        // Builds the string in the iteration order of the map returned by sortParams. For example,
        // pairs a=1 then b=2 become "a=1&b=2".
        signParams = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", pageSize);
        map.put("keyword", keyword);
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        map.put("type", "zhuanlan");
        map.put("version", "v2");
        map.put("tradition_chinese", MyApplication.initialState);
        Map finalmap = ParamSigner.sortParams(map);
        Set<Map.Entry<Object, Object>> entrys = finalmap.entrySet();
        for (Map.Entry<Object, Object> entry : entrys) {
            // The separator goes before every pair except the first, so the string has no leading
            // or trailing "&".
            if (!signParams.equals("")) {
                signParams += "&";
            }
            signParams += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after the loop, so it is not part of the string it signs.
        finalmap.put("token", MyApplication.computeSignature(signParams));

        //加载数据
        mPresenter.getSearchListInfo(finalmap);
    }

    private void loadFirstPage() {
        swipeRefreshLayout.setRefreshing(true);
        // Setting the flag before the request makes the response replace the list. Unlike
        // searchByKeyword, the list is not cleared here, so old rows stay visible until the
        // response arrives.
        mIsRefreshing = true;
        swipeRefreshLayout.setRefreshing(true);
        page = 1;

        signParams = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("page_size", pageSize);
        map.put("keyword", keyword);
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        map.put("type", "zhuanlan");
        map.put("version", "v2");
        map.put("tradition_chinese", MyApplication.initialState);
        Map finalmap = ParamSigner.sortParams(map);
        Set<Map.Entry<Object, Object>> entrys = finalmap.entrySet();
        for (Map.Entry<Object, Object> entry : entrys) {
            if (!signParams.equals("")) {
                signParams += "&";
            }
            signParams += entry.getKey() + "=" + entry.getValue();
        }
        finalmap.put("token", MyApplication.computeSignature(signParams));

        //加载数据
        mPresenter.getSearchListInfo(finalmap);
    }

    //关注专栏点击事件
    @Override
    public void onFollowClick(int position){
        // An empty access token is treated as logged out, so LoginActivity opens instead of a
        // request being sent.
        if (!MyApplication.accessToken.equals("")) {
            followPosition = position;
            signParams = "";
            HashMap<String, Object> map = new HashMap<>();
            // The action follows the row's current is_follow: 0 sends follow, any other value
            // sends unfollow. The row itself changes only when returnSpecialFollowInfo reports
            // success.
            if (((DataListBean)dataList.get(position)).getIs_follow() == 0) {
                map.put("action", "follow");
            } else {
                //当前关注列表里存在
                map.put("action", "unfollow");
            }
            map.put("column_id", ((DataListBean)dataList.get(position)).getId());
            if (!MyApplication.accessToken.equals("")) {
                map.put("access_token", MyApplication.accessToken);
            }
            map.put("platform", "android");
            map.put("tradition_chinese", MyApplication.initialState);
            Map finalmap = ParamSigner.sortParams(map);
            Set<Map.Entry<Object, Object>> entrys = finalmap.entrySet();
            for (Map.Entry<Object, Object> entry : entrys) {
                if (!signParams.equals("")) {
                    signParams += "&";
                }
                signParams += entry.getKey() + "=" + entry.getValue();
            }
            finalmap.put("token", MyApplication.computeSignature(signParams));
            //加载数据
            mPresenter.getSpecialFollowInfo(finalmap);
        }else{
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_recycler_list;
    }

    @Override
    public void setKeyword(String keyword) {
        // The keyword is always stored, but a search starts only if it is non-empty and
        // swipeRefreshLayout is set, which means initView has already bound the views.
        this.keyword = keyword;
        if (!TextUtils.isEmpty(this.keyword) && swipeRefreshLayout!=null){
            //主动刷新
            searchByKeyword(keyword);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

        // Views must be bound before the adapter and the refresh listener use them.
        bindViews(null);
        //下拉刷新颜色
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataList.clear();
        setupAdapter();
        setupRefresh();
        // The argument keyword is stored first, but the search uses the text in the host
        // activity's search box, so that activity must contain et_activity_search. If the box is
        // empty, no request is sent and keyword keeps the argument value.
        if (getArguments() != null){
            keyword = getArguments().getString("keyword");
        }
        EditText etSearch = (EditText) getActivity().findViewById(R.id.et_activity_search);
        // 获取搜索框输入内容
        String keyword = etSearch.getText().toString().trim();
        searchByKeyword(keyword);
    }


    public void searchByKeyword(String keyword) {

        // Calls equals on keyword, so keyword must be non-null. An empty keyword does nothing. A
        // non-empty one empties the list at once and requests page 1 without showing the refresh
        // spinner.
        if (!keyword.equals("")) {
            //下拉刷新状态
            mIsRefreshing = true;
            dataList.clear();
            adapter.notifyDataSetChanged();
            page = 1;//启用分页的情况下，每次必须重制page值为预设值
            signParams = "";
            this.keyword = keyword;
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("page_size", pageSize);
            map.put("keyword", keyword);
            map.put("platform", "android");
            map.put("type", "zhuanlan");
            map.put("version", "v2");
            map.put("access_token", MyApplication.accessToken);
            map.put("tradition_chinese", MyApplication.initialState);
            Map finalmap = ParamSigner.sortParams(map);
            Set<Map.Entry<Object, Object>> entrys = finalmap.entrySet();
            for (Map.Entry<Object, Object> entry : entrys) {
                if (!signParams.equals("")) {
                    signParams += "&";
                }
                signParams += entry.getKey() + "=" + entry.getValue();
            }
            finalmap.put("token", MyApplication.computeSignature(signParams));
            //搜索
            mPresenter.getSearchListInfo(finalmap);
        }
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

        // Reruns the current keyword on every start after the first. The keyword passes through
        // searchByKeyword, so an empty one sends nothing.
        if (!isFirstStart){
            searchByKeyword(keyword);
        }else{
            isFirstStart = false;
        }
    }

    @Override
    public void returnSearchListData(BaseDataListBean dataList) {

        // Runs for every response. A status other than "success" leaves the list and the layouts
        // as they are.
        adapter.loadMoreComplete();
        if (dataList.getStatus().equals("success")) {

            loadNullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // Only a non-empty list advances page. For example, page 1 with items becomes 2, while
            // an empty page 3 leaves page at 3.
            if (dataList.getData().getList() != null && dataList.getData().getList().size() > 0) {

                page = page + 1;

                // A first-page load replaces the rows. Otherwise the rows are appended below the
                // existing ones.
                if (mIsRefreshing) { //首次加载
                    //恢复下拉刷新状态
                    mIsRefreshing = false;

                    if (getDataList().size() >= 0) {
                        getDataList().clear();
                        getDataList().addAll(dataList.getData().getList());
                        loadNullLayout.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }

                    // A short first page means there is nothing more to load. For example, 5
                    // results are fewer than 12, so loadMoreEnd stops further load-more requests.
                    if (getDataList().size() < pageSize) {
                        adapter.loadMoreEnd();
                    }

                } else {
                    //第二级开始分页
                    if (dataList.getData().getList().size() > 0) {
                        loadNullLayout.setVisibility(View.GONE);
                        getDataList().addAll(dataList.getData().getList());
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.loadMoreEnd();
                    }
                }

                adapter.notifyDataSetChanged();
            } else {
                // An empty result on page 1 clears the list and shows the empty layout. On a later
                // page it only ends load-more and keeps the existing rows.
                if (page == 1) {
                    getDataList().clear();
                    loadNullLayout.setVisibility(View.VISIBLE);
                }
                adapter.loadMoreEnd();
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void returnSelectList(BaseDataListBean dataList) {
    }

    @Override
    public void returnSearchMoreListData(SearchBaseDataList dataList) {
        //查询更多
    }

    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean baseDataStringBean, int position) {
    }

    //专栏关注
    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean baseDataStringBean) {
        // Flips the saved row's is_follow on success. It depends on followPosition still pointing
        // at the same row, so the list should not be replaced between the tap and the response.
        if (baseDataStringBean.getStatus().equals("success")) {
            if (((DataListBean)dataList.get(followPosition)).getIs_follow() == 0) {
                ((DataListBean) dataList.get(followPosition)).setIs_follow(1);
            } else {
                ((DataListBean) dataList.get(followPosition)).setIs_follow(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorTip(String msg) {

        // "login_info_fail" shows the empty layout, shows a toast, opens login and finishes the
        // host activity. "error" shows the load-fail layout. Any other message is only shown as a
        // toast.
        if (msg.equals("login_info_fail")) {
            loadNullLayout.setVisibility(View.VISIBLE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            //登录信息过期，请重新登录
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

        // In every case the pending load-more is marked failed but left enabled, and the refresh
        // spinner stops.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {

        // Ends a request's loading state: load-more is enabled again and the pull-to-refresh
        // spinner is hidden.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

}
