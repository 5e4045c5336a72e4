/*
 * Holds typed references to the views of the fragment_main_first_viewpager layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and add it to a parent only when asked.
 * They then hand the root to bind, which looks up every required descendant by id in a fixed
 * order. bind builds an instance only if all lookups succeed; otherwise it throws
 * NullPointerException naming the first missing id. After bind returns, every field is final and
 * non-null, and no state is shared between instances.
 */
package com.cyvonia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.ImageViewPlus;
import com.cyvonia.news.widget.banner.Banner;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;
import com.rd.PageIndicatorView;
import com.xj.marqueeview.MarqueeView;

import me.simple.pager.PagerGridViewPager2;

/**
 * Immutable holder: each public field is assigned once in the private constructor, and only bind
 * calls that constructor.
 */
public final class FragmentMainFirstViewpagerBinding implements ViewBinding {
  /**
   * Bound from ab_activity_fragment_main_first_details_appbar; like every view field here it
   * cannot be null once bind has returned, because bind throws instead of building an instance
   * with a view absent.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  /**
   * Bound from cl_recyclerView as a ConstraintLayout; the layout must declare that class or a
   * subclass under this id.
   */
  @NonNull
  public final ConstraintLayout recyclerViewLayout;

  /**
   * Typed as TextView although bound from et_activity_main; any TextView subclass, EditText
   * included, satisfies the lookup.
   */
  @NonNull
  public final TextView mainEntryText;

  @NonNull
  public final PageIndicatorView indicatorView;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageViewPlus mineIcon;

  @NonNull
  public final ImageView moreBondOfferIcon;

  @NonNull
  public final ImageView moreBreachIcon;

  @NonNull
  public final ImageView moreChangeIcon;

  @NonNull
  public final LinearLayout bannerIndicatorLayout;

  @NonNull
  public final LinearLayout homeBannerLayout;

  /**
   * Not looked up by id: it is the root view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mainFirstLayout;

  @NonNull
  public final LinearLayout homeTabLayout;

  @NonNull
  public final LinearLayout marqueeLayout;

  @NonNull
  public final LinearLayout newIssueBondsLayout;

  @NonNull
  public final MarqueeView marqueeView;

  /**
   * Bound from pagerGridViewPager2.
   */
  @NonNull
  public final PagerGridViewPager2 gridPager;

  @NonNull
  public final RelativeLayout messageLayout;

  /**
   * Bound from rl_bond_offer as a RecyclerView, whatever the id's prefix suggests; breachList and
   * changeList follow the same pattern with rl_breach and rl_change.
   */
  @NonNull
  public final RecyclerView bondOfferList;

  @NonNull
  public final RecyclerView breachList;

  @NonNull
  public final RecyclerView changeList;

  /**
   * Bound from rl_item_recycler_alarm_abnormal_setting_change_plan as a LinearLayout.
   */
  @NonNull
  public final LinearLayout alarmChangePlanLayout;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final CustomSlidingTablayout tabLayout;

  @NonNull
  public final TextView messageUnreadText;

  @NonNull
  public final TextView bondOfferText;

  @NonNull
  public final TextView breachText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView newIssueBondsText;

