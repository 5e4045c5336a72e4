/*
 * Assigns four views of the exchange rate fragment's layout to the fragment's fields: two
 * SyncHorizontalScrollView panes and a left and right RecyclerView. unbind() nulls them again. No
 * click handlers are attached, so unbind() only has fields to clear.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

public class ColumnUSIndexExchangeRateViewFragment_ViewBinding implements Unbinder {
    private ColumnUSIndexExchangeRateViewFragment target;

    @UiThread
    public ColumnUSIndexExchangeRateViewFragment_ViewBinding(ColumnUSIndexExchangeRateViewFragment target, View source) {
        this.target = target;

        // These ids match the historical price binding's lookups, so both fragments' layouts must
        // carry them. A missing id or a view of another class throws here.
        target.rightTopScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'rightTopScrollView'", SyncHorizontalScrollView.class);
        target.rightBottomScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'rightBottomScrollView'", SyncHorizontalScrollView.class);
        target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'leftRecycler'", RecyclerView.class);
        target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'rightRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ColumnUSIndexExchangeRateViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields, so a repeated unbind() throws at the check above.
        this.target = null;

        target.rightTopScrollView = null;
        target.rightBottomScrollView = null;
        target.leftRecycler = null;
        target.rightRecycler = null;


    }
}
