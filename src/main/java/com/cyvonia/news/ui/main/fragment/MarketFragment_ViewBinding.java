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

/**
 * Binds the market tab strip and pager and the search bar. The search bar is the only click
 * target.
 */
public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  private View searchView;

  @UiThread
  public MarketFragment_ViewBinding(final MarketFragment target, View source) {
    this.target = target;

    View view;
    target.tbMarket = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_market, "field 'tbMarket'", CustomSlidingTablayout.class);
    target.vpMarket = Utils.findRequiredViewAsType(source, R.id.vp_fragment_market, "field 'vpMarket'", ViewPager.class);
    // Found as a plain View because the same object fills llSearch and is kept in searchView for
    // unbind().
    view = Utils.findRequiredView(source, R.id.ll_market_tab_search, "field 'llSearch' and method 'enterSearch'");
    target.llSearch = Utils.castView(view, R.id.ll_market_tab_search, "field 'llSearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterSearch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // Nulling this.target first makes a second unbind() throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMarket = null;
    target.vpMarket = null;
    target.llSearch = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
