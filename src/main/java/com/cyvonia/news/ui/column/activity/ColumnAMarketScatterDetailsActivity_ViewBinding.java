package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the scatter-details activity's views and click handlers. unbind() reverses this and may
 * run only once per instance.
 */
public class ColumnAMarketScatterDetailsActivity_ViewBinding implements Unbinder {
    private ColumnAMarketScatterDetailsActivity target;
    private View viewName;
    private View viewBack;
    @UiThread
    public ColumnAMarketScatterDetailsActivity_ViewBinding(final ColumnAMarketScatterDetailsActivity target, View source) {
        this.target = target;
        View view;
        target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_category, "field 'tvCategory'", TextView.class);
        target.tvRacnking = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_ranking, "field 'tvRacnking'", TextView.class);
        target.tvAllName = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_all_name, "field 'tvAllName'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_type, "field 'tvType'", TextView.class);
        target.tvUsdPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_usd_price, "field 'tvUsdPrice'", TextView.class);
        // tvName is both a field and a click target, so one lookup feeds the cast, the saved
        // viewName and the listener.
        view = Utils.findRequiredView(source, R.id.tv_activity_column_amarket_scatter_details_name, "field 'tvName' and method 'clickShowDialog'");
        target.tvName = Utils.castView(view, R.id.tv_activity_column_amarket_scatter_details_name, "field 'tvName'", TextView.class);
        viewName = view;
        // The listener captures the final constructor parameter, not this.target, so clearing
        // this.target alone would not stop clicks. unbind() must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickShowDialog();
            }
        });
        target.vpScatter = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_amarket_scatter, "field 'vpScatter'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_dmarket_body_back, "method 'onViewClicked'");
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
        ColumnAMarketScatterDetailsActivity target = this.target;
        // A second unbind() call throws here because the first call already set this.target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCategory = null;
        target.tvRacnking = null;
        target.tvAllName = null;
        target.tvType = null;
        target.tvUsdPrice = null;
        target.tvName = null;
        target.vpScatter = null;
        // viewName is kept separately because target.tvName was nulled just above.
        viewName.setOnClickListener(null);
        viewName = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
