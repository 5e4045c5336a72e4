/*
 * Binds the three pie charts and the China map of ColumnDMarketMediumTypeFragment by id and nulls
 * all four fields on unbind. No click handling is set up, so the binding keeps no view references
 * of its own, only the target.
 */
package com.cyvonia.news.ui.column.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.pie.ColumnAMarketPieView;
import com.cyvonia.news.widget.chinamapview.view.ChinaMapView;

import butterknife.internal.Utils;

public class ColumnDMarketMediumTypeFragment_ViewBinding implements Unbinder {
    private ColumnDMarketMediumTypeFragment target;

    @UiThread
    public ColumnDMarketMediumTypeFragment_ViewBinding(ColumnDMarketMediumTypeFragment target, View source) {
        this.target = target;

        // The three pie views use the ids ending one, two and three, in that order, into
        // pieTypeOne, pieTypeTwo and pieTypeThree.
        target.pieTypeOne = Utils.findRequiredViewAsType(source, R.id.piechart_activity_column_amarket_type_one,
                "field 'pieTypeOne'", ColumnAMarketPieView.class);
        target.pieTypeTwo = Utils.findRequiredViewAsType(source, R.id.piechart_activity_column_amarket_type_two,
                "field 'pieTypeTwo'", ColumnAMarketPieView.class);
        target.pieTypeThree = Utils.findRequiredViewAsType(source, R.id.piechart_activity_column_amarket_type_three,
                "field 'pieTypeThree'", ColumnAMarketPieView.class);
        // The map id ends in one like the first pie id, but it feeds the separate chinaMap field,
        // which is typed as ChinaMapView.
        target.chinaMap = Utils.findRequiredViewAsType(source, R.id.chinamap_activity_column_amarket_type_one,
                "field 'chinaMap'", ChinaMapView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketMediumTypeFragment target = this.target;
        // Throws IllegalStateException when unbind runs a second time, since the first call left
        // target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All four fields set in the constructor are cleared here, so the fragment holds no views
        // after unbind.
        target.pieTypeOne = null;
        target.pieTypeTwo = null;
        target.pieTypeThree = null;
        target.chinaMap = null;
    }
}
