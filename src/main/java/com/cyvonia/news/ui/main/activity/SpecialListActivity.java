/*
 * Shows a list of special columns grouped under category tabs and loads it in two stages through
 * the presenter. A first signed request returns categories, each with its ids.
 * returnSpecialListData turns every id into a placeholder row keyed by its category name and adds
 * one tab per category. Details for the rows are then fetched in windows of up to ten ids starting
 * at firstVisiblePos, and the same callback merges them into the matching placeholders. Tabs and
 * scrolling follow each other: choosing a tab jumps to its first row, and scrolling highlights the
 * tab of the first visible row and requests the window from there.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUtil;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.BaseDataStringBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.main.adapter.SpecialListAdapter;
import com.cyvonia.news.ui.main.contract.SpecialListContract;
import com.cyvonia.news.ui.main.model.SpecialListModel;
import com.cyvonia.news.ui.main.presenter.SpecialListPresenter;
import com.cyvonia.news.ui.mine.activity.LoginActivity;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the contract's view and as the adapter's follow-click listener; dataList, tabNames and
 * firstVisiblePos are the state its callbacks share.
 */
public class SpecialListActivity extends BaseActivity<SpecialListPresenter, SpecialListModel> implements SpecialListContract.View, SpecialListAdapter.FollowClickListener {
    CustomSlidingTablayout tabLayout;
    ViewPager viewPager;
    ImageView backImage;
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    LinearLayout loadNullLayout;
    LinearLayout netFailLayout;
    LinearLayout loadFailLayout;

    private final String[] tabTitles = {"全部", "宏观", "外汇", "央行"};
    private final String[] tabTitlesNumbered = {"全部1", "宏观1", "外汇1", "央行1"};
    private final List cachedItems = new ArrayList<>();

    /**
     * Scratch strings rebuilt by every request builder: queryString is the text passed to the
     * signer, and idsParam is the comma-joined id window.
     */
    private String queryString, idsParam;
    /**
     * Row index of the latest follow click; returnSpecialFollowInfo flips the follow state of
     * whichever row this points to when the reply arrives.
     */
    private int clickedPosition;

