/*
 * Shows a table as two vertical lists, titleRecycler and contentRecycler, whose adapters are built
 * over the same rowData list. The two lists stay row-aligned because each one mirrors the other's
 * vertical scrolling. The adapters report horizontal offsets through onScrolled2, which moves a
 * CustomHorizontalScrollView, and row touches through onRowTouched.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseFragment;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.market.adapter.MarketDataTableContentAdapter;
import com.cyvonia.news.ui.market.adapter.MarketDataTableContentDescAdapter;
import com.cyvonia.news.ui.market.adapter.MarketDataTableContentTitleAdapter;
import com.cyvonia.news.widget.holist.CustomHorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailsTableRecyclerViewFragment extends BaseFragment
        implements MarketDataTableContentAdapter.ScrollListener,
        MarketDataTableContentDescAdapter.TouchListener,
        MarketDataTableContentTitleAdapter.OnRowTouchListener {


    RecyclerView contentRecycler;
    RecyclerView titleRecycler;
    private MarketDataTableContentDescAdapter contentAdapter;
    private MarketDataTableContentTitleAdapter titleAdapter;

    /**
     * Passed to both adapters, so both lists index the same rows by position.
     */
    private final List rowData = new ArrayList();
    CustomHorizontalScrollView horizontalScrollView;
    private LinearLayoutManager horizontalLayoutManager;

    private final List pendingRows = new ArrayList();
    private final List extraRows = new ArrayList();

    private void bindViews(View rootView) {
        rootView = getView();

        this.contentRecycler = (RecyclerView) rootView.findViewById(R.id.rv_fragment_market_details_table_recycler);
        this.titleRecycler = (RecyclerView) rootView.findViewById(R.id.rv_fragment_market_details_table_recycler_title);
        this.horizontalScrollView = (CustomHorizontalScrollView) rootView.findViewById(R.id.hor_activity_market_details_table_right);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market_details_table_recycler_view;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initView() {
        bindViews(null);
        setupRecyclers();
    }

    private void setupRecyclers() {

        horizontalLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        final LinearLayoutManager tempLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.contentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // setHasFixedSize tells RecyclerView that adapter changes do not change its own size, so
        // it can skip re-measuring itself on them.
        this.contentRecycler.setHasFixedSize(true);

        contentAdapter = new MarketDataTableContentDescAdapter(R.layout.item_market_data_table_content, this.rowData, getActivity(), this);
        this.contentRecycler.setAdapter(contentAdapter);

        this.titleRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.titleRecycler.setHasFixedSize(true);

        titleAdapter = new MarketDataTableContentTitleAdapter(R.layout.item_market_data_table_content, this.rowData, getActivity(), this);
        this.titleRecycler.setAdapter(titleAdapter);

        // 添加滚动监听
        this.contentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Forwards the scroll only while this list is being dragged or is settling. The
                // mirrored scrollBy fires the other list's onScrolled, but that list is idle, so
                // the scroll is not sent back. Without this check the two listeners would keep
                // feeding each other.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    MarketDetailsTableRecyclerViewFragment.this.titleRecycler.scrollBy(dx, dy);
                }
            }
        });

        // Mirrors scrolling the other way, so scrolling either list moves both by the same dx and
        // dy.
        this.titleRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    MarketDetailsTableRecyclerViewFragment.this.contentRecycler.scrollBy(dx, dy);
                }
            }
        });

    }

    /**
     * Paints the row at position white in both lists. The row must be laid out in both, because
     * findViewByPosition returns null for rows that are not.
     */
    @Override
    public void onRowTouched(View view, int position) {
        ((LinearLayout) this.titleRecycler.getLayoutManager().findViewByPosition(position).findViewById(R.id.ll_item_market_data_table_title)).setBackgroundColor(getResources().getColor(R.color.white));
        ((LinearLayout) this.contentRecycler.getLayoutManager().findViewByPosition(position).findViewById(R.id.ll_item_market_data_table_desc)).setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onScrolled2(int scrollX) {
        // Only the x offset comes from the adapter; y is kept at 0, so the scroll view moves only
        // sideways.
        if (this.horizontalScrollView != null) {
            this.horizontalScrollView.scrollTo(scrollX, 0);
        }
    }

}
