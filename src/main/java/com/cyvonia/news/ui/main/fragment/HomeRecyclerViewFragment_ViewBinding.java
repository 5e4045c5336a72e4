/*
 * Wires a HomeRecyclerViewFragment to its layout. The constructor fills nine view fields from
 * source and attaches debounced click listeners to the net-fail and load-fail panels, which call
 * back into the fragment. The two panel views are also kept here, because unbind() has to remove
 * their listeners after it has already nulled the fragment fields. unbind() may run once; a second
 * call throws.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.Banner;

public class HomeRecyclerViewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind(), which is how a repeated call is caught.
   */
  private HomeRecyclerViewFragment target;

  private View netFailView;

  private View loadFailView;

  @UiThread
  public HomeRecyclerViewFragment_ViewBinding(final HomeRecyclerViewFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order. If any id is absent from source or has the wrong class,
    // findRequiredViewAsType throws IllegalStateException and the fields after it stay unset.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_home_recycler, "field 'recyclerView'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_recycler, "field 'contentLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_home_recycler, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.indicatorLayout = Utils.findRequiredViewAsType(source, R.id.ll_banner_fragment_home_recycler_indicator, "field 'indicatorLayout'", LinearLayout.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_banner, "field 'bannerLayout'", LinearLayout.class);
    target.loadNullLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_load_null, "field 'loadNullLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_net_fail, "field 'netFailLayout' and method 'onNetFailClicked'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_home_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // double tap calls onNetFailClicked() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, not the field, so it keeps
        // calling this fragment until unbind() removes it.
        target.onNetFailClicked(v);
      }
    });
    // Taps on this load-fail panel call onLoadFailClicked(), not onNetFailClicked().
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_load_fail, "field 'loadFailLayout' and method 'onLoadFailClicked'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_home_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    loadFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadFailClicked(v);
      }
    });
    // banner is bound last. A failure here leaves every earlier field set and both listeners
    // attached, and no binding object reaches the caller.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_fragment_home_recycler, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecyclerViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.contentLayout = null;
    target.refreshLayout = null;
    target.indicatorLayout = null;
    target.bannerLayout = null;
    target.loadNullLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;
    target.banner = null;

    // Each listener holds the fragment, so removing them stops these views from keeping the
    // fragment reachable and calling it after unbind().
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
