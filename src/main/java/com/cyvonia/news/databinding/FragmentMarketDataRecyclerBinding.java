/*
 * Binds R.layout.fragment_market_data_recycler, whose root is a LinearLayout, to three children: a
 * LinearLayout, a CustomSlidingTablayout and a ViewPager. inflate creates the layout and passes
 * its root to bind. bind resolves the three IDs in order and throws naming the first one missing,
 * so the private constructor is reached only when all three are present.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public final class FragmentMarketDataRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * This class does not connect bottomTabLayout to bottomPager; the two are only handed out side
   * by side.
   */
  @NonNull
  public final CustomSlidingTablayout bottomTabLayout;

  @NonNull
  public final ViewPager bottomPager;

  private FragmentMarketDataRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabLayout, @NonNull CustomSlidingTablayout bottomTabLayout,
      @NonNull ViewPager bottomPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.bottomTabLayout = bottomTabLayout;
    this.bottomPager = bottomPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDataRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root itself, so bind receives the root rather than
   * parent. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentMarketDataRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_data_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDataRecyclerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup; after a break it holds the ID that was missing.
      id = R.id.ll_activity_market_item_recycler_tab;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_activity_market_item_recycler_bottom;
      CustomSlidingTablayout bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      // Example: if tabLayout and bottomTabLayout are found but this lookup returns null, the
      // message names vp_activity_market_item_recycler_bottom.
      id = R.id.vp_activity_market_item_recycler_bottom;
      ViewPager bottomPager = ViewBindings.findChildViewById(rootView, id);
      if (bottomPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found.
      return new FragmentMarketDataRecyclerBinding((LinearLayout) rootView, tabLayout,
          bottomTabLayout, bottomPager);
    }
    // Turns the int ID into its package:id/name form so the NullPointerException message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