  /**
   * Bound from view1 as a plain View, so any view class declared there satisfies the lookup; only
   * absence fails. The same holds for divider2 and divider3.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Bound from vp_fragment_main_first; this is a ViewPager from androidx.viewpager, distinct from
   * the ViewPager2-based gridPager.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores each argument as given without null checks, relying on bind to have rejected missing
   * views first; rootView and mainFirstLayout receive the same object.
   */
  private FragmentMainFirstViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Banner banner,
      @NonNull ConstraintLayout recyclerViewLayout, @NonNull TextView mainEntryText,
      @NonNull PageIndicatorView indicatorView, @NonNull ImageView messageIcon,
      @NonNull ImageViewPlus mineIcon, @NonNull ImageView moreBondOfferIcon,
      @NonNull ImageView moreBreachIcon, @NonNull ImageView moreChangeIcon,
      @NonNull LinearLayout bannerIndicatorLayout, @NonNull LinearLayout homeBannerLayout,
      @NonNull LinearLayout mainFirstLayout, @NonNull LinearLayout homeTabLayout,
      @NonNull LinearLayout marqueeLayout, @NonNull LinearLayout newIssueBondsLayout,
      @NonNull MarqueeView marqueeView, @NonNull PagerGridViewPager2 gridPager,
      @NonNull RelativeLayout messageLayout, @NonNull RecyclerView bondOfferList,
      @NonNull RecyclerView breachList, @NonNull RecyclerView changeList,
      @NonNull LinearLayout alarmChangePlanLayout,
      @NonNull VerticalSwipeRefreshLayout swipeRefreshLayout,
      @NonNull CustomSlidingTablayout tabLayout, @NonNull TextView messageUnreadText,
      @NonNull TextView bondOfferText, @NonNull TextView breachText,
      @NonNull TextView changeText, @NonNull TextView newIssueBondsText,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.banner = banner;
    this.recyclerViewLayout = recyclerViewLayout;
    this.mainEntryText = mainEntryText;
    this.indicatorView = indicatorView;
    this.messageIcon = messageIcon;
    this.mineIcon = mineIcon;
    this.moreBondOfferIcon = moreBondOfferIcon;
    this.moreBreachIcon = moreBreachIcon;
    this.moreChangeIcon = moreChangeIcon;
    this.bannerIndicatorLayout = bannerIndicatorLayout;
    this.homeBannerLayout = homeBannerLayout;
    this.mainFirstLayout = mainFirstLayout;
    this.homeTabLayout = homeTabLayout;
    this.marqueeLayout = marqueeLayout;
    this.newIssueBondsLayout = newIssueBondsLayout;
    this.marqueeView = marqueeView;
    this.gridPager = gridPager;
    this.messageLayout = messageLayout;
    this.bondOfferList = bondOfferList;
    this.breachList = breachList;
    this.changeList = changeList;
    this.alarmChangePlanLayout = alarmChangePlanLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.messageUnreadText = messageUnreadText;
    this.bondOfferText = bondOfferText;
    this.breachText = breachText;
    this.changeText = changeText;
    this.newIssueBondsText = newIssueBondsText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.viewPager = viewPager;
  }

  /**
   * Returns the layout root, the object also exposed as mainFirstLayout, since bind passes the
   * root for both parameters.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Final and set only in the constructor, so the root a binding refers to never changes after
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent type to build layout
   * params from; the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentMainFirstViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFirstViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach lets it build layout params for the
    // parent's type. Inflate then returns the layout root rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_main_first_viewpager, parent, false);
    // With attachToParent true the parent must be non-null; a null parent here fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one from inflate. The root must be a
   * LinearLayout, because it is cast to one partway through the lookups.
   */
  @NonNull
  public static FragmentMainFirstViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling to the
    // exception below with id still holding the missing view's id. If several views are missing,
    // only the first in this order is reported.
    missingId: {
      id = R.id.ab_activity_fragment_main_first_details_appbar;
      // findChildViewById searches rootView's descendants (not rootView itself). Its generic
      // return is cast to the variable's type, so a view of an incompatible class under this id
      // throws ClassCastException here rather than yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_fragment_home_recycler;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_recyclerView;
      ConstraintLayout recyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.et_activity_main;
      TextView mainEntryText = ViewBindings.findChildViewById(rootView, id);
      if (mainEntryText == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      PageIndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_activity_main_message;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.iv_activity_main_mine;
      // The layout must declare this view as ImageViewPlus or a subclass; a plain ImageView under
      // iv_activity_main_mine would fail the implicit cast.
      ImageViewPlus mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_bond_offer;
      ImageView moreBondOfferIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreBondOfferIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_breach;
      ImageView moreBreachIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreBreachIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_change;
      ImageView moreChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreChangeIcon == null) {
        break missingId;
      }

      id = R.id.ll_banner_fragment_home_recycler_indicator;
      LinearLayout bannerIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_banner;
      LinearLayout homeBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as a field.
      LinearLayout mainFirstLayout = (LinearLayout) rootView;

      // Reached only after the root cast just above succeeded; a non-LinearLayout root throws
      // ClassCastException before this lookup.
      id = R.id.ll_home_tab;
      LinearLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_MarqueeView;
      LinearLayout marqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.ll_new_issue_bonds;
      LinearLayout newIssueBondsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newIssueBondsLayout == null) {
        break missingId;
      }

      id = R.id.mv_image_text;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.pagerGridViewPager2;
      PagerGridViewPager2 gridPager = ViewBindings.findChildViewById(rootView, id);
      if (gridPager == null) {
        break missingId;
      }

      id = R.id.rl_activity_main_message;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.rl_bond_offer;
      RecyclerView bondOfferList = ViewBindings.findChildViewById(rootView, id);
      if (bondOfferList == null) {
        break missingId;
      }

      id = R.id.rl_breach;
      RecyclerView breachList = ViewBindings.findChildViewById(rootView, id);
      if (breachList == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RecyclerView changeList = ViewBindings.findChildViewById(rootView, id);
      if (changeList == null) {
        break missingId;
      }

      id = R.id.rl_item_recycler_alarm_abnormal_setting_change_plan;
      LinearLayout alarmChangePlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmChangePlanLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout_fragment_main_first_data;
      // The layout must declare VerticalSwipeRefreshLayout or a subclass here; a stock
      // SwipeRefreshLayout under this id would not pass the cast.
      VerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs_fragment_main_first;
      CustomSlidingTablayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_main_message_unread;
      TextView messageUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadText == null) {
        break missingId;
      }

      id = R.id.tv_bond_offer;
      TextView bondOfferText = ViewBindings.findChildViewById(rootView, id);
      if (bondOfferText == null) {
        break missingId;
      }

      id = R.id.tv_breach;
      TextView breachText = ViewBindings.findChildViewById(rootView, id);
      if (breachText == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_new_issue_bonds;
      TextView newIssueBondsText = ViewBindings.findChildViewById(rootView, id);
      if (newIssueBondsText == null) {
        break missingId;
      }

      id = R.id.view1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.vp_fragment_main_first;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor runs only when every lookup above returned non-null. mainFirstLayout is
      // passed twice, as the root and as the mainFirstLayout field.
      return new FragmentMainFirstViewpagerBinding(mainFirstLayout, appBar, banner,
          recyclerViewLayout, mainEntryText, indicatorView, messageIcon, mineIcon,
          moreBondOfferIcon, moreBreachIcon, moreChangeIcon, bannerIndicatorLayout,
          homeBannerLayout, mainFirstLayout, homeTabLayout, marqueeLayout, newIssueBondsLayout,
          marqueeView, gridPager, messageLayout, bondOfferList, breachList, changeList,
          alarmChangePlanLayout, swipeRefreshLayout, tabLayout, messageUnreadText, bondOfferText,
          breachText, changeText, newIssueBondsText, divider1, divider2, divider3, viewPager);
    }
    // getResourceName turns the int id into package:type/entry form. For example, if tv_breach is
    // absent, every earlier lookup succeeds, id stays R.id.tv_breach, and the message ends in
    // :id/tv_breach.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
