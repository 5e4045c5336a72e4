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
 * back-button clicks to onBackClick(). unbind reverses both and may run only once.
 */
public class ColumnEMarketHiborActivity_ViewBinding implements Unbinder {
  private ColumnEMarketHiborActivity target;

  private View viewBack;

  @UiThread
  public ColumnEMarketHiborActivity_ViewBinding(final ColumnEMarketHiborActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvActivityColumnCanadaOne = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'rvActivityColumnCanadaOne'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "field 'iv_activity_market_details_back' and method 'onBackClick'");
    target.iv_activity_market_details_back = Utils.castView(view, R.id.iv_activity_market_details_back, "field 'iv_activity_market_details_back'", ImageView.class);
    // Kept apart from the target field because unbind nulls target.iv_activity_market_details_back
    // before it removes this view's listener.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.tv_variety = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'tv_variety'", TextView.class);
    target.line_view1 = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'line_view1'", ColumnEMarketLiborLineView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketHiborActivity target = this.target;
    // A second unbind fails here, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivityColumnCanadaOne = null;
    target.iv_activity_market_details_back = null;
    target.tv_variety = null;
    target.line_view1 = null;

    // Removing the listener drops the handler's captured activity, so a later click no longer
    // reaches onBackClick().
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
