/*
 * Binds the market data item fragment: a recycler, three sort headers and a title row, each with a
 * debounced click handler. Each header is a LinearLayout looked up once and cast into a fragment
 * field, and the same object is kept in this binder for listener removal. The title row has no
 * fragment field at all. unbind clears the seven fields first, then detaches all four listeners,
 * and fails if called twice.
 */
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
 * onBondClick. There is no refresh layout and there are no empty-state panels here.
 */
public class MarketDataRecyclerItemViewFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind throws IllegalStateException.
   */
  private MarketDataRecyclerItemViewFragment target;

  private View yieldSortView;

  private View priceSortView;

  private View bpsSortView;

  /**
   * The only reference to the title row. unbind needs it to remove the onBondClick listener.
   */
  private View enterBondView;

  @UiThread
  public MarketDataRecyclerItemViewFragment_ViewBinding(
      final MarketDataRecyclerItemViewFragment target, View source) {
    this.target = target;

    View view;
    // recyclerView is the first binding and no refresh layout is looked up, so the layout need not
    // contain one.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_fragment_market_data_item_recycler, "field 'recyclerView'", RecyclerView.class);
    // The returned view is used twice: cast into yieldSortContainer for the field, and kept in
    // yieldSortView for the listener.
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_yield_sort, "field 'yieldSortContainer' and method 'onYieldSortClick'");
    target.yieldSortContainer = Utils.castView(view, R.id.ll_fragment_market_data_yield_sort, "field 'yieldSortContainer'", LinearLayout.class);
    yieldSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYieldSortClick(p0);
      }
    });
    target.yieldSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_yield_sort, "field 'yieldSortIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_price_sort, "field 'priceSortContainer' and method 'onPriceSortClick'");
    target.priceSortContainer = Utils.castView(view, R.id.ll_fragment_market_data_price_sort, "field 'priceSortContainer'", LinearLayout.class);
    priceSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPriceSortClick(p0);
      }
    });
    target.priceSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_price_sort, "field 'priceSortIcon'", ImageView.class);
    // This binder routes the bps header to onAmplitudeSortClick, while the bond item binder routes
    // the same id to onBpsSortClick. The fragment must declare onAmplitudeSortClick.
    view = Utils.findRequiredView(source, R.id.ll_fragment_market_data_bps_sort, "field 'bpsSortContainer' and method 'onAmplitudeSortClick'");
    target.bpsSortContainer = Utils.castView(view, R.id.ll_fragment_market_data_bps_sort, "field 'bpsSortContainer'", LinearLayout.class);
    bpsSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAmplitudeSortClick(p0);
      }
    });
    target.bpsSortIcon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_market_data_bps_sort, "field 'bpsSortIcon'", ImageView.class);
    // Bound for a method only. The fragment gets no field for this row.
    view = Utils.findRequiredView(source, R.id.ll_market_data_item_recycler_title, "method 'onBondClick'");
    enterBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBondClick(view);
      }
    });
  }

  /**
   * Clears all seven fragment fields, then removes the four listeners.
   */
  @Override
  public void unbind() {
    MarketDataRecyclerItemViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.yieldSortContainer = null;
    target.yieldSortIcon = null;
    target.priceSortContainer = null;
    target.priceSortIcon = null;
    target.bpsSortContainer = null;
    target.bpsSortIcon = null;

    // Each listener goes before its reference, so no view keeps the fragment reachable after
    // unbind.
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
