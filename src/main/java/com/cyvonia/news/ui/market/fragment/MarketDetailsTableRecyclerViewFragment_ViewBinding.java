/*
 * Connects the market-details table list fragment to its content list, its title list and its
 * CustomHorizontalScrollView. The constructor requires all three views in the given root and
 * checks their types. unbind nulls the three fields and throws if it has already run.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.holist.CustomHorizontalScrollView;

import butterknife.internal.Utils;

public class MarketDetailsTableRecyclerViewFragment_ViewBinding implements Unbinder {
  private MarketDetailsTableRecyclerViewFragment target;

  @UiThread
  public MarketDetailsTableRecyclerViewFragment_ViewBinding(
      MarketDetailsTableRecyclerViewFragment target, View source) {
    this.target = target;

    target.contentRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_details_table_recycler, "field 'contentRecycler'", RecyclerView.class);
    // titleRecycler uses the _title variant of the content list's id, so the two lists are
    // separate views.
    target.titleRecycler = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_details_table_recycler_title, "field 'titleRecycler'", RecyclerView.class);
    target.horizontalScrollView = Utils.findRequiredViewAsType(source, R.id.hor_activity_market_details_table_right, "field 'horizontalScrollView'", CustomHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailsTableRecyclerViewFragment target = this.target;
    // A null target here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentRecycler = null;
    target.titleRecycler = null;
    target.horizontalScrollView = null;
  }
}
