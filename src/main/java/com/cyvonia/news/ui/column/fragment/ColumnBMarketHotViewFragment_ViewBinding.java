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

/**
 * Keeps its own references to the two clickable views. Unbind nulls the fragment's fields first
 * and still needs these to detach the listeners.
 */
public class ColumnBMarketHotViewFragment_ViewBinding implements Unbinder {
    private ColumnBMarketHotViewFragment target;

    private View netFailView;
    private View loadFailView;
    /**
     * The target is final because the click listeners capture it and call back into the fragment.
     */
    @UiThread
    public ColumnBMarketHotViewFragment_ViewBinding(final ColumnBMarketHotViewFragment target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_bmarket_hot, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_column_bmarket_hot, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_load_null, "field 'llNoMessages'", LinearLayout.class);
        // The same view object is stored in the fragment field and kept in netFailView for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.ll_fragment_home_net_fail, "field 'llNetFail' and method 'loadFail'");
        target.llNetFail = Utils.castView(view, R.id.ll_fragment_home_net_fail, "field 'llNetFail'", LinearLayout.class);
        this.netFailView = view;
        this.netFailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loadFail();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fragment_home_load_fail, "field 'llLoadFail' and method 'loadNull'");
        target.llLoadFail = Utils.castView(view, R.id.ll_fragment_home_load_fail, "field 'llLoadFail'", LinearLayout.class);
        this.loadFailView = view;
        this.loadFailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loadNull();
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

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.llNoMessages = null;
        target.llNetFail = null;
        target.llLoadFail = null;

        // Listeners are removed before the references are dropped, so these views cannot call into
        // the fragment after unbind.
        this.netFailView.setOnClickListener(null);
        this.netFailView = null;
        this.loadFailView.setOnClickListener(null);
        this.loadFailView = null;
    }
}
