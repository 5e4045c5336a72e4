/*
 * Binds the activity_market_bond layout: a LinearLayout root holding a back icon, a title, a tab
 * strip inside a nested scroll view, and a pager. inflate creates the view tree and delegates to
 * bind, which looks up all five children before constructing the binding, so a returned instance
 * never holds a null view.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.market.SignMoreViewPager;

public final class ActivityMarketBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final NestedScrollView tabScroll;

  @NonNull
  public final CustomSlidingTablayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final SignMoreViewPager viewPager;

  /**
   * Only bind calls this, after checking each argument, which is what lets the public fields be
   * marked non-null.
   */
  private ActivityMarketBondBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView back,
      @NonNull NestedScrollView tabScroll, @NonNull CustomSlidingTablayout tabLayout,
      @NonNull TextView title, @NonNull SignMoreViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.tabScroll = tabScroll;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMarketBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent only for layout parameters. The real attach,
    // if requested, is the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, back icon first and pager last, and stop at the first miss. For
   * example, a layout lacking both the tab strip and the pager reports only the tab strip's id.
   */
  @NonNull
  public static ActivityMarketBondBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_activity_market_bond_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.nsv_tab;
      NestedScrollView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.tab_activity_market_bond;
      CustomSlidingTablayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_bond_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp_activity_market_bond;
      SignMoreViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; another view type throws
      // ClassCastException here.
      return new ActivityMarketBondBinding((LinearLayout) rootView, back, tabScroll, tabLayout,
          title, viewPager);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
