/*
 * Gives typed access to the fragment_column_cmarket_trend_view layout, whose LinearLayout root
 * contains a ColumnEMarketTrendLineView and a RecyclerView. inflate creates the tree and hands it
 * to bind. bind looks up the line view first and then the RecyclerView, and constructs the binding
 * only if both exist. The first one missing is reported by id in a NullPointerException.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;

public final class FragmentColumnCmarketTrendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColumnEMarketTrendLineView lineViewActivityColumnCmarketTrendOne;

  @NonNull
  public final RecyclerView rvActivityColumnCmarketTrend;

  /**
   * Only bind reaches this constructor, after both lookups have succeeded.
   */
  private FragmentColumnCmarketTrendViewBinding(@NonNull LinearLayout rootView,
      @NonNull ColumnEMarketTrendLineView lineViewActivityColumnCmarketTrendOne,
      @NonNull RecyclerView rvActivityColumnCmarketTrend) {
    this.rootView = rootView;
    this.lineViewActivityColumnCmarketTrendOne = lineViewActivityColumnCmarketTrendOne;
    this.rvActivityColumnCmarketTrend = rvActivityColumnCmarketTrend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnCmarketTrendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnCmarketTrendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; a given parent only shapes that
    // root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_column_cmarket_trend_view, parent, false);
    // A true attachToParent requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnCmarketTrendViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because the line view is checked first, it is the one reported when both ids are missing; id
    // keeps the last id tried.
    missingId: {
      id = R.id.line_view_activity_column_cmarket_trend_one;
      // findChildViewById searches beneath rootView only, and yields null when rootView is not a
      // ViewGroup.
      ColumnEMarketTrendLineView lineViewActivityColumnCmarketTrendOne = ViewBindings.findChildViewById(rootView, id);
      if (lineViewActivityColumnCmarketTrendOne == null) {
        break missingId;
      }

      id = R.id.rv_activity_column_cmarket_trend;
      RecyclerView rvActivityColumnCmarketTrend = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityColumnCmarketTrend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new FragmentColumnCmarketTrendViewBinding((LinearLayout) rootView,
          lineViewActivityColumnCmarketTrendOne, rvActivityColumnCmarketTrend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
