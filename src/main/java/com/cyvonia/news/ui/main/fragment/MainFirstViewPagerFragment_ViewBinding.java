/*
 * Binds a MainFirstViewPagerFragment to its inflated layout. The constructor assigns nineteen view
 * fields from source and puts debounced click listeners on six views that call the fragment's
 * handlers. Only the mine avatar is both a field and a click target. The other five are held only
 * in this binding so that their listeners can be removed. unbind() runs once after construction,
 * nulling every fragment field before detaching the six listeners, and throws if called again.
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
import com.xj.marqueeview.MarqueeView;

public class MainFirstViewPagerFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind(), which reads it, clears it and throws if it is already null.
   */
  private MainFirstViewPagerFragment target;

  /**
   * The six View fields below exist only so that unbind() can reach the clickable views and clear
   * their listeners.
   */
  private View mineView;

  private View messageView;

  private View searchView;

  private View moreBreachView;

  private View moreChangeView;

  private View moreBondOfferView;

  @UiThread
  public MainFirstViewPagerFragment_ViewBinding(final MainFirstViewPagerFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException, quoting the field description,
    // when the id is absent or the view's class does not match. Binding therefore stops at the
    // first bad id.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs_fragment_main_first, "field 'tabLayout'", CustomSlidingTablayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fragment_main_first, "field 'viewPager'", ViewPager.class);
    target.tabContainer = Utils.findRequiredViewAsType(source, R.id.ll_home_tab, "field 'tabContainer'", LinearLayout.class);
    // Needed both as the mineAvatar field and as a click target, so it is found as a
    // View and cast separately.
    view = Utils.findRequiredView(source, R.id.iv_activity_main_mine, "field 'mineAvatar' and method 'onMineClick'");
    target.mineAvatar = Utils.castView(view, R.id.iv_activity_main_mine, "field 'mineAvatar'", ImageView.class);
    // Kept separately because mineAvatar is nulled in unbind() before the listeners are detached.
    mineView = view;
    // Debounced, so a quick double tap calls onMineClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured target parameter rather than this.target, so the call does not depend
        // on the binding's field.
        target.onMineClick(v);
      }
    });
    // These views are only stored. None of them gets a listener, so unbind() just nulls them.
    target.homeContainer = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'homeContainer'", LinearLayout.class);
    target.unreadText = Utils.findRequiredViewAsType(source, R.id.tv_activity_main_message_unread, "field 'unreadText'", TextView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_home_banner, "field 'bannerContainer'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_fragment_home_recycler, "field 'banner'", Banner.class);
    target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.ll_banner_fragment_home_recycler_indicator, "field 'indicatorContainer'", LinearLayout.class);
    target.newIssueText = Utils.findRequiredViewAsType(source, R.id.tv_new_issue_bonds, "field 'newIssueText'", TextView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.mv_image_text, "field 'marqueeView'", MarqueeView.class);
    target.breachRecycler = Utils.findRequiredViewAsType(source, R.id.rl_breach, "field 'breachRecycler'", RecyclerView.class);
    target.changeRecycler = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'changeRecycler'", RecyclerView.class);
    target.bondOfferRecycler = Utils.findRequiredViewAsType(source, R.id.rl_bond_offer, "field 'bondOfferRecycler'", RecyclerView.class);
    target.newIssueLayout = Utils.findRequiredViewAsType(source, R.id.ll_new_issue_bonds, "field 'newIssueLayout'", LinearLayout.class);
    target.marqueeLayout = Utils.findRequiredViewAsType(source, R.id.ll_MarqueeView, "field 'marqueeLayout'", LinearLayout.class);
    target.recyclerLayout = Utils.findRequiredViewAsType(source, R.id.cl_recyclerView, "field 'recyclerLayout'", ConstraintLayout.class);
    // The view under this id must be a VerticalSwipeRefreshLayout or a subclass of it, or the cast
    // throws.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_fragment_main_first_data, "field 'refreshLayout'", VerticalSwipeRefreshLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.ab_activity_fragment_main_first_details_appbar, "field 'appBarLayout'", AppBarLayout.class);
    // The following five views have click handlers but no fragment field here, so the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.rl_activity_main_message, "method 'onMessageClick'");
    // messageView is the only reference to this view. Without it, unbind() could not remove the
    // listener.
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMessageClick(v);
      }
    });
    // A tap on this id runs onSearchClick(), regardless of the id's name.
    view = Utils.findRequiredView(source, R.id.rl_item_recycler_alarm_abnormal_setting_change_plan, "method 'onSearchClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick(v);
      }
    });
    // The three more icons map to onBreachMoreClick(), onChangeMoreClick() and
    // onBondOfferMoreClick(). The fragment must declare these exact handler names.
    view = Utils.findRequiredView(source, R.id.iv_more_breach, "method 'onBreachMoreClick'");
    moreBreachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBreachMoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_change, "method 'onChangeMoreClick'");
    moreChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeMoreClick(v);
      }
    });
    // The last lookup. If it throws, the listeners set above remain attached and no binding object
    // reaches the caller, so unbind() can never run for them.
    view = Utils.findRequiredView(source, R.id.iv_more_bond_offer, "method 'onBondOfferMoreClick'");
    moreBondOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBondOfferMoreClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFirstViewPagerFragment target = this.target;
    // Reading the field into a local first lets this.target be cleared at once while the rest of
    // the method still reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these keeps the fragment from holding views of a discarded hierarchy. Fragment code
    // that reads them afterwards gets null.
    target.tabLayout = null;
    target.viewPager = null;
    target.tabContainer = null;
    target.mineAvatar = null;
    target.homeContainer = null;
    target.unreadText = null;
    target.bannerContainer = null;
    target.banner = null;
    target.indicatorContainer = null;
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

    // Each listener captured the final target parameter, so removing it stops these views from
    // calling into the fragment after unbind().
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
