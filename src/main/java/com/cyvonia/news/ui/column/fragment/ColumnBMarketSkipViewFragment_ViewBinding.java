/*
 * Binds ColumnBMarketSkipViewFragment's list, refresh container and empty, network-fail and
 * load-fail panels from its layout. It also routes taps on the two failure panels to the
 * fragment's click methods. On unbind the five fragment fields are nulled, and then each failure
 * panel loses its listener and is dropped by the binding, so no view keeps the fragment alive
 * through a listener.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnBMarketSkipViewFragment_ViewBinding implements Unbinder {
    private ColumnBMarketSkipViewFragment target;

    /**
     * These two binder-held views exist only so unbind can detach the click listeners after the
     * fragment's fields are nulled.
     */
    private View netFailView;
    private View loadFailView;
    /**
     * The parameter is final because both anonymous listeners capture it to reach onNetFailClicked
     * and onLoadFailClicked.
     */
    @UiThread
    public ColumnBMarketSkipViewFragment_ViewBinding(final ColumnBMarketSkipViewFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_bmarket_skip, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_column_bmarket_skip, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // The empty, network-fail and load-fail ids are the same ones the Hot and Morgan bindings
        // use, so each of those layouts must define views with these ids.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_load_null, "field 'emptyLayout'", LinearLayout.class);
        // The description names both the field and the method, so the exception for a missing view
        // points to both bindings at once.
        view = Utils.findRequiredView(source, R.id.ll_fragment_home_net_fail, "field 'netFailLayout' and method 'onNetFailClicked'");
        target.netFailLayout = Utils.castView(view, R.id.ll_fragment_home_net_fail, "field 'netFailLayout'", LinearLayout.class);
        this.netFailView = view;
        this.netFailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNetFailClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_home_load_fail, "field 'loadFailLayout' and method 'onLoadFailClicked'");
        target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_home_load_fail, "field 'loadFailLayout'", LinearLayout.class);
        this.loadFailView = view;
        this.loadFailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLoadFailClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnBMarketSkipViewFragment target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.netFailLayout = null;
        target.loadFailLayout = null;

        this.netFailView.setOnClickListener(null);
        this.netFailView = null;
        this.loadFailView.setOnClickListener(null);
        this.loadFailView = null;
    }
}
