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

/**
 * Binds MainFirstFragment's header, banner, marquee, three lists, pager grid and six click
 * targets. Every id must exist in the inflated layout, or construction throws
 * IllegalStateException naming the field or method.
 */
public class MainFirstFragment_ViewBinding implements Unbinder {
  private MainFirstFragment target;

  /**
   * These six fields hold views only so unbind() can detach their listeners. Five of them have no
   * matching field on the fragment.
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
    target.tbHome = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_main_first, "field 'tbHome'", CustomSlidingTablayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_fragment_main_first, "field 'vpHome'", ViewPager.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_home_tab, "field 'llTab'", LinearLayout.class);
    // This view is both a fragment field and a click target, so it is fetched as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_activity_main_mine, "field 'iv_activity_main_mine' and method 'drawLeftLayout'");
    target.iv_activity_main_mine = Utils.castView(view, R.id.iv_activity_main_mine, "field 'iv_activity_main_mine'", ImageView.class);
    mineView = view;
    // Taps are debounced, so a fast double tap calls drawLeftLayout() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.drawLeftLayout();
      }
    });
    target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_activity_main_message_unread, "field 'tvUnread'", TextView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_banner, "field 'llBanner'", LinearLayout.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner_fragment_home_recycler, "field 'banner2'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.ll_banner_fragment_home_recycler_indicator, "field 'indicator'", LinearLayout.class);
    target.issueBondsInfo = Utils.findRequiredViewAsType(source, R.id.tv_new_issue_bonds, "field 'issueBondsInfo'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mv_image_text, "field 'marqueeView'", MarqueeView.class);
    target.recentBreachRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_breach, "field 'recentBreachRecyclerView'", RecyclerView.class);
    target.subjectChangeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'subjectChangeRecyclerView'", RecyclerView.class);
    target.bondOfferRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_bond_offer, "field 'bondOfferRecyclerView'", RecyclerView.class);
    target.llNewIssueBonds = Utils.findRequiredViewAsType(source, R.id.ll_new_issue_bonds, "field 'llNewIssueBonds'", LinearLayout.class);
    target.llMarqueeView = Utils.findRequiredViewAsType(source, R.id.ll_MarqueeView, "field 'llMarqueeView'", LinearLayout.class);
    target.clRecyclerView = Utils.findRequiredViewAsType(source, R.id.cl_recyclerView, "field 'clRecyclerView'", ConstraintLayout.class);
    // The view under this id must be a VerticalSwipeRefreshLayout. A plain SwipeRefreshLayout
    // fails the type check and throws here.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_fragment_main_first_data, "field 'mSwipeRefreshLayout'", VerticalSwipeRefreshLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_fragment_main_first_details_appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicatorView, "field 'indicatorView'", PageIndicatorView.class);
    target.pagerGridViewPager2 = Utils.findRequiredViewAsType(source, R.id.pagerGridViewPager2, "field 'pagerGridViewPager2'", PagerGridViewPager2.class);
    // From here on, views are bound for clicks only. The description names just the method because
    // no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.rl_activity_main_message, "method 'enterMessagesTypeList'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterMessagesTypeList();
      }
    });
    // Whatever this id's name suggests, a tap on it runs enterSearch().
    view = Utils.findRequiredView(source, R.id.rl_item_recycler_alarm_abnormal_setting_change_plan, "method 'enterSearch'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.enterSearch();
      }
    });
    // Each of the three "more" icons calls its own handler: breach, change and bond offer. Each
    // keeps a separate field so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.iv_more_breach, "method 'toBreachDetail'");
    moreBreachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBreachDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_change, "method 'toChangeListDetail'");
    moreChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toChangeListDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_bond_offer, "method 'toBondOfferListDetail'");
    moreBondOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBondOfferListDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFirstFragment target = this.target;
    // this.target is nulled before any field, so a second unbind() throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbHome = null;
    target.vpHome = null;
    target.llTab = null;
    target.iv_activity_main_mine = null;
    target.llHome = null;
    target.tvUnread = null;
    target.llBanner = null;
    target.banner2 = null;
    target.indicator = null;
    target.issueBondsInfo = null;
    target.marqueeView = null;
    target.recentBreachRecyclerView = null;
    target.subjectChangeRecyclerView = null;
    target.bondOfferRecyclerView = null;
    target.llNewIssueBonds = null;
    target.llMarqueeView = null;
    target.clRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mAppBarLayout = null;
    target.indicatorView = null;
    target.pagerGridViewPager2 = null;

    // The listeners hold the constructor's target, not this.target. Clearing them is what releases
    // the fragment from these six views.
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
