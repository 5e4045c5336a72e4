package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.scatter.ColumnCMarketAllScatterView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the C-market overview: scatter chart, list, six indexed image views and a back button with
 * a click listener.
 */
public class ColumnCMarketAllActivity_ViewBinding implements Unbinder {
    private ColumnCMarketAllActivity target;

    private View viewBack;

    @UiThread
    public ColumnCMarketAllActivity_ViewBinding(final ColumnCMarketAllActivity target, View source) {
        this.target = target;

        View view;
        target.scatterView = Utils.findRequiredViewAsType(source, R.id.scatter_chart_fragment_column_cmarket_judge, "field 'scatterView'", ColumnCMarketAllScatterView.class);
        target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'rvAll'", RecyclerView.class);
        // iv1 to iv6 map one-to-one to R.id.iv_1 to iv_6. Reordering the ids here swaps which
        // image each field controls.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.iv6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv6'", ImageView.class);
        // This id is shared with ColumnBondInquiryActivity_ViewBinding. That binding attaches no
        // listener to it; this one does.
        view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "field 'ivActivityMarketDetailsBack' and method 'onViewClicked'");
        target.ivActivityMarketDetailsBack = Utils.castView(view, R.id.iv_activity_market_details_back, "field 'ivActivityMarketDetailsBack'", ImageView.class);
        viewBack = view;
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
        ColumnCMarketAllActivity target = this.target;
        // Throws on a repeated unbind(), since the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scatterView = null;
        target.rvAll = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.iv6 = null;
        target.ivActivityMarketDetailsBack = null;

        // Removing the listener drops its reference to the captured activity. viewBack is used
        // because the matching field was nulled above.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
