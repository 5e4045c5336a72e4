/*
 * Binds the views of the activity_column_market_scatterl layout into one object with a typed field
 * per view. The layout holds an app bar, a BarChartView, a FrameLayout, a back ImageView,
 * LinearLayouts, a NavigationView, a DrawerLayout, a RecyclerView, a SwipeRefreshLayout and
 * TextViews. inflate creates the layout and hands its root to bind, or callers call bind on an
 * existing root. bind resolves each id in a fixed order and constructs the object only if none is
 * missing, so all fields are non-null. A missing view ends in a NullPointerException naming that
 * view's resource.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.bar.amarket.BarChartView;

/**
 * Each view is held in a public final field. The private constructor leaves bind as the only way
 * to obtain an instance.
 */
public final class ActivityColumnMarketScatterlBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout once every child has been found. getRoot
   * returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abMarketAbnormalAppBar;

  /**
   * Uses the id barhart_activity_column_market_all, which ActivityColumnMarketDeadlineBinding also
   * binds, so both layouts declare a chart under that id.
   */
  @NonNull
  public final BarChartView barhartAll;

  @NonNull
  public final FrameLayout flAmarketAbnormalFrame;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llScatterTimeTop;

  @NonNull
  public final LinearLayout llScatterTypeTop;

  @NonNull
  public final LinearLayout llAmarketListBottom;

  /**
   * Found by searching the same root as every other view, so the drawer content must sit inside
   * the tree passed to bind.
   */
  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rvScatter;

  /**
   * The DrawerLayout is looked up as a descendant by the id simpleDrawerLayout and is not the
   * root. The root stays the RelativeLayout held in rootView.
   */
  @NonNull
  public final DrawerLayout simpleDrawerLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAbnormalSift;

  @NonNull
  public final TextView tvAbnormalTimeTop;

  @NonNull
  public final TextView tvAbnormalTypeTop;

  /**
   * Despite the field name, this is filled from the view with id tv_issuance_scale, the same id
   * that ActivityColumnMarketDeadlineBinding stores in tvIssuanceScale.
   */
  @NonNull
  public final TextView tvAbnormalWav;

  /**
   * Assigns the already checked views and performs no validation of its own.
   */
  private ActivityColumnMarketScatterlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout abMarketAbnormalAppBar, @NonNull BarChartView barhartAll,
      @NonNull FrameLayout flAmarketAbnormalFrame, @NonNull ImageView ivBack,
      @NonNull LinearLayout llScatterTimeTop, @NonNull LinearLayout llScatterTypeTop,
      @NonNull LinearLayout llAmarketListBottom, @NonNull NavigationView navigationView,
      @NonNull RecyclerView rvScatter, @NonNull DrawerLayout simpleDrawerLayout,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvAbnormalSift,
      @NonNull TextView tvAbnormalTimeTop, @NonNull TextView tvAbnormalTypeTop,
      @NonNull TextView tvAbnormalWav) {
    this.rootView = rootView;
    this.abMarketAbnormalAppBar = abMarketAbnormalAppBar;
    this.barhartAll = barhartAll;
    this.flAmarketAbnormalFrame = flAmarketAbnormalFrame;
    this.ivBack = ivBack;
    this.llScatterTimeTop = llScatterTimeTop;
    this.llScatterTypeTop = llScatterTypeTop;
    this.llAmarketListBottom = llAmarketListBottom;
    this.navigationView = navigationView;
    this.rvScatter = rvScatter;
    this.simpleDrawerLayout = simpleDrawerLayout;
    this.swipe = swipe;
    this.tvAbnormalSift = tvAbnormalSift;
    this.tvAbnormalTimeTop = tvAbnormalTimeTop;
    this.tvAbnormalTypeTop = tvAbnormalTypeTop;
    this.tvAbnormalWav = tvAbnormalWav;
  }

  /**
   * Gives callers the root view for attaching the layout or setting it as content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is created without container layout
   * parameters.
   */
  @NonNull
  public static ActivityColumnMarketScatterlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnMarketScatterlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root itself. Attaching, when
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_column_market_scatterl, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated by either inflate overload or by other code. Each child is found with
   * ViewBindings.findChildViewById, which searches beneath rootView.
   */
  @NonNull
  public static ActivityColumnMarketScatterlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step first stores its id in id and then looks the view up, so a break leaves id
    // pointing at the view that was not found. With both the navigation view and the RecyclerView
    // absent, for example, only navigation_view is reported, because it comes first.
    missingId: {
      id = R.id.ab_activity_market_abnormal_appbar;
      AppBarLayout abMarketAbnormalAppBar = ViewBindings.findChildViewById(rootView, id);
      if (abMarketAbnormalAppBar == null) {
        break missingId;
      }

      id = R.id.barhart_activity_column_market_all;
      BarChartView barhartAll = ViewBindings.findChildViewById(rootView, id);
      if (barhartAll == null) {
        break missingId;
      }

      id = R.id.fl_activity_market_abnormal_frame;
      FrameLayout flAmarketAbnormalFrame = ViewBindings.findChildViewById(rootView, id);
      if (flAmarketAbnormalFrame == null) {
        break missingId;
      }

      id = R.id.iv_activity_market_details_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_amarket_scatter_time_top;
      LinearLayout llScatterTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (llScatterTimeTop == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_amarket_scatter_type_top;
      LinearLayout llScatterTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (llScatterTypeTop == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_market_list_bottom;
      LinearLayout llAmarketListBottom = ViewBindings.findChildViewById(rootView, id);
      if (llAmarketListBottom == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rv_column_amarket_scatter;
      RecyclerView rvScatter = ViewBindings.findChildViewById(rootView, id);
      if (rvScatter == null) {
        break missingId;
      }

      id = R.id.simpleDrawerLayout;
      DrawerLayout simpleDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleDrawerLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout_market_abnormal_recycler;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_sift;
      TextView tvAbnormalSift = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalSift == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_time_top;
      TextView tvAbnormalTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_type_top;
      TextView tvAbnormalTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalTypeTop == null) {
        break missingId;
      }

      id = R.id.tv_issuance_scale;
      TextView tvAbnormalWav = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalWav == null) {
        break missingId;
      }

      // Runs only if all lookups succeeded, so no null reaches the constructor. A root that is not
      // a RelativeLayout fails the cast here.
      return new ActivityColumnMarketScatterlBinding((RelativeLayout) rootView,
          abMarketAbnormalAppBar, barhartAll, flAmarketAbnormalFrame, ivBack, llScatterTimeTop,
          llScatterTypeTop, llAmarketListBottom, navigationView, rvScatter, simpleDrawerLayout,
          swipe, tvAbnormalSift, tvAbnormalTimeTop, tvAbnormalTypeTop, tvAbnormalWav);
    }
    // The resource name comes back in package:type/entry form. For example, a missing drawer gives
    // a name ending in id/simpleDrawerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // The method either returns a complete binding or throws. It never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
