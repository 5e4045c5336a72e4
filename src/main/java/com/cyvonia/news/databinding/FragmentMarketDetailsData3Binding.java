/*
 * Binds R.layout.fragment_market_details_data3, a LinearLayout root with a CustomSlidingTablayout
 * and a ViewPager, to two typed fields. inflate creates the layout and calls bind. bind checks
 * tab_activity_market_details_table_bottom first and vp_activity_market_details_table_bottom
 * second, and throws naming the first one missing.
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

public final class FragmentMarketDetailsData3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names use table while the IDs add activity_market_details and bottom; bind shows which
   * ID feeds which field.
   */
  @NonNull
  public final CustomSlidingTablayout tableTabLayout;

  @NonNull
  public final ViewPager tablePager;

  private FragmentMarketDetailsData3Binding(@NonNull LinearLayout rootView,
      @NonNull CustomSlidingTablayout tableTabLayout, @NonNull ViewPager tablePager) {
    this.rootView = rootView;
    this.tableTabLayout = tableTabLayout;
    this.tablePager = tablePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketDetailsData3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root to parent itself, so bind receives the root
   * rather than parent. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMarketDetailsData3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_details_data3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketDetailsData3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // If both views are missing, only this ID is reported, because the block is left before the
      // pager lookup.
      id = R.id.tab_activity_market_details_table_bottom;
      CustomSlidingTablayout tableTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableTabLayout == null) {
        break missingId;
      }

      // Example: with the tab layout present and this pager missing, the message names
      // vp_activity_market_details_table_bottom.
      id = R.id.vp_activity_market_details_table_bottom;
      ViewPager tablePager = ViewBindings.findChildViewById(rootView, id);
      if (tablePager == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after both children were found.
      return new FragmentMarketDetailsData3Binding((LinearLayout) rootView, tableTabLayout,
          tablePager);
    }
    // Converts the missing int ID to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
