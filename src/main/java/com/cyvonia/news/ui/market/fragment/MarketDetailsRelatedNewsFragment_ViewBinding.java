/*
 * Connects a related-news fragment to its layout, using the same ids as the news fragment's
 * binding but different fragment field names. The constructor stores the list, the content
 * container, the empty container and two failure containers in the fragment. Clicks on the failure
 * containers go to the fragment's handlers through debounced listeners. unbind nulls the
 * fragment's fields, then removes both listeners from the views this binding kept, and throws if
 * run twice.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.cyvonia.news.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MarketDetailsRelatedNewsFragment_ViewBinding implements Unbinder {
  private MarketDetailsRelatedNewsFragment target;

  /**
   * Kept so unbind can clear the click listener; the fragment's netFailLayout points at the same
   * view.
   */
  private View netFailView;

  private View loadFailView;

  @UiThread
  public MarketDetailsRelatedNewsFragment_ViewBinding(final MarketDetailsRelatedNewsFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, so all five ids must be in
    // the layout.
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.rv_list_first_main_recycler, "field 'newsRecycler'", RecyclerView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_recycler, "field 'contentLayout'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_first_main_load_null, "field 'emptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_net_fail, "field 'netFailLayout' and method 'onNetFailClicked'");
    target.netFailLayout = Utils.castView(view, R.id.ll_fragment_first_main_net_fail, "field 'netFailLayout'", LinearLayout.class);
    netFailView = view;
    // Clicks on the net-fail view go to onNetFailClicked. The anonymous listener holds target until
    // unbind clears it.
    netFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNetFailClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_first_main_load_fail, "field 'loadFailLayout' and method 'onLoadFailClicked'");
    target.loadFailLayout = Utils.castView(view, R.id.ll_fragment_first_main_load_fail, "field 'loadFailLayout'", LinearLayout.class);
    loadFailView = view;
    // Clicks on the load-fail view go to onLoadFailClicked, not onNetFailClicked.
    loadFailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLoadFailClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketDetailsRelatedNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding no longer points at the fragment, even if a later step throws.
    this.target = null;

    target.newsRecycler = null;
    target.contentLayout = null;
    target.emptyLayout = null;
    target.netFailLayout = null;
    target.loadFailLayout = null;

    // Clearing the listeners here ends their hold on the fragment.
    netFailView.setOnClickListener(null);
    netFailView = null;
    loadFailView.setOnClickListener(null);
    loadFailView = null;
  }
}
