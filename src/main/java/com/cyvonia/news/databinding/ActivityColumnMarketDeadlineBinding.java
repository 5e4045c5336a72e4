/*
 * Binds the views of the activity_column_market_deadline layout (an app bar, a BarChartView, a
 * back ImageView, several LinearLayouts, a RecyclerView, a SwipeRefreshLayout and several
 * TextViews) into one object with a typed field per view. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or pass an already inflated root to bind
 * directly. bind looks up every view by id and builds the object only when all of them are found,
 * so every field is non-null afterwards. Otherwise it throws and names the first id it could not
 * find.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.bar.amarket.BarChartView;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private.
 */
public final class ActivityColumnMarketDeadlineBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts the view it receives to RelativeLayout, so a
   * root of another type fails with a ClassCastException after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abAmarketAppBar;

  /**
   * Bound to the id barhart_activity_column_market_all, the same id and field name that
   * ActivityColumnMarketScatterlBinding uses for its chart.
   */
  @NonNull
  public final BarChartView barhartAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llScatterTimeTop;

  @NonNull
  public final LinearLayout llScatterTypeCenter;

  @NonNull
  public final LinearLayout llScatterTypeTop;

  @NonNull
  public final LinearLayout llAmarketListBottom;

  @NonNull
  public final RecyclerView rvAmarket;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAmarketSift;

  @NonNull
  public final TextView tvAmarketTimeTop;

  @NonNull
  public final TextView tvAmarketTypeCenter;

  @NonNull
  public final TextView tvAmarketTypeTop;

  /**
   * Filled from tv_issuance_scale, the last lookup in bind, so it is checked only after every
   * other view has been found.
   */
  @NonNull
  public final TextView tvIssuanceScale;

  /**
   * Only stores the references and checks nothing. It relies on bind having already rejected any
   * null view.
   */
  private ActivityColumnMarketDeadlineBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout abAmarketAppBar, @NonNull BarChartView barhartAll,
      @NonNull ImageView ivBack, @NonNull LinearLayout llScatterTimeTop,
      @NonNull LinearLayout llScatterTypeCenter, @NonNull LinearLayout llScatterTypeTop,
      @NonNull LinearLayout llAmarketListBottom, @NonNull RecyclerView rvAmarket,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvAmarketSift,
      @NonNull TextView tvAmarketTimeTop, @NonNull TextView tvAmarketTypeCenter,
      @NonNull TextView tvAmarketTypeTop, @NonNull TextView tvIssuanceScale) {
    this.rootView = rootView;
    this.abAmarketAppBar = abAmarketAppBar;
    this.barhartAll = barhartAll;
    this.ivBack = ivBack;
    this.llScatterTimeTop = llScatterTimeTop;
    this.llScatterTypeCenter = llScatterTypeCenter;
    this.llScatterTypeTop = llScatterTypeTop;
    this.llAmarketListBottom = llAmarketListBottom;
    this.rvAmarket = rvAmarket;
    this.swipe = swipe;
    this.tvAmarketSift = tvAmarketSift;
    this.tvAmarketTimeTop = tvAmarketTimeTop;
    this.tvAmarketTypeCenter = tvAmarketTypeCenter;
    this.tvAmarketTypeTop = tvAmarketTypeTop;
    this.tvIssuanceScale = tvIssuanceScale;
  }

  /**
   * Returns the exact view that bind received, so the fields refer to children of whatever tree
   * this root is placed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityColumnMarketDeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnMarketDeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the root's layout attributes resolve against it, but attaching is left false
    // here and done below. With attachToRoot true, inflate would return the parent, and bind would
    // then be handed the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_column_market_deadline, parent, false);
    // Passing true requires a non-null parent; with a null parent this line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, including one inflated elsewhere. Each lookup
   * goes through ViewBindings.findChildViewById, which searches the descendants of rootView.
   */
  @NonNull
  public static ActivityColumnMarketDeadlineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing. Because lookups run in this order, when several views are absent only the
    // earliest is reported; for example, a missing app bar hides any later gaps.
    missingId: {
      id = R.id.ab_activity_amarket_deadline_appbar;
      AppBarLayout abAmarketAppBar = ViewBindings.findChildViewById(rootView, id);
      if (abAmarketAppBar == null) {
        break missingId;
      }

      id = R.id.barhart_activity_column_market_all;
      BarChartView barhartAll = ViewBindings.findChildViewById(rootView, id);
      if (barhartAll == null) {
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

      id = R.id.ll_activity_column_amarket_scatter_type_center;
      LinearLayout llScatterTypeCenter = ViewBindings.findChildViewById(rootView, id);
      if (llScatterTypeCenter == null) {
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

      id = R.id.rv_column_amarket_scatter;
      RecyclerView rvAmarket = ViewBindings.findChildViewById(rootView, id);
      if (rvAmarket == null) {
        break missingId;
      }

      id = R.id.swipeLayout_amarket_deadline_recycler;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_sift;
      TextView tvAmarketSift = ViewBindings.findChildViewById(rootView, id);
      if (tvAmarketSift == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_time_top;
      TextView tvAmarketTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAmarketTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_type_center;
      TextView tvAmarketTypeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvAmarketTypeCenter == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_type_top;
      TextView tvAmarketTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvAmarketTypeTop == null) {
        break missingId;
      }

      id = R.id.tv_issuance_scale;
      TextView tvIssuanceScale = ViewBindings.findChildViewById(rootView, id);
      if (tvIssuanceScale == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. This is where the cast of the root to
      // RelativeLayout happens.
      return new ActivityColumnMarketDeadlineBinding((RelativeLayout) rootView, abAmarketAppBar,
          barhartAll, ivBack, llScatterTimeTop, llScatterTypeCenter, llScatterTypeTop,
          llAmarketListBottom, rvAmarket, swipe, tvAmarketSift, tvAmarketTimeTop,
          tvAmarketTypeCenter, tvAmarketTypeTop, tvIssuanceScale);
    }
    // getResourceName returns the package:type/entry form. A missing back button, for instance,
    // gives a name ending in id/iv_activity_market_details_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
