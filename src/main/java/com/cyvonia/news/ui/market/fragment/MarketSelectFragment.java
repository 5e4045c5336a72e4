/*
 * Shows the signed-in user's own list of market items with pull-to-refresh, paging and a timed
 * background reload. When that list comes back empty it shows a small set of recommended items,
 * which the user can tick and add in one request. Each request is a parameter map that is sorted,
 * joined into a query string, signed into a "token" entry and passed to the presenter. The
 * presenter answers through the returnX callbacks, which share selectPage, the refreshing flag and
 * the three lists with the request builders. A login tip dialog is shown whenever
 * MyApplication.accessToken is empty and a logged-in action is needed.
 */
package com.cyvonia.news.ui.market.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.activity.MessagesTypeListActivity;
import com.cyvonia.news.ui.main.activity.SearchActivity;
import com.cyvonia.news.ui.main.fragment.MarketFragment;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.market.activity.MarketEditSelectActivity;
import com.cyvonia.news.ui.market.adapter.MarketDataSelectItemAdapter;
import com.cyvonia.news.ui.market.adapter.MarketDataSelectNoDataAdapter;
import com.cyvonia.news.ui.market.contract.MarketSelectContract;
import com.cyvonia.news.ui.market.model.MarketSelectModel;
import com.cyvonia.news.ui.market.presenter.MarketSelectPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.ui.newjiuqi.page_optional.fragment.OptionalListFragment;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.widget.shadow.ShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import dialogs.DialogUtils2;

/**
 * Acts as the presenter's view, receiving every server result, and as the recommendation adapter's
 * SelectListener, receiving each tick and untick.
 */
public class MarketSelectFragment extends BaseFragment<MarketSelectPresenter, MarketSelectModel> implements MarketSelectContract.View, MarketDataSelectNoDataAdapter.SelectListener{
    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView noDataRecyclerView;
    RecyclerView selectListView;
    private MarketDataSelectNoDataAdapter noDataAdapter;
    private MarketDataSelectItemAdapter selectAdapter;
    TextView addDataText;
    LinearLayout noDataLayout;
    LinearLayout topLayout;
    ShadowLayout shadowLayout;
    FragmentContainerView containerFragment;
    /**
     * Rows of the recommendation panel, backing noDataAdapter; returnSelectRecommendList replaces
     * its contents with each page it receives.
     */
    private final List recommendList = new ArrayList<>();
    /**
     * Items to submit when adding. It is reset to a copy of each recommendation page, so every
     * shown item starts ticked; onSelectChanged then adds or removes entries.
     */
    private final List selectedList = new ArrayList<>();
    /**
     * Rows of the user's list, backing selectAdapter; a refresh replaces it and a load-more
     * appends to it.
     */
    private final List selectList = new ArrayList<>();
    /**
     * Recommendation page that reloadRecommendPage will ask for next; it advances after a full
     * page of 5 and falls back to 1 after a short or empty one.
     */
    private int recommendPage = 1;
    /**
     * Next page of the user's list to request. While it is 1, loadMoreList sends nothing, and an
     * empty reply is read as "the list is empty".
     */
    private int selectPage = 1;
    int recommendPageSize = 5;
    /**
     * A first page shorter than this is treated as the whole list, so load-more is closed straight
     * away.
     */
    int pageSize = 100;
    TextView unreadCountText;
    private OptionalListFragment optionalFragment;
    private View addFinishView;
    private View searchTabView;
    private View messagesTabView;
    private View addDataView;
    private View addChangeView;
    private View enterEditView;


