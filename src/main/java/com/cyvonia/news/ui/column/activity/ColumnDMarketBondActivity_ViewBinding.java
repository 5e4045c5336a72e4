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
 * back view wired to onViewClicked().
 */
public class ColumnDMarketBondActivity_ViewBinding implements Unbinder {
    private ColumnDMarketBondActivity target;

    private View backView;

    @UiThread
    public ColumnDMarketBondActivity_ViewBinding(final ColumnDMarketBondActivity target, View source) {
        this.target = target;

        View view;
        target.chartViewOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_bond_one, "field 'chartViewOne'", ColumnDMarketBondLineOneView.class);
        target.chartViewTwo = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_bond_two, "field 'chartViewTwo'", ColumnDMarketBondLineTwoView.class);
        target.rvBox = Utils.findRequiredViewAsType(source, R.id.rv_box, "field 'rvBox'", RecyclerView.class);
        target.llAddMainBody = Utils.findRequiredViewAsType(source, R.id.ll_add_main_body, "field 'llAddMainBody'", LinearLayout.class);
        // The back view calls onViewClicked(), not back(), so renaming that method means changing
        // this call too.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketBondActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // From here on this binding cannot be reused, and a second unbind() throws.
        this.target = null;

        target.chartViewOne = null;
        target.chartViewTwo = null;
        target.rvBox = null;
        target.llAddMainBody = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
