/*
 * Binds the single RecyclerView of ColumnAMarketScatterDetailsFragment from an inflated layout and
 * nulls it again on unbind. It looks up the same id as the
 * ColumnDMarketBodyDetailsMoreRecyclerViewFragment binding, so both fragments' layouts need a list
 * with that id.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class ColumnAMarketScatterDetailsFragment_ViewBinding implements Unbinder {
    private ColumnAMarketScatterDetailsFragment target;

    @UiThread
    public ColumnAMarketScatterDetailsFragment_ViewBinding(ColumnAMarketScatterDetailsFragment target,
            View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_details_more_recycler, "field 'recyclerView'",
                RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnAMarketScatterDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
