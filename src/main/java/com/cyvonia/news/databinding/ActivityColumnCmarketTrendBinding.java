/*
 * Binds the activity_column_cmarket_trend layout to three typed views under a LinearLayout root: a
 * back ImageView, a CustomSlidingTablayout and a BannerViewPager. Both inflate overloads end in
 * bind, which finds each child by id in turn and throws, naming the id, at the first one that is
 * missing. The holder's fields are final and set only after every lookup has succeeded.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.view.BannerViewPager;

public final class ActivityColumnCmarketTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The back button's id, iv_activity_column_amarket_all_back, does not follow this layout's
   * cmarket_trend naming; bind looks it up by that exact name.
   */
  @NonNull
  public final ImageView ivActivityColumnAmarketAllBack;

  @NonNull
  public final CustomSlidingTablayout tabActivityColumnCmarketTrendRecyclerBottom;

  /**
   * Typed as BannerViewPager, so the layout element under this id must be that class or a
   * subclass, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final BannerViewPager vpActivityColumnCmarketTrendRecyclerBottom;

  private ActivityColumnCmarketTrendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivityColumnAmarketAllBack,
      @NonNull CustomSlidingTablayout tabActivityColumnCmarketTrendRecyclerBottom,
      @NonNull BannerViewPager vpActivityColumnCmarketTrendRecyclerBottom) {
    this.rootView = rootView;
    this.ivActivityColumnAmarketAllBack = ivActivityColumnAmarketAllBack;
    this.tabActivityColumnCmarketTrendRecyclerBottom = tabActivityColumnCmarketTrendRecyclerBottom;
    this.vpActivityColumnCmarketTrendRecyclerBottom = vpActivityColumnCmarketTrendRecyclerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnCmarketTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnCmarketTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; adding the root to parent is done by hand and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_column_cmarket_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnCmarketTrendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The back button is checked first, then the tabs, then the pager; the first null stops the
    // block and is the id reported below.
    missingId: {
      id = R.id.iv_activity_column_amarket_all_back;
      ImageView ivActivityColumnAmarketAllBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityColumnAmarketAllBack == null) {
        break missingId;
      }

      id = R.id.tab_activity_column_cmarket_trend_recycler_bottom;
      CustomSlidingTablayout tabActivityColumnCmarketTrendRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabActivityColumnCmarketTrendRecyclerBottom == null) {
        break missingId;
      }

      id = R.id.vp_activity_column_cmarket_trend_recycler_bottom;
      BannerViewPager vpActivityColumnCmarketTrendRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityColumnCmarketTrendRecyclerBottom == null) {
        break missingId;
      }

      // Casting the root happens last, so a missing child is reported before a root of the wrong
      // class.
      return new ActivityColumnCmarketTrendBinding((LinearLayout) rootView,
          ivActivityColumnAmarketAllBack, tabActivityColumnCmarketTrendRecyclerBottom,
          vpActivityColumnCmarketTrendRecyclerBottom);
    }
    // For example, without the pager, the message ends with the
    // package:id/vp_activity_column_cmarket_trend_recycler_bottom name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
