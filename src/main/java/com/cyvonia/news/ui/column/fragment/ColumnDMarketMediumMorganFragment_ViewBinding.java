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
 * Holds the two clickable views separately from the fragment's fields so that unbind can detach
 * their listeners after those fields are nulled.
 */
public class ColumnDMarketMediumMorganFragment_ViewBinding implements Unbinder {
    private ColumnDMarketMediumMorganFragment target;

    private View netFailView;
    private View loadFailView;
    /**
     * The parameter is final because the anonymous click listeners capture it.
     */
    @UiThread
    public ColumnDMarketMediumMorganFragment_ViewBinding(final ColumnDMarketMediumMorganFragment target,
            View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_column_dmarket_morgan, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_column_dmarket_morgan,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_load_null, "field 'llNoMessages'", LinearLayout.class);
        // The lookup result is reused both for the fragment field and for listener removal in
        // unbind.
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
        ColumnDMarketMediumMorganFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.llNoMessages = null;
        target.llNetFail = null;
        target.llLoadFail = null;

        // The listeners are cleared before the references are dropped, so no click can reach the
        // fragment once it is unbound.
        this.netFailView.setOnClickListener(null);
        this.netFailView = null;
        this.loadFailView.setOnClickListener(null);
        this.loadFailView = null;
    }
}
