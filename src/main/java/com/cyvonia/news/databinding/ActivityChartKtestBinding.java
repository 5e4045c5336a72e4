/*
 * Binds activity_chart_ktest, a LinearLayout holding a single HistoryAllView, and exposes that
 * view as chartActivityTestAll. inflate builds the tree and hands it to bind, which throws
 * NullPointerException with the resource name of chart_activity_test_all if that view is absent.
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
import com.cyvonia.news.ui.market.chart.line.HistoryAllView;

public final class ActivityChartKtestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the HistoryAllView class from the ui.market.chart.line package. The lookup in bind is
   * cast to it, so the layout must declare that class for this id.
   */
  @NonNull
  public final HistoryAllView chartActivityTestAll;

  private ActivityChartKtestBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryAllView chartActivityTestAll) {
    this.rootView = rootView;
    this.chartActivityTestAll = chartActivityTestAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartKtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartKtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root parent-based params. A null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_chart_ktest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartKtestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.chart_activity_test_all;
      HistoryAllView chartActivityTestAll = ViewBindings.findChildViewById(rootView, id);
      if (chartActivityTestAll == null) {
        break missingId;
      }

      // With a single lookup, this is the only path that returns. rootView must be a LinearLayout,
      // or the cast throws ClassCastException.
      return new ActivityChartKtestBinding((LinearLayout) rootView, chartActivityTestAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
