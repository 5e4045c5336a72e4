/*
 * Binds the details chart fragment's single RecyclerView into recyclerView and nulls it on unbind.
 * A second unbind throws IllegalStateException.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class MarketDetailsChartFragment_ViewBinding implements Unbinder {
  private MarketDetailsChartFragment target;

  @UiThread
  public MarketDetailsChartFragment_ViewBinding(MarketDetailsChartFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_details_chart, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketDetailsChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
