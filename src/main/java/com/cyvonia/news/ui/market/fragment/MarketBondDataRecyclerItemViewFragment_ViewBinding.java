/*
 * Binds the bond data item fragment. The views are a vertical refresh layout around a recycler,
 * three sort headers (each a clickable LinearLayout with a separate ImageView), and three state
 * panels for empty, network failure and load failure. Each sort header is looked up once and used
 * both as a fragment field and as the source of clicks routed to that fragment's sort handlers.
 * The header views are also kept in this binder so unbind can detach their listeners after
 * clearing the fragment's fields. Bind once, then unbind once.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarketBondDataRecyclerItemViewFragment_ViewBinding implements Unbinder {
  private MarketBondDataRecyclerItemViewFragment target;

  /**
   * Each of these three fields holds the same object as the matching sort layout field on the
   * fragment.
   */
  private View yieldSortView;

  private View priceSortView;

  private View bpsSortView;

  /**
   * Runs on the main thread against the fragment's inflated root. A missing id or a wrong view
   * type throws IllegalStateException, naming the field or method quoted in the lookup.
   */
  @UiThread
  public MarketBondDataRecyclerItemViewFragment_ViewBinding(
      final MarketBondDataRecyclerItemViewFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_data, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_data_item_recycler, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler. castView then types the same view as
    // LinearLayout for yieldSortLayout.
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_yield_sort, "field 'yieldSortLayout' and method 'onYieldSortClick'");
    // castView throws IllegalStateException if the layout puts something other than a LinearLayout
    // at this id, even though the untyped lookup above succeeded.
    target.yieldSortLayout = Utils.castView(view, R.id.ll_fragment_market_data_yield_sort, "field 'yieldSortLayout'", LinearLayout.class);
    yieldSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYieldSortClick(p0);
      }
    });
    // The sort icon has its own id and gets no listener. Only the surrounding LinearLayout carries
    // the click handler.
    target.yieldSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_yield_sort, "field 'yieldSortIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_price_sort, "field 'priceSortLayout' and method 'onPriceSortClick'");
    target.priceSortLayout = Utils.castView(view, R.id.ll_fragment_market_data_price_sort, "field 'priceSortLayout'", LinearLayout.class);
    priceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceSortClick(p0);
      }
    });
    target.priceSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_price_sort, "field 'priceSortIcon'", ImageView.class);
    // The bps header dispatches to onBpsSortClick, which sorts by amplitude, not by bps.
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_bps_sort, "field 'bpsSortLayout' and method 'onBpsSortClick'");
    target.bpsSortLayout = Utils.castView(view, R.id.ll_fragment_market_data_bps_sort, "field 'bpsSortLayout'", LinearLayout.class);
    bpsSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBpsSortClick(p0);
      }
    });
    target.bpsSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_bps_sort, "field 'bpsSortIcon'", ImageView.class);
    // The three state panels are bound only as fields, with no listeners.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_null, "field 'emptyLayout'", LinearLayout.class);
    target.netFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_net_fail, "field 'netFailLayout'", LinearLayout.class);
    target.loadFailLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_fail, "field 'loadFailLayout'", LinearLayout.class);
  }

  /**
   * Clears all eleven fragment fields, then removes the three sort listeners. A second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MarketBondDataRecyclerItemViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.yieldSortLayout = null;
    target.yieldSortIcon = null;
    target.priceSortLayout = null;
    target.priceSortIcon = null;
    target.bpsSortLayout = null;
    target.bpsSortIcon = null;
    target.emptyLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // yieldSortLayout is already null on target, so the listener is detached through the separate
    // holder. Without it, the captured fragment would stay reachable from the view.
    yieldSortView.setOnClickListener(null);
    yieldSortView = null;
    // Same order as the constructor: each view's listener is cleared before its reference.
    priceSortView.setOnClickListener(null);
    priceSortView = null;
    bpsSortView.setOnClickListener(null);
    bpsSortView = null;
  }
}
