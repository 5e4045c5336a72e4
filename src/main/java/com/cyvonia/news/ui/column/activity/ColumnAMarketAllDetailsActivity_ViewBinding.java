/*
 * Binds ColumnAMarketAllDetailsActivity's title, back icon, trend chart, list, refresh layout, app
 * bar and three status layouts by resource id. Only the back icon gets a listener, a debounced one
 * that passes the tapped view to onBackClick. Lookups run in constructor order, so the first
 * missing id throws IllegalStateException and leaves the later fields unset.
 */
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;

public class ColumnAMarketAllDetailsActivity_ViewBinding implements Unbinder {

    private ColumnAMarketAllDetailsActivity target;
    /**
     * The same view object as activity.backIcon, kept here as the view that holds the listener.
     */
    private View backView;

    @UiThread
    public ColumnAMarketAllDetailsActivity_ViewBinding(final ColumnAMarketAllDetailsActivity activity, View source) {
        this.target = activity;

        activity.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
        // One lookup serves both the field and the click handler. The description names both
        // members, so the exception for a missing id says which one needed it.
        View backview = Utils.findRequiredView(source, R.id.iv_activity_column_amarket_all_back, "field 'backIcon' and method 'onBackClick'");
        // castView throws IllegalStateException if the found view is not an ImageView.
        activity.backIcon = Utils.castView(backview, R.id.iv_activity_column_amarket_all_back, "field 'backIcon'", ImageView.class);
        this.backView = backview;
        backview.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onBackClick(p0);
            }
        });
        // Uses the same chart id that ColumnAMarketAllActivity_ViewBinding binds, but casts it to
        // ColumnEMarketTrendLineView, so this layout must put that type under the id.
        activity.trendLineView = Utils.findRequiredViewAsType(source, R.id.chart_activity_column_amarket_all_top_line, "field 'trendLineView'", ColumnEMarketTrendLineView.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_data_item_recycler, "field 'recyclerView'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_dmarket_medium, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The empty, network-failure and load-failure layouts come from distinct ids and are
        // stored as separate fields.
        activity.nullDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_medium_flash_load_null, "field 'nullDataLayout'", LinearLayout.class);
        activity.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_medium_flash_net_fail, "field 'netFailLayout'", LinearLayout.class);
        activity.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_medium_flash_load_fail, "field 'loadFailLayout'", LinearLayout.class);
        activity.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_market_abnormal_appbar, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
