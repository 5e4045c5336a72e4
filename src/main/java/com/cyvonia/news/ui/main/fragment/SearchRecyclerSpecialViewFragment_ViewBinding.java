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
 * llNoMessages, mRecyclerView and mSwipeRefreshLayout are optional and may be null. The two error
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
    target.llNoMessages = Utils.findOptionalViewAsType(source, R.id.ll_fragment_search_flash_load_null, "field 'llNoMessages'", LinearLayout.class);
    // Note the pairing: the network-failure row calls loadFail, and the load-failure row calls
    // loadNull.
    view = Utils.findRequiredView(source, R.id.ll_fragment_search_flash_net_fail, "field 'llNetFail' and method 'loadFail'");
    target.llNetFail = Utils.castView(view, R.id.ll_fragment_search_flash_net_fail, "field 'llNetFail'", LinearLayout.class);
    target1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.loadFail();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_search_flash_load_fail, "field 'llLoadFail' and method 'loadNull'");
    target.llLoadFail = Utils.castView(view, R.id.ll_fragment_search_flash_load_fail, "field 'llLoadFail'", LinearLayout.class);
    target2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.loadNull();
      }
    });
    target.mRecyclerView = Utils.findOptionalViewAsType(source, R.id.rv_list_alarm_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipeLayout_alarm_recycler, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecyclerSpecialViewFragment target = this.target;
    // Throws on a second call. Removing the listeners on target1 and target2 stops clicks from
    // reaching the fragment after teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoMessages = null;
    target.llNetFail = null;
    target.llLoadFail = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    target1.setOnClickListener(null);
    target1 = null;
    target2.setOnClickListener(null);
    target2 = null;
  }
}
