/*
 * Builds a typed holder for a fragment layout whose root is a RelativeLayout and which contains an
 * app bar, a swipe-refresh container, a RecyclerView, a custom scatter chart view, and several
 * LinearLayout and TextView children. Both inflate overloads end in bind. Bind looks up each
 * required child by resource ID in a fixed order and passes them all to the private constructor,
 * so an instance exists only when every view was found. The first lookup that returns null stops
 * the chain, and the ID it leaves behind becomes the resource name in the exception message. Once
 * built, the fields are final and never reassigned.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyvonia.news.ui.column.chart.scatter.ColumnCRatingYiedScatterView;

/**
 * Implementing ViewBinding lets generic callers reach the inflated hierarchy through getRoot
 * without knowing the concrete root type.
 */
public final class FragmentColumnRatingAndYiedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout abActivityAmarketDeadlineAppbar;

  @NonNull
  public final TextView itemTvRatingYiedMoreRecyclerDate;

  @NonNull
  public final TextView itemTvRatingYiedMoreRecyclerName;

  @NonNull
  public final TextView itemTvRatingYiedMoreRecyclerValue;

  @NonNull
  public final LinearLayout llActivityColumnAmarketScatterTimeTop;

  @NonNull
  public final LinearLayout llActivityColumnAmarketScatterTypeTop;

  @NonNull
  public final LinearLayout llActivityColumnMarketListBottom;

  @NonNull
  public final RecyclerView rvColumnAmarketScatter;

  @NonNull
  public final ColumnCRatingYiedScatterView scatterChartFragmentColumnRatingYied;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutAmarketDeadlineRecycler;

  @NonNull
  public final TextView tvActivityColumnAmarketScatterTimeTop;

  @NonNull
  public final TextView tvActivityColumnAmarketScatterTypeTop;

  /**
   * Private, so bind is the only caller, and bind has already rejected every null before this
   * runs.
   */
  private FragmentColumnRatingAndYiedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout abActivityAmarketDeadlineAppbar,
      @NonNull TextView itemTvRatingYiedMoreRecyclerDate,
      @NonNull TextView itemTvRatingYiedMoreRecyclerName,
      @NonNull TextView itemTvRatingYiedMoreRecyclerValue,
      @NonNull LinearLayout llActivityColumnAmarketScatterTimeTop,
      @NonNull LinearLayout llActivityColumnAmarketScatterTypeTop,
      @NonNull LinearLayout llActivityColumnMarketListBottom,
      @NonNull RecyclerView rvColumnAmarketScatter,
      @NonNull ColumnCRatingYiedScatterView scatterChartFragmentColumnRatingYied,
      @NonNull SwipeRefreshLayout swipeLayoutAmarketDeadlineRecycler,
      @NonNull TextView tvActivityColumnAmarketScatterTimeTop,
      @NonNull TextView tvActivityColumnAmarketScatterTypeTop) {
    this.rootView = rootView;
    this.abActivityAmarketDeadlineAppbar = abActivityAmarketDeadlineAppbar;
    this.itemTvRatingYiedMoreRecyclerDate = itemTvRatingYiedMoreRecyclerDate;
    this.itemTvRatingYiedMoreRecyclerName = itemTvRatingYiedMoreRecyclerName;
    this.itemTvRatingYiedMoreRecyclerValue = itemTvRatingYiedMoreRecyclerValue;
    this.llActivityColumnAmarketScatterTimeTop = llActivityColumnAmarketScatterTimeTop;
    this.llActivityColumnAmarketScatterTypeTop = llActivityColumnAmarketScatterTypeTop;
    this.llActivityColumnMarketListBottom = llActivityColumnMarketListBottom;
    this.rvColumnAmarketScatter = rvColumnAmarketScatter;
    this.scatterChartFragmentColumnRatingYied = scatterChartFragmentColumnRatingYied;
    this.swipeLayoutAmarketDeadlineRecycler = swipeLayoutAmarketDeadlineRecycler;
    this.tvActivityColumnAmarketScatterTimeTop = tvActivityColumnAmarketScatterTimeTop;
    this.tvActivityColumnAmarketScatterTypeTop = tvActivityColumnAmarketScatterTypeTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnRatingAndYiedViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams for the root, so the root's
    // layout_width and layout_height attributes are dropped until some parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnRatingAndYiedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching LayoutParams. Attach is forced
    // to false because with attach true LayoutInflater returns the parent instead of the new root,
    // and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_column_rating_and_yied_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, otherwise this throws
      // a NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnRatingAndYiedViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the exception code after it,
    // skipping the return. The block can only be left normally through that return.
    missingId: {
      id = R.id.ab_activity_amarket_deadline_appbar;
      // The generic return type is inferred from the variable, so a view with this ID but a class
      // other than AppBarLayout fails with ClassCastException at this assignment rather than being
      // treated as missing.
      AppBarLayout abActivityAmarketDeadlineAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abActivityAmarketDeadlineAppbar == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported when several views are missing: the first absent
      // one in this sequence is named.
      id = R.id.item_tv_rating_yied_more_recycler_date;
      TextView itemTvRatingYiedMoreRecyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRatingYiedMoreRecyclerDate == null) {
        break missingId;
      }

      id = R.id.item_tv_rating_yied_more_recycler_name;
      TextView itemTvRatingYiedMoreRecyclerName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRatingYiedMoreRecyclerName == null) {
        break missingId;
      }

      id = R.id.item_tv_rating_yied_more_recycler_value;
      TextView itemTvRatingYiedMoreRecyclerValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRatingYiedMoreRecyclerValue == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_amarket_scatter_time_top;
      LinearLayout llActivityColumnAmarketScatterTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnAmarketScatterTimeTop == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_amarket_scatter_type_top;
      LinearLayout llActivityColumnAmarketScatterTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnAmarketScatterTypeTop == null) {
        break missingId;
      }

      id = R.id.ll_activity_column_market_list_bottom;
      LinearLayout llActivityColumnMarketListBottom = ViewBindings.findChildViewById(rootView, id);
      if (llActivityColumnMarketListBottom == null) {
        break missingId;
      }

      id = R.id.rv_column_amarket_scatter;
      RecyclerView rvColumnAmarketScatter = ViewBindings.findChildViewById(rootView, id);
      if (rvColumnAmarketScatter == null) {
        break missingId;
      }

      id = R.id.scatter_chart_fragment_column_rating_yied;
      ColumnCRatingYiedScatterView scatterChartFragmentColumnRatingYied = ViewBindings.findChildViewById(rootView, id);
      if (scatterChartFragmentColumnRatingYied == null) {
        break missingId;
      }

      id = R.id.swipeLayout_amarket_deadline_recycler;
      SwipeRefreshLayout swipeLayoutAmarketDeadlineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutAmarketDeadlineRecycler == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_time_top;
      TextView tvActivityColumnAmarketScatterTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnAmarketScatterTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_activity_column_amarket_scatter_type_top;
      TextView tvActivityColumnAmarketScatterTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityColumnAmarketScatterTypeTop == null) {
        break missingId;
      }

      // The cast requires the passed root to be a RelativeLayout. A different root type whose
      // children happen to match still throws ClassCastException here.
      return new FragmentColumnRatingAndYiedViewBinding((RelativeLayout) rootView,
          abActivityAmarketDeadlineAppbar, itemTvRatingYiedMoreRecyclerDate,
          itemTvRatingYiedMoreRecyclerName, itemTvRatingYiedMoreRecyclerValue,
          llActivityColumnAmarketScatterTimeTop, llActivityColumnAmarketScatterTypeTop,
          llActivityColumnMarketListBottom, rvColumnAmarketScatter,
          scatterChartFragmentColumnRatingYied, swipeLayoutAmarketDeadlineRecycler,
          tvActivityColumnAmarketScatterTimeTop, tvActivityColumnAmarketScatterTypeTop);
    }
    // Example: if the swipe-refresh container is absent, id still holds
    // R.id.swipeLayout_amarket_deadline_recycler. getResourceName turns it into a
    // package:type/entry string, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
