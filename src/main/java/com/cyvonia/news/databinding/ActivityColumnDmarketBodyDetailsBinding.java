/*
 * Binds the activity_column_dmarket_body_details layout. inflate builds its tree, and bind, which
 * also works on an existing tree, fetches six required children, from an AppBarLayout to a
 * ViewPager, then stores them with the root through the private constructor. Since bind is the
 * constructor's sole caller, a built instance always has every view. The first missing child ends
 * the call with a NullPointerException carrying its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public final class ActivityColumnDmarketBodyDetailsBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to LinearLayout there; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and filled only from views that bind found, so callers can use them
   * without null checks.
   */
  @NonNull
  public final AppBarLayout abActivityMarketDetailsAppbar;

  @NonNull
  public final ImageView ivActivityDmarketBodyBack;

  @NonNull
  public final LinearLayout llDmarketBodyDetailsTop;

  @NonNull
  public final CustomSlidingTablayout tabActivityMarketDetailsBottom;

  @NonNull
  public final TextView tvActivityColumnDmarketBodyDetailsTitle;

  @NonNull
  public final ViewPager vpActivityMarketDetailsBottom;

  /**
   * Assignment only; all validation happens in bind before this runs.
   */
  private ActivityColumnDmarketBodyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abActivityMarketDetailsAppbar,
      @NonNull ImageView ivActivityDmarketBodyBack, @NonNull LinearLayout llDmarketBodyDetailsTop,
      @NonNull CustomSlidingTablayout tabActivityMarketDetailsBottom,
      @NonNull TextView tvActivityColumnDmarketBodyDetailsTitle,
      @NonNull ViewPager vpActivityMarketDetailsBottom) {
    this.rootView = rootView;
    this.abActivityMarketDetailsAppbar = abActivityMarketDetailsAppbar;
    this.ivActivityDmarketBodyBack = ivActivityDmarketBodyBack;
    this.llDmarketBodyDetailsTop = llDmarketBodyDetailsTop;
    this.tabActivityMarketDetailsBottom = tabActivityMarketDetailsBottom;
    this.tvActivityColumnDmarketBodyDetailsTitle = tvActivityColumnDmarketBodyDetailsTitle;
    this.vpActivityMarketDetailsBottom = vpActivityMarketDetailsBottom;
  }

  /**
   * Covariant override that exposes the root as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds getRoot to a container later
   * if needed.
   */
  @NonNull
  public static ActivityColumnDmarketBodyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnDmarketBodyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only informs the root's layout params, and addView
    // below does the attaching, so the method still binds the layout root.
    View root = inflater.inflate(R.layout.activity_column_dmarket_body_details, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnDmarketBodyDetailsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // The fixed order decides which id is reported. If tab_activity_market_details_bottom and
    // vp_activity_market_details_bottom are both missing, the tab id is named because it is
    // checked first.
    missingId: {
      id = R.id.ab_activity_market_details_appbar;
      AppBarLayout abActivityMarketDetailsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abActivityMarketDetailsAppbar == null) {
        break missingId;
      }

      id = R.id.iv_activity_dmarket_body_back;
      ImageView ivActivityDmarketBodyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityDmarketBodyBack == null) {
        break missingId;
      }

      id = R.id.ll_dmarket_body_details_top;
      LinearLayout llDmarketBodyDetailsTop = ViewBindings.findChildViewById(rootView, id);
      if (llDmarketBodyDetailsTop == null) {
        break missingId;
      }

      id = R.id.tab_activity_market_details_bottom;
      // The generic lookup is cast to CustomSlidingTablayout on assignment, so a view of some
      // other type under this id throws ClassCastException instead of breaking out.
      CustomSlidingTablayout tabActivityMarketDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabActivityMarketDetailsBottom == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_dmarket_body_details_title;
      TextView tvActivityColumnDmarketBodyDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnDmarketBodyDetailsTitle == null) {
        break missingId;
      }

      id = R.id.vp_activity_market_details_bottom;
      ViewPager vpActivityMarketDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityMarketDetailsBottom == null) {
        break missingId;
      }

      return new ActivityColumnDmarketBodyDetailsBinding((LinearLayout) rootView,
          abActivityMarketDetailsAppbar, ivActivityDmarketBodyBack, llDmarketBodyDetailsTop,
          tabActivityMarketDetailsBottom, tvActivityColumnDmarketBodyDetailsTitle,
          vpActivityMarketDetailsBottom);
    }
    // id keeps the value of the lookup that failed, which becomes a full name such as
    // com.cyvonia.news:id/ll_dmarket_body_details_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
