/*
 * Shows a paged table of column rows, requested with sort yields=descending, as a fixed left list
 * and a sideways-scrolling right list that share one data list, with popups that filter by type
 * and rating. initView binds the views, sends a signed base request, builds both lists and then
 * asks for page one. Pull-down calls refreshData, pull-up calls loadMoreData, and the presenter's
 * reply arrives in returnAMarketHistoryList, which replaces or appends rows. pageNumber,
 * isRefreshing and hasMoreData carry paging state from each request to its reply. Touch listeners
 * link the two lists by attaching a scroll-mirroring listener to whichever list is touched.
 */
package com.cyvonia.news.ui.column.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.cyvonia.news.R;
import com.cyvonia.news.bean.BaseDataListBean;
import com.cyvonia.news.bean.column.BaseColumnBean;
import com.cyvonia.news.bean.column.BaseColumnDataBean;
import com.cyvonia.news.global.MyApplication;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketAllTableContentTestAdapter;
import com.cyvonia.news.ui.column.adapter.ColumnAMarketAllTableContentTitleAdapter;
import com.cyvonia.news.ui.column.chart.line.ColumnAMarketAllLineView;
import com.cyvonia.news.ui.column.contract.AMarketAllTableContract;
import com.cyvonia.news.ui.column.model.AMarketAllTableModel;
import com.cyvonia.news.ui.column.presenter.AMarketAllTablePresenter;
import com.cyvonia.news.ui.market.adapter.MarketDataTableContentDescAdapter;
import com.cyvonia.news.utils.ParamSigner;
import com.cyvonia.news.utils.StatusBarUtils;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.popwindow.PopItemAction;
import com.cyvonia.news.widget.popwindow.PopWindow;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chart.model.TimeLineData;

/**
 * Serves as the contract view that receives presenter replies, and passes itself to both adapters
 * as their touch listener.
 */
public class ColumnAMarketAllActivity extends BaseActivity<AMarketAllTablePresenter, AMarketAllTableModel> implements AMarketAllTableContract.View, MarketDataTableContentDescAdapter.TouchListener, ColumnAMarketAllTableContentTitleAdapter.RowTouchListener {
    private final String columnId = "1541";
    private final String timeRange = "three";

    private final String defaultCategory = "all";
    private final String defaultType = "all";
    private final String defaultSort = "yields";
    private final String defaultOrder = "descending";
    List list = new ArrayList<>();

    private final TimeLineData helper = new TimeLineData();
    ColumnAMarketAllLineView lineView;
    RecyclerView recyclerRight;
    RecyclerView recyclerLeft;
    LinearLayout listLayout;
    private ColumnAMarketAllTableContentTestAdapter contentAdapter;
    private ColumnAMarketAllTableContentTitleAdapter titleAdapter;
    AbPullToRefreshView pullToRefreshView;
    SyncHorizontalScrollView rightTopScrollView, rightBottomScrollView;
    /**
     * Shared scratch string for signing. Each request builder resets it to empty before joining
     * its entries, and all three builders do so.
     */
    private String queryString;

