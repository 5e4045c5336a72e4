package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.SyncHorizontalScrollView;

/**
 * Binds the same four views as the exchange-rate page, by the same ids, plus the nested scroller
 * and ll_more. Layouts for both fragments must define those four ids.
 */
public class ColumnUSIndexHistoricalPriceViewFragment_ViewBinding implements Unbinder {
    private ColumnUSIndexHistoricalPriceViewFragment target;

    @UiThread
    public ColumnUSIndexHistoricalPriceViewFragment_ViewBinding(ColumnUSIndexHistoricalPriceViewFragment target, View source) {
        this.target = target;

        target.hsrRightTop = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'hsrRightTop'", SyncHorizontalScrollView.class);
        target.hsrRightBottom = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'hsrRightBottom'", SyncHorizontalScrollView.class);
        target.mRecyclerLeft = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'mRecyclerLeft'", RecyclerView.class);
        target.mRecyclerRight = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'mRecyclerRight'", RecyclerView.class);
        target.nScrollView = Utils.findRequiredViewAsType(source, R.id.nScrollView, "field 'nScrollView'", NestedScrollView.class);
        // ll_more is looked up without a type check, so it stays a plain View and any widget with
        // this id is accepted.
        target.ll_more = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more'");
    }

    @Override
    public void unbind() {
        ColumnUSIndexHistoricalPriceViewFragment target = this.target;
        // Only one unbind() per binding; the second throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hsrRightTop = null;
        target.hsrRightBottom = null;
        target.mRecyclerLeft = null;
        target.mRecyclerRight = null;
        target.nScrollView = null;
        target.ll_more = null;


    }
}
