/*
 * Binds R.layout.fragment_market_details_data2, a LinearLayout root with a CustomSlidingTablayout
 * and a ViewPager, to two typed fields. inflate creates the layout and calls bind, which checks
 * the tab layout first and then the pager, and throws naming the first one missing.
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

public final class FragmentMarketDetailsData2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from tab_activity_market_details_more_bottom; nothing here links it to morePager.
   */
  @NonNull
  public final CustomSlidingTablayout moreTabLayout;

  @NonNull
  public final ViewPager morePager;

  private FragmentMarketDetailsData2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomSlidingTablayout moreTabLayout, @NonNull ViewPager morePager) {
    this.rootView = rootView;
    this.moreTabLayout = moreTabLayout;
    this.morePager = morePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailsData2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root by hand, so the returned binding wraps the root
   * and not the parent. attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static FragmentMarketDetailsData2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_details_data2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailsData2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // If both views are missing, only this ID is reported, because the block is left before the
      // pager is looked up.
      id = R.id.tab_activity_market_details_more_bottom;
      CustomSlidingTablayout moreTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreTabLayout == null) {
        break missingId;
      }

      // Example: a layout with the tab layout but without this pager yields a message naming
      // vp_activity_market_details_more_bottom.
      id = R.id.vp_activity_market_details_more_bottom;
      ViewPager morePager = ViewBindings.findChildViewById(rootView, id);
      if (morePager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both children were found.
      return new FragmentMarketDetailsData2Binding((LinearLayout) rootView, moreTabLayout,
          morePager);
    }
    // Resolves id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
