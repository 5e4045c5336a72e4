/*
 * Binds ColumnCMarketAllActivity's scatter chart, result list, six image views and back arrow from
 * source, and sends debounced back-arrow taps to onBackClick(). Each required lookup throws if its
 * id is missing or is not of the stated type. unbind() nulls all nine fields, detaches the back
 * listener through viewBack, and throws on a second call.
 */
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

public class ColumnCMarketAllActivity_ViewBinding implements Unbinder {
    private ColumnCMarketAllActivity target;

    /**
     * Kept alongside target.iv_activity_market_details_back so the listener can still be removed
     * after that field is nulled.
     */
    private View viewBack;

    @UiThread
    public ColumnCMarketAllActivity_ViewBinding(final ColumnCMarketAllActivity target, View source) {
        this.target = target;

        View view;
        // This view must be a ColumnCMarketAllScatterView, or the lookup throws with field
        // 'scatterColumnCMarketAllFragmentJudgeView' in the message.
        target.scatterColumnCMarketAllFragmentJudgeView = Utils.findRequiredViewAsType(source, R.id.scatter_chart_fragment_column_cmarket_judge, "field 'scatterColumnCMarketAllFragmentJudgeView'", ColumnCMarketAllScatterView.class);
        target.rv_item_cmarket_all = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'rv_item_cmarket_all'", RecyclerView.class);
        // iv_1 to iv_6 map one-to-one to R.id.iv_1 to iv_6. Reordering the ids here swaps which
        // image each field controls.
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
        target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
        target.iv_5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv_5'", ImageView.class);
        target.iv_6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv_6'", ImageView.class);
        // One lookup feeds both the field and the listener, so the image held in the field is the
        // same view that reacts to taps.
        view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "field 'iv_activity_market_details_back' and method 'onBackClick'");
        target.iv_activity_market_details_back = Utils.castView(view, R.id.iv_activity_market_details_back, "field 'iv_activity_market_details_back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnCMarketAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second unbind() throws at the null check above.
        this.target = null;

        target.scatterColumnCMarketAllFragmentJudgeView = null;
        target.rv_item_cmarket_all = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_3 = null;
        target.iv_4 = null;
        target.iv_5 = null;
        target.iv_6 = null;
        target.iv_activity_market_details_back = null;

        // Removing the listener releases the anonymous class, which holds target.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
