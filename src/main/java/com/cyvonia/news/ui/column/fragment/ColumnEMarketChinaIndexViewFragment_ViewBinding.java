/*
 * Binds ColumnEMarketChinaIndexViewFragment's period list, its selectable data row and its line
 * chart, and routes taps on that row to onSelectClick. The row is stored on the fragment as
 * selectDataLayout and kept by the binding as selectDataView, so its listener can be detached in
 * unbind.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketChinaIndexLineView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnEMarketChinaIndexViewFragment_ViewBinding implements Unbinder {
    private ColumnEMarketChinaIndexViewFragment target;

    /**
     * This is the only view the binding holds itself; it is non-null from construction until
     * unbind.
     */
    private View selectDataView;

    @UiThread
    public ColumnEMarketChinaIndexViewFragment_ViewBinding(final ColumnEMarketChinaIndexViewFragment target,
            View source) {
        this.target = target;

        View view;
        target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'periodRecycler'", RecyclerView.class);
        // An untyped lookup followed by castView lets one found view serve as both the
        // LinearLayout field and the listener host.
        view = Utils.findRequiredView(source, R.id.ll_select_data, "field 'selectDataLayout' and method 'onSelectClick'");
        target.selectDataLayout = Utils.castView(view, R.id.ll_select_data, "field 'selectDataLayout'", LinearLayout.class);
        this.selectDataView = view;
        this.selectDataView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSelectClick(view);
            }
        });
        // lineView is bound after the listener is attached, so if this id is missing, construction
        // throws while the click listener remains set on the row.
        target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one,
                "field 'lineView'", ColumnEMarketChinaIndexLineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEMarketChinaIndexViewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.periodRecycler = null;
        target.selectDataLayout = null;
        target.lineView = null;

        // The listener is removed through the binding's own reference, because selectDataLayout on the
        // fragment is already null.
        this.selectDataView.setOnClickListener(null);
        this.selectDataView = null;
    }
}
