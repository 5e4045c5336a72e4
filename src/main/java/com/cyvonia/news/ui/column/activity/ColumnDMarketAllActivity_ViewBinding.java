/*
 * Wires a ColumnDMarketAllActivity to its layout. It fills five activity fields (two recyclers for
 * the box and right/left lists, a main-body container and a ColumnDMarketAllLineView) and attaches
 * a debounced back handler. unbind() clears those fields and the listener, and a second call
 * throws.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketAllLineView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnDMarketAllActivity_ViewBinding implements Unbinder {
    private ColumnDMarketAllActivity target;

    /**
     * The back view has no activity field, so this is the only reference unbind() can use to
     * remove its listener.
     */
    private View backView;

    @UiThread
    public ColumnDMarketAllActivity_ViewBinding(final ColumnDMarketAllActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is of the wrong class, so binding
        // fails at construction rather than on first use.
        target.boxRecycler = Utils.findRequiredViewAsType(source, R.id.rv_box, "field 'boxRecycler'", RecyclerView.class);
        target.addMainBodyLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_main_body, "field 'addMainBodyLayout'", LinearLayout.class);
        target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'lineView'", ColumnDMarketAllLineView.class);
        target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_recycler_right, "field 'rightRecycler'", RecyclerView.class);
        target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_us_recycler_left, "field 'leftRecycler'", RecyclerView.class);
        View view;
        // The description names only a method, so this view is kept in the binding and not stored
        // on the activity.
        view = Utils.findRequiredView(source, R.id.iv_activity_dmarket_all_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketAllActivity target = this.target;
        // Reading into a local first lets the null check and the clearing of this.target happen
        // before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boxRecycler = null;
        target.addMainBodyLayout = null;
        target.lineView = null;
        target.rightRecycler = null;
        target.leftRecycler = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
