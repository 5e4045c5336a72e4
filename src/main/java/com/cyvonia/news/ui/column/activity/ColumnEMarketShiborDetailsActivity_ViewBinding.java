/*
 * Looks up a list, a ColumnEMarketTrendLineView and a title TextView in source and assigns them to
 * the activity, with no click handling at all. Construction must happen on the UI thread after the
 * layout is inflated. unbind may be called only once, and after it the three fields are null.
 */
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

public class ColumnEMarketShiborDetailsActivity_ViewBinding implements Unbinder {
  private ColumnEMarketShiborDetailsActivity target;

  @UiThread
  public ColumnEMarketShiborDetailsActivity_ViewBinding(
      ColumnEMarketShiborDetailsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'recyclerView'", RecyclerView.class);
    target.trendView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'trendView'", ColumnEMarketTrendLineView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_emarket_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketShiborDetailsActivity target = this.target;
    // target doubles as the already-unbound flag: null means unbind has run, so a repeat call
    // throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.trendView = null;
    target.titleView = null;
  }
}