    /**
     * Scratch buffer for the string that gets signed; every builder sets it to "" before
     * appending, so it holds nothing between requests.
     */
    private String queryString;
    public final static String TAG = MarketSelectFragment.class.getSimpleName();
    /**
     * Set before a page-1 load so returnSelectList replaces selectList and computes rise markers;
     * cleared once that reply is applied or when a load-more starts.
     */
    private boolean refreshing = false;
    /**
     * Last value passed to setUserVisibleHint; onStart uses it to decide whether to show the login
     * tip.
     */
    private boolean visible;
    /**
     * Milliseconds between timed reloads, so 100000 is 100 seconds.
     */
    private final int refreshDelay = 100000;
    private final boolean autoRefreshEnabled = true;
    /**
     * The no-argument Handler binds to the looper of the constructing thread, so the runnable and
     * the UI updates it triggers run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Reloads page 1 of the user's list only, without the unread count or the optional list, and
     * then posts itself again. The chain therefore runs until onDestroy removes it.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                selectPage = 1;
                refreshing = true;
                loadSelectList();

            } catch (Exception e) {

            }
            // Reposting sits outside the try, so a failed load still keeps the timer running.
            handler.postDelayed(this, refreshDelay);
        }
    };

    /**
     * Finds views through getView(), so the fragment's root view must already exist; the parameter
     * is not read.
     */
    private void initViews(View view) {
        View mainView = getView();
        swipeRefreshLayout = mainView.findViewById(R.id.swipeLayout_market_select);
        noDataRecyclerView = mainView.findViewById(R.id.rv_no_list_market_select);
        selectListView = mainView.findViewById(R.id.rv_fragment_market_select_list);
        addDataText = mainView.findViewById(R.id.tv_fragment_market_select_add_data);
        topLayout = mainView.findViewById(R.id.ll_fragment_no_list_market_select_top);
        noDataLayout = mainView.findViewById(R.id.ll_fragment_no_list_market_select_no_data);
        shadowLayout = mainView.findViewById(R.id.sl_shadow_item_data);
        containerFragment = mainView.findViewById(R.id.fcv_container);
        unreadCountText = mainView.findViewById(R.id.tv_activity_main_message_unread);
        addFinishView = mainView.findViewById(R.id.ll_fragment_market_select_add_finish);
        searchTabView = mainView.findViewById(R.id.ll_select_tab_search);
        messagesTabView = mainView.findViewById(R.id.rl_select_tab_messages);
        // Uses the same id as addDataText, so both fields refer to one view.
        addDataView = mainView.findViewById(R.id.tv_fragment_market_select_add_data);
        addChangeView = mainView.findViewById(R.id.tv_fragment_market_select_add_change);
        enterEditView = mainView.findViewById(R.id.ll_fragment_no_list_market_select_enter_edit);

        // Each listener forwards to a small on...Click method, which in turn calls the private
        // action method below.
        addFinishView.setOnClickListener(this::onAddFinishClick);
        searchTabView.setOnClickListener(this::onSearchTabClick);
        messagesTabView.setOnClickListener(this::onMessagesTabClick);
        addDataView.setOnClickListener(this::onAddDataClick);
        addChangeView.setOnClickListener(this::onChangeClick);
        enterEditView.setOnClickListener(this::onEnterEditClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_select;
    }

    @Override
    protected void initView() {
        // Must run first, because every following line uses the fields it assigns.
        initViews(null);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // The spinner stays until stopLoading or showErrorTip turns it off.
        swipeRefreshLayout.setRefreshing(true);
        initSelectList();
        initNoDataList();
        shadowLayout.setInvalidateShadowOnSizeChanged(false);
        // The cast assumes the child fragment with this tag is an OptionalListFragment; refreshAll
        // calls into it on every refresh.
        optionalFragment = (OptionalListFragment) getChildFragmentManager().findFragmentByTag("MainOptionalFragment");
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshAll();
            }
        });
        // Data loading and the timer start here only when a token is stored. Without one they
        // start later, through onStart or the return from login.
        if (!MyApplication.accessToken.equals("")) {
            refreshAll();
            startAutoRefresh();
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * After returning from login (request code 102) with result code 1000, this submits the ticked
     * recommendations and starts the timer. Ids go in as indexed keys, so two selected items give
     * "ids[0]" and "ids[1]" next to the fixed fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 102 && resultCode == 1000) {//返回
            if (!TextUtils.isEmpty(MyApplication.accessToken)) {
                queryString = "";
                HashMap<String, Object> map = new HashMap<>();
                for (int i = 0; i < selectedList.size(); i++) {
                    map.put("ids[" + i + "]", ((DataListBean) selectedList.get(i)).getId());
                }
                map.put("access_token", MyApplication.accessToken);
                map.put("platform", "android");
                map.put("tradition_chinese", MyApplication.initialState);
                map.put("is_bps", "0");
                // The signed string joins entries in the order sortParams returns them, with "&"
                // only between entries. For example, two entries a=1 and b=2 give "a=1&b=2", with
                // no leading "&".
                Map<String, Object> params = ParamSigner.sortParams(map);
                Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, Object> item = it.next();
                    if (!queryString.equals("")) {
                        queryString += "&";
                    }
                    queryString += item.getKey() + "=" + item.getValue();
                }
                // The token is added after the string has been built, so it is not part of what it
                // signs.
                params.put("token", MyApplication.computeSignature(queryString));
                mPresenter.getSelectAddList(params);
                startAutoRefresh();
            }
        }
    }

    /**
     * Removing the pending runnable stops the self-posting chain, so no reload fires after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null && refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start triggers a full refresh, whether or not a token is stored.
        refreshAll();
        if (getActivity() != null) {
            // A new dialog is created on each call; it is shown only when the fragment is marked
            // visible and no token is stored.
            Dialog dialog = DialogUtils2.createMarketLoginTipDialog(getActivity());
            if (this.visible) {//显示时
                if (MyApplication.accessToken.equals("")) {//未登录
                    dialog.show();
                    RelativeLayout rl_dialog_market_login_tip_confirm = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
                    RelativeLayout rl_dialog_market_login_tip_cancel = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
                    rl_dialog_market_login_tip_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            // Request code 102 sends the login result to onActivityResult, which
                            // submits the ticked items.
                            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 102);
                        }
                    });
                    rl_dialog_market_login_tip_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            ((MarketFragment) getParentFragment()).onPrepareData();
                        }
                    });
                } else {//已登录
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            } else {//隐藏时
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        }
    }

    @Override
    public void returnSelectAddList(BaseDataStringBean data) {
        noDataLayout.setVisibility(View.GONE);
        topLayout.setVisibility(View.VISIBLE);
        refreshAll();

    }

    @Override
    public void returnSelectList(BaseDataListBean data) {
        if (data != null && data.getCode() == 200) {//数据列表
            selectAdapter.loadMoreComplete();
            topLayout.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            selectListView.setVisibility(View.VISIBLE);
            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                // Advancing after any non-empty page makes the next load-more ask for the
                // following page. After a refresh this sets selectPage to 2, which enables
                // loadMoreList.
                selectPage++;
                if (refreshing) {
                    refreshing = false;
                    // update the data
                    for (int k = 0; k < data.getData().getList().size(); k++) {
                        // Each new row is matched by id against the rows it replaces. For example,
                        // an old rise_and_fall of "1.2" with a new "1.5" sets isRise to 1, a new
                        // "0.8" sets -1, and an equal value leaves the new bean's marker as it is.
                        for (int j = 0; j < selectList.size(); j++) {
                            if (data.getData().getList().get(k).getId().equals(((DataListBean) selectList.get(j)).getId())
                                    && !TextUtils.isEmpty(data.getData().getList().get(k).getRise_and_fall())
                                    && !"-".equals(data.getData().getList().get(k).getRise_and_fall())
                                    && !TextUtils.isEmpty(((DataListBean) selectList.get(j)).getRise_and_fall())
                                    && !"-".equals(((DataListBean) selectList.get(j)).getRise_and_fall())) {
                                // The only non-numeric values screened out above are empty text
                                // and "-"; any other value reaching here is passed straight to
                                // Float.parseFloat.
                                if (Float.parseFloat(data.getData().getList().get(k).getRise_and_fall()) > Float.parseFloat(((DataListBean) selectList.get(j)).getRise_and_fall())) {
                                    data.getData().getList().get(k).setIsRise(1);
                                } else if (Float.parseFloat(data.getData().getList().get(k).getRise_and_fall()) < Float.parseFloat(((DataListBean) selectList.get(j)).getRise_and_fall())) {
                                    data.getData().getList().get(k).setIsRise(-1);
                                }
                            }
                        }
                    }
                    if (selectList.size() >= 0) {
                        selectList.clear();
                    }
                    selectList.addAll(data.getData().getList());

                    // A refreshed list shorter than pageSize is complete. For example, 37 rows
                    // against 100 closes load-more, while exactly 100 leaves it open for page 2.
                    if (selectList.size() < pageSize) {
                        selectAdapter.loadMoreEnd();
                    }
                    selectAdapter.notifyDataSetChanged();
                } else {
                    if (data.getData().getList().size() > 0) {
                        selectList.addAll(data.getData().getList());
                        selectAdapter.notifyDataSetChanged();
                    } else {
                        selectAdapter.loadMoreEnd();
                    }
                }
                selectAdapter.notifyDataSetChanged();
            } else {//无数据
                // Only an empty first page means the user has no items. An empty later page just
                // ends load-more.
                if (selectPage == 1) {
                    selectList.clear();
                    loadRecommendList();
                }
                selectAdapter.loadMoreEnd();
                selectAdapter.notifyDataSetChanged();
            }
        } else {
            // For 403 the panel and the login tip appear together. On page 1 the recommendations
            // are also loaded, so the panel has rows behind the dialog.
            if (data != null && data.getCode() == 403) {
                noDataLayout.setVisibility(View.VISIBLE);
                topLayout.setVisibility(View.GONE);
                final Dialog dialog = DialogUtils2.createMarketLoginTipDialog(getContext());
                dialog.show();
                RelativeLayout rl_dialog_market_login_tip_confirm = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
                RelativeLayout rl_dialog_market_login_tip_cancel = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
                rl_dialog_market_login_tip_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 102);
                    }
                });
                rl_dialog_market_login_tip_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog != null) {
                            dialog.cancel();
                        }
                        ((MarketFragment) getParentFragment()).onPrepareData();
                    }
                });
                if (selectPage == 1) {
                    selectList.clear();
                    loadRecommendList();
                }
                selectAdapter.loadMoreEnd();
                selectAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void returnSelectRecommendList(BaseDataListBean data) {
        recommendList.clear();
        selectedList.clear();
        noDataLayout.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.GONE);
        if (data.getData().getList().size() > 0) {
            // The literal 5 matches recommendPageSize; a shorter page is taken as the last one.
            if (data.getData().getList().size() < 5) {
                recommendPage = 1;
                recommendList.addAll(data.getData().getList());
                selectedList.addAll(data.getData().getList());
            } else {
                recommendPage++;
                recommendList.addAll(data.getData().getList());
                selectedList.addAll(data.getData().getList());
            }
        } else {
            // The refetch happens only when not already on page 1, so an empty first page does not
            // cause another request.
            if (recommendPage != 1) {
                recommendPage = 1;
                reloadRecommendPage();
            }
        }
        noDataAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnUnreadCountList(BaseDataListBean data) {
        if (data.getData().getCount().equals("0")) {
            unreadCountText.setVisibility(View.INVISIBLE);
        } else {
            unreadCountText.setVisibility(View.VISIBLE);
            unreadCountText.setText("" + data.getData().getCount());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (getActivity() != null) {
            this.visible = isVisibleToUser;
            Dialog dialog = DialogUtils2.createMarketLoginTipDialog(getActivity());
            if (isVisibleToUser) {//显示时
                if (MyApplication.accessToken.equals("")) {//未登录
                    dialog.show();
                    RelativeLayout rl_dialog_market_login_tip_confirm = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
                    RelativeLayout rl_dialog_market_login_tip_cancel = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
                    rl_dialog_market_login_tip_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 102);
                        }
                    });
                    rl_dialog_market_login_tip_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null) {
                                dialog.cancel();
                            }
                            ((MarketFragment) getParentFragment()).onPrepareData();
                        }
                    });
                } else {//已登录
                    if (dialog != null) {
                        dialog.cancel();
                    }
                }
            } else {//隐藏时
                if (dialog != null) {
                    dialog.cancel();
                }
            }
        }
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void showErrorTip(String msg) {
        selectAdapter.loadMoreFail();
        selectAdapter.setEnableLoadMore(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        selectAdapter.setEnableLoadMore(true);
        // 加载完数据设置为不刷新状态，将下拉进度收起来
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Requests selectPage at pageSize. Callers set selectPage and refreshing first, because
     * returnSelectList reads both to decide whether to replace or append.
     */
    private void loadSelectList() {
        queryString = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", selectPage);
        map.put("access_token", MyApplication.accessToken);
        map.put("page_size", pageSize);
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        map.put("is_bps", "0");
        Map<String, Object> params = ParamSigner.sortParams(map);
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += item.getKey() + "=" + item.getValue();
        }
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getSelectList(params);
    }

    /**
     * Always restarts from recommendation page 1, unlike reloadRecommendPage, which requests
     * whatever page is current.
     */
    private void loadRecommendList() {
        queryString = "";
        HashMap<String, Object> map = new HashMap<>();
        recommendPage = 1;
        map.put("page", recommendPage);
        map.put("page_size", recommendPageSize);
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        map.put("is_bps", "0");
        Map<String, Object> params = ParamSigner.sortParams(map);
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += item.getKey() + "=" + item.getValue();
        }
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getSelectRecommendList(params);
    }

    private void initSelectList() {
        selectListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built over selectList, and the click handler below uses the clicked
        // position as an index into that same list.
        selectAdapter = new MarketDataSelectItemAdapter(R.layout.item_market_data_select_item, selectList, getActivity());
        selectAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more is handed to loadMoreList, which sends nothing until a first page has
                // arrived.
                loadMoreList();
            }
        });
        selectListView.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The details screen receives only the clicked row's id, under the key "id".
                Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                intent.putExtra("id", ((DataListBean) selectList.get(position)).getId());
                startActivity(intent);
            }
        });
    }

    private void initNoDataList() {
        // The recommendation list never scrolls on its own, so the outer layout handles all
        // scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        noDataRecyclerView.setLayoutManager(layoutManager);
        // 禁止滑动 关键代码 禁止RecyclerView与SwipeRefreshLayout嵌套时滑动冲突
        noDataRecyclerView.setNestedScrollingEnabled(false);
        // Passing this as the listener routes each tick and untick to onSelectChanged.
        noDataAdapter = new MarketDataSelectNoDataAdapter(R.layout.item_market_data_select_no_data, recommendList, getActivity(), this);
        noDataRecyclerView.setAdapter(noDataAdapter);
    }

    /**
     * The first run waits the full refreshDelay; after that the runnable reposts itself.
     */
    private void startAutoRefresh() {
        handler.postDelayed(refreshRunnable, refreshDelay);
    }

    void onAddFinishClick(View v) {
        openSearchOrLogin();
    }

    void onSearchTabClick(View v) {
        openSearchPage();
    }

    void onMessagesTabClick(View v) {
        openMessages();
    }

    void onAddDataClick(View v) {
        submitAddSelect();
    }

    void onChangeClick(View v) {
        changeRecommendList();
    }

    void onEnterEditClick(View v) {
        openEditSelect();
    }

    /**
     * With no token this opens login with request code 102; otherwise it opens search.
     */
    private void openSearchOrLogin() {
        if (MyApplication.accessToken.equals("")) {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), 102);
        } else {
            startActivity(new Intent(getActivity(), SearchActivity.class));
        }
    }

    /**
     * The search tab opens search whether or not a token is stored.
     */
    private void openSearchPage() {
        startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    private void openMessages() {
        startActivity(new Intent(getActivity(), MessagesTypeListActivity.class));
    }
    /**
     * With a token this opens the edit screen; otherwise it shows the login tip. Cancelling that
     * tip also calls the parent MarketFragment's onPrepareData.
     */
    private void openEditSelect() {
        if (!MyApplication.accessToken.equals("")) {
            Intent intent = new Intent(getActivity(), MarketEditSelectActivity.class);
            startActivity(intent);
        }else {
            final Dialog dialog = DialogUtils2.createMarketLoginTipDialog(getContext());
            dialog.show();
            RelativeLayout rl_dialog_market_login_tip_confirm = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
            RelativeLayout rl_dialog_market_login_tip_cancel = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
            rl_dialog_market_login_tip_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 102);
                }
            });
            rl_dialog_market_login_tip_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    ((MarketFragment) getParentFragment()).onPrepareData();
                }
            });
        }
    }

    /**
     * Requests the current recommendPage without resetting it; returnSelectRecommendList then
     * moves the page on or wraps it back to 1.
     */
    private void reloadRecommendPage() {
        queryString = "";
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", recommendPage);
        map.put("page_size", recommendPageSize);
        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        map.put("is_bps", "0");
        Map<String, Object> params = ParamSigner.sortParams(map);
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> item = it.next();
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += item.getKey() + "=" + item.getValue();
        }
        params.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getSelectRecommendList(params);
    }

    /**
     * While selectPage is 1 no page has been applied yet, so nothing is sent. Clearing refreshing
     * makes the reply append rather than replace.
     */
    private void loadMoreList() {
        if (selectPage != 1) {
            queryString = "";
            refreshing = false;
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", selectPage);
            map.put("page_size", pageSize);
            map.put("access_token", MyApplication.accessToken);
            map.put("platform", "android");
            map.put("tradition_chinese", MyApplication.initialState);
            map.put("is_bps", "0");
            Map<String, Object> params = ParamSigner.sortParams(map);
            Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> item = it.next();
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += item.getKey() + "=" + item.getValue();
            }
            params.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getSelectList(params);
        }
    }

    /**
     * Resets to page 1 and sets refreshing before loading, so the reply replaces the list. It also
     * asks the optional list to reload sorted by rise_and_fall in descending order, and requests
     * the unread count.
     */
    private void refreshAll() {
        refreshing = true;
        swipeRefreshLayout.setRefreshing(true);
        selectPage = 1;
        // Needs optionalFragment, which initView() looks up by the tag "MainOptionalFragment" before any
        // refresh.
        optionalFragment.requestMainOptionalList("rise_and_fall", "descending");
        loadSelectList();
        HashMap<String, Object> map = new HashMap<String, Object>();
        // The unread-count request leaves out access_token when none is stored and never sends
        // is_bps; it signs through the local t, not queryString.
        if (!MyApplication.accessToken.equals("")) {
            map.put("access_token", MyApplication.accessToken);
        }
        map.put("platform", "android");
        map.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> params = ParamSigner.sortParams(map);
        String t = "";
        Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> item = it.next();
            if (!t.equals("")) {
                t += "&";
            }
            t += item.getKey() + "=" + item.getValue();
        }
        t = MyApplication.computeSignature(t);
        params.put("token", t);
        mPresenter.getUnreadCountList(params);
    }

    /**
     * Each press of the change button asks for the page that recommendPage currently points to.
     */
    private void changeRecommendList() {
        reloadRecommendPage();
    }

    /**
     * Sends every id in selectedList, in list order, as ids[0], ids[1] and so on; the reply
     * arrives in returnSelectAddList. With no token it shows the login tip instead.
     */
    private void submitAddSelect() {
        if (!MyApplication.accessToken.equals("")) {
            queryString = "";
            HashMap<String, Object> map = new HashMap<>();
            for (int i = 0; i < selectedList.size(); i++) {
                map.put("ids[" + i + "]", ((DataListBean)selectedList.get(i)).getId());
            }
            map.put("access_token", MyApplication.accessToken);
            map.put("platform", "android");
            map.put("tradition_chinese", MyApplication.initialState);
            map.put("is_bps", "0");
            Map<String, Object> params = ParamSigner.sortParams(map);
            Iterator<Map.Entry<String, Object>> it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> item = it.next();
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += item.getKey() + "=" + item.getValue();
            }
            params.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getSelectAddList(params);
        } else {
            final Dialog dialog = DialogUtils2.createMarketLoginTipDialog(getContext());
            dialog.show();
            RelativeLayout rl_dialog_market_login_tip_confirm = dialog.findViewById(R.id.rl_dialog_market_login_tip_confirm);
            RelativeLayout rl_dialog_market_login_tip_cancel = dialog.findViewById(R.id.rl_dialog_market_login_tip_cancel);
            rl_dialog_market_login_tip_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    startActivityForResult(new Intent(getActivity(), LoginActivity.class), 102);
                }
            });
            // Cancelling here only closes the dialog, without the parent's onPrepareData call made
            // by the other login tips.
            rl_dialog_market_login_tip_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.cancel();
                    }

                }
            });
        }
    }

    @Override
    public void onSelectChanged(String recommendId, int selectChangeType) {
        if (recommendList.size() > 0) {
            for (int i = 0; i < recommendList.size(); i++) {
                if (((DataListBean) recommendList.get(i)).getId().equals(recommendId)) {
                    switch (selectChangeType) {
                        case 0://新加的
                            selectedList.add((DataListBean) (recommendList.get(i)));
                            break;
                        case 4://移除掉的
                            for (int j = 0; j < selectedList.size(); j++) {
                                if (((DataListBean) selectedList.get(j)).getId().equals(recommendId)) {
                                    selectedList.remove(j);
                                }
                            }
                            break;
                    }
                }
            }
        }
    }

}
