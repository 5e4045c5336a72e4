/*
 * Binds the bond screen's title, pager, tab strip and scroll container from a root view into the
 * activity's fields. A tap on the back icon reaches the activity's onBackClick through a debounced
 * listener. Lookups run in order, and the first id that is missing or has the wrong class throws
 * and skips every binding after it.
 */
package com.cyvonia.news.ui.market.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.market.SignMoreViewPager;

public class MarketBondActivity_ViewBinding implements Unbinder {
    private  MarketBondActivity target;
    private  View backView;

    @UiThread
    public MarketBondActivity_ViewBinding(final MarketBondActivity activity,View source ){
        this.target=activity;

        // viewPager and tabLayout are only stored here. This binding does not connect them to each
        // other.
        activity.titleText= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_bond_title, "field 'titleText'", TextView.class);
        activity.viewPager=Utils.findRequiredViewAsType(source, R.id.vp_activity_market_bond, "field 'viewPager'", SignMoreViewPager.class);
        activity.tabLayout=Utils.findRequiredViewAsType(source, R.id.tab_activity_market_bond, "field 'tabLayout'", CustomSlidingTablayout.class);
        // nestedScrollView is cast to NestedScrollView, so the nsv_tab element must be that class or the
        // cast fails.
        activity.nestedScrollView=Utils.findRequiredViewAsType(source, R.id.nsv_tab, "field 'nestedScrollView'", NestedScrollView.class);


        // The back icon gets no activity field, only the listener, which calls the activity
        // captured from the constructor parameter.
        View backView = Utils.findRequiredView(source, R.id.iv_activity_market_bond_back, "method 'onBackClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onBackClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        target = null;
    }
}
