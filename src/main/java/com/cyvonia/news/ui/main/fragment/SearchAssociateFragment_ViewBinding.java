/*
 * Binds SearchAssociateFragment's result list, history tag layout, history section, and
 * empty-result row and text, all as optional views that are null when absent. It also binds a
 * required clear button whose debounced clicks call clearHistory. unbind() nulls the five fields,
 * detaches that one listener, and throws if run a second time.
 */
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

public class SearchAssociateFragment_ViewBinding implements Unbinder {
  private SearchAssociateFragment target;

  private View target1;

  @UiThread
  public SearchAssociateFragment_ViewBinding(final SearchAssociateFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups still check the type. A view found under one of these ids but of another
    // class makes findOptionalViewAsType throw instead of returning null.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_activity_market_search, "field 'recyclerView'", RecyclerView.class);
    target.tagLayout = Utils.findOptionalViewAsType(source, R.id.fl_activity_search_history, "field 'tagLayout'", TagFlowLayout.class);
    target.historyLayout = Utils.findOptionalViewAsType(source, R.id.ll_fragment_data_search_history, "field 'historyLayout'", LinearLayout.class);
    target.noDataLayout = Utils.findOptionalViewAsType(source, R.id.ll_activity_market_search_no_data, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findOptionalViewAsType(source, R.id.tv_activity_market_search_no_data, "field 'noDataText'", TextView.class);
    // The clear button's fragment field is not set here; target1 holds it, and unbind() uses it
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tagLayout = null;
    target.historyLayout = null;
    target.noDataLayout = null;
    target.noDataText = null;

    // target1 is never null here because its lookup is required. Removing the listener frees the
    // anonymous class that captured the fragment.
    target1.setOnClickListener(null);
    target1 = null;
  }
}
