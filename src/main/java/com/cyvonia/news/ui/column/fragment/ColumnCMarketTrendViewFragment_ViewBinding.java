/*
 * Binds ColumnCMarketTrendViewFragment's list and line chart by id and nulls both on unbind. The
 * chart field is typed as ColumnEMarketTrendLineView, so the view at that id must be that class or
 * a subclass, or construction fails.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;

import butterknife.internal.Utils;

public class ColumnCMarketTrendViewFragment_ViewBinding implements Unbinder {
    private ColumnCMarketTrendViewFragment target;

    @UiThread
    public ColumnCMarketTrendViewFragment_ViewBinding(ColumnCMarketTrendViewFragment target, View source) {
        this.target = target;

        target.trendList = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_trend, "field 'trendList'", RecyclerView.class);
        // The found view is cast here; a view of another class raises IllegalStateException naming
        // 'lineChart' instead of failing later.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_trend_one, "field 'lineChart'", ColumnEMarketTrendLineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnCMarketTrendViewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.trendList = null;
        target.lineChart = null;
    }
}