    TextView typeTextView;
    TextView pingjiTextView;
    private View typeLayout;
    private View pingjiLayout;
    /**
     * Type and rating filters are sent with every page request. Only the popup items change them,
     * and each item then refreshes from page one.
     */
    private String type = defaultType;
    private String rating = "all";
    /**
     * Backing list for both adapters, so position n is the same bean in the left and right lists.
     * Any change to it must notify both adapters.
     */
    private final List dataList = new ArrayList<>();
    /**
     * Next page to request. refreshData resets it to 1, and each non-empty reply increments it, so
     * after a first page of 12 rows it is 2.
     */
    private int pageNumber = 1;
    private final int pageSize = 12;
    /**
     * Tells the reply handler to replace rows (true, set by refreshData) or append them (false,
     * set by loadMoreData).
     */
    private boolean isRefreshing;
    /**
     * Set to false once a reply is short or empty, and back to true by refreshData.
     */
    private boolean hasMoreData = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_column_market_all;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this,mModel);
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarColor(this, true, R.color.white);

        // Order matters: views must be bound before anything else. setupRecyclerViews must also
        // create contentAdapter before refreshData calls setEnableLoadMore on it.
        initViews(null);

        loadAllList(timeRange);
        setupRecyclerViews();
        refreshData();

        // Each of the two horizontal scroll views is handed the other one, pairing the header row
        // with the body columns.
        rightBottomScrollView.setScrollView(rightTopScrollView);
        rightTopScrollView.setScrollView(rightBottomScrollView);
        pullToRefreshView.setOnHeaderRefreshListener(new AbPullToRefreshView.OnHeaderRefreshListener() {
            @Override
            public void onHeaderRefresh(AbPullToRefreshView view) {
                // A Handler created here uses the main thread's queue, so the refresh runs on the
                // UI thread 100 ms after the pull.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 100);

            }
        });

        // Pull-up asks for the next page after the same 100 ms delay. loadMoreData ignores the
        // pull until page one has returned rows.
        pullToRefreshView.setOnFooterLoadListener(new AbPullToRefreshView.OnFooterLoadListener() {
            @Override
            public void onFooterLoad(AbPullToRefreshView view) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreData();
                    }
                }, 100);

            }
        });
    }

    /**
     * Package-private accessors that the scroll listener classes use to reach the list they mirror
     * into.
     */
    RecyclerView getRecyclerRight() {
        return recyclerRight;
    }

    RecyclerView getRecyclerLeft() {
        return recyclerLeft;
    }

    /**
     * Binds every view by id. This must run before any code touches recyclerRight,
     * pullToRefreshView or the two label views.
     */
    private void initViews(View parent) {
        lineView = findViewById(R.id.chart_activity_column_amarket_all_top_line);
        recyclerRight = findViewById(R.id.rv_fragment_column_emarket_us_recycler_right);
        recyclerLeft = findViewById(R.id.rv_fragment_column_emarket_us_recycler_left);
        listLayout = findViewById(R.id.ll_activity_column_emarket_us_list);
        pullToRefreshView = findViewById(R.id.pulltorefreshview);
        rightTopScrollView = findViewById(R.id.hsr_fragment_column_emarket_us_recycler_right_top);
        rightBottomScrollView = findViewById(R.id.hsr_fragment_column_emarket_us_recycler_right_bottom);
        typeTextView = findViewById(R.id.tv_activity_column_amarket_all_type_top);
        pingjiTextView = findViewById(R.id.tv_activity_column_amarket_all_pingji_top);
        typeLayout = findViewById(R.id.ll_activity_column_amarket_all_type_top);
        pingjiLayout = findViewById(R.id.ll_activity_column_amarket_all_pingji_top);
        typeLayout.setOnClickListener(v -> onTypeClick(v));
        pingjiLayout.setOnClickListener(v -> onPingjiClick(v));
    }
    /**
     * Each item shows its label in pingjiTextView and stores the matching rating code, then
     * refreshData reloads page one with that rating and the current type. The cancel item only
     * closes the popup.
     */
    private void showPingjiPopup() {
        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .addItemAction(new PopItemAction("全部", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        pingjiTextView.setText("全部");
                        rating = "all";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("AA+", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        pingjiTextView.setText("AA+");
                        rating = "AA+";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("AA", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        pingjiTextView.setText("AA");
                        rating = "AA";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("AA-", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        pingjiTextView.setText("AA-");
                        rating = "AA-";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("A+", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        pingjiTextView.setText("A+");
                        rating = "A+";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("A", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        pingjiTextView.setText("A");
                        rating = "A";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                .create()
                .show();
    }

    /**
     * Each item maps its label to a type code (gov, city, estate, finance, industry, or
     * defaultType for 全部) and reloads page one. The rating selected earlier is kept.
     */
    private void showTypePopup() {
        new PopWindow.Builder(this)
                .setStyle(PopWindow.PopWindowStyle.PopUp)
                .addItemAction(new PopItemAction("全部", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("全部");
                        type = defaultType;
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("政府债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("政府债");
                        type = "gov";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("城投债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("城投债");
                        type = "city";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("地产债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("地产债");
                        type = "estate";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("金融债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("金融债");
                        type = "finance";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("产业债", new PopItemAction.ActionListener() {
                    @Override
                    public void onClick() {
                        typeTextView.setText("产业债");
                        type = "industry";
                        refreshData();
                    }
                }))
                .addItemAction(new PopItemAction("取消", PopItemAction.PopItemStyle.Cancel))
                .create()
                .show();
    }

    private void setupRecyclerViews() {
        // Both managers refuse vertical scrolling and nested scrolling is off, so the lists do not
        // handle vertical drags themselves.
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerRight.setLayoutManager(rightLayoutManager);
        recyclerLeft.setLayoutManager(leftLayoutManager);
        recyclerRight.setNestedScrollingEnabled(false);
        recyclerLeft.setNestedScrollingEnabled(false);

        // Both adapters get the same dataList and row layout, plus this activity as listener, so
        // every data change needs both notified.
        contentAdapter = new ColumnAMarketAllTableContentTestAdapter(
                R.layout.item_market_data_table_content, dataList, this);
        recyclerRight.setAdapter(contentAdapter);
        titleAdapter = new ColumnAMarketAllTableContentTitleAdapter(R.layout.item_market_data_table_content,
                dataList,this,this);
        recyclerLeft.setAdapter(titleAdapter);
        // A tap on a right-hand row opens the details screen with the id of the bean at that
        // position. The cast relies on dataList holding only BaseColumnDataBean items from
        // replies.
        contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnAMarketAllActivity.this, ColumnAMarketAllDetailsActivity.class);
                intent.putExtra("id", ((BaseColumnDataBean) dataList.get(position)).getId());
                startActivity(intent);
            }
        });

        // 左RecyclerView添加点击事件
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ColumnAMarketAllActivity.this, ColumnAMarketAllDetailsActivity.class);
                intent.putExtra("id", ((BaseColumnDataBean) dataList.get(position)).getId());
                startActivity(intent);
            }
        });

        // 左右列表联动滚动
        final RecyclerView.OnScrollListener rightScrollListener = new RightRecyclerScrollListener(this);
        // A touch on the left list attaches rightScrollListener to it, which copies the left
        // list's movement onto recyclerRight until scrolling stops.
        recyclerLeft.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int lastScrollY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
                // While the right list is still flinging, the gesture is claimed. Returning true
                // sends this gesture's events to onTouchEvent below instead of the list. There the
                // right list is not idle, so no mirror is attached.
                if (recyclerRight.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    return true;
                }

                // When this list is idle, the event is fed to onTouchEvent by hand and false is
                // returned, so the list still handles the event itself.
                boolean isIntercept = rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
                if (!isIntercept) {
                    onTouchEvent(rv, e);
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                // On touch-down with the right list at rest, the offset is recorded and the mirror
                // registered. Removing it first prevents a second copy if an earlier gesture left
                // it attached.
                if (action == MotionEvent.ACTION_DOWN && recyclerRight.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    lastScrollY = rv.getScrollY();
                    rv.removeOnScrollListener(rightScrollListener);
                    rv.addOnScrollListener(rightScrollListener);
                } else if (action == MotionEvent.ACTION_UP && rv.getScrollY() == lastScrollY) {
                    rv.removeOnScrollListener(rightScrollListener);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        final RecyclerView.OnScrollListener leftScrollListener = new LeftRecyclerScrollListener(this);
        // Same scheme with the roles swapped: touches on the right list attach leftScrollListener,
        // which copies movement onto recyclerLeft.
        recyclerRight.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            private int lastScrollY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
                // Claims the gesture while the left list is still flinging, as in the left list's
                // listener.
                if (recyclerLeft.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    return true;
                }

                boolean isIntercept = rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
                if (!isIntercept) {
                    onTouchEvent(rv, e);
                }

                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                if (action == MotionEvent.ACTION_DOWN && recyclerLeft.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    lastScrollY = rv.getScrollY();
                    rv.removeOnScrollListener(leftScrollListener);
                    rv.addOnScrollListener(leftScrollListener);
                } else if (action == MotionEvent.ACTION_UP && rv.getScrollY() == lastScrollY) {
                    rv.removeOnScrollListener(leftScrollListener);
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    /**
     * Sends the base request through getAMarketAllList. Its parameters are signed the same way as
     * the paging requests.
     */
    private void loadAllList(String category) {
        queryString = "";
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("access_token", MyApplication.accessToken);
        requestParams.put("platform", "android");
        requestParams.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signedParams = ParamSigner.sortParams(requestParams);
        // Joins the entries in the order sortParams returns them, adding & only after the first
        // entry. For example, a=1 and b=2 give a=1&b=2 with no leading separator.
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        // The token is added after the string is built, so it is not part of what is signed. This
        // also requires the map from sortParams to accept new entries.
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAMarketAllList(signedParams);
    }

    @Override
    public void returnAMarketAllList(BaseColumnBean historyBean) {
    }

    /**
     * Handles replies to both refreshData and loadMoreData. It closes both pull indicators,
     * re-enables the right list, then replaces or appends rows. Example: a refresh that returns 8
     * rows moves pageNumber from 1 to 2, leaves 8 rows, and sets hasMoreData false because 8 < 12.
     */
    @Override
    public void returnAMarketHistoryList(BaseColumnBean historyBean) {
        pullToRefreshView.onHeaderRefreshFinish();
        pullToRefreshView.onFooterLoadFinish();
        recyclerRight.setEnabled(true);
        // getData() is dereferenced directly. A null list or zero rows falls through to the else
        // branch below.
        if (historyBean.getData().getList() != null && historyBean.getData().getList().getData().size() > 0) {
            // The page advances only on a non-empty reply, so an empty load-more leaves pageNumber
            // unchanged.
            pageNumber++;
            if (isRefreshing) {
                isRefreshing = false;
                if (dataList.size() >= 0) {
                    // Clearing before refilling drops rows of earlier pages and filters when a
                    // refresh completes.
                    dataList.clear();
                    contentAdapter.notifyDataSetChanged();
                    dataList.addAll(historyBean.getData().getList().getData());
                    contentAdapter.notifyDataSetChanged();
                    titleAdapter.notifyDataSetChanged();
                }
                // Fewer than pageSize rows on the first page means no further page exists.
                if (dataList.size() < pageSize) {
                    hasMoreData = false;
                }
            } else {
                if (historyBean.getData().getList().getData().size() > 0) {
                    dataList.addAll(historyBean.getData().getList().getData());
                    contentAdapter.notifyDataSetChanged();
                    titleAdapter.notifyDataSetChanged();
                } else {
                    hasMoreData = false;
                }
            }
        } else {
            // An empty first page clears old rows, so a filter with no matches shows an empty
            // table. An empty later page keeps the rows already shown.
            if (pageNumber == 1) {
                dataList.clear();
            }
            hasMoreData = false;
            contentAdapter.notifyDataSetChanged();
            titleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnColumnAMarketAllConfigList(BaseDataListBean bean) {

    }

    @Override
    public void returnMarketTableMoreListData(BaseDataListBean bean) {

    }

    /**
     * Click handlers wired to the two filter layouts in initViews.
     */
    void onTypeClick(View view) {
        showTypePopup();
    }

    void onPingjiClick(View view) {
        showPingjiPopup();
    }

    /**
     * Requests page pageNumber with the current filters. pageNumber is still 1 only when no
     * page-one rows have arrived since the last refresh. In that case it just closes the footer
     * and re-enables the list. Example: after a full first page, it sends page=2 with
     * page_size=12.
     */
    private void loadMoreData() {
        // 上拉加载更多
        recyclerRight.setEnabled(false);
        if (pageNumber != 1) {
            // isRefreshing is cleared so the reply appends rows instead of replacing them.
            isRefreshing = false;
            queryString = "";
            HashMap<String, Object> requestParams = new HashMap<>();
            requestParams.put("access_token", MyApplication.accessToken);
            requestParams.put("category", defaultCategory);
            requestParams.put("type", type);
            requestParams.put("rating", rating);
            requestParams.put("sort", "yields=descending");
            requestParams.put("page", pageNumber);
            requestParams.put("page_size", pageSize);
            requestParams.put("platform", "android");
            requestParams.put("tradition_chinese", MyApplication.initialState);
            Map<String, Object> signedParams = ParamSigner.sortParams(requestParams);
            for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
                if (!queryString.equals("")) {
                    queryString += "&";
                }
                queryString += entry.getKey() + "=" + entry.getValue();
            }
            signedParams.put("token", MyApplication.computeSignature(queryString));
            mPresenter.getAMarketHistoryList(signedParams);
        } else {
            pullToRefreshView.onFooterLoadFinish();
            recyclerRight.setEnabled(true);
        }
    }

    /**
     * Starts again from page one: it resets the paging state, scrolls the right list to the top,
     * and requests page 1 with the current type and rating.
     */
    private void refreshData() {
        // The right list stays disabled until returnAMarketHistoryList re-enables it.
        recyclerRight.setEnabled(false);
        contentAdapter.setEnableLoadMore(false);
        // Tells the coming reply to replace dataList instead of appending to it.
        isRefreshing = true;
        hasMoreData = true;
        recyclerRight.smoothScrollToPosition(0);
        pageNumber = 1;
        queryString = "";
        HashMap<String, Object> requestParams = new HashMap<>();
        requestParams.put("access_token", MyApplication.accessToken);
        requestParams.put("sort", "yields=descending");
        requestParams.put("category", defaultCategory);

        requestParams.put("type", type);
        requestParams.put("rating", rating);
        requestParams.put("page", pageNumber);
        requestParams.put("page_size", pageSize);
        requestParams.put("platform", "android");
        requestParams.put("tradition_chinese", MyApplication.initialState);
        Map<String, Object> signedParams = ParamSigner.sortParams(requestParams);
        for (Map.Entry<String, Object> entry : signedParams.entrySet()) {
            if (!queryString.equals("")) {
                queryString += "&";
            }
            queryString += entry.getKey() + "=" + entry.getValue();
        }
        signedParams.put("token", MyApplication.computeSignature(queryString));
        mPresenter.getAMarketHistoryList(signedParams);
    }

    @Override
    public void onRowTouched(View view, int position) {

    }


    /**
     * Base for the mirror listeners. It detaches itself once its list comes to rest, so a mirror
     * attached on touch-down lasts for one drag plus any fling. It is an inner class, so each
     * subclass needs an enclosing activity instance. The final method leaves subclasses only
     * onScrolled to add.
     */
    abstract class ScrollStopListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                recyclerView.removeOnScrollListener(this);
            }
        }
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
