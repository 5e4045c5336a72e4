/*
 * Binds the data recycler fragment's bottom ViewPager and CustomSlidingTablayout into its fields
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

public class MarketDataRecyclerViewFragment_ViewBinding implements Unbinder {
  private MarketDataRecyclerViewFragment target;

  @UiThread
  public MarketDataRecyclerViewFragment_ViewBinding(MarketDataRecyclerViewFragment target,
      View source) {
    this.target = target;

    // The same ids are used by the bond data fragment's binder. Both fragments depend on layouts
    // that define them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_market_item_recycler_bottom, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_market_item_recycler_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
  }

  @Override
  public void unbind() {
    MarketDataRecyclerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
