/*
 * Binds the map view and the three pie chart views of the fragment_column_dmarket_type_view layout
 * to typed fields. inflate inflates the layout and delegates to bind, which resolves the four
 * views by id, stops at the first one absent, and builds the binding from them.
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

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.pie.ColumnAMarketPieView;
import com.cyvonia.news.widget.chinamapview.view.ChinaMapView;

public final class FragmentColumnDmarketTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChinaMapView chinaMapView;

  @NonNull
  public final ColumnAMarketPieView pieChartTypeOne;

  @NonNull
  public final ColumnAMarketPieView pieChartTypeThree;

  @NonNull
  public final ColumnAMarketPieView pieChartTypeTwo;

  /**
   * Parameter order is One, Three, Two, following the alphabetical order of the ids rather than
   * the numbering; the three pie parameters share a type, so a swap here would compile and quietly
   * bind the wrong chart.
   */
  private FragmentColumnDmarketTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ChinaMapView chinaMapView, @NonNull ColumnAMarketPieView pieChartTypeOne,
      @NonNull ColumnAMarketPieView pieChartTypeThree,
      @NonNull ColumnAMarketPieView pieChartTypeTwo) {
    this.rootView = rootView;
    this.chinaMapView = chinaMapView;
    this.pieChartTypeOne = pieChartTypeOne;
    this.pieChartTypeThree = pieChartTypeThree;
    this.pieChartTypeTwo = pieChartTypeTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColumnDmarketTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColumnDmarketTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_column_dmarket_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColumnDmarketTypeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leaves id set to the lookup that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.chinamap_activity_column_amarket_type_one;
      ChinaMapView chinaMapView = ViewBindings.findChildViewById(rootView, id);
      if (chinaMapView == null) {
        break missingId;
      }

      id = R.id.piechart_activity_column_amarket_type_one;
      ColumnAMarketPieView pieChartTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTypeOne == null) {
        break missingId;
      }

      id = R.id.piechart_activity_column_amarket_type_three;
      ColumnAMarketPieView pieChartTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTypeThree == null) {
        break missingId;
      }

      id = R.id.piechart_activity_column_amarket_type_two;
      ColumnAMarketPieView pieChartTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (pieChartTypeTwo == null) {
        break missingId;
      }

      // Reached only once all four views are found; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentColumnDmarketTypeViewBinding((LinearLayout) rootView, chinaMapView,
          pieChartTypeOne, pieChartTypeThree, pieChartTypeTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
