/*
 * Binds a MainFirstFragment to its inflated layout. The constructor resolves twenty-one view
 * fields from source and registers debounced click listeners on six views, each forwarding to one
 * fragment handler such as onMineClick() or onMoreBreachClick(). Only the mine icon is both a
 * field and a click target. The other five clickable views are reached only through this binding.
 * unbind() must follow construction exactly once: it nulls every fragment field, then detaches all
 * six listeners, and a second call throws IllegalStateException.
 */
package com.cyvonia.news.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.banner.Banner;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;
import com.rd.PageIndicatorView;
import com.xj.marqueeview.MarqueeView;

import me.simple.pager.PagerGridViewPager2;

public class MainFirstFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind(), which checks it to reject a repeat call.
   */
  private MainFirstFragment target;

  /**
   * These six fields hold views only so unbind() can detach their listeners. Five of them go to no
   * fragment field in this binding.
   */
  private View mineView;

  private View messageView;

  private View searchView;

  private View moreBreachView;

  private View moreChangeView;

  private View moreBondOfferView;

  @UiThread
  public MainFirstFragment_ViewBinding(final MainFirstFragment target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException carrying the quoted description if the id
    // is missing or the class differs. The layout must therefore contain all of these ids with
    // matching view types.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_main_first, "field 'tabLayout'", CustomSlidingTablayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment_main_first, "field 'viewPager'", ViewPager.class);
    target.homeTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_home_tab, "field 'homeTabLayout'", LinearLayout.class);
    // Looked up as a plain View so that one object can be cast into mineImage and also given a
    // listener. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_activity_main_mine, "field 'mineImage' and method 'onMineClick'");
    target.mineImage = Utils.castView(view, R.id.iv_activity_main_mine, "field 'mineImage'", ImageView.class);
    // Kept so that unbind() can clear this view's listener even though mineImage is nulled first.
    mineView = view;
    // Taps are debounced, so a fast double tap calls onMineClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMineClick(v);
      }
    });
    target.homeLayout = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'homeLayout'", LinearLayout.class);
    // The views from here to pagerGridViewPager get no listeners and are only stored for the
    // fragment to use.
    target.unreadText = Utils.findRequiredViewAsType(source, R.id.tv_activity_main_message_unread, "field 'unreadText'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_banner, "field 'bannerLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_fragment_home_recycler, "field 'banner'", Banner.class);
    target.bannerIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.ll_banner_fragment_home_recycler_indicator, "field 'bannerIndicatorLayout'", LinearLayout.class);
    target.newIssueText = Utils.findRequiredViewAsType(source, R.id.tv_new_issue_bonds, "field 'newIssueText'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mv_image_text, "field 'marqueeView'", MarqueeView.class);
    target.breachRecycler = Utils.findRequiredViewAsType(source, R.id.rl_breach, "field 'breachRecycler'", RecyclerView.class);
    target.changeRecycler = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'changeRecycler'", RecyclerView.class);
    target.bondOfferRecycler = Utils.findRequiredViewAsType(source, R.id.rl_bond_offer, "field 'bondOfferRecycler'", RecyclerView.class);
    target.newIssueLayout = Utils.findRequiredViewAsType(source, R.id.ll_new_issue_bonds, "field 'newIssueLayout'", LinearLayout.class);
    target.marqueeLayout = Utils.findRequiredViewAsType(source, R.id.ll_MarqueeView, "field 'marqueeLayout'", LinearLayout.class);
    target.recyclerLayout = Utils.findRequiredViewAsType(source, R.id.cl_recyclerView, "field 'recyclerLayout'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_fragment_main_first_data, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_fragment_main_first_details_appbar, "field 'appBarLayout'", AppBarLayout.class);
    // The casts to PageIndicatorView and PagerGridViewPager2 fail at bind time if the layout uses
    // other classes under these ids.
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'pageIndicator'", PageIndicatorView.class);
    target.pagerGridViewPager = Utils.findRequiredViewAsType(source, R.id.pagerGridViewPager2, "field 'pagerGridViewPager'", PagerGridViewPager2.class);
    // No fragment field receives this view, so the description names only the method. The
    // reference in messageView is the only handle unbind() has on it.
    view = Utils.findRequiredView(source, R.id.rl_activity_main_message, "method 'onMessageClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClick(v);
      }
    });
    // Whatever this id's name suggests, a tap on it runs onSearchClick().
    view = Utils.findRequiredView(source, R.id.rl_item_recycler_alarm_abnormal_setting_change_plan, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    // Each of the three more icons gets its own listener and handler. Their views are stored so
    // that unbind() can detach them one by one.
    view = Utils.findRequiredView(source, R.id.iv_more_breach, "method 'onMoreBreachClick'");
    moreBreachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreBreachClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_change, "method 'onMoreChangeClick'");
    moreChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreChangeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_bond_offer, "method 'onMoreBondOfferClick'");
    moreBondOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The last lookup. If it throws, the five earlier listeners stay attached and no binding
        // object reaches the caller, so unbind() can never run for them.
        target.onMoreBondOfferClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views of a discarded hierarchy.
    // Fragment code that reads them after unbind() sees null.
    target.tabLayout = null;
    target.viewPager = null;
    target.homeTabLayout = null;
    target.mineImage = null;
    target.homeLayout = null;
    target.unreadText = null;
    target.bannerLayout = null;
    target.banner = null;
    target.bannerIndicatorLayout = null;
    target.newIssueText = null;
    target.marqueeView = null;
    target.breachRecycler = null;
    target.changeRecycler = null;
    target.bondOfferRecycler = null;
    target.newIssueLayout = null;
    target.marqueeLayout = null;
    target.recyclerLayout = null;
    target.refreshLayout = null;
    target.appBarLayout = null;
    target.pageIndicator = null;
    target.pagerGridViewPager = null;

    // Each anonymous listener captures the final target parameter. Removing it is what stops these
    // six views from keeping the fragment reachable and calling it after unbind().
    mineView.setOnClickListener(null);
    mineView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    moreBreachView.setOnClickListener(null);
    moreBreachView = null;
    moreChangeView.setOnClickListener(null);
    moreChangeView = null;
    moreBondOfferView.setOnClickListener(null);
    moreBondOfferView = null;
  }
}
