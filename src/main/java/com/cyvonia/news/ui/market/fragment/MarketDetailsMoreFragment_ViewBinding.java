/*
 * Binds the details "more" fragment's bottom ViewPager and CustomSlidingTablayout into its fields
 * and nulls both on unbind. A second unbind throws IllegalStateException.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class MarketDetailsMoreFragment_ViewBinding implements Unbinder {
  private MarketDetailsMoreFragment target;

  @UiThread
  public MarketDetailsMoreFragment_ViewBinding(MarketDetailsMoreFragment target, View source) {
    this.target = target;

    // These ids are specific to the details "more" layout, unlike the shared recycler-bottom ids
    // used by the two data recycler fragments.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_market_details_more_bottom, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_market_details_more_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
  }

  @Override
  public void unbind() {
    MarketDetailsMoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
