/*
 * Binds a ColumnDMarketBodySearchActivity's search screen. It stores the result list, history tag
 * layout, search box, history container and no-data views in activity fields, and wires three
 * debounced clicks: clear text, back and clear history. Each clickable view is held in its own
 * binding field so unbind() can remove its listener after nulling the six activity fields.
 * unbind() may run once per binding.
 */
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

public class ColumnDMarketBodySearchActivity_ViewBinding implements Unbinder {
    private ColumnDMarketBodySearchActivity target;

    /**
     * These three views have no activity fields, so the binding keeps them to detach their
     * listeners in unbind().
     */
    private View clearTextView;
    private View backView;
    private View clearHistoryView;

    @UiThread
    public ColumnDMarketBodySearchActivity_ViewBinding(final ColumnDMarketBodySearchActivity target, View source) {
        this.target = target;

        View view;
        // All six field lookups come before the clicks, so an absent id among them throws before
        // any listener is attached.
        target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search, "field 'resultRecyclerView'", RecyclerView.class);
        target.historyTagLayout = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_history, "field 'historyTagLayout'", TagFlowLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'searchEditText'", EditText.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search_history, "field 'historyLayout'", LinearLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'noDataLayout'", LinearLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'noDataText'", TextView.class);
        // Click-only view: onClearClick receives the tapped view, but the activity keeps no
        // reference to it.
        view = Utils.findRequiredView(source, R.id.iv_fragment_data_clear, "method 'onClearClick'");
        clearTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearClick(v);
            }
        });
        // The same local view is reassigned for each click target, and each was saved to its field
        // first.
        view = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // clearHistory() takes no argument, so the tapped view is not passed on, unlike the other
        // two handlers.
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
        ColumnDMarketBodySearchActivity target = this.target;
        // this.target is null after the first unbind(), so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultRecyclerView = null;
        target.historyTagLayout = null;
        target.searchEditText = null;
        target.historyLayout = null;
        target.noDataLayout = null;
        target.noDataText = null;

        // Each listener captures target, so removing all three is needed for the views to stop
        // referencing the activity.
        clearTextView.setOnClickListener(null);
        clearTextView = null;
        backView.setOnClickListener(null);
        backView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
