/*
 * Binds a LinearLayout root holding a back ImageView, a CustomSlidingTablayout and a
 * SignMoreViewPager, so callers get typed access without their own lookups. inflate creates the
 * activity_column_rating_and_yied layout and passes its root to bind. bind builds the object only
 * when all views are found and otherwise throws, naming the first missing id.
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
import com.cyvonia.news.widget.market.SignMoreViewPager;

/**
 * Instances exist only through bind, so each field has passed the null check there.
 */
public final class ActivityColumnRatingAndYiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the project's CustomSlidingTablayout, so the view with this id must be of that class
   * for the generic lookup to assign it.
   */
  @NonNull
  public final CustomSlidingTablayout tabActivityColumnRatingYiedRecyclerBottom;

  @NonNull
  public final SignMoreViewPager vpActivityColumnRatingYiedRecyclerBottom;

  private ActivityColumnRatingAndYiedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull CustomSlidingTablayout tabActivityColumnRatingYiedRecyclerBottom,
      @NonNull SignMoreViewPager vpActivityColumnRatingYiedRecyclerBottom) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabActivityColumnRatingYiedRecyclerBottom = tabActivityColumnRatingYiedRecyclerBottom;
    this.vpActivityColumnRatingYiedRecyclerBottom = vpActivityColumnRatingYiedRecyclerBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and leaves attaching to the caller through getRoot.
   */
  @NonNull
  public static ActivityColumnRatingAndYiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnRatingAndYiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root and not the parent.
    // Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_column_rating_and_yied, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order (back button, tab layout, pager), and the first one missing stops
   * the search.
   */
  @NonNull
  public static ActivityColumnRatingAndYiedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id keeps the most recent id tried, which after a break is the missing one. A missing pager,
    // for example, is reported as a name ending in
    // id/vp_activity_column_rating_yied_recycler_bottom.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tab_activity_column_rating_yied_recycler_bottom;
      CustomSlidingTablayout tabActivityColumnRatingYiedRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabActivityColumnRatingYiedRecyclerBottom == null) {
        break missingId;
      }

      id = R.id.vp_activity_column_rating_yied_recycler_bottom;
      SignMoreViewPager vpActivityColumnRatingYiedRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vpActivityColumnRatingYiedRecyclerBottom == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the root to be a
      // LinearLayout.
      return new ActivityColumnRatingAndYiedBinding((LinearLayout) rootView, ivBack,
          tabActivityColumnRatingYiedRecyclerBottom, vpActivityColumnRatingYiedRecyclerBottom);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
