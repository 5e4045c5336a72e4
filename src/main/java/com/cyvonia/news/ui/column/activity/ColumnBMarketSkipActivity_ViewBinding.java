package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the B-market skip activity: sortable title columns, a list with swipe refresh, no-data and
 * failed-load states, and three filter rows, each with its own listener.
 */
public class ColumnBMarketSkipActivity_ViewBinding implements Unbinder {
    private ColumnBMarketSkipActivity target;
    private View viewTitlePrice;
    private View viewTitleYield;
    private View viewBack;
    private View viewLoadFail;
    private View viewAllIndustries;
    private View viewAllRating;
    private View viewTimeUnit;
    @UiThread
    public ColumnBMarketSkipActivity_ViewBinding(final ColumnBMarketSkipActivity target, View source) {
        this.target = target;
        View view;
        // The price and yield titles each go to their own click method, so they can be wired or
        // removed independently.
        view = Utils.findRequiredView(source, R.id.tv_activity_column_bmarket_skip_title_price, "field 'tvTitlePrice' and method 'clickTitlePrice'");
        target.tvTitlePrice = Utils.castView(view, R.id.tv_activity_column_bmarket_skip_title_price, "field 'tvTitlePrice'", TextView.class);
        viewTitlePrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTitlePrice();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_column_bmarket_skip_title_yield, "field 'tvTitleYield' and method 'clickTitleYield'");
        target.tvTitleYield = Utils.castView(view, R.id.tv_activity_column_bmarket_skip_title_yield, "field 'tvTitleYield'", TextView.class);
        viewTitleYield = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTitleYield();
            }
        });
        target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_bmarket_skip_desc1, "field 'tvDesc1'", TextView.class);
        target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_bmarket_skip_desc2, "field 'tvDesc2'", TextView.class);
        target.tvDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_bmarket_skip_desc3, "field 'tvDesc3'", TextView.class);
        // The back arrow calls back(), not onViewClicked(), unlike the back buttons in the other
        // column bindings.
        view = Utils.findRequiredView(source, R.id.iv_activity_bmarket_skip_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_activity_bmarket_skip_back, "field 'ivBack'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_activity_bmarket_skip, "field 'rvCollect'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_bmarket_skip, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvAllIndustries = Utils.findRequiredViewAsType(source, R.id.tv_all_industries, "field 'tvAllIndustries'", TextView.class);
        target.tvAllRating = Utils.findRequiredViewAsType(source, R.id.tv_all_rating, "field 'tvAllRating'", TextView.class);
        target.tvTimeUnit = Utils.findRequiredViewAsType(source, R.id.tv_time_unit, "field 'tvTimeUnit'", TextView.class);
        target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_bmarket_skip_flash_load_null, "field 'llNoMessages'", LinearLayout.class);
        target.llNetFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_bmarket_skip_flash_net_fail, "field 'llNetFail'", LinearLayout.class);
        // Only the load-fail layout is clickable. llNoMessages and llNetFail are bound as plain
        // fields with no listener.
        view = Utils.findRequiredView(source, R.id.ll_fragment_bmarket_skip_flash_load_fail, "field 'llLoadFail' and method 'Retry'");
        target.llLoadFail = Utils.castView(view, R.id.ll_fragment_bmarket_skip_flash_load_fail, "field 'llLoadFail'", LinearLayout.class);
        viewLoadFail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Retry();
            }
        });
        // The three filter rows share onViewClicked(v) and have no target field. The passed view
        // is what distinguishes them, and only the saved view references let unbind() detach them.
        view = Utils.findRequiredView(source, R.id.ll_all_industries, "method 'onViewClicked'");
        viewAllIndustries = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_rating, "method 'onViewClicked'");
        viewAllRating = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_time_unit, "method 'onViewClicked'");
        viewTimeUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnBMarketSkipActivity target = this.target;
        // A second call throws here. The local copy keeps the activity usable for the clearing
        // below after this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitlePrice = null;
        target.tvTitleYield = null;
        target.tvDesc1 = null;
        target.tvDesc2 = null;
        target.tvDesc3 = null;
        target.ivBack = null;
        target.rvCollect = null;
        target.mSwipeRefreshLayout = null;
        target.tvAllIndustries = null;
        target.tvAllRating = null;
        target.tvTimeUnit = null;
        target.llNoMessages = null;
        target.llNetFail = null;
        target.llLoadFail = null;
        // Seven listeners are removed here. A click target added in the constructor needs a saved
        // view and a matching pair of lines here, or its listener keeps the activity alive.
        viewTitlePrice.setOnClickListener(null);
        viewTitlePrice = null;
        viewTitleYield.setOnClickListener(null);
        viewTitleYield = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewLoadFail.setOnClickListener(null);
        viewLoadFail = null;
        viewAllIndustries.setOnClickListener(null);
        viewAllIndustries = null;
        viewAllRating.setOnClickListener(null);
        viewAllRating = null;
        viewTimeUnit.setOnClickListener(null);
        viewTimeUnit = null;
    }
}
