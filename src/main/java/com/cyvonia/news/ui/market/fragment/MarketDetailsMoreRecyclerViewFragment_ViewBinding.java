/*
 * Connects a market-details fragment to its layout. The constructor finds the required
 * RecyclerView under the given root and assigns it to the fragment's recyclerView field. unbind
 * clears that field and this binding's hold on the fragment.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.Utils;

public class MarketDetailsMoreRecyclerViewFragment_ViewBinding implements Unbinder {
  private MarketDetailsMoreRecyclerViewFragment target;

  @UiThread
  public MarketDetailsMoreRecyclerViewFragment_ViewBinding(
      MarketDetailsMoreRecyclerViewFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_details_more_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailsMoreRecyclerViewFragment target = this.target;
    // Calling unbind a second time finds target already null and throws instead of clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
