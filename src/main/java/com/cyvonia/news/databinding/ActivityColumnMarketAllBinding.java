/*
 * Maps the views of layout activity_column_market_all onto typed, final fields for use by screen
 * code. Either inflate overload builds the tree and passes its root to bind. Bind looks up every
 * required ID in a fixed order and hands the results to the private constructor. A missing ID
 * stops construction with a NullPointerException naming the first absent ID. The object has no
 * state beyond these references, and getRoot exposes the top LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnAMarketAllLineView;
import com.cyvonia.news.ui.newjiuqi.widget.SyncHorizontalScrollView;
import com.cyvonia.news.widget.pullrefresh.AbPullToRefreshView;

/**
 * Only bind creates instances, and only after all lookups succeed, so each field of a built object
 * refers to a real view.
 */
public final class ActivityColumnMarketAllBinding implements ViewBinding {
  /**
   * Kept as LinearLayout because bind casts the supplied view to that class, and it is returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned with the exact chart class, so a different view class under this ID makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ColumnAMarketAllLineView chartActivityColumnAmarketAllTopLine;

  /**
   * The two SyncHorizontalScrollView fields are distinct views under separate _bottom and _top
   * IDs, each checked on its own.
   */
  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketUsRecyclerRightBottom;

  @NonNull
  public final SyncHorizontalScrollView hsrFragmentColumnEmarketUsRecyclerRightTop;

  @NonNull
  public final ImageView ivActivityColumnAmarketAllBack;

  /**
   * Four LinearLayout fields live under the ll_ IDs; because the root is also a LinearLayout, a
   * lookup that matched the wrong view would still pass the type check.
   */
  @NonNull
  public final LinearLayout llActivityColumnAmarketAllPingjiTop;

  @NonNull
  public final LinearLayout llActivityColumnAmarketAllTypeTop;

  @NonNull
  public final LinearLayout llActivityColumnEmarketUsList;

  @NonNull
  public final LinearLayout llActivityMarketDetailsChoosePrice;

  @NonNull
  public final LinearLayout llActivityMarketDetailsChooseYield;

  /**
   * Field name and ID are both plain pulltorefreshview, resolved only within this root.
   */
  @NonNull
  public final AbPullToRefreshView pulltorefreshview;

  @NonNull
  public final RelativeLayout rlActivityMarketDetailsChoosePriceYield;

  /**
   * The left and right RecyclerViews are separate required views; bind does not check whether
   * either has an adapter.
   */
  @NonNull
  public final RecyclerView rvFragmentColumnEmarketUsRecyclerLeft;

  @NonNull
  public final RecyclerView rvFragmentColumnEmarketUsRecyclerRight;

  @NonNull
  public final TextView tvActivityColumnAmarketAllPingjiTop;

  @NonNull
  public final TextView tvActivityColumnAmarketAllTypeTop;

  @NonNull
  public final TextView tvActivityMarketDetailsChoosePrice;

  @NonNull
  public final TextView tvActivityMarketDetailsChooseYield;

  /**
   * Declared as plain View, so any view class placed under this ID or the yield one is accepted
   * without a class check.
   */
  @NonNull
  public final View viewActivityMarketDetailsChoosePrice;

  @NonNull
  public final View viewActivityMarketDetailsChooseYield;

