/*
 * Looks up a RecyclerView and a ColumnEMarketTrendLineView in an already inflated view tree,
 * stores them in the activity's fields and clears them again on unbind. The constructor has to
 * finish before the activity reads either field, and unbind is the last call this object accepts.
 */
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
 * Binds recyclerView and trendView only. It attaches no click handlers, so unbind has just these
 * two fields to clear.
 */
public class ColumnEMarketHiborDetailsActivity_ViewBinding implements Unbinder {
  private ColumnEMarketHiborDetailsActivity target;

  @UiThread
  public ColumnEMarketHiborDetailsActivity_ViewBinding(ColumnEMarketHiborDetailsActivity target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming 'recyclerView' if source has no view with this id, or if
    // that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'recyclerView'", RecyclerView.class);
    target.trendView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'trendView'", ColumnEMarketTrendLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketHiborDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.trendView = null;
  }
}
