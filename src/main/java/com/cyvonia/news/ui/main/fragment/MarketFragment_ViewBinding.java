/*
 * Connects a MarketFragment to its layout. The constructor stores the tab strip, pager and search
 * container in the fragment and routes debounced taps on the search container to onSearchClick().
 * unbind(), allowed once, nulls those fields and removes the listener through the searchView
 * reference kept here.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;

public class MarketFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(). A second call finds it null and throws IllegalStateException.
   */
  private MarketFragment target;

  private View searchView;

  @UiThread
  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, naming the quoted field, if source lacks the id or the view is
    // not a CustomSlidingTablayout.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_market, "field 'tabs'", CustomSlidingTablayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment_market, "field 'viewPager'", ViewPager.class);
    // Found as a plain View because the same object fills searchLayout and is kept in searchView for
    // unbind().
    view = Utils.findRequiredView(source, R.id.ll_market_tab_search, "field 'searchLayout' and method 'onSearchClick'");
    target.searchLayout = Utils.castView(view, R.id.ll_market_tab_search, "field 'searchLayout'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.viewPager = null;
    target.searchLayout = null;

    // Removing the listener drops its captured reference to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
