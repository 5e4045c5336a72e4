/*
 * Shows a market table as two lists that share one row list: a left list of row titles and a right
 * list of data columns, under a header row with six sortable columns. initView wires the views and
 * builds both adapters, then requests page one sorted by yields, descending. Tapping a header
 * cycles that column's arrow icon and requests page one again with the matching sort. Each request
 * is a parameter map that is joined into a query string, signed and passed to the presenter.
 * Returned rows either replace or extend the shared list, decided by the refreshing flag and the
 * count of pending fresh loads; touch listeners mirror a scroll of one list onto the other.
 */
package com.cyvonia.news.ui.column.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.DataListBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSIndexDescAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnEMarketUSIndexTitleAdapter;
import com.cyvonia.news.ui.market.activity.MarketDetailsActivity;
import com.cyvonia.news.ui.market.contract.MarketTableContract;
import com.cyvonia.news.ui.market.model.MarketTableModel;
import com.cyvonia.news.ui.market.presenter.MarketTablePresenter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for the market-table presenter and model, which initPresenter binds together,
 * and as the row-touch listener handed to the title adapter.
 */
public class ColumnEMarketUSIndexTableViewFragment extends BaseFragment<MarketTablePresenter, MarketTableModel> implements MarketTableContract.View, ColumnEMarketUSIndexTitleAdapter.ItemTouchListener {

    RecyclerView rightRecycler;
    RecyclerView leftRecycler;
    LinearLayout listLayout; // 行情列表

    SyncHorizontalScrollView rightTopScrollView; // 上
    SyncHorizontalScrollView rightBottomScrollView; // 下

    /**
     * The drawable each arrow icon shows is the only record of its column's sort state; the cycle
     * methods read it back to choose the next state.
     */
    ImageView priceSortIcon; // 价格
    ImageView yieldSortIcon; // 收益
    ImageView riseAndFallVolumeSortIcon; // 振幅
    ImageView riseAndFallSortIcon; // 涨跌
    ImageView todayDealSortIcon; // 当日成交
    ImageView monthDealSortIcon; // 当月成交

    /**
     * Header cells; a click on one cycles only the icon of the same column.
     */
    private View priceSortLayout; // 价格
    private View yieldSortLayout; // 收益
    private View riseAndFallVolumeSortLayout; // 振幅
    private View riseAndFallSortLayout; // 涨跌
    private View todayDealSortLayout; // 当日成交
    private View monthDealSortLayout; // 当月成交

    private String type;
    private String category;

    /**
     * Both adapters are given this same list instance, so one clear or addAll followed by
     * notifying both adapters keeps the left and right rows aligned. Click handlers cast its
     * entries to DataListBean.
     */
    private final List dataList = new ArrayList();

    private ColumnEMarketUSIndexDescAdapter descAdapter; // 尾部
    private ColumnEMarketUSIndexTitleAdapter titleAdapter; // 首部

    /**
     * Rebuilt from empty for each request; it holds the joined parameter string that is signed.
     */
    private String queryString = "";

    /**
     * Both load methods reset this to 1, and each non-empty response advances it by one.
     */
    private int page = 1;
    /**
     * Sent as page_size. A fresh load that returns fewer rows than this clears hasMore.
     */
    private final int pageSize = 12;

    /**
     * When set, the next non-empty response replaces dataList instead of appending to it. It is
     * cleared once the response to the last pending fresh load is applied.
     */
    private boolean refreshing = false; // 是不是重新加载主列表
    /**
     * Counts fresh loads that have been sent but not yet answered. Both load methods increment it,
     * and each response decrements it, never going below zero.
     */
    private int pendingRefreshes = 0;
    private boolean hasMore = true; // 是不是家在更多

