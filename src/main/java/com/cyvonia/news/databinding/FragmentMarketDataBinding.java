/*
 * Holds typed references to the fifteen views of the market data screen layout, so callers can use
 * them without looking up IDs. Either inflate overload builds R.layout.fragment_market_data and
 * hands the root to bind. bind looks up each required descendant by ID and throws on the first one
 * that is absent. Otherwise it passes all of them to the private constructor. Since bind is the
 * only path to that constructor, every public field of a returned instance holds a non-null view
 * taken from the same root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvonia.architecture.ui.CustomSlidingTablayout;
import com.cyvonia.news.R;
import com.cyvonia.news.widget.VerticalScrollLayout;
import com.cyvonia.news.widget.market.VerticalSwipeRefreshLayout;

public final class FragmentMarketDataBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, exposed only through getRoot; it is the exact object
   * that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the IDs they are read from (this one comes from
   * R.id.ab_activity_market_details_appbar), so bind is the place to read off which ID feeds which
   * field.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout homeTabLayout;

  @NonNull
  public final LinearLayout selectTabSearchLayout;

  @NonNull
  public final LinearLayout tabTipsLayout;

  @NonNull
  public final RelativeLayout selectTabMessagesLayout;

  @NonNull
  public final VerticalScrollLayout topScrollLayout;

  @NonNull
  public final VerticalSwipeRefreshLayout marketDataSwipeLayout;

  @NonNull
  public final CustomSlidingTablayout topTabLayout;

  @NonNull
  public final TextView messageUnreadText;

  /**
   * indexOneView and indexTwoView are typed as plain View, so bind accepts any widget class under
   * their IDs; the other fields need the exact class or a subclass.
   */
  @NonNull
  public final View indexOneView;

  @NonNull
  public final View indexTwoView;

  /**
   * Two separate pagers: this one is bound from vp_layout_top_market_data, while topDataPager
   * comes from vp_top_market_data.
   */
  @NonNull
  public final ViewPager topLayoutPager;

  @NonNull
  public final ViewPager topDataPager;

  /**
   * Private, so instances only come from bind after it has found every argument; the constructor
   * just stores the references.
   */
  private FragmentMarketDataBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView messageIcon,
      @NonNull LinearLayout bannerLayout, @NonNull LinearLayout homeTabLayout,
      @NonNull LinearLayout selectTabSearchLayout, @NonNull LinearLayout tabTipsLayout,
      @NonNull RelativeLayout selectTabMessagesLayout,
      @NonNull VerticalScrollLayout topScrollLayout,
      @NonNull VerticalSwipeRefreshLayout marketDataSwipeLayout,
      @NonNull CustomSlidingTablayout topTabLayout, @NonNull TextView messageUnreadText,
      @NonNull View indexOneView, @NonNull View indexTwoView, @NonNull ViewPager topLayoutPager,
      @NonNull ViewPager topDataPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.messageIcon = messageIcon;
    this.bannerLayout = bannerLayout;
    this.homeTabLayout = homeTabLayout;
    this.selectTabSearchLayout = selectTabSearchLayout;
    this.tabTipsLayout = tabTipsLayout;
    this.selectTabMessagesLayout = selectTabMessagesLayout;
    this.topScrollLayout = topScrollLayout;
    this.marketDataSwipeLayout = marketDataSwipeLayout;
    this.topTabLayout = topTabLayout;
    this.messageUnreadText = messageUnreadText;
    this.indexOneView = indexOneView;
    this.indexTwoView = indexTwoView;
    this.topLayoutPager = topLayoutPager;
    this.topDataPager = topDataPager;
  }

  /**
   * Returns the view that was passed to bind, already typed as the layout's LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have no
   * container to turn them into layout params, and the view is left unattached.
   */
  @NonNull
  public static FragmentMarketDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root itself when asked. A given parent
   * still supplies layout params, and bind receives the inflated root rather than the parent that
   * LayoutInflater.inflate returns when it attaches. attachToParent true with a null parent fails
   * at parent.addView with NullPointerException.
   */
  @NonNull
  public static FragmentMarketDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fifteen IDs in a fixed order. If a view exists under an ID but is not of its variable's
   * class, the cast of findChildViewById's generic result throws ClassCastException at that
   * assignment.
   */
  @NonNull
  public static FragmentMarketDataBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.ab_activity_market_details_appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_activity_main_message;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_banner;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.ll_home_tab;
      LinearLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_tab_search;
      LinearLayout selectTabSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTabSearchLayout == null) {
        break missingId;
      }

      id = R.id.ll_tab_tips;
      LinearLayout tabTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTipsLayout == null) {
        break missingId;
      }

      id = R.id.rl_select_tab_messages;
      RelativeLayout selectTabMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTabMessagesLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout_top_market_data;
      VerticalScrollLayout topScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (topScrollLayout == null) {
        break missingId;
      }

      // Example: if the first eight lookups succeed and this one returns null, id stays
      // R.id.swipeLayout_market_data. The message then names package:id/swipeLayout_market_data,
      // and the six later IDs are never checked.
      id = R.id.swipeLayout_market_data;
      VerticalSwipeRefreshLayout marketDataSwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketDataSwipeLayout == null) {
        break missingId;
      }

      id = R.id.tab_top_market_data;
      CustomSlidingTablayout topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.tv_activity_main_message_unread;
      TextView messageUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (messageUnreadText == null) {
        break missingId;
      }

      id = R.id.view_layout_top_market_data_index_one;
      View indexOneView = ViewBindings.findChildViewById(rootView, id);
      if (indexOneView == null) {
        break missingId;
      }

      id = R.id.view_layout_top_market_data_index_two;
      View indexTwoView = ViewBindings.findChildViewById(rootView, id);
      if (indexTwoView == null) {
        break missingId;
      }

      id = R.id.vp_layout_top_market_data;
      ViewPager topLayoutPager = ViewBindings.findChildViewById(rootView, id);
      if (topLayoutPager == null) {
        break missingId;
      }

      id = R.id.vp_top_market_data;
      ViewPager topDataPager = ViewBindings.findChildViewById(rootView, id);
      if (topDataPager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast of rootView to LinearLayout
      // happens here, so a root of another class throws ClassCastException only after every child
      // was found.
      return new FragmentMarketDataBinding((LinearLayout) rootView, appBarLayout, messageIcon,
          bannerLayout, homeTabLayout, selectTabSearchLayout, tabTipsLayout,
          selectTabMessagesLayout, topScrollLayout, marketDataSwipeLayout, topTabLayout,
          messageUnreadText, indexOneView, indexTwoView, topLayoutPager, topDataPager);
    }
    // Converts the numeric ID into its package:type/name form through the root's Resources, so the
    // message is readable. Failure is reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