  /**
   * Reached only through bind once each argument has passed its null check. Several parameters
   * share a type, so the argument order here and in bind's call must match field by field, or
   * views are silently swapped.
   */
  private ActivityColumnMarketAllBinding(@NonNull LinearLayout rootView,
      @NonNull ColumnAMarketAllLineView chartActivityColumnAmarketAllTopLine,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketUsRecyclerRightBottom,
      @NonNull SyncHorizontalScrollView hsrFragmentColumnEmarketUsRecyclerRightTop,
      @NonNull ImageView ivActivityColumnAmarketAllBack,
      @NonNull LinearLayout llActivityColumnAmarketAllPingjiTop,
      @NonNull LinearLayout llActivityColumnAmarketAllTypeTop,
      @NonNull LinearLayout llActivityColumnEmarketUsList,
      @NonNull LinearLayout llActivityMarketDetailsChoosePrice,
      @NonNull LinearLayout llActivityMarketDetailsChooseYield,
      @NonNull AbPullToRefreshView pulltorefreshview,
      @NonNull RelativeLayout rlActivityMarketDetailsChoosePriceYield,
      @NonNull RecyclerView rvFragmentColumnEmarketUsRecyclerLeft,
      @NonNull RecyclerView rvFragmentColumnEmarketUsRecyclerRight,
      @NonNull TextView tvActivityColumnAmarketAllPingjiTop,
      @NonNull TextView tvActivityColumnAmarketAllTypeTop,
      @NonNull TextView tvActivityMarketDetailsChoosePrice,
      @NonNull TextView tvActivityMarketDetailsChooseYield,
      @NonNull View viewActivityMarketDetailsChoosePrice,
      @NonNull View viewActivityMarketDetailsChooseYield) {
    this.rootView = rootView;
    this.chartActivityColumnAmarketAllTopLine = chartActivityColumnAmarketAllTopLine;
    this.hsrFragmentColumnEmarketUsRecyclerRightBottom = hsrFragmentColumnEmarketUsRecyclerRightBottom;
    this.hsrFragmentColumnEmarketUsRecyclerRightTop = hsrFragmentColumnEmarketUsRecyclerRightTop;
    this.ivActivityColumnAmarketAllBack = ivActivityColumnAmarketAllBack;
    this.llActivityColumnAmarketAllPingjiTop = llActivityColumnAmarketAllPingjiTop;
    this.llActivityColumnAmarketAllTypeTop = llActivityColumnAmarketAllTypeTop;
    this.llActivityColumnEmarketUsList = llActivityColumnEmarketUsList;
    this.llActivityMarketDetailsChoosePrice = llActivityMarketDetailsChoosePrice;
    this.llActivityMarketDetailsChooseYield = llActivityMarketDetailsChooseYield;
    this.pulltorefreshview = pulltorefreshview;
    this.rlActivityMarketDetailsChoosePriceYield = rlActivityMarketDetailsChoosePriceYield;
    this.rvFragmentColumnEmarketUsRecyclerLeft = rvFragmentColumnEmarketUsRecyclerLeft;
    this.rvFragmentColumnEmarketUsRecyclerRight = rvFragmentColumnEmarketUsRecyclerRight;
    this.tvActivityColumnAmarketAllPingjiTop = tvActivityColumnAmarketAllPingjiTop;
    this.tvActivityColumnAmarketAllTypeTop = tvActivityColumnAmarketAllTypeTop;
    this.tvActivityMarketDetailsChoosePrice = tvActivityMarketDetailsChoosePrice;
    this.tvActivityMarketDetailsChooseYield = tvActivityMarketDetailsChooseYield;
    this.viewActivityMarketDetailsChoosePrice = viewActivityMarketDetailsChoosePrice;
    this.viewActivityMarketDetailsChooseYield = viewActivityMarketDetailsChooseYield;
  }

