/*
 * Binds a ColumnDMarketMediumDetailsActivity's ViewPager and CustomSlidingTablayout into its
 * fields. No click handlers are wired, so the binding keeps no view references of its own.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class ColumnDMarketMediumDetailsActivity_ViewBinding implements Unbinder {
    private ColumnDMarketMediumDetailsActivity target;

    /**
     * The target parameter is not final because no listener captures it.
     */
    @UiThread
    public ColumnDMarketMediumDetailsActivity_ViewBinding(ColumnDMarketMediumDetailsActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_market_details_bottom, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_market_details_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnDMarketMediumDetailsActivity target = this.target;
        // The guard still makes a repeat unbind() throw, even though there are no listeners to
        // detach.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
    }
}
