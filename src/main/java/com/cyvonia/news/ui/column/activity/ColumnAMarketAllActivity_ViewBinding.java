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
import com.cyvonia.news.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

/**
 * 包名：com.cyvonia.news.ui.column.activity
 */

public class ColumnAMarketAllActivity_ViewBinding implements Unbinder {

    private ColumnAMarketAllActivity target;
    private View typeView;
    private View timeView;

    /**
     * Lookups throw on a missing id or a wrong view type, so this layout must contain every id
     * below.
     */
    @UiThread
    public ColumnAMarketAllActivity_ViewBinding(final ColumnAMarketAllActivity activity, View source) {
        this.target = activity;

        activity.lineChart = Utils.findRequiredViewAsType(source, R.id.chart_activity_column_amarket_all_top_line, "field 'lineChart'", ColumnAMarketAllLineView.class);
        // Right and left lists share the RecyclerView type. Swapping their ids would still bind
        // without error, with each field on the other list.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_recycler_right, "field 'mRecyclerView'", RecyclerView.class);
        activity.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_recycler_left, "field 'mRecyclerViewLeft'", RecyclerView.class);
        activity.llAll = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_us_list, "field 'llAll'", LinearLayout.class);
        activity.pulltorefreshview = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'pulltorefreshview'", AbPullToRefreshView.class);
        // Top and bottom scroll views are separate fields with distinct ids, and both are
        // required.
        activity.hsrRightTop = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_us_recycler_right_top, "field 'hsrRightTop'", SyncHorizontalScrollView.class);
        activity.hsrRightBottom = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_us_recycler_right_bottom, "field 'hsrRightBottom'", SyncHorizontalScrollView.class);
        activity.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_all_type_top, "field 'tvType'", TextView.class);
        // This text sits in the header area whose tap calls clickTime, not a method named after
        // it.
        activity.tvPingji = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_all_pingji_top, "field 'tvPingji'", TextView.class);
        // The listener goes on the LinearLayout container, not on the TextView, so the whole
        // header area responds.
        this.typeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_all_type_top, "method 'clickType'");
        // Debouncing drops repeated taps until the main thread resets it, so clickType runs once
        // per burst.
        this.typeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.clickType();
            }
        });
        this.timeView = Utils.findRequiredView(source, R.id.ll_activity_column_amarket_all_pingji_top, "method 'clickTime'");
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
