/*
 * Binds the RecyclerView and the scatter chart of ColumnDMarketBodyDetailsChartFragment from its
 * layout and releases both on unbind. Nothing is registered on the views, so releasing means only
 * nulling the two fields and the stored target.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.scatter.ColumnCMarketAllScatterView;

import butterknife.internal.Utils;

public class ColumnDMarketBodyDetailsChartFragment_ViewBinding implements Unbinder {
    private ColumnDMarketBodyDetailsChartFragment target;

    @UiThread
    public ColumnDMarketBodyDetailsChartFragment_ViewBinding(ColumnDMarketBodyDetailsChartFragment target,
            View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_dmarket_details_chart, "field 'recyclerView'",
                RecyclerView.class);
        // The scatter chart is required: if the layout lacks this id, construction throws, and
        // recyclerView, which was already set, stays assigned on the fragment.
        target.scatterChart = Utils.findRequiredViewAsType(source, R.id.scatter_chart_fragment_column_cmarket_judge, "field 'scatterChart'",
                ColumnCMarketAllScatterView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketBodyDetailsChartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.scatterChart = null;
    }
}
