/*
 * Shows a combined search result made of category groups, each with its own item list and count,
 * and handles follow/unfollow, an add request for items and jumps to a category tab. initView
 * binds views, creates the adapter without a load-more listener and searches with the keyword from
 * the fragment arguments. Each request signs its parameters by joining the entries of
 * ParamSigner.sortParams's result into a key=value&... string for MyApplication.computeSignature,
 * then goes out through the presenter. A successful search replaces dataList with the returned
 * groups. onSecondaryAction records clickedPosition so that returnSpecialFollowInfo can flip the
 * matching item's follow flag when the reply comes.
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

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.search.SearchBaseDataList;
import com.cyvonia.news.bean.search.SearchData;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.NewListSearchMainAdapter;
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
 * 综合
 */
public class SearchRecyclerMainViewFragment extends BaseFragment<SearchRecyclerViewPresenter, SearchRecyclerViewModel> implements SearchRecyclerViewContract.View, NewListSearchMainAdapter.SearchActionListener {

    private final String channelId = "T1348647909107";
    /**
     * Search term taken from the fragment arguments or the last search call; refresh and retry
     * send it again.
     */
    private String keyword = "";
    private final int startIndex = 0;

    /**
     * Reset to firstPage before every request and incremented after a non-empty success, but every
     * request here sends page 1.
     */
    private int page = 1;
    HashMap extraParams = new HashMap();

    private boolean isRefreshRequest = false;

    private NewListSearchMainAdapter adapter;
    /**
     * Holds SearchData groups, one per result category, shared with the adapter and replaced as a
     * whole by each successful search.
     */
    private final List dataList = new ArrayList();

    private final int firstPage = 1;
    private String paramString;

    /**
     * Sent as page_size with every search; this class never requests a second page.
     */
    int pageSize = 3;

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyclerView;

    LinearLayout loadNullLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;

    private View loadFailView;
    private View netFailView;

