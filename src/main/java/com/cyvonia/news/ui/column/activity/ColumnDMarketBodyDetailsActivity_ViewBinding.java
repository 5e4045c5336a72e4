/*
 * Binds a ColumnDMarketBodyDetailsActivity: a ViewPager with its CustomSlidingTablayout, a title
 * TextView and a top LinearLayout go into activity fields, and a back view calls onBackClick.
 * unbind() nulls the four fields, detaches the back listener, and throws if called again.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnDMarketBodyDetailsActivity_ViewBinding implements Unbinder {
    private ColumnDMarketBodyDetailsActivity target;

    private View backView;

    @UiThread
    public ColumnDMarketBodyDetailsActivity_ViewBinding(final ColumnDMarketBodyDetailsActivity target, View source) {
        this.target = target;

        // Declared first but used only after the four field lookups, for the click-only back view.
        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_market_details_bottom, "field 'viewPager'", ViewPager.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_dmarket_body_details_title, "field 'titleText'", TextView.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.ll_dmarket_body_details_top, "field 'topLayout'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_market_details_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
        // The back view is looked up by id inside this source only, and the activity receives only
        // the click, not the view.
        view = Utils.findRequiredView(source, R.id.iv_activity_dmarket_body_back, "method 'onBackClick'");
        backView = view;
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
        ColumnDMarketBodyDetailsActivity target = this.target;
        // A null target means the binding was already cleared, so the call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.titleText = null;
        target.topLayout = null;
        target.tabLayout = null;

        // Clearing the listener drops the reference the view keeps to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
