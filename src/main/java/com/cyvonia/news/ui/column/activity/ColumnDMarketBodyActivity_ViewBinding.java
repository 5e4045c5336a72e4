package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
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
 * Binds a ColumnDMarketBodyActivity: a back button also kept as ivBack, a list with
 * pull-to-refresh, three status panels and a search entry.
 */
public class ColumnDMarketBodyActivity_ViewBinding implements Unbinder {
    private ColumnDMarketBodyActivity target;

    private View backView;
    private View enterSearchView;

    @UiThread
    public ColumnDMarketBodyActivity_ViewBinding(final ColumnDMarketBodyActivity target, View source) {
        this.target = target;

        View view;
        // Found once and used both for ivBack and for the back handler.
        view = Utils.findRequiredView(source, R.id.iv_activity_dmarket_body_back, "field 'ivBack' and method 'back'");
        target.ivBack = Utils.castView(view, R.id.iv_activity_dmarket_body_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.rvCollect = Utils.findRequiredViewAsType(source, R.id.rv_activity_dmarket_body, "field 'rvCollect'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_dmarket_body, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_body_flash_load_null, "field 'llNoMessages'", LinearLayout.class);
        target.llNetFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_body_flash_net_fail, "field 'llNetFail'", LinearLayout.class);
        target.llLoadFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_body_flash_load_fail, "field 'llLoadFail'", LinearLayout.class);
        // The local view is reused here, so the back view must already be saved in backView, or
        // its listener could never be removed.
        view = Utils.findRequiredView(source, R.id.ll_activity_dmarket_body_enter_search, "method 'enterSearch'");
        enterSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketBodyActivity target = this.target;
        // Guards against unbinding twice; target is nulled before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.rvCollect = null;
        target.mSwipeRefreshLayout = null;
        target.llNoMessages = null;
        target.llNetFail = null;
        target.llLoadFail = null;

        // Both listeners are detached because each captures the activity.
        backView.setOnClickListener(null);
        backView = null;
        enterSearchView.setOnClickListener(null);
        enterSearchView = null;
    }
}
