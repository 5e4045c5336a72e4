/*
 * Fills a ColumnDMarketBondActivity's fields from source and attaches the back click. The
 * constructor performs each lookup through ButterKnife Utils, which throws on a missing id or
 * wrong type. unbind() reverses the work: it nulls the four fields, then detaches and forgets the
 * back view, and throws if the binding was already cleared.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketBondLineOneView;
import com.cyvonia.news.ui.column.chart.line.ColumnDMarketBondLineTwoView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds a ColumnDMarketBondActivity: two line charts, a box list, a main-body container, and a
 * back view wired to onBackClicked().
 */
public class ColumnDMarketBondActivity_ViewBinding implements Unbinder {
    private ColumnDMarketBondActivity target;

    /**
     * Exists only so unbind() can reach the back view, which the activity itself does not store.
     */
    private View backView;

    @UiThread
    public ColumnDMarketBondActivity_ViewBinding(final ColumnDMarketBondActivity target, View source) {
        this.target = target;

        View view;
        // The two charts are different view classes, so each id must resolve to its matching type
        // or the cast check throws.
        target.lineViewOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_bond_one, "field 'lineViewOne'", ColumnDMarketBondLineOneView.class);
        target.lineViewTwo = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_bond_two, "field 'lineViewTwo'", ColumnDMarketBondLineTwoView.class);
        // Uses the same rv_box and ll_add_main_body ids as other screens, but they resolve within
        // this source view only.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_box, "field 'recyclerView'", RecyclerView.class);
        target.addMainBodyLayout = Utils.findRequiredViewAsType(source, R.id.ll_add_main_body, "field 'addMainBodyLayout'", LinearLayout.class);
        // The back view calls onBackClicked(v), so renaming that method means changing this call
        // too.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClicked'");
        backView = view;
        // The debounced listener turns a quick double tap into one onBackClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketBondActivity target = this.target;
        // Guards against double unbind: the first call sets this.target to null, so the next one
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineViewOne = null;
        target.lineViewTwo = null;
        target.recyclerView = null;
        target.addMainBodyLayout = null;

        // The listener's captured target would otherwise keep the activity reachable from the
        // view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
