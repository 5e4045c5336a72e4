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

/**
 * Binds the bond list fragment: the refresh layout, the list, three sortable column headers with
 * their icons, and the empty, network-failure and load-failure panels.
 */
public class MarketBondDataRecyclerItemViewFragment_ViewBinding implements Unbinder {
  private MarketBondDataRecyclerItemViewFragment target;

  /**
   * Each header view is both a target field and a click target. These copies let unbind detach the
   * listeners after the target's fields are cleared.
   */
  private View yieldSortView;

  private View priceSortView;

  private View bpsSortView;

  @UiThread
  public MarketBondDataRecyclerItemViewFragment_ViewBinding(
      final MarketBondDataRecyclerItemViewFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_data, "field 'mSwipeRefreshLayout'", VerticalSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_data_item_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click handler. castView then types the same view as
    // LinearLayout for llYieldSort.
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_yield_sort, "field 'llYieldSort' and method 'clickYieldSort'");
    target.llYieldSort = Utils.castView(view, R.id.ll_fragment_market_data_yield_sort, "field 'llYieldSort'", LinearLayout.class);
    yieldSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickYieldSort();
      }
    });
    target.ivYieldSort  = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_yield_sort, "field 'ivYieldSort'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_price_sort, "field 'llPriceSort' and method 'clickPriceSort'");
    target.llPriceSort = Utils.castView(view, R.id.ll_fragment_market_data_price_sort, "field 'llPriceSort'", LinearLayout.class);
    priceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPriceSort();
      }
    });
    target.ivPriceSort = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_price_sort, "field 'ivPriceSort'", ImageView.class);
    // The bps header dispatches to clickRiseAndFallVolumeSort, not to a method named after bps.
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_bps_sort, "field 'llBpsSort' and method 'clickRiseAndFallVolumeSort'");
    target.llBpsSort = Utils.castView(view, R.id.ll_fragment_market_data_bps_sort, "field 'llBpsSort'", LinearLayout.class);
    bpsSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRiseAndFallVolumeSort();
      }
    });
    target.ivBpsSort = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_bps_sort, "field 'ivBpsSort'", ImageView.class);
    target.llNoMessages = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_null, "field 'llNoMessages'", LinearLayout.class);
    target.llNetFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_net_fail, "field 'llNetFail'", LinearLayout.class);
    target.llLoadFail = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_fail, "field 'llLoadFail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarketBondDataRecyclerItemViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.llYieldSort = null;
    target.ivYieldSort = null;
    target.llPriceSort = null;
    target.ivPriceSort = null;
    target.llBpsSort = null;
    target.ivBpsSort = null;
    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;

    // llYieldSort is already null on target, so the listener is detached through the separate
    // holder. Without it, the captured fragment would stay reachable from the view.
    yieldSortView.setOnClickListener(null);
    yieldSortView = null;
    priceSortView.setOnClickListener(null);
    priceSortView = null;
    bpsSortView.setOnClickListener(null);
    bpsSortView = null;
  }
}
