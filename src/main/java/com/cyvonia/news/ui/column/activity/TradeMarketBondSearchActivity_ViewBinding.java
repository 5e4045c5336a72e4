/*
 * Gives TradeMarketBondSearchActivity its search screen views from source and turns taps on three
 * views into calls on the activity. The six stored fields carry no listeners, and the three
 * clickable views are kept only in this binding, because none of them is assigned to an activity
 * field. unbind releases the fields, then the listeners, and fails on a second call.
 */
package com.cyvonia.news.ui.column.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.flowlayout.TagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the result list, history tag layout, search box and the history and no-data views, and
 * wires three clicks: clear-text to onClearInputClick, back to onBackClick, and history-clear to
 * onClearHistoryClick.
 */
public class TradeMarketBondSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TradeMarketBondSearchActivity target;

  private View viewClearText;

  private View viewBack;

  private View viewClearHistory;

  @UiThread
  public TradeMarketBondSearchActivity_ViewBinding(final TradeMarketBondSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.resultList = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search, "field 'resultList'", RecyclerView.class);
    target.historyFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_history, "field 'historyFlowLayout'", TagFlowLayout.class);
    // Stored as EditText; the clear-text listener below does not touch it directly, it only calls
    // onClearInputClick.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'searchInput'", EditText.class);
    target.historyContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search_history, "field 'historyContainer'", LinearLayout.class);
    target.noDataContainer = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'noDataContainer'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'noDataText'", TextView.class);
    // The three clickable views are method-only lookups, so findRequiredView gives an untyped View
    // and no cast is done.
    view = Utils.findRequiredView(source, R.id.iv_fragment_data_clear, "method 'onClearInputClick'");
    viewClearText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearInputClick(v);
      }
    });
    // Any view class is accepted for this id, since the result is never cast.
    view = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "method 'onBackClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_data_search_history_clear, "method 'onClearHistoryClick'");
    viewClearHistory = view;
    // Each listener captured the final target parameter, so handlers keep firing until unbind
    // removes them, even after this.target is nulled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearHistoryClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarketBondSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultList = null;
    target.historyFlowLayout = null;
    target.searchInput = null;
    target.historyContainer = null;
    target.noDataContainer = null;
    target.noDataText = null;

    // Each clickable view must lose its listener here, since nothing else in the binding still
    // refers to them after these lines.
    viewClearText.setOnClickListener(null);
    viewClearText = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
  }
}
