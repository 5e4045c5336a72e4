/*
 * Binds a ColumnEMarketChinaIndexActivity: a ViewPager and its CustomSlidingTablayout, a
 * DrawerLayout with its NavigationView, and a back view whose debounced clicks call onBackClicked.
 * unbind() clears the four fields and the back listener, and a second call throws.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.navigation.NavigationView;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColumnEMarketChinaIndexActivity_ViewBinding implements Unbinder {
    private ColumnEMarketChinaIndexActivity target;

    /**
     * Held only for unbind(), because the activity gets no field for the back view.
     */
    private View backView;

    @UiThread
    public ColumnEMarketChinaIndexActivity_ViewBinding(final ColumnEMarketChinaIndexActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_column_emarket_china_index_recycler_bottom, "field 'viewPager'", ViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_column_emarket_china_index_recycler_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
        // The drawer and its navigation view are separate ids, and each must exist in source with
        // the matching class.
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.simpleDrawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        // The description names only the method, so this view reaches the activity solely as the
        // click argument.
        view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "method 'onBackClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEMarketChinaIndexActivity target = this.target;
        // this.target works as a one-shot flag: after the first unbind() it is null, and any later
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.drawerLayout = null;
        target.navigationView = null;

        // Clearing the listener drops the captured target, so the view no longer keeps the
        // activity alive.
        backView.setOnClickListener(null);
        backView = null;
    }
}
