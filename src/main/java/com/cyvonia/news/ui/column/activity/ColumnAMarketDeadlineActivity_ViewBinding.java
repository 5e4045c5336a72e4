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
    private View backView;
    private View typeView;
    private View timeView;
    private View centerView;

    @UiThread
    public ColumnAMarketDeadlineActivity_ViewBinding(final ColumnAMarketDeadlineActivity activity, View source) {
        this.target = activity;

        // The back image is found once and used both as a field and as the click target for
        // onViewClicked.
        View backview = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "field 'ivActivityMarketDetailsBack' and method 'onViewClicked'");
        // castView throws if that view is not an ImageView.
        activity.ivActivityMarketDetailsBack = Utils.castView(backview, R.id.iv_activity_market_details_back, "field 'ivActivityMarketDetailsBack'", ImageView.class);
        this.backView = backview;
        backview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked();
            }
        });
        // The recycler and chart ids are also used by ColumnAMarketScatterActivity. Each layout
        // must still hold the type cast here.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_amarket_scatter, "field 'mRecyclerView'", RecyclerView.class);
        activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_amarket_deadline_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_amarket_deadline_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        activity.barChartView = Utils.findRequiredViewAsType(source, R.id.barhart_activity_column_market_all, "field 'barChartView'", BarChartView.class);
        activity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_type_top, "field 'tvType'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_time_top, "field 'tvTime'", TextView.class);
        // tvCenter is the label inside the container whose tap calls clickTypeCenter.
        activity.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_type_center, "field 'tvCenter'", TextView.class);
        activity.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_issuance_scale, "field 'tvScale'", TextView.class);
        // Listeners go on the LinearLayout containers, not on the labels, so the whole header area
        // responds.
        this.typeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_type_top, "method 'clickType'");
        // Debouncing drops repeated taps until the main thread resets it, so one burst of taps
        // gives one clickType.
        this.typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.clickType();
            }
        });
        this.timeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_time_top, "method 'clickTime'");
        this.timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.clickTime();
            }
        });
        // The third header area has its own handler, separate from the top type and time areas.
        this.centerView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_type_center, "method 'clickTypeCenter'");
        this.centerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.clickTypeCenter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
