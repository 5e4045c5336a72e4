/*
 * Binds the two-column index table of ColumnEMarketUSIndexTableViewFragment. Left and right lists,
 * the list container, two scroll views and six sort icons become fragment fields. Six sort rows
 * are not stored on the fragment; the binding keeps them and forwards each row's tap to the
 * matching sort-click method on the fragment. unbind nulls the eleven fragment fields, then strips
 * and drops the six listeners, so neither side still references the other.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnEMarketUSIndexTableViewFragment_ViewBinding implements Unbinder {
    private ColumnEMarketUSIndexTableViewFragment target;

    /**
     * Each sort row is held only here, because the fragment has no field for the rows; without
     * these references unbind could not reach them to detach their listeners.
     */
    private View priceSortView;
    private View yieldSortView;
    private View riseAndFallVolumeSortView;
    private View riseAndFallSortView;
    private View todayDealSortView;
    private View monthDealSortView;

    @UiThread
    public ColumnEMarketUSIndexTableViewFragment_ViewBinding(final ColumnEMarketUSIndexTableViewFragment target,
            View source) {
        this.target = target;

        View view;
        // The right-hand list goes into rightRecycler and the left-hand list into
        // leftRecycler.
        target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_index_recycler_right,
                "field 'rightRecycler'", RecyclerView.class);
        target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_index_recycler_left,
                "field 'leftRecycler'", RecyclerView.class);
        target.listLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_us_index_list, "field 'listLayout'",
                LinearLayout.class);
        // Both scroll views must be SyncHorizontalScrollView instances; a plain
        // HorizontalScrollView at either id fails the cast check.
        target.rightTopScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_us_index_recycler_right_top,
                "field 'rightTopScrollView'", SyncHorizontalScrollView.class);
        target.rightBottomScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_us_index_recycler_right_bottom,
                "field 'rightBottomScrollView'", SyncHorizontalScrollView.class);
        // The icons and the rows that carry the clicks are different views: icons are typed
        // ImageView fields, while the rows with the matching ll_ ids are bound only for clicks
        // below.
        target.priceSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_price_sort,
                "field 'priceSortIcon'", ImageView.class);
        target.yieldSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_yield_sort,
                "field 'yieldSortIcon'", ImageView.class);
        target.riseAndFallVolumeSortIcon = Utils.findRequiredViewAsType(source,
                R.id.iv_fragment_column_emarket_us_index_rise_and_fall_volume_sort, "field 'riseAndFallVolumeSortIcon'",
                ImageView.class);
        target.riseAndFallSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_rise_and_fall_sort,
                "field 'riseAndFallSortIcon'", ImageView.class);
        target.todayDealSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_today_deal_sort,
                "field 'todayDealSortIcon'", ImageView.class);
        target.monthDealSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_column_emarket_us_index_month_deal_sort,
                "field 'monthDealSortIcon'", ImageView.class);
        // The description mentions only the method, because no field receives this view; it
        // appears only in the exception if the row is missing.
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_price_sort, "method 'onPriceSortClick'");
        this.priceSortView = view;
        // Each row gets its own listener, but ButterKnife shares the debounce state across
        // DebouncingOnClickListener instances, so taps on two sort rows in rapid succession run
        // only the first handler.
        this.priceSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPriceSortClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_yield_sort, "method 'onYieldSortClick'");
        this.yieldSortView = view;
        this.yieldSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onYieldSortClick(view);
            }
        });
        // Like the price and yield rows, this row is stored on the binding before its listener is
        // set, so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_rise_and_fall_volume_sort,
                "method 'onRiseAndFallVolumeSortClick'");
        this.riseAndFallVolumeSortView = view;
        this.riseAndFallVolumeSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRiseAndFallVolumeSortClick(view);
            }
        });
        // If this row is missing, construction throws after three rows already have listeners, and
        // no binding object is returned that could unbind them.
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_rise_and_fall_sort,
                "method 'onRiseAndFallSortClick'");
        this.riseAndFallSortView = view;
        this.riseAndFallSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onRiseAndFallSortClick(view);
            }
        });
        // The today-deal row calls onTodayDealSortClick and the month-deal row calls
        // onMonthDealSortClick.
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_today_deal_sort,
                "method 'onTodayDealSortClick'");
        this.todayDealSortView = view;
        this.todayDealSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTodayDealSortClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_column_emarket_us_index_month_deal_sort,
                "method 'onMonthDealSortClick'");
        // monthDealSortView is the last view bound, so a layout that gets this far has passed all
        // seventeen lookups.
        this.monthDealSortView = view;
        this.monthDealSortView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMonthDealSortClick(view);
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
        // Nulling target first means a second unbind throws at the check above before touching any
        // view.
        this.target = null;

        // The eleven fields nulled here are exactly the ones the constructor assigned on the
        // fragment; the sort rows were never fragment fields.
        target.rightRecycler = null;
        target.leftRecycler = null;
        target.listLayout = null;
        target.rightTopScrollView = null;
        target.rightBottomScrollView = null;
        target.priceSortIcon = null;
        target.yieldSortIcon = null;
        target.riseAndFallVolumeSortIcon = null;
        target.riseAndFallSortIcon = null;
        target.todayDealSortIcon = null;
        target.monthDealSortIcon = null;

        // Each row first loses its listener, which captured the fragment, and then the binding
        // drops the row; this repeats for six rows.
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
        // After this line the binding holds no views and no target, so another unbind call can
        // only throw.
        this.monthDealSortView = null;
    }
}
