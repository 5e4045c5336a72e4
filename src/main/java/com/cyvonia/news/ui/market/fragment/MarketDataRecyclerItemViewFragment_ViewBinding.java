package com.cyvonia.news.ui.market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Same header and sort bindings as the bond item fragment, plus a title row wired to
 * clickEnterBond. There is no refresh layout and there are no empty-state panels here.
 */
public class MarketDataRecyclerItemViewFragment_ViewBinding implements Unbinder {
  private MarketDataRecyclerItemViewFragment target;

  private View yieldSortView;

  private View priceSortView;

  private View bpsSortView;

  private View enterBondView;

  @UiThread
  public MarketDataRecyclerItemViewFragment_ViewBinding(
      final MarketDataRecyclerItemViewFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_data_item_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The returned view is used twice: cast into llYieldSort for the field, and kept in
    // yieldSortView for the listener.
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
    // The title row is bound only for its click, so the fragment has no field for it and
    // enterBondView is its only holder.
    view = Utils.findRequiredView(source, R.id.ll_market_data_item_recycler_title, "method 'clickEnterBond'");
    enterBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEnterBond();
      }
    });
  }

  @Override
  public void unbind() {
    MarketDataRecyclerItemViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any repeated call throws at the check.
    this.target = null;

    target.mRecyclerView = null;
    target.llYieldSort = null;
    target.ivYieldSort = null;
    target.llPriceSort = null;
    target.ivPriceSort = null;
    target.llBpsSort = null;
    target.ivBpsSort = null;

    // Every listener set above captured target, and all four are detached here.
    yieldSortView.setOnClickListener(null);
    yieldSortView = null;
    priceSortView.setOnClickListener(null);
    priceSortView = null;
    bpsSortView.setOnClickListener(null);
    bpsSortView = null;
    enterBondView.setOnClickListener(null);
    enterBondView = null;
  }
}
