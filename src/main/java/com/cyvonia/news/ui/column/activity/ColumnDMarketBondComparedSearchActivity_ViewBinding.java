package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds a ColumnDMarketBondComparedSearchActivity using the same view ids and handler names as the
 * ColumnDMarketBondSearchActivity binding.
 */
public class ColumnDMarketBondComparedSearchActivity_ViewBinding implements Unbinder {
    private ColumnDMarketBondComparedSearchActivity target;

    /**
     * One field per handler, because each lookup overwrites the local view; unbind() detaches
     * through these.
     */
    private View clearTextView;
    private View backView;
    private View clearHistoryView;

    @UiThread
    public ColumnDMarketBondComparedSearchActivity_ViewBinding(final ColumnDMarketBondComparedSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_history, "field 'mRecyclerViewHistory'", TagFlowLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'etSearch'", EditText.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search_history, "field 'llHistory'", LinearLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'llNoData'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'tvNoData'", TextView.class);
        // Three click targets follow, and each is saved into its own field right after lookup.
        view = Utils.findRequiredView(source, R.id.iv_fragment_data_clear, "method 'clearText'");
        clearTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearText();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fragment_data_search_history_clear, "method 'clearHistory'");
        clearHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearHistory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketBondComparedSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes a repeated unbind() fail fast.
        this.target = null;

        target.mRecyclerView = null;
        target.mRecyclerViewHistory = null;
        target.etSearch = null;
        target.llHistory = null;
        target.llNoData = null;
        target.tvNoData = null;

        // Each handler holds the activity, so all three must be cleared.
        clearTextView.setOnClickListener(null);
        clearTextView = null;
        backView.setOnClickListener(null);
        backView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
