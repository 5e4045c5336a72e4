/*
 * Binds AddOptionalSearchActivity's fields to views in source by resource id and wires three
 * clickable views to clearText, back and clearHistory. The constructor does all lookups in the
 * order written, so it must receive a hierarchy that already contains every id. unbind releases
 * nothing, so fields and listeners stay in place after it runs.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;

/**
 * 包名：com.cyvonia.news.ui.column.activity
 */

public class AddOptionalSearchActivity_ViewBinding implements Unbinder {

    /**
     * Assigned in the constructor and not read again in this class.
     */
    private AddOptionalSearchActivity target;
    /**
     * These three View fields keep the clickable views whose listeners are set below.
     */
    private View clearTextView;
    private View backView;
    private View clearHistoryView;

    @UiThread
    public AddOptionalSearchActivity_ViewBinding(final AddOptionalSearchActivity activity, View source) {
        this.target = activity;

        // findRequiredViewAsType throws IllegalStateException quoting the description string when
        // the id is absent or the view has another type. The first failure therefore stops
        // construction, with earlier fields already set and later ones null.
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search, "field 'mRecyclerView'", RecyclerView.class);
        // Despite the field name, the view is bound as a TagFlowLayout, so the activity must treat
        // it as that type.
        activity.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_history, "field 'mRecyclerViewHistory'", TagFlowLayout.class);
        activity.etSearch = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'etSearch'", EditText.class);
        activity.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search_history, "field 'llHistory'", LinearLayout.class);
        activity.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'llNoData'", LinearLayout.class);
        activity.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'tvNoData'", TextView.class);
        this.clearTextView = Utils.findRequiredView(source, R.id.iv_fragment_data_clear, "method 'clearText'");
        // DebouncingOnClickListener keeps its enabled flag static. A tap here therefore also
        // blocks taps on the other debounced views until the main thread re-enables the flag.
        this.clearTextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // clearText is called without the tapped view, and the same holds for back and
                // clearHistory.
                activity.clearText();
            }
        });
        this.backView = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "method 'back'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.back();
            }
        });
        this.clearHistoryView = Utils.findRequiredView(source, R.id.iv_fragment_data_search_history_clear, "method 'clearHistory'");
        this.clearHistoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.clearHistory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