    /**
     * Tab strip of the host activity, looked up in initView and switched by onMoreClick.
     */
    private CustomSlidingTablayout tabLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_recycler_list;
    }

    @Override
    public void setKeyword(String keyword) {
        // Before initView the views are null, so the keyword is only stored; afterwards a
        // non-empty keyword triggers a new search.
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


        // bindViews reads getView(), so this must run after the fragment's view exists.
        bindViews(null);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        dataList.clear();
        initAdapter();
        initRefresh();

        // 获取传递过来的关键词参数
        Bundle arguments = getArguments();
        if (arguments != null) {
            keyword = arguments.getString("keyword");
        }
        EditText searchEditText = (EditText) getActivity().findViewById(R.id.et_activity_search);
        // Requires the host activity to contain tabs_activity_search, which onMoreClick uses.
        tabLayout = (CustomSlidingTablayout) getActivity().findViewById(R.id.tabs_activity_search);

        // search has no blank check, so an empty keyword is sent as it is.
        String editTextContent = this.keyword;

        search(editTextContent);
    }

    private void bindViews(View rootView) {
        rootView = getView();
        this.loadNullLayout = (LinearLayout) rootView.findViewById(R.id.ll_fragment_search_flash_load_null);
        this.netFailLayout = (LinearLayout) rootView.findViewById(R.id.ll_fragment_search_flash_net_fail);
        this.loadFailLayout = (LinearLayout) rootView.findViewById(R.id.ll_fragment_search_flash_load_fail);
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_list_alarm_recycler);
        this.swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeLayout_alarm_recycler);
        this.loadFailView = rootView.findViewById(R.id.ll_fragment_search_flash_load_fail);
        this.netFailView = rootView.findViewById(R.id.ll_fragment_search_flash_net_fail);
        this.loadFailView.setOnClickListener(this::onLoadFailClick);
        this.netFailView.setOnClickListener(this::onNetFailClick);
    }

    // 初始化适配器和数据加载
    private void initAdapter() {
        // 创建适配器实例
        adapter = new NewListSearchMainAdapter(R.layout.item_news, dataList, this, getActivity());

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    // 初始化刷新功能
    private void initRefresh() {
        // 设置刷新监听器
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the search for the current keyword.
                loadFirstPage();
            }
        });
    }

    // 点击加载失败的回调
    void onLoadFailClick(View view) {
        reloadAfterFail();
    }

    // 点击网络失败的回调
    void onNetFailClick(View view) {
        retryLoad();
    }

    // 重新加载数据
    private void retryLoad() {
        loadFirstPage();
    }

    // 重新加载数据
    private void reloadAfterFail() {
        loadFirstPage();
    }

    /**
     * Sends the same request as search but keeps the current keyword; isRefreshRequest is set
     * here, although returnSearchMoreListData replaces the list either way.
     */
    private void loadFirstPage() {
        // 构建请求参数
        isRefreshRequest = true;
        swipeRefreshLayout.setRefreshing(true);

        page = firstPage;

        paramString = "";
        HashMap params = new HashMap();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("keyword", keyword);
        params.put("access_token", MyApplication.accessToken);
        params.put("platform", "android");
        // type all asks for the combined result instead of a single category.
        params.put("type", "all");
        params.put("version", "v2");
        params.put("tradition_chinese", MyApplication.initialState);
        Map signedParams = ParamSigner.sortParams(params);
        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if (!paramString.equals("")) {
                paramString = paramString + "&";
            }
            paramString = paramString + entry.getKey() + "=" + entry.getValue();
        }

        String token = MyApplication.computeSignature(paramString);
        signedParams.put("token", token);
        // returnSearchListData is empty in this class; the group list is handled in
        // returnSearchMoreListData.
        mPresenter.getSearchMoreListInfo(signedParams);
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Re-enables load-more and hides the refresh spinner.
        adapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * login_info_fail shows the empty layout, opens LoginActivity and finishes the host activity;
     * error shows the load-fail view, and tapping it reloads; any other text is toasted. In each
     * case the footer is marked failed and the spinner stops.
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
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void returnSelectList(BaseDataListBean dataSet) {

    }

    /**
     * Position passed to the last onSecondaryAction; returnSpecialFollowInfo reads it, so a second
     * tap before the first reply changes which item gets flipped.
     */
    private int clickedPosition;

    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean dataSet) {
        // On success, each group whose key is zhuanlan has the item at clickedPosition flipped:
        // is_follow 0 becomes 1, and any other value becomes 0. Other groups stay as they are.
        if (dataSet.getStatus().equals("success")) {
            for (int i = 0; i < dataList.size(); i++) {
                if (((SearchData) dataList.get(i)).getKey().equals("zhuanlan")) {
                    if (((SearchData) dataList.get(i)).getList().get(clickedPosition).getIs_follow() == 0) {
                        ((SearchData) dataList.get(i)).getList().get(clickedPosition).setIs_follow(1);
                    } else {
                        ((SearchData) dataList.get(i)).getList().get(clickedPosition).setIs_follow(0);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void returnSearchListData(BaseDataListBean dataSet) {
    }

    /**
     * 执行搜索操作
     */
    public void search(String newText) {
        swipeRefreshLayout.setRefreshing(true);

        page = firstPage;

        paramString = "";
        keyword = newText;

        HashMap params = new HashMap();
        params.put("page", page);
        params.put("page_size", pageSize);
        params.put("keyword", keyword);
        params.put("access_token", MyApplication.accessToken);
        params.put("type", "all");
        params.put("platform", "android");
        params.put("version", "v2");
        params.put("tradition_chinese", MyApplication.initialState);
        Map signedParams = ParamSigner.sortParams(params);
        for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
            if (!paramString.equals("")) {
                paramString = paramString + "&";
            }
            paramString = paramString + entry.getKey() + "=" + entry.getValue();
        }

        String token = MyApplication.computeSignature(paramString);
        signedParams.put("token", token);

        mPresenter.getSearchMoreListInfo(signedParams);
    }

    @Override
    public void returnSearchMoreListData(SearchBaseDataList dataSet) {
        // The footer state ends first; a status other than success leaves the list and layouts
        // unchanged.
        adapter.loadMoreComplete();
        if (dataSet.getStatus().equals("success")) {

            loadNullLayout.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // Empty or null group list: the empty layout is shown, but the previous groups stay in
            // dataList.
            if (dataSet.getData() != null && dataSet.getData().size() > 0) {
                page++;
                isRefreshRequest = false;
                if (dataList.size() >= 0) {
                    // The returned groups replace the list entirely.
                    dataList.clear();
                    dataList.addAll(dataSet.getData());
                    loadNullLayout.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    // 所有分类的结果总数为 0 时显示空页面
                    int sum = 0;
                    // Counts are summed across groups, e.g. 0, 4 and 2 give 6 and the empty layout
                    // stays hidden; if every count is 0, the empty layout shows even though groups
                    // were returned.
                    for (int i = 0; i < dataSet.getData().size(); i++) {
                        if (dataSet.getData().get(i).getCount() != 0) {
                            sum += dataSet.getData().get(i).getCount();
                        }
                    }
                    if (sum == 0) {
                        loadNullLayout.setVisibility(View.VISIBLE);
                    } else {
                        loadNullLayout.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                loadNullLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Passes the server message to ToastUtil.showShort. The list is not changed.
     */
    @Override
    public void returnSelectAddOrCancelInfo(BaseDataStringBean dataSet, int position) {
        ToastUtil.showShort(dataSet.getMsg());
    }

    /**
     * Follow toggle for an item: type 0 sends action follow, and any other type sends unfollow,
     * with id as column_id. Without an access token it opens LoginActivity instead and leaves the
     * host activity open.
     */
    @Override
    public void onSecondaryAction(int type, String id, int position) {
        if (!MyApplication.accessToken.equals("")) {
            clickedPosition = position;
            paramString = "";
            HashMap params = new HashMap();
            if (type == 0) {
                params.put("action", "follow");
            } else {
                params.put("action", "unfollow");
            }
            params.put("platform", "android");
            params.put("column_id", id);
            if (!MyApplication.accessToken.equals("")) {
                params.put("access_token", MyApplication.accessToken);
            }
            params.put("tradition_chinese", MyApplication.initialState);
            Map signedParams = ParamSigner.sortParams(params);
            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                if (!paramString.equals("")) {
                    paramString = paramString + "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            String token = MyApplication.computeSignature(paramString);
            signedParams.put("token", token);
            mPresenter.getSpecialFollowInfo(signedParams);
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void onTertiaryAction(int type, String id, int position) {
        // Without an access token only a toast is shown; otherwise it sends id with type optional,
        // passes position through, and returnSelectAddOrCancelInfo toasts the server message.
        if (MyApplication.accessToken.equals("")) {

            ToastUtil.showShort("请登录后重试");
            return;
        } else {
            paramString = "";
            HashMap params = new HashMap();

            params.put("id", id);
            params.put("platform", "android");
            params.put("type", "optional");
            params.put("access_token", MyApplication.accessToken);
            params.put("tradition_chinese", MyApplication.initialState);
            Map signedParams = ParamSigner.sortParams(params);
            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                if (!paramString.equals("")) {
                    paramString = paramString + "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            String token = MyApplication.computeSignature(paramString);
            signedParams.put("token", token);
            mPresenter.getSelectAddOrCancelInfo(signedParams, position);
        }

    }

    /**
     * Builds and sends the same request as onTertiaryAction, with the same login check.
     */
    @Override
    public void onPrimaryAction(int type, String id, int position) {
        if (MyApplication.accessToken.equals("")) {
            ToastUtil.showShort("请登录后重试");
            return;
        } else {
            paramString = "";
            HashMap params = new HashMap();

            params.put("id", id);
            params.put("platform", "android");
            params.put("type", "optional");
            params.put("access_token", MyApplication.accessToken);
            params.put("tradition_chinese", MyApplication.initialState);
            Map signedParams = ParamSigner.sortParams(params);
            for (Map.Entry entry : (Set<Map.Entry>) signedParams.entrySet()) {
                if (!paramString.equals("")) {
                    paramString = paramString + "&";
                }
                paramString = paramString + entry.getKey() + "=" + entry.getValue();
            }

            String token = MyApplication.computeSignature(paramString);
            signedParams.put("token", token);
            mPresenter.getSelectAddOrCancelInfo(signedParams, position);
        }

    }

    /**
     * Maps a group key to a tab index: hq to 1, news to 2, kuaixun to 3 and zhuanlan to 4; any
     * other key leaves the current tab unchanged.
     */
    @Override
    public void onMoreClick(String type) {
        // Concatenating with "" turns null into the string "null", so a null type falls to default
        // instead of throwing in the switch.
        switch ("" + type) {
            case "hq":
                tabLayout.setCurrentTab(1);
                break;
            case "news":
                tabLayout.setCurrentTab(2);
                break;
            case "kuaixun":
                tabLayout.setCurrentTab(3);
                break;
            case "zhuanlan":
                tabLayout.setCurrentTab(4);
                break;
            default:
                break;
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
    }
}
