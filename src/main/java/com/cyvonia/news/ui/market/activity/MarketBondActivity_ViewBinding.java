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

/**
 * Binds the bond screen's title, pager, tab strip and tab scroller, and wires the back button. If
 * the layout lacks any of these ids, construction throws.
 */
public class MarketBondActivity_ViewBinding implements Unbinder {
    private  MarketBondActivity target;
    private  View backView;

    @UiThread
    public MarketBondActivity_ViewBinding(final MarketBondActivity activity,View source ){
        this.target=activity;

        activity.tvTitle= Utils.findRequiredViewAsType(source, R.id.tv_activity_market_bond_title, "field 'tvTitle'", TextView.class);
        activity.vpMarketBond=Utils.findRequiredViewAsType(source, R.id.vp_activity_market_bond, "field 'vpMarketBond'", SignMoreViewPager.class);
        activity.tbMarketBond=Utils.findRequiredViewAsType(source, R.id.tab_activity_market_bond, "field 'tbMarketBond'", CustomSlidingTablayout.class);
        // ll_tab is cast to NestedScrollView, so the nsv_tab element must be that class or the
        // cast fails.
        activity.ll_tab=Utils.findRequiredViewAsType(source, R.id.nsv_tab, "field 'll_tab'", NestedScrollView.class);


        View backView = Utils.findRequiredView(source, R.id.iv_activity_market_bond_back, "method 'back'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.back();
            }
        });

    }

    @Override
    public void unbind() {
        target = null;
    }
}
