/*
 * Shows a paged two-pane table of subject change records: a left list of subject names and a right
 * list of detail rows, both fed the same rows from the presenter. Every list request reuses the
 * shared queryParams map, which initView seeds with token, platform, page size and page;
 * refreshes, load-more, filter choices and reloads change that map and resend it. The page field
 * decides whether returnSubjectChangeList replaces the rows (page 1) or appends them, and
 * showErrorTip steps it back after a failed load. Date ranges arrive over EventBus only between
 * onStart and onStop.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.FilterMulSelectEntity;
import com.cyvonia.news.bean.FilterSelectedEntity;
import com.cyvonia.news.bean.column.InvestLevelBean;
import com.cyvonia.news.bean.column.SubjectChangeInfo;
import com.cyvonia.news.bean.column.SubjectChangeListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketChinaTableTitleAdapter;
import com.cyvonia.news.ui.column.contract.SubjectChangeContract;
import com.cyvonia.news.ui.column.model.SubjectChangeModel;
import com.cyvonia.news.ui.column.presenter.SubjectChangePresenter;
import com.cyvonia.news.ui.main.adapter.SubjectChangeTableContentAdapter;
import com.cyvonia.news.ui.main.adapter.SubjectChangeTitleAdapter;
import com.cyvonia.news.ui.market.adapter.MarketDataTableContentDescAdapter;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;
import com.umeng.analytics.MobclickAgent;
import com.yangbin.view.FilterTabView;

import dialogs.DialogUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import filter.BaseEvent;
import filter.DateRangeEvent;
import filter.FilterConfig;
import filter.FilterResult;

import prefs.SpUtils;

import listener.FilterSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and passes itself into both adapters as their callback target, so
 * row touches and title events come back here.
 */
