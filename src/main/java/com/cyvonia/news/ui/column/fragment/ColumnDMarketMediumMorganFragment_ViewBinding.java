package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import g.b_2;
import g.c_2;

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
        target.mRecyclerView = c_2.c(source, R.id.rv_column_dmarket_morgan, "field 'mRecyclerView'",
                RecyclerView.class);
        target.mSwipeRefreshLayout = c_2.c(source, R.id.swipeLayout_column_dmarket_morgan,
                "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llNoMessages = c_2.c(source, R.id.ll_fragment_home_load_null, "field 'llNoMessages'", LinearLayout.class);
        // The lookup result is reused both for the fragment field and for listener removal in
        // unbind.
        view = c_2.b(source, R.id.ll_fragment_home_net_fail, "field 'llNetFail' and method 'loadFail'");
        target.llNetFail = c_2.a(view, R.id.ll_fragment_home_net_fail, "field 'llNetFail'", LinearLayout.class);
        this.netFailView = view;
        this.netFailView.setOnClickListener(new b_2() {
            @Override
            public void b(View view) {
                target.loadFail();
            }
        });
        view = c_2.b(source, R.id.ll_fragment_home_load_fail, "field 'llLoadFail' and method 'loadNull'");
        target.llLoadFail = c_2.a(view, R.id.ll_fragment_home_load_fail, "field 'llLoadFail'", LinearLayout.class);
        this.loadFailView = view;
        this.loadFailView.setOnClickListener(new b_2() {
            @Override
            public void b(View view) {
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