    /**
     * Records the column and order of the last sort request; the starting values match the default
     * load.
     */
    private String sortField = "yields";
    private String sortOrder = "descending";

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_column_emarket_us_index_table;
    }

    @Override
    protected void initView(){
        // initViews looks each view up through getView(), so the fragment's root view must already
        // exist.
        initViews(null);

        // Each horizontal scroll view is given the other as its partner, linking the header row
        // and the body columns in both directions.
        rightBottomScrollView.setScrollView(rightTopScrollView);
        rightTopScrollView.setScrollView(rightBottomScrollView);
        // type must be read before loadDefaultList, because it goes into the request. The category
        // argument is stored, but the requests send "all".
        if (getArguments() != null) {
            type = getArguments().getString("type");
            category = getArguments().getString("category");
        }

        // Must run before loadDefaultList, which uses descAdapter and rightRecycler.
        setupRecyclers();

        initExtras();
        loadDefaultList();
    }

    private void initViews(View view) {
        rightRecycler = getView().findViewById(R.id.rv_fragment_column_emarket_us_index_recycler_right);
        leftRecycler = getView().findViewById(R.id.rv_fragment_column_emarket_us_index_recycler_left);
        listLayout = getView().findViewById(R.id.ll_activity_column_emarket_us_index_list);

        rightTopScrollView = getView().findViewById(R.id.hsr_fragment_column_emarket_us_index_recycler_right_top);
        rightBottomScrollView = getView().findViewById(R.id.hsr_fragment_column_emarket_us_index_recycler_right_bottom);

        priceSortIcon = getView().findViewById(R.id.iv_fragment_column_emarket_us_index_price_sort);
        yieldSortIcon = getView().findViewById(R.id.iv_fragment_column_emarket_us_index_yield_sort);
        riseAndFallVolumeSortIcon = getView().findViewById(R.id.iv_fragment_column_emarket_us_index_rise_and_fall_volume_sort);
        riseAndFallSortIcon = getView().findViewById(R.id.iv_fragment_column_emarket_us_index_rise_and_fall_sort);
        todayDealSortIcon = getView().findViewById(R.id.iv_fragment_column_emarket_us_index_today_deal_sort);
        monthDealSortIcon = getView().findViewById(R.id.iv_fragment_column_emarket_us_index_month_deal_sort);

        priceSortLayout = getView().findViewById(R.id.ll_fragment_column_emarket_us_index_price_sort);
        yieldSortLayout = getView().findViewById(R.id.ll_fragment_column_emarket_us_index_yield_sort);
        riseAndFallVolumeSortLayout = getView().findViewById(R.id.ll_fragment_column_emarket_us_index_rise_and_fall_volume_sort);
        riseAndFallSortLayout = getView().findViewById(R.id.ll_fragment_column_emarket_us_index_rise_and_fall_sort);
        todayDealSortLayout = getView().findViewById(R.id.ll_fragment_column_emarket_us_index_today_deal_sort);
        monthDealSortLayout = getView().findViewById(R.id.ll_fragment_column_emarket_us_index_month_deal_sort);

        priceSortLayout.setOnClickListener((v) -> {
            onPriceSortClick(v);
        });

        yieldSortLayout.setOnClickListener((v) -> {
            onYieldSortClick(v);
        });

        riseAndFallVolumeSortLayout.setOnClickListener((v) -> {
            onRiseAndFallVolumeSortClick(v);
        });

        riseAndFallSortLayout.setOnClickListener((v) -> {
            onRiseAndFallSortClick(v);
        });

        todayDealSortLayout.setOnClickListener((v) -> {
            onTodayDealSortClick(v);
        });

        monthDealSortLayout.setOnClickListener((v) -> {
            onMonthDealSortClick(v);
        });
    }

    private void setupRecyclers() {
        // Both layout managers report that they cannot scroll vertically, and nested scrolling is
        // off, so neither list scrolls vertically on its own.
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        rightRecycler.setLayoutManager(rightLayoutManager);
        leftRecycler.setLayoutManager(leftLayoutManager);

        rightRecycler.setNestedScrollingEnabled(false);
        leftRecycler.setNestedScrollingEnabled(false);

        descAdapter =  new ColumnEMarketUSIndexDescAdapter(R.layout.item_column_emarket_us_index_desc, dataList, getActivity());
        rightRecycler.setAdapter(descAdapter);

        titleAdapter = new ColumnEMarketUSIndexTitleAdapter(R.layout.item_column_emarket_us_index_desc_content_title, dataList, getActivity(), this);
        leftRecycler.setAdapter(titleAdapter);

        // Recycler 的 item click事件
        descAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                intent.putExtra("id", ((DataListBean)dataList.get(position)).getId());
                startActivity(intent);
            }
        });

        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), MarketDetailsActivity.class);
                intent.putExtra("id", ((DataListBean)dataList.get(position)).getId());
                startActivity(intent);
            }
        });


        // 左边 recycler 加 item 事件
        RecyclerView.OnScrollListener leftScrollListener = new LeftRecyclerScrollListener(this);
        leftRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int lastScrollY;
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (rightRecycler.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    return true;
                }
                Boolean selfScrolling = rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
                if (!selfScrolling) {
                    onTouchEvent(rv , e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                final int action = e.getAction();
                // A touch-down starts mirroring only while the other list is idle, so the two
                // lists never drive each other at once. If the scroll position is unchanged at
                // touch-up, the gesture was a tap and the listener is detached. Otherwise it stays
                // attached until AutoRemoveScrollListener removes it at idle.
                if (action == MotionEvent.ACTION_DOWN && rightRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    lastScrollY = rv.getScrollY();
                    rv.removeOnScrollListener(leftScrollListener); // prevent duplicates
                    rv.addOnScrollListener(leftScrollListener);
                } else if (action == MotionEvent.ACTION_UP) {
                    if (rv.getScrollY() == lastScrollY) {
                        rv.removeOnScrollListener(leftScrollListener);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });

        // 右边 recycler 加 item 事件
        RecyclerView.OnScrollListener rightScrollListener = new RightRecyclerScrollListener(this);
        // Mirror of the left list's touch listener, with the roles of the two lists swapped.
        rightRecycler.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int lastScrollY;
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (leftRecycler.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    return true;
                }
                Boolean selfScrolling = rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
                if (!selfScrolling) {
                    onTouchEvent(rv , e);
                }
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                final int action = e.getAction();
                if (action == MotionEvent.ACTION_DOWN && leftRecycler.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    lastScrollY = rv.getScrollY();
                    rv.removeOnScrollListener(rightScrollListener); // prevent duplicates
                    rv.addOnScrollListener(rightScrollListener);
                } else if (action == MotionEvent.ACTION_UP) {
                    if (rv.getScrollY() == lastScrollY) {
                        rv.removeOnScrollListener(rightScrollListener);
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void initExtras(){

    }

    void onPriceSortClick(View view) {
        cyclePriceSort();
    }

    void onYieldSortClick(View view) {
        cycleYieldSort();
    }

    void onRiseAndFallVolumeSortClick(View view) {
        cycleRiseAndFallVolumeSort();
    }

    void onRiseAndFallSortClick(View view) {
        cycleRiseAndFallSort();
    }

    void onTodayDealSortClick(View view) {
        cycleTodayDealSort();
    }

    void onMonthDealSortClick(View view) {
        cycleMonthDealSort();
    }

    /**
     * Cycles default → ascending → descending → default. The last step still records the column,
     * but with sorted=false no sort key is sent. If the icon shows none of the three drawables, no
     * request is made. The other five icons are reset in every case, so at most one column shows
     * an arrow.
     */
    private void cyclePriceSort() {
        //此处判断 icon 显示的状况 然后做出相应的 排序操作
        if (priceSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            priceSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("price", "ascending", true);
        } else if (priceSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            priceSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("price", "descending", true);
        } else if (priceSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
            requestSortedList("price", "ascending", false);
        }

        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        todayDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        monthDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    /**
     * Same cycle as cyclePriceSort, applied to the yields column.
     */
    private void cycleYieldSort() {
        //此处判断 icon 显示的状况 然后做出相应的 排序操作
        if (yieldSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("yields", "ascending", true);
        } else if (yieldSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("yields", "descending", true);
        } else if (yieldSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
            requestSortedList("yields", "ascending", false);
        }

        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        todayDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        monthDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    /**
     * Same cycle, applied to the amplitude column.
     */
    private void cycleRiseAndFallVolumeSort() {
        //此处判断 icon 显示的状况 然后做出相应的 排序操作
        if (riseAndFallVolumeSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("amplitude", "ascending", true);
        } else if (riseAndFallVolumeSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("amplitude", "descending", true);
        } else if (riseAndFallVolumeSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_default_sort);
            requestSortedList("amplitude", "ascending", false);
        }

        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        todayDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        monthDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    /**
     * Same cycle, applied to the rise_and_fall column.
     */
    private void cycleRiseAndFallSort() {
        //此处判断 icon 显示的状况 然后做出相应的 排序操作
        if (riseAndFallSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            riseAndFallSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("rise_and_fall", "ascending", true);
        } else if (riseAndFallSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            riseAndFallSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("rise_and_fall", "descending", true);
        } else if (riseAndFallSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            riseAndFallSortIcon.setImageResource(R.drawable.icon_market_default_sort);
            requestSortedList("rise_and_fall", "ascending", false);
        }

        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        todayDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        monthDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    /**
     * Same cycle, applied to the today_deal column.
     */
    private void cycleTodayDealSort() {
        //此处判断 icon 显示的状况 然后做出相应的 排序操作
        if (todayDealSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            todayDealSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("today_deal", "ascending", true);
        } else if (todayDealSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            todayDealSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("today_deal", "descending", true);
        } else if (todayDealSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            todayDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
            requestSortedList("today_deal", "ascending", false);
        }

        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        monthDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    /**
     * Same cycle, applied to the month_deal column.
     */
    private void cycleMonthDealSort() {
        //此处判断 icon 显示的状况 然后做出相应的 排序操作
        if (monthDealSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_default_sort).getConstantState()) {
            monthDealSortIcon.setImageResource(R.drawable.icon_market_up_sort);
            requestSortedList("month_deal", "ascending", true);
        } else if (monthDealSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_up_sort).getConstantState()) {
            monthDealSortIcon.setImageResource(R.drawable.icon_market_down_sort);
            requestSortedList("month_deal", "descending", true);
        } else if (monthDealSortIcon.getDrawable().getCurrent().getConstantState() == ContextCompat.getDrawable(getActivity(), R.drawable.icon_market_down_sort).getConstantState()) {
            monthDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
            requestSortedList("month_deal", "ascending", false);
        }

        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        yieldSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        todayDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    // 请求列表
    private void loadDefaultList(){

        // 刷新标记
        rightRecycler.setEnabled(false);  // 先关闭滚动。
        descAdapter.clearHolders(false);
        // Together with pendingRefreshes++, this makes the next non-empty response replace the
        // list rather than append to it.
        refreshing = true; // 刷新标记
        pendingRefreshes++;
        hasMore = true; // 重置更多。
        rightRecycler.smoothScrollToPosition(0); // 这个调用是为了刷新的时候，将列表data滚到0

        // 初始值
        page = 1;
        queryString = "";

        // The default query sends a fixed sort of yields descending and a category of "all", along
        // with the type argument and page 1.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("access_token", MyApplication.accessToken);
        map.put("sort", "yields=descending");
        map.put("category", "all");
        map.put("type", type);
        map.put("page", page);
        map.put("page_size", pageSize);
        map.put("platform","android");
        map.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> signedMap = ParamSigner.sortParams(map);
        // Entries are joined in the iteration order of the map that ParamSigner.sortParams
        // returns. For example, the entries page=1 and page_size=12 in that order give
        // "page=1&page_size=12".
        for (Map.Entry<String, Object> entry: signedMap.entrySet()) {
            if(!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        // The token is added after the string is built, so the signed string never contains the
        // token itself.
        signedMap.put("token", MyApplication.computeSignature(queryString));

        // returnMarketTableMoreListData reads the state reset above (page 1, refreshing,
        // pendingRefreshes) when a list comes back.
        mPresenter.getMarketTableMoreListInfo(signedMap);

        // The icons are set to match the request just sent: yields shows descending and all other
        // columns show the default.
        priceSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        yieldSortIcon.setImageResource(R.drawable.icon_market_down_sort);
        riseAndFallVolumeSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        riseAndFallSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        todayDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
        monthDealSortIcon.setImageResource(R.drawable.icon_market_default_sort);
    }

    /**
     * Builds the same signed request as loadDefaultList, but the sort comes from the arguments.
     * When sorted is false, no sort key is put in the map.
     */
    private void requestSortedList(String sortColumnName, String behavr, boolean sorted){
        this.sortField = sortColumnName;
        this.sortOrder = behavr;

        descAdapter.clearHolders(false);
        refreshing = true; // 刷新标记
        pendingRefreshes++;
        hasMore = true; // 重置更多。
        rightRecycler.smoothScrollToPosition(0); // 这个调用是为了刷新的时候，将列表data滚到0

        // 初始值
        page = 1;
        queryString = "";

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("access_token", MyApplication.accessToken);
        map.put("category", "all");
        map.put("type", type);
        map.put("page", page);
        // The sort value has the form column=order, for example "price=ascending".
        if(sorted) {
            map.put("sort", sortColumnName + "=" + behavr);
        }
        map.put("page_size", pageSize);
        map.put("platform","android");
        map.put("tradition_chinese", MyApplication.initialState);

        Map<String, Object> signedMap = ParamSigner.sortParams(map);
        for (Map.Entry<String, Object> entry: signedMap.entrySet()) {
            if(!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }

        signedMap.put("token", MyApplication.computeSignature(queryString));

        mPresenter.getMarketTableMoreListInfo(signedMap);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        hasMore = false;
    }

    @Override
    public void showErrorTip(String msg) {
        hasMore = false;
    }

    @Override
    public void returnUsDollarIndexList(BaseDataListBean data) {

    }

    @Override
    public void returnMarketTableMoreListData(BaseDataListBean baseDataListBean) {
        rightRecycler.setEnabled(true); // 数据接收完成，打开滚动刷新。
        // Each response counts against one pending fresh load. The floor at zero means responses
        // to append requests leave the count unchanged.
        if (pendingRefreshes > 0) {
            pendingRefreshes--;
        }

        // 空表判断
        if(null == baseDataListBean.getData().getList() || baseDataListBean.getData().getList().size() <= 0) {
            if(page == 1) {
                // 第一页数据返回空。那么把data清空
                dataList.clear();
            }

            hasMore = false; // 尽头到了
            descAdapter.notifyDataSetChanged();
            titleAdapter.notifyDataSetChanged();
        } else {
            // After the first non-empty page, page becomes 2.
            page += 1;
            if(refreshing){
                // refreshing stays set while other fresh loads are still pending. For example,
                // after two quick header taps, pendingRefreshes is 2. The first response drops it
                // to 1 and refreshing stays true, so the second response also replaces the list
                // instead of being appended to the first.
                refreshing = pendingRefreshes > 0;
                if (dataList.size() >= 0) {
                    dataList.clear();
                    descAdapter.notifyDataSetChanged();

                    dataList.addAll(baseDataListBean.getData().getList());
                    descAdapter.notifyDataSetChanged();

                    titleAdapter.notifyDataSetChanged();
                }

                // 如果首次只拿到了很少的几个。那么不管是不是到底了。都全下载完成得了
                if(dataList.size() < pageSize) {
                    hasMore = false;
                }
            } else {
                // Non-refreshing responses are appended after the rows already shown.
                if (baseDataListBean.getData().getList().size() > 0){
                    dataList.addAll(baseDataListBean.getData().getList());
                    descAdapter.notifyDataSetChanged();
                    titleAdapter.notifyDataSetChanged();
                } else {
                    hasMore = false; // 尽头到了
                }
            }
        }
    }

    @Override
    public void onRowTouch(View v, int position) {

    }

    /**
     * Package-private so that the scroll listener classes in this package can reach the other
     * list.
     */
    RecyclerView getRightRecycler() {
        return rightRecycler;
    }

    RecyclerView getLeftRecycler() {
        return leftRecycler;
    }

    /**
     * 让列表一直联动的滚着
     */
    abstract class AutoRemoveScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Declared final so that subclasses cannot bypass the self-removal.
         */
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

}
