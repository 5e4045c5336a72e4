/*
 * Wires SearchRecyclerSpecialViewFragment's result page to its layout. The constructor fills
 * loadNullLayout, the two error rows, the list and the refresh layout, and sends taps on the error
 * rows to the fragment with the tapped view. unbind() must be called once after construction. It
 * drops the fragment reference, nulls the five fields and then removes the two listeners.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the list, the refresh layout and the empty and error rows for this result page.
 * loadNullLayout, recyclerView and swipeRefreshLayout are optional and may be null. The two error
 * rows are required, because unbind() uses their listeners without null checks.
 */
public class SearchRecyclerSpecialViewFragment_ViewBinding implements Unbinder {
  private SearchRecyclerSpecialViewFragment target;

  private View target1;

  private View target2;

  @UiThread
  public SearchRecyclerSpecialViewFragment_ViewBinding(
      final SearchRecyclerSpecialViewFragment target, View source) {
    this.target = target;

    View view;
    target.loadNullLayout = Utils.findOptionalViewAsType(source, R.id.ll_fragment_search_flash_load_null, "field 'loadNullLayout'", LinearLayout.class);
    // The network-failure row calls onNetFailClick, and the load-failure row calls
    // onLoadFailClick.
    view = Utils.findRequiredView(source, R.id.ll_fragment_search_flash_net_fail, "field 'netFailLayout' and method 'onNetFailClick'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_search_flash_net_fail, "field 'netFailLayout'", LinearLayout.class);
    target1 = view;
    // Debouncing means a double tap on this row calls onNetFailClick once. The anonymous class
    // also keeps the fragment reachable from the view until unbind() clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onNetFailClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_search_flash_load_fail, "field 'loadFailLayout' and method 'onLoadFailClick'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_search_flash_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onLoadFailClick(v);
      }
    });
    // recyclerView and swipeRefreshLayout stay null when the layout lacks their ids, so code in
    // the fragment must check them.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_list_alarm_recycler, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeLayout_alarm_recycler, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecyclerSpecialViewFragment target = this.target;
    // The fragment reference is cleared before anything else, so a repeated call throws here
    // rather than on the already-null target1.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Both slots were filled by required lookups and are non-null here. Removing the listeners and
    // nulling the slots drops this binding's last view references.
    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
  }
}