  /**
   * Returns the view passed to bind. After inflate with attachToParent false, the caller still has
   * to add it to a hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root gets no parent LayoutParams and stays detached.
   */
  @NonNull
  public static ActivityColumnMarketAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. Passing true with null fails at
   * parent.addView with NullPointerException.
   */
  @NonNull
  public static ActivityColumnMarketAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so this returns the layout's own top view rather
    // than the parent, which bind needs. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_column_market_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that contains every required ID and whose top view is a
   * LinearLayout.
   */
  @NonNull
  public static ActivityColumnMarketAllBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the last attempted ID is still available once a break
    // leaves it.
    int id;
    // A failed check breaks to the error path after the block. A full pass returns from inside, so
    // the error path never runs on success.
    missingId: {
      // id is updated before each lookup, so the error names the view that actually failed.
      id = R.id.chart_activity_column_amarket_all_top_line;
      ColumnAMarketAllLineView chartActivityColumnAmarketAllTopLine = ViewBindings.findChildViewById(rootView, id);
      if (chartActivityColumnAmarketAllTopLine == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_us_recycler_right_bottom;
      SyncHorizontalScrollView hsrFragmentColumnEmarketUsRecyclerRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (hsrFragmentColumnEmarketUsRecyclerRightBottom == null) {
        break missingId;
      }

      id = R.id.hsr_fragment_column_emarket_us_recycler_right_top;
      SyncHorizontalScrollView hsrFragmentColumnEmarketUsRecyclerRightTop = ViewBindings.findChildViewById(rootView, id);
      if (hsrFragmentColumnEmarketUsRecyclerRightTop == null) {
        break missingId;
      }

      id = R.id.iv_activity_column_amarket_all_back;
      ImageView ivActivityColumnAmarketAllBack = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityColumnAmarketAllBack == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_amarket_all_pingji_top;
      LinearLayout llActivityColumnAmarketAllPingjiTop = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnAmarketAllPingjiTop == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_amarket_all_type_top;
      LinearLayout llActivityColumnAmarketAllTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnAmarketAllTypeTop == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_emarket_us_list;
      LinearLayout llActivityColumnEmarketUsList = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnEmarketUsList == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_choose_price;
      LinearLayout llActivityMarketDetailsChoosePrice = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsChoosePrice == null) {
        break missingId;
      }

      id = R.id.ll_activity_market_details_choose_yield;
      LinearLayout llActivityMarketDetailsChooseYield = ViewBindings.findChildViewById(rootView, id);
      if (llActivityMarketDetailsChooseYield == null) {
        break missingId;
      }

      // If both pulltorefreshview and a later ID such as
      // rv_fragment_column_emarket_us_recycler_left are missing, only pulltorefreshview is
      // reported, because it is checked first.
      id = R.id.pulltorefreshview;
      AbPullToRefreshView pulltorefreshview = ViewBindings.findChildViewById(rootView, id);
      if (pulltorefreshview == null) {
        break missingId;
      }

      id = R.id.rl_activity_market_details_choose_price_yield;
      RelativeLayout rlActivityMarketDetailsChoosePriceYield = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityMarketDetailsChoosePriceYield == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_us_recycler_left;
      RecyclerView rvFragmentColumnEmarketUsRecyclerLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnEmarketUsRecyclerLeft == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_emarket_us_recycler_right;
      RecyclerView rvFragmentColumnEmarketUsRecyclerRight = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnEmarketUsRecyclerRight == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_all_pingji_top;
      TextView tvActivityColumnAmarketAllPingjiTop = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnAmarketAllPingjiTop == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_all_type_top;
      TextView tvActivityColumnAmarketAllTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnAmarketAllTypeTop == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_choose_price;
      TextView tvActivityMarketDetailsChoosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChoosePrice == null) {
        break missingId;
      }

      id = R.id.tv_activity_market_details_choose_yield;
      TextView tvActivityMarketDetailsChooseYield = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMarketDetailsChooseYield == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_choose_price;
      View viewActivityMarketDetailsChoosePrice = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChoosePrice == null) {
        break missingId;
      }

      id = R.id.view_activity_market_details_choose_yield;
      View viewActivityMarketDetailsChooseYield = ViewBindings.findChildViewById(rootView, id);
      if (viewActivityMarketDetailsChooseYield == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup. A root of another class therefore fails
      // with ClassCastException instead of the missing-ID message.
      return new ActivityColumnMarketAllBinding((LinearLayout) rootView,
          chartActivityColumnAmarketAllTopLine, hsrFragmentColumnEmarketUsRecyclerRightBottom,
          hsrFragmentColumnEmarketUsRecyclerRightTop, ivActivityColumnAmarketAllBack,
          llActivityColumnAmarketAllPingjiTop, llActivityColumnAmarketAllTypeTop,
          llActivityColumnEmarketUsList, llActivityMarketDetailsChoosePrice,
          llActivityMarketDetailsChooseYield, pulltorefreshview,
          rlActivityMarketDetailsChoosePriceYield, rvFragmentColumnEmarketUsRecyclerLeft,
          rvFragmentColumnEmarketUsRecyclerRight, tvActivityColumnAmarketAllPingjiTop,
          tvActivityColumnAmarketAllTypeTop, tvActivityMarketDetailsChoosePrice,
          tvActivityMarketDetailsChooseYield, viewActivityMarketDetailsChoosePrice,
          viewActivityMarketDetailsChooseYield);
    }
    // The local missingId and the block label are in separate Java namespaces and do not conflict.
    // getResourceName gives the "package:id/entry" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
