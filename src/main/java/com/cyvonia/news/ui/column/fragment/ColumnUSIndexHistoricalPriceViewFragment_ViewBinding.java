/*
 * Assigns six views of the historical price fragment to its fields: two SyncHorizontalScrollView
 * panes, a left and right RecyclerView, a NestedScrollView and a load-more view. unbind() nulls
 * all six. No listeners are attached here, so unbind() has no views of its own to detach.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

public class ColumnUSIndexHistoricalPriceViewFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), so a second call finds null and throws IllegalStateException.
     */
    private ColumnUSIndexHistoricalPriceViewFragment target;

    @UiThread
    public ColumnUSIndexHistoricalPriceViewFragment_ViewBinding(ColumnUSIndexHistoricalPriceViewFragment target, View source) {
        this.target = target;

        target.rightTopScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'rightTopScrollView'", SyncHorizontalScrollView.class);
        target.rightBottomScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'rightBottomScrollView'", SyncHorizontalScrollView.class);
        target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'leftRecycler'", RecyclerView.class);
        target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'rightRecycler'", RecyclerView.class);
        // Unlike the exchange rate binding, this layout also needs a NestedScrollView with id
        // nScrollView and an ll_more view. Either one missing throws here.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.nScrollView, "field 'scrollView'", NestedScrollView.class);
        // loadMoreView is looked up without a type check, so it stays a plain View and any widget with
        // this id is accepted.
        target.loadMoreView = Utils.findRequiredView(source, R.id.ll_more, "field 'loadMoreView'");
    }

    @Override
    public void unbind() {
        ColumnUSIndexHistoricalPriceViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rightTopScrollView = null;
        target.rightBottomScrollView = null;
        target.leftRecycler = null;
        target.rightRecycler = null;
        target.scrollView = null;
        // All six fields set by the constructor are cleared here, so a field added above needs a
        // matching line.
        target.loadMoreView = null;


    }
}
