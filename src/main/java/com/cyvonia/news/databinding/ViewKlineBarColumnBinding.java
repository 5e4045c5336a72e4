/*
 * Binds the view_kline_bar_column layout, whose root must be a LinearLayout, to an object holding
 * its one chart child. inflate loads the layout and hands the root to bind, and bind looks the
 * chart up by the barchart id. It either returns the binding or throws naming that id.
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
import com.cyvonia.news.ui.column.chart.bar.MyBarChart;

public final class ViewKlineBarColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the MyBarChart from the bar package, a different class from the amarket one in
   * ViewKlineBarBinding.
   */
  @NonNull
  public final MyBarChart barChart;

  private ViewKlineBarColumnBinding(@NonNull LinearLayout rootView,
      @NonNull MyBarChart barChart) {
    this.rootView = rootView;
    this.barChart = barChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineBarColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineBarColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the root is attached only by the explicit addView below.
    View root = inflater.inflate(R.layout.view_kline_bar_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineBarColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barchart;
      MyBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewKlineBarColumnBinding((LinearLayout) rootView, barChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
