/*
 * Wires a ColumnEMarketShiborActivity to four views in source, one of which is both a stored field
 * and a click target. Its chart is a ColumnEMarketLiborLineView and its title comes from the
 * tv_variety id. The one click path runs from the back image through a debouncing listener to
 * onBackClicked. unbind clears the four fields and then that listener.
 */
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
 * Binds a ColumnEMarketShiborActivity's list, back button, chart and variety label, and sends
 * back-button clicks to onBackClicked().
 */
public class ColumnEMarketShiborActivity_ViewBinding implements Unbinder {
  private ColumnEMarketShiborActivity target;

  private View viewBack;

  @UiThread
  public ColumnEMarketShiborActivity_ViewBinding(final ColumnEMarketShiborActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_column_cmarket_all, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_activity_market_details_back, "field 'backImageView' and method 'onBackClicked'");
    target.backImageView = Utils.castView(view, R.id.iv_activity_market_details_back, "field 'backImageView'", ImageView.class);
    // Kept separately because unbind nulls target.backImageView before it removes
    // the listener from this view.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked(v);
      }
    });
    target.lineView = Utils.findRequiredViewAsType(source, R.id.line_view_activity_column_cmarket_balance_one, "field 'lineView'", ColumnEMarketLiborLineView.class);
    // The field named titleView is filled from the tv_variety id, so it refers to whatever
    // TextView the layout gives that id.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_variety, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnEMarketShiborActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.backImageView = null;
    target.lineView = null;
    target.titleView = null;

    // Runs after the fields are nulled; viewBack is the only handle this binding still has on the
    // back image at this point.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
