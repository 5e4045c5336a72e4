/*
 * Binds the view_kline_bar layout, a LinearLayout root, to an object exposing its bar chart. Both
 * inflate overloads load the layout and finish in bind, which also accepts a root inflated
 * elsewhere and throws if the chart's id is absent.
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
import com.cyvonia.news.ui.column.chart.bar.amarket.MyBarChart;

public final class ViewKlineBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The MyBarChart from the amarket package, not the same-named class ViewKlineBarColumnBinding
   * holds.
   */
  @NonNull
  public final MyBarChart barChart;

  private ViewKlineBarBinding(@NonNull LinearLayout rootView, @NonNull MyBarChart barChart) {
    this.rootView = rootView;
    this.barChart = barChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKlineBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKlineBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_kline_bar, parent, false);
    // A true flag needs a non-null parent; otherwise the parent only supplies layout params to the
    // inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKlineBarBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below with id still set, so the message names the missing
    // view.
    missingId: {
      id = R.id.barchart;
      MyBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      return new ViewKlineBarBinding((LinearLayout) rootView, barChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
