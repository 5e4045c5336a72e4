/*
 * Connects the market-details table fragment to its required ViewPager and CustomSlidingTablayout,
 * and unbind nulls the two fields again, throwing if called twice.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class MarketDetailsTableFragment_ViewBinding implements Unbinder {
  private MarketDetailsTableFragment target;

  @UiThread
  public MarketDetailsTableFragment_ViewBinding(MarketDetailsTableFragment target, View source) {
    this.target = target;

    // The pager and tab layout ids share the activity_market_details_table_bottom naming; if
    // either is missing, construction throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_market_details_table_bottom, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_market_details_table_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailsTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat unbind fail the null check.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
