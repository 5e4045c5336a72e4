/*
 * Binds, by resource id, ColumnAMarketAllActivity's chart, two recycler columns, two horizontal
 * scroll views, the pull-to-refresh container and the header labels. It then attaches debounced
 * listeners to the two header containers, and each handler receives the tapped view as its
 * argument. The constructor does every lookup in sequence against source. A missing or wrongly
 * typed id throws IllegalStateException at that step and leaves later fields and listeners unset.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnAMarketAllLineView;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

/**
 * 包名：com.cyvonia.news.ui.column.activity
 */

public class ColumnAMarketAllActivity_ViewBinding implements Unbinder {

    private ColumnAMarketAllActivity target;
    /**
     * The type header container, whose listener calls onTypeClick.
     */
    private View typeView;
    /**
     * Holds the container with the pingji_top id, so its listener calls onPingjiClick.
     */
    private View timeView;

    @UiThread
    public ColumnAMarketAllActivity_ViewBinding(final ColumnAMarketAllActivity activity, View source) {
        this.target = activity;

        activity.lineView = Utils.findRequiredViewAsType(source, R.id.chart_activity_column_amarket_all_top_line, "field 'lineView'", ColumnAMarketAllLineView.class);
        // The right and left columns are two separate RecyclerViews from distinct ids, and both
        // must exist in the layout.
        activity.recyclerRight = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_recycler_right, "field 'recyclerRight'", RecyclerView.class);
        activity.recyclerLeft = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_recycler_left, "field 'recyclerLeft'", RecyclerView.class);
        activity.listLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_us_list, "field 'listLayout'", LinearLayout.class);
        activity.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pullToRefreshView'", AbPullToRefreshView.class);
        // The top and bottom scroll views are separate SyncHorizontalScrollView instances taken
        // from distinct ids.
        activity.rightTopScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_us_recycler_right_top, "field 'rightTopScrollView'", SyncHorizontalScrollView.class);
        activity.rightBottomScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_us_recycler_right_bottom, "field 'rightBottomScrollView'", SyncHorizontalScrollView.class);
        // The click listener goes on the separate container found below, not on this label.
        activity.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_all_type_top, "field 'typeTextView'", TextView.class);
        // This text sits in the header area whose tap calls onPingjiClick, not a method named after
        // it.
        activity.pingjiTextView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_all_pingji_top, "field 'pingjiTextView'", TextView.class);
        this.typeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_all_type_top, "method 'onTypeClick'");
        // Debouncing drops repeated taps until the main thread resets it, so onTypeClick runs once
        // per burst.
        this.typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onTypeClick(p0);
            }
        });
        // Found as a plain View because only its listener is needed; the description string names
        // the handler for the exception message.
        this.timeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_all_pingji_top, "method 'onPingjiClick'");
        this.timeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onPingjiClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
