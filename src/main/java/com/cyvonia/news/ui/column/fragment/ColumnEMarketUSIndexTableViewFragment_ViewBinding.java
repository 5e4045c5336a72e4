package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.SyncHorizontalScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds a two-pane table whose six sort headers take clicks. The header rows have no fragment
 * field and are held only here.
 */
public class ColumnEMarketUSIndexTableViewFragment_ViewBinding implements Unbinder {
    private ColumnEMarketUSIndexTableViewFragment target;

    /**
     * These six views exist only for listener removal. The fragment never receives references to
     * them.
     */
    private View priceSortView;
    private View yieldSortView;
    private View riseAndFallVolumeSortView;
    private View riseAndFallSortView;
    private View todayDealSortView;
    private View monthDealSortView;

    /**
     * The parameter is final because each of the six anonymous listeners captures it.
     */
    @UiThread
    public ColumnEMarketUSIndexTableViewFragment_ViewBinding(final ColumnEMarketUSIndexTableViewFragment target,
            View source) {
        this.target = target;

        View view;
        // The right-hand list goes into mRecyclerView and the left-hand list into
        // mRecyclerViewLeft.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_index_recycler_right,
                "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_index_recycler_left,
                "field 'mRecyclerViewLeft'", RecyclerView.class);
        target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_us_index_list, "field 'llAll'",
                LinearLayout.class);
        target.hsrRightTop = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_us_index_recycler_right_top,
                "field 'hsrRightTop'", SyncHorizontalScrollView.class);
        target.hsrRightBottom = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_us_index_recycler_right_bottom,
                "field 'hsrRightBottom'", SyncHorizontalScrollView.class);
        // The sort icons are separate views from the clickable header rows. They are bound by
        // their own ids and get no listeners.
        target.ivPriceSort = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_price_sort,
                "field 'ivPriceSort'", ImageView.class);
        target.ivYieldSort = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_yield_sort,
                "field 'ivYieldSort'", ImageView.class);
        target.ivRiseAndFallVolumeSort = Utils.findRequiredViewAsType(source,
                R.id.iv_fragment_column_emarket_us_index_rise_and_fall_volume_sort, "field 'ivRiseAndFallVolumeSort'",
                ImageView.class);
        target.ivRiseAndFallSort = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_rise_and_fall_sort,
                "field 'ivRiseAndFallSort'", ImageView.class);
        target.ivTodayDeal = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_today_deal_sort,
                "field 'ivTodayDeal'", ImageView.class);
        target.ivMonthDeal = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_month_deal_sort,
                "field 'ivMonthDeal'", ImageView.class);
        // Each header row is found only to attach a click. Its description names just the method,
        // since no field is filled.
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_price_sort, "method 'clickPriceSort'");
        this.priceSortView = view;
        this.priceSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickPriceSort();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_yield_sort, "method 'clickYieldSort'");
        this.yieldSortView = view;
        this.yieldSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickYieldSort();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_rise_and_fall_volume_sort,
                "method 'clickRiseAndFallVolumeSort'");
        this.riseAndFallVolumeSortView = view;
        this.riseAndFallVolumeSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickRiseAndFallVolumeSort();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_rise_and_fall_sort,
                "method 'clickRiseAndFallSort'");
        this.riseAndFallSortView = view;
        this.riseAndFallSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickRiseAndFallSort();
            }
        });
        // The today-deal row calls clickTodayDeal and the month-deal row calls clickMonthDeal.
        // Their fields carry a SortView suffix that the methods lack.
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_today_deal_sort,
                "method 'clickTodayDeal'");
        this.todayDealSortView = view;
        this.todayDealSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTodayDeal();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_month_deal_sort,
                "method 'clickMonthDeal'");
        this.monthDealSortView = view;
        this.monthDealSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickMonthDeal();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEMarketUSIndexTableViewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's fields are nulled first. The header rows are still reachable below
        // through this binding's own references.
        target.mRecyclerView = null;
        target.mRecyclerViewLeft = null;
        target.llAll = null;
        target.hsrRightTop = null;
        target.hsrRightBottom = null;
        target.ivPriceSort = null;
        target.ivYieldSort = null;
        target.ivRiseAndFallVolumeSort = null;
        target.ivRiseAndFallSort = null;
        target.ivTodayDeal = null;
        target.ivMonthDeal = null;

        // Each listener is detached before its reference is dropped, so none of the six rows can
        // call a sort method on the fragment after unbind.
        this.priceSortView.setOnClickListener(null);
        this.priceSortView = null;
        this.yieldSortView.setOnClickListener(null);
        this.yieldSortView = null;
        this.riseAndFallVolumeSortView.setOnClickListener(null);
        this.riseAndFallVolumeSortView = null;
        this.riseAndFallSortView.setOnClickListener(null);
        this.riseAndFallSortView = null;
        this.todayDealSortView.setOnClickListener(null);
        this.todayDealSortView = null;
        this.monthDealSortView.setOnClickListener(null);
        this.monthDealSortView = null;
    }
}
