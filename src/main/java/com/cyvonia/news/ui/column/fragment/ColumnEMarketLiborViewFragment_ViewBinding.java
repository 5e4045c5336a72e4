package com.cyvonia.news.ui.column.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLiborLineView;

import butterknife.internal.Utils;

/**
 * Binds the list, five image views, the variety label and the line chart. Nothing here takes a
 * click, so unbind only nulls fields.
 */
public class ColumnEMarketLiborViewFragment_ViewBinding implements Unbinder {
    private ColumnEMarketLiborViewFragment target;

    @UiThread
    public ColumnEMarketLiborViewFragment_ViewBinding(ColumnEMarketLiborViewFragment target, View source) {
        this.target = target;

        // The list and chart ids are the same ones bound by ColumnEMarketChinaIndexViewFragment's
        // binding.
        target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'rvAll'", RecyclerView.class);
        // Fields iv1 to iv5 map in order to ids iv_1 to iv_5.
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
        target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
        target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
        target.chartViewOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'chartViewOne'"
                , ColumnEMarketLiborLineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEMarketLiborViewFragment target = this.target;
        // A null target means this binding was already unbound.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvAll = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;
        target.iv5 = null;
        target.tvVariety = null;
        target.chartViewOne = null;
    }
}
