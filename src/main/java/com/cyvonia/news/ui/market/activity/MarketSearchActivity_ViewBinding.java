/*
 * Binds the market search activity: result and history recyclers, the search field, history and
 * no-data panels, and a no-data text. Three clickable views are routed to onClearClick,
 * onBackClick and onHistoryClearClick through debounced listeners. Those three views are held in
 * this binder rather than on the activity, because unbind needs them to remove the listeners that
 * capture the activity. Construct once after the layout exists, then call unbind once.
 */
package com.cyvonia.news.ui.market.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarketSearchActivity_ViewBinding implements Unbinder {
  private MarketSearchActivity target;

  /**
   * These three View fields exist only so unbind can remove their listeners; the activity never
   * receives them.
   */
  private View clearTextView;

  private View backView;

  private View clearHistoryView;

  @UiThread
  public MarketSearchActivity_ViewBinding(final MarketSearchActivity target, View source) {
    this.target = target;

    // This one local is reused for all three clickable views in turn. Each is copied into its own
    // field before the next lookup overwrites it.
    View view;
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search, "field 'searchRecyclerView'", RecyclerView.class);
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search_history, "field 'historyRecyclerView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'searchEditText'", EditText.class);
    target.historyLayout  = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search_history, "field 'historyLayout'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'noDataLayout'", LinearLayout.class);
    target.noDataTextView = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'noDataTextView'", TextView.class);
    // Ids starting with fragment_data sit alongside ids starting with activity_market_search. All
    // of them must be present in the inflated layout, or the constructor throws.
    view = Utils.findRequiredView(source, R.id.iv_fragment_data_clear, "method 'onClearClick'");
    clearTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_data_search_history_clear, "method 'onHistoryClearClick'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClearClick(p0);
      }
    });
  }

  /**
   * Clears the six activity fields, then detaches the three listeners. A second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    MarketSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchRecyclerView = null;
    target.historyRecyclerView = null;
    target.searchEditText = null;
    target.historyLayout = null;
    target.noDataLayout = null;
    target.noDataTextView = null;

    // Each listener is removed before its reference is dropped, so no view keeps the activity
    // alive through a listener.
    clearTextView.setOnClickListener(null);
    clearTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
