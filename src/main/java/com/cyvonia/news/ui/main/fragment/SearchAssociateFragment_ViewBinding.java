package com.cyvonia.news.ui.main.fragment;

import android.view.View;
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
 * Binds the suggestion list and the search history views, all optional and possibly null, plus one
 * required clear-history button.
 */
public class SearchAssociateFragment_ViewBinding implements Unbinder {
  private SearchAssociateFragment target;

  private View target1;

  @UiThread
  public SearchAssociateFragment_ViewBinding(final SearchAssociateFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.rv_activity_market_search, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewHistory = Utils.findOptionalViewAsType(source, R.id.fl_activity_search_history, "field 'mRecyclerViewHistory'", TagFlowLayout.class);
    target.llHistory = Utils.findOptionalViewAsType(source, R.id.ll_fragment_data_search_history, "field 'llHistory'", LinearLayout.class);
    target.llNoData = Utils.findOptionalViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'llNoData'", LinearLayout.class);
    target.tvNoData = Utils.findOptionalViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'tvNoData'", TextView.class);
    // The clear button has no fragment field. target1 is its only reference, and unbind() uses it
    // to remove the listener that calls clearHistory.
    view = Utils.findRequiredView(source, R.id.iv_fragment_data_search_history_clear, "method 'clearHistory'");
    target1 = view;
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
    SearchAssociateFragment target = this.target;
    // A second unbind() throws because this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewHistory = null;
    target.llHistory = null;
    target.llNoData = null;
    target.tvNoData = null;

    target1.setOnClickListener(null);
    target1 = null;
  }
}
