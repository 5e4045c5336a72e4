/*
 * Wires ColumnAMarketTypeActivity to its layout. Two pie charts, two lists, a container, a time
 * label, two scroll views and a back image become fields, and the back image and the time row get
 * debounced click handlers. Lookups run in the order written, and the first missing or mistyped id
 * throws IllegalStateException, leaving the later fields unset. unbind() nulls the fields, removes
 * both listeners through viewBack and viewTime, and fails if run twice.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.pie.ColumnAMarketPieView;
import com.cyvonia.news.widget.MyScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnAMarketTypeActivity_ViewBinding implements Unbinder {
    private ColumnAMarketTypeActivity target;

    /**
     * These views are held here so unbind() can detach their listeners; viewTime has no matching
     * activity field.
     */
    private View viewBack;
    private View viewTime;

    @UiThread
    public ColumnAMarketTypeActivity_ViewBinding(final ColumnAMarketTypeActivity target, View source) {
        this.target = target;

        View view;
        // pieChartOne pairs with recyclerOne and pieChartThree with recyclerThree by id suffix; no
        // 'two' pair is bound.
        target.pieChartOne = Utils.findRequiredViewAsType(source, R.id.piechart_activity_column_amarket_type_one, "field 'pieChartOne'", ColumnAMarketPieView.class);
        target.pieChartThree = Utils.findRequiredViewAsType(source, R.id.piechart_activity_column_amarket_type_three, "field 'pieChartThree'", ColumnAMarketPieView.class);
        target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_amarket_type_one, "field 'recyclerOne'", RecyclerView.class);
        target.recyclerThree = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_amarket_type_three, "field 'recyclerThree'", RecyclerView.class);
        target.itemContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'itemContainer'", LinearLayout.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeText'", TextView.class);
        // A single lookup of iv_back supplies both backImage and the onBackClick() listener, so
        // the field and the clickable view are the same object.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'backImage' and method 'onBackClick'");
        target.backImage = Utils.castView(view, R.id.iv_back, "field 'backImage'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
        // R.id.sv_all is shared with ColumnCMarketBalanceActivity_ViewBinding, where it is bound
        // as scrollView.
        target.allScrollView = Utils.findRequiredViewAsType(source, R.id.sv_all, "field 'allScrollView'", ScrollView.class);
        // The view at sv_My must be a MyScrollView; the lookup throws if the layout declares a
        // plain ScrollView there.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.sv_My, "field 'myScrollView'", MyScrollView.class);
        // The time row is bound only for its click, which passes the tapped row to onTimeClick().
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onTimeClick'");
        viewTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTimeClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnAMarketTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so a repeated unbind() throws instead of nulling the fields twice.
        this.target = null;

        target.pieChartOne = null;
        target.pieChartThree = null;
        target.recyclerOne = null;
        target.recyclerThree = null;
        target.itemContainer = null;
        target.timeText = null;
        target.backImage = null;
        target.allScrollView = null;
        target.myScrollView = null;

        // Detaching the listeners drops the anonymous classes' hold on target, which they captured
        // as a final parameter.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTime.setOnClickListener(null);
        viewTime = null;
    }
}
