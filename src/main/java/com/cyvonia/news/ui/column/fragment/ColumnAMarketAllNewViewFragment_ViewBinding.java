/*
 * Connects the view fields of ColumnAMarketAllNewViewFragment to views in an inflated layout and
 * later clears them, following ButterKnife's Unbinder contract. The constructor looks up seven
 * views by id inside source and stores each one on the fragment. unbind nulls those same seven
 * fields. No listeners are attached, so there is nothing else to tear down.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;

import butterknife.internal.Utils;

public class ColumnAMarketAllNewViewFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs; a null here means the bindings have already been
     * cleared.
     */
    private ColumnAMarketAllNewViewFragment target;

    /**
     * Must run on the main thread, after source already holds the inflated layout, because every
     * field is looked up by id inside source.
     */
    @UiThread
    public ColumnAMarketAllNewViewFragment_ViewBinding(ColumnAMarketAllNewViewFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, quoting the field description, if the id is
        // absent from source or the view there is not of the given class.
        target.titleRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'titleRecyclerView'", RecyclerView.class);

        target.rightTopScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'rightTopScrollView'",
                SyncHorizontalScrollView.class);
        target.leftRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.rv_fragment_column_emarket_china_recycler_left, "field 'leftRecyclerView'",
                RecyclerView.class);
        target.rightRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.rv_fragment_column_emarket_china_recycler_right, "field 'rightRecyclerView'",
                RecyclerView.class);
        target.rightBottomScrollView = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom,
                "field 'rightBottomScrollView'", SyncHorizontalScrollView.class);
        target.leftTitleText = Utils.findRequiredViewAsType(source,
                R.id.tv_activity_column_emarket_china_left_title, "field 'leftTitleText'",
                TextView.class);
        // divider comes from findRequiredView rather than the typed variant, so it stays a plain
        // View with no cast check.
        target.divider = Utils.findRequiredView(source, R.id.view, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnAMarketAllNewViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binder's reference before the fields makes the null check above the single
        // guard against unbinding twice.
        this.target = null;

        target.titleRecyclerView = null;
        target.rightTopScrollView = null;
        target.leftRecyclerView = null;
        target.rightRecyclerView = null;
        target.rightBottomScrollView = null;
        target.leftTitleText = null;
        target.divider = null;
    }
}
