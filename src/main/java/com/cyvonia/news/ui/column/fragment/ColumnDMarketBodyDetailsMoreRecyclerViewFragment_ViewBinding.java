/*
 * Binds the single list of ColumnDMarketBodyDetailsMoreRecyclerViewFragment by id and nulls it on
 * unbind.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class ColumnDMarketBodyDetailsMoreRecyclerViewFragment_ViewBinding implements Unbinder {
    private ColumnDMarketBodyDetailsMoreRecyclerViewFragment target;

    @UiThread
    public ColumnDMarketBodyDetailsMoreRecyclerViewFragment_ViewBinding(
            ColumnDMarketBodyDetailsMoreRecyclerViewFragment target, View source) {
        this.target = target;

        // This lookup uses the same id as ColumnAMarketScatterDetailsFragment's binding, so a
        // change to that id in the resources must keep both layouts and both bindings in step.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_details_more_recycler, "field 'recyclerView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketBodyDetailsMoreRecyclerViewFragment target = this.target;
        // A repeat unbind hits this check and throws rather than nulling the field twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
