package com.cyvonia.news.ui.column.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;

import butterknife.internal.Utils;

/**
 * Binds rvAll and chartViewOne only. It attaches no click handlers, so unbind has just these two
 * fields to clear.
 */
public class ColumnEMarketHiborDetailsActivity_ViewBinding implements Unbinder {
  private ColumnEMarketHiborDetailsActivity target;

  @UiThread
  public ColumnEMarketHiborDetailsActivity_ViewBinding(ColumnEMarketHiborDetailsActivity target,
      View source) {
    this.target = target;

    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'rvAll'", RecyclerView.class);
    target.chartViewOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'chartViewOne'", ColumnEMarketTrendLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketHiborDetailsActivity target = this.target;
    // unbind may run once. target is cleared first, so a repeat call throws instead of touching
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
    target.chartViewOne = null;
  }
}
