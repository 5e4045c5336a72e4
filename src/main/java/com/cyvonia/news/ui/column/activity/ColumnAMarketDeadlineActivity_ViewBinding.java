/*
 * Binds, by resource id, ColumnAMarketDeadlineActivity's back icon, list, swipe refresh layout,
 * app bar, bar chart and header labels. It then attaches debounced listeners to the back icon and
 * three LinearLayout containers. Each handler is an activity method that takes the tapped view.
 * Lookups run top to bottom against source, so a missing or wrongly typed id throws
 * IllegalStateException and leaves every later field and listener unset.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.bar.amarket.BarChartView;

public class ColumnAMarketDeadlineActivity_ViewBinding implements Unbinder {

    private ColumnAMarketDeadlineActivity target;
    /**
     * The same object as activity.ivBack, held as the view carrying the onBackClick listener.
     */
    private View backView;
    /**
     * typeView, timeView and centerView are the containers wired to onTypeTopClick, onTimeTopClick
     * and onTypeCenterClick.
     */
    private View typeView;
    private View timeView;
    private View centerView;

    @UiThread
    public ColumnAMarketDeadlineActivity_ViewBinding(final ColumnAMarketDeadlineActivity activity, View source) {
        this.target = activity;

        // The back image is found once and used both as a field and as the click target for
        // onBackClick.
        View backview = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "field 'ivBack' and method 'onBackClick'");
        // castView throws IllegalStateException if the found view is not an ImageView, and the
        // message quotes the 'ivBack' description.
        activity.ivBack = Utils.castView(backview, R.id.iv_activity_market_details_back, "field 'ivBack'", ImageView.class);
        this.backView = backview;
        backview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onBackClick(p0);
            }
        });
        // This id is also bound by ColumnAMarketScatterActivity_ViewBinding, so both layouts must
        // define it as a RecyclerView.
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_amarket_scatter, "field 'recyclerView'", RecyclerView.class);
        activity.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_amarket_deadline_recycler, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_amarket_deadline_appbar, "field 'appBarLayout'", AppBarLayout.class);
        // The same id and BarChartView type appear in ColumnAMarketScatterActivity_ViewBinding.
        activity.barChart = Utils.findRequiredViewAsType(source, R.id.barhart_activity_column_market_all, "field 'barChart'", BarChartView.class);
        activity.tvTypeTop = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_type_top, "field 'tvTypeTop'", TextView.class);
        // tvTypeTop and tvTimeTop are labels only, and their clicks are handled on the containers
        // bound below.
        activity.tvTimeTop = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_time_top, "field 'tvTimeTop'", TextView.class);
        // tvTypeCenter is the label inside the container whose tap calls onTypeCenterClick.
        activity.tvTypeCenter = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_type_center, "field 'tvTypeCenter'", TextView.class);
        activity.tvIssuanceScale = Utils.findRequiredViewAsType(source, R.id.tv_issuance_scale, "field 'tvIssuanceScale'", TextView.class);
        this.typeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_type_top, "method 'onTypeTopClick'");
        // Debouncing drops repeated taps until the main thread resets it, so one burst of taps
        // gives one onTypeTopClick.
        this.typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onTypeTopClick(p0);
            }
        });
        // The time container uses the same debounce as the others. The flag is static and shared,
        // so a tap here is dropped if any debounced view was tapped before the posted re-enable
        // ran.
        this.timeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_time_top, "method 'onTimeTopClick'");
        this.timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onTimeTopClick(p0);
            }
        });
        // This container is distinct from the type_top container and leads to its own handler,
        // onTypeCenterClick.
        this.centerView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_type_center, "method 'onTypeCenterClick'");
        this.centerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onTypeCenterClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
