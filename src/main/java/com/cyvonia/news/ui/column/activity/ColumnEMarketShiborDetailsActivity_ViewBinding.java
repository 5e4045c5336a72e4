package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketTrendLineView;

import butterknife.internal.Utils;

/**
 * Binds the list, chart and title. It attaches no listeners, so unbind only has fields to clear.
 */
public class ColumnEMarketShiborDetailsActivity_ViewBinding implements Unbinder {
  private ColumnEMarketShiborDetailsActivity target;

  @UiThread
  public ColumnEMarketShiborDetailsActivity_ViewBinding(
      ColumnEMarketShiborDetailsActivity target, View source) {
    this.target = target;

    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'rvAll'", RecyclerView.class);
    target.chartViewOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'chartViewOne'", ColumnEMarketTrendLineView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_emarket_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketShiborDetailsActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
    target.chartViewOne = null;
    target.tvTitle = null;
  }
}
