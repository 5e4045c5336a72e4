/*
 * Binds ColumnEMarketLiborViewFragment's period list, five icons, a title text and a Libor line
 * chart, and nulls each of those eight fields on unbind. Nothing is registered on the views, so
 * unbind has no listeners to remove.
 */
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

public class ColumnEMarketLiborViewFragment_ViewBinding implements Unbinder {
    private ColumnEMarketLiborViewFragment target;

    @UiThread
    public ColumnEMarketLiborViewFragment_ViewBinding(ColumnEMarketLiborViewFragment target, View source) {
        this.target = target;

        // The period list and the chart use the same ids as the China index binding, so both
        // fragments' layouts define rv_activity_column_cmarket_all and
        // line_view_activity_column_cmarket_balance_one.
        target.periodRecycler = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'periodRecycler'", RecyclerView.class);
        // Fields iconView1 to iconView5 map in order to ids iv_1 to iv_5.
        target.iconView1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iconView1'", ImageView.class);
        target.iconView2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iconView2'", ImageView.class);
        target.iconView3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iconView3'", ImageView.class);
        target.iconView4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iconView4'", ImageView.class);
        target.iconView5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iconView5'", ImageView.class);
        // Lookups run in field order, so a missing id stops binding at that point and leaves the
        // earlier fields assigned.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'titleText'", TextView.class);
        target.liborLineView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'liborLineView'"
                , ColumnEMarketLiborLineView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEMarketLiborViewFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind throw at the check above.
        this.target = null;

        target.periodRecycler = null;
        // The eight assignments here mirror the constructor's eight lookups one for one.
        target.iconView1 = null;
        target.iconView2 = null;
        target.iconView3 = null;
        target.iconView4 = null;
        target.iconView5 = null;
        target.titleText = null;
        target.liborLineView = null;
    }
}
