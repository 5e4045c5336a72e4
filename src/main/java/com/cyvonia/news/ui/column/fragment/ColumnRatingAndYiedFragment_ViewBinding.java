/*
 * Fills a fragment's scatter chart, list, refresh layout, app bar and time/type filter views from
 * the inflated root, and forwards debounced taps on the two filter rows to onTimeClick and
 * onTypeClick. The constructor runs once against the root view. unbind() undoes that work and may
 * run only once, because the cleared target field is its guard. Between the two calls the binding
 * keeps its own references to the clickable rows, so it can detach their listeners after the
 * fragment's fields are gone.
 */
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

public class ColumnRatingAndYiedFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set in the constructor and nulled first in unbind(), so null
     * means the bindings are already cleared.
     */
    private ColumnRatingAndYiedFragment target;

    private View llTimeView;
    /**
     * Held only here, because the fragment gets no field for the type row. It is the only handle
     * unbind() has on that row's listener.
     */
    private View llTypeView;

    @UiThread
    public ColumnRatingAndYiedFragment_ViewBinding(final ColumnRatingAndYiedFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted text names the field in that error.
        target.scatterChart = Utils.findRequiredViewAsType(source, R.id.scatter_chart_fragment_column_rating_yied, "field 'scatterChart'", ColumnCRatingYiedScatterView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_amarket_scatter, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_amarket_deadline_recycler, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_amarket_deadline_appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_type_top, "field 'typeTextView'", TextView.class);
        // One view goes both to the fragment's timeContainer field and to llTimeView. unbind() nulls
        // timeContainer first and still needs llTimeView to clear the listener.
        llTimeView = target.timeContainer = Utils.findRequiredView(source,
                R.id.ll_activity_column_amarket_scatter_time_top, "field 'timeContainer' and method 'onTimeClick'");
        // The listener captures the fragment, so it keeps reaching it after unbind() unless it is
        // cleared there. DebouncingOnClickListener drops further debounced clicks until the
        // re-enable it posts to the main thread has run.
        llTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClick(v);
            }
        });

        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_time_top, "field 'timeTextView'", TextView.class);
        llTypeView= Utils.findRequiredView(source,
                R.id.ll_activity_column_amarket_scatter_type_top, "method 'onTypeClick'");
        llTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTypeClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ColumnRatingAndYiedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field, so a second unbind() fails the check above instead of touching
        // views that are already nulled.
        this.target = null;

        target.scatterChart = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.appBarLayout = null;
        target.typeTextView = null;
        target.timeContainer = null;
        target.timeTextView = null;

        llTimeView.setOnClickListener(null);
        llTimeView = null;
        llTypeView.setOnClickListener(null);
        llTypeView = null;

    }
}
