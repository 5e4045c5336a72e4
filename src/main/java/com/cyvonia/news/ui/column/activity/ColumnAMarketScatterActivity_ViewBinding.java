/*
 * Binds, by resource id, ColumnAMarketScatterActivity's back icon, list, refresh layout, app bar,
 * drawer with its navigation view, bar chart and header labels. It then sets debounced listeners
 * for back, sift, type and time, and each listener passes the tapped view to the matching activity
 * method. All work is done once in the constructor in the order written. An id missing from source
 * throws IllegalStateException at that step and leaves later members unset.
 */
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
    /**
     * The same object as activity.backImage, kept as the view holding the onBackClick listener.
     */
    private View backView;
    /**
     * The sift view is found by a tv_ id but stored as a plain View, and only its listener is set.
     */
    private View siftView;
    /**
     * typeView and timeView hold the containers for the type and time labels.
     */
    private View typeView;
    private View timeView;

    @UiThread
    public ColumnAMarketScatterActivity_ViewBinding(final ColumnAMarketScatterActivity activity, View source) {
        this.target = activity;

        // The back image is found once and used both as a field and as the click target for
        // onBackClick.
        View backview = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "field 'backImage' and method 'onBackClick'");
        // castView throws IllegalStateException if the found view is not an ImageView, and the
        // message quotes 'backImage'.
        activity.backImage = Utils.castView(backview, R.id.iv_activity_market_details_back, "field 'backImage'", ImageView.class);
        this.backView = backview;
        backview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onBackClick(p0);
            }
        });
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_amarket_scatter, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_abnormal_recycler, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // ColumnAMarketAllDetailsActivity_ViewBinding binds this same app bar id, so both layouts
        // must define it as an AppBarLayout.
        activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_market_abnormal_appbar, "field 'appBarLayout'", AppBarLayout.class);
        // The navigation view and drawer layout are only stored, and no listener in this class
        // touches them.
        activity.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        activity.drawerLayout = Utils.findRequiredViewAsType(source, R.id.simpleDrawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        // The same id and BarChartView type are bound in
        // ColumnAMarketDeadlineActivity_ViewBinding.
        activity.barChartView = Utils.findRequiredViewAsType(source, R.id.barhart_activity_column_market_all, "field 'barChartView'", BarChartView.class);
        activity.issuanceScaleText = Utils.findRequiredViewAsType(source, R.id.tv_issuance_scale, "field 'issuanceScaleText'", TextView.class);
        activity.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_type_top, "field 'typeTextView'", TextView.class);
        activity.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_time_top, "field 'timeTextView'", TextView.class);
        // A lookup failure here names 'onSiftClick' in the exception, since the description string
        // is passed through.
        this.siftView = Utils.findRequiredView(source, R.id.tv_activity_column_amarket_scatter_sift, "method 'onSiftClick'");
        // Debouncing drops repeated taps until the main thread resets it, so onSiftClick runs once
        // per burst.
        this.siftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onSiftClick(p0);
            }
        });
        // Type and time listeners are on the LinearLayout containers whose labels are typeTextView
        // and timeTextView.
        this.typeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_type_top, "method 'onTypeClick'");
        this.typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onTypeClick(p0);
            }
        });
        this.timeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_scatter_time_top, "method 'onTimeClick'");
        // Shares the static debounce flag with every other DebouncingOnClickListener, so a time
        // tap right after a type or sift tap is dropped until the main thread re-enables it.
        this.timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onTimeClick(p0);
            }
        });
    }

    /**
     * Releases nothing, so fields keep their views and listeners stay attached after it is called.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
