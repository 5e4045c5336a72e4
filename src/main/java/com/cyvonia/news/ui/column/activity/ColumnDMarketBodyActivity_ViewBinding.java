/*
 * Populates a ColumnDMarketBodyActivity's view fields from source and routes two clicks to it: the
 * back button to onBackClick and the search entry to onSearchEntryClick. Each clickable view is
 * also held in a binding field, so unbind() can detach exactly those two listeners after nulling
 * the six activity fields. Construction must run on the UI thread, and unbind() must run at most
 * once.
 */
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
 * Binds a ColumnDMarketBodyActivity: a back button also kept as backImage, a list with
 * pull-to-refresh, three status panels and a search entry.
 */
public class ColumnDMarketBodyActivity_ViewBinding implements Unbinder {
    private ColumnDMarketBodyActivity target;

    private View backView;
    /**
     * Holds the search entry only for unbind(), because the activity gets no field for it.
     */
    private View enterSearchView;

    @UiThread
    public ColumnDMarketBodyActivity_ViewBinding(final ColumnDMarketBodyActivity target, View source) {
        this.target = target;

        View view;
        // Found once and used both for backImage and for the back handler.
        view = Utils.findRequiredView(source, R.id.iv_activity_dmarket_body_back, "field 'backImage' and method 'onBackClick'");
        target.backImage = Utils.castView(view, R.id.iv_activity_dmarket_body_back, "field 'backImage'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // These lookups follow the back button, so a missing back id throws before any of these
        // fields is set.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_dmarket_body, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_dmarket_body, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The three status panels are separate views, which lets the activity show the empty,
        // network-failure and load-failure states independently.
        target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_body_flash_load_null, "field 'loadNullLayout'", LinearLayout.class);
        target.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_body_flash_net_fail, "field 'netFailLayout'", LinearLayout.class);
        target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_body_flash_load_fail, "field 'loadFailLayout'", LinearLayout.class);
        // Reuses the local view variable. backView has already saved the previous view, so
        // overwriting it here loses nothing.
        view = Utils.findRequiredView(source, R.id.ll_activity_dmarket_body_enter_search, "method 'onSearchEntryClick'");
        enterSearchView = view;
        // Debounced, so a quick double tap on the search entry calls onSearchEntryClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchEntryClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketBodyActivity target = this.target;
        // Throws on a repeat call, because this.target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;
        target.recyclerView = null;
        target.swipeLayout = null;
        target.loadNullLayout = null;
        target.netFailLayout = null;
        target.loadFailLayout = null;

        // Both listeners capture target, so clearing them drops the last references the views keep
        // to the activity.
        backView.setOnClickListener(null);
        backView = null;
        enterSearchView.setOnClickListener(null);
        enterSearchView = null;
    }
}
