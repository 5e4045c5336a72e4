/*
 * Connects a ColumnDMarketBondSearchActivity to its search layout. The constructor stores six
 * views in activity fields and attaches debounced handlers to clear-text, back and clear-history
 * views. Those three are kept in binding fields. unbind() nulls the activity fields, then detaches
 * and forgets each click view, and throws if this binding was unbound before.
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

public class ColumnDMarketBondSearchActivity_ViewBinding implements Unbinder {
    private ColumnDMarketBondSearchActivity target;

    /**
     * These are the binding's only handles on the click views, used by unbind().
     */
    private View clearTextView;
    private View backView;
    private View clearHistoryView;

    @UiThread
    public ColumnDMarketBondSearchActivity_ViewBinding(final ColumnDMarketBondSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup checks both presence and type, so a layout change to any of these ids makes
        // construction throw.
        target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search, "field 'resultRecyclerView'", RecyclerView.class);
        target.historyTagLayout = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_history, "field 'historyTagLayout'", TagFlowLayout.class);
        target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'searchEditText'", EditText.class);
        target.historyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search_history, "field 'historyLayout'", LinearLayout.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'noDataLayout'", LinearLayout.class);
        target.noDataText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'noDataText'", TextView.class);
        // onClearClick, onBackClick and onHistoryClearClick each get a listener, but none of these
        // views is assigned to a target field.
        view = Utils.findRequiredView(source, R.id.iv_fragment_data_clear, "method 'onClearClick'");
        clearTextView = view;
        // The listener captures target, which is why the constructor parameter is final.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearClick(v);
            }
        });
        // The same view variable is reused here, after clearTextView has saved the previous view.
        view = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // onHistoryClearClick gets the tapped view as its argument.
        view = Utils.findRequiredView(source, R.id.iv_fragment_data_search_history_clear, "method 'onHistoryClearClick'");
        clearHistoryView = view;
        // Debouncing means a quick second tap does not call onHistoryClearClick again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHistoryClearClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketBondSearchActivity target = this.target;
        // this.target is null after the first unbind(), so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resultRecyclerView = null;
        target.historyTagLayout = null;
        target.searchEditText = null;
        target.historyLayout = null;
        target.noDataLayout = null;
        target.noDataText = null;

        // Detaching listeners before nulling the fields is required, because after nulling, the
        // views could no longer be reached.
        clearTextView.setOnClickListener(null);
        clearTextView = null;
        backView.setOnClickListener(null);
        backView = null;
        clearHistoryView.setOnClickListener(null);
        clearHistoryView = null;
    }
}
