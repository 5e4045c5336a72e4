/*
 * Puts ChartKTestActivity's single HistoryAllView chart into its combinedchart field and clears it
 * on unbind, which throws if called a second time.
 */
package com.cyvonia.news.ui.market.chart;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.market.chart.line.HistoryAllView;

import butterknife.internal.Utils;

public class ChartKTestActivity_ViewBinding implements Unbinder {
  private ChartKTestActivity target;

  @UiThread
  public ChartKTestActivity_ViewBinding(ChartKTestActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a HistoryAllView.
    target.combinedchart = Utils.findRequiredViewAsType(source, R.id.chart_activity_test_all, "field 'combinedchart'", HistoryAllView.class);
  }

  @Override
  public void unbind() {
    ChartKTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.combinedchart = null;
  }
}
