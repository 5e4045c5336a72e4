/*
 * Shows the search results for subject changes as a two-part table: a left title column and a
 * right content area whose vertical scrolls mirror each other and whose header and body scroll
 * sideways together. initView builds the shared requestParams map from the intent keyword,
 * platform and token, and asks the presenter for the investment-level list. Unless the stored
 * prompt flag is -1, it also sets up both tables and loads the first list. Filter selections, the
 * keyboard search action and EventBus date-range events all write into requestParams; only the
 * first two send a request. The presenter answers through returnLevelDataList, which builds the
 * filter tabs, and returnSubjectChangeList, which fills both adapters with the same list.
 */
package com.cyvonia.news.ui.main.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * 描述：标的变化--搜索
 */
public class SubjectChangeSearchActivity extends BaseActivity<SubjectChangePresenter, SubjectChangeModel>
        implements SubjectChangeContract.View,
        MarketDataTableContentDescAdapter.TouchListener,
        ColumnEMarketChinaTableTitleAdapter.ChinaTableTitleListener,
        SubjectChangeTitleAdapter.TitleListener{

    private boolean refreshing = false;

    private final List<SubjectChangeInfo> items = new ArrayList<>();
    /**
     * Gains one group per returnLevelDataList call and is never cleared, so each repeated callback
     * adds another investment-level group to the tab data.
     */
    private final List<FilterMulSelectEntity> filterEntities = new ArrayList<>();//筛选数据

    // UI refs
    RecyclerView rightRecycler;
    RecyclerView leftRecycler;
    private SubjectChangeTableContentAdapter tableContentAdapter; // 右表适配器
    private SubjectChangeTitleAdapter titleAdapter; // 左表适配器


    LinearLayout listLayout;
    AbPullToRefreshView refreshView;
    SyncHorizontalScrollView rightTopScroll;
    SyncHorizontalScrollView rightBottomScroll;
    FilterTabView filterTabView;
    private String startDate, endDate;
    private String searchText = "";
    private int page = 1;
    private final int pageSize = 12;
    private boolean hasMore = true;

    private static final String defaultType = "all";//默认case

    private static final String sortField = "yields";//yields：收益率
    private static final String sortOrder = "descending";//descending：降序


    //保存筛选所需的全部参数
    HashMap requestParams = new HashMap();

    //投资级别列表
    private final List<Integer> selectedGrades = new ArrayList<>();

    /**
     * Bound in initViews; tapping it finishes the activity.
     */
    private View cancelView;

    //返回上一层
    private void finishActivity() {
        this.finish();
    }

    /**
     * Looks up every view through the activity's own findViewById, so the parameter is ignored;
     * initView passes null.
     */
    private void initViews(View view) {

        rightRecycler = findViewById(R.id.rv_fragment_column_emarket_china_recycler_right);
        leftRecycler = findViewById(R.id.rv_fragment_column_emarket_china_recycler_left);
        listLayout = findViewById(R.id.ll_activity_column_emarket_china_list);
        refreshView = (AbPullToRefreshView) findViewById(R.id.pulltorefreshview);
        rightTopScroll = findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_top);
        rightBottomScroll = findViewById(R.id.hsr_fragment_column_emarket_china_recycler_right_bottom);
        filterTabView = findViewById(R.id.ftb_filter);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * Must run before resetAndLoad and before any list response arrives, because those use the
     * adapters created here. It is skipped when the prompt flag is -1.
     */
    private void setupTables() {
        // canScrollVertically returns false for both lists, so neither consumes vertical drags
        // itself; the onScrolled listeners below only forward whatever dx and dy each list
        // reports.
        LinearLayoutManager rightLm = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager leftLm = new LinearLayoutManager(this){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rightRecycler.setLayoutManager(rightLm);
        leftRecycler.setLayoutManager(leftLm);

        rightRecycler.setNestedScrollingEnabled(false);
        leftRecycler.setNestedScrollingEnabled(false);

        // Starts with null data; rows arrive only through setNewData in returnSubjectChangeList.
        // The activity is passed in as the adapter's listener.
        tableContentAdapter = new SubjectChangeTableContentAdapter(R.layout.item_market_data_table_content, null,this);
        rightRecycler.setAdapter(tableContentAdapter);

        rightRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //只同步由滑动触发的滚动，避免两表相互触发
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // scrollBy does not move the left list out of the idle state, so its own listener
                // stops at the idle check instead of echoing the offset back.
                leftRecycler.scrollBy(dx, dy);
            }
        });
        // Paging is off on both tables; every response replaces the rows rather than appending.
        tableContentAdapter.setEnableLoadMore(false);

        titleAdapter = new SubjectChangeTitleAdapter(R.layout.item_market_data_table_content, null, this, this);
        leftRecycler.setAdapter(titleAdapter);

        leftRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //只同步由滑动触发的滚动，避免两表相互触发
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                rightRecycler.scrollBy(dx, dy);
            }
        });
        titleAdapter.setEnableLoadMore(false);

        // Right-table row clicks open the details page; left-table clicks go to onTitleItemClick.
        tableContentAdapter.setOnItemClickListener((adapter, view, position) -> openDetails(adapter, view, position));
        titleAdapter.setOnItemClickListener((adapter, view, position) -> onTitleItemClick(adapter, view, position));
    }

    //取消
    void onCancelClick(View view) {
        finishActivity();
    }

    /**
     * 跳转到详情页
     */
    private void openDetails(BaseQuickAdapter adapter, View view, int position) {
        // position indexes tableContentAdapter, which holds the same list as the title adapter, so
        // either table's row number points at the same item.
        Intent intent = new Intent(SubjectChangeSearchActivity.this, NewsDetailsActivity.class);
        SubjectChangeInfo item = tableContentAdapter.getItem(position);
        intent.putExtra("id", item.getId());
        // The item's report_rating value is sent under the "content_url" key, alongside the id.
        intent.putExtra("content_url", item.getReport_rating());
        startActivity(intent);
    }

    private static void onTitleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Resets the paging fields and searchText, then requests page data with requestParams as it
     * stands. Clearing searchText does not touch the map, so the keyword, grades and dates from
     * earlier actions are still sent.
     */
    private void resetAndLoad() {
        rightRecycler.setEnabled(false);
        tableContentAdapter.setEnableLoadMore(false);
        refreshing = true;
        hasMore = true;
        // Returns the right table to its first row before the new data replaces the rows.
        rightRecycler.smoothScrollToPosition(0);
        page = 1;
        searchText = "";
        mPresenter.getSubjectChangeList(requestParams);
    }

    @Override
    public void onRowTouched(View v, int position) {
        final RecyclerView.LayoutManager layoutManager = rightRecycler.getLayoutManager();
        // requireNonNull throws NullPointerException if the list has no layout manager, or if the
        // row at position is not laid out at that moment, for example when it is scrolled out of
        // view.
        Objects.requireNonNull(layoutManager);
        final View viewByPosition = layoutManager.findViewByPosition(position);
        Objects.requireNonNull(viewByPosition);
        ((LinearLayout)viewByPosition.findViewById(R.id.ll_item_market_data_table_desc)).setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_change_search_details;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model so that its results come back through
        // the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this,true,R.color.white);

        initViews(null);

        // Holds only the token and platform for the level request, kept apart from requestParams,
        // which also carries the keyword and filters.
        HashMap<String, Object> map = new HashMap<>();

        requestParams.put("platform", "android");
        requestParams.put("access_token", MyApplication.accessToken);
        EditText searchEdit = findViewById(R.id.et_search);
        // If the intent has no searchContent, extra is null: the edit box shows empty text and a
        // null keyword goes into requestParams.
        String extra = getIntent().getStringExtra("searchContent");
        searchEdit.setText(extra);
        requestParams.put("keyword", extra);

        // Each scroll view is given the other, so dragging either the header or the body moves
        // both sideways.
        rightBottomScroll.setScrollView(rightTopScroll); // 同步两个水平滚动视图
        rightTopScroll.setScrollView(rightBottomScroll);
        // Clears the tab bar before returnLevelDataList adds the investment-level and date tabs.
        filterTabView.reset();

        map.put("access_token", MyApplication.accessToken);
        map.put("platform", "android");
        mPresenter.getLevelDataList(map);

        // The stored value defaults to 0 when absent. Only -1 shows the login prompt, and it then
        // skips setupTables and the first load, so the adapters stay null.
        int checkNumberTag = SpUtils.getInt(mContext, "member_prompt_is_expired_alert", 0);
        if (checkNumberTag == -1){
            DialogUtils2.showLoginFirstPromptDialog(this);
        } else {

            setupTables();
            resetAndLoad();

            refreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {

                @Override
                public void onHeaderRefresh(AbPullToRefreshView view) {
                    // The new Handler uses the main looper of the calling thread, and resetAndLoad
                    // runs about 100 ms after the pull gesture.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            resetAndLoad();
                        }
                    }, 100);
                }

            });

            // Only pull-down refresh is offered; there is no footer loading.
            refreshView.setLoadMoreEnable(false);

        }

        //设置筛选
        filterTabView.setOnSelectResultListener(new FilterSelectListener() {
            @Override
            public void onSelectResultList(List selectCountList, int index) {

            }

            @Override
            public void onSelectResult(FilterResult filterResult, int selectIndex) {
                // A null selection leaves selectedGrades as it was; an empty selection clears it.
                // For example, picking two levels with ids a and b gives grade [a, b].
                if (filterResult.getSelectedItems() != null) {
                    if (filterResult.getSelectedItems().size() > 0) {//表示有选中数据
                        selectedGrades.clear();
                        for (int i = 0; i < filterResult.getSelectedItems().size(); i++) {
                            selectedGrades.add(filterResult.getSelectedItems().get(i).getId());
                        }
                    } else {
                        selectedGrades.clear();
                    }
                }
                // The map stores the selectedGrades list object itself, so later changes to the
                // list also change the value that will be sent.
                requestParams.put("grade", selectedGrades);
                // This fires even when the tables were never set up; the response is then dropped
                // by the adapter null check in returnSubjectChangeList.
                mPresenter.getSubjectChangeList(requestParams);
            }

        });

        //键盘搜索监听
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // 3 is the search action of the soft keyboard. Returning false lets the default
                // editor handling continue after the request.
                if (actionId == 3){
                    requestParams.put("keyword", searchEdit.getText().toString());
                    mPresenter.getSubjectChangeList(requestParams);
                }
                return false;
            }
        });

    }

    /**
     * Only records the dates in requestParams; nothing is sent until the next refresh, filter
     * choice or keyboard search. Events posted while the activity is stopped are not received,
     * because it is registered only between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        if (event instanceof DateRangeEvent) {
            DateRangeEvent dateRange = (DateRangeEvent) event;
            startDate = dateRange.getStartDate();
            endDate = dateRange.getEndDate();
            requestParams.put("start_date", startDate);
            requestParams.put("end_date", endDate);
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /*******获取投资级别回调*******/
    @Override
    public void returnLevelDataList(InvestLevelBean bean) {
        // Builds one multi-select group holding exactly two entries, from grade_1 and grade_2,
        // both unselected. Each entry takes its name and its tid from that grade.
        List<FilterSelectedEntity> dataList = new ArrayList<>();
        FilterMulSelectEntity filterMulSelectData = new FilterMulSelectEntity();
        filterMulSelectData.setIsCan(1);
        filterMulSelectData.setSelecteStatus(1);
        filterMulSelectData.setSortdata(dataList);
        filterMulSelectData.setSortname("投资级别");//筛选数据
        FilterSelectedEntity entity = new FilterSelectedEntity();
        {
            entity.setSelected(0);
            entity.setName(bean.getData().getInvestment_grade().getGrade_1().getName());
            entity.setSelecteStatus(0);
            entity.setTid(bean.getData().getInvestment_grade().getGrade_1().getValue());
            dataList.add(entity);

            FilterSelectedEntity entity1 = new FilterSelectedEntity();
            entity1.setSelected(0);
            entity1.setName(bean.getData().getInvestment_grade().getGrade_2().getName());
            entity1.setSelecteStatus(0);
            entity1.setTid(bean.getData().getInvestment_grade().getGrade_2().getValue());
            dataList.add(entity1);

        }
        FilterConfig fc_data = new FilterConfig("选择日期", 7, null);//日历--筛选数据
        filterEntities.add(filterMulSelectData);//添加层级数据
        FilterConfig fc_sortname = new FilterConfig("投资级别", 3, filterEntities);//array---筛选数据

        // The investment-level tab is placed at position 0 with the group list, and the date tab
        // at position 1 with no data.
        filterTabView.addFilterItem(fc_sortname.getTitle(), fc_sortname.getData(), fc_sortname.getType(), 0, false);
        filterTabView.addFilterItem(fc_data.getTitle(), fc_data.getData(), fc_data.getType(), 1, false);
    }
    /*******获取投资级别回调*******/

    /*******获取标的变化回调*******/
    @Override
    public void returnSubjectChangeList(SubjectChangeListBean bean) {
        // Ends the header refresh before the adapter null check, so the pull indicator stops even
        // on the path where the tables were never built.
        refreshView.onHeaderRefreshFinish();
        if (tableContentAdapter == null || titleAdapter == null) {
            return;
        }

        // Both adapters get the same list, keeping row i of the left titles aligned with row i of
        // the right content.
        tableContentAdapter.setNewData(bean.getData().getList());
        titleAdapter.setNewData(bean.getData().getList());


    }
    /*******获取标的变化回调*******/




    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Ends both refresh indicators and sets hasMore to false.
        refreshView.onHeaderRefreshFinish();
        refreshView.onFooterLoadFinish();
        hasMore = false;

    }

    @Override
    public void showErrorTip(String msg) {
        // An error is handled like stopLoading: both indicators end and hasMore becomes false,
        // with no message shown.
        refreshView.onHeaderRefreshFinish();
        refreshView.onFooterLoadFinish();
        hasMore = false;
    }
}
