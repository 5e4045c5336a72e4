/*
 * Connects the main market data fragment's views to its fields and adds three debounced click
 * entry points routed to onSearchClick, onMessagesClick and onTipsClick. Fields are written
 * straight onto the fragment. The three click-only views stay in this binder, because unbind needs
 * them to remove listeners that capture the fragment. The constructor must run after the layout is
 * inflated, and unbind reverses it exactly once.
 */
package com.cyvonia.news.ui.market.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.VerticalScrollLayout;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the market data fragment: the outer pager and tabs, the refresh layout, app bar and scroll
 * layout, the inner pager with two index views, unreadCountText, and the entry points for search,
 * messages and tips.
 */
public class MarketDataFragment_ViewBinding implements Unbinder {
  private MarketDataFragment target;

  /**
   * These three views are held only here. The fragment has no fields for them, so without these
   * references their listeners could not be removed.
   */
  private View enterSearchView;

  private View enterMessagesView;

  private View enterTipsView;

  @UiThread
  public MarketDataFragment_ViewBinding(final MarketDataFragment target, View source) {
    this.target = target;

    View view;
    // topViewPager and topLayoutPager are two separate ViewPagers with different ids. Keep them apart
    // when editing.
    target.topViewPager = Utils.findRequiredViewAsType(source, R.id.vp_top_market_data, "field 'topViewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_top_market_data, "field 'tabLayout'", CustomSlidingTablayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_data, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_market_details_appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout_top_market_data, "field 'scrollLayout'", VerticalScrollLayout.class);
    target.topLayoutPager = Utils.findRequiredViewAsType(source, R.id.vp_layout_top_market_data, "field 'topLayoutPager'", ViewPager.class);
    // These two are looked up without a type, so the fields receive plain View objects and no cast
    // can fail. A missing id still throws.
    target.indexOneView = Utils.findRequiredView(source, R.id.view_layout_top_market_data_index_one, "field 'indexOneView'");
    target.indexTwoView = Utils.findRequiredView(source, R.id.view_layout_top_market_data_index_two, "field 'indexTwoView'");
    // The id is named activity_main, yet it is looked up in this fragment's source. The lookup
    // throws unless that view is inside the fragment's inflated layout.
    target.unreadCountText = Utils.findRequiredViewAsType(source, R.id.tv_activity_main_message_unread, "field 'unreadCountText'", TextView.class);
    // Each entry view is bound for a method only. The local is reused, so each view is copied into
    // its field before the next lookup.
    view = Utils.findRequiredView(source, R.id.ll_select_tab_search, "method 'onSearchClick'");
    enterSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_tab_messages, "method 'onMessagesClick'");
    enterMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessagesClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_tips, "method 'onTipsClick'");
    enterTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTipsClick(p0);
      }
    });
  }

  /**
   * Nulls the nine fragment fields, then removes the three listeners. Calling it again throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    MarketDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topViewPager = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.scrollLayout = null;
    target.topLayoutPager = null;
    target.indexOneView = null;
    target.indexTwoView = null;
    target.unreadCountText = null;

    // Removing each listener breaks the link from the view back to the fragment captured by the
    // anonymous listener.
    enterSearchView.setOnClickListener(null);
    enterSearchView = null;
    enterMessagesView.setOnClickListener(null);
    enterMessagesView = null;
    enterTipsView.setOnClickListener(null);
    enterTipsView = null;
  }
}
