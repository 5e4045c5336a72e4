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
 * wires three clicks: clear-text to clearText, back to back, and history-clear to clearHistory.
 */
public class TradeMarketBondSearchActivity_ViewBinding implements Unbinder {
  private TradeMarketBondSearchActivity target;

  private View viewClearText;

  private View viewBack;

  private View viewClearHistory;

  @UiThread
  public TradeMarketBondSearchActivity_ViewBinding(final TradeMarketBondSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_market_search, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.fl_activity_search_history, "field 'mRecyclerViewHistory'", TagFlowLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_fragment_data_search, "field 'etSearch'", EditText.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_fragment_data_search_history, "field 'llHistory'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'tvNoData'", TextView.class);
    // The three clickable views have no activity fields. The binding's own references are the only
    // way unbind can reach them to remove listeners.
    view = Utils.findRequiredView(source, R.id.iv_fragment_data_clear, "method 'clearText'");
    viewClearText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearText();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_data_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_data_search_history_clear, "method 'clearHistory'");
    viewClearHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMarketBondSearchActivity target = this.target;
    // Throws on a repeat call because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewHistory = null;
    target.etSearch = null;
    target.llHistory = null;
    target.llNoData = null;
    target.tvNoData = null;

    // Removing the listeners stops later clicks from calling into the activity and drops the
    // handlers' references to it.
    viewClearText.setOnClickListener(null);
    viewClearText = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClearHistory.setOnClickListener(null);
    viewClearHistory = null;
  }
}
