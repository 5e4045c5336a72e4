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
 * layout, the inner pager with two index views, tvUnread, and the entry points for search,
 * messages and tips.
 */
public class MarketDataFragment_ViewBinding implements Unbinder {
  private MarketDataFragment target;

  private View enterSearchView;

  private View enterMessagesView;

  private View enterTipsView;

  @UiThread
  public MarketDataFragment_ViewBinding(final MarketDataFragment target, View source) {
    this.target = target;

    View view;
    // vpMarketData and vpData are two separate ViewPagers with different ids. Keep them apart when
    // editing.
    target.vpMarketData = Utils.findRequiredViewAsType(source, R.id.vp_top_market_data, "field 'vpMarketData'", ViewPager.class);
    target.tbMarketData = Utils.findRequiredViewAsType(source, R.id.tab_top_market_data, "field 'tbMarketData'", CustomSlidingTablayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_market_data, "field 'mSwipeRefreshLayout'", VerticalSwipeRefreshLayout.class);
    target.mAppBarLayout  = Utils.findRequiredViewAsType(source, R.id.ab_activity_market_details_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout_top_market_data, "field 'scrollLayout'", VerticalScrollLayout.class);
    target.vpData = Utils.findRequiredViewAsType(source, R.id.vp_layout_top_market_data, "field 'vpData'", ViewPager.class);
    // These two are bound as plain View with no type cast.
    target.viewAbnormalIndexOne = Utils.findRequiredView(source, R.id.view_layout_top_market_data_index_one, "field 'viewAbnormalIndexOne'");
    target.viewAbnormalIndexTwo = Utils.findRequiredView(source, R.id.view_layout_top_market_data_index_two, "field 'viewAbnormalIndexTwo'");
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_activity_main_message_unread, "field 'tvUnread'", TextView.class);
    // Click targets are looked up only as View with no cast, so the layout may change their widget
    // type without touching this code.
    view = Utils.findRequiredView(source, R.id.ll_select_tab_search, "method 'enterSearch'");
    enterSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_tab_messages, "method 'enterMessages'");
    enterMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterMessages();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_tips, "method 'enterTips'");
    enterTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterTips();
      }
    });
  }

  @Override
  public void unbind() {
    MarketDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpMarketData = null;
    target.tbMarketData = null;
    target.mSwipeRefreshLayout = null;
    target.mAppBarLayout = null;
    target.scrollLayout = null;
    target.vpData = null;
    target.viewAbnormalIndexOne = null;
    target.viewAbnormalIndexTwo = null;
    target.tvUnread = null;

    // All three listeners captured the fragment and must be removed. The holder fields are
    // unbind's only references to these views.
    enterSearchView.setOnClickListener(null);
    enterSearchView = null;
    enterMessagesView.setOnClickListener(null);
    enterMessagesView = null;
    enterTipsView.setOnClickListener(null);
    enterTipsView = null;
  }
}
