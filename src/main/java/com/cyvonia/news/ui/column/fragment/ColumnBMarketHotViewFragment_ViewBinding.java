/*
 * Wires ColumnBMarketHotViewFragment to its layout. A list, a pull-to-refresh container and three
 * state panels (empty, network failure, load failure) are looked up by id and stored on the
 * fragment. The two failure panels also get click listeners that forward to onNetFailClicked and
 * onLoadFailClicked. unbind nulls the fields first and then detaches those listeners through the
 * binding's own view references.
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

public class ColumnBMarketHotViewFragment_ViewBinding implements Unbinder {
    private ColumnBMarketHotViewFragment target;

    /**
     * Kept apart from netFailLayout so that unbind can still reach the view after the fragment
     * field has been nulled.
     */
    private View netFailView;
    private View loadFailView;
    @UiThread
    public ColumnBMarketHotViewFragment_ViewBinding(final ColumnBMarketHotViewFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_bmarket_hot, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_column_bmarket_hot, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_load_null, "field 'loadNullLayout'", LinearLayout.class);
        // The view is fetched untyped once, then cast for the field and reused for the listener,
        // so the field and the listener share one view object.
        view = Utils.findRequiredView(source, R.id.ll_fragment_home_net_fail, "field 'netFailLayout' and method 'onNetFailClicked'");
        target.netFailLayout = Utils.castView(view, R.id.ll_fragment_home_net_fail, "field 'netFailLayout'", LinearLayout.class);
        this.netFailView = view;
        // DebouncingOnClickListener drops a click that follows another in quick succession, so a
        // fast double tap on the panel calls onNetFailClicked once.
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
        ColumnBMarketHotViewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.loadNullLayout = null;
        target.netFailLayout = null;
        target.loadFailLayout = null;

        // Removing the listener ends the view's hold on the anonymous listener, which captures the
        // fragment.
        this.netFailView.setOnClickListener(null);
        this.netFailView = null;
        this.loadFailView.setOnClickListener(null);
        this.loadFailView = null;
    }
}
