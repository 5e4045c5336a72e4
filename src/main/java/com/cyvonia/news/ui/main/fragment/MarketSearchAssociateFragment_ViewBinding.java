/*
 * Binds a MarketSearchAssociateFragment to its layout. The constructor stores five views in the
 * fragment and makes the history clear icon call clearHistory() through a debounced listener. That
 * icon is not a fragment field, so the binding keeps it in clearHistoryView for unbind(). unbind()
 * may run once and clears the fields before the listener.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;

public class MarketSearchAssociateFragment_ViewBinding implements Unbinder {
  private MarketSearchAssociateFragment target;

  private View clearHistoryView;

  @UiThread
  public MarketSearchAssociateFragment_ViewBinding(final MarketSearchAssociateFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search, "field 'mRecyclerView'", RecyclerView.class);
    // This field receives a TagFlowLayout, not a RecyclerView. Binding throws if the view under
    // this id is of another class.
    target.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_history, "field 'mRecyclerViewHistory'", TagFlowLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search_history, "field 'llHistory'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_data_search_history_clear, "method 'clearHistory'");
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is dropped: clearHistory() takes no argument, so the handler cannot tell
        // which view was clicked.
        target.clearHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketSearchAssociateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewHistory = null;
    target.llHistory = null;
    target.llNoData = null;
    target.tvNoData = null;

    // Detaching the listener removes its captured reference to the fragment, so a tap after
    // unbind() no longer calls clearHistory().
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
