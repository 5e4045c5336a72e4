package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.bar.amarket.BarChartView;

public class ColumnAMarketScatterActivity_ViewBinding implements Unbinder {

    private ColumnAMarketScatterActivity target;
    private View backView;
    private View siftView;
    private View typeView;
    private View timeView;

    @UiThread
    public ColumnAMarketScatterActivity_ViewBinding(final ColumnAMarketScatterActivity activity, View source) {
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
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_amarket_scatter, "field 'mRecyclerView'", RecyclerView.class);
        // The swipe layout id differs from the deadline screen's, while the app bar id matches the
        // one in ColumnAMarketAllDetailsActivity.
        activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_abnormal_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_market_abnormal_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        // Navigation and drawer views are required, so this layout must contain a drawer.
        activity.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        activity.simpleDrawerLayout = Utils.findRequiredViewAsType(source, R.id.simpleDrawerLayout, "field 'simpleDrawerLayout'", DrawerLayout.class);
        activity.barChartView = Utils.findRequiredViewAsType(source, R.id.barhart_activity_column_market_all, "field 'barChartView'", BarChartView.class);
        activity.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_issuance_scale, "field 'tvScale'", TextView.class);
        activity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_type_top, "field 'tvType'", TextView.class);
        activity.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_time_top, "field 'tvTime'", TextView.class);
        // Unlike the other handlers, sift is attached to a TextView id rather than to a container.
        this.siftView = Utils.findRequiredView(source, R.id.tv_activity_column_amarket_scatter_sift, "method 'clickSift'");
        // Debouncing drops repeated taps until the main thread resets it, so clickSift runs once
        // per burst.
        this.siftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.clickSift();
            }
        });
        // Type and time listeners are on the LinearLayout containers whose labels are tvType and
        // tvTime.
        this.typeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_type_top, "method 'clickType'");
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
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