    private SpecialListAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Category names in the order their tabs were added, so a tab position indexes its name here,
     * and that name is matched against each row's key.
     */
    ArrayList tabNames = new ArrayList();
    private View backView;
    /**
     * Flat rows, one per column id, grouped by category key in reply order; the adapter is built
     * on this same list, so changes show after notifyDataSetChanged.
     */
    private final List dataList = new ArrayList<>();
    /**
     * Start index of the next detail window; it is set by tab jumps and by scroll-state changes.
     */
    private int firstVisiblePos = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_special_list;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        bindViews(null);
        refreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //开始请求
        refreshLayout.setRefreshing(true);
        // The list is cleared before setupAdapter wraps it, so the adapter starts empty and only
        // returnSpecialListData fills it.
        dataList.clear();
        setupAdapter();
        setupRefresh();
        // Starts the first stage: a signed request without ids, whose reply supplies the
        // categories and their ids.
        requestSpecialList();
        tabLayout.setOnTabSelectListener(new CustomSlidingTablayout.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            // Position 0 jumps to the top; any other position searches dataList for the first row
            // whose key is that tab's name and pins that row to the top.
            @Override
            public void onTabSelect(int position) {
                recyclerView.stopScroll();
                tabLayout.setCurrentTabNoPager(position);
                if (position == 0) {
                    layoutManager.scrollToPositionWithOffset(0, 0);
                } else {
                    for (int i = 0; i < dataList.size(); i++) {
                        // For rows before the last, a group starts where row i has another key and
                        // row i+1 has the tab's key; e.g. keys A,A,B,B with tab B give i=1, so row
                        // 2 is pinned.
                        if (i != dataList.size() - 1) {
                            if (!((DataListBean) dataList.get(i)).getKey().equals(tabNames.get(position))) {
                                if (((DataListBean) dataList.get(i + 1)).getKey().equals(tabNames.get(position))) {
                                    new TopSmoothScroller(SpecialListActivity.this).setTargetPosition(i + 1);
                                    layoutManager.scrollToPositionWithOffset(i + 1, 0);
                                    firstVisiblePos = i + 1;
                                }
                            }
                        } else {
                            // The last row starts a group only when it is the sole row with that
                            // key, meaning it is row 0 or follows a row with another key.
                            if (((DataListBean) dataList.get(i)).getKey().equals(tabNames.get(position))) {
                                if (i == 0 || !((DataListBean) dataList.get(i - 1)).getKey().equals(tabNames.get(position))) {
                                    new TopSmoothScroller(SpecialListActivity.this).setTargetPosition(i);
                                    layoutManager.scrollToPositionWithOffset(i, 0);
                                    firstVisiblePos = i;
                                }
                            }
                        }
                    }
                    // Loads details for up to ten rows starting at the row jumped to; if no row
                    // matched, firstVisiblePos keeps its earlier value.
                    requestSpecialsPage();
                }
            }
        });
        // Keeps the tab strip in step with the list: onScrollStateChanged also moves
        // firstVisiblePos and asks for details, while onScrolled only updates the highlighted tab.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The lookups below index into dataList by visible position, so they run only once
                // rows exist.
                if (dataList.size() > 0) {
                    LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    firstVisiblePos = manager.findFirstVisibleItemPosition();
                    for (int j = 0; j < tabNames.size(); j++) {
                        // Highlights the tab whose name matches the key of the first visible row.
                        if (((DataListBean) dataList.get(firstVisiblePos)).getKey().equals(tabNames.get(j))) {
                            if (tabLayout != null) {
                                tabLayout.setCurrentTabNoPager(j);
                            }
                        }
                    }
                    // When the last row is visible, the last tab is selected, so the final group
                    // can be highlighted even if it is too short to reach the top.
                    int k = manager.findLastVisibleItemPosition();
                    if (dataList.size() - 1 == k) {
                        if (tabLayout != null) {
                            tabLayout.setCurrentTabNoPager(tabNames.size() - 1);
                        }
                    }
                    //加载更多
                    requestSpecialsPage();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dataList.size() > 0) {
                    LinearLayoutManager manager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    int k = manager.findFirstVisibleItemPosition();
                    for (int j = 0; j < tabNames.size(); j++) {
                        if (((DataListBean) dataList.get(k)).getKey().equals(tabNames.get(j))) {
                            if (tabLayout != null) {
                                tabLayout.setCurrentTabNoPager(j);
                            }
                        }
                    }
                    k = manager.findLastVisibleItemPosition();
                    if (dataList.size() - 1 == k) {
                        if (tabLayout != null) {
                            tabLayout.setCurrentTabNoPager(tabNames.size() - 1);
                        }
                    }
                }
            }
        });
        // One pool holding up to 10 recycled views of view type 0 is attached to the list.
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recycledViewPool.setMaxRecycledViews(0, 10);
        recyclerView.setRecycledViewPool(recycledViewPool);
    }

    /**
     * Linear scroller whose snap preferences align the target item with the start of the list,
     * both vertically and horizontally.
     */
    public class TopSmoothScroller extends LinearSmoothScroller {
        TopSmoothScroller(Context context) {
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }

        @Override
        protected int getHorizontalSnapPreference() {
            return SNAP_TO_START;
        }

    }

    /**
     * Looks up every view on the activity by id and sends taps on the back image to onBackClick,
     * which finishes the activity.
     */
    private void bindViews(View view) {
        tabLayout = (CustomSlidingTablayout) findViewById(R.id.tabs_activity_special_list);
        viewPager = (ViewPager) findViewById(R.id.vp_activity_special_list);
        backImage = (ImageView) findViewById(R.id.iv_activity_special_list_back);
        recyclerView = (RecyclerView) findViewById(R.id.rv_activity_special_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeLayout_activity_special_list);
        loadNullLayout = (LinearLayout) findViewById(R.id.ll_fragment_home_special_load_null);
        netFailLayout = (LinearLayout) findViewById(R.id.ll_fragment_home_special_net_fail);
        loadFailLayout = (LinearLayout) findViewById(R.id.ll_fragment_home_special_load_fail);
        backView = findViewById(R.id.iv_activity_special_list_back);
        backView.setOnClickListener(view1 -> onBackClick(view1));
    }

    private void closeActivity() {
        finish();
    }

    private void setupAdapter() {
        adapter = new SpecialListAdapter(R.layout.item_list_special, dataList, this, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Tapping a row opens NewsSpecialActivity and passes the row's content under special_id;
        // content is the column id copied in from the detail reply. The bounds check ignores
        // positions outside dataList.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position >= 0 && dataList.size() > position) {
                    Intent specialListActivityIntent = new Intent(SpecialListActivity.this, NewsSpecialActivity.class);
                    specialListActivityIntent.putExtra("special_id", ((DataListBean) dataList.get(position)).getContent());
                    startActivity(specialListActivityIntent);
                }
            }
        });
    }

    /**
     * Pulling to refresh only hides the spinner; no data is requested again.
     */
    private void setupRefresh() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    void onBackClick(View view) {
        closeActivity();
    }

    // Requests the details of up to 10 items starting at the first visible one.
    private void requestSpecialsPage() {
        // Builds a comma-joined id list with a trailing comma, starting at firstVisiblePos. E.g.
        // with 8 rows and firstVisiblePos 3, 3+10 >= 8, so rows 3..7 are used; with 20 rows, rows
        // 3..12 are used.
        idsParam = "";
        if (firstVisiblePos + 10 >= dataList.size()) {
            for (int i = firstVisiblePos; i < dataList.size(); i++) {
                idsParam = idsParam + ((DataListBean) dataList.get(i)).getId() + ",";

            }
        } else {
            for (int i = firstVisiblePos; i < firstVisiblePos + 10; i++) {
                idsParam = idsParam + ((DataListBean) dataList.get(i)).getId() + ",";
            }
        }

        // An empty id list sends nothing; this happens when dataList is empty or firstVisiblePos
        // is at or past its end.
        if (!idsParam.equals("")) {
            queryString = "";
            HashMap<String, Object> params = new HashMap<>();
            params.put("ids", idsParam);
            params.put("access_token", MyApplication.accessToken);
            params.put("tradition_chinese", MyApplication.initialState);
            // The signed text is key=value pairs joined by &, in the iteration order of the map
            // that ParamSigner.sortParams returns.
            Map<String, Object> map = ParamSigner.sortParams(params);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            String newSignStr = MyApplication.computeSignature(queryString);
            // token is added after signing, so it is not part of the signed text but is sent with
            // the other parameters.
            map.put("token", newSignStr);
            mPresenter.getSpecialListInfo(map);
        }
    }

    /**
     * Uses the same signing steps as requestSpecialsPage but with no ids, which asks for the
     * category list.
     */
    private void requestSpecialList() {
        queryString = "";
        HashMap<String, Object> params = new HashMap<>();
        params.put("tradition_chinese", MyApplication.initialState);
        params.put("access_token", MyApplication.accessToken);
        Map<String, Object> map = ParamSigner.sortParams(params);
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        String newSignStr = MyApplication.computeSignature(queryString);
        map.put("token", newSignStr);
        mPresenter.getSpecialListInfo(map);
    }

    /**
     * With no access token the user is sent to LoginActivity instead; otherwise a follow or
     * unfollow request is signed and sent for the row.
     */
    @Override
    public void onFollowClick(int position, LinearLayout ll, TextView textView) {
        if (!MyApplication.accessToken.equals("")) {
            clickedPosition = position;
            queryString = "";
            HashMap<String, Object> params = new HashMap<>();
            // A row with is_follow 0 asks to follow; any other value asks to unfollow.
            if (((DataListBean) dataList.get(position)).getIs_follow() == 0) {
                params.put("action", "follow");
            } else {
                params.put("action", "unfollow");
            }
            // column_id is the row's content, which this class sets only when details for that row
            // have been merged.
            params.put("column_id", ((DataListBean) dataList.get(position)).getContent());
            if (!MyApplication.accessToken.equals("")) {
                params.put("access_token", MyApplication.accessToken);
            }
            params.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> map = ParamSigner.sortParams(params);
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            String newSignStr = MyApplication.computeSignature(queryString);
            map.put("token", newSignStr);
            mPresenter.getSpecialFollowInfo(map);
        } else {
            startActivity(new Intent(SpecialListActivity.this, LoginActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Each time the screen starts, details for the current window are fetched again, so the merged
     * follow states and counts are reloaded; while dataList is still empty, nothing is sent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        requestSpecialsPage();
    }

    /**
     * On success the clicked row's is_follow flips between 0 and 1 locally and the list is
     * redrawn; on any other status nothing changes.
     */
    @Override
    public void returnSpecialFollowInfo(BaseDataStringBean dataBean) {
        if (dataBean.getStatus().equals("success")) {
            if (((DataListBean) dataList.get(clickedPosition)).getIs_follow() == 0) {
                ((DataListBean) dataList.get(clickedPosition)).setIs_follow(1);
            } else {
                ((DataListBean) dataList.get(clickedPosition)).setIs_follow(0);
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles both stages. Entries with null cate_ids are categories, and each adds a tab and one
     * placeholder row per id. Other entries are details, merged into rows whose id equals their
     * cate_ids.
     */
    @Override
    public void returnSpecialListData(BaseDataListBean dataBean) {
        if (dataBean.getStatus().equals("success")) {
            List<DataListBean> list = dataBean.getData().getList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCate_ids() == null) {
                    tabNames.add(list.get(i).getName());
                    // Adds the tab at position i, which is the index of this entry in the reply.
                    tabLayout.addTab((String) tabNames.get(i), i);
                    for (int k = 0; k < list.get(i).getIds().size(); k++) {
                        DataListBean dataListBean = new DataListBean();
                        dataListBean.setKey(list.get(i).getName());
                        dataListBean.setId(list.get(i).getIds().get(k));
                        SoftReference<DataListBean> softReference = new SoftReference<DataListBean>(dataListBean);
                        dataList.add(softReference.get());
                    }
                    // Runs after each category's rows are appended, so a reply with several
                    // categories sends one detail request per category.
                    requestSpecialsPage();
                } else {
                    // Details are merged only when there are at least as many placeholder rows as
                    // entries in this response.
                    if (dataList.size() >= list.size()) {
                        loadNullLayout.setVisibility(View.GONE);
                        netFailLayout.setVisibility(View.GONE);
                        loadFailLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // Every row whose id equals the entry's cate_ids gets the entry's name,
                        // face, follow state and count, plus the entry's own id as content. E.g.
                        // an entry with cate_ids 42 and id 7 fills the row with id 42 and sets its
                        // content to 7.
                        for (int j = 0; j < dataList.size(); j++) {
                            if (list.get(i).getCate_ids().equals(((DataListBean) dataList.get(j)).getId())) {
                                ((DataListBean) dataList.get(j)).setName(list.get(i).getName());
                                ((DataListBean) dataList.get(j)).setFace(list.get(i).getFace());
                                ((DataListBean) dataList.get(j)).setIs_follow(list.get(i).getIs_follow());
                                ((DataListBean) dataList.get(j)).setCount(list.get(i).getCount());
                                ((DataListBean) dataList.get(j)).setContent(list.get(i).getId());
                            }
                        }
                    }
                }
            }
            // An empty reply shows the empty-state layout.
            if (list.size() == 0) {
                loadNullLayout.setVisibility(View.VISIBLE);
            }
            // Flags the first row of each key group with setNew_time(true); e.g. keys A,A,B,B,C
            // flag rows 0, 2 and 4. Flags are only set here and never cleared.
            for (int m = 0; m < dataList.size(); m++) {
                if (m == 0) {
                    ((DataListBean) dataList.get(m)).setNew_time(true);
                } else if (m != dataList.size() - 1) {
                    if (!((DataListBean) dataList.get(m)).getKey().equals(((DataListBean) dataList.get(m + 1)).getKey())) {
                        ((DataListBean) dataList.get(m + 1)).setNew_time(true);
                    }
                }
            }
            // Stops the spinner started in initView and redraws the list with the new rows and
            // details.
            refreshLayout.setRefreshing(false);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnSpecialUnfollowInfo(BaseDataStringBean dataBean) {

    }

    /**
     * The message "error" shows the load-failure layout, opens LoginActivity and finishes this
     * screen; any other message is shown as a short toast.
     */
    @Override
    public void showErrorTip(String msg) {
        if (msg.equals("error")) {
            loadNullLayout.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            netFailLayout.setVisibility(View.GONE);

            Intent loginActivityIntent = new Intent(this, LoginActivity.class);
            startActivity(loginActivityIntent);
            finish();
        } else {
            ToastUtil.showShort(msg);
        }
        // In both cases the adapter's load-more state is reset and the pull-to-refresh spinner
        // stops.
        adapter.loadMoreFail();
        adapter.setEnableLoadMore(true);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
