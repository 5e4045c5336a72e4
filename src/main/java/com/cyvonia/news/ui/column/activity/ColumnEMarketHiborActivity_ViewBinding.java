package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.ui.column.chart.line.ColumnEMarketLiborLineView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds a ColumnEMarketHiborActivity's list, back button, variety label and chart, and sends
 * back-button clicks to onViewClicked(). unbind reverses both and may run only once.
 */
public class ColumnEMarketHiborActivity_ViewBinding implements Unbinder {
  private ColumnEMarketHiborActivity target;

  private View viewBack;

  @UiThread
  public ColumnEMarketHiborActivity_ViewBinding(final ColumnEMarketHiborActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvAll = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'rvAll'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "field 'ivActivityMarketDetailsBack' and method 'onViewClicked'");
    target.ivActivityMarketDetailsBack = Utils.castView(view, R.id.iv_activity_market_details_back, "field 'ivActivityMarketDetailsBack'", ImageView.class);
    // Kept apart from the target field because unbind nulls target.ivActivityMarketDetailsBack
    // before it removes this view's listener.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvVariety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tvVariety'", TextView.class);
    target.chartViewOne = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'chartViewOne'", ColumnEMarketLiborLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketHiborActivity target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAll = null;
    target.ivActivityMarketDetailsBack = null;
    target.tvVariety = null;
    target.chartViewOne = null;

    // Removing the listener drops the handler's captured activity, so a later click no longer
    // reaches onViewClicked().
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
