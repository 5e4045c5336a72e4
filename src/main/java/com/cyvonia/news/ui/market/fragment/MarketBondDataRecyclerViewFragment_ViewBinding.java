/*
 * Binds the bond data fragment's bottom ViewPager, its CustomSlidingTablayout and the LinearLayout
 * that holds the tabs into the fragment's fields. unbind nulls all three. No listeners are set, so
 * unbind only clears fields, and a second call throws IllegalStateException.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class MarketBondDataRecyclerViewFragment_ViewBinding implements Unbinder {
  private MarketBondDataRecyclerViewFragment target;

  @UiThread
  public MarketBondDataRecyclerViewFragment_ViewBinding(MarketBondDataRecyclerViewFragment target,
      View source) {
    this.target = target;

    // These pager and tab ids are the same ones MarketDataRecyclerViewFragment's binder looks up.
    // Any layout inflated for either fragment must define them.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_activity_market_item_recycler_bottom, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_activity_market_item_recycler_bottom, "field 'tabLayout'", CustomSlidingTablayout.class);
    // tabContainer is the extra field this binder has over the data recycler fragment's binder.
    target.tabContainer  = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_item_recycler_tab, "field 'tabContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarketBondDataRecyclerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tabContainer = null;
  }
}
