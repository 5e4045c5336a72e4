/*
 * Gives typed access to the fragment_column_dmarket_details_more_chart layout: three TextViews, a
 * RecyclerView and a ColumnCMarketAllScatterView under a LinearLayout root. inflate creates the
 * tree and always finishes in bind. bind resolves the five ids in field order and calls the
 * private constructor only when all of them are found, so callers can use every field without null
 * checks. The first unresolved id ends the bind with a NullPointerException that names it.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.scatter.ColumnCMarketAllScatterView;

public final class FragmentColumnDmarketDetailsMoreChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although its id begins with item_, it is looked up directly under this layout's root like
   * every other field.
   */
  @NonNull
  public final TextView itemTvDmarketChartMoreRecyclerDate;

  @NonNull
  public final TextView itemTvDmarketChartMoreRecyclerName;

  @NonNull
  public final TextView itemTvDmarketChartMoreRecyclerValue;

  @NonNull
  public final RecyclerView rvFragmentColumnDmarketDetailsChart;

  @NonNull
  public final ColumnCMarketAllScatterView scatterChartFragmentColumnCmarketJudge;

  /**
   * Called only from bind, after all five lookups have returned non-null views.
   */
  private FragmentColumnDmarketDetailsMoreChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTvDmarketChartMoreRecyclerDate,
      @NonNull TextView itemTvDmarketChartMoreRecyclerName,
      @NonNull TextView itemTvDmarketChartMoreRecyclerValue,
      @NonNull RecyclerView rvFragmentColumnDmarketDetailsChart,
      @NonNull ColumnCMarketAllScatterView scatterChartFragmentColumnCmarketJudge) {
    this.rootView = rootView;
    this.itemTvDmarketChartMoreRecyclerDate = itemTvDmarketChartMoreRecyclerDate;
    this.itemTvDmarketChartMoreRecyclerName = itemTvDmarketChartMoreRecyclerName;
    this.itemTvDmarketChartMoreRecyclerValue = itemTvDmarketChartMoreRecyclerValue;
    this.rvFragmentColumnDmarketDetailsChart = rvFragmentColumnDmarketDetailsChart;
    this.scatterChartFragmentColumnCmarketJudge = scatterChartFragmentColumnCmarketJudge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnDmarketDetailsMoreChartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnDmarketDetailsMoreChartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects; parent, when
    // present, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_column_dmarket_details_more_chart, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnDmarketDetailsMoreChartBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so a break always leaves it naming the view that failed.
    // For example, if the name TextView and the scatter view were both missing, the lookup stops
    // at item_tv_dmarket_chart_more_recycler_name and reports only that id.
    missingId: {
      id = R.id.item_tv_dmarket_chart_more_recycler_date;
      // findChildViewById searches the descendants of rootView but not rootView itself; for a root
      // that is not a ViewGroup it returns null, and this first id is reported.
      TextView itemTvDmarketChartMoreRecyclerDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDmarketChartMoreRecyclerDate == null) {
        break missingId;
      }

      id = R.id.item_tv_dmarket_chart_more_recycler_name;
      TextView itemTvDmarketChartMoreRecyclerName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDmarketChartMoreRecyclerName == null) {
        break missingId;
      }

      id = R.id.item_tv_dmarket_chart_more_recycler_value;
      TextView itemTvDmarketChartMoreRecyclerValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDmarketChartMoreRecyclerValue == null) {
        break missingId;
      }

      id = R.id.rv_fragment_column_dmarket_details_chart;
      RecyclerView rvFragmentColumnDmarketDetailsChart = ViewBindings.findChildViewById(rootView, id);
      if (rvFragmentColumnDmarketDetailsChart == null) {
        break missingId;
      }

      id = R.id.scatter_chart_fragment_column_cmarket_judge;
      ColumnCMarketAllScatterView scatterChartFragmentColumnCmarketJudge = ViewBindings.findChildViewById(rootView, id);
      if (scatterChartFragmentColumnCmarketJudge == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other type
      // after all lookups have passed.
      return new FragmentColumnDmarketDetailsMoreChartBinding((LinearLayout) rootView,
          itemTvDmarketChartMoreRecyclerDate, itemTvDmarketChartMoreRecyclerName,
          itemTvDmarketChartMoreRecyclerValue, rvFragmentColumnDmarketDetailsChart,
          scatterChartFragmentColumnCmarketJudge);
    }
    // getResourceName converts the integer id into its package:id/entry name, so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
