/*
 * Stores three views found in source on the activity and hooks the back image to onBackClicked.
 * unbind reverses this in the same order, fields first and listener last. The anonymous listener
 * reads the final constructor parameter, not this.target, so it keeps calling the activity until
 * unbind removes it.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the list, title and chart, and sends back-button clicks to onBackClicked().
 */
public class ColumnEMarketLiborDetailsActivity_ViewBinding implements Unbinder {
  private ColumnEMarketLiborDetailsActivity target;

  private View viewBack;

  @UiThread
  public ColumnEMarketLiborDetailsActivity_ViewBinding(final ColumnEMarketLiborDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if source lacks the id or holds another type there,
    // so the layout must contain all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'recyclerView'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_activity_column_emarket_title, "field 'titleView'", TextView.class);
    target.trendView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'trendView'", ColumnEMarketTrendLineView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketLiborDetailsActivity target = this.target;
    // A second call fails here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titleView = null;
    target.trendView = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
