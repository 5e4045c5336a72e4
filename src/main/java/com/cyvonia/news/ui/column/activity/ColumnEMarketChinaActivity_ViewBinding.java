/*
 * Binds a ColumnEMarketChinaActivity's table screen: a right data list and a left title list, the
 * table container, an AbPullToRefreshView, and two SyncHorizontalScrollViews for the top header
 * and the bottom list. A debounced back click calls onBackClick. unbind() nulls the six fields,
 * removes the back listener, and throws if repeated.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnEMarketChinaActivity_ViewBinding implements Unbinder {
    private ColumnEMarketChinaActivity target;

    /**
     * The back view is not stored on the activity, so this field is what lets unbind() detach its
     * listener.
     */
    private View backView;

    @UiThread
    public ColumnEMarketChinaActivity_ViewBinding(final ColumnEMarketChinaActivity target, View source) {
        this.target = target;

        // The right list holds the data in mRvRecyclerView, and the left list holds titles in
        // mRvRecyclerViewTitle.
        target.mRvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_right, "field 'mRvRecyclerView'", RecyclerView.class);
        target.mRvRecyclerViewTitle = Utils.findRequiredViewAsType(source, R.id.rv_fragment_column_emarket_china_recycler_left, "field 'mRvRecyclerViewTitle'", RecyclerView.class);
        target.mLlDataTable = Utils.findRequiredViewAsType(source, R.id.ll_activity_column_emarket_china_list, "field 'mLlDataTable'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefreshview, "field 'refreshLayout'", AbPullToRefreshView.class);
        // The two scroll views use separate ids (top and bottom), so each field gets its own
        // SyncHorizontalScrollView.
        target.top_for_desc = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_top, "field 'top_for_desc'", SyncHorizontalScrollView.class);
        target.bottom_list = Utils.findRequiredViewAsType(source, R.id.hsr_fragment_column_emarket_china_recycler_right_bottom, "field 'bottom_list'", SyncHorizontalScrollView.class);
        View view;
        // The back view is looked up after all fields, so any missing field id throws before the
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_activity_column_emarket_china_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEMarketChinaActivity target = this.target;
        // Throws if called again, because this.target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvRecyclerView = null;
        target.mRvRecyclerViewTitle = null;
        target.mLlDataTable = null;
        target.refreshLayout = null;
        target.top_for_desc = null;
        target.bottom_list = null;

        // The listener captures target. Removing it ends the view's reference to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
