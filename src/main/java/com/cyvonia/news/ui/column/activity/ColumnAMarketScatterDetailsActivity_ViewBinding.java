/*
 * Connects ColumnAMarketScatterDetailsActivity to its inflated layout. The constructor looks up
 * seven views under source, stores them in the activity's fields and hooks two click listeners;
 * unbind() undoes all of it. Each lookup throws IllegalStateException if its id is missing or has
 * the wrong type, so the layout must already contain every id. The clickable views are also kept
 * in this object's own fields so unbind() can still detach them after the activity's fields are
 * gone. unbind() may run once; a second call throws.
 */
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

public class ColumnAMarketScatterDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null marks the binding as released.
     */
    private ColumnAMarketScatterDetailsActivity target;
    private View viewName;
    private View viewBack;
    /**
     * The description strings passed to Utils only feed the error message thrown when a lookup
     * fails, for example when an id is missing or a view is not a TextView.
     */
    @UiThread
    public ColumnAMarketScatterDetailsActivity_ViewBinding(final ColumnAMarketScatterDetailsActivity target, View source) {
        this.target = target;
        View view;
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_category, "field 'categoryView'", TextView.class);
        target.rankingView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_ranking, "field 'rankingView'", TextView.class);
        target.allNameView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_all_name, "field 'allNameView'", TextView.class);
        target.typeView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_type, "field 'typeView'", TextView.class);
        target.usdPriceView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_amarket_scatter_details_usd_price, "field 'usdPriceView'", TextView.class);
        // bondNameView is both a field and a click target, so one lookup feeds the cast, the
        // saved viewName and the listener.
        view = Utils.findRequiredView(source, R.id.tv_activity_column_amarket_scatter_details_name, "field 'bondNameView' and method 'onNameClick'");
        target.bondNameView = Utils.castView(view, R.id.tv_activity_column_amarket_scatter_details_name, "field 'bondNameView'", TextView.class);
        viewName = view;
        // DebouncingOnClickListener drops repeat taps that arrive before it re-enables itself, so
        // a quick double tap reaches onNameClick() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNameClick(v);
            }
        });
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_amarket_scatter, "field 'viewPager'", ViewPager.class);
        // The back arrow has no field in the activity, so viewBack is the only reference kept to
        // it.
        view = Utils.findRequiredView(source, R.id.iv_activity_dmarket_body_back, "method 'onBackClick'");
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
        ColumnAMarketScatterDetailsActivity target = this.target;
        // this.target is cleared next, before the fields, so any later unbind() call stops here
        // and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.categoryView = null;
        target.rankingView = null;
        target.allNameView = null;
        target.typeView = null;
        target.usdPriceView = null;
        target.bondNameView = null;
        target.viewPager = null;
        // viewName is kept separately because target.bondNameView was nulled just above.
        viewName.setOnClickListener(null);
        viewName = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
