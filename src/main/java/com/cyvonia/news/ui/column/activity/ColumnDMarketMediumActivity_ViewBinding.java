/*
 * Populates a ColumnDMarketMediumActivity's fields from source and sends back-button clicks to
 * onBackButtonClicked. The back image is both stored on the activity and held by the binding, so
 * unbind() can clear the activity's six fields and still detach the listener. Unlike the body
 * screen, this binding wires no search entry. The binding must be unbound once.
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
 * Binds a ColumnDMarketMediumActivity: a back button kept as backImage, a list with
 * pull-to-refresh, and three status panels.
 */
public class ColumnDMarketMediumActivity_ViewBinding implements Unbinder {
    private ColumnDMarketMediumActivity target;

    /**
     * The same view as target.backImage. It is kept separately because unbind() nulls the activity
     * field before removing the listener.
     */
    private View backView;

    @UiThread
    public ColumnDMarketMediumActivity_ViewBinding(final ColumnDMarketMediumActivity target, View source) {
        this.target = target;

        View view;
        // The same lookup feeds both the backImage field and the onBackButtonClicked handler.
        view = Utils.findRequiredView(source, R.id.iv_activity_dmarket_medium_back, "field 'backImage' and method 'onBackButtonClicked'");
        // castView checks the found view is an ImageView and throws otherwise, naming backImage.
        target.backImage = Utils.castView(view, R.id.iv_activity_dmarket_medium_back, "field 'backImage'", ImageView.class);
        backView = view;
        // Debounced, so a double tap on back produces a single onBackButtonClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackButtonClicked(v);
            }
        });
        // These lookups follow the back wiring, so a missing id here throws after the listener is
        // already attached.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_dmarket_medium, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_activity_dmarket_medium, "field 'refreshLayout'", SwipeRefreshLayout.class);
        // Three separate panels for the empty, network-error and load-error states, each bound to
        // its own id.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_medium_flash_load_null, "field 'emptyLayout'", LinearLayout.class);
        target.netErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_medium_flash_net_fail, "field 'netErrorLayout'", LinearLayout.class);
        target.loadErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_dmarket_medium_flash_load_fail, "field 'loadErrorLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketMediumActivity target = this.target;
        // A second unbind() call fails here, because the first set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImage = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.netErrorLayout = null;
        target.loadErrorLayout = null;

        // This step relies on backView: target.backImage is already null at this point.
        backView.setOnClickListener(null);
        backView = null;
    }
}
