/*
 * Binds the view_time_column_cmarket_judge_pie layout, a LinearLayout root, to an object exposing
 * its PieChart from the oldcharting package. inflate loads the layout and hands the root to bind.
 * bind finds the chart under pie_judge_chart and builds the binding, or throws a
 * NullPointerException naming that id.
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

import com.github.mikephil.oldcharting.charts.PieChart;
import com.cyvonia.news.R;

// 分析的饼图区域
public final class ViewTimeColumnCmarketJudgePieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.pie_judge_chart, not from an id matching the field name.
   */
  @NonNull
  public final PieChart pieChart;

  private ViewTimeColumnCmarketJudgePieBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pieChart) {
    this.rootView = rootView;
    this.pieChart = pieChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeColumnCmarketJudgePieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeColumnCmarketJudgePieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so only the flag below decides attachment.
    View root = inflater.inflate(R.layout.view_time_column_cmarket_judge_pie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeColumnCmarketJudgePieBinding bind(@NonNull View rootView) {
    int id;
    // This is the only lookup. A null result jumps past the return to the throw, with id still set
    // to R.id.pie_judge_chart.
    missingId: {
      id = R.id.pie_judge_chart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      return new ViewTimeColumnCmarketJudgePieBinding((LinearLayout) rootView, pieChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
