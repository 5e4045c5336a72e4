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

import g.b_2;
import g.c_2;

/**
 * Binds a ColumnEMarketChinaIndexActivity: pager, tab strip, drawer layout, navigation view and a
 * back handler.
 */
public class ColumnEMarketChinaIndexActivity_ViewBinding implements Unbinder {
    private ColumnEMarketChinaIndexActivity target;

    private View backView;

    @UiThread
    public ColumnEMarketChinaIndexActivity_ViewBinding(final ColumnEMarketChinaIndexActivity target, View source) {
        this.target = target;

        View view;
        target.vpMarketDetails = c_2.c(source, R.id.vp_activity_column_emarket_china_index_recycler_bottom, "field 'vpMarketDetails'", ViewPager.class);
        target.tbMarketDetails = c_2.c(source, R.id.tab_activity_column_emarket_china_index_recycler_bottom, "field 'tbMarketDetails'", CustomSlidingTablayout.class);
        target.simpleDrawerLayout = c_2.c(source, R.id.simpleDrawerLayout, "field 'simpleDrawerLayout'", DrawerLayout.class);
        target.navigationView = c_2.c(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
        // The back view has no target field, so backView holds the only reference unbind() can
        // use.
        view = c_2.b(source, R.id.iv_activity_market_details_back, "method 'back'");
        backView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void b(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnEMarketChinaIndexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once target is null this binding is spent, and a second unbind() throws.
        this.target = null;

        target.vpMarketDetails = null;
        target.tbMarketDetails = null;
        target.simpleDrawerLayout = null;
        target.navigationView = null;

        // The listener captures the activity, so it is removed before the reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
