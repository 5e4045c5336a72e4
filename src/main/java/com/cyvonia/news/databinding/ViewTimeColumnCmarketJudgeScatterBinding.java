/*
 * Binds the view_time_column_cmarket_judge_scatter layout, whose root is a LinearLayout, to an
 * object exposing its ScatterChart from the oldcharting package. Either inflate overload loads the
 * layout and finishes in bind, which can also wrap a root inflated elsewhere. bind looks up
 * scatter_chart and returns the binding or throws a NullPointerException naming the id.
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

import com.github.mikephil.oldcharting.charts.ScatterChart;
import com.cyvonia.news.R;

// 分析的散点图区域
public final class ViewTimeColumnCmarketJudgeScatterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScatterChart scatterChart;

  private ViewTimeColumnCmarketJudgeScatterBinding(@NonNull LinearLayout rootView,
      @NonNull ScatterChart scatterChart) {
    this.rootView = rootView;
    this.scatterChart = scatterChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeColumnCmarketJudgeScatterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeColumnCmarketJudgeScatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time_column_cmarket_judge_scatter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeColumnCmarketJudgeScatterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.scatter_chart;
      // The generic lookup casts unchecked, so a view under this id that is not a ScatterChart
      // throws ClassCastException here.
      ScatterChart scatterChart = ViewBindings.findChildViewById(rootView, id);
      if (scatterChart == null) {
        break missingId;
      }

      return new ViewTimeColumnCmarketJudgeScatterBinding((LinearLayout) rootView, scatterChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
