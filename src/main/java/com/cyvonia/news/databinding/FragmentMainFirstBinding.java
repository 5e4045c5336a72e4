/*
 * Holds typed references to the views of the fragment_main_first layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by resource id in a fixed order, then hands them all to
 * the private constructor. The result is either a binding whose every field is non-null or a
 * NullPointerException naming the first id that could not be found. The root must be a
 * LinearLayout, because bind casts it both to fill llFragmentHomeRoot and to build the binding.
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
import com.xj.marqueeview.MarqueeView;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * views of the one hierarchy it was bound to; a fresh hierarchy needs a new inflate or bind call.
 */
public final class FragmentMainFirstBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind passes this same object as
   * llFragmentHomeRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abActivityFragmentMainFirstDetailsAppbar;

  @NonNull
  public final Banner bannerFragmentHomeRecycler;

  @NonNull
  public final ConstraintLayout clRecyclerView;

  @NonNull
  public final TextView etActivityMain;

  @NonNull
  public final ImageView ivActivityMainMessage;

  @NonNull
  public final ImageViewPlus ivActivityMainMine;

  @NonNull
  public final ImageView ivMoreBondOffer;

  @NonNull
  public final ImageView ivMoreBreach;

  @NonNull
  public final ImageView ivMoreChange;

  @NonNull
  public final LinearLayout llBannerFragmentHomeRecyclerIndicator;

  @NonNull
  public final LinearLayout llFragmentHomeBanner;

  /**
   * Not looked up by id: bind fills this field by casting the root itself, so it is always the
   * same object as rootView.
   */
  @NonNull
  public final LinearLayout llFragmentHomeRoot;

  @NonNull
  public final LinearLayout llHomeTab;

  @NonNull
  public final LinearLayout llMarqueeView;

  @NonNull
  public final LinearLayout llNewIssueBonds;

  @NonNull
  public final MarqueeView mvImageText;

  @NonNull
  public final RelativeLayout rlActivityMainMessage;

  @NonNull
  public final RecyclerView rlBondOffer;

  @NonNull
  public final RecyclerView rlBreach;

  @NonNull
  public final RecyclerView rlChange;

  @NonNull
  public final LinearLayout rlItemRecyclerAlarmAbnormalSettingChangePlan;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeLayoutFragmentMainFirstData;

  @NonNull
  public final CustomSlidingTablayout tabsFragmentMainFirst;

  @NonNull
  public final TextView tvActivityMainMessageUnread;

  @NonNull
  public final TextView tvBondOffer;

  @NonNull
  public final TextView tvBreach;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvNewIssueBonds;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup, and callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager vpFragmentMainFirst;

  /**
   * Private, so bind is the only way to create an instance, and every argument here has already
   * been null-checked there.
   */
  private FragmentMainFirstBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abActivityFragmentMainFirstDetailsAppbar,
      @NonNull Banner bannerFragmentHomeRecycler, @NonNull ConstraintLayout clRecyclerView,
      @NonNull TextView etActivityMain, @NonNull ImageView ivActivityMainMessage,
      @NonNull ImageViewPlus ivActivityMainMine, @NonNull ImageView ivMoreBondOffer,
      @NonNull ImageView ivMoreBreach, @NonNull ImageView ivMoreChange,
      @NonNull LinearLayout llBannerFragmentHomeRecyclerIndicator,
      @NonNull LinearLayout llFragmentHomeBanner, @NonNull LinearLayout llFragmentHomeRoot,
      @NonNull LinearLayout llHomeTab, @NonNull LinearLayout llMarqueeView,
      @NonNull LinearLayout llNewIssueBonds, @NonNull MarqueeView mvImageText,
      @NonNull RelativeLayout rlActivityMainMessage, @NonNull RecyclerView rlBondOffer,
      @NonNull RecyclerView rlBreach, @NonNull RecyclerView rlChange,
      @NonNull LinearLayout rlItemRecyclerAlarmAbnormalSettingChangePlan,
      @NonNull VerticalSwipeRefreshLayout swipeLayoutFragmentMainFirstData,
      @NonNull CustomSlidingTablayout tabsFragmentMainFirst,
      @NonNull TextView tvActivityMainMessageUnread, @NonNull TextView tvBondOffer,
      @NonNull TextView tvBreach, @NonNull TextView tvChange, @NonNull TextView tvNewIssueBonds,
      @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull ViewPager vpFragmentMainFirst) {
    this.rootView = rootView;
    this.abActivityFragmentMainFirstDetailsAppbar = abActivityFragmentMainFirstDetailsAppbar;
    this.bannerFragmentHomeRecycler = bannerFragmentHomeRecycler;
    this.clRecyclerView = clRecyclerView;
    this.etActivityMain = etActivityMain;
    this.ivActivityMainMessage = ivActivityMainMessage;
    this.ivActivityMainMine = ivActivityMainMine;
    this.ivMoreBondOffer = ivMoreBondOffer;
    this.ivMoreBreach = ivMoreBreach;
    this.ivMoreChange = ivMoreChange;
    this.llBannerFragmentHomeRecyclerIndicator = llBannerFragmentHomeRecyclerIndicator;
    this.llFragmentHomeBanner = llFragmentHomeBanner;
    this.llFragmentHomeRoot = llFragmentHomeRoot;
    this.llHomeTab = llHomeTab;
    this.llMarqueeView = llMarqueeView;
    this.llNewIssueBonds = llNewIssueBonds;
    this.mvImageText = mvImageText;
    this.rlActivityMainMessage = rlActivityMainMessage;
    this.rlBondOffer = rlBondOffer;
    this.rlBreach = rlBreach;
    this.rlChange = rlChange;
    this.rlItemRecyclerAlarmAbnormalSettingChangePlan = rlItemRecyclerAlarmAbnormalSettingChangePlan;
    this.swipeLayoutFragmentMainFirstData = swipeLayoutFragmentMainFirstData;
    this.tabsFragmentMainFirst = tabsFragmentMainFirst;
    this.tvActivityMainMessageUnread = tvActivityMainMessageUnread;
    this.tvBondOffer = tvBondOffer;
    this.tvBreach = tvBreach;
    this.tvChange = tvChange;
    this.tvNewIssueBonds = tvNewIssueBonds;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.vpFragmentMainFirst = vpFragmentMainFirst;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the returned
    // root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false so that it returns the layout's own root rather
    // than parent; attaching through addView afterwards means bind receives the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.fragment_main_first, parent, false);
    // parent is dereferenced when this flag is true, so a caller passing true must also pass a
    // non-null parent or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFirstBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below with id
    // still set. The block ends only by return or by break, so any code reached after it means a
    // view was missing.
    missingId: {
      // findChildViewById returns null when no child of rootView has this id. The declared type of
      // each local fixes the cast, so a view with this id but of another type fails with a
      // ClassCastException rather than a null.
      id = R.id.ab_activity_fragment_main_first_details_appbar;
      AppBarLayout abActivityFragmentMainFirstDetailsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (abActivityFragmentMainFirstDetailsAppbar == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest one. For example, if both banner_fragment_home_recycler and tv_breach are absent,
      // the exception names banner_fragment_home_recycler.
      id = R.id.banner_fragment_home_recycler;
      Banner bannerFragmentHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bannerFragmentHomeRecycler == null) {
        break missingId;
      }

      id = R.id.cl_recyclerView;
      ConstraintLayout clRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_activity_main;
      TextView etActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (etActivityMain == null) {
        break missingId;
      }

      id = R.id.iv_activity_main_message;
      ImageView ivActivityMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMainMessage == null) {
        break missingId;
      }

      id = R.id.iv_activity_main_mine;
      ImageViewPlus ivActivityMainMine = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityMainMine == null) {
        break missingId;
      }

      id = R.id.iv_more_bond_offer;
      ImageView ivMoreBondOffer = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBondOffer == null) {
        break missingId;
      }

      id = R.id.iv_more_breach;
      ImageView ivMoreBreach = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreBreach == null) {
        break missingId;
      }

      id = R.id.iv_more_change;
      ImageView ivMoreChange = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreChange == null) {
        break missingId;
      }

      id = R.id.ll_banner_fragment_home_recycler_indicator;
      LinearLayout llBannerFragmentHomeRecyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llBannerFragmentHomeRecyclerIndicator == null) {
        break missingId;
      }

      id = R.id.ll_fragment_home_banner;
      LinearLayout llFragmentHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentHomeBanner == null) {
        break missingId;
      }

      // This cast runs after the first eleven lookups. A root that is not a LinearLayout therefore
      // reports any missing view among those eleven first, and otherwise fails here with a
      // ClassCastException instead of the missing-view message.
      LinearLayout llFragmentHomeRoot = (LinearLayout) rootView;

      id = R.id.ll_home_tab;
      LinearLayout llHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (llHomeTab == null) {
        break missingId;
      }

      id = R.id.ll_MarqueeView;
      LinearLayout llMarqueeView = ViewBindings.findChildViewById(rootView, id);
      if (llMarqueeView == null) {
        break missingId;
      }

      id = R.id.ll_new_issue_bonds;
      LinearLayout llNewIssueBonds = ViewBindings.findChildViewById(rootView, id);
      if (llNewIssueBonds == null) {
        break missingId;
      }

      id = R.id.mv_image_text;
      MarqueeView mvImageText = ViewBindings.findChildViewById(rootView, id);
      if (mvImageText == null) {
        break missingId;
      }

      id = R.id.rl_activity_main_message;
      RelativeLayout rlActivityMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlActivityMainMessage == null) {
        break missingId;
      }

      id = R.id.rl_bond_offer;
      RecyclerView rlBondOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlBondOffer == null) {
        break missingId;
      }

      id = R.id.rl_breach;
      RecyclerView rlBreach = ViewBindings.findChildViewById(rootView, id);
      if (rlBreach == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RecyclerView rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      id = R.id.rl_item_recycler_alarm_abnormal_setting_change_plan;
      LinearLayout rlItemRecyclerAlarmAbnormalSettingChangePlan = ViewBindings.findChildViewById(rootView, id);
      if (rlItemRecyclerAlarmAbnormalSettingChangePlan == null) {
        break missingId;
      }

      id = R.id.swipeLayout_fragment_main_first_data;
      VerticalSwipeRefreshLayout swipeLayoutFragmentMainFirstData = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutFragmentMainFirstData == null) {
        break missingId;
      }

      id = R.id.tabs_fragment_main_first;
      CustomSlidingTablayout tabsFragmentMainFirst = ViewBindings.findChildViewById(rootView, id);
      if (tabsFragmentMainFirst == null) {
        break missingId;
      }

      id = R.id.tv_activity_main_message_unread;
      TextView tvActivityMainMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMainMessageUnread == null) {
        break missingId;
      }

      id = R.id.tv_bond_offer;
      TextView tvBondOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvBondOffer == null) {
        break missingId;
      }

      id = R.id.tv_breach;
      TextView tvBreach = ViewBindings.findChildViewById(rootView, id);
      if (tvBreach == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_new_issue_bonds;
      TextView tvNewIssueBonds = ViewBindings.findChildViewById(rootView, id);
      if (tvNewIssueBonds == null) {
        break missingId;
      }

      // The three plain View lookups only check that a view with the id exists, not its class.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.vp_fragment_main_first;
      ViewPager vpFragmentMainFirst = ViewBindings.findChildViewById(rootView, id);
      if (vpFragmentMainFirst == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; rootView is cast again here and also travels
      // as llFragmentHomeRoot, so both fields hold the same view.
      return new FragmentMainFirstBinding((LinearLayout) rootView,
          abActivityFragmentMainFirstDetailsAppbar, bannerFragmentHomeRecycler, clRecyclerView,
          etActivityMain, ivActivityMainMessage, ivActivityMainMine, ivMoreBondOffer, ivMoreBreach,
          ivMoreChange, llBannerFragmentHomeRecyclerIndicator, llFragmentHomeBanner,
          llFragmentHomeRoot, llHomeTab, llMarqueeView, llNewIssueBonds, mvImageText,
          rlActivityMainMessage, rlBondOffer, rlBreach, rlChange,
          rlItemRecyclerAlarmAbnormalSettingChangePlan, swipeLayoutFragmentMainFirstData,
          tabsFragmentMainFirst, tvActivityMainMessageUnread, tvBondOffer, tvBreach, tvChange,
          tvNewIssueBonds, view1, view2, view3, vpFragmentMainFirst);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message, and it is only called on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return promise, so a layout lacking any of these ids fails
    // at bind time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