public class SubjectChangeActivity extends BaseActivity<SubjectChangePresenter, SubjectChangeModel> implements SubjectChangeContract.View,
        MarketDataTableContentDescAdapter.TouchListener, ColumnEMarketChinaTableTitleAdapter.ChinaTableTitleListener, SubjectChangeTitleAdapter.TitleListener {

    private View backButton;
    SyncHorizontalScrollView bottomScrollView;
    SyncHorizontalScrollView topScrollView;
    RecyclerView rightRecyclerView;
    RecyclerView leftRecyclerView;
    private SubjectChangeTableContentAdapter tableContentAdapter;
    private SubjectChangeTitleAdapter titleAdapter;
    LinearLayout listLayout;
    AbPullToRefreshView refreshView;
    private Handler handler;
    FilterTabView filterTabView;
    private final List titleItems = new ArrayList();
    /**
     * Receives one multi-select group each time level data returns, and is handed as the data for
     * filter tab 1.
     */
    private final List filterEntities = new ArrayList();
    /**
     * One request map reused for every list call, so keys such as page, grade, start_date and
     * end_date stay in later requests until they are overwritten.
     */
    HashMap queryParams = new HashMap();
    /**
     * Ids of the chosen investment levels, rebuilt on each filter result; queryParams stores this
     * same list object under grade.
     */
    private final List gradeIds = new ArrayList();
    /**
     * Page of the most recent list request, starting at 1; a value of 1 means the response
     * replaces the table, and any higher value means it is appended.
     */
    private int page = 1;
    private final String pageSize = "20";
    private String startDate;
    private String endDate;

    private void closeActivity() {
        finish();
    }

    /**
     * The view argument is never read, and initView passes null; every lookup goes through the
     * activity's own layout, so this must run before anything uses these fields.
     */
    private void initViews(View view) {
        rightRecyclerView = findViewById(R.id.rv_fragment_column_emarket_china_recycler_right);
        leftRecyclerView = findViewById(R.id.rv_fragment_column_emarket_china_recycler_left);
        listLayout = findViewById(R.id.ll_activity_column_emarket_china_list);
        refreshView = findViewById(R.id.pulltorefreshview);
        topScrollView = findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);
        bottomScrollView = findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);
        filterTabView = findViewById(R.id.ftb_filter);
        backButton = findViewById(R.id.iv_activity_column_emarket_china_back);

        backButton.setOnClickListener(this::onBackClick);
    }

    private void initRecyclerViews() {
        // Both lists refuse vertical scrolling and nested scrolling, which leaves vertical
        // movement to the enclosing layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        LinearLayoutManager layoutManagerLeft = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rightRecyclerView.setLayoutManager(layoutManager);
        leftRecyclerView.setLayoutManager(layoutManagerLeft);
        rightRecyclerView.setNestedScrollingEnabled(false);
        leftRecyclerView.setNestedScrollingEnabled(false);
        tableContentAdapter = new SubjectChangeTableContentAdapter(R.layout.item_market_data_table_content, null, this);
        rightRecyclerView.setAdapter(tableContentAdapter);
        rightRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Mirrors movement only while this list is actively scrolling; scrollBy on the
                // other list leaves that list idle, so its own listener does not echo the scroll
                // back and loop.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    leftRecyclerView.scrollBy(dx, dy);
                }

            }
        });
        titleAdapter = new SubjectChangeTitleAdapter(R.layout.item_market_data_table_content, null, this, this);
        leftRecyclerView.setAdapter(titleAdapter);
        leftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rightRecyclerView.scrollBy(dx, dy);
                }
            }
        });

        // Paging is driven by the pull-to-refresh footer rather than by the adapter's own
        // load-more.
        titleAdapter.setEnableLoadMore(false);
        tableContentAdapter.setOnItemClickListener(this::onContentItemClick);
        titleAdapter.setOnItemClickListener(this::onTitleItemClick);
    }

    /**
     * 返回icon点击事件
     * @param view View
     */
    void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Opens the detail screen with the row's id, passing its report_rating value under the
     * content_url key.
     */
    private void onContentItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, NewsDetailsActivity.class);

        SubjectChangeInfo item = tableContentAdapter.getItem(position);
        intent.putExtra("id", item.getId());
        intent.putExtra("content_url", item.getReport_rating());
        startActivity(intent);
    }

    /**
     * Searches by the tapped subject name; both adapters receive the same list, so the position
     * matches the content row.
     */
    private void onTitleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, SubjectChangeSearchActivity.class);
        SubjectChangeInfo item = (SubjectChangeInfo) adapter.getItem(position);
        intent.putExtra("searchContent", item.getSubject_name());
        startActivity(intent);
    }

    /**
     * Going back to page 1 makes the next response replace both adapters instead of appending;
     * grade and date keys already in queryParams are kept.
     */
    private void reloadData() {
        page = 1;
        queryParams.put("page", 1);
        rightRecyclerView.setEnabled(false);
        tableContentAdapter.clearBoundHolders(false);
        rightRecyclerView.smoothScrollToPosition(0);
        mPresenter.getSubjectChangeList(queryParams);
    }

    @Override
    public void onRowTouched(View view, int position) {
        // findViewByPosition returns null for a row that is not laid out, so requireNonNull throws
        // a NullPointerException if the touched row has scrolled out of view.
        View childViewAtRight = Objects.requireNonNull(rightRecyclerView.getLayoutManager()).findViewByPosition(position);
        Objects.requireNonNull(childViewAtRight);
        LinearLayout llItemMarketDataTableDesc = childViewAtRight.findViewById(R.id.ll_item_market_data_table_desc);
        llItemMarketDataTableDesc.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_change_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        MobclickAgent.onEvent(this, "106");
        /*设置状态栏*/
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        initViews(null);

        // Links the header and body horizontal scroll views to each other, one call for each
        // direction.
        bottomScrollView.setScrollView(topScrollView);
        topScrollView.setScrollView(bottomScrollView);
        filterTabView.reset();

        // Seeds the shared list query; the level request below gets a separate map that holds only
        // platform.
        queryParams.put("access_token", MyApplication.accessToken);
        queryParams.put("platform", "android");
        queryParams.put("page_size", pageSize);
        queryParams.put("page", page);
        HashMap<String, Object> params = new HashMap<>();
        params.put("platform", "android"); // 客户端类型
        mPresenter.getLevelDataList(params);
        mPresenter.getSubjectChangeList(queryParams);

        // Tab 0 is added here with no preset data; tab 1 is added later, when returnLevelDataList
        // runs.
        FilterConfig filterConfig1 = new FilterConfig("\u9009\u62e9\u65e5\u671f",7,null);
        // 设置各个筛选项
        filterTabView.addFilterItem(filterConfig1.getTitle(), filterConfig1.getData(), filterConfig1.getType(), 0, false);

        // A stored value of -1 shows the login prompt; when the key is missing, the default of 0
        // skips it.
        if (SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0) == -1) {
            DialogUtils2.showLoginFirstPromptDialog(SubjectChangeActivity.this);
        }

        initRecyclerViews();

        refreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // Kept in a field so onDestroy can drop a reload that is still waiting.
                handler = new Handler();
                // 延迟100毫秒后重新加载第一页
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        reloadData();
                    }
                };
                handler.postDelayed(runnable, 100);
            }
        });
        // Footer loads are handled by the footer listener set at the end of initView.
        refreshView.setLoadMoreEnable(true);


        filterTabView.setOnSelectResultListener(new FilterSelectListener() {
            @Override
            public void onSelectResultList(List selectedOptions, int tabPosition) {

            }

            @Override
            public void onSelectResult(FilterResult result,int tabPosition) {
                // Rebuilds the chosen ids, for example two chosen levels give grade=[id1, id2];
                // because queryParams holds this same list, clearing it also empties any grade
                // value already stored there.
                gradeIds.clear();
                if (result.getSelectedItems() != null) {
                    if (result.getSelectedItems().size() > 0) {
                        for (int k1 = 0; k1 < result.getSelectedItems().size(); k1++) {
                            gradeIds.add(result.getSelectedItems().get(k1).getId());
                        }
                    } else {
                        gradeIds.clear();
                    }
                }

                // When nothing is chosen, no grade key is written, and the request goes out with
                // whatever grade list the map already holds.
                if (gradeIds.size() > 0){
                    queryParams.put("grade", gradeIds);
                }
                // A new filter always restarts at page 1, so the result replaces the table.
                page = 1;
                queryParams.put("page", page);
                mPresenter.getSubjectChangeList(queryParams);
            }
        });

        ImageView ivSearch = findViewById(R.id.iv_search);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, "107");
                Intent intent = new Intent(SubjectChangeActivity.this, SubjectChangeSearchActivity.class);
                startActivity(intent);
            }
        });

        refreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                // The page goes up before the request; if the request fails, showErrorTip takes it
                // back, so a failed load of page 3 leaves page at 2 and the next pull asks for 3
                // again.
                page = page + 1;
                queryParams.put("page", page);
                mPresenter.getSubjectChangeList(queryParams);
            }
        });
    }

    /**
     * 界面销毁移除handler，否则可能出现内存泄漏
     */
    @Override
    protected void onDestroy() {
        // Removes any pending delayed reload so it cannot run after the activity is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 确保在主线程处理
    public void onMessageEvent(BaseEvent event) {
        // Only stores the range in queryParams and sends no request; the next refresh, filter
        // change or page load carries the new dates.
        if (event instanceof DateRangeEvent) { // 判断事件类型
            DateRangeEvent dateEvent = (DateRangeEvent) event; // 强制转换
            startDate = dateEvent.getStartDate();
            endDate = dateEvent.getEndDate();
            queryParams.put("start_date", startDate);
            queryParams.put("end_date", endDate);
        }
    }

    /**
     * Registration in onStart is paired with unregistration in onStop, so date events are received
     * only while the activity is visible and are never registered twice.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 注册 EventBus，确保 Activity 能接收
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 取消注册 EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Ends both the header and footer animations, whichever one started the request.
        refreshView.onHeaderRefreshFinish();
        refreshView.onFooterLoadFinish();
    }

    @Override
    public void showErrorTip(String error) {
        // Undoes the load-more increment so the failed page is asked for again; page 1 stays at 1.
        if (page > 1) {
            page = page - 1;
        }
        refreshView.onHeaderRefreshFinish();
        refreshView.onFooterLoadFinish();
    }

    @Override
    public void returnLevelDataList(InvestLevelBean result) {
        // Builds one multi-select group with exactly two options, taken from grade_1 and grade_2,
        // using each grade's value as the option tid, and adds it as tab 1 with type 3.
        List<FilterSelectedEntity> FilterSelectedEntitys = new ArrayList<>();
        FilterMulSelectEntity filterSelectEntity = new FilterMulSelectEntity();
        filterSelectEntity.setIsCan(1);
        filterSelectEntity.setSelecteStatus(1);
        filterSelectEntity.setSortdata(FilterSelectedEntitys);
        filterSelectEntity.setSortname("\u6295\u8d44\u7ea7\u522b");

        FilterSelectedEntity selectedEntity = new FilterSelectedEntity();
        selectedEntity.setSelected(0);
        selectedEntity.setName(result.getData().getInvestment_grade().getGrade_1().getName());
        selectedEntity.setSelecteStatus(0);
        selectedEntity.setTid(result.getData().getInvestment_grade().getGrade_1().getValue());
        FilterSelectedEntitys.add(selectedEntity);

        FilterSelectedEntity filterSelectedEntity1 = new FilterSelectedEntity();
        filterSelectedEntity1.setSelected(0);
        filterSelectedEntity1.setName(result.getData().getInvestment_grade().getGrade_2().getName());
        filterSelectedEntity1.setSelecteStatus(0);
        filterSelectedEntity1.setTid(result.getData().getInvestment_grade().getGrade_2().getValue());
        FilterSelectedEntitys.add(filterSelectedEntity1);

        // Each call adds another group to the shared filterEntities list rather than replacing the
        // earlier ones.
        filterEntities.add(filterSelectEntity);

        FilterConfig filterConfig2 = new FilterConfig("\u6295\u8d44\u7ea7\u522b",3,filterEntities);
        // 设置各个筛选项
        filterTabView.addFilterItem(filterConfig2.getTitle(), filterConfig2.getData(), filterConfig2.getType(), 1, false);

    }

    @Override
    public void returnSubjectChangeList(SubjectChangeListBean result) {
        refreshView.onHeaderRefreshFinish();

        // Both adapters always get the same rows in the same order, which keeps left and right
        // rows aligned by index; the footer is finished only when appending.
        if (page > 1) {
            tableContentAdapter.addData(result.getData().getList());
            titleAdapter.addData(result.getData().getList());
            refreshView.onFooterLoadFinish();
        } else {
            tableContentAdapter.setNewData(result.getData().getList());
            titleAdapter.setNewData(result.getData().getList());
        }
    }

}
