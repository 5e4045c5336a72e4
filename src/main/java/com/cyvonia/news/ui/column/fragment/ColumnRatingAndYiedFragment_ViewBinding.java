package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.scatter.ColumnCRatingYiedScatterView;

/**
 * Binds the fragment's chart, list, refresh layout, app bar and labels, and wires the time and
 * type click handlers. unbind() reverses this and may run only once.
 */
public class ColumnRatingAndYiedFragment_ViewBinding implements Unbinder {
    private ColumnRatingAndYiedFragment target;

    private View llTimeView;
    private View llTypeView;

    @UiThread
    public ColumnRatingAndYiedFragment_ViewBinding(final ColumnRatingAndYiedFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is missing
        // from source or the view has another type, so a layout missing any of these fails here.
        target.mColumnRatingYiedScatterView = Utils.findRequiredViewAsType(source, R.id.scatter_chart_fragment_column_rating_yied, "field 'mColumnRatingYiedScatterView'", ColumnCRatingYiedScatterView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_amarket_scatter, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_amarket_deadline_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_amarket_deadline_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_type_top, "field 'tvType'", TextView.class);
        // One view goes both to the fragment's ll_time field and to llTimeView. unbind() nulls
        // ll_time first and still needs llTimeView to clear the listener.
        llTimeView = target.ll_time = Utils.findRequiredView(source,
                R.id.ll_activity_column_amarket_scatter_time_top, "field 'll_time' and method 'clickTime'");
        // A tap is dropped if it arrives before the previous click's posted re-enable has run.
        // That flag is shared by every such listener.
        llTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickTime();
            }
        });

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_time_top, "field 'tvTime'", TextView.class);
        // The type row is kept only here; the fragment has no field for it.
        llTypeView= Utils.findRequiredView(source,
                R.id.ll_activity_column_amarket_scatter_type_top, "method 'clickType'");
        llTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickType();
            }
        });
    }

    @Override
    public void unbind() {
        ColumnRatingAndYiedFragment target = this.target;
        // A second unbind() throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mColumnRatingYiedScatterView = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mAppBarLayout = null;
        target.tvType = null;
        target.ll_time = null;
        target.tvTime = null;

        // Removing the listeners drops the views' hold on the fragment through the anonymous
        // handlers.
        llTimeView.setOnClickListener(null);
        llTimeView = null;
        llTypeView.setOnClickListener(null);
        llTypeView = null;

    }
}
