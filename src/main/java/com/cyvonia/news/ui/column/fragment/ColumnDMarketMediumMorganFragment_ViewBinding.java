/*
 * Binds ColumnDMarketMediumMorganFragment's list, its swipeRefresh container and three state
 * panels by id. It attaches tap handlers to the network-fail and load-fail panels that call back
 * into the fragment. unbind nulls the five fragment fields and then removes both listeners through
 * the views the binding kept. After that, neither the fragment nor the binding references the
 * layout.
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

public class ColumnDMarketMediumMorganFragment_ViewBinding implements Unbinder {
    private ColumnDMarketMediumMorganFragment target;

    /**
     * These are binder-held copies of the two failure panels; the fragment's own fields point to
     * the same views but are cleared earlier in unbind.
     */
    private View netFailView;
    private View loadFailView;
    @UiThread
    public ColumnDMarketMediumMorganFragment_ViewBinding(final ColumnDMarketMediumMorganFragment target,
            View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_dmarket_morgan, "field 'recyclerView'",
                RecyclerView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeLayout_column_dmarket_morgan,
                "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_load_null, "field 'emptyLayout'", LinearLayout.class);
        // Binding the field and the click method in one lookup means a missing panel fails
        // construction with a message that also mentions onNetFailClicked.
        view = Utils.findRequiredView(source, R.id.ll_fragment_home_net_fail, "field 'netFailLayout' and method 'onNetFailClicked'");
        target.netFailLayout = Utils.castView(view, R.id.ll_fragment_home_net_fail, "field 'netFailLayout'", LinearLayout.class);
        this.netFailView = view;
        // The anonymous listener captures the final target parameter, so the view keeps the
        // fragment reachable until unbind removes the listener.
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
        ColumnDMarketMediumMorganFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.swipeRefresh = null;
        target.emptyLayout = null;
        target.netFailLayout = null;
        target.loadFailLayout = null;

        // After these four lines, clicks on either panel no longer reach the fragment, and the
        // binding holds no views.
        this.netFailView.setOnClickListener(null);
        this.netFailView = null;
        this.loadFailView.setOnClickListener(null);
        this.loadFailView = null;
    }
}
